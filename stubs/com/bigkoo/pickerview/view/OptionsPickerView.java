// Stand-in for Android-PickerView's OptionsPickerView (the library is not served): option wheels (ids options1,
// options2, options3 in the layout); returnData() gives the selected positions to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    public final WheelOptions<T> wheelOptions;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        initViews();
        wheelOptions = new WheelOptions<>(wheel("options1"), wheel("options2"), wheel("options3"));
    }

    public void setPicker(List<T> optionsItems) {
        setNPicker(optionsItems, null, null);
    }

    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        wheelOptions.setNPicker(options1Items, options2Items, options3Items);
        reSetCurrentItems();
    }

    public void setSelectOptions(int option1) {
        mPickerOptions.option1 = option1;
        reSetCurrentItems();
    }

    public void setSelectOptions(int option1, int option2) {
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = option2;
        reSetCurrentItems();
    }

    /** Puts the wheels on the positions held in the options. */
    public void reSetCurrentItems() {
        wheelOptions.setCurrentItems(mPickerOptions.option1, mPickerOptions.option2, mPickerOptions.option3);
    }

    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            int[] current = wheelOptions.getCurrentItems();
            // Only two positions reach the listener here; Android-PickerView's returnData also
            // passes the third position and a View.
            mPickerOptions.optionsSelectListener.onOptionsSelect(current[0], current[1]);
        }
    }
}
