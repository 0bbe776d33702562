// Stand-in for Android-PickerView's PickerOptions (the library is not served): what a TimePickerView or an
// OptionsPickerView is built from. Only the options the app sets.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class PickerOptions {

    public static final int TYPE_PICKER_OPTIONS = 1;
    public static final int TYPE_PICKER_TIME = 2;

    public final int buildType;

    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public CustomListener customListener;
    /** The layout the picker inflates; it holds the wheels by the library's ids and the custom views. */
    public int layoutRes;
    public String textContentTitle;

    /** Options picker: the positions selected when it opens. */
    public int option1;
    public int option2;
    public int option3;

    /** Time picker: which of year, month, day, hour, minute, second are shown. */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public String labelYear;
    public String labelMonth;
    public String labelDay;
    public String labelHours;
    public String labelMinutes;
    public String labelSeconds;

    public float lineSpacingMultiplier = 1.6f;
    public int itemsVisibleCount = 9;
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;
    public boolean isCenterLabel;
    public boolean isRestoreItem;

    /**
     * layoutRes is left 0 here, unlike Android-PickerView, whose constructor picks its own options
     * or time layout by buildType.
     */
    public PickerOptions(int buildType) {
        this.buildType = buildType;
    }
}
