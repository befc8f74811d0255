/*
 * Shows the start screen of an evaluation paper and sends the answers back once the answering
 * screen returns. When data loads, it reads ids from the launching intent and fetches the paper's
 * block: its title, HTML notes and record id. It fills the header views with these, or swaps the
 * content for an error view with retry if the fetch fails. Tapping the start row opens
 * ProposalEvaluateActivity for a result. A cancelled result carrying a "bundle" extra replaces
 * recordId, examinePaperId and questions, which submitEstimate then posts. Back, from the system
 * or the title bar, opens a confirm dialog whose OK posts AnswerSubmittedEvent and finishes.
 */
package com.dalrotia.practice.activity.evaluate;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseActivity;
import com.dalrotia.practice.bean.evaluate.EstimatePaperBlockBean;
import com.dalrotia.practice.bean.evaluate.EstimateQuestionSubmitBean;
import com.dalrotia.practice.bean.evaluate.QuestionBean;
import com.dalrotia.practice.bean.evaluate.SubmitQuestionsBean;
import com.dalrotia.practice.widget.ECommonTitleBar;
import com.dalrotia.view.widget.CustomDialog;
import com.pelvavex.mini.aop.aspect.ViewOnClickAspect;
import com.ui.libui.emptyview.EEmptyViewConfig;
import com.ui.libui.emptyview.EViewErrorView;

import app.util.ListUtils;

import app.json.JsonUtils;

import app.core.UserSession;

import network.callback.JsonApiCallback;

import event.AnswerSubmittedEvent;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

public class ProposalEvaluateStartActivity extends EBaseActivity {

    /**
     * Passed to startActivityForResult; onActivityResult reads only resultCode and data, not this
     * code.
     */
    private static final int REQUEST_CODE = 100;
    @BindView(R.id.ll_root)
    public LinearLayout llRoot;
    @BindView(R.id.proposal_page_title)
    public ECommonTitleBar proposalPageTitle;
    @BindView(R.id.tv_test_name)
    public TextView tvTestName;
    @BindView(R.id.rl_start_answer)
    public RelativeLayout rlStartAnswer;
    @BindView(R.id.notesBeforeAnswerAll)
    public TextView notesAll;
    @BindView(R.id.fl_empty)
    public FrameLayout flEmpty;
    public String subjectName;
    public String paperId;
    public String examineId;
    public String examinePaperId;
    /**
     * Set first from the loaded paper block, then overwritten by the value returned from the
     * answering screen; it is sent both to that screen and in the submitted record.
     */
    public String recordId;
    public String from;
    public String examineName;
    /**
     * Comes from the paper block and is forwarded as "estimate_title"; stays null until a load
     * succeeds with data.
     */
    public String title;
    /**
     * Filled only in onActivityResult and read by submitEstimate; the same list instance is kept
     * and refilled.
     */
    public List<QuestionBean> questions = new ArrayList<>();
    /**
     * Replaced by every showExitDialog call, so both buttons dismiss the most recently shown
     * dialog.
     */
    public CustomDialog dialog;


    /**
     * System back never finishes directly; leaving only happens through the dialog's OK button.
     */
    @Override
    public void onBackPressedSupport() {
        showExitDialog();
    }

    public final void showExitDialog() {
        dialog = new CustomDialog(this);
        dialog.messageView.setVisibility(View.GONE);
        dialog.setTitleText(getString(R.string.exercise_evaluate_ing_confirm_exit));
        dialog.messageView.setGravity(Gravity.CENTER);
        dialog.setMessage(getString(R.string.exercise_save_record_you_can_back_continue));
        dialog.setCancelButton(getString(R.string.exercise_cancel), new CancelClickListener());
        // OK dismisses, broadcasts AnswerSubmittedEvent and finishes, without sending any answers
        // itself.
        dialog.setOkButton(getString(R.string.exercise_save_and_leave), view -> {
            onSaveAndLeaveClick(view);
        });
        dialog.show();
    }

    // Click handler woven by AspectJ so the click aspect is notified after dismissing
    class CancelClickListener implements View.OnClickListener {
        /**
         * Built once in the static initializer and describes the onClick execution handed to the
         * click aspect.
         */
        public static JoinPoint.StaticPart staticPart;

        public static void initStaticPart() {
            Factory factory = new Factory("ProposalEvaluateStartActivity.java", CancelClickListener.class);
            staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dalrotia.practice.activity.evaluate.ProposalEvaluateStartActivity$2", "android.view.View", "v", "", "void"), 207);
        }

        static {
            initStaticPart();
        }

        @Override
        public void onClick(View v) {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);

            // The finally block notifies the aspect even if dismiss throws.
            try {
                dialog.dismiss();
            } finally {
                ViewOnClickAspect.aspectOf().onViewClickAOP(joinPoint);
            }

        }
    }

    @Override
    public int getLayout() {
        return R.layout.exercise_activity_proposal_evaluate_start;
    }

    @Override
    public void initView() {
        // Only the left icon and text are shown; the text is filled with the "from" extra in
        // initData.
        proposalPageTitle.updateTypes(ECommonTitleBar.LeftType.ICON_TEXT, ECommonTitleBar.MiddleType.NONE, ECommonTitleBar.RightType.NONE);
        proposalPageTitle.setLeftImage(R.mipmap.icon_back);
        proposalPageTitle.setLeftTextDefaultSize();
        // A tap on the title bar's left side takes the same path as system back and shows the exit
        // dialog.
        proposalPageTitle.setLeftClick(this::onBackClick);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        subjectName = intent.getStringExtra("subject_name");
        paperId = intent.getStringExtra("paper_id");
        examineId = intent.getStringExtra("examine_id");
        examinePaperId = intent.getStringExtra("examine_paper_id");
        from = intent.getStringExtra("from");
        examineName = intent.getStringExtra("examin_name");
        proposalPageTitle.setLeftText(from);
        // The request uses the ids just read, so a missing extra is sent as null.
        loadEstimatePaper(UserSession.getUserId(),examineId,examinePaperId);
    }

    private void onBackClick(View view) {
        onBackPressedSupport();
    }

    /**
     * Retry reuses the current ids, which may already hold values returned from the answering
     * screen.
     */
    private void onRetryClick(View view) {
        loadEstimatePaper(UserSession.getUserId(),examineId,examinePaperId);
    }

    @Override
    public void initListener() {
        rlStartAnswer.setOnClickListener(view -> {
            Intent intent1 = new Intent(activity, ProposalEvaluateActivity.class);
            intent1.putExtra("estimate_title", title);
            intent1.putExtra("record_id", recordId);
            intent1.putExtra("examine_paper_id", examinePaperId);
            intent1.putExtra("paper_id", paperId);
            intent1.putExtra("examine_id", examineId);
            intent1.putExtra("from", from);
            // String concatenation turns a missing examineName or subjectName into the text
            // "null".
            intent1.putExtra("answer_card_title", examineName + subjectName);
            startActivityForResult(intent1, REQUEST_CODE);
        });
    }

    /**
     * Both callbacks dismiss the loading dialog. On failure the content is hidden and an error
     * view for that code fills flEmpty. On success the content is shown even for a nonzero code or
     * empty data, and the views then keep their previous text.
     */
    public final void loadEstimatePaper(String userId, String examineId, String examinePaperId) {
        showLoadingDialog();
        callEnqueue(getAltApiService().getEstimatePaperBlocks(userId, examineId, examinePaperId), new JsonApiCallback() {
            @Override
            public void onFailed(int code, String message) {
                super.onFailed(code, message);
                dismissLoadingDialog();
                flEmpty.setVisibility(View.VISIBLE);
                llRoot.setVisibility(View.GONE);
                showErrorView(code);
            }

            @Override
            public void onSuccess(retrofit2.Call<String> call, int code, String msg, String data) {
                dismissLoadingDialog();
                flEmpty.setVisibility(View.GONE);
                llRoot.setVisibility(View.VISIBLE);
                if (code == 0) {
                    if (!TextUtils.isEmpty(data)) {
                        bindPaperBlock(data);
                    }
                }
            }
        });
    }

    public final void bindPaperBlock(String data) {
        // If parsing yields null, title, recordId and the views are left unchanged.
        EstimatePaperBlockBean blockBean = JsonUtils.fromJson(data, EstimatePaperBlockBean.class);
        if (blockBean != null) {
            title = blockBean.getTitle();
            String content = blockBean.getContent();
            recordId = blockBean.getRecord_id();
            tvTestName.setText(title);
            // Empty content leaves the notes view with whatever it showed before.
            if (!TextUtils.isEmpty(content))
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    notesAll.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT));
                } else {
                    notesAll.setText(Html.fromHtml(content));
                }
        }
    }

    /**
     * Removing old children first means repeated failures show one error view, not a stack of
     * them. Its retry reloads the paper.
     */
    public final void showErrorView(int code) {
        EViewErrorView emptyView = new EViewErrorView(activity);
        emptyView.setConfig(new EEmptyViewConfig.Builder().setErrorCode(code)
                .setRetryClickListener(view -> {
                    onRetryClick(view);
                }).build());
        flEmpty.removeAllViews();
        flEmpty.addView(emptyView);
    }


    private void onSaveAndLeaveClick(View view) {
        dialog.dismiss();
        AnswerSubmittedEvent answerSubmittedEvent = new AnswerSubmittedEvent();
        EventBus.getDefault().post(answerSubmittedEvent);
        finish();
    }

    /**
     * Copies each question returned by the answering screen into the submit payload, together with
     * the current ids and the session user.
     */
    public final void submitEstimate() {

        List<SubmitQuestionsBean> submitQuestions = new ArrayList<>();

        EstimateQuestionSubmitBean submitQuestionBean = new EstimateQuestionSubmitBean();
        submitQuestionBean.setExamine_id(examineId);
        submitQuestionBean.setExamine_paper_id(examinePaperId);
        submitQuestionBean.setRecord_id(recordId);
        submitQuestionBean.setUser_id(UserSession.getUserId());


        for (QuestionBean questionBean : questions) {
            SubmitQuestionsBean questionBean1 = new SubmitQuestionsBean();
            questionBean1.setIs_signed(questionBean.getIs_signed());
            questionBean1.setQuestion_id(questionBean.getQuestion_id());
            // The number is the 1-based position in the list, so the third question gets "3"
            // whatever its question_id is.
            questionBean1.setQuestion_number(String.valueOf(submitQuestions.size() + 1));
            questionBean1.setQuestion_score(questionBean.getScore());
            questionBean1.setUser_score(questionBean.getUserScore());
            submitQuestions.add(questionBean1);
        }

        submitQuestionBean.setQuestions(submitQuestions);

        submitAnswers(JsonUtils.toJson(submitQuestionBean));
    }

    /**
     * The event is posted only when code is 0 and data is non-empty. Any other successful response
     * hides the content and shows an error view with code 1, whose retry reloads the paper instead
     * of resending. onFailed changes no views.
     */
    public final void submitAnswers(String json) {
        callEnqueue(getAltApiService().submitEstimateRecord(json), new JsonApiCallback() {
            @Override
            public void onSuccess(retrofit2.Call<String> call, int code, String msg, String data) {
                if (code == 0 && !TextUtils.isEmpty(data)) {
                    AnswerSubmittedEvent answerSubmittedEvent = new AnswerSubmittedEvent();
                    EventBus.getDefault().post(answerSubmittedEvent);
                } else {
                    flEmpty.setVisibility(View.VISIBLE);
                    llRoot.setVisibility(View.GONE);
                    showErrorView(1);
                }
            }

            @Override
            public void onFailed(int code, String message) {
                super.onFailed(code, message);
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Clearing first keeps answers from repeated results from piling up.
        if (!ListUtils.isEmptyList(questions)) {
            questions.clear();
        }
        // Only a cancelled result with data leads to submission; RESULT_OK or a missing "bundle"
        // does nothing beyond clearing questions.
        if (resultCode == RESULT_CANCELED && data != null) {
            Bundle result = data.getExtras();
            if (result != null) {
                Bundle resultBundle = result.getBundle("bundle");
                if (resultBundle != null) {
                    recordId = resultBundle.getString("record_id");
                    examinePaperId = resultBundle.getString("examine_paper_id");
                    List<QuestionBean> estimateQuestion =
                            (List<QuestionBean>) resultBundle.getSerializable("estimate_question");
                    // "estimate_question" must be present, because ArrayList.addAll throws on a
                    // null collection.
                    questions.addAll(estimateQuestion);
                    submitEstimate();
                }
            }
        }
    }

}
