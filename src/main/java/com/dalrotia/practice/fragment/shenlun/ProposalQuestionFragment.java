/*
 * Shows one question of an evaluation: its stem, the reference answer and the full score, with a
 * field where the user types their own score. initData fills the views from the QuestionBean in
 * the arguments. The TextWatcher keeps the input numeric and no higher than the full score, and
 * writes each accepted value back into that same QuestionBean. Input clicks, focus and the
 * keyboard Done action talk to the surrounding screens through EventBus, and FontSizeEvent resizes
 * every text view. Taps on the background, stem or answer hide the keyboard and call
 * ActivityNavigator.postExerciseTypeZeroEvent.
 */
package com.dalrotia.practice.fragment.shenlun;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.R2;
import com.dalrotia.exercise.base.EBaseFragment;
import com.dalrotia.practice.bean.evaluate.QuestionBean;
import com.dalrotia.practice.event.SoftKeyBoardShowEvent;
import com.dalrotia.practice.event.evaluate.ChangeSpliteHightEvent;
import com.dalrotia.practice.event.evaluate.InsideViewPagerNextExerciseEvent;
import com.dalrotia.view.widget.AmountEditText;

import app.navigation2.ActivityNavigator;
import app.navigation2.FontSizeUtils;
import app.navigation2.RichTextImageUtils;

import app.util.ListUtils;
import app.util.StemFormatUtils;
import app.util.FileSizeFormatter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.FontSizeEvent;

public class ProposalQuestionFragment extends EBaseFragment {

    @BindView(R2.id.tv_estimate_question)
    public TextView tvEstimateQuestion;
    @BindView(R2.id.total_score)
    public TextView tvTotalScore;
    @BindView(R2.id.user_score)
    public AmountEditText etInput;
    @BindView(R2.id.root)
    public LinearLayout root;
    @BindView(R2.id.tv_poistion)
    public TextView tvPosition;
    @BindView(R2.id.tv_question_answer)
    public TextView tvQuestionAnswer;
    @BindView(R2.id.tv_position_des)
    public TextView tvPositionDes;
    @BindView(R2.id.tv_reference_version)
    public TextView tvReferenceVersion;

    @BindView(R2.id.title)
    public TextView tvMyScore;
    @BindView(R2.id.input_desc1)
    public TextView tvQuestionFillScore;
    @BindView(R2.id.input_desc2)
    public TextView tvQuestionFillScoreDes;
    @BindView(R2.id.input_desc3)
    public TextView tvScore;

    /**
     * The bean from the arguments; the TextWatcher writes the user's score into it through
     * setUserScore.
     */
    public QuestionBean question;
    /**
     * Parsed with Float.valueOf on every numeric edit, so a full score that is not a number makes
     * those edits throw a NumberFormatException.
     */
    public String fullScore;
    public int position;


    public static Fragment newInstance(QuestionBean questionBean, int position) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("estimate_question", questionBean);
        bundle.putInt("position", position);
        Fragment fragment = new ProposalQuestionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        updateTextSize();
    }

    @Override
    public int getLayout() {
        // Besides choosing the layout, this switches the host window to adjust-resize mode, so the
        // keyboard shrinks the layout instead of covering the score field.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return R.layout.exercise_fragment_proposal_question;
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        position = bundle.getInt("position");
        question = (QuestionBean) bundle.getSerializable("estimate_question");
        fullScore = question.getScore();

        String userScore = question.getUserScore();
        String stem = question.getStem();
        List<String> examAnswer = question.getAnswer();

        // The position is zero-based, so position 2 is shown as "3." followed by the label string.
        tvPosition.setText((position + 1) + "." + getString(R.string.exercise_subject_exercise));
        tvTotalScore.setText(fullScore);

        // The answer parts are joined without a separator. A null or empty list gives an empty
        // answer.
        StringBuilder answerBuilder = new StringBuilder();
        if (!ListUtils.isEmptyList(examAnswer)) {
            for (String temp : examAnswer) {
                answerBuilder.append(temp);
            }
        }

        // The field is prefilled only when a score was saved before, so an empty score leaves the
        // field as it is.
        if (!TextUtils.isEmpty(userScore)) {
            etInput.setText(userScore);
        }

        RichTextImageUtils.loadImage(activity, StemFormatUtils.format(stem), tvEstimateQuestion);
        RichTextImageUtils.loadImage(activity, StemFormatUtils.format(answerBuilder.toString()), tvQuestionAnswer);
    }

    @Override
    public void initListener() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        root.setOnClickListener(v -> {
            hideSoftInput();
            ActivityNavigator.postExerciseTypeZeroEvent();
        });

        tvEstimateQuestion.setOnClickListener(v -> {
            hideSoftInput();
            ActivityNavigator.postExerciseTypeZeroEvent();
        });

        tvQuestionAnswer.setOnClickListener(this::onAnswerClick);
        etInput.setOnClickListener(ProposalQuestionFragment::onInputClick);

        etInput.setOnFocusChangeListener(this::onInputFocusChanged);

        // The first two callbacks are no-ops; all checking happens once the edit is done.
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //ignored
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //ignored
            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();

                // An empty field and a lone "." are let through as in-progress input. Anything
                // else must be numeric: with a full score of "20", typing "25" is replaced by
                // "20", and "abc" clears the field. Each setText here runs this watcher again.
                // That second pass stops, because "20" is not above 20 and "" is skipped.
                if (!TextUtils.isEmpty(content) && !".".equals(content)) {
                    if (FileSizeFormatter.isNumeric(content)) {
                        float dscore = Float.valueOf(content);
                        float fscore = Float.valueOf(fullScore);

                        if (dscore > fscore) {
                            content = fullScore;
                            etInput.setText(content);

                            if (content.endsWith(".")) {
                                content = content + "0";
                            }
                            etInput.setSelection(content.length());
                        }
                    } else {
                        etInput.setText("");
                        content = "";
                    }
                }

                // The bean gets the checked content, or "" when it is empty. A lone "." is stored
                // as it is.
                question.setUserScore(!TextUtils.isEmpty(content)?content:"");
            }
        });

        etInput.setOnEditorActionListener(this::onEditorAction);
    }

    /**
     * Done moves to the next question only when something has been typed. Done is consumed either
     * way by returning true; any other action returns false.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (!TextUtils.isEmpty(etInput.getText())) {
                EventBus.getDefault().post(new InsideViewPagerNextExerciseEvent());
            }
            return true;
        }
        return false;
    }

    private void onAnswerClick(View v) {
        hideSoftInput();
        ActivityNavigator.postExerciseTypeZeroEvent();
    }

    /**
     * Static because it uses no instance state. It posts the same pair of events as
     * onInputFocusChanged does on gaining focus.
     */
    private static void onInputClick(View v) {
        EventBus.getDefault().post(new ChangeSpliteHightEvent());
        EventBus.getDefault().post(new SoftKeyBoardShowEvent());
    }

    private void onInputFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            EventBus.getDefault().post(new ChangeSpliteHightEvent());
            EventBus.getDefault().post(new SoftKeyBoardShowEvent());
            // Makes the cursor visible (光标显示) once the field takes focus.
            etInput.setCursorVisible(true);//光标显示
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    /**
     * Reads one size from FontSizeUtils and applies it to all eleven text views and the score
     * field, leaving out only the root layout. It runs from initView and again on every
     * FontSizeEvent, so the bound views must exist by then.
     */
    public final void updateTextSize() {
        int textSize = FontSizeUtils.getFontSize();

        tvQuestionAnswer.setTextSize(textSize);
        tvEstimateQuestion.setTextSize(textSize);

        tvPosition.setTextSize(textSize);
        tvPositionDes.setTextSize(textSize);
        tvQuestionFillScore.setTextSize(textSize);
        tvQuestionFillScoreDes.setTextSize(textSize);
        tvScore.setTextSize(textSize);
        tvTotalScore.setTextSize(textSize);

        etInput.setTextSize(textSize);
        tvMyScore.setTextSize(textSize);
        tvReferenceVersion.setTextSize(textSize);
    }

    /**
     * This fragment also posts this event on Done. Every registered instance receives it, and each
     * puts focus on its own score field.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNextExercise(InsideViewPagerNextExerciseEvent event) {
        etInput.requestFocus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTextSizeChanged(FontSizeEvent event) {
        updateTextSize();
    }
}
