/*
 * Base adapter that keeps the list behind an Android list view and answers count, item and id from
 * it, leaving view creation to subclasses. setItems swaps a null list for an empty one and calls
 * notifyDataSetChanged.
 */
package app.filter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {
    public List<T> items;
    public Context context;

    public BaseListAdapter(List<T> items, Context context) {
        this.setItems(items);
        this.context = context;
    }

    public void setItems(List<T> items) {
        if (items == null) {
            items = new ArrayList<T>(0);
        }
        this.items = items;
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return this.items;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public T getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes when items shift.
        return position;
    }

    @Override
    public abstract View getView(int position, View convertView, ViewGroup parent);
}
