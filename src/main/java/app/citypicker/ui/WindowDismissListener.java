/*
 * Restores full background alpha on s whenever the popup reports a dismissal, whatever closed it.
 */
package app.citypicker.ui;

import android.widget.PopupWindow;

import com.lljjcoder.style.cityjd.a_2;

import com.lljjcoder.utils.utils;

public final class WindowDismissListener implements PopupWindow.OnDismissListener {
    public final a_2 picker;

    public WindowDismissListener(a_2 cityPicker) {
        this.picker = cityPicker;
    }

    @Override
    public void onDismiss() {
        utils.setBackgroundAlpha(picker.s, 1f);//设置屏幕透明度
    }
}
