/*
 * Supplies city names to an adapter view, one TextView row per list entry, and reuses inflated
 * rows through a holder kept in each view's tag. The list is stored as given rather than copied,
 * so later changes to the caller's list appear the next time rows are requested.
 */
package com.zaldebex.health.modules.hospital.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaldebex.health.R;
import com.zaldebex.health.modules.hospital.ui.ChooseHospitalCityActivity;

import java.util.List;

public final class CityListAdapter extends BaseAdapter {
    public final List<String> cities;

    public final LayoutInflater inflater;

    public CityListAdapter(ChooseHospitalCityActivity activity, List<String> cities) {
        this.cities = cities;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public final int getCount() {
        return cities.size();
    }

    @Override
    public final Object getItem(int i) {
        return cities.get(i);
    }

    @Override
    public final long getItemId(int i) {
        // The position doubles as the id, so an id follows its slot, not its city, when the list
        // changes.
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        CityViewHolder cvh;
        // A null view means no recycled row is available, and the holder stored in the new row's
        // tag lets later reuse skip findViewById.
        if (view == null) {
            // With a null root, the layout attributes on the item's root element are not applied.
            view = inflater.inflate(R.layout.item_hospital_gridview_cyb_change_city, null);
            cvh = new CityViewHolder(view);
            view.setTag(cvh);
        } else {
            cvh = (CityViewHolder) view.getTag();
        }
        cvh.nameView.setText(cities.get(i));
        return view;
    }

    public final class CityViewHolder {
        public final TextView nameView;

        public CityViewHolder(View itemView) {
            nameView = itemView.findViewById(R.id.item_gridview_cyb_change_city_tv);
        }
    }
}
