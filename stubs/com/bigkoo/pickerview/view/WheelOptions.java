// Stand-in for Android-PickerView's WheelOptions (the library is not served): up to three option wheels and
// their lists; with linkage, the second and third lists follow the item chosen on the wheel before.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.List;

import wheel.ItemSelectedListener;

public class WheelOptions<T> {

    public final WheelView wvOption1;
    public final WheelView wvOption2;
    public final WheelView wvOption3;
    public List<T> options1Items;
    public List<List<T>> options2Items;
    public List<List<List<T>>> options3Items;
    public boolean linkage;
    public ItemSelectedListener option2Listener;

    /**
     * The stub takes the three wheels ready-made, unlike Android-PickerView, whose constructor
     * takes the picker's view and a restore-item flag and finds the wheels in that view itself.
     */
    public WheelOptions(WheelView wvOption1, WheelView wvOption2, WheelView wvOption3) {
        this.wvOption1 = wvOption1;
        this.wvOption2 = wvOption2;
        this.wvOption3 = wvOption3;
    }

    /** Independent lists (no linkage), e.g. two counts side by side; a null list hides its wheel. */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        linkage = false;
        bind(wvOption1, options1Items);
        bind(wvOption2, options2Items);
        bind(wvOption3, options3Items);
    }

    private void bind(WheelView wheelView, List<T> items) {
        if (items == null) {
            wheelView.setVisibility(View.GONE);
            return;
        }
        wheelView.setAdapter(new ArrayWheelAdapter<>(items));
        wheelView.setCurrentItem(0);
        wheelView.setIsOptions(true);
        wheelView.setVisibility(View.VISIBLE);
    }

    public void setCurrentItems(int option1, int option2, int option3) {
        wvOption1.setCurrentItem(option1);
        if (linkage && options2Items != null && option1 < options2Items.size()) {
            wvOption2.setAdapter(new ArrayWheelAdapter<>(options2Items.get(option1)));
        }
        wvOption2.setCurrentItem(option2);
        if (linkage && options3Items != null && option1 < options3Items.size()
                && option2 < options3Items.get(option1).size()) {
            wvOption3.setAdapter(new ArrayWheelAdapter<>(options3Items.get(option1).get(option2)));
        }
        wvOption3.setCurrentItem(option3);
    }

    public int[] getCurrentItems() {
        return new int[]{wvOption1.getCurrentItem(), wvOption2.getCurrentItem(), wvOption3.getCurrentItem()};
    }

    /** Linkage: a new first item brings its second list (and the third list of that). */
    public static final class Option1Listener implements ItemSelectedListener {
        private final WheelOptions<?> options;

        public Option1Listener(WheelOptions<?> options) {
            this.options = options;
        }

        @Override
        public void onItemSelected(int index) {
            if (options.options2Items == null || index >= options.options2Items.size()) {
                return;
            }
            options.wvOption2.setAdapter(new ArrayWheelAdapter<>(options.options2Items.get(index)));
            options.wvOption2.setCurrentItem(0);
            if (options.option2Listener != null) {
                options.option2Listener.onItemSelected(0);
            }
        }
    }

    /** Linkage: a new second item brings its third list. */
    public static final class Option2Listener implements ItemSelectedListener {
        private final WheelOptions<?> options;

        public Option2Listener(WheelOptions<?> options) {
            this.options = options;
        }

        @Override
        public void onItemSelected(int index) {
            int first = options.wvOption1.getCurrentItem();
            if (options.options3Items == null || first >= options.options3Items.size()
                    || index >= options.options3Items.get(first).size()) {
                return;
            }
            options.wvOption3.setAdapter(new ArrayWheelAdapter<>(options.options3Items.get(first).get(index)));
            options.wvOption3.setCurrentItem(0);
        }
    }
}
