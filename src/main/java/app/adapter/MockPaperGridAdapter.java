/*
 * Fills an answer-card grid for a mock paper with one numbered cell per AnswerAnalysis, styled by
 * the answer's status code. Cells are inflated once and their views held in a ViewHolder kept in
 * the view's tag, then restyled on every bind. Tapping a cell hands its answer to
 * ExerciseUtils.postDoExerciseEvent and then finishes the hosting MockPaperAnswerCard, so the
 * adapter must be created with that activity as its context.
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
import com.dalrotia.practice.activity.MockPaperAnswerCard;
import com.dalrotia.practice.bean.AnswerAnalysis;

import java.util.ArrayList;
import java.util.List;

import app.navigation2.ExerciseUtils;

/**
 *
 * 描述:模考答题卡适配器
 *
 */

public class MockPaperGridAdapter extends BaseAdapter {
    public Context context;
    /**
     * The empty list is replaced by the constructor's argument, which is kept by reference rather
     * than copied.
     */
    public List<AnswerAnalysis> answers = new ArrayList();

    public MockPaperGridAdapter(Context context, List<AnswerAnalysis> list) {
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
        // The position doubles as the id, so ids follow slots rather than answers.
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
            // A recycled view brings its holder back through the tag, so text colour, background
            // and flag are all reassigned below.
            viewHolder = (ViewHolder) view.getTag();
        }
        // odd statuses show the red flag
        if (answer.getStatus() == 0) {
            // Statuses come in pairs sharing text colour and background: 0 and 1 use
            // exercise_c7d829a on shape_ffffff, 2 and 3 white text on shape_fd7732, 4 and 5 on
            // shape_31d47c, 6 and 7 on shape_f64c5a. For example status 5 falls in the 4 and 5
            // pair, giving white text on shape_31d47c, and being odd it also shows the flag.
            viewHolder.numberView.setTextColor(context.getResources().getColor(R.color.exercise_c7d829a));
            viewHolder.numberView.setBackground(context.getResources().getDrawable(R.drawable.shape_ffffff));
            viewHolder.flagView.setVisibility(View.GONE);
        } else if (answer.getStatus() == 1) {
            viewHolder.numberView.setTextColor(context.getResources().getColor(R.color.exercise_c7d829a));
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
        } else if (answer.getStatus() == 4) {
            viewHolder.numberView.setTextColor(context.getResources().getColor(R.color.cffffff));
            viewHolder.numberView.setBackground(context.getResources().getDrawable(R.drawable.shape_31d47c));
            viewHolder.flagView.setVisibility(View.GONE);
        } else if (answer.getStatus() == 5) {
            viewHolder.numberView.setTextColor(context.getResources().getColor(R.color.cffffff));
            viewHolder.numberView.setBackground(context.getResources().getDrawable(R.drawable.shape_31d47c));
            viewHolder.flagView.setVisibility(View.VISIBLE);
        } else if (answer.getStatus() == 6) {
            viewHolder.numberView.setTextColor(context.getResources().getColor(R.color.cffffff));
            viewHolder.numberView.setBackground(context.getResources().getDrawable(R.drawable.shape_f64c5a));
            viewHolder.flagView.setVisibility(View.GONE);
        } else if (answer.getStatus() == 7) {
            viewHolder.numberView.setTextColor(context.getResources().getColor(R.color.cffffff));
            viewHolder.numberView.setBackground(context.getResources().getDrawable(R.drawable.shape_f64c5a));
            viewHolder.flagView.setVisibility(View.VISIBLE);
        }
        // getQuestionNumber yields text, so it is shown as is with no number formatting.
        viewHolder.numberView.setText(answer.getQuestionNumber());
        // The listener is replaced on every bind so a recycled cell acts on the answer it now
        // displays.
        viewHolder.numberView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The answer is passed on first and the card screen is then closed; the cast
                // requires the context to be a MockPaperAnswerCard.
                ExerciseUtils.postDoExerciseEvent(answer);
                ((MockPaperAnswerCard) context).finish();
            }
        });
        return view;
    }

    public class ViewHolder {
        public TextView numberView;
        public ImageView flagView;
    }
}
