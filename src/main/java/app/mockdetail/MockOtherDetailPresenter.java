/*
 * Drives the detail screen of a mock exam contest on a MockExamDetailActivity: it loads the
 * contest from the backend, shows it, and registers the user for subjects. bindEvents fetches the
 * detail and passes it to bindMock. bindMock stores elapsedSeconds and mockList, then
 * showMockDetail fills the header, sets the join button from a sign-up flag and loads the purchase
 * status of every subject. signUp registers one subject. It marks the matching mockList entry with
 * status 2 and the returned record id, then calls refreshMockStatus. The presenter shares mockId,
 * mockSubId, mockList, sessionToken, recordId and elapsedSeconds with the base presenter, and
 * initData reads the mockList that bindMock fills.
 */
package app.mockdetail;

import android.text.TextUtils;
import android.view.View;

import app.callback.RetcodeApiCallback;
import app.core.UserSession;
import app.json.JsonUtils;
import app.account.PracticeRecord;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.mockExam.MainSinUpFlag;
import com.dalrotia.tikulib.beans.mockExam.MockResponseBean;
import com.dalrotia.tikulib.beans.mockExam.MockSignUpReponseBean;
import com.dalrotia.tikulib.beans.mockExam.MockSubjectBean;
import com.dalrotia.tikulib.beans.mockExam.MocklistBean;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.utils.DisplayUtils;
import com.dalrotia.tikulib.utils.MockExamUtils;
import com.dalrotia.tikulib.utils.ToastUtils2;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.dalrotia.tikulib.view.activity.mockExam.MockExamDetailActivity;
import com.dalrotia.view.widget.CustomDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 模考大赛详情逻辑
 **/
public class MockOtherDetailPresenter extends BaseMockDetailPresenter {

    public MockOtherDetailPresenter(MockExamDetailActivity activity, String examId) {
        super(activity, examId);
    }

    @Override
    public void initData() {
        // Sends one sign-up request for each subject that has a non-empty mock_sub_id, across
        // every mock in the list. Null mocks, empty subject lists and empty ids are skipped. Each
        // request shows its own loading dialog.
        for (MocklistBean mock : mockList) {
            if (mock != null && !CollectionUtils.isEmpty(mock.getSubject())) {
                for (MockSubjectBean subject : mock.getSubject()) {
                    if (subject != null && !TextUtils.isEmpty(subject.getMock_sub_id())) {
                        signUp(mock, subject.getMock_sub_id());
                    }
                }
            }
        }
    }

    @Override
    public void bindEvents() {
        // The loading dialog is shown here and dismissed in both callbacks. The error view is
        // hidden so that a reload does not keep showing an earlier failure.
        activity.showLoadingDialog();
        activity.errorView.setVisibility(View.GONE);
        Call<String> call = activity.getPelvavexApi().getPastMockDetail(mockId, UserInfoUtils.getUserId());
        activity.callEnqueue(call, new RetcodeApiCallback() {
            @Override
            public void onError(int httpCode, String msg) {
                super.onError(httpCode, msg);
                activity.showError(httpCode);
                activity.dismissLoadingDialog();
            }

            @Override
            public void onBusinessError(Call<String> call, int errorCode, String erroMessage, String data) {
                activity.dismissLoadingDialog();
                // Only code 0 counts as success. Empty data, JSON that parses to null, or a
                // missing mock all end in showError(3). Code 90001 shows the off-shelf state, and
                // any other code only closes the dialog.
                if (errorCode == 0) {
                    if (!TextUtils.isEmpty(data)) {
                        MockResponseBean resBean = JsonUtils.fromJson(data, MockResponseBean.class);
                        if (resBean != null) {
                            MockResponseBean.MockBean mock = resBean.getMock();
                            if (mock != null) {
                                //channelId 为 1 时只显示该套题的试卷，否则显示所有。
                                if (UserSession.getChannelOrDefault() == 1 && mockSubId != null) {
                                    List<MocklistBean> mocklistBeans = mock.getMocklist();
                                    List<MocklistBean> datas = new ArrayList<>();
                                    for (int i = 0; i < mocklistBeans.size(); i++) {
                                        MocklistBean bean = mocklistBeans.get(i);
                                        if (bean.getMock_id().equals(mockId)) {
                                            datas.add(bean);
                                        }
                                    }
                                    mock.setMocklist(datas);
                                }
                                // bindMock runs first, so mockList and mockId are already updated
                                // before the title is set.
                                bindMock(mock);
                                activity.tvMockDetailTitle.setText(mock.getTitle());
                            } else {
                                activity.showError(3);
                            }
                        } else {
                            activity.showError(3);
                        }
                    } else {
                        activity.showError(3);
                    }
                } else if (errorCode == 90001) {
                    activity.showOffShelf(3);

                }


            }
        });
    }

    /**
     * 报名
     *
     * @param subject
     */
    public void signUp(MocklistBean mock, String subject) {
        activity.showLoadingDialog();
        // The token is taken from UserInfoUtils.getExamId only when empty. Later sign-ups reuse
        // the stored value.
        if (TextUtils.isEmpty(sessionToken))
            sessionToken = UserInfoUtils.getExamId();
        Call<String> call = activity.getPelvavexApi().signUpMock(
                UserInfoUtils.getUserId(),
                sessionToken,
                subject,
                mockId
        );
        activity.callEnqueue(call, new RetcodeApiCallback() {
            @Override
            public void onError(int httpCode, String msg) {
                super.onError(httpCode, msg);
                activity.dismissLoadingDialog();
            }

            @Override
            public void onBusinessError(Call<String> call, int errorCode, String erroMessage, String data) {
                activity.dismissLoadingDialog();
                // Success needs code 0 and non-empty data. The button switches to the signed-up
                // text and grey colours before the body is parsed, so it shows signed up even if
                // parsing returns null.
                if (errorCode == 0 && !TextUtils.isEmpty(data)) {
                    activity.shapeBtnJoin.setText(activity.getResources().getString(R.string.mock_sign_up));
                    activity.shapeBtnJoin.setTextColorAndStroke(activity.getResources().getColor(R.color.white), activity.getResources().getColor(R.color.exercise_CFCFCF), activity.getResources().getColor(R.color.exercise_CFCFCF));
                    if (!TextUtils.isEmpty(data)) {
                        MockSignUpReponseBean bean = JsonUtils.fromJson(data, MockSignUpReponseBean.class);
                        if (bean != null) {
                            String recordId = bean.getRecord_id();
                            // Status 2 together with the new record id marks the entry as
                            // registered. This one instance is shared by every matching entry.
                            MocklistBean.StatusBean statusBean = new MocklistBean.StatusBean();
                            statusBean.setRecord_id(recordId);
                            statusBean.setStatus(2);
                            if (!CollectionUtils.isEmpty(mockList)) {
                                // Entries whose mock_sub_id equals the signed-up subject get the
                                // new status. Other entries with an id lose their status (set to
                                // null), and entries with a null id are left untouched. This keeps
                                // at most one subject id marked as registered.
                                for (int i = 0; i < mockList.size(); i++) {
                                    if (mockList.get(i).getMock_sub_id() != null) {
                                        if (mockList.get(i).getMock_sub_id().equals(subject)) {
                                            mockList.get(i).setStatus(statusBean);
                                        } else {
                                            mockList.get(i).setStatus(null);
                                        }
                                    }
                                }
                            }
                            // Stores the record id on the presenter field, not the local variable,
                            // then refreshes the given mock from the updated list.
                            MockOtherDetailPresenter.this.recordId = recordId;
                            refreshMockStatus(mock);
                        }
                    }
                } else {
                    // A failure message containing the duplicate-registration text is not toasted,
                    // because the user is already registered. Any other message is shown to the
                    // user. Network errors in onError only close the dialog.
                    if (!erroMessage.contains("重复报名")) {
                        ToastUtils2.showToast(erroMessage);
                    }
                }

            }
        });
    }

    /**
     * The join count is apply_num plus makeup_num, for example 120 + 30 shows 150. mockId is
     * replaced by the server's id and recorded as the paper title in PracticeRecord.
     */
    public final void showMockInfo(MockResponseBean.MockBean mockBean) {
        activity.llContent.setVisibility(View.VISIBLE);
        activity.showJoinCount(mockBean.getApply_num() + mockBean.getMakeup_num());
        mockId = mockBean.getMock_id();
        PracticeRecord.getInstance().setPaperTitle(mockId);
    }

    public void bindMock(MockResponseBean.MockBean bean) {
        // nowtime from the server becomes elapsedSeconds, and the whole mockList is replaced. An
        // empty list shows error state 3 instead of the detail.
        elapsedSeconds = bean.getNowtime();
        mockList = bean.getMocklist();
        if (!CollectionUtils.isEmpty(mockList)) {
            showMockDetail(bean);
        } else {
            activity.showError(3);
        }
    }

    public void updateJoinButton() {
        // Entering the room and redoing keep the button enabled. Already registered and all
        // finished disable it, and any other status offers joining now. With a null flag the text
        // stays as it was, but the colours below are still applied.
        MainSinUpFlag signUpFlag = MockExamUtils.buildSignUpFlag(mockList);
        if (signUpFlag != null) {
            if (signUpFlag.getJoinStatus() == MainSinUpFlag.JoinStatus.ENTER_EXAMINATION_ROOM) {//现在做题
                activity.shapeBtnJoin.setEnabled(true);
                activity.shapeBtnJoin.setText(activity.getString(R.string.mock_exam_join_enter));
            } else if (signUpFlag.getJoinStatus() == MainSinUpFlag.JoinStatus.ALREADY_DO_EXERCISE) {//重新做题
                activity.shapeBtnJoin.setEnabled(true);
                activity.shapeBtnJoin.setText(activity.getString(R.string.mock_exam_join_other));
            } else if (signUpFlag.getJoinStatus() == MainSinUpFlag.JoinStatus.ALREADY_JOIN) {//已经报名
                activity.shapeBtnJoin.setEnabled(false);
                activity.shapeBtnJoin.setText(activity.getString(R.string.mock_sign_up));
            } else if (signUpFlag.getJoinStatus() == MainSinUpFlag.JoinStatus.ALL_FINISH) {//全部完成
                activity.shapeBtnJoin.setEnabled(false);
                activity.shapeBtnJoin.setText(activity.getString(R.string.mock_exam_all_finish));
            } else {
                activity.shapeBtnJoin.setEnabled(true);
                activity.shapeBtnJoin.setText(activity.getString(R.string.mock_exam_join_now));
            }
        }
        // Colours follow the enabled state: the main colour when enabled, grey when disabled.
        if (activity.shapeBtnJoin.isEnabled()) {
            activity.shapeBtnJoin.setTextColorAndStroke(activity.getResources().getColor(R.color.white), activity.getResources().getColor(R.color.tikusdk_color_main), activity.getResources().getColor(R.color.tikusdk_color_main));
        } else {
            activity.shapeBtnJoin.setTextColorAndStroke(activity.getResources().getColor(R.color.white), activity.getResources().getColor(R.color.exercise_CFCFCF), activity.getResources().getColor(R.color.exercise_CFCFCF));
        }
    }

    public void showMockDetail(MockResponseBean.MockBean mockBean) {
        // showMockInfo runs before updateJoinButton, so mockId is set from the response before the
        // button and list are refreshed.
        showMockInfo(mockBean);
        updateJoinButton();
        activity.setMockList(mockList);
        activity.tvMockDetailExamDescribe.setText(mockBean.getMock_desc());
        // Requests the purchase status for every subject of every mock, in list order.
        for (MocklistBean mock : mockList) {
            for (MockSubjectBean bean : mock.getSubject()) {
                loadPurchaseStatus(bean);
            }
        }
    }


    /**
     * 显示已经报名的dialog
     */
    public void showAlreadySignedUpDialog(final MocklistBean mock, final MockSubjectBean subject, MainSinUpFlag flag
    ) {
        // The message names the mock from the flag. Cancel only dismisses the dialog, while
        // confirming dismisses it and then signs up for the chosen subject's id.
        final CustomDialog dialog = new CustomDialog(activity);
        dialog.messageView.setVisibility(View.GONE);
        dialog.setTitleText(DisplayUtils.getStringRes(R.string.mock_sign_up_other));
        dialog.setMessage("您已报名" + flag.getMockName() + "模考，确定修改为此考试吗？");

        dialog.setCancelButton(DisplayUtils.getStringRes(R.string.cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOkButton(DisplayUtils.getStringRes(R.string.continue_sign_up), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                signUp(mock, subject.getMock_sub_id());
            }
        });

        dialog.show();
    }
}
