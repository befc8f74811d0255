/*
 * Lays out the answer choices of one answer-card question as tappable letter cells, one per entry
 * in the bean's choices list. Each cell is styled by its choice's select value. A tap is
 * forwarded, with the whole bean and the position, to the ChoiceClickListener given through
 * setOnClickListener. The adapter changes no selection state itself, so for a redraw to show a
 * change the listener has to update the bean and refresh, for example through setListBean.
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
import com.dalrotia.practice.bean.BookCardAnswerResponseBean;

public class WriteAbcdAdapter extends RecyclerView.Adapter<WriteAbcdAdapter.AbcdViewHolder> {
    public Context context;
    public BookCardAnswerResponseBean.ListBean listBean;
    public ChoiceClickListener clickListener;

    public WriteAbcdAdapter(Context context, BookCardAnswerResponseBean.ListBean listBean) {
        this.context = context;
        this.listBean = listBean;
    }

    @Override
    public AbcdViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_activity_write_abcd_item, parent, false);
        return new AbcdViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AbcdViewHolder holder, final int position) {
        // Checks for a missing bean and an empty choice list before indexing into the choices.
        if (listBean == null) {
            return;
        }
        if (listBean.getChoices().size() == 0) {
            return;
        }
        if (listBean.getChoices().size() < position) {
            return;
        }
        final BookCardAnswerResponseBean.ListBean.ChoicesBean choicesBean = listBean.getChoices().get(position);
        // A null or empty letter is bound as an empty string, so a recycled cell does not keep the
        // previous letter.
        if (!TextUtils.isEmpty(choicesBean.getAnswerAbcd())) {
            holder.answerText.setText(choicesBean.getAnswerAbcd());
        } else {
            holder.answerText.setText("");
        }
        // Select 0 and 2 share the grey background and differ only in text colour, while 1 uses
        // white text on the filled shape. Any other value keeps the last style applied to this
        // holder.
        if (choicesBean.getSelect() == 0) {
            holder.answerText.setTextColor(context.getResources().getColor(R.color.exercise_c2a2e3d));
            holder.answerText.setBackgroundResource(R.drawable.shape_cccc_bg);
        } else if (choicesBean.getSelect() == 1) {
            holder.answerText.setTextColor(context.getResources().getColor(R.color.exercise_white));
            holder.answerText.setBackgroundResource(R.drawable.shape_retange_6494);
        } else if (choicesBean.getSelect() == 2) {
            holder.answerText.setTextColor(context.getResources().getColor(R.color.exercise_ccccccc));
            holder.answerText.setBackgroundResource(R.drawable.shape_cccc_bg);
        }
        holder.answerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A listener must be registered before the first tap, because it is called here
                // without a null check.
                clickListener.onChoiceClick(listBean, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Reports zero cells when the bean or its choices are absent or empty, so onBindViewHolder
        // is not reached in those cases.
        if (listBean == null || listBean.getChoices() == null || listBean.getChoices().size() == 0) {
            return 0;
        }
        return listBean.getChoices().size();
    }

    public static class AbcdViewHolder extends RecyclerView.ViewHolder {
        public TextView answerText;

        public AbcdViewHolder(View itemView) {
            super(itemView);
            answerText = itemView.findViewById(R.id.answer_abcd);
        }
    }

    /**
     * Swaps in another question's choices and redraws every cell.
     */
    public void setListBean(BookCardAnswerResponseBean.ListBean listBean) {
        this.listBean = listBean;
        notifyDataSetChanged();
    }

    public interface ChoiceClickListener {
        void onChoiceClick(BookCardAnswerResponseBean.ListBean listBean, int position);
    }

    public void setOnClickListener(ChoiceClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
