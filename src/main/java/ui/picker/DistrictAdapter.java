/*
 * Backs a list view of districts by inflating one name row per DistrictBean and reusing rows
 * through a ViewHolder stored as the view's tag. The row whose id equals that of the district at
 * selectedPosition is disabled to show it is chosen; every other row is enabled.
 */
package ui.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.view.widget.jdcitypicker.bean.DistrictBean;

import java.util.List;

/**
 * 地址选择适配器
 */
public class DistrictAdapter extends BaseAdapter {
    public Context context;
    public List<DistrictBean> districts;
    /**
     * -1 means no selection; any other value is read as an index into districts by getView and
     * must be in range.
     */
    public int selectedPosition = -1;

    public DistrictAdapter(Context context, List<DistrictBean> districts) {
        this.context = context;
        this.districts = districts;
    }

    @Override
    public int getCount() {
        return this.districts.size();
    }

    @Override
    public DistrictBean getItem(int position) {
        return this.districts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are numeric strings parsed on each call; a non-numeric id throws
        // NumberFormatException.
        return Long.parseLong(this.districts.get(position).getId());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are inflated only when none is offered for reuse, and the holder goes into the tag
        // so later binds avoid findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.pop_jdcitypicker_item, parent, false);
            holder = new ViewHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DistrictBean item = getItem(position);
        holder.nameView.setText(item.getName());
        // Matching is by id, so with the selection at index 2 (id "7"), every row whose id is "7"
        // is shown as selected.
        boolean selected = selectedPosition != -1
                && this.districts.get(selectedPosition).getId().equals(item.getId());
        // Enabled state is set on every bind, so a recycled row cannot carry an earlier selection.
        holder.nameView.setEnabled(!selected);

        return convertView;
    }

    public class ViewHolder {
        public TextView nameView;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only the index is stored; rows redraw after the adapter is notified and getView runs again.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

}
