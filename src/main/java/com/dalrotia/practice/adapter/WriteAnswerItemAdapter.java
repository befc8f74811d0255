/*
 * Lists the questions of an answer card as cells that show each question number and its written
 * answer, and tracks which cell is being edited through each bean's flagline value.
 * onBindViewHolder picks the visible views and the underline colour from flagline. A tap resets
 * every bean's flagline according to whether it has answer text, marks the tapped bean as
 * selected, tells the AnswerClickListener and redraws the whole list. The list reference is kept
 * as given, so these flag changes land on the caller's bean objects.
 */
package com.dalrotia.practice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.bean.BookCardAnswerResponseBean;

import java.util.List;

import app.core.UserSession;

public class WriteAnswerItemAdapter extends RecyclerView.Adapter<WriteAnswerItemAdapter.ViewHolder> {
    public List<BookCardAnswerResponseBean.ListBean> items;
    public Context context;
    public AnswerClickListener clickListener;

    public WriteAnswerItemAdapter(Context context, List<BookCardAnswerResponseBean.ListBean> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Zero for a null or empty list.
        if (items == null || items.size() == 0) {
            return 0;
        }
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // With a null list nothing is bound; a null bean at this position is skipped, and the
        // holder keeps its previous content.
        if (items == null) {
            return;
        }
        final BookCardAnswerResponseBean.ListBean itemBean = items.get(position);
        if (itemBean == null) {
            return;
        }
        // The same question number goes into both the upper and lower index views; which of the
        // two is seen depends on flagline below.
        if (!TextUtils.isEmpty(itemBean.getQuestion_number())) {
            holder.indexText.setText(itemBean.getQuestion_number());
        } else {
            holder.indexText.setText("");
        }
        if (!TextUtils.isEmpty(itemBean.getQuestion_number())) {
            holder.indexBelowText.setText(itemBean.getQuestion_number());
        } else {
            holder.indexBelowText.setText("");
        }
        if (!TextUtils.isEmpty(itemBean.getAnswertxts())) {
            holder.answerText.setText(itemBean.getAnswertxts());
        } else {
            holder.answerText.setText("");
        }
        // The answer text takes the skin's main colour from UserSession in every state.
        holder.answerText.setTextColor(context.getResources().getColor(UserSession.getSkinMainColor()));
        //0、有答案 1、无答案 2、当前选中
        if (itemBean.getFlagline() == 0) {
            //有答案
            holder.answerText.setVisibility(View.VISIBLE);
            // When the bean has an answer, the lower number is removed from the layout with GONE
            // and the underline becomes transparent, leaving the upper number above the answer.
            holder.indexBelowText.setVisibility(View.GONE);
            holder.indexText.setVisibility(View.VISIBLE);
            holder.lineView.setBackgroundColor(context.getResources().getColor(R.color.exercise_tran));
        } else if (itemBean.getFlagline() == 1) {
            //无答案
            holder.lineView.setBackgroundColor(context.getResources().getColor(R.color.exercise_c2a2e3d));
            // INVISIBLE rather than GONE keeps the space of the answer and the upper number, so an
            // empty cell and a selected cell have the same size and differ only in underline
            // colour.
            holder.answerText.setVisibility(View.INVISIBLE);
            holder.indexBelowText.setVisibility(View.VISIBLE);
            holder.indexText.setVisibility(View.INVISIBLE);
        } else if (itemBean.getFlagline() == 2) {
            //当前选中
            holder.lineView.setBackgroundColor(context.getResources().getColor(UserSession.getSkinMainColor()));
            holder.answerText.setVisibility(View.INVISIBLE);
            holder.indexBelowText.setVisibility(View.VISIBLE);
            holder.indexText.setVisibility(View.INVISIBLE);
        }
        // For example, with answers "A", "" and "C" and the second cell tapped, the loop sets
        // flags 0, 1 and 0, and then the tapped bean becomes 2, so exactly one cell shows the
        // selected underline. The listener runs before notifyDataSetChanged and sees the updated
        // flags. It must be set beforehand, because it is called without a null check.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //先按有无答案重置状态,有答案为0，否则为1
                for (int i = 0; i < items.size(); i++) {
                    if (!TextUtils.isEmpty(items.get(i).getAnswertxts())) {
                        items.get(i).setFlagline(0);
                    } else {
                        items.get(i).setFlagline(1);
                    }
                }
                //当前位置标记为选中
                itemBean.setFlagline(2);
                clickListener.onAnswerClick(itemBean, position);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_write_answer_card_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Non-static holder that finds the index, lower index, answer, underline and clickable layout
     * views once per inflated cell.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView indexText, answerText, indexBelowText;
        public View lineView;
        public LinearLayout itemLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            indexText = itemView.findViewById(R.id.index);
            indexBelowText = itemView.findViewById(R.id.indexNumberbelow);
            answerText = itemView.findViewById(R.id.answer_txt);
            lineView = itemView.findViewById(R.id.txt_line);
            itemLayout = itemView.findViewById(R.id.item_layout);
        }
    }

    /**
     * Replaces the whole list and redraws it; the flagline values already on the new beans are
     * drawn as they are.
     */
    public void setItems(List<BookCardAnswerResponseBean.ListBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public interface AnswerClickListener {
        void onAnswerClick(BookCardAnswerResponseBean.ListBean listBean, int position);
    }

    public void setOnClickListener(AnswerClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
