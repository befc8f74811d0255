/*
 * Drives the answer-sheet screen of WriteAnswerSheetActivity. It fetches a paper's questions,
 * works out the title and remaining time, and writes them straight into the activity's public
 * fields and views. Submitting happens in two steps: submitAnswers posts the per-question answers,
 * and on success, or when there are no answers, finishMockExam closes the paper. Mock-exam papers
 * use different endpoints from other origins. openAnswerCard passes the loaded state to the
 * answer-card screen as Intent extras, and the submit and card methods stop early while
 * responseBean is still null.
 */
package app.practice.presenter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.dalrotia.exercise.R;
import com.dalrotia.helpers.PaperOrigin;
import com.dalrotia.practice.activity.AnswerCardForOfficial;
import com.dalrotia.practice.activity.objectivesheet.WriteAnswerSheetActivity;
import com.dalrotia.practice.bean.AnswerAnalysis;
import com.dalrotia.practice.bean.SubmitAnwerRquestBean;
import com.dalrotia.practice.bean.ZxAnswerResponseBean;
import com.google.gson.JsonElement;

import app.account.PracticeRecord;
import app.account.ZxAnswerUtils;
import app.core.UserSession;
import app.json.JsonUtils;
import app.navigation2.ActivityNavigator;
import app.util.ToastUtil;

import dialog.DialogClickListener;

import network.callback.JsonApiCallback;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * 作答详情 Presenter，负责业务逻辑
 */
public class AnswerSheetPresenter {

    /**
     * The presenter keeps no state of its own; the activity's public fields (origin, paperId,
     * responseBean, remainingSeconds and others) are the shared state that every method here reads
     * and writes.
     */
    public WriteAnswerSheetActivity activity;

    public AnswerSheetPresenter(WriteAnswerSheetActivity activity) {
        this.activity = activity;
    }

    /**
     * Picks the request by origin: mock exams query by paper and mock subject, other origins by
     * paper only, and both pass the current user id and 0.
     */
    public void loadResult() {
        activity.showLoadingDialog();
        activity.callEnqueue(activity.origin == PaperOrigin.MOCK_EXAM.getValue() ?
                        activity.getApiService().getQuestionInfoByQr(activity.paperId, activity.mockSubjectId, UserSession.getUserId(), 0) :
                        activity.getApiService().getPaperQuestionsByQr(activity.paperId, UserSession.getUserId(), 0),
                new JsonApiCallback() {

                    @Override
                    public void onFailed(int errorCode, String errorMessage) {
                        super.onFailed(errorCode, errorMessage);
                        // On failure it dismisses the loading dialog, shows any non-empty message
                        // as a toast, then has the activity show its error state for the code.
                        activity.dismissLoadingDialog();
                        if (!TextUtils.isEmpty(errorMessage)) {
                            ToastUtil.showToast(errorMessage);
                        }
                        activity.showError(errorCode);
                    }


                    @Override
                    public void onSuccess(Call<String> call, int errorCode, String errorMessage, String bizDataJson) {
                        String status;
                        // Any successful response, even one with a business error code, shows the
                        // scroll view and hides the error view before errorCode is checked.
                        activity.dismissLoadingDialog();
                        activity.scrollView.setVisibility(View.VISIBLE);
                        activity.errorView.setVisibility(View.GONE);
                        switch (errorCode) {
                            case 0:
                                // An empty body or JSON that parses to null returns early, so
                                // initBlocks, setupAdapters and the hint dialog are skipped; the
                                // loading dialog is already gone.
                                if (TextUtils.isEmpty(bizDataJson)) {
                                    return;
                                }
                                activity.responseBean = JsonUtils.fromJson(bizDataJson, ZxAnswerResponseBean.class);
                                if (activity.responseBean == null) {
                                    return;
                                }
                                activity.scrollView.setVisibility(View.VISIBLE);
                                // When the session origin is not 1, the title comes from
                                // PracticeRecord's status. Otherwise a mock exam joins its mock
                                // title, sub-title and subject title, and any other paper uses its
                                // paper name.
                                status = UserSession.getOrigin() != 1 ?
                                        PracticeRecord.getInstance().getStatus() :
                                        (activity.origin == PaperOrigin.MOCK_EXAM.getValue() ?
                                                (activity.responseBean.getMock_title() + activity.responseBean.getMock_sub_title() + activity.responseBean.getMock_subject_title()) :
                                                activity.responseBean.getPaper_name());
                                String studyId = activity.responseBean.getRecord_id();
                                // These time values are stored on the activity because the
                                // countdown below and the answer card extras depend on them.
                                activity.beginTime = activity.responseBean.getBegin_time();
                                activity.endTime = activity.responseBean.getEnd_time();
                                activity.consumeTime = activity.responseBean.getConsumetime();
                                activity.scanCorpType = activity.responseBean.getMock_type();
                                activity.timeInterval = activity.responseBean.getTime_interval();
                                //考试时长，单位为分钟
                                long duration = activity.responseBean.getDuration();
                                //计算得到真实开始做题时间
                                long JoinTime = activity.responseBean.getJoin_time();
                                // The real start time is never earlier than begin_time: a join
                                // time of 900 with a begin time of 1000 becomes 1000.
                                if (JoinTime < activity.beginTime)
                                    JoinTime = activity.beginTime;
                                // For mock_type 1, remaining time is the full duration minus the
                                // consumed seconds, floored at zero: 90 minutes with 1200 consumed
                                // gives 5400 - 1200 = 4200.
                                if (activity.scanCorpType == 1) {
                                    activity.remainingSeconds = duration * 60;
                                    if (activity.remainingSeconds >= activity.consumeTime)
                                        activity.remainingSeconds = activity.remainingSeconds - activity.consumeTime;
                                    else
                                        activity.remainingSeconds = 0;
                                } else if (activity.scanCorpType == 0) {
                                    // For mock_type 0, endTime is cut down to join time plus
                                    // duration when that is earlier, and remaining is endTime
                                    // minus time_interval, floored at zero. Example: join 1000, 60
                                    // minutes and end 5000 give 4600; with time_interval 4000 that
                                    // leaves 600. Other mock_type values leave remainingSeconds as
                                    // it was.
                                    long endLimit = JoinTime + duration * 60;
                                    if (endLimit <= activity.endTime) {
                                        activity.endTime = endLimit;
                                    }
                                    if (activity.endTime >= activity.timeInterval)
                                        activity.remainingSeconds = activity.endTime - activity.timeInterval;
                                    else
                                        activity.remainingSeconds = 0;
                                }
                                // Stores the record id in PracticeRecord as its subject, whatever
                                // the origin.
                                PracticeRecord.getInstance().setSubject(studyId);
                                // A null or empty title clears the name view instead of leaving
                                // earlier text in place.
                                if (!TextUtils.isEmpty(status))
                                    activity.paperNameView.setText(status);
                                else
                                    activity.paperNameView.setText("");
                                // Only mock exams that have a countdown handler get empty message
                                // 100 sent to it, and not when zxingCorpType is 15.
                                if (activity.origin == PaperOrigin.MOCK_EXAM.getValue() && activity.countdownHandler != null) {
                                    if (activity.zxingCorpType == 15) {
                                    } else {
                                        activity.countdownHandler.sendEmptyMessage(100);
                                    }
                                }

                                activity.answerBeans = activity.responseBean.getList();
                                // A missing or empty question list returns before onDataLoaded,
                                // which also skips block and adapter setup and the hint dialog.
                                if (activity.answerBeans == null || activity.answerBeans.size() == 0) {
                                    return;
                                }
                                // The raw cast requires the bean's list to be an ArrayList at
                                // runtime; any other List type throws ClassCastException here.
                                activity.onDataLoaded((ArrayList) activity.answerBeans);
                                break;

                            default:
                                // A non-zero business code shows error state 1 and returns before
                                // any setup.
                                activity.showError(1);
                                return;
                        }
                        // Reached only after a successful parse with at least one question, once
                        // onDataLoaded has received the list.
                        activity.initBlocks();
                        activity.setupAdapters();
                        showHintDialog();
                    }
                });
    }

    /**
     * The hint appears only for mock exams whose zxingCorpType is not 15 and whose activity is not
     * finishing. Both buttons use the same label, and both listeners do nothing.
     */
    public void showHintDialog() {
        if (activity.zxingCorpType == 15) {
            return;
        }
        if (activity.origin != PaperOrigin.MOCK_EXAM.getValue()) {
            return;
        }
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.showConfirmDialog(
                activity.getString(R.string.exercise_answer_sheet_hint),
                activity.getString(R.string.exercise_answer_sheet_hint2),
                activity.getString(R.string.exercise_tv_guide_know),
                activity.getString(R.string.exercise_tv_guide_know),
                new DialogClickListener() {
                    @Override
                    public void leftClick() {
                    }

                    @Override
                    public void rightClick() {
                    }
                }).show();
    }

    public void submitAnswers() {
        // Converts the loaded response into the list to submit. If the list is null or empty there
        // is nothing to post, so the paper is closed straight away through finishMockExam.
        ArrayList<AnswerAnalysis> answers = (ArrayList<AnswerAnalysis>) ZxAnswerUtils.toAnalysisList(activity.responseBean);
        if (activity.responseBean == null) {
            return;
        }
        if (answers == null || answers.size() == 0) {
            finishMockExam();
            return;
        }
        activity.showLoadingDialog();
        // The request body carries exam, origin, paper id, channel, user and answers, with
        // behaviour fixed at 1.
        SubmitAnwerRquestBean sub = new SubmitAnwerRquestBean();
        sub.setExam_id(UserSession.getExamId());
        sub.setOrgin(activity.origin);
        sub.setOrgin_id(activity.paperId);
        sub.setChannel(UserSession.getChannelOrDefault());
        sub.setBehaviour(1);
        // Mock exams submit under record_sub_id, other origins under record_id.
        if (activity.origin == PaperOrigin.MOCK_EXAM.getValue()) {
            sub.setRecord_id(activity.responseBean.getRecord_sub_id());
        } else {
            sub.setRecord_id(activity.responseBean.getRecord_id());
        }
        sub.setUser_id(UserSession.getUserId());
        sub.setQuestions(answers);
        JsonElement el = JsonUtils.toJsonObject(sub);
        // If serialization gives no JSON element, the submission stops here without a request.
        if (el == null) {
            return;
        }
        final String json = el.toString();
        Call call;
        // Mock exams post the JSON to submitCardRecord and other origins to doExercise, both with
        // the channel.
        if (activity.origin == PaperOrigin.MOCK_EXAM.getValue()) {
            call = activity.getApiService().submitCardRecord(
                    json,
                    UserSession.getChannelOrDefault());
        } else {
            call = activity.getApiService().doExercise(
                    json,
                    UserSession.getChannelOrDefault());
        }
        activity.callEnqueue(call,
                new JsonApiCallback() {

                    @Override
                    public void onSuccess(Call<String> call, int errorCode,
                                          String errorMessage, String bizDataJson) {
                        activity.dismissLoadingDialog();
                        // Only code 0 moves on to closing the paper. Other codes show the server
                        // message, or the network-error text when that message is empty.
                        switch (errorCode) {
                            case 0:
                                finishMockExam();
                                break;
                            default:
                                ToastUtil.showToast(TextUtils.isEmpty(errorMessage) ?
                                        activity.getString(R.string.exercise_tv_error_net) : errorMessage);
                                break;
                        }
                    }


                    @Override
                    public void onFailed(int errorCode, String errorMessage) {
                        // A transport failure shows the same message-or-network-error toast and
                        // does not retry.
                        activity.dismissLoadingDialog();
                        ToastUtil.showToast(TextUtils.isEmpty(errorMessage) ?
                                activity.getString(R.string.exercise_tv_error_net) : errorMessage);
                    }
                });
    }


    /**
     * Closes the paper on the server. Mock exams send user, mock subject, mock, channel, the
     * client-computed total score and unit. Other origins send origin, paper, record id, user, the
     * fixed string "0", channel and session data from PracticeRecord.
     */
    public void finishMockExam() {
        activity.showLoadingDialog();
        if (activity.responseBean == null) {
            return;
        }
        Call call;
        if (activity.origin == PaperOrigin.MOCK_EXAM.getValue()) {
            call = activity.getApiService().submitMockPaper(
                    UserSession.getUserId(),
                    activity.mockSubjectId,
                    activity.mockId,
                    UserSession.getChannelOrDefault(),
                    //总分由客户端计算
                    ZxAnswerUtils.totalScore(activity.responseBean),
                    activity.mockUnitId);
        } else {
            // The flag after the fixed 1 is 1 when PracticeRecord has a non-empty point name,
            // otherwise 0.
            call = activity.getApiService().submitExercisePaper(
                    activity.origin,
                    activity.paperId,
                    activity.responseBean.getRecord_id(),
                    UserSession.getUserId(),
                    "0",
                    UserSession.getChannelOrDefault(),
                    PracticeRecord.getInstance().getSessionId(),
                    1,
                    TextUtils.isEmpty(PracticeRecord.getInstance().getPointName()) ? 0 : 1,
                    PracticeRecord.getInstance().getExamCode(),
                    PracticeRecord.getInstance().getModuleName(),
                    PracticeRecord.getInstance().getRemark());
        }

        activity.callEnqueue(call,
                new JsonApiCallback() {

                    @Override
                    public void onSuccess(Call<String> call, int errorCode,
                                          String errorMessage, String bizDataJson) {
                        activity.dismissLoadingDialog();
                        switch (errorCode) {
                            case 0:
                                // On success, a mock exam resets practice state through
                                // ActivityNavigator and shows the submit dialog; for other origins
                                // nothing more happens here.
                                if (activity.origin == PaperOrigin.MOCK_EXAM.getValue()) {
                                    ActivityNavigator.resetPracticeState();
                                    if (activity == null) {
                                        return;
                                    }
                                    activity.showSubmitDialog();
                                    return;
                                }
                                break;
                            default:
                                // Non-zero codes show a toast only when the server message is
                                // non-empty.
                                if (!TextUtils.isEmpty(errorMessage))
                                    ToastUtil.showToast(errorMessage);
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMessage) {
                        // A transport failure falls back to the network-error text when no message
                        // is given.
                        activity.dismissLoadingDialog();
                        ToastUtil.showToast(TextUtils.isEmpty(errorMessage) ?
                                activity.getString(R.string.exercise_tv_error_net) : errorMessage);
                    }
                });
    }

    /**
     * Opens AnswerCardForOfficial with the current question position, whether the paper has been
     * submitted, the time figures, all record and mock ids, and the converted question list as
     * extras.
     */
    public void openAnswerCard(int mCurrentPos, boolean submitted) {

        // Without a paper id or a loaded response, it shows the network-error toast and does not
        // open the card.
        if (TextUtils.isEmpty(activity.paperId) || activity.responseBean == null) {
            ToastUtil.showToast(activity.getString(R.string.exercise_tv_error_net));
            return;
        }
        ArrayList<AnswerAnalysis> answers = (ArrayList<AnswerAnalysis>) ZxAnswerUtils.toAnalysisList(activity.responseBean);
        Intent intent = new Intent(activity, AnswerCardForOfficial.class);
        intent.putExtra("from", 2);
        intent.putExtra("zxing_corp_type", activity.zxingCorpType);
        intent.putExtra("paper_id", activity.paperId);
        intent.putExtra("from_mock_index", activity.fromMockIndex);
        intent.putExtra("origin", activity.origin);
        intent.putExtra("number", mCurrentPos);
        // For mock exams the title is rebuilt from the three mock title parts. Other origins reuse
        // the name view's trimmed text, which loadResult set from the status or paper name.
        if (activity.origin == PaperOrigin.MOCK_EXAM.getValue())
            intent.putExtra("pager_title", activity.responseBean.getMock_title() + activity.responseBean.getMock_sub_title() + activity.responseBean.getMock_subject_title());
        else
            intent.putExtra("pager_title", activity.paperNameView.getText().toString().trim());
        intent.putExtra("my_boolean", submitted);
        // Remaining and consumed seconds are the values worked out in loadResult, so the card
        // shows the same countdown state.
        intent.putExtra("remain_time", activity.remainingSeconds);
        intent.putExtra("consume_time", activity.consumeTime);
        intent.putExtra("origin_id", activity.paperId);
        intent.putExtra("record_id", activity.responseBean.getRecord_id());
        intent.putExtra("record_sub_id", activity.responseBean.getRecord_sub_id());
        intent.putExtra("mock_subject_id", activity.mockSubjectId);
        intent.putExtra("mock_id", activity.mockId);
        intent.putExtra("mock_unit_id", activity.mockUnitId);
        intent.putExtra("questions", answers);
        // The total score extra is added only for mock exams.
        if (activity.origin == PaperOrigin.MOCK_EXAM.getValue()) {
            //总分由客户端计算
            intent.putExtra("user_score_app_calculated", ZxAnswerUtils.totalScore(activity.responseBean));
        }
        // Starts the card in a new task and replaces the default transition with the action-sheet
        // slide animations.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.actionsheet_dialog_in, R.anim.actionsheet_dialog_out);
    }
}
