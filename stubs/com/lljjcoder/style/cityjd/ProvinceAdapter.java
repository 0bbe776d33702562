// Stand-in for the city picker library's province list adapter (com.lljjcoder citypickerview is not served); the
// city and district adapters are app.citypicker.ui.CityListAdapter and CityPickerAdapter.
package com.lljjcoder.style.cityjd;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.citypickerview.R;

import java.util.List;

public final class ProvinceAdapter extends BaseAdapter {

    public final List<ProvinceBean> cities;

    public int selectedPosition = -1;

    public ProvinceAdapter(List<ProvinceBean> provinces) {
        this.cities = provinces;
    }

    @Override
    public int getCount() {
        return cities.size();
    }

    @Override
    public Object getItem(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pop_jdcitypicker_item, parent, false);
        }
        TextView nameView = convertView.findViewById(R.id.name);
        ImageView checkView = convertView.findViewById(R.id.selectImg);
        nameView.setText(cities.get(position).getName());
        boolean isSelected = position == selectedPosition;
        nameView.setEnabled(!isSelected);
        checkView.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
