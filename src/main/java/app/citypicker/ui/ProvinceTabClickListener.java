/*
 * Switches the picker back to the province list: sets r to 0, shows adapter l in a if present,
 * scrolls to its chosen row unless that is -1, then calls a_2.b and d.
 */
package app.citypicker.ui;

import android.view.View;

import com.lljjcoder.style.cityjd.a_2;

public final class ProvinceTabClickListener implements View.OnClickListener {
    public final a_2 picker;

    public ProvinceTabClickListener(a_2 cityPicker) {
        this.picker = cityPicker;
    }

    @Override
    public void onClick(View v) {//点击省
        a_2 cityPicker = picker;
        cityPicker.r = 0;
        if (cityPicker.l != null) {
            cityPicker.a.setAdapter(cityPicker.l);
            if (cityPicker.l.selectedPosition != -1) {
                cityPicker.a.setSelection(cityPicker.l.selectedPosition);
            }
        }
        a_2.b(cityPicker);
        cityPicker.d();
    }
}
