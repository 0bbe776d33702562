// Stand-in for Android-PickerView's OnTimeSelectListener (the library is not served): hears the date a
// TimePickerView returns.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}
