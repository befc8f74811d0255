/*
 * Shows the answer card for a writing paper as a RecyclerView, with one cell per ListBean showing
 * its question number, its answer text and an underline styled by the bean's flagline. Binding
 * reads each bean's question_number, answertxts, visibletxt and flagline. A tap rewrites flagline
 * and visibletxt on every bean, marks the tapped one as selected, reports it to the
 * AnswerClickListener and then rebinds the whole list. The list is held by reference, so these
 * flag changes land on the caller's own beans.
 */
package com.dalrotia.practice.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.bean.ZxAnswerResponseBean;

import java.util.List;

/**
 *  写作答题卡
 */
public class PaperWriteAnswerItemAdapter extends RecyclerView.Adapter<PaperWriteAnswerItemAdapter.ViewHolder>{

    /**
     * Held by reference, not copied, and the click handler in onBindViewHolder writes flags into
     * these beans.
     */
    public List<ZxAnswerResponseBean.ListBean> items;
    public Context context;
    public int selectedPosition;

    public PaperWriteAnswerItemAdapter(Context context,List<ZxAnswerResponseBean.ListBean> items) {
        this.items = items;
        this.context = context;
    }

    public AnswerClickListener clickListener;

    @Override
    public int getItemCount() {
        // A null or empty list gives zero cells, so onBindViewHolder is never reached with nothing
        // to bind.
        if (items == null || items.size() == 0) {
            return 0;
        }
        return items.size();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (items == null){
            return;
        }
        ZxAnswerResponseBean.ListBean itemBean = items.get(position);
        if (itemBean == null){
            return;
        }
        if (!TextUtils.isEmpty(itemBean.getQuestion_number())){
            holder.indexView.setText(itemBean.getQuestion_number());
        }else {
            holder.indexView.setText("");
        }
        if (!TextUtils.isEmpty(itemBean.getQuestion_number())){
            holder.indexNumberView.setText(itemBean.getQuestion_number());
        }else{
            holder.indexNumberView.setText("");
        }
        if (!TextUtils.isEmpty(itemBean.getAnswertxts())) {
            holder.answerView.setText(itemBean.getAnswertxts());
        }else {
            holder.answerView.setText("");
        }
        // When visibletxt is true, the answer text and the upper number are shown and the lower
        // number is removed. Otherwise the answer and upper number become INVISIBLE, which keeps
        // their space so the cell size does not change, and the lower number shows.
        if (itemBean.isVisibletxt()){
            holder.answerView.setVisibility(View.VISIBLE);
            holder.indexNumberView.setVisibility(View.GONE);
            holder.indexView.setVisibility(View.VISIBLE);
        }else {
            holder.answerView.setVisibility(View.INVISIBLE);
            holder.indexNumberView.setVisibility(View.VISIBLE);
            holder.indexView.setVisibility(View.INVISIBLE);
        }
        //0 已作答 1 未作答 2 当前选中
        if (itemBean.getFlagline() == 0) {
            // A flagline other than 0, 1 or 2 leaves lineView with whatever background the
            // recycled view had from its last bind.
            holder.lineView.setBackgroundColor(context.getResources().getColor(R.color.exercise_tran));
        }else if (itemBean.getFlagline() == 1){
            holder.lineView.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_666666_2dp));
        }else if (itemBean.getFlagline() == 2){
                holder.lineView.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_e60012_2dp));
        }

        // The listener captures this bind's itemBean and position, and the notifyDataSetChanged
        // below rebinds it with fresh values.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重置所有题目的状态，再将点击的题目标为选中
                for (int i = 0; i < items.size(); i++) {
                    // For example, with beans [answered, empty, answered] and a tap on index 2,
                    // this loop sets flaglines 0, 1, 0 and then the lines below change index 2 to
                    // 2, giving visibletxt true, false, false.
                    if (!TextUtils.isEmpty(items.get(i).getAnswertxts())){
                        items.get(i).setFlagline(0);
                        items.get(i).setVisibletxt(true);
                    }else {
                        items.get(i).setFlagline(1);
                        items.get(i).setVisibletxt(false);
                    }
                }
                ZxAnswerResponseBean.ListBean answerBean = itemBean;
                answerBean.setFlagline(2);
                answerBean.setVisibletxt(false);
                // The listener runs before the refresh, so it already sees the updated flags on
                // every bean.
                clickListener.onAnswerClick(answerBean,position);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.exercise_write_answer_card_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Replaces the list reference and rebinds every cell; later taps then change flags on the new
     * list.
     */
    public void setItems(List<ZxAnswerResponseBean.ListBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public  TextView indexView;
        public  TextView indexNumberView;
        public  TextView answerView;
        public  View lineView;
        public  LinearLayout itemLayout;


        /**
         * Child views are looked up once per holder and reused on every rebind.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            indexView = itemView.findViewById(R.id.index);
            indexNumberView = itemView.findViewById(R.id.indexNumberbelow);
            answerView = itemView.findViewById(R.id.answer_txt);
            lineView = itemView.findViewById(R.id.txt_line);
            itemLayout = itemView.findViewById(R.id.item_layout);

        }
    }

    public interface AnswerClickListener{
        void onAnswerClick(ZxAnswerResponseBean.ListBean question,int position);
    }

    public void setOnClickListener(AnswerClickListener clickListener){
            this.clickListener = clickListener;
    }


}
