/*
 * Drives the mock-exam list and history screens of a MockFragment. Each public method sends a
 * request through the fragment's API and callEnqueue, then writes the parsed result into shared
 * fields and pushes it back to the fragment's adapters, refresh layout and dialogs. loadMockList
 * replaces mocklist. handleMockClick later passes that list to MockExamUtils to choose between
 * signing up at once, asking to switch through showChangeDialog and enterMock, or doing nothing.
 * loadMockHistory pages rows into mockSubList and uses keyword to remember the last category, so a
 * page-1 refresh can reload every row already shown.
 */
package app.mockdetail;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.callback.RetcodeApiCallback;
import app.json.JsonUtils;

import com.dalrotia.practice.bean.mock.GoodsBuyStatusModel;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.mockExam.MainSinUpFlag;
import com.dalrotia.tikulib.beans.mockExam.MockExamHistory;
import com.dalrotia.tikulib.beans.mockExam.MockResponseBean;
import com.dalrotia.tikulib.beans.mockExam.MocklistBean;
import com.dalrotia.tikulib.enums.MockOrigin;
import com.dalrotia.tikulib.sdk.SdkListenerHub;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.utils.DisplayUtils;
import com.dalrotia.tikulib.utils.MockExamUtils;
import com.dalrotia.tikulib.utils.ToastUtils2;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.dalrotia.tikulib.view.activity.mockExam.MockExamDetailActivity;
import com.dalrotia.tikulib.view.fragment.MockFragment;
import com.dalrotia.view.widget.CustomDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class MockPresenter {

    public MockFragment fragment;
    /**
     * Rows currently on screen; null until the first successful list load, then replaced whole by
     * each load. The sign-up callbacks and handleMockClick read it.
     */
    public List<MocklistBean> mocklist;
    /**
     * History rows gathered across pages; cleared only on a successful page-1 response, so its
     * size is the number of rows already loaded.
     */
    public List<MockExamHistory.MockSubList> mockSubList = new ArrayList<>();
    /**
     * Set from each successful list response.
     */
    public String mockId;
    /**
     * Category id of the most recent history request; it starts empty, so the first call never
     * matches and uses the default page size.
     */
    public String keyword = "";

    public MockPresenter(MockFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Fetches the list for a category and order. On success it keeps each row's expand state,
     * stamps the card title and hands the list to the fragment; otherwise it shows the empty
     * state.
     */
    public void loadMockList(String categoryId, String orderBy) {
        Call<String> examinationTimeCall = fragment.getPelvavexApi().getMockList(categoryId, orderBy);
        fragment.callEnqueue(examinationTimeCall, new RetcodeApiCallback() {
            @Override
            public void onError(int retcode, String msg) {
                super.onError(retcode, msg);
                // The callback runs after the request returns; a null refresh layout means the
                // fragment's views are gone, so nothing is touched.
                if (fragment.refreshLayout == null) {
                    return;
                }
                fragment.showEmptyState(retcode);
                fragment.refreshLayout.finishRefresh();
            }

            @Override
            public void onBusinessError(Call<String> call, int retcode, String msg, String data) {

                if (fragment.refreshLayout == null) {
                    return;
                }

                // A nonzero retcode, an empty body, JSON that parses to null or a missing mock
                // block all end in showEmptyState(4).
                if (retcode == 0 && !TextUtils.isEmpty(data)) {

                    MockResponseBean mockResponseBean = JsonUtils.fromJson(data, MockResponseBean.class);
                    if (mockResponseBean != null && mockResponseBean.getMock() != null) {
                        MockResponseBean.MockBean mockBean = mockResponseBean.getMock();

                        List<MocklistBean> listFromServer = mockBean.getMocklist();  // 后台请求的数据
                        List<MocklistBean> listFromClient = mocklist;  // 屏幕上展示的数据

                        // Copies the expand flag from rows already shown to the fresh rows with
                        // the same mock_sub_id, so a refresh keeps open cards open. Example: shown
                        // A (expanded) and B, received B, A and C, so A stays expanded while B and
                        // C keep their parsed value. The inner break stops at the first match.
                        if (listFromClient != null) {
                            for (MocklistBean mockFromClient : listFromClient) {
                                for (MocklistBean mockFromServer : listFromServer) {
                                    if (mockFromClient.getMock_sub_id().equals(mockFromServer.getMock_sub_id())) {
                                        mockFromServer.setExpand(mockFromClient.isExpand());
                                        break;
                                    }
                                }
                            }
                        }

                        // The fresh list replaces the old one, and every row gets the mock's title
                        // as its card title before display.
                        mocklist = listFromServer;
                        mockId = mockBean.getMock_id();
                        if (!CollectionUtils.isEmpty(mocklist)) {
                            for (int i = 0; i < mocklist.size(); i++) {
                                mocklist.get(i).setCard_title(mockBean.getTitle());
                            }
                            fragment.setMockList(mocklist);
                        } else {
                            fragment.showEmptyState(4);
                        }
                    } else {
                        fragment.showEmptyState(4);
                    }

                } else {
                    fragment.showEmptyState(4);
                }
            }
        });
    }

    /**
     * Signs up for the chosen mock after the user agreed to switch from the one
     * already joined, then opens its detail page.
     */
    public void enterMock(final MainSinUpFlag signUpFlag, final MocklistBean mocklistBean) {
        fragment.showLoadingDialog();
        Call<String> call = fragment.getPelvavexApi().signUpMock(UserInfoUtils.getUserId(),
                UserInfoUtils.getToken(), mocklistBean.getMock_sub_id(), mocklistBean.getMock_id());
        fragment.callEnqueue(call, new RetcodeApiCallback() {
            @Override
            public void onError(int retcode, String msg) {
                super.onError(retcode, msg);
                fragment.dismissLoadingDialog();
            }

            @Override
            public void onBusinessError(Call<String> call, int retcode, String msg, String data) {
                fragment.dismissLoadingDialog();
                if (retcode == 0 && !TextUtils.isEmpty(data)) {
                    // Counts the user into the chosen row locally rather than reloading the list.
                    mocklistBean.setFirstJoin(true);
                    mocklistBean.setApply_num(mocklistBean.getApply_num() + 1);
                    // When the user had already joined another sub-mock, that row loses one
                    // applicant, floored at 0, and its status is set to null. Example: 5 becomes
                    // 4, 1 becomes 0, 0 stays 0. This runs only when the list has at least two
                    // rows.
                    if (signUpFlag.getJoinStatus() == MainSinUpFlag.JoinStatus.ALREADY_JOIN) {
                        if (mocklist.size() >= 2) {
                            for (int i = 0; i < mocklist.size(); i++) {
                                MocklistBean mocklistBean = mocklist.get(i);
                                if (mocklistBean.getMock_sub_id().equals(signUpFlag.getMock_sub_id())) {
                                    long applyNum = mocklistBean.getApply_num();
                                    mocklistBean.setApply_num(applyNum > 1 ? applyNum - 1 : 0);
                                    mocklistBean.setStatus(null);
                                }
                            }
                        }
                    }
                    // Redraws the list so the changed counts appear before the detail page opens.
                    fragment.mockAdapter.notifyDataSetChanged();
                    // Unlike signUpMock, this shows no toast and passes no join state or join
                    // count to the detail page.
                    Intent intent = new Intent();
                    intent.putExtra("origin", MockOrigin.NORMAL_MOCK.getValue());
                    intent.putExtra("mock_id", mocklistBean.getMock_id());
                    intent.putExtra("mock_sub_id", mocklistBean.getMock_sub_id());
                    intent.putExtra("from", fragment.getActivity().getString(R.string.main_competition));
                    intent.putExtra("position", mocklistBean.getPositionCard());
                    intent.setClass(fragment.getActivity(), MockExamDetailActivity.class);
                    fragment.getActivity().startActivity(intent);
                }
            }
        });
    }

    /**
     * used for sign up the mock exam
     */
    public void signUpMock(final MainSinUpFlag signUpFlag, final MocklistBean mocklistBean) {
        fragment.showLoadingDialog();
        Call<String> call = fragment.getPelvavexApi().signUpMock(UserInfoUtils.getUserId(),
                UserInfoUtils.getToken(), mocklistBean.getMock_sub_id(), mocklistBean.getMock_id());
        fragment.callEnqueue(call, new RetcodeApiCallback() {
            @Override
            public void onError(int retcode, String msg) {
                super.onError(retcode, msg);
                fragment.dismissLoadingDialog();
            }

            @Override
            public void onBusinessError(Call<String> call, int retcode, String msg, String data) {
                fragment.dismissLoadingDialog();
                if (retcode == 0 && !TextUtils.isEmpty(data)) {
                    // Same local bookkeeping as enterMock: the row is marked first-joined and its
                    // count rises by one, and a previously joined row is decremented and cleared.
                    mocklistBean.setFirstJoin(true);
                    mocklistBean.setApply_num(mocklistBean.getApply_num() + 1);
                    if (signUpFlag.getJoinStatus() == MainSinUpFlag.JoinStatus.ALREADY_JOIN) {
                        if (mocklist.size() >= 2) {
                            for (int i = 0; i < mocklist.size(); i++) {
                                MocklistBean mocklistBean = mocklist.get(i);
                                if (mocklistBean.getMock_sub_id().equals(signUpFlag.getMock_sub_id())) {
                                    long applyNum = mocklistBean.getApply_num();
                                    mocklistBean.setApply_num(applyNum > 1 ? applyNum - 1 : 0);
                                    mocklistBean.setStatus(null);
                                }
                            }
                        }
                    }
                    fragment.mockAdapter.notifyDataSetChanged();

                    ToastUtils2.showToast(DisplayUtils.getStringRes(R.string.applySuccessMe));
                    Intent intent = new Intent();
                    intent.putExtra("origin", MockOrigin.NORMAL_MOCK.getValue());
                    // mock_join_state is true only for an ENTER_EXAMINATION_ROOM flag.
                    // mock_join_num adds the already incremented apply_num and makeup_num, then
                    // casts the sum to int. Example: apply 9 and makeup 3 give 12.
                    intent.putExtra("mock_join_state", signUpFlag.getJoinStatus() == MainSinUpFlag.JoinStatus.ENTER_EXAMINATION_ROOM);
                    intent.putExtra("mock_id", mocklistBean.getMock_id());
                    intent.putExtra("mock_join_num", (int) (mocklistBean.getApply_num() + mocklistBean.getMakeup_num()));
                    intent.putExtra("mock_sub_id", mocklistBean.getMock_sub_id());
                    intent.putExtra("position", mocklistBean.getPositionCard());
                    intent.putExtra("from", fragment.getActivity().getString(R.string.main_competition));
                    intent.setClass(fragment.getActivity(), MockExamDetailActivity.class);
                    fragment.getActivity().startActivity(intent);
                }
            }
        });
    }

    /**
     * sign up mock
     */
    public void handleMockClick(MocklistBean mocklistBean) {
        // The flag is built from the whole list and the clicked row; a null flag or a null status
        // means the click does nothing.
        MainSinUpFlag signUpFlag = MockExamUtils.buildSignUpFlagFor(mocklist, mocklistBean);
        if (signUpFlag != null && signUpFlag.getJoinStatus() != null) {
            // An ALREADY_DO_EXERCISE status ignores the click.
            if (signUpFlag.getJoinStatus() == MainSinUpFlag.JoinStatus.ALREADY_DO_EXERCISE) {
                return;
            }
            // Only a JOIN_NOW flag that names a different sub-mock asks for confirmation. Every
            // other status, and JOIN_NOW for the same row, signs up at once.
            if (signUpFlag.getJoinStatus() == MainSinUpFlag.JoinStatus.JOIN_NOW && !signUpFlag.
                    getMock_sub_id().equals(mocklistBean.getMock_sub_id())) {
                showChangeDialog(signUpFlag, mocklistBean);
            } else {
                signUpMock(signUpFlag, mocklistBean);
            }
        }
    }

    /**
     * Builds a title-only dialog naming the mock already joined. Cancel only closes it; OK closes
     * it and then runs enterMock.
     */
    public void showChangeDialog(final MainSinUpFlag signUpFlag, final MocklistBean mocklistBean) {
        final CustomDialog dialog = new CustomDialog(fragment.getActivity());
        dialog.messageView.setVisibility(View.GONE);
        dialog.setTitleText("您已报名" + "“" + signUpFlag.getMockName() + "”模考，确定修改为此考试吗？");
        dialog.setCancelButton(fragment.getActivity().getString(R.string.cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOkButton(fragment.getActivity().getString(R.string.continue_sign_up), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                enterMock(signUpFlag, mocklistBean);
            }
        });
        dialog.show();
    }

    /**
     * 判断商品购买状态
     */
    public void checkGoodsBuyStatus(final String goodsId) {
        // Both callbacks dismiss the loading dialog before routing to an SDK listener, so every
        // outcome leaves the screen.
        fragment.showLoadingDialog();
        Call<String> goodsBuyStateCall = fragment.getPelvavexApi().getGoodsIsBuy(UserInfoUtils.getSsoId(), goodsId);
        fragment.callEnqueue(goodsBuyStateCall, new RetcodeApiCallback() {
            @Override
            public void onError(int retcode, String msg) {
                super.onError(retcode, msg);
                fragment.dismissLoadingDialog();
                // 请求错误也跳转
                SdkListenerHub.getInstance().notifyMockAnalysisCourse(fragment.getActivity(), goodsId, "");
            }

            @Override
            public void onBusinessError(Call<String> call, int retcode, String msg, String data) {
                fragment.dismissLoadingDialog();
                if (retcode == 0) {
                    // data is parsed without an empty check; a null model takes the course route
                    // with an empty goods name.
                    GoodsBuyStatusModel model = JsonUtils.fromJson(data, GoodsBuyStatusModel.class);

                    // 没有规格且已购买跳转app课程详情，否则简单跳转
                    if (model == null || model.isHasSpecification() || !model.isHaveBuy()) {
                        SdkListenerHub.getInstance().notifyMockAnalysisCourse(fragment.getActivity(),
                                goodsId, model == null ? "" : model.getGoodsName());
                    } else {
                        SdkListenerHub.getInstance().notifyGoodsBuyStatus(fragment.getActivity(), model);
                    }
                } else {
                    // 请求错误也跳转
                    SdkListenerHub.getInstance().notifyMockAnalysisCourse(fragment.getActivity(), goodsId, "");
                }
            }
        });
    }

    /**
     * 获取模考的历史记录
     */
    public void loadMockHistory(String examCategoryId, final int curPage) {
        // Pages hold 10 rows. A page-1 call for the same category as last time, with rows already
        // loaded, asks for all of them at once so a refresh keeps the loaded depth. Example: after
        // three pages (30 rows), a refresh requests page 1 with limit 30.
        int defPageSize = 10;
        int limit = defPageSize;
        if (curPage == 1 && !mockSubList.isEmpty() && keyword.equals(examCategoryId)) {
            // 首次加载或者刷新，数据已经加载过时，按照起始条目中数量取值
            limit = mockSubList.size();
        }
        // keyword is updated before the request is sent, so it tracks the category asked for even
        // when the request fails.
        keyword = examCategoryId;
        Call<String> mockHistoryCall = fragment.getPelvavexApi().getMockSubPastList(
                examCategoryId, UserInfoUtils.getUserId(), curPage, limit
        );
        // The callback compares the returned row count against this limit, so it needs a copy that
        // is not reassigned.
        int finalLimit = limit;
        fragment.callEnqueue(mockHistoryCall, new RetcodeApiCallback() {
            @Override
            public void onError(int retcode, String msg) {
                super.onError(retcode, msg);
                // On a request error only the refresh or load-more indicator for this page is
                // stopped, and the list stays as it was.
                if (fragment.refreshLayout == null) {
                    return;
                }
                if (curPage == 1) {
                    fragment.refreshLayout.finishRefresh();
                } else {
                    fragment.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onBusinessError(Call<String> call, int retcode, String msg, String data) {

                if (fragment.refreshLayout == null) {
                    return;
                }

                if (retcode == 0 && !TextUtils.isEmpty(data)) {
                    // 刷新则先清空列表数据
                    if (curPage == 1) {
                        mockSubList.clear();
                    }

                    MockExamHistory mockExamHistory = JsonUtils.fromJson(data, MockExamHistory.class);
                    if (mockExamHistory != null) {
                        List<MockExamHistory.MockSubList> mockSubData = mockExamHistory.getMockSubList();
                        // A full page, with at least finalLimit rows, means more may follow. A
                        // short or empty page marks the end. Example: limit 10 and 10 received
                        // turn the hint on; 7 received are still added, but no more data is
                        // signalled.
                        if (!mockSubData.isEmpty() && mockSubData.size() >= finalLimit) {
                            mockSubList.addAll(mockSubData);
                            fragment.updateScrollHint(true);
                        } else {
                            fragment.refreshLayout.finishLoadMoreWithNoMoreData();
                            mockSubList.addAll(mockSubData);
                            fragment.updateScrollHint(false);
                        }
                    } else {
                        fragment.refreshLayout.finishLoadMoreWithNoMoreData();
                        fragment.updateScrollHint(false);
                    }
                } else {
                    // A nonzero retcode or an empty body keeps the old rows and only turns the
                    // scroll hint off.
                    fragment.updateScrollHint(false);
                }

                // The adapter gets the shared list only when it has rows, so a refresh that
                // returns nothing leaves the adapter's previous data in place.
                if (!CollectionUtils.isEmpty(mockSubList)) {
                    fragment.historyAdapter.setNewData(mockSubList);
                }

                // Stops the indicator that matches the page, after any no-more-data mark set
                // above, and then scrolls to the history title.
                if (curPage == 1) {
                    fragment.refreshLayout.finishRefresh();
                } else {
                    fragment.refreshLayout.finishLoadMore();
                }

                fragment.scrollToHistoryTitle();
            }
        });
    }
}
