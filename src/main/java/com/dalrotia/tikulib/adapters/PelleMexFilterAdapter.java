/*
 * Shows exam entries as clickable text chips in a RecyclerView and highlights the one whose id
 * equals selectedId. updateData swaps the list and the selection together and then redraws every
 * row. Taps pass a fast-click check before they reach the registered OnFilterSelectedListener. A
 * click never changes selectedId here, so the highlight moves only when updateData is called.
 */
package com.dalrotia.tikulib.adapters;

import android.content.Context;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.pellemex.PelleMexExamBean;
import com.dalrotia.tikulib.utils.CollectionUtils;

import java.util.List;

import app.util2.CommonUtils;

public class PelleMexFilterAdapter extends RecyclerView.Adapter<PelleMexFilterAdapter.FilterItemHolder> {

    public List<PelleMexExamBean> items;
    public Context context;
    /**
     * Compared with each item's id while binding; until updateData sets it, it is null and no row
     * matches, because equals against null returns false.
     */
    public String selectedId;

    public PelleMexFilterAdapter(List<PelleMexExamBean> items, Context context) {

        this.items = items;
        this.context = context;
    }

    @NonNull
    @Override
    public FilterItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(context).inflate(R.layout.item_you_ke_filter_main, parent, false);
        return new FilterItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull FilterItemHolder holder, final int position) {

        // Both branches set the text color and the background because recycled holders keep the
        // styling of the row they showed before.
        if (items.get(position).getId().equals(selectedId)) {
            holder.textView.setBackground(context.getResources().getDrawable(R.drawable.pellemex_rect_blue_stroke));
            holder.textView.setTextColor(context.getResources().getColor(R.color.tikusdk_color_main));
        }else {
            holder.textView.setTextColor(context.getResources().getColor(R.color.c302f34));
            holder.textView.setBackground(context.getResources().getDrawable(R.drawable.pellemex_rect_grey_stroke));
        }
        holder.textView.setText(items.get(position).getName());
        // On a tap the listener gets the position captured at bind time and the item read at that
        // moment; taps are dropped if CommonUtils.isFastClick reports a repeat or no listener is
        // set.
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CommonUtils.isFastClick()){
                    PelleMexExamBean selectedItem = items.get(position);
                    if (filterListener!=null){
                        filterListener.onItemClick(position,selectedItem);
                    }
                }
            }
        });

        holder.textView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A long press vibrates for 100 ms and rebinds every row; returning false leaves
                // the long press unconsumed.
                Vibrator vibrator = ((Vibrator) context.getSystemService(context.VIBRATOR_SERVICE));
                vibrator.vibrate(100);
                notifyDataSetChanged();
                return false;
            }
        });
    }

    /**
     * Keeps the given list reference instead of copying it, stores the new selection, then rebinds
     * all rows so the highlight follows.
     */
    public void updateData(List<PelleMexExamBean> items, String selectedId) {
        this.items = items;
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {

        // A null or empty list gives zero rows, so binding never reads from a missing list.
        return CollectionUtils.isEmpty(items) ? 0 : items.size();
    }

    /**
     * item点击事件
     */
    public OnFilterSelectedListener filterListener;

    public static  class FilterItemHolder extends RecyclerView.ViewHolder {

        public TextView textView;

        public FilterItemHolder(@NonNull View itemView) {

            super(itemView);

            textView = itemView.findViewById(R.id.tv_item_filter);

        }
    }

    /**
     * Only one listener is held; a later call replaces the earlier one, and passing null turns tap
     * delivery off.
     */
    public void setFilterListener(OnFilterSelectedListener filterListener) {
        this.filterListener = filterListener;
    }

    public interface OnFilterSelectedListener{
        void onItemClick(int position,PelleMexExamBean pelleMexExamBean);
    }
}
