// Stand-in for Android-PickerView's BasePickerView (the library is not served): inflates the picker layout
// (PickerOptions.layoutRes), hands it to the CustomListener, and shows it in a dialog at the bottom of the screen.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

public class BasePickerView {

    public final PickerOptions mPickerOptions;
    protected final Context context;
    protected View contentView;
    private Dialog dialog;

    public BasePickerView(PickerOptions options) {
        this.mPickerOptions = options;
        this.context = options.context;
    }

    protected void initViews() {
        contentView = LayoutInflater.from(context).inflate(mPickerOptions.layoutRes, null, false);
        if (mPickerOptions.customListener != null) {
            mPickerOptions.customListener.customLayout(contentView);
        }
        // The picker always opens in a Dialog here. Android-PickerView by default adds it to the
        // activity's decor view and uses a Dialog only when isDialog is set.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** The wheel of the picker layout with the library's id name (year, month, ..., options1, ...). */
    protected WheelView wheel(String idName) {
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        WheelView wheelView = id == 0 ? null : contentView.findViewById(id);
        if (wheelView == null) {
            // a layout without that wheel still works: the wheel exists, hidden
            wheelView = new WheelView(context);
            wheelView.setVisibility(View.GONE);
        }
        wheelView.setItemsVisibleCount(mPickerOptions.itemsVisibleCount);
        wheelView.setLineSpacingMultiplier(mPickerOptions.lineSpacingMultiplier);
        wheelView.setDividerType(mPickerOptions.dividerType);
        return wheelView;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public View findViewById(int id) {
        return contentView.findViewById(id);
    }

    public Dialog getDialog() {
        return dialog;
    }
}
