/*
 * Renders each item as a checked text row inflated from one layout, with the text supplied by the
 * subclass's getItemText. Rows are recycled through a ViewHolder kept in the view's tag.
 */
package app.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrotia.filter_lib.R;
import com.dalrotia.filter_lib.view.FilterCheckedTextView;

import app.util2.ScreenUtils2;

import java.util.List;

public abstract class FilterListAdapter <T> extends BaseListAdapter<T>{
    public final LayoutInflater inflater;
    public FilterListAdapter(List<T> items, Context context) {
        super(items, context);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null  ;
        if (convertView == null){
            convertView = inflater.inflate(R.layout.lv_item_filter,parent,false);
            holder = new ViewHolder() ;
            // The cast requires the root of lv_item_filter to be a FilterCheckedTextView.
            holder.textView = (FilterCheckedTextView) convertView ;

            // Padding and onBindView run only when a row is first inflated, so a recycled row
            // keeps that setup and only its text is refreshed.
            holder.textView.setPadding(0,ScreenUtils2.dp2px(15),0,ScreenUtils2.dp2px(15));

            onBindView(holder.textView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        T item = items.get(position);
        holder.textView.setText(getItemText(item));

        return convertView;
    }


    public abstract String getItemText(T item);


    /**
     * Empty hook for subclasses to style a newly created row; it is not called again when a row is
     * reused.
     */
    public void onBindView(FilterCheckedTextView filterCheckedTextView){}

    public static class ViewHolder{
        public FilterCheckedTextView textView  ;
    }

}
