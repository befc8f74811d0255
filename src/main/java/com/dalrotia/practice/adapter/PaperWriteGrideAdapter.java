/*
 * Shows the choice letters of one ListBean as cells, each styled by that choice's select value,
 * and passes taps to a ChoiceClickListener. The adapter never changes select itself. A new look
 * appears only after the caller updates the choices and calls setAnswer, or otherwise notifies the
 * adapter.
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

public class PaperWriteGrideAdapter extends RecyclerView.Adapter<PaperWriteGrideAdapter.ChoiceViewHolder> {

    public Context context;

    public ZxAnswerResponseBean.ListBean answer;



    public PaperWriteGrideAdapter(Context context, ZxAnswerResponseBean.ListBean answer) {
        this.context = context;
        this.answer = answer;

    }

    public ChoiceClickListener clickListener;

    @Override
    public int getItemCount() {
        // A null bean gives zero cells; otherwise the count is the size of the bean's choices
        // list, which is read again on each call.
        if (answer == null)
            return 0;
        return answer.getChoices().size();
    }

    @Override
    public void onBindViewHolder(ChoiceViewHolder holder, int position) {
        if (answer == null){
            return;
        }
        ZxAnswerResponseBean.ListBean.ChoicesBean choicesBean = answer.getChoices().get(position);

        if (!TextUtils.isEmpty(choicesBean.getAnswerAbcd())){
            holder.answerAbcdView.setText(choicesBean.getAnswerAbcd());
        }else {
            holder.answerAbcdView.setText("");
        }
        // select 0 gets its own text colour and background, while 1 and 2 get the same white-text
        // style. Any other value keeps the recycled view's previous styling.
        if (choicesBean.getSelect() == 0) {
            holder.answerAbcdView.setTextColor(context.getResources().getColor(R.color.exercise_c2a2e3d));
            holder.answerAbcdView.setBackgroundResource(R.drawable.shape_cccc_bg);
        }else if (choicesBean.getSelect() == 1){
            holder.answerAbcdView.setTextColor(context.getResources().getColor(R.color.exercise_white));
            holder.answerAbcdView.setBackgroundResource(R.drawable.shape_retange_6494);
        }else if (choicesBean.getSelect() == 2){
            holder.answerAbcdView.setTextColor(context.getResources().getColor(R.color.exercise_white));
            holder.answerAbcdView.setBackgroundResource(R.drawable.shape_retange_6494);
        }

        holder.answerAbcdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Passes the whole bean with the cell position as the choice index, not the
                // ChoicesBean, so the receiver looks up the choice itself.
                clickListener.onChoiceClick(answer, position);
            }
        });

    }

    @Override
    public ChoiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.exercise_activity_write_abcd_grid, parent, false);
        return new ChoiceViewHolder(view);
    }

    /**
     * Swapping the bean changes both the cell count and each cell's style, so every cell is
     * rebound.
     */
    public void setAnswer(ZxAnswerResponseBean.ListBean bean){
        answer = bean;
        notifyDataSetChanged();
    }

    public static class ChoiceViewHolder extends RecyclerView.ViewHolder {
        public TextView answerAbcdView;


        public ChoiceViewHolder(View itemView) {
            super(itemView);
            answerAbcdView = itemView.findViewById(R.id.answer_abcd);
        }
    }

    public interface ChoiceClickListener{
        void onChoiceClick(ZxAnswerResponseBean.ListBean question ,int choiceIndex);
    }

    public void setOnClickListener(ChoiceClickListener choiceClickListener){
        clickListener = choiceClickListener;
    }
}
