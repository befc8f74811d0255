/*
 * Bottom sheet answer card for a score estimate paper. It shows the questions from its arguments
 * as a five-column grid, jumps to a question when a cell is tapped, and submits the paper after a
 * confirm dialog. initData needs the adapter that initView creates over the shared questions list,
 * and initListener needs the title that initData stores. Submission builds an
 * EstimateQuestionSubmitBean from the card's questions, serialises it to JSON and hands it to
 * postAnswers. Once the second request succeeds, postAnswers opens the report screen and closes
 * the evaluate screens.
 */
package com.dalrotia.practice.fragment.evaluate;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.R2;
import com.dalrotia.exercise.base.EBaseDialogFragment;
import com.dalrotia.practice.activity.evaluate.EvaluateReportActivity;
import com.dalrotia.practice.activity.evaluate.ProposalEvaluateActivity;
import com.dalrotia.practice.activity.evaluate.ProposalEvaluateStartActivity;
import com.dalrotia.practice.adapter.evaluate.ProposalAnswerCardAdapter;
import com.dalrotia.practice.bean.evaluate.EstimateQuestionSubmitBean;
import com.dalrotia.practice.bean.evaluate.QuestionBean;
import com.dalrotia.practice.bean.evaluate.SubmitQuestionsBean;
import com.dalrotia.practice.event.evaluate.EstimateQuestionChangeEvent;

import app.account.PracticeRecord;
import app.core.UserSession;
import app.json.JsonUtils;
import bus.ActivityLifecycleHelper;
import network.callback.JsonApiCallback;
import dialog.DialogClickListener;
import event.AnswerSubmittedEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class SLEAnswerDialogFragment extends EBaseDialogFragment {

    @BindView(R2.id.tv_title)
    public TextView tvTitle;
    @BindView(R2.id.iv_close)
    public ImageView ivClose;
    @BindView(R2.id.rlv_answer_card)
    public RecyclerView rlvAnswerCard;
    @BindView(R2.id.rl_at_once_paper)
    public RelativeLayout rlAtOncePaper;

    public ProposalAnswerCardAdapter answerCardAdapter;
    /**
     * Backing list of the card adapter; it is filled in place rather than replaced, so the adapter
     * keeps seeing the same list.
     */
    public List<QuestionBean> questions = new ArrayList<>();
    public List<QuestionBean> estimateQuestions;
    public String from;
    public String paperId;
    public String answerCardTitle;

    /**
     * These three ids go into the submit body, recordId and examinePaperId also go into the second
     * request, and all three are stored in PracticeRecord on success.
     */
    public String examineId;
    public String examinePaperId;
    public String recordId;

    @Override
    public int getLayout() {
        return R.layout.exercise_activity_proposal_answer_card;
    }

    @Override
    public void initView() {
        // Five cells per row, so the 7th question sits in row 2, column 2.
        rlvAnswerCard.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        answerCardAdapter = new ProposalAnswerCardAdapter(R.layout.exercise_layout_proposal_answer_card_item, questions);
        rlvAnswerCard.setAdapter(answerCardAdapter);
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            examineId = arguments.getString("examine_id");
            examinePaperId = arguments.getString("examine_paper_id");
            recordId = arguments.getString("record_id");
            from = arguments.getString("from");
            paperId = arguments.getString("paper_id");
            answerCardTitle = arguments.getString("answer_card_title");
            // If the estimate_question argument is missing, estimateQuestions is null and addAll
            // then throws NullPointerException.
            estimateQuestions = (List<QuestionBean>) arguments.getSerializable("estimate_question");
            questions.addAll(estimateQuestions);
            // The refresh is needed because the adapter was created over the still-empty list in
            // initView.
            answerCardAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initListener() {
        tvTitle.setText(answerCardTitle);
        ivClose.setOnClickListener(v -> {
            dismiss();
        });

        rlAtOncePaper.setOnClickListener(view -> {
            showSubmitConfirm();
        });
        // The tapped position goes out as an EstimateQuestionChangeEvent so a subscriber can move
        // to that question, and then the card closes.
        answerCardAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            EstimateQuestionChangeEvent event = new EstimateQuestionChangeEvent();
            event.setPosition(position);
            EventBus.getDefault().post(event);
            dismiss();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window is styled in onStart, after the dialog has been created; the
        // transparent background lets the layout's own shape show.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        WindowManager.LayoutParams lp = window.getAttributes();
        // Anchors the card to the bottom edge, full width and only as tall as its content.
        lp.gravity = Gravity.BOTTOM;

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    public final void showSubmitConfirm() {
        String title = "交卷后不能再估分，确定要交卷吗？";
        String content = "";
        String left = "取消";
        // Only the right button, labelled with the exercise_submit_paper string, leads to
        // submitAnswers; leftClick has an empty body.
        showConfirmDialog(title, content, left, getActivity().getString(R.string.exercise_submit_paper), new DialogClickListener() {
            @Override
            public void leftClick() {

            }

            @Override
            public void rightClick() {
                submitAnswers();
            }
        });
    }

    public final void submitAnswers() {
        EstimateQuestionSubmitBean submitBean;
        List<SubmitQuestionsBean> submitQuestionList = new ArrayList<>();
        SubmitQuestionsBean submitQuestion;
        submitBean = new EstimateQuestionSubmitBean();
        submitBean.setExamine_id(examineId);
        submitBean.setExamine_paper_id(examinePaperId);
        submitBean.setRecord_id(recordId);
        // The user id is read from UserSession at submit time, not from the arguments.
        submitBean.setUser_id(UserSession.getUserId());
        // One SubmitQuestionsBean per card question, in card order; an empty card sends an empty
        // questions list.
        for (QuestionBean bean : questions) {
            submitQuestion = new SubmitQuestionsBean();
            submitQuestion.setIs_signed(bean.getIs_signed());
            submitQuestion.setQuestion_id(bean.getQuestion_id());
            // The question's number is its place on the card (1, 2, …), as the card shows it.
            submitQuestion.setQuestion_number(String.valueOf(submitQuestionList.size() + 1));

            // Both the question's full score and the user's score are copied as the bean holds
            // them.
            submitQuestion.setQuestion_score(bean.getScore());
            submitQuestion.setUser_score(bean.getUserScore());

            submitQuestionList.add(submitQuestion);

        }
        submitBean.setQuestions(submitQuestionList);
        // The full JSON body goes only to the first request; the second carries only ids.
        postAnswers(JsonUtils.toJson(submitBean));
    }

    /**
     * Two requests in sequence. The paper is submitted only after the record request returns
     * code 0. Any other code stops the chain silently and leaves the dialog open.
     */
    public final void postAnswers(String body) {
        callEnqueue(getAltApiService().submitEstimateRecord(body), new JsonApiCallback() {
            @Override
            public void onSuccess(Call<String> call, int code, String message, String result) {
                if (code == 0) {
                    // The second request's last argument is an empty string, and only this
                    // request's code decides whether the report opens.
                    callEnqueue(getAltApiService().submitEstimatePaper(UserSession.getUserId(), recordId, examinePaperId, ""), new JsonApiCallback() {
                        @Override
                        public void onSuccess(Call<String> call, int code, String message, String result) {
                            if (code == 0) {
                                // On a code of 0, announces the submission. It stores the ids in
                                // PracticeRecord through the setters shown, then opens the report.
                                // Only after that does it close this dialog and both evaluate
                                // screens.
                                AnswerSubmittedEvent event = new AnswerSubmittedEvent();
                                EventBus.getDefault().post(event);
                                PracticeRecord.getInstance().setTicket(examineId);
                                PracticeRecord.getInstance().setUserName(examinePaperId);
                                PracticeRecord.getInstance().setPlanCode(from);
                                PracticeRecord.getInstance().setSubject(recordId);
                                PracticeRecord.getInstance().setLastAnswer(paperId);
                                // The report is opened with getActivity before dismiss, while this
                                // fragment is still attached.
                                toNextActivity(getActivity(), EvaluateReportActivity.class);
                                SLEAnswerDialogFragment.this.dismiss();
                                ActivityLifecycleHelper.finishActivity(ProposalEvaluateActivity.class);
                                ActivityLifecycleHelper.finishActivity(ProposalEvaluateStartActivity.class);
                            }
                        }
                    });

                }
            }
        });
    }
}
