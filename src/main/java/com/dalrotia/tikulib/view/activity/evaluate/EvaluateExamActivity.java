/*
 * Shows the user's mock-exam evaluation list in a paged, pull-to-refresh RecyclerView and keeps
 * single cards up to date. Pages flow from createExamCall through requestExams into
 * handleExamResponse, which appends to or replaces the shared exams list behind the adapter;
 * showErrorView takes over the screen when nothing can be listed. Tapping a card opens the
 * compare-target screen for a result, and onActivityResult passes the returned report to
 * updateExam, which swaps that card in place. An AnswerSubmittedEvent makes refreshExamItem
 * refetch only the page that holds the last clicked card.
 */
package com.dalrotia.tikulib.view.activity.evaluate;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalrotia.practice.activity.evaluate.chooseposition.EvaluateTotalReportChooseCompareTargetActivity;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.adapters.evaluate.EvaluateExamAdapter;
import com.dalrotia.tikulib.base.BaseRefreshActivity;
import com.dalrotia.tikulib.beans.evaluate.EstimateResponse;
import com.dalrotia.tikulib.beans.evaluate.EvaluateExam;
import com.dalrotia.tikulib.beans.evaluate.UserJobInfo;
import com.dalrotia.tikulib.utils.ToastUtils2;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;
import com.dalrotia.view.widget.appbarlistener.AppBarStateChangeListener;
import com.google.android.material.appbar.AppBarLayout;

import app.json.JsonUtils;

import app.callback.RetcodeApiCallback;

import converter.EstimateConverter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ui.item.ViewConfig;

import event.AnswerSubmittedEvent;

import retrofit2.Call;

/**
 * 模考评估-------我的模考评估列表页
 */
public class EvaluateExamActivity extends BaseRefreshActivity implements View.OnClickListener {

    public static final String TAG = "EvaluateExamActivity";
    /**
     * Request code that ties the compare-target screen started by examClickListener to the result
     * handled in onActivityResult.
     */
    public static final int EVALUATE_REQUEST_CODE = 1002;

    @BindView(R.id.collapse_title)
    public TextView collapseTitle;
    @BindView(R.id.app_bar_layout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.error_view)
    public ViewErrorView errorView;

    /**
     * Backing list shared with the adapter; here it is only changed in place, so the adapter sees
     * every change once a notify call follows.
     */
    public ArrayList<EvaluateExam> exams = new ArrayList<>();
    public EvaluateExamAdapter adapter;

    /**
     * Ties the title bar's middle text to the collapsing header: hidden when fully expanded, fully
     * opaque when collapsed, and at 0.2 alpha in any other state.
     */
    public AppBarStateChangeListener appBarListener = new AppBarStateChangeListener() {
        @Override
        public void onStateChanged(AppBarLayout appBarLayout, State state) {
            if (state == State.EXPANDED) {
                commonTitleBar.getMiddleTextView().setVisibility(View.GONE);
            } else if (state == State.COLLAPSED) {
                commonTitleBar.getMiddleTextView().setVisibility(View.VISIBLE);
                commonTitleBar.getMiddleTextView().setAlpha(1);
            } else {
                commonTitleBar.getMiddleTextView().setVisibility(View.VISIBLE);
                commonTitleBar.getMiddleTextView().setAlpha(0.2f);
            }
        }
    };

    @Override
    public int getLayout() {
        return R.layout.activity_evaluate_exam;
    }

    /**
     * Hook for the large header title; this getter, the other title and empty-state getters,
     * createExamCall and reportPageClick are overridden by the history subclass so it can reuse
     * this page.
     */
    public String getTitleText() {
        return getString(R.string.evaluate_exam_list);
    }

    public int getEmptyIconRes() {
        return R.mipmap.ic_evaluate_exam_list_empty;
    }

    public int getEmptyTextRes() {
        return R.string.evaluate_exam_list_empty;
    }

    public String getLeftTitleText() {
        return getString(R.string.string_main_page);
    }

    public String getMiddleTitleText() {
        return getString(R.string.evaluate_exam_list);
    }

    @Override
    public void initView() {
        // Sends the page-visit event whose name is the string resource; the history subclass sends
        // its own event instead.
        reportPageClick();
        commonTitleBar.applyLayout(CommonTitleBar.LeftType.ICON_TEXT, CommonTitleBar.MiddleType.TEXT, CommonTitleBar.RightType.NONE);
        commonTitleBar.setLeftTextSize();
        commonTitleBar.setLeftText(getLeftTitleText());
        commonTitleBar.setMiddleText(getMiddleTitleText());
        collapseTitle.setText(getTitleText());

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds the exams list itself, so later addAll and set calls reach the screen
        // only through the notify calls that follow them.
        adapter = new EvaluateExamAdapter(R.layout.layout_evaluate_card, exams);
        adapter.setExamClickListener(examClickListener);
        adapter.setFromWhere(getMiddleTitleText());
        recyclerView.setAdapter(adapter);
        // Job info is fetched apart from the exam pages and applied to the adapter whenever it
        // arrives; non-zero codes leave the adapter without it.
        loadUserJobInfo();
    }

    @Override
    public void initListener() {
        commonTitleBar.setLeftClick(this);
        appBarLayout.addOnOffsetChangedListener(appBarListener);
        //注册eventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            // Guarded because EventBus throws when the same subscriber is registered twice.
            EventBus.getDefault().register(this);
        }
    }

    public void reportPageClick() {
        clickEvent(getString(R.string.home_banner_clicked_estimation_list));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.lt_left) {
            onBackPressedSupport();
        }
    }

    @Override
    public void requestData(boolean isRefresh) {
        // Both pull-to-refresh and load-more come here; isRefresh decides whether
        // handleExamResponse replaces the list or appends to it.
        requestExams(isRefresh);
    }

    public Call<String> createExamCall() {
        // pageIndex and pageSize are the base class's paging fields, so the page fetched follows
        // the base class's paging state.
        return getPelvavexApi().getEstimateInfo(UserInfoUtils.getUserId(),UserInfoUtils.getExamId(), UserInfoUtils.getExamType(), pageIndex, pageSize);
    }

    public final void requestExams(boolean isRefresh) {
        // Successful replies also arrive in onBusinessError: retCode 0 with data is parsed,
        // retCode 0 with empty data ends loading and shows the empty view only if nothing is
        // listed yet, and any other code shows the message and the error view.
        callEnqueue(createExamCall(),
                new RetcodeApiCallback() {
                    @Override
                    public void onBusinessError(Call<String> response, int retCode, String retmsg, String data) {
                        if (retCode == 0) {
                            if (!TextUtils.isEmpty(data)) {
                                handleExamResponse(isRefresh, data);
                            } else {
                                if (exams.size() == 0) {
                                    showErrorView(3);
                                }
                                finishRefreshA(0);
                            }
                        } else {
                            finishRefreshA(0);
                            ToastUtils2.showToast(retmsg);
                            showErrorView(1);
                        }
                    }

                    @Override
                    public void onError(int stateCode, String msg) {
                        // Transport failures keep any cards already listed; the error view
                        // replaces the list only while it is still empty.
                        super.onError(stateCode, msg);
                        finishRefreshA(0);
                        if (exams != null && exams.size() == 0) {
                            showErrorView(stateCode);
                        }
                    }
                });
    }

    /**
     * 加载报告显示出错，请重试的页面
     */
    public final void showErrorView(int stateCode) {
        // Hides the list and configures the error view with this page's empty text and icon and
        // the given state code; its retry button starts the refresh layout's auto refresh.
        errorView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        ViewConfig config = new ViewConfig.Builder()
                .setSpanSize(getEmptyTextRes())
                .setPosition(getEmptyIconRes())
                .setMaxLines(stateCode)
                .setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        refreshLayout.autoRefresh();
                    }
                })
                .build();
        errorView.setConfig(config);
    }

    /**
     * 加载数据成功后处理返回的列表
     */
    public final void handleExamResponse(boolean isRefresh, String data) {
        // Example: a refresh that returns 5 items clears the old list, adds the 5 and reports 5 to
        // finishRefreshA; a load-more that returns 0 items keeps the existing cards and reports 0.
        List<EstimateResponse> responses = JsonUtils.parseList(data, EstimateResponse.class);
        ArrayList<EvaluateExam> exams = EstimateConverter.toExamList(responses);
        if (exams != null && exams.size() > 0) {
            if (isRefresh) {
                this.exams.clear();
            }
            recyclerView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            this.exams.addAll(exams);
            adapter.notifyDataSetChanged();
            finishRefreshA(exams.size());
        } else {
            //返回0条也显示此页面
            if (isRefresh || this.exams.size() == 0) {
                // An empty refresh or an empty first load shows the empty view; an empty later
                // page leaves the list visible.
                showErrorView(3);
            }
            finishRefreshA(0);
        }
    }

    public final void loadUserJobInfo() {
        callEnqueue(getPelvavexApi().getPositionUserInfo(UserInfoUtils.getUserId(),UserInfoUtils.getExamId()),
                new RetcodeApiCallback() {
                    @Override
                    public void onBusinessError(Call<String> response, int retCode, String retmsg, String data) {
                        if (retCode == 0) {
                            if (!TextUtils.isEmpty(data)) {
                                UserJobInfo jobInfo = JsonUtils.fromJson(data, UserJobInfo.class);
                                if (jobInfo != null && adapter != null) {
                                    adapter.setUserJobInfo(jobInfo);
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == EVALUATE_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            // Both extras come from the compare-target screen; the report arrives as a JSON array
            // string.
            String reportStr = data.getStringExtra("evaluate_exam_card_total_report");
            boolean samePosition = data.getBooleanExtra("is_same_position", false);
            List<EstimateResponse> responses = JsonUtils.parseList(reportStr, EstimateResponse.class);
            if (responses.size() > 0) {//无论获取到多少个报告都使用第一个
                updateExam(responses.get(0), samePosition);
            }
        }
    }

    /**
     * 更新列表中刚刚点过的已有状态的卡片
     */
    public final void updateExam(EstimateResponse bean, boolean isSamePosition) {
        if (bean == null) {
            return;
        }
        // Scans the whole list without breaking, so when several cards share the examine id the
        // last one wins; -1 means no match, and the list stays unchanged.
        int position = -1;
        for (int i = 0; i < exams.size(); i++) {
            EvaluateExam item = exams.get(i);
            if (item.getExamineId().equals(bean.getExamine_id())) {
                position = i;
            }
        }
        EvaluateExam exam = EstimateConverter.toExam(bean);
        // The comparison flag comes from the result intent, not from the server reply, so the card
        // keeps the value the compare screen returned.
        exam.setSamePositionCompare(isSamePosition);
        if (position != -1) {
            exams.set(position, exam);
            adapter.refreshNotifyItemChanged(position);
        }
    }

    /**
     * Passes the card's examine id, its area id as exam_id, this page's TAG and the current
     * comparison flag; the result comes back in onActivityResult under EVALUATE_REQUEST_CODE.
     */
    public EvaluateExamAdapter.ExamClickListener examClickListener = new EvaluateExamAdapter.ExamClickListener() {
        @Override
        public void onExamClick(EvaluateExam item) {

            Intent intent = new Intent(EvaluateExamActivity.this, EvaluateTotalReportChooseCompareTargetActivity.class);
            intent.putExtra("examine_id", item.getExamineId());
            intent.putExtra("exam_id", item.getAreaInfo().getId());
            intent.putExtra("from_tag", TAG);
            intent.putExtra("is_same_position", item.isSamePositionCompare());
            startActivityForResult(intent, EVALUATE_REQUEST_CODE);
        }
    };

    //EventBus事件处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(AnswerSubmittedEvent event) {
        // Delivered on the main thread, so the list and adapter can be changed directly.
        refreshExamItem();
    }

    public final void refreshExamItem() {
        // The adapter records the last tapped card; -1 means none was tapped, so there is nothing
        // to refresh.
        final int clickedPosition = adapter.clickedPosition;
        if (clickedPosition == -1) return;
        // Captured before the request so the reply is matched against the card that was tapped,
        // even if the adapter's clicked position changes in the meantime.
        final String oldExamineId = exams.get(clickedPosition).getExamineId();

        Call<String> call;
        // This local pageIndex shadows the base field, so the list's own paging state is
        // untouched; it counts ten items per page, e.g. clickedPosition 23 gives 1 + 23 / 10 =
        // page 3.
        int pageIndex = 1 + clickedPosition / 10;

        call = getPelvavexApi().getEstimateInfo(UserInfoUtils.getUserId(),UserInfoUtils.getExamId(), UserInfoUtils.getExamType(), pageIndex, pageSize);

        callEnqueue(call,
                new RetcodeApiCallback() {
                    @Override
                    public void onBusinessError(Call<String> response, int retCode, String retmsg, String data) {
                        // Non-zero codes and empty data are ignored, and the card stays as it was.
                        if (retCode == 0 && !TextUtils.isEmpty(data)) {
                            List<EstimateResponse> responses = JsonUtils.parseList(data, EstimateResponse.class);
                            ArrayList<EvaluateExam> exams = EstimateConverter.toExamList(responses);
                            if (exams != null && exams.size() > 0) {
                                boolean findOne = false;
                                // A matching item replaces the card at the captured position; if
                                // the examine id is missing from that page, the whole list is
                                // requested again as a refresh.
                                for (EvaluateExam exam : exams) {
                                    if (oldExamineId.equals(exam.getExamineId())) {
                                        EvaluateExamActivity.this.exams.set(clickedPosition, exam);
                                        adapter.refreshNotifyItemChanged(clickedPosition);
                                        findOne = true;
                                    }
                                }
                                if (!findOne) {
                                    //未找到该试卷，刷新列表
                                    requestExams(true);
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initListener, so EventBus no longer holds this destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
