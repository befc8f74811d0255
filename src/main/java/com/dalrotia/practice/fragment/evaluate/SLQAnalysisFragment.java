/*
 * Shows the analysis of one evaluated question. newInstance puts the question and its index into
 * the arguments, and initData reads them back to fill in the stem, the total score, the user's
 * score, the reference answer and the explanation. The user's score is colored by whether it
 * equals the full score, and rich text goes through RichTextImageUtils. initListener registers the
 * fragment on the default EventBus and applies the current font size. Each FontSizeEvent then
 * applies the size again to every text view until onDestroy unregisters the fragment.
 */
package com.dalrotia.practice.fragment.evaluate;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseFragment;
import com.dalrotia.practice.bean.evaluate.ParseAnswerBean;
import com.dalrotia.practice.bean.evaluate.ParseQuestionBean;

import app.util.ListUtils;
import app.util.StemFormatUtils;

import app.navigation2.FontSizeUtils;
import app.navigation2.RichTextImageUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.FontSizeEvent;

public class SLQAnalysisFragment extends EBaseFragment {


    @BindView(4751)
    public TextView tvQuestion;
    @BindView(4849)
    public TextView tvTotalScoreText;
    @BindView(4847)
    public TextView tvTotalScore;
    @BindView(4863)
    public TextView tvUserScoreText;
    @BindView(4862)
    public TextView tvUserScore;
    @BindView(4754)
    public TextView tvQuestionDes;
    @BindView(4766)
    public TextView tvReferenceVersion;
    @BindView(4545)
    public TextView tvAnswer;
    @BindView(4736)
    public TextView tvParse;
    @BindView(4737)
    public TextView tvParseContent;



    /**
     * Both values travel in the argument bundle, so they survive re-creation of the fragment. The
     * keys must match the ones initData reads.
     */
    public static Fragment newInstance(ParseQuestionBean mQuestionBean, int position) {
        Bundle args = new Bundle();
        args.putSerializable("parse_question_list", mQuestionBean);
        args.putInt("position", position);
        Fragment fragment = new SLQAnalysisFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.exercise_fragment_estimate_question_parse_answer;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

        Bundle arguments = getArguments();
        // Without arguments nothing is filled in, and the views keep their layout defaults.
        if(arguments != null) {

            int position = arguments.getInt("position");
            // The label is one-based: position 0 shows as "1." followed by the subject string.
            tvQuestionDes.setText((position + 1 )+ "." + getString(R.string.exercise_subject_exercise));

            ParseQuestionBean questionBean = (ParseQuestionBean) arguments.getSerializable("parse_question_list");
            // A null bean leaves the numbered label set and every other view unfilled.
            if(questionBean == null) {return;}
            String note = questionBean.getNote();
            String score = questionBean.getScore();
            String stem = StemFormatUtils.format(questionBean.getStem());
            String user_score = questionBean.getUser_score();
            String explain = questionBean.getExplain();

            // Concatenating with "" turns a null score into the text "null" instead of throwing.
            tvTotalScore.setText("" + score);
            if (!TextUtils.isEmpty(user_score)) {
                // Scores are compared as strings, so "10" and "10.0" count as different. An exact
                // match gets skin_main_color, and any other non-empty score gets exercise_cfe6464.
                if (user_score.equals(score)) {
                    tvUserScore.setTextColor(getResources().getColor(R.color.skin_main_color));
                } else {
                    tvUserScore.setTextColor(getResources().getColor(R.color.exercise_cfe6464));
                }
                tvUserScore.setText(user_score);


            } else {
                // A null or empty user score shows the no-answer string in exercise_c8c92ab.
                tvUserScore.setTextColor(getResources().getColor(R.color.exercise_c8c92ab));
                tvUserScore.setText(getString(R.string.exercise_no_answer));
            }
            // The explanation heading and its body are shown or hidden together, so one never
            // appears without the other.
            if (TextUtils.isEmpty(explain)){
                tvParse.setVisibility(View.GONE);
                tvParseContent.setVisibility(View.GONE);
            } else {
                tvParse.setVisibility(View.VISIBLE);
                tvParseContent.setVisibility(View.VISIBLE);
                tvParseContent.setText(explain);
            }
            List<ParseAnswerBean> answer = questionBean.getAnswer();
            // Answer parts are joined with no separator: parts "A" and "C" become "AC". When
            // ListUtils reports the list as empty, the builder stays empty.
            StringBuilder sb = new StringBuilder();
            if (!ListUtils.isEmptyList(answer)) {
                for (ParseAnswerBean bean : answer
                ) {
                    sb.append(bean.getAnswer());
                }
            }
            // The stem and the joined answer pass through StemFormatUtils.format before rendering,
            // but the note is rendered as it is.
            RichTextImageUtils.loadImage(activity,stem,tvQuestion);
            RichTextImageUtils.loadImage(activity,StemFormatUtils.format(sb.toString()),tvAnswer);
            RichTextImageUtils.loadImage(activity,note,tvParseContent);
        }
    }

    @Override
    public void initListener() {

        // The isRegistered check keeps a repeated initListener call from registering twice, which
        // EventBus would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        updateTextSizes();



    }
    //更新字号大小
    public final void updateTextSizes() {
        // All ten bound text views get the same size from FontSizeUtils. setTextSize(float)
        // interprets it in scaled pixels.
        int fontSize = FontSizeUtils.getFontSize();
        float textSize = fontSize;
        tvUserScore.setTextSize(textSize);
        tvAnswer.setTextSize(textSize);
        tvTotalScore.setTextSize(textSize);
        tvQuestion.setTextSize(textSize);
        tvTotalScoreText.setTextSize(textSize);
        tvUserScoreText.setTextSize(textSize);
        tvQuestionDes.setTextSize(textSize);
        tvReferenceVersion.setTextSize(textSize);
        tvParse.setTextSize(textSize);
        tvParseContent.setTextSize(textSize);

    }


    /**
     * Delivered on the main thread whichever thread posts the event, because it changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTextSizeChanged(FontSizeEvent event) {

        updateTextSizes();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here balances the register in initListener, so the bus no longer refers to
        // this fragment once it is destroyed.
        EventBus.getDefault().unregister(this);

    }

}
