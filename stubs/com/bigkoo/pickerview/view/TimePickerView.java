// Stand-in for Android-PickerView's TimePickerView (the library is not served): year/month/day/hour/minute/second
// wheels (ids year, month, day, hour, min, second in the layout; PickerOptions.type says which show), limited to
// startDate..endDate; returnData() gives the chosen date to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {

    private static final int DEFAULT_START_YEAR = 1900;
    private static final int DEFAULT_END_YEAR = 2100;

    private final WheelView wvYear;
    private final WheelView wvMonth;
    private final WheelView wvDay;
    private final WheelView wvHours;
    private final WheelView wvMinutes;
    private final WheelView wvSeconds;
    private final int startYear;

    public TimePickerView(PickerOptions options) {
        super(options);
        initViews();
        wvYear = wheel("year");
        wvMonth = wheel("month");
        wvDay = wheel("day");
        wvHours = wheel("hour");
        wvMinutes = wheel("min");
        wvSeconds = wheel("second");
        WheelView[] wheels = {wvYear, wvMonth, wvDay, wvHours, wvMinutes, wvSeconds};
        String[] labels = {options.labelYear, options.labelMonth, options.labelDay, options.labelHours,
                options.labelMinutes, options.labelSeconds};
        for (int i = 0; i < wheels.length; i++) {
            wheels[i].setLabel(labels[i]);
            wheels[i].setVisibility(options.type != null && i < options.type.length && options.type[i] ? View.VISIBLE : View.GONE);
        }
        startYear = options.startDate != null ? options.startDate.get(Calendar.YEAR) : DEFAULT_START_YEAR;
        int endYear = options.endDate != null ? options.endDate.get(Calendar.YEAR) : DEFAULT_END_YEAR;
        wvYear.setAdapter(new NumericWheelAdapter(startYear, Math.max(startYear, endYear)));
        // The month wheel always offers 1 to 12 and the day wheel the whole month.
        // Android-PickerView trims both at the edges of startDate..endDate, while here the range
        // is kept only by clamping in setDate and getTime.
        wvMonth.setAdapter(new NumericWheelAdapter(1, 12));
        wvHours.setAdapter(new NumericWheelAdapter(0, 23));
        wvMinutes.setAdapter(new NumericWheelAdapter(0, 59));
        wvSeconds.setAdapter(new NumericWheelAdapter(0, 59));
        wvYear.setOnItemSelectedListener(index -> updateDays());
        wvMonth.setOnItemSelectedListener(index -> updateDays());
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    /** Puts the wheels on the given date (kept within startDate..endDate). */
    public void setDate(Calendar date) {
        Calendar calendar = clamp((Calendar) date.clone());
        wvYear.setCurrentItem(calendar.get(Calendar.YEAR) - startYear);
        wvMonth.setCurrentItem(calendar.get(Calendar.MONTH));
        updateDays();
        wvDay.setCurrentItem(calendar.get(Calendar.DAY_OF_MONTH) - 1);
        wvHours.setCurrentItem(calendar.get(Calendar.HOUR_OF_DAY));
        wvMinutes.setCurrentItem(calendar.get(Calendar.MINUTE));
        wvSeconds.setCurrentItem(calendar.get(Calendar.SECOND));
    }

    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(startYear + wvYear.getCurrentItem(), wvMonth.getCurrentItem(), 1);
        int day = wvDay.getCurrentItem();
        wvDay.setAdapter(new NumericWheelAdapter(1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        wvDay.setCurrentItem(day);
    }

    private Calendar clamp(Calendar calendar) {
        if (mPickerOptions.startDate != null && calendar.before(mPickerOptions.startDate)) {
            return (Calendar) mPickerOptions.startDate.clone();
        }
        if (mPickerOptions.endDate != null && calendar.after(mPickerOptions.endDate)) {
            return (Calendar) mPickerOptions.endDate.clone();
        }
        return calendar;
    }

    /** The date the wheels stand at (the hidden fields are 0), kept within startDate..endDate. */
    public Date getTime() {
        boolean[] type = mPickerOptions.type;
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(startYear + wvYear.getCurrentItem(), wvMonth.getCurrentItem(), wvDay.getCurrentItem() + 1,
                type[3] ? wvHours.getCurrentItem() : 0, type[4] ? wvMinutes.getCurrentItem() : 0,
                type[5] ? wvSeconds.getCurrentItem() : 0);
        Calendar start = mPickerOptions.startDate;
        if (start != null && calendar.before(start)) {
            // the range start counts by its day when the time fields are hidden
            Calendar startDay = (Calendar) start.clone();
            if (!type[3]) {
                startDay.set(Calendar.HOUR_OF_DAY, 0);
                startDay.set(Calendar.MINUTE, 0);
                startDay.set(Calendar.SECOND, 0);
                startDay.set(Calendar.MILLISECOND, 0);
            }
            if (calendar.before(startDay)) {
                calendar = startDay;
            }
        }
        Calendar end = mPickerOptions.endDate;
        if (end != null && calendar.after(end)) {
            calendar = (Calendar) end.clone();
        }
        return calendar.getTime();
    }

    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(getTime(), null);
        }
    }
}
