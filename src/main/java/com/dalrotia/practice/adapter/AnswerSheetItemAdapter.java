/*
 * Drives a strip of answer-sheet tabs, where one tab flagged isSelect == 1 is drawn larger and in
 * exercise_e60012. A tap clears the flag on every tab, sets it on the tapped one, rebinds the
 * whole list and then calls the listener. The beans passed in belong to the caller and are changed
 * in place.
 */
package com.dalrotia.practice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.bean.AnswerSheetTabBean;

import java.util.ArrayList;
import java.util.List;

public class AnswerSheetItemAdapter extends RecyclerView.Adapter<AnswerSheetItemAdapter.ViewHolder>{

    public List<AnswerSheetTabBean> tabs = new ArrayList<>();

    public Context context;

    public AnswerSheetItemClickListener itemClickListener;

    public AnswerSheetItemAdapter(Context context, List<AnswerSheetTabBean> tabs) {
        this.tabs = tabs;
        this.context = context;
    }



    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_answer_sheet_number_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The tab label is read straight from the bean's tab field.
        holder.numberView.setText(tabs.get(position).tab);
        // Selected tabs get 16sp text and the rest 14sp; both branches set both colour and size so
        // that recycled holders are fully reset.
        if (tabs.get(position).isSelect == 1) {
            holder.numberView.setTextColor(context.getResources().getColor(R.color.exercise_e60012));
            holder.numberView.setTextSize(16);
        }else {
            holder.numberView.setTextColor(context.getResources().getColor(R.color.exercise_666666));
            holder.numberView.setTextSize(14);
        }

        holder.numberView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clearing every flag first means at most one tab is selected after a tap.
                for (int i = 0; i < tabs.size(); i++) {
                    tabs.get(i).isSelect = 0;
                }

                // The position is captured at bind time; notifyDataSetChanged rebinds every row,
                // which refreshes these captured positions.
                tabs.get(position).isSelect = 1;
                notifyDataSetChanged();
                // The listener is called with no null check, so setOnItemClickListener must run
                // before the first tap.
                itemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }



    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView numberView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            numberView = itemView.findViewById(R.id.tab_number_answer);
        }

        /**
         * A programmatic tap that runs the same selection and callback path as a user click.
         */
        public void performNumberClick() {
            numberView.performClick();

        }
    }

    /**
     * Replaces the list wholesale, and the selection shown comes from the new beans' isSelect
     * flags.
     */
    public void setTabs(List<AnswerSheetTabBean> tabs) {
        this.tabs = tabs;
        notifyDataSetChanged();
    }


    public void setOnItemClickListener(AnswerSheetItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface AnswerSheetItemClickListener {

        void onItemClick(View v, int position);
    }
}
