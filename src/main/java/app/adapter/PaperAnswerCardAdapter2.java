/*
 * Fills a paper answer-card grid with one numbered cell per AnswerAnalysis, styled by status codes
 * 0 to 3. Like the mock-paper adapter it inflates each cell once and reuses its views through a
 * ViewHolder kept in the view's tag. A tap passes the answer to ExerciseUtils.postDoExerciseEvent
 * and then finishes the hosting PaperAnswerCard, so the adapter must be built with that activity
 * as its context.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.activity.PaperAnswerCard;
import com.dalrotia.practice.bean.AnswerAnalysis;

import java.util.ArrayList;
import java.util.List;

import app.navigation2.ExerciseUtils;

/**
 * 试卷答题卡适配器
 */
public class PaperAnswerCardAdapter2 extends BaseAdapter {
    /**
     * The initial empty list is replaced by the constructor argument, held by reference.
     */
    public List<AnswerAnalysis> answers = new ArrayList();
    public Context context;

    public PaperAnswerCardAdapter2(Context context, List<AnswerAnalysis> list) {
        this.context = context;
        this.answers = list;
    }


    @Override
    public int getCount() {
        return answers.size();
    }

    @Override
    public Object getItem(int i) {
        return answers.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so ids are tied to slots, not answers.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        final AnswerAnalysis answer = answers.get(i);
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.exercise_itemview_answer_analysis_list, viewGroup, false);
            viewHolder.numberView = (TextView) view.findViewById(R.id.index);
            viewHolder.flagView = view.findViewById(R.id.red_flag);
            view.setTag(viewHolder);
        } else {
            // Recycled views return their holder from the tag, so the styling below is reapplied
            // for the new answer.
            viewHolder = (ViewHolder) view.getTag();
        }
        // odd statuses show the red flag
        if (answer.getStatus() == 0) {
            // Statuses 0 and 1 share exercise_c7A7D81 text on shape_ffffff, and 2 and 3 share
            // white text on shape_fd7732. For example status 3 gives white text on shape_fd7732
            // with the flag shown.
            viewHolder.numberView.setTextColor(context.getResources().getColor(R.color.exercise_c7A7D81));
            viewHolder.numberView.setBackground(context.getResources().getDrawable(R.drawable.shape_ffffff));
            viewHolder.flagView.setVisibility(View.GONE);
        } else if (answer.getStatus() == 1) {
            viewHolder.numberView.setTextColor(context.getResources().getColor(R.color.exercise_c7A7D81));
            viewHolder.numberView.setBackground(context.getResources().getDrawable(R.drawable.shape_ffffff));
            viewHolder.flagView.setVisibility(View.VISIBLE);
        } else if (answer.getStatus() == 2) {
            viewHolder.numberView.setTextColor(context.getResources().getColor(R.color.cffffff));
            viewHolder.numberView.setBackground(context.getResources().getDrawable(R.drawable.shape_fd7732));
            viewHolder.flagView.setVisibility(View.GONE);
        } else if (answer.getStatus() == 3) {
            viewHolder.numberView.setTextColor(context.getResources().getColor(R.color.cffffff));
            viewHolder.numberView.setBackground(context.getResources().getDrawable(R.drawable.shape_fd7732));
            viewHolder.flagView.setVisibility(View.VISIBLE);
        }
        viewHolder.numberView.setText(answer.getQuestionNumber());
        // A fresh listener per bind keeps a recycled cell tied to its current answer; the tap then
        // closes the PaperAnswerCard.
        viewHolder.numberView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ExerciseUtils.postDoExerciseEvent(answer);
                ((PaperAnswerCard) context).finish();
            }
        });
        return view;
    }

    public class ViewHolder {
        public TextView numberView;
        public ImageView flagView;
    }
}
