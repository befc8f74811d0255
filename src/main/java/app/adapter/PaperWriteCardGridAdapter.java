/*
 * Fills the answer-card grid for handwritten answers with one numbered cell per AnswerAnalysis,
 * styled from status codes 0 to 7 with the answer-analysis mipmap backgrounds. Views are inflated
 * once and reused through a ViewHolder stored in the view tag. The mode given at construction
 * decides what a tap does: mode 1 hands the answer to ExerciseUtils.postDoExerciseEvent, and mode
 * 2 posts a WriteAnswerEvent with the question number on the default EventBus. Every tap then
 * calls finishWithoutEvent(true) on the hosting AnswerCardForOfficial, so the context must be that
 * activity.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.activity.AnswerCardForOfficial;
import com.dalrotia.practice.bean.AnswerAnalysis;
import com.dalrotia.practice.bean.WriteAnswerEvent;

import java.util.ArrayList;
import java.util.List;

import app.navigation2.ExerciseUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述:手写答题卡adapter
 */
public class PaperWriteCardGridAdapter extends BaseAdapter {
    public Context context;
    public List<AnswerAnalysis> answers = new ArrayList();
    /**
     * Tap behaviour selector: 1 and 2 pick an action, any other value only closes the card.
     */
    public int mode;


    public PaperWriteCardGridAdapter(Context context, List<AnswerAnalysis> list, int mode) {
        this.context = context;
        this.answers = list;
        this.mode = mode;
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
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        final AnswerAnalysis answer = answers.get(i);
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.exercise_itemview_answer_analysis_list, viewGroup, false);
            viewHolder.numberView = view.findViewById(R.id.index);
            viewHolder.flagView =  view.findViewById(R.id.red_flag);
            view.setTag(viewHolder);
        } else {
            // A recycled cell keeps its holder in the tag, so colour, background and flag are all
            // set again below.
            viewHolder = (ViewHolder) view.getTag();
        }

        // odd statuses show the red flag
        if (answer.getStatus() == 0) {
            // Statuses pair up: 0 and 1 use exercise_c7d829a text on bg_answer_analysis_undo, 2
            // and 3 skin_main_color on bg_answer_analysis_do, 4 and 5 on
            // bg_answer_analysis_do_correct, 6 and 7 on bg_answer_analysis_do_incorrect. For
            // example status 6 gives skin_main_color text on the do_incorrect background with the
            // flag hidden. The skin colour here is the fixed resource R.color.skin_main_color.
            viewHolder.numberView.setTextColor(context.getResources().getColor(R.color.exercise_c7d829a));
            viewHolder.numberView.setBackground(context.getResources().getDrawable(R.mipmap.bg_answer_analysis_undo));
            viewHolder.flagView.setVisibility(View.GONE);
        } else if (answer.getStatus() == 1) {
            viewHolder.numberView.setTextColor(context.getResources().getColor(R.color.exercise_c7d829a));
            viewHolder.numberView.setBackground(context.getResources().getDrawable(R.mipmap.bg_answer_analysis_undo));
            viewHolder.flagView.setVisibility(View.VISIBLE);
        } else if (answer.getStatus() == 2) {
            viewHolder.numberView.setTextColor(context.getResources().getColor(R.color.skin_main_color));
            viewHolder.numberView.setBackground(context.getResources().getDrawable(R.mipmap.bg_answer_analysis_do));
            viewHolder.flagView.setVisibility(View.GONE);
        } else if (answer.getStatus() == 3) {
            viewHolder.numberView.setTextColor(context.getResources().getColor(R.color.skin_main_color));
            viewHolder.numberView.setBackground(context.getResources().getDrawable(R.mipmap.bg_answer_analysis_do));
            viewHolder.flagView.setVisibility(View.VISIBLE);
        } else if (answer.getStatus() == 4) {
            viewHolder.numberView.setTextColor(context.getResources().getColor(R.color.skin_main_color));
            viewHolder.numberView.setBackground(context.getResources().getDrawable(R.mipmap.bg_answer_analysis_do_correct));
            viewHolder.flagView.setVisibility(View.GONE);
        } else if (answer.getStatus() == 5) {
            viewHolder.numberView.setTextColor(context.getResources().getColor(R.color.skin_main_color));
            viewHolder.numberView.setBackground(context.getResources().getDrawable(R.mipmap.bg_answer_analysis_do_correct));
            viewHolder.flagView.setVisibility(View.VISIBLE);
        } else if (answer.getStatus() == 6) {
            viewHolder.numberView.setTextColor(context.getResources().getColor(R.color.skin_main_color));
            viewHolder.numberView.setBackground(context.getResources().getDrawable(R.mipmap.bg_answer_analysis_do_incorrect));
            viewHolder.flagView.setVisibility(View.GONE);
        } else if (answer.getStatus() == 7) {
            viewHolder.numberView.setTextColor(context.getResources().getColor(R.color.skin_main_color));
            viewHolder.numberView.setBackground(context.getResources().getDrawable(R.mipmap.bg_answer_analysis_do_incorrect));
            viewHolder.flagView.setVisibility(View.VISIBLE);
        }
        viewHolder.numberView.setText(answer.getQuestionNumber());
        // A new listener on each bind keeps a recycled cell tied to the answer it now displays.
        viewHolder.numberView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Whichever branch runs, the card is closed afterwards through
                // finishWithoutEvent(true).
                if (mode == 1){
                    ExerciseUtils.postDoExerciseEvent(answer);
                }else if(mode == 2){
                    // An empty number posts nothing; a non-empty one must parse as an integer or
                    // Integer.valueOf throws NumberFormatException, e.g. "12" becomes event number
                    // 12.
                    if (!TextUtils.isEmpty(answer.getQuestionNumber())){
                        WriteAnswerEvent event = new WriteAnswerEvent();
                        event.setNumber(Integer.valueOf(answer.getQuestionNumber()));
                        EventBus.getDefault().post(event);
                    }
                }
                ((AnswerCardForOfficial) context).finishWithoutEvent(true);
            }
        });
        return view;
    }

    public class ViewHolder {
        public TextView numberView;
        public ImageView flagView;
    }

    public OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(AnswerAnalysis paperBean);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
