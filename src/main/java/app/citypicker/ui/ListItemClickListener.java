/*
 * Handles a tap in the picker's shared list, using r to pick the row's level: 0 reads from adapter
 * l, 1 from m, 2 from n, and any other value does nothing. A province tap fills the labels, marks
 * the row, builds m from the province's cities and posts message 1 to handler v. A city tap does
 * the same one level down with n and message 2, unless the config shows only province and city. A
 * district tap passes the row to c.
 */
package app.citypicker.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.cityjd.JDCityConfig;
import com.lljjcoder.style.cityjd.a_2;

public final class ListItemClickListener implements AdapterView.OnItemClickListener {
    public final a_2 picker;

    public ListItemClickListener(a_2 cityPicker) {
        this.picker = cityPicker;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        a_2 cityPicker = picker;
        int tabIndex = cityPicker.r;
        Handler stateHandler = cityPicker.v;
        if (tabIndex != 0) {
            if (tabIndex != 1) {
                if (tabIndex == 2) {
                    DistrictBean dist = cityPicker.n.cities.get(position);
                    //判断点击的地区是不是为 null
                    if (dist != null) {
                        cityPicker.c(dist);
                    }
                }

            } else {                                        //当点击城市的时候

                CityBean city = cityPicker.m.cities.get(position);
                //判断点击的城市是不是为 null
                if (city != null) {
                    // The labels step down one level: this one takes the city name, the next one
                    // gets the prompt, and both e and f are shown.
                    cityPicker.c.setText("" + city.getName());
                    cityPicker.d.setText("请选择");
                    cityPicker.e.setVisibility(View.VISIBLE);
                    cityPicker.f.setVisibility(View.VISIBLE);
                    // The position is stored before notifyDataSetChanged so the redraw checks this
                    // row.
                    cityPicker.m.selectedPosition = position;
                    cityPicker.m.notifyDataSetChanged();
                    JDCityConfig jdCityConfig = cityPicker.u;
                    if (jdCityConfig != null && jdCityConfig.a == JDCityConfig.ShowType.PRO_CITY) {
                        //当只需要显示省市级联的时候
                        DistrictBean districtBean = new DistrictBean();
                        //点击城市后就结束回调
                        cityPicker.c(districtBean);
                    } else {
                        //点击城市后显示区或县显示区或县
                        cityPicker.n = new CityPickerAdapter(city.getCityList());
                        // The message carries what 2 and the city's own list as obj; n is assigned
                        // before the send.
                        stateHandler.sendMessage(Message.obtain(stateHandler, 2, city.getCityList()));
                    }

                }
            }


        } else {                                                //点击省，一级列表
            ProvinceBean provinceBean = cityPicker.l.cities.get(position);
            if (provinceBean != null) {
                cityPicker.b.setText("" + provinceBean.getName());
                cityPicker.c.setText("请选择");
                cityPicker.e.setVisibility(View.VISIBLE);
                // f is hidden after a province tap and shown only after a city tap.
                cityPicker.f.setVisibility(View.GONE);
                cityPicker.l.selectedPosition = position;
                cityPicker.l.notifyDataSetChanged();
                //点击省的时候显示市
                cityPicker.m = new CityListAdapter(provinceBean.getCityList());
                stateHandler.sendMessage(Message.obtain(stateHandler, 1, provinceBean.getCityList()));
            }

        }


    }
}
