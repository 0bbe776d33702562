/*
 * Switches the picker to the city list: sets r to 1, shows adapter m in a when m exists, scrolls
 * to its chosen row unless that is -1, then calls a_2.b and d on the picker.
 */
package app.citypicker.ui;

import android.view.View;

import com.lljjcoder.style.cityjd.a_2;

public final class CityTabClickListener implements View.OnClickListener {
    public final a_2 picker;

    public CityTabClickListener(a_2 cityPicker) {
        this.picker = cityPicker;
    }

    @Override
    public void onClick(View v) {//点击城市
        a_2 activity = picker;
        activity.r = 1;
        if (activity.m != null) {
            activity.a.setAdapter(activity.m);
            if (activity.m.selectedPosition != -1) {
                activity.a.setSelection(activity.m.selectedPosition);
            }
        }
        a_2.b(activity);
        activity.d();
    }
}
