/*
 * Shows one question's answer choices as a grid of letter cells using the grid item layout. Each
 * cell is styled by its choice's select value, and taps are forwarded with the bean and position
 * to the GridClickListener. Like WriteAbcdAdapter it only reflects the bean's state, so a caller
 * has to change the choices and refresh through setListBean to see new styles.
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

public class WriteGrideAdapter extends RecyclerView.Adapter<WriteGrideAdapter.GridViewHolder> {
    public Context context;
    public BookCardAnswerResponseBean.ListBean listBean;
    public GridClickListener clickListener;

    public WriteGrideAdapter(Context context, BookCardAnswerResponseBean.ListBean listBean) {
        this.context = context;
        this.listBean = listBean;
    }

    @Override
    public GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_activity_write_abcd_grid, parent, false);
        return new GridViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GridViewHolder holder, final int position) {
        // Only the bean itself is null-checked here; the position comes from RecyclerView and is
        // kept below getItemCount.
        if (listBean == null) {
            return;
        }
        BookCardAnswerResponseBean.ListBean.ChoicesBean choicesBean = listBean.getChoices().get(position);
        // A missing letter is bound as an empty string, so a reused cell drops its old letter.
        if (!TextUtils.isEmpty(choicesBean.getAnswerAbcd())) {
            holder.answerText.setText(choicesBean.getAnswerAbcd());
        } else {
            holder.answerText.setText("");
        }
        // Select 0 and 2 both use the grey shape with different text colours, and 1 uses white
        // text on the filled shape. Any other value leaves the previous style on this reused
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
                // Called without a null check, so setOnClickListener has to be called before the
                // first tap.
                clickListener.onGridClick(listBean, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // When a bean is present the count is its choices list size, so that bean has to carry a
        // non-null choices list.
        if (listBean == null) {
            return 0;
        }
        return listBean.getChoices().size();
    }

    public static class GridViewHolder extends RecyclerView.ViewHolder {
        public TextView answerText;

        public GridViewHolder(View itemView) {
            super(itemView);
            answerText = itemView.findViewById(R.id.answer_abcd);
        }
    }

    /**
     * Replaces the question shown and redraws all cells.
     */
    public void setListBean(BookCardAnswerResponseBean.ListBean listBean) {
        this.listBean = listBean;
        notifyDataSetChanged();
    }

    public interface GridClickListener {
        void onGridClick(BookCardAnswerResponseBean.ListBean item, int position);
    }

    public void setOnClickListener(GridClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
