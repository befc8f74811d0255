/*
 * Shows a practice result summary: counts of right, wrong and unanswered questions, the total,
 * difficulty, time spent and a correct-rate view, plus buttons to go on practicing or redo the
 * paper. The constructors inflate the layout and wire the two buttons in initView. setData then
 * derives the counts by walking the report's answer list, with only the top right-count label
 * taken from the report's stored value. Button clicks are forwarded to the ReportActionListener
 * given to setListener, and are dropped while none is set.
 */
package com.dalrotia.practice.widget.exercise;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.bean.PaperReportAnswer;
import com.dalrotia.practice.bean.valtatro.ValtaTroScoreReport;

import app.util.DateUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

/**
 *  刷题 成绩报告的头部
 */

public class ExerciseScoreReportHeadView extends LinearLayout {

    public Context context;
    public TextView showRightNumText;//答对题目数量
    public TextView showErrorNumText;//错误题目数量

    public TextView noAnswerNumText;//未做题目数量

    public TextView difficultyText;//难度系数

    public TextView rightNumText;//做对题目数量

    public TextView useTimeText;//使用时间
    public TextView totalNumText;//试卷总共题目数量

    public ConstraintLayout goOnExerciseLayout;//继续刷题
    public ConstraintLayout redoExerciseLayout;//重做试卷

    public AnswerPercentView percentView;//正确率

    public ReportActionListener listener;


    public ExerciseScoreReportHeadView(Context context) {
        this(context,null);
    }

    public ExerciseScoreReportHeadView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ExerciseScoreReportHeadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    public final void initView(Context context) {
        View view = inflate(context, R.layout.valtatro_report_list_head,this);

        goOnExerciseLayout = view.findViewById(R.id.layout_goon_exercise);
        redoExerciseLayout = view.findViewById(R.id.layout_redo_exercise);
        showRightNumText  = view.findViewById(R.id.tv_show_right_num);
        showErrorNumText  = view.findViewById(R.id.tv_show_error_num);
        noAnswerNumText = view.findViewById(R.id.tv_no_answer_num);
        difficultyText = view.findViewById(R.id.tv_difficulty);
        rightNumText = view.findViewById(R.id.tv_right_num);
        useTimeText = view.findViewById(R.id.tv_use_time);
        percentView = view.findViewById(R.id.percent_view);
        totalNumText = view.findViewById(R.id.tv_total_num);
        goOnExerciseLayout.setOnClickListener(this::onGoOnClick);
        redoExerciseLayout.setOnClickListener(this::onRedoClick);
    }

    /**
     * Expects a non-null answer list; an empty list yields zero for every count and a 0 rate.
     */
    public void setData(ValtaTroScoreReport reportAnswer){
        showRightNumText.setText(reportAnswer.getCorrect_num());

        //计算所有的错误的题目数量和未做的数量   计算总共的题目数量
        ArrayList<PaperReportAnswer> list = reportAnswer.getList();
        int size = list.size();
        int errnum = 0;
        int notanswernum = 0;
        int rightnum = 0;
        // Each answer lands in exactly one bucket: is_correct equal to 1 is right; otherwise an
        // empty or null user answer is unanswered and anything else is wrong, so the three counts
        // always sum to the list size.
        for (int i = 0; i < size; i++) {
            PaperReportAnswer answer = list.get(i);
            if(answer.getIs_correct()==1){
                rightnum++;
            }else{
                String myanswer = answer.getUser_answer();
                if(TextUtils.isEmpty(myanswer)){
                    notanswernum++;
                }else {
                    errnum++;
                }
            }
        }
        showErrorNumText.setText(errnum+"");
        noAnswerNumText.setText(notanswernum+"");
        rightNumText.setText(rightnum+"");
        difficultyText.setText("难度系数"+reportAnswer.getPracticeDifficulty());
        useTimeText.setText("总用时 "+ DateUtils.formatDurationSeconds(reportAnswer.getDuration()));
        totalNumText.setText("/"+size);
        // Dividing by 1 for an empty list avoids a zero division and gives 0. Example: 7 right of
        // 9 gives 0.777…, formatted as "0.78" and passed on as 0.78.
        float percent =  (float)rightnum/(size==0?1:size);
        // Locale.US fixes the decimal separator to a dot so that Float.parseFloat can read the
        // string back; a locale using a comma would make the parse fail.
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));//保留两位小数
        String str = df.format(percent);
        percentView.setShowProgressPercent(Float.parseFloat(str));
    }


    /**
     * Does nothing when no listener has been set; the same holds for the redo click.
     */
    private void onGoOnClick(View view) {
        if(listener!=null){
            listener.onGoOnExercise();
        }
    }

    private void onRedoClick(View view) {
        if(listener!=null){
            listener.onRedoExercise();
        }
    }

    public ReportActionListener getListener() {
        return listener;
    }

    public void setListener(ReportActionListener listener) {
        this.listener = listener;
    }

    public interface ReportActionListener {
       void onGoOnExercise();
       void onRedoExercise();
    }
}
