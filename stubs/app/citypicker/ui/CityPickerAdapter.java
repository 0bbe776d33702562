// Stand-in for the city picker library's district list adapter (com.lljjcoder citypickerview is not served), in
// the package where the first commit's pieces of that picker (ListItemClickListener) look for it.
package app.citypicker.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.style.citypickerview.R;

import java.util.List;

public final class CityPickerAdapter extends BaseAdapter {

    public final List<DistrictBean> cities;

    public int selectedPosition = -1;

    public CityPickerAdapter(List<DistrictBean> districts) {
        this.cities = districts;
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
