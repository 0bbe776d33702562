/*
 * Shows a list of cities, one row per CityBean, and marks the chosen row with a check image.
 * Callers set selectedPosition and then call notifyDataSetChanged. getView reads selectedPosition
 * on every bind, so rows recycled through the ViewHolder tag follow the current choice.
 */
package app.citypicker.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.style.citypickerview.R;

import java.util.ArrayList;
import java.util.List;

//当选择省的时候，列出省下面的所有城市
public final class CityListAdapter extends BaseAdapter {
    /**
     * The caller's list is stored as is, without a copy, so later changes to it appear after
     * notifyDataSetChanged.
     */
    public final List<CityBean> cities;

    /**
     * 选中的城市
     */
    public int selectedPosition = -1;

    public CityListAdapter(ArrayList<CityBean> arrayList) {
        this.cities = arrayList;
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
        // Ids must be decimal strings that fit a long; anything else makes Long.parseLong throw
        // NumberFormatException.
        return Long.parseLong(cities.get(position).getId());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pop_jdcitypicker_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.nameView = convertView.findViewById(R.id.name);
            viewHolder.checkView = convertView.findViewById(R.id.selectImg);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        CityBean bean = cities.get(position);
        viewHolder.nameView.setText(bean.getName());
        // Selection is matched by name, not by position, so every row whose name equals the
        // selected city's name shows as chosen; -1 means nothing is chosen.
        boolean isSelected = selectedPosition != -1 && cities.get(selectedPosition).getName().equals(bean.getName());
        // The chosen row's text is disabled and its check shown, while every other row gets the
        // reverse, which also resets recycled views.
        viewHolder.nameView.setEnabled(!isSelected);
        viewHolder.checkView.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        return convertView;
    }

    public final class ViewHolder {
        public TextView nameView;
        public ImageView checkView;
    }
}
