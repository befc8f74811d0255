/*
 * Shows the choices of one write-in question as tappable letter cells, coloured by each choice's
 * select value, and reports a tap to the listener with the whole question and the tapped index.
 * setListBean swaps the question and redraws all cells; setOnClickListener must be called before
 * the first tap, since the click handler calls the listener directly.
 */
package com.dalrotia.practice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.bean.ZxAnswerResponseBean;

public class PaperWriteAbcdAdapter extends RecyclerView.Adapter<PaperWriteAbcdAdapter.AbcdViewHolder> {
    public Context context;
    public ZxAnswerResponseBean.ListBean listBean;
    public OnAnswerSelectListener listener;

    public  PaperWriteAbcdAdapter(Context context,ZxAnswerResponseBean.ListBean listBean) {
        this.context = context;
        this.listBean = listBean;
    }

    @Override
    public int getItemCount() {
        // A null question, null choices or an empty list all give zero cells.
        if(listBean == null || listBean.getChoices() == null || listBean.getChoices().size() == 0){
            return 0;
        }else{
            return listBean.getChoices().size();
        }
    }

    @Override
    public void onBindViewHolder(AbcdViewHolder abcdViewHolder, final int position) {
        // An early return on a missing question or empty choices leaves the holder as it was last
        // bound.
        if(listBean == null || listBean.getChoices().size() == 0 || listBean.getChoices().size()<position){
            return ;
        }
        ZxAnswerResponseBean.ListBean.ChoicesBean choicesBean = listBean.getChoices().get(position);
        if(!TextUtils.isEmpty(choicesBean.getAnswerAbcd())){
            abcdViewHolder.answerAbcdView.setText(choicesBean.getAnswerAbcd());
        }else{
            // Empty text is cleared explicitly so a recycled cell does not keep another choice's
            // letter.
            abcdViewHolder.answerAbcdView.setText("");
        }
        // Select 0 is the plain grey look; 1 and 2 share the white-on-filled look.
        if(choicesBean.getSelect() == 0){
            abcdViewHolder.answerAbcdView.setTextColor(context.getResources().getColor(R.color.exercise_666666));
            abcdViewHolder.answerAbcdView.setBackgroundResource(R.drawable.shape_cccc_bg);
        }else if(choicesBean.getSelect() == 1){
            abcdViewHolder.answerAbcdView.setTextColor(context.getResources().getColor(R.color.exercise_white));
            abcdViewHolder.answerAbcdView.setBackgroundResource(R.drawable.shape_retange_6494);
        }else if(choicesBean.getSelect() == 2){
            abcdViewHolder.answerAbcdView.setTextColor(context.getResources().getColor(R.color.exercise_white));
            abcdViewHolder.answerAbcdView.setBackgroundResource(R.drawable.shape_retange_6494);
        }
        abcdViewHolder.answerAbcdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured at bind time, so the callback gets the index this cell was
                // bound with; the receiver decides how the selection changes.
                listener.onAnswerSelected(listBean,position);
            }
        });
    }

    @Override
    public AbcdViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View  view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.exercise_activity_write_abcd_item, viewGroup, false);
        return new AbcdViewHolder(view);
    }


    public void setListBean(ZxAnswerResponseBean.ListBean listBean){

        this.listBean = listBean;
        // Redraws every cell, since both the count and every select value may differ.
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnAnswerSelectListener listener){
        this.listener = listener;

    }
    public interface OnAnswerSelectListener {
        /**
         * Receives the adapter's own question bean and the tapped choice's index into
         * getChoices().
         */
        void onAnswerSelected(ZxAnswerResponseBean.ListBean listBean,int position);
    }
    public static class AbcdViewHolder extends RecyclerView.ViewHolder {
        public TextView answerAbcdView;

        public AbcdViewHolder(View abcdItemView) {
            super(abcdItemView);
            answerAbcdView = abcdItemView.findViewById(R.id.answer_abcd);

        }

    }



}
