/*
 * Closes the picker's popup h when it is showing, resets the background alpha on s to fully
 * opaque, and reports a cancel through listener t when t is set; a null t is skipped.
 */
package app.citypicker.ui;

import android.view.View;

import com.lljjcoder.style.cityjd.a_2;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.utils.utils;

public final class PopupDismissClickListener implements View.OnClickListener {
    public final a_2 picker;

    public PopupDismissClickListener(a_2 cityPicker) {
        this.picker = cityPicker;
    }

    @Override
    public void onClick(View v) {
        a_2 cityPicker = picker;
        if (cityPicker.h.isShowing()) {
            cityPicker.h.dismiss();
        }
        utils.setBackgroundAlpha(cityPicker.s, 1f);//设置屏幕透明度
        OnCityItemClickListener OnCityPickerListener = cityPicker.t;
        if (OnCityPickerListener != null) {
            OnCityPickerListener.onCancel();
        }
    }
}
