package app.citypicker.ui;

import android.widget.PopupWindow;

import com.lljjcoder.style.cityjd.a_2;

import app.util.FetalDataSet;

public final class WindowDismissListener implements PopupWindow.OnDismissListener {
    public final a_2 picker;

    public WindowDismissListener(a_2 cityPicker) {
        this.picker = cityPicker;
    }

    @Override
    public void onDismiss() {
        // Alpha goes back to 1f on every dismiss, whichever path closed the window.
        FetalDataSet.setBackgroundAlpha(picker.s, 1f);//设置屏幕透明度
    }
}
