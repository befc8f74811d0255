/*
 * Drives the mock exam detail screen. bindEvents requests the past mock detail using the current
 * exam id and user id. On channel 1 it trims the returned list to the entry matching the inherited
 * mockId and mockSubId, then hands the result to handleMockData. handleMockData stores that list
 * in the shared mockList and renders it through showMockDetail, which fills the header, sets the
 * join button and loads purchase status per subject. signUpSubject posts one sign-up and, on
 * success, marks only the matching list entry with status 2 and the returned record id before
 * calling refreshMockStatus.
 */
package app.mockdetail;

import android.text.TextUtils;
import android.view.View;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.mockExam.MainSinUpFlag;
import com.dalrotia.tikulib.beans.mockExam.MockResponseBean;
import com.dalrotia.tikulib.beans.mockExam.MockSignUpReponseBean;
import com.dalrotia.tikulib.beans.mockExam.MockSubjectBean;
import com.dalrotia.tikulib.beans.mockExam.MocklistBean;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.utils.MockExamUtils;
import com.dalrotia.tikulib.utils.ToastUtils2;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.dalrotia.tikulib.view.activity.mockExam.MockExamDetailActivity;

import app.account.PracticeRecord;
import app.callback.RetcodeApiCallback;
import app.core.UserSession;
import app.json.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * @Description: $模考Activity逻辑$
 */

public class MockExamDetailPresenter extends BaseMockDetailPresenter {
    /**
     * Passes the host activity and source string to the base presenter; the activity, mockList,
     * mockId, mockSubId, sessionToken, recordId and elapsedSeconds used below are inherited from
     * it.
     */
    public MockExamDetailPresenter(com.dalrotia.tikulib.view.activity.mockExam.MockExamDetailActivity mockExamDetailActivity, String source) {
        super(mockExamDetailActivity, source);
    }

    @Override
    public void initData() {
        // Starts one signUpSubject request per subject that has a non-empty sub id, across every
        // non-null entry; an entry with three such subjects sends three requests, each showing the
        // loading dialog.
        for (MocklistBean bean : mockList) {
            if (null != bean && !CollectionUtils.isEmpty(bean.getSubject())) {
                for (MockSubjectBean subItem : bean.getSubject()) {
                    if (null != subItem && !TextUtils.isEmpty(subItem.getMock_sub_id())) {
                        signUpSubject(bean, subItem.getMock_sub_id());
                    }
                }
            }
        }
    }

    @Override
    public void bindEvents() {
        // This presenter sends the exam id from UserInfoUtils as the key of the detail request,
        // while the make-up presenter sends mockId.
        String key = UserInfoUtils.getExamId();
        String userId = UserInfoUtils.getUserId();
        activity.showLoadingDialog();
        // Hides any earlier error view before reloading, so a successful reload is not covered by
        // a stale error.
        activity.errorView.setVisibility(View.GONE);
        Call<String> call = activity.getPelvavexApi().getPastMockDetail(key, userId);
        activity.callEnqueue(call, new RetcodeApiCallback() {
            @Override
            public void onError(int retcode, String msg) {
                super.onError(retcode, msg);
                // Transport or API errors show the error view for that retcode and then close the
                // loading dialog.
                activity.showError(retcode);
                activity.dismissLoadingDialog();
            }

            @Override
            public void onBusinessError(Call<String> call, int retcode, String msg, String bizData) {
                activity.dismissLoadingDialog();
                if (!TextUtils.isEmpty(bizData)) {
                    MockResponseBean mockResponseBean = JsonUtils.fromJson(bizData, MockResponseBean.class);
                    if (null != mockResponseBean) {
                        MockResponseBean.MockBean mockBean = mockResponseBean.getMock();
                        if (null != mockBean) {
                            // On channel 1 with a sub id set, only entries whose mock id and sub
                            // id both equal mockId and mockSubId are kept; for example, three
                            // entries where only the second matches leave a one-entry list, and no
                            // match leaves an empty list that handleMockData turns into error 3.
                            if (UserSession.getChannelOrDefault() == 1 && null != mockSubId) {
                                List<MocklistBean> mocklist = mockBean.getMocklist();
                                List<MocklistBean> newArray = new ArrayList<>();
                                for (int i = 0; i < mocklist.size(); i++) {
                                    MocklistBean mocklistBean = mocklist.get(i);
                                    if (mocklistBean.getMock_id().equals(mockId) && mocklistBean.getMock_sub_id().equals(mockSubId)) {
                                        newArray.add(mocklistBean);
                                    }
                                }
                                mockBean.setMocklist(newArray);
                            }
                            //显示
                            handleMockData(mockBean);
                            // The title is set after handleMockData, so it is shown even when that
                            // call reported an empty list.
                            activity.tvMockDetailTitle.setText(mockBean.getTitle());
                        } else {
                            activity.showError(3);
                        }
                    } else {
                        activity.showError(3);
                    }
                } else {
                    activity.showError(3);
                }
            }
        });
    }

    /**
     * Signs the user up for one subject of the current mockId; item is used only to refresh its
     * status after a successful reply.
     */
    public void signUpSubject(final MocklistBean item, final String mockSubId) {
        activity.showLoadingDialog();
        // sessionToken is filled from the exam id only while it is empty, so later sign-ups reuse
        // the first value.
        if (TextUtils.isEmpty(sessionToken)) {
            sessionToken = UserInfoUtils.getExamId();
        }
        Call<String> call = activity.getPelvavexApi().signUpMock(UserInfoUtils.getUserId(), sessionToken, mockSubId, mockId);
        activity.callEnqueue(call, new RetcodeApiCallback() {
            @Override
            public void onError(int retcode, String msg) {
                super.onError(retcode, msg);
                activity.dismissLoadingDialog();
            }

            @Override
            public void onBusinessError(Call<String> call, int retcode, String msg, String bizData) {
                activity.dismissLoadingDialog();
                // Success needs retcode 0 and a body; the button switches to the signed-up text
                // with grey colors before the body is parsed.
                if (retcode == 0 && !TextUtils.isEmpty(bizData)) {
                    activity.shapeBtnJoin.setText(activity.getResources().getString(R.string.mock_sign_up));
                    activity.shapeBtnJoin.setTextColorAndStroke(activity.getResources().getColor(R.color.white),
                            activity.getResources().getColor(R.color.exercise_CFCFCF),
                            activity.getResources().getColor(R.color.exercise_CFCFCF));
                    if (!TextUtils.isEmpty(bizData)) {
                        MockSignUpReponseBean bean = JsonUtils.fromJson(bizData, MockSignUpReponseBean.class);
                        if (null != bean) {
                            recordId = bean.getRecord_id();
                            MocklistBean.StatusBean statusBean = new MocklistBean.StatusBean();
                            statusBean.setRecord_id(recordId);
                            statusBean.setStatus(2);
                            // Every entry whose sub id equals the signed-up one gets the same
                            // StatusBean with status 2 and the new record id, and every other
                            // entry, including one with a null sub id, has its status cleared.
                            if (!CollectionUtils.isEmpty(mockList)) {
                                for (int i = 0; i < mockList.size(); i++) {
                                    if (mockList.get(i).getMock_sub_id() != null
                                            && mockList.get(i).getMock_sub_id().equals(mockSubId)) {
                                        mockList.get(i).setStatus(statusBean);
                                    } else {
                                        mockList.get(i).setStatus(null);
                                    }
                                }
                            }
                            refreshMockStatus(item);
                        }
                    }
                } else {
                    //重复报名
                    if (!msg.contains("重复报名")) {
                        // Other failures show the server message as a toast, except messages
                        // containing the duplicate sign-up phrase, which are dropped silently.
                        ToastUtils2.showToast(msg);
                    }
                }
            }
        });
    }

    /**
     * 显示模考基本信息，如报名人数等
     */
    public final void showMockInfo(MockResponseBean.MockBean mockBean) {
        activity.llContent.setVisibility(View.VISIBLE);
        // The server's nowtime is stored as elapsedSeconds before the list is handed to the
        // activity.
        elapsedSeconds = mockBean.getNowtime();
        activity.setMockList(mockList);
        activity.tvMockDetailExamDescribe.setText(mockBean.getMock_desc());
        // The shown count adds apply and make-up numbers; for example, 120 applied plus 30 make-up
        // shows 150.
        activity.showJoinCount(mockBean.getApply_num()+mockBean.getMakeup_num());
        // mockId is replaced by the response value, which later sign-ups and the channel filter of
        // the next load then use.
        mockId = mockBean.getMock_id();
        PracticeRecord.getInstance().setPaperTitle(mockId);
    }

    /**
     * 处理模考数据的回调
     */
    public void handleMockData(MockResponseBean.MockBean mockBean) {
        // mockList is replaced before it is checked, so initData and updateJoinButton see this
        // response's list afterwards.
        mockList = mockBean.getMocklist();
        if (!CollectionUtils.isEmpty(mockList)) {
            showMockDetail(mockBean);
        } else {
            // A null or empty list shows error state 3 and skips all rendering.
            activity.showError(3);
        }
    }

    /**
     * 根据状态更新报名按钮
     */
    public void updateJoinButton() {
        // MockExamUtils derives one join status from the whole list; when it returns null the
        // button keeps its previous text and enabled state, and only the colors below are
        // reapplied.
        MainSinUpFlag flag = MockExamUtils.buildSignUpFlag(mockList);
        if (null != flag) {
            if (flag.getJoinStatus() == MainSinUpFlag.JoinStatus.ENTER_EXAMINATION_ROOM) {
                activity.shapeBtnJoin.setEnabled(true);
                activity.shapeBtnJoin.setText(activity.getString(R.string.mock_exam_join_enter));
            } else if (flag.getJoinStatus() == MainSinUpFlag.JoinStatus.ALREADY_DO_EXERCISE) {
                activity.shapeBtnJoin.setEnabled(true);
                activity.shapeBtnJoin.setText(activity.getString(R.string.mock_exam_join_other));
            } else if (flag.getJoinStatus() == MainSinUpFlag.JoinStatus.ALREADY_JOIN) {

                // An already-joined state disables the button and shows the signed-up text.
                activity.shapeBtnJoin.setEnabled(false);
                activity.shapeBtnJoin.setText(activity.getString(R.string.mock_sign_up));
            } else if (flag.getJoinStatus() == MainSinUpFlag.JoinStatus.ALL_FINISH) {
                activity.shapeBtnJoin.setEnabled(false);
                activity.shapeBtnJoin.setText(activity.getString(R.string.mock_exam_all_finish));
            } else {
                // Any status not matched above falls back to an enabled join-now button.
                activity.shapeBtnJoin.setEnabled(true);
                activity.shapeBtnJoin.setText(activity.getString(R.string.mock_exam_join_now));

            }
        }
        // Colors follow the enabled state, not the status: the main color when enabled, grey
        // CFCFCF when disabled.
        if (activity.shapeBtnJoin.isEnabled()){
            activity.shapeBtnJoin.setTextColorAndStroke(activity.getResources().getColor(R.color.white),
                    activity.getResources().getColor(R.color.tikusdk_color_main),
                    activity.getResources().getColor(R.color.tikusdk_color_main));
        }else {
            activity.shapeBtnJoin.setTextColorAndStroke(activity.getResources().getColor(R.color.white),
                    activity.getResources().getColor(R.color.exercise_CFCFCF),
                    activity.getResources().getColor(R.color.exercise_CFCFCF));
        }
    }

    /**
     * showMockInfo runs first so mockId and the activity's list are set before the button is
     * computed; purchase status is then loaded once for every subject of every entry.
     */
    public void showMockDetail(MockResponseBean.MockBean mockBean) {
        showMockInfo(mockBean);
        updateJoinButton();
        for (MocklistBean bean : mockList) {
            for (MockSubjectBean subItem : bean.getSubject()) {
                loadPurchaseStatus(subItem);
            }
        }
    }

}
