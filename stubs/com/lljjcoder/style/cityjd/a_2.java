// Stand-in for the city picker library's JD-style picker (com.lljjcoder citypickerview is not served; the first
// commit names it com.lljjcoder.style.cityjd.a_2, and its listeners and city adapter are the first commit's own
// pieces in app/citypicker/ui). A bottom popup with province / city / district tabs over one list: a row click
// goes one level down, the last level reports province, city and district to the OnCityItemClickListener.
// The region data is read from assets/china_city_data.json.
package com.lljjcoder.style.cityjd;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.citypickerview.R;
import com.lljjcoder.utils.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import app.citypicker.ui.CityListAdapter;
import app.citypicker.ui.CityPickerAdapter;
import app.citypicker.ui.CityTabClickListener;
import app.citypicker.ui.DistrictTabClickListener;
import app.citypicker.ui.LayoutHeightAnimatorListener;
import app.citypicker.ui.ListItemClickListener;
import app.citypicker.ui.PopupDismissClickListener;
import app.citypicker.ui.ProvinceTabClickListener;
import app.citypicker.ui.WindowDismissListener;
import region.AddressData;
import region.ProvinceList;

public final class a_2 {

    public static final String CITY_DATA = "china_city_data.json";

    /** The list of the tab shown. */
    public ListView a;
    /** Province, city and district tabs. */
    public TextView b;
    public TextView c;
    public TextView d;
    /** City and district tabs, shown once the level above is chosen. */
    public View e;
    public View f;
    public PopupWindow h;
    /** The line under the selected tab. */
    public View i;
    public ProvinceAdapter l;
    public CityListAdapter m;
    public CityPickerAdapter n;
    /** The tab shown: 0 province, 1 city, 2 district. */
    public int r;
    public Context s;
    public OnCityItemClickListener t;
    public JDCityConfig u;
    /** what 1: the cities of the province picked (obj); what 2: the districts of the city picked. */
    public final Handler v = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == 1) {
            r = 1;
            a.setAdapter(m);
        } else if (msg.what == 2) {
            r = 2;
            a.setAdapter(n);
        } else {
            return false;
        }
        b(this);
        d();
        return true;
    });
    public final AddressData data = new AddressData();

    public void init(Context context) {
        this.s = context;
        if (!data.provinces.isEmpty()) {
            return;
        }
        StringBuilder json = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(CITY_DATA), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                json.append(line);
            }
        } catch (IOException e) {
            return;
        }
        ArrayList<ProvinceBean> provinces = new Gson().fromJson(json.toString(), new ProvinceList().getType());
        if (provinces == null) {
            return;
        }
        data.provinces.addAll(provinces);
        data.cities = new ArrayList<>();
        data.districts = new ArrayList<>();
        for (ProvinceBean province : provinces) {
            data.cities.add(province.getCityList());
            ArrayList<ArrayList<DistrictBean>> districts = new ArrayList<>();
            for (CityBean city : province.getCityList()) {
                districts.add(city.getCityList());
            }
            data.districts.add(districts);
        }
    }

    public void setConfig(JDCityConfig config) {
        this.u = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.t = listener;
    }

    public void showCityPicker() {
        View view = LayoutInflater.from(s).inflate(R.layout.pop_jdcitypicker, null, false);
        a = view.findViewById(R.id.city_listview);
        b = view.findViewById(R.id.province_tv);
        c = view.findViewById(R.id.city_tv);
        d = view.findViewById(R.id.area_tv);
        e = c;
        f = d;
        i = view.findViewById(R.id.selected_line);
        b.setText("请选择");
        e.setVisibility(View.GONE);
        f.setVisibility(View.GONE);
        b.setOnClickListener(new ProvinceTabClickListener(this));
        c.setOnClickListener(new CityTabClickListener(this));
        d.setOnClickListener(new DistrictTabClickListener(this));
        view.findViewById(R.id.close_img).setOnClickListener(new PopupDismissClickListener(this));
        a.setOnItemClickListener(new ListItemClickListener(this));
        l = new ProvinceAdapter(data.provinces);
        m = null;
        n = null;
        r = 0;
        a.setAdapter(l);
        h = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        h.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        h.setOutsideTouchable(true);
        h.setOnDismissListener(new WindowDismissListener(this));
        utils.setBackgroundAlpha(s, 0.5f);
        View anchor = ((android.app.Activity) s).getWindow().getDecorView();
        h.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        d();
    }

    public boolean isShow() {
        return h != null && h.isShowing();
    }

    /** The last level is picked: report province, city and district, and close. */
    public void c(DistrictBean district) {
        ProvinceBean province = l.selectedPosition >= 0 ? l.cities.get(l.selectedPosition) : new ProvinceBean();
        CityBean city = m != null && m.selectedPosition >= 0 ? m.cities.get(m.selectedPosition) : new CityBean();
        if (n != null) {
            n.selectedPosition = n.cities.indexOf(district);
            n.notifyDataSetChanged();
            if (district.getName().length() > 0) {
                d.setText(district.getName());
            }
        }
        if (t != null) {
            t.onSelected(province, city, district);
        }
        h.dismiss();
    }

    /** Moves the line under the selected tab, and gives it that tab's width. */
    public static void b(a_2 picker) {
        TextView tab = picker.r == 0 ? picker.b : picker.r == 1 ? picker.c : picker.d;
        ViewGroup.LayoutParams layoutParams = picker.i.getLayoutParams();
        picker.i.setTranslationX(tab.getX());
        ValueAnimator animator = ValueAnimator.ofInt(picker.i.getWidth(), tab.getWidth());
        animator.addUpdateListener(new LayoutHeightAnimatorListener(picker, layoutParams));
        animator.setDuration(200);
        animator.start();
    }

    /** The selected tab in the accent colour, the others grey. */
    public void d() {
        int selected = 0xFFE94E7F;
        int normal = 0xFF333333;
        b.setTextColor(r == 0 ? selected : normal);
        c.setTextColor(r == 1 ? selected : normal);
        d.setTextColor(r == 2 ? selected : normal);
    }
}
