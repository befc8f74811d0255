/*
 * Lists exam categories in a RecyclerView, with each row showing a name and a set count. Tapping a
 * row opens AllOldExamActivity with that row's exam id, tab id and name as extras. setItems
 * replaces the whole list and redraws every row. Launching goes through a private helper that uses
 * the context passed to the constructor.
 */
package com.dalrotia.tikulib.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.oldexambean.AllExamListResponseBean;
import com.dalrotia.tikulib.view.activity.AllOldExamActivity;

import java.util.ArrayList;
import java.util.List;

public class AllOldExamListAdapter extends RecyclerView.Adapter<AllOldExamListAdapter.ItemViewHolder> {

    /**
     * Starts as an empty list so that getItemCount works before setItems is called; setItems later
     * swaps in the caller's list by reference.
     */
    public List<AllExamListResponseBean> items = new ArrayList<>();

    /**
     * This is the context used for activity launches from row clicks, not the parent's context
     * used for inflating rows.
     */
    public Context context;

    public AllOldExamListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_all_old_exam_item_layout, parent, false);
        return new ItemViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        final AllExamListResponseBean data = items.get(position);
        // A null entry returns before anything is set, so a recycled holder keeps the text and
        // click listener from its earlier item.
        if (data == null) {
            return;
        }
        // An empty name is written as "" explicitly, so a recycled row does not show the previous
        // item's name.
        if (!TextUtils.isEmpty(data.getName())) {
            holder.getNameView().setText(data.getName());
        } else {
            holder.getNameView().setText("");
        }

        // The count gets the unit "套" appended; for example, num 12 displays as "12套".
        holder.getNumberView().setText(data.getNum() + "套");

        holder.getContentLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // These three extras are what the launched activity receives for the tapped row.
                bundle.putString("exam_id", data.getExam_id());
                bundle.putInt("exam_tab_id", data.getTab_id());
                bundle.putString("pager_title", data.getName());
                startActivity(getContext(), AllOldExamActivity.class, bundle);
            }
        });
    }


    /**
     * The caller's list is stored without copying, so later changes to it appear only after
     * another notify call.
     */
    public void setItems(List<AllExamListResponseBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }


    public static class ItemViewHolder extends RecyclerView.ViewHolder {


        public TextView nameView;
        public LinearLayout contentLayout;
        public TextView numberView;

        public ItemViewHolder(View itemView) {
            super(itemView);

            // The views are looked up once per holder, and the getters below hand out these cached
            // references on every bind.
            nameView = (TextView) itemView.findViewById(R.id.exam_tab_name);
            contentLayout = (LinearLayout) itemView.findViewById(R.id.content_layout);
            numberView = (TextView) itemView.findViewById(R.id.exam_number);
        }

        public TextView getNameView() {
            return nameView;
        }

        public TextView getNumberView() {
            return numberView;
        }

        public LinearLayout getContentLayout() {
            return contentLayout;
        }

    }

    private void startActivity(Context context, Class<?> cls, Bundle b) {
        // If the context or the target class is null, no intent is built and nothing is launched.
        if (context != null && cls != null) {

            Intent intent = new Intent();
            intent.setClass(context, cls);
            if (b != null) {
                intent.putExtras(b);
            }
            // FLAG_ACTIVITY_NEW_TASK lets the launch work when the stored context is not an
            // Activity, such as an application context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

        }
    }

    private Context getContext() {
        return context;
    }
}
