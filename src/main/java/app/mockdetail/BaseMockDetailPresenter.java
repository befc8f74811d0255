/*
 * Drives the mock-exam detail screen of a MockExamDetailActivity: it reads the exam identifiers
 * from the launching intent, then runs sign-up, status refresh, join and entry against the network
 * API. signUp either reuses an existing record id or registers, then calls refreshStatus;
 * refreshStatus fetches the subject status and hands off to joinMock, which calls enterExam or
 * retries refreshStatus once, guarded by joinEnabled. mockList, recordId, sessionToken and
 * elapsedSeconds are shared by these callbacks. elapsedSeconds is advanced once a second by a
 * Timer restarted after each status fetch, and it feeds the status decisions in handleMockClick
 * and enterExam. Other methods check purchases, append subject-group rows and open the essay
 * (ShenLun) or objective exam screens.
 */
package app.mockdetail;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.dalrotia.practice.bean.mock.GoodsBuyStatusModel;
import com.dalrotia.practice.bean.mycorrect.CorrectPurchaseStatusResponseBean;
import com.dalrotia.practice.bean.shenlun.ShenLunNotesBeforeArgument;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.mockExam.MockJoinResponseBean;
import com.dalrotia.tikulib.beans.mockExam.MockSignUpReponseBean;
import com.dalrotia.tikulib.beans.mockExam.MockStatusResponseBean;
import com.dalrotia.tikulib.beans.mockExam.MockSubjectBean;
import com.dalrotia.tikulib.beans.mockExam.MockSubjectReponseBean;
import com.dalrotia.tikulib.beans.mockExam.MocklistBean;
import com.dalrotia.tikulib.sdk.SdkListenerHub;
import com.dalrotia.tikulib.userinfo.MockStatus;
import com.dalrotia.tikulib.utils.ActivityNavigator;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.utils.DisplayUtils;
import com.dalrotia.tikulib.utils.ToastUtils2;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.dalrotia.tikulib.view.activity.mockExam.MockExamDetailActivity;
import com.dalrotia.view.widget.CustomDialog;
import app.account.PracticeRecord;
import app.callback.RetcodeApiCallback;
import app.json.JsonUtils;
import network.callback.JsonApiCallback;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * Holds public state that the activity and its list adapter read directly; loadSubjects, for
 * example, reaches mockList through activity.presenter. Subclasses supply initData and bindEvents.
 */
public abstract class BaseMockDetailPresenter {
    public MockExamDetailActivity activity;
    public abstract void initData();
    public abstract void bindEvents();

    public String mockId;             //考试套题id
    public String mockSubId;          //显示的小模考id
    public String mockUnitId;         //单元模考标签id
    public String recordId;             //当前小模考-报名ID
    /**
     * Only stopTimer sets timer and timerTask back to null, and it clears both together, while
     * startTimer creates the task first; so whenever timerTask is non-null, timer is too.
     */
    public Timer timer;
    public TimerTask timerTask;
    /**
     * Written by the Timer thread on every tick and read on the main thread when statuses and join
     * times are computed, hence volatile.
     */
    public volatile long elapsedSeconds;   //经历秒数
    /**
     * Message code posted to timerHandler on every tick.
     */
    public final int tickMessage = 921;
    /**
     * Falls back to -1 when the launching intent has no origin extra.
     */
    public int origin;
    /**
     * Rows shown in the exam list. signUp and joinMock rewrite the statuses in it, and
     * loadSubjects appends subject-group rows to it. When it is null or empty, the status rewrites
     * are skipped.
     */
    public List<MocklistBean> mockList;

    /**
     * signUp may replace an empty value with UserInfoUtils.getExamId(), and the replacement stays
     * in the field for later calls.
     */
    public String sessionToken;
    public String title;
    public int position;
    public int tabPosition;
    public String examName;
    public final int invalidOrigin = -1001;
    // 只允许自动重新刷新一次状态
    public boolean joinEnabled = true;

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the presenter. Ticks
     * from startTimer arrive here and are only passed to the default handling; stopTimer removes
     * any that are still pending.
     */
    @SuppressLint("HandlerLeak")
    public Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * Missing extras fall back to -1 for origin and 0 for position and tab_position; the string
     * extras stay null when absent.
     */
    public BaseMockDetailPresenter(MockExamDetailActivity activity, String sessionToken) {
        this.activity = activity;
        this.sessionToken = sessionToken;
        Intent intent = activity.getIntent();
        origin = intent.getIntExtra("origin", -1);
        position = intent.getIntExtra("position", 0);
        tabPosition = intent.getIntExtra("tab_position", 0);
        mockId = intent.getStringExtra("mock_id");
        mockSubId = intent.getStringExtra("mock_sub_id");
        mockUnitId = intent.getStringExtra("mock_unit_id");
        examName = intent.getStringExtra("examName");
        // mock_sub_id may be sent either as a string or as an int extra. When the string is
        // absent, the int is read instead, so a missing extra becomes the text "-1".
        if (mockSubId == null) {
            mockSubId = String.valueOf(intent.getIntExtra("mock_sub_id", -1));
        }
    }
    /**
     * 选择报名
     */
    public final void signUp(MocklistBean mocklistBean, MockSubjectBean mockSubjectBean, String mockSubIds, String mockSubjectIds, String parentId) {
        // The loading dialog shown here is dismissed by whichever later callback ends the chain.
        // If the row already has a record id, registration is skipped and the flow goes straight
        // to refreshStatus.
        activity.showLoadingDialog();
        MocklistBean.StatusBean status = mocklistBean.getStatus();
        if (status != null && !TextUtils.isEmpty(status.getRecord_id())) {
            recordId = status.getRecord_id();
            refreshStatus(mocklistBean, status, mockSubjectBean, mockSubIds, mockSubjectIds, parentId);
            return;
        }
        // The sign-up request needs a session token, so an empty one is replaced with the stored
        // exam id before the call.
        if (TextUtils.isEmpty(sessionToken)){
            sessionToken = UserInfoUtils.getExamId();
        }
        Call<String> call = activity.getPelvavexApi().signUpMock(
                UserInfoUtils.getUserId(), sessionToken, mockSubIds, mockId);
        // onError covers failed calls and only closes the dialog. onBusinessError receives the
        // error code and the raw response body, and it always continues to refreshStatus.
        activity.callEnqueue(call, new RetcodeApiCallback() {
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                activity.dismissLoadingDialog();
            }
            @Override
            public void onBusinessError(Call<String> call, int errorCode, String errMsg, String response) {
                // An errorCode of 0 with a body means registration succeeded: the join button is
                // restyled, and the returned record id is written into mockList.
                if (errorCode == 0 && !TextUtils.isEmpty(response)) {
                    activity.shapeBtnJoin.setText(activity.getResources().getString(R.string.mock_sign_up));
                    activity.shapeBtnJoin.setTextColorAndStroke(activity.getResources().getColor(R.color.white),
                            activity.getResources().getColor(R.color.exercise_CFCFCF),
                            activity.getResources().getColor(R.color.exercise_CFCFCF));
                    if (!TextUtils.isEmpty(response)) {
                        MockSignUpReponseBean bean = JsonUtils.fromJson(response, MockSignUpReponseBean.class);
                        if (bean != null) {
                            String record_id = bean.getRecord_id();
                            // A new status with status 2 goes to the row whose sub id matches.
                            // Every other row that has a sub id loses its status, and rows with a
                            // null sub id are left alone. Example: sub ids "a", "b" and null with
                            // mockSubIds "b" leave "a" without a status, give "b" the new one, and
                            // leave the third unchanged.
                            MocklistBean.StatusBean statusBean = new MocklistBean.StatusBean();
                            statusBean.setRecord_id(record_id);
                            statusBean.setStatus(2);
                            if (!CollectionUtils.isEmpty(mockList)) {
                                for (int num = 0; num < mockList.size(); num++) {
                                    if (mockList.get(num).getMock_sub_id() != null) {
                                        if (mockList.get(num).getMock_sub_id().equals(mockSubIds)) {
                                            mockList.get(num).setStatus(statusBean);
                                        } else {
                                            mockList.get(num).setStatus(null);
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        ToastUtils2.showToast("报名失败，请稍后重试。");
                    }
                } else {
                    // No toast is shown when the message contains 已报名. The dialog is closed here
                    // because refreshStatus may not close it on this path.
                    if (!errMsg.contains("已报名")) {
                        ToastUtils2.showToast(errMsg);
                    }
                    activity.dismissLoadingDialog();
                }
                // refreshStatus reads the record id from mocklistBean itself, not from the
                // response. It goes on only if that row now has one, for instance when it is the
                // mockList entry just updated; otherwise it ends the refresh and closes the
                // dialog.
                refreshStatus(mocklistBean, status, mockSubjectBean, mockSubIds, mockSubjectIds, parentId);
            }
        });
    }

    /**
     * 加入考试
     */
    public void joinMock(MocklistBean mocklistBean, MocklistBean.StatusBean statusBean, MockSubjectBean mockSubjectBean,
                  String mockSubIds, String mockSubjectIds, String parentId) {
        // Joins with the current user and the sub, subject, parent and unit ids. Any business
        // response closes the loading dialog opened by signUp.
        Call<String> call = activity.getPelvavexApi().joinMock(
                UserInfoUtils.getUserId(), mockSubIds, mockSubjectIds, mockId, parentId, mockUnitId);
        activity.callEnqueue(call, new RetcodeApiCallback() {
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                activity.dismissLoadingDialog();
            }
            @Override
            public void onBusinessError(Call<String> call, int errorCode, String errMsg, String response) {
                activity.dismissLoadingDialog();
                if (errorCode == 0 && !TextUtils.isEmpty(response)) {
                    MockJoinResponseBean bean = JsonUtils.fromJson(response, MockJoinResponseBean.class);
                    // Stores the joined subject id in PracticeRecord for the screens opened
                    // afterwards.
                    PracticeRecord.getInstance().setSectionName(bean.getMock_subject_id());
                    // Mirrors the sign-up update: the joined row's existing status is set to 0,
                    // and every other row that has a sub id loses its status.
                    if (!CollectionUtils.isEmpty(mockList) && mockList.size() > 0) {
                        for (int a = 0; a < mockList.size(); a++) {
                            MocklistBean mockBean = mockList.get(a);
                            if (mockBean.getMock_sub_id() != null) {
                                if (mockBean.getMock_sub_id().equals(mockSubIds)) {
                                    if (mockBean.getStatus() != null) {
                                        mockBean.getStatus().setStatus(0);
                                    }
                                } else {
                                    mockBean.setStatus(null);
                                }
                            }
                        }
                    }
                    // Records the join time from elapsedSeconds. enterExam later uses it as the
                    // start time when it is later than the subject's begin time.
                    mockSubjectBean.setJoinTime(mocklistBean, mockSubjectBean, elapsedSeconds);
                    // Entry needs a record id in the subject's status response. Without one, the
                    // status is refreshed once, and refreshStatus calls joinMock again; because
                    // joinEnabled is now false, a second miss shows an error toast instead of
                    // looping.
                    if (mockSubjectBean.getStatusResponseBean() != null && mockSubjectBean.getStatusResponseBean().getRecord_id() != null) {
                        enterExam(mocklistBean, mockSubjectBean, mockSubjectIds);
                    } else {
                        if (joinEnabled){
                            // 没有报名记录时只重新刷新一次状态
                            joinEnabled = false;
                            refreshStatus(mocklistBean, statusBean, mockSubjectBean, mockSubIds, mockSubjectIds, parentId);
                        }else {
                            ToastUtils2.showToast(DisplayUtils.getStringRes(R.string.exercise_tvstring_error_data));
                        }

                    }
                } else {
                    // Business errors show the server message only when it is non-empty.
                    if (!TextUtils.isEmpty(errMsg)) {
                        ToastUtils2.showToast(errMsg);
                    }
                }
            }
        });

    }

    //刷新小模考状态
    public void refreshStatus(MocklistBean mocklistBean, MocklistBean.StatusBean statusBean, MockSubjectBean mockSubjectBean,
                       String mockSubIds, String mockSubjectIds, String parentId) {
        // With no record id there is nothing to fetch, so the pull-to-refresh and the dialog are
        // closed and the chain stops here without joining.
        if (mocklistBean.getStatus() == null || TextUtils.isEmpty(mocklistBean.getStatus().getRecord_id())) {
            activity.refreshLayout.finishRefresh();
            activity.dismissLoadingDialog();
            return;
        }
        // Asks for the statuses of the row's registration record.
        Call<String> call = activity.getPelvavexApi().getSubjectStatus(mocklistBean.getStatus().getRecord_id());
        activity.callEnqueue(call, new RetcodeApiCallback() {
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                activity.refreshLayout.finishRefresh();
                activity.dismissLoadingDialog();
                // A failed fetch still restarts the ticker so the countdowns keep running, but no
                // join is attempted.
                startTimer();
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onBusinessError(Call<String> call, int errorCode, String errMsg, String response) {
                activity.refreshLayout.finishRefresh();
                if (errorCode == 0 && !TextUtils.isEmpty(response)) {
                    MockStatusResponseBean statusResponseBean =
                            JsonUtils.fromJson(response, MockStatusResponseBean.class);
                    // Stores the fetched statuses on the row, then redraws the whole list when an
                    // adapter is set.
                    mocklistBean.setStatusResponseBeans(statusResponseBean.getStatus());
                    if (activity.mockDetailExamRecycler.getAdapter() != null) {
                        activity.mockDetailExamRecycler.getAdapter().notifyDataSetChanged();
                    }
                }
                // joinMock runs even when the fetch returned an error code or an empty body, and
                // the ticker restarts once the join request is queued.
                joinMock(mocklistBean, statusBean, mockSubjectBean, mockSubIds, mockSubjectIds, parentId);
                startTimer();
            }
        });
    }
    /**
     * Cancels the ticker and drops pending tick messages. A second call finds timerTask null and
     * only clears the handler's queue.
     */
    public void stopTimer() {
        if (timerTask != null) {
            timerTask.cancel();
            timer.cancel();
            timerTask = null;
            timer = null;
        }
        if (timerHandler != null) {
            timerHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Asks whether the goods with this id were bought and reports the answer through
     * SdkListenerHub. A bought item without specifications goes to notifyGoodsBuyStatus.
     */
    public void checkPurchase(String id) {
        activity.showLoadingDialog();
        Call<String> call = activity.getPelvavexApi().getGoodsIsBuy(UserInfoUtils.getSsoId(), id);
        activity.callEnqueue(call, new RetcodeApiCallback() {
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                activity.dismissLoadingDialog();
                SdkListenerHub.getInstance().notifyMockAnalysisCourse(activity, id, "");
            }

            @Override
            public void onBusinessError(Call<String> call, int errorCode, String errMsg, String response) {
                activity.dismissLoadingDialog();
                if (errorCode == 0) {
                    GoodsBuyStatusModel goodsBuyStatusModel = JsonUtils.fromJson(response, GoodsBuyStatusModel.class);
                    // Every other outcome, including a failed parse, goes to
                    // notifyMockAnalysisCourse with the goods name when it is known; network and
                    // business errors pass an empty name.
                    if (goodsBuyStatusModel != null && !goodsBuyStatusModel.isHasSpecification() && goodsBuyStatusModel.isHaveBuy()) {
                        SdkListenerHub.getInstance().notifyGoodsBuyStatus(activity, goodsBuyStatusModel);
                    } else {
                        SdkListenerHub.getInstance().notifyMockAnalysisCourse(activity, id, goodsBuyStatusModel != null ? goodsBuyStatusModel.getGoodsName() : "");
                    }
                } else {
                    SdkListenerHub.getInstance().notifyMockAnalysisCourse(activity, id, "");
                }
            }
        });
    }

    /**
     * Fetches the subjects of a group and appends one subject-group row to mockList. The row
     * copies the parent row's ids, times and status and holds the fetched subjects.
     */
    public void loadSubjects(String groupId, MockSubjectBean subjBean, MocklistBean mocklistBean) {
        Call<String> call = activity.getPelvavexApi().getMockSubject(groupId);
        activity.callEnqueue(call, new RetcodeApiCallback() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onBusinessError(Call<String> call, int errorCode, String errMsg, String response) {
                if (errorCode == 0 && !TextUtils.isEmpty(response)) {
                    MockSubjectReponseBean mockSubjectReponseBean = JsonUtils.fromJson(response, MockSubjectReponseBean.class);
                    if (mockSubjectReponseBean != null && !CollectionUtils.isEmpty(mockSubjectReponseBean.getSubject())) {
                        List<MockSubjectBean> mockSubjectBeans = mockSubjectReponseBean.getSubject();
                        MocklistBean mocklistBeans = new MocklistBean();
                        mocklistBeans.setSubjectGroup(true);
                        // The title is the subject title plus the choose-one suffix;
                        // showJoinedOtherDialog strips this suffix again.
                        mocklistBeans.setTitle(subjBean.getTitle() + DisplayUtils.getStringRes(R.string.mock_detail_choose_one));
                        mocklistBeans.setMock_id(mocklistBean.getMock_id());
                        mocklistBeans.setMock_sub_id(mocklistBean.getMock_sub_id());
                        mocklistBeans.setMock_sub_begin(mocklistBean.getMock_sub_begin());
                        mocklistBeans.setMock_sub_end(mocklistBean.getMock_sub_end());
                        mocklistBeans.setNowtime(mocklistBean.getNowtime());
                        mocklistBeans.setStatus(mocklistBean.getStatus());
                        mocklistBeans.setSubject(mockSubjectBeans);
                        // Appends through activity.presenter, so mockList must already exist; each
                        // successful call adds another row, so repeated calls give duplicate rows.
                        activity.presenter.mockList.add(mocklistBeans);
                        // Skips the redraw while no adapter is set or the RecyclerView is
                        // computing layout, because notifying then throws. The appended row still
                        // appears on the next redraw.
                        if (activity.mockDetailExamRecycler.getAdapter() == null || activity.mockDetailExamRecycler.isComputingLayout()) {
                            return;
                        }
                        activity.mockDetailExamRecycler.getAdapter().notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
            }


        });
    }

    /**
     * A null subject, or a spu id that is empty or "0", means there are no paid goods, so no
     * request is made.
     */
    public void loadPurchaseStatus(MockSubjectBean mockSubjectBean) {
        if (mockSubjectBean == null) {
            return;
        }
        if (TextUtils.isEmpty(mockSubjectBean.getPay_goods_spu_id()) || "0".equals(mockSubjectBean.getPay_goods_spu_id())) {
            return;
        }
        Call<String> call = activity.getPelvavexApi().getPurchaseStatus(mockSubjectBean.getPay_goods_spu_id());
        activity.callEnqueue(call, new JsonApiCallback() {
            @Override
            public void onSuccess(Call<String> call, int status, String message, String response) {
                if (status == 0 && !TextUtils.isEmpty(response)) {
                    CorrectPurchaseStatusResponseBean bean = JsonUtils.fromJson(response, CorrectPurchaseStatusResponseBean.class);
                    if (bean != null) {
                        // The result is posted on the default EventBus rather than handed back to
                        // the activity, so subscribers to CorrectPurchaseStatusResponseBean
                        // receive it. Failures and empty bodies post nothing.
                        EventBus.getDefault().post(bean);
                    }
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
            }

        });
    }

    /**
     * Only paper patterns 1, 2 and 3 are handled: enterExam sends 2 to the essay screen and 1 or 3
     * to the objective exam screen. Any other pattern shows the unsupported-type toast.
     */
    public void handleMockClick(MocklistBean mocklistBean, final MockSubjectBean bean) {
        if (bean.getPaper_pattern() == 2
                || bean.getPaper_pattern() == 1
                || bean.getPaper_pattern() == 3) {
            // The ids are recorded in PracticeRecord before branching, so every handled status
            // path sees them.
            PracticeRecord.getInstance().setPaperTitle(bean.getMock_id());
            PracticeRecord.getInstance().setSectionName(bean.getMock_subject_id());
            PracticeRecord.getInstance().setLastAnswer(bean.getPaper_id());
            // The status depends on elapsedSeconds, so the same row can map to a different status
            // as the ticker runs.
            MockStatus mockStatus = bean.getMockStatusType(mocklistBean, elapsedSeconds);
            if (mockStatus == MockStatus.SCORE_REPORT_RESULT) {
                app.navigation2.ActivityNavigator.startMockReportOrSdk(activity,
                        PracticeRecord.getInstance().getGrade(),
                        bean.getMock_subject_id(),
                        bean.getPaper_id(),
                        activity.getResources().getString(R.string.mock_detail_title),
                        sessionToken,
                        examName,
                        mockUnitId);

            } else if (mockStatus == MockStatus.MAKE_UP_ING ||
                    mockStatus == MockStatus.START_MAKE_UP ||
                    mockStatus == MockStatus.EXAM_ING ||
                    mockStatus == MockStatus.TO_EXAM) {
                // Exam and make-up states go through showStartDialog, which asks for confirmation
                // only for the states that have not started yet.
                showStartDialog(mocklistBean, bean, mockStatus, bean.getMock_sub_id(), bean.getMock_subject_id(), bean.getParent_id());
            } else if (mockStatus == MockStatus.JOIN_OTHER_MOCK_SUBJECT_NOT_START ||
                    mockStatus == MockStatus.JOIN_OTHER_MOCK_SUBJECT_ING ||
                    mockStatus == MockStatus.JOIN_OTHER_MOCK_SUBJECT_END) {
                // Clicking a subject in a group where another subject was already joined only
                // explains why this one is blocked. Statuses not listed here do nothing.
                showJoinedOtherDialog(mocklistBean);
            }
        } else {
            ToastUtils2.showToast(activity.getString(R.string.type_unsupported));
        }
    }

    /**
     * Performs the same status fetch as refreshStatus, but without a loading dialog and without
     * continuing to joinMock; it only updates the list and restarts the ticker.
     */
    public void refreshMockStatus(MocklistBean bean) {
        if (bean == null || bean.getStatus() == null || TextUtils.isEmpty(bean.getStatus().getRecord_id())) {
            activity.refreshLayout.finishRefresh();
            return;
        }
        Call<String> call = activity.getPelvavexApi().getSubjectStatus(bean.getStatus().getRecord_id());
        activity.callEnqueue(call, new RetcodeApiCallback() {
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                activity.refreshLayout.finishRefresh();
                startTimer();
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onBusinessError(Call<String> call, int errorCode, String errMsg, String response) {
                activity.refreshLayout.finishRefresh();
                if (errorCode == 0 && !TextUtils.isEmpty(response)) {
                    MockStatusResponseBean responseBean =
                            JsonUtils.fromJson(response, MockStatusResponseBean.class);
                    bean.setStatusResponseBeans(responseBean.getStatus());
                    if (activity.mockDetailExamRecycler.getAdapter() != null) {
                        activity.mockDetailExamRecycler.getAdapter().notifyDataSetChanged();
                    }
                }
                // Runs on every business response, so the ticker resumes even when the fetch
                // reported an error.
                startTimer();
            }
        });
    }

    public void showStartDialog(MocklistBean mocklistBean, MockSubjectBean mockSubjectBean, MockStatus mockStatus,
                                 String mockSubIds, String mockSubjectIds, String parentId) {
        // Only TO_EXAM and START_MAKE_UP ask for confirmation, and confirming starts the signUp
        // chain. Every other status enters the exam directly.
        if (mockStatus == MockStatus.START_MAKE_UP || mockStatus == MockStatus.TO_EXAM) {
            CustomDialog startMockDialog = new CustomDialog(activity);
            startMockDialog.setCancelButton(DisplayUtils.getStringRes(R.string.later_on), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startMockDialog.dismiss();
                }
            });
            startMockDialog.setOkButton(DisplayUtils.getStringRes(R.string.start_after_mock_exam), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startMockDialog.dismiss();
                    signUp(mocklistBean, mockSubjectBean, mockSubIds, mockSubjectIds, parentId);
                }
            });
            // Inside this branch the status is START_MAKE_UP or TO_EXAM, so START_MAKE_UP gets the
            // make-up title and button, and TO_EXAM gets the regular ones.
            if (mockStatus == MockStatus.MAKE_UP_ING || mockStatus == MockStatus.START_MAKE_UP) {
                startMockDialog.setTitleText(DisplayUtils.getStringRes(R.string.confirm_start_after_mock_exam));
                startMockDialog.okView.setText(R.string.start_after_mock_exam);
            } else {
                startMockDialog.setTitleText(DisplayUtils.getStringRes(R.string.confirm_start_mock_exam_title));
                startMockDialog.okView.setText(R.string.start_mock_exam);
            }
            startMockDialog.setMessage(DisplayUtils.getStringRes(R.string.confirm_start_mock));
            startMockDialog.show();

        } else {
            enterExam(mocklistBean, mockSubjectBean, mockSubjectIds);
        }
    }

    public final void showJoinedOtherDialog(MocklistBean mocklistBean) {
        // This placeholder is shown when no subject in the group has a status response.
        String subjectTitle = "同科目组的其他";
        // The last subject with a status response wins. Example: group title T followed by the
        // choose-one suffix, with subject "Essay", yields "T Essay" once the suffix is removed.
        // getSubject() must not be null.
        for (MockSubjectBean sb : mocklistBean.getSubject()) {
            if (sb.getStatusResponseBean() != null) {
                if (mocklistBean.getTitle() != null) {
                    subjectTitle = mocklistBean.getTitle() + " " + sb.getTitle();
                    subjectTitle = subjectTitle.replace(DisplayUtils.getStringRes(R.string.mock_detail_choose_one), "");
                } else {
                    subjectTitle = sb.getTitle();
                }
            }
        }
        CustomDialog notStartMockDialog = new CustomDialog(activity);
        notStartMockDialog.messageView.setVisibility(View.GONE);
        notStartMockDialog.setTitleText("抱歉，您已参加“" + subjectTitle + "”考试，不能参加此考试");
        notStartMockDialog.setOkButton(activity.getString(R.string.mock_user_know), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notStartMockDialog.dismiss();
            }
        });
        // Hides the cancel button so the user can only acknowledge.
        notStartMockDialog.showOkOnly();
        notStartMockDialog.show();
    }

    /**
     * Returns at once while a task exists, so the repeated calls from the refresh callbacks never
     * stack tickers.
     */
    public void startTimer() {
        if (timerTask != null) {
            return;
        }
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer thread once a second, with the first tick immediate, so
                // elapsedSeconds is already 1 right after start.
                elapsedSeconds += 1;
                if (timerHandler != null) {
                    timerHandler.sendEmptyMessage(tickMessage);
                }
            }
        };
        if (timer == null) {
            timer = new Timer();
            timer.schedule(timerTask, 0, 1000);
        }
    }

    public void enterExam(MocklistBean mockBean, MockSubjectBean mockSubjectBean, String mockSubjectIds) {
        // Both the status and the true end time are derived from the row, the subject and
        // elapsedSeconds.
        MockStatus mockStatus = mockSubjectBean.getMockStatusType(mockBean, elapsedSeconds);
        long endTime = mockSubjectBean.getTrueEndTime(mockBean);
        // Pattern 2 opens the essay screen; other statuses, and patterns other than 1, 2 or 3,
        // open nothing.
        if (mockSubjectBean.getPaper_pattern() == 2) {
            // 申论考试
            if (mockStatus == MockStatus.MAKE_UP_ING) {
                // 补考中，不限制答题时间
                openShenLunNotes(mockSubjectBean, mockSubjectIds, -1L, -1L, 1, mockUnitId);
            } else if (mockStatus == MockStatus.EXAM_ING) {
                // 考试中
                openShenLunNotes(mockSubjectBean, mockSubjectIds,
                        Math.max(mockSubjectBean.getJoinTime(mockBean), mockSubjectBean.getSubjectBeginTime(mockBean)),
                        endTime, 0, mockUnitId);
            } else if (mockStatus == MockStatus.TO_EXAM) {
                // TO_EXAM opens the same timed screen as EXAM_ING, starting at the later of the
                // join time and the subject begin time. Example: join 100 and begin 90 give 100.
                // The make-up states pass -1 for both times with attribute 1.
                openShenLunNotes(mockSubjectBean, mockSubjectIds,
                        Math.max(mockSubjectBean.getJoinTime(mockBean), mockSubjectBean.getSubjectBeginTime(mockBean)),
                        endTime, 0, mockUnitId);
            } else if (mockStatus == MockStatus.START_MAKE_UP) {
                // 待补考
                openShenLunNotes(mockSubjectBean, mockSubjectIds, -1, -1, 1, mockUnitId);
            }
        } else if (mockSubjectBean.getPaper_pattern() == 1
                || mockSubjectBean.getPaper_pattern() == 3) {
            // Objective papers parse paper_id as an int, so it must be numeric. The make-up states
            // use startMockExamDefault with attribute 1.
            if (mockStatus == MockStatus.MAKE_UP_ING) {
                // 补考中，不限制答题时间
                ActivityNavigator.startMockExamDefault(activity, mockId, Integer.parseInt(mockSubjectBean.getPaper_id()),
                        mockSubjectBean.getMock_subject_id(), 3, 1, mockUnitId);
            } else if (mockStatus == MockStatus.EXAM_ING) {
                // 考试中
                ActivityNavigator.startMockExam(activity, mockId, Integer.parseInt(mockSubjectBean.getPaper_id()),
                        mockSubjectBean.getMock_subject_id(),
                        3, 0,
                        Math.max(mockSubjectBean.getJoinTime(mockBean), mockSubjectBean.getSubjectBeginTime(mockBean)),
                        endTime, mockUnitId);
            } else if (mockStatus == MockStatus.TO_EXAM) {
                // Timed states pass attribute 0 and the window from max(join time, subject begin
                // time) to the true end time.
                ActivityNavigator.startMockExam(activity, mockId, Integer.parseInt(mockSubjectBean.getPaper_id()),
                        mockSubjectBean.getMock_subject_id(),
                        3, 0,
                        Math.max(mockSubjectBean.getJoinTime(mockBean), mockSubjectBean.getSubjectBeginTime(mockBean)),
                        endTime, mockUnitId);
            } else if (mockStatus == MockStatus.START_MAKE_UP) {
                // 待补考
                ActivityNavigator.startMockExamDefault(activity, mockId, Integer.parseInt(mockSubjectBean.getPaper_id()),
                        mockSubjectBean.getMock_subject_id(), 3, 1, mockUnitId);
            }
        }
    }

    /**
     * Packs the essay arguments and opens that screen. It requires getStatusResponseBean() to be
     * non-null for the record id. mockSubId receives the subject id from enterExam, and the
     * mockUnitId parameter shadows the field of the same name.
     */
    public final void openShenLunNotes(MockSubjectBean mockSubjectBean, String mockSubId, long startTime, long endTime, int attribute, String mockUnitId) {
        ShenLunNotesBeforeArgument argument = new ShenLunNotesBeforeArgument();
        argument.setRecordId(mockSubjectBean.getStatusResponseBean().getRecord_id());
        argument.setMockSubjectId(mockSubId);
        argument.setPaperId(mockSubjectBean.getPaper_id());
        argument.setStartTime(startTime);
        argument.setEndTime(endTime);
        argument.setMockId(mockId);
        argument.setMockUnitId(mockUnitId);
        argument.setAttribute(attribute);
        ActivityNavigator.startShenLunMock(activity, argument);
    }

}
