/*
 * Shows an answer card grid with one cell per exercise, marking answered and flagged questions.
 * The constructor copies the given list into the adapter's own list. Each bind sets the cell's
 * activated state and number colour from whether the exercise is done, and shows the flag icon for
 * flagged exercises. A tap forwards the bound exercise to the listener set through
 * setOnItemClickListener.
 */
package com.dalrotia.practice.adapter.shenlun.mock;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.bean.Exercise;

import java.util.ArrayList;

public class MockAnswerCardAdapter extends RecyclerView.Adapter<MockAnswerCardAdapter.VH>{

    /**
     * Owned by the adapter; filled only by the constructor, so the cells reflect the list as it
     * was passed in.
     */
    public ArrayList<Exercise> exercises = new ArrayList<>();
    public MockAnswerCardAdapter(ArrayList<Exercise> all) {
        this.exercises.clear();
        this.exercises.addAll(all);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout_* attributes on the item's root element are
        // ignored and the layout manager supplies default layout parameters.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_itemview_mock_answer_card,null);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(final VH holder, int position) {
        final Exercise exercise = exercises.get(position);
        // The activated state lets the cell background use its activated drawable state for
        // answered questions.
        holder.rootLayout.setActivated(exercise.isShenlunDone());
        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the tap happens, so one set after binding still
                // receives clicks; with none set the tap does nothing.
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(exercise);
                
            }
        });
        holder.questionNumber.setText(String.valueOf(exercise.question_number));
        // White text on answered cells, the 252525 colour otherwise, matching the activated
        // background set above.
        holder.questionNumber.setTextColor(exercise.isShenlunDone() ? holder.itemView.getContext().getResources().getColor(R.color.white) : holder.itemView.getContext().getResources().getColor(R.color.exercise_252525));

        holder.flagIcon.setVisibility(exercise.isFlagged() ? View.VISIBLE : View.GONE);

    }

    @Override
    public int getItemCount() {
        return exercises.size();
    }

    public static class VH extends RecyclerView.ViewHolder{
        public RelativeLayout rootLayout;
        public TextView questionNumber;
        public ImageView flagIcon;
        public VH(View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.root_for_mock);
            questionNumber = itemView.findViewById(R.id.question_number_for_mock);
            flagIcon = itemView.findViewById(R.id.flag_for_mock);
        }

    }

    /**
     * Optional; stays null until setOnItemClickListener is called.
     */
    public OnAnswerCardClickListener onItemClickListener;

    public void setOnItemClickListener(OnAnswerCardClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnAnswerCardClickListener{
        void onItemClick(Exercise exercise);
    }


}
