/*
 * Switches the picker to the district list: sets r to 2, shows adapter n in a if it has been
 * built, scrolls to its chosen row unless that is -1, then calls a_2.b and d.
 */
package app.citypicker.ui;

import android.view.View;

import com.lljjcoder.style.cityjd.a_2;

//点击区
public final class DistrictTabClickListener implements View.OnClickListener {
    public final a_2 picker;

    public DistrictTabClickListener(a_2 cityPicker) {
        this.picker = cityPicker;
    }

    @Override
    public void onClick(View v) {
        a_2 cityPicker = picker;
        cityPicker.r = 2;
        if (cityPicker.n != null) {
            cityPicker.a.setAdapter(cityPicker.n);
            if (cityPicker.n.selectedPosition != -1) {
                cityPicker.a.setSelection(cityPicker.n.selectedPosition);
            }
        }
        a_2.b(cityPicker);
        cityPicker.d();
    }
}
