/*
 * Shows a paged mock-exam tracking list for one exam chosen from the user's exam list. If no exam
 * list or selection is held, requestData first fetches the exam list, selects the first entry and
 * then loads tracking page 1; otherwise it goes straight to loadTrackingData, ten rows per page.
 * The exam is switched through a ChooseExamPopup opened from the exam name, and the choice arrives
 * as an ExamSelectEvent that updates selectedExam and restarts the refresh. When a refresh yields
 * no rows, or a request fails, the list is hidden and a prompt to apply for a mock exam is shown
 * instead.
 */
package com.dalrotia.tikulib.view.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.R2;
import com.dalrotia.tikulib.adapters.MockTrackingAdapter;
import com.dalrotia.tikulib.base.BaseLazyRefreshFragment;
import com.dalrotia.tikulib.beans.MockTrackingBean;
import com.dalrotia.tikulib.beans.MockTrackingDataBean;
import com.dalrotia.tikulib.beans.datareport.DataReportExam;
import com.dalrotia.tikulib.beans.indexbean.MainTitleBean;
import com.dalrotia.tikulib.sdk.SdkListenerHub;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.utils.ToastUtils2;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.dalrotia.tikulib.view.widget.ChooseExamPopup;

import event.ExamSelectEvent;

import app.callback.RetcodeApiCallback;

import app.json.JsonUtils;

import retrofit2.Call;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MockTrackFragment extends BaseLazyRefreshFragment  {

    @BindView(R2.id.devide_line)
    TextView devideLine;

    @BindView(R2.id.root)
    LinearLayout rootLl;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R2.id.exam_name)
    TextView examName;

    @BindView(R2.id.applyMockHint)
    RelativeLayout applyMockHint;

    private MockTrackingAdapter trackingAdapter;
    private List<MockTrackingBean> trackingList = new ArrayList<>();
    /**
     * Rebuilt on each click of the exam name, so it always shows the current examList.
     */
    private ChooseExamPopup examPickerPopup;
    private List<DataReportExam> examList = new ArrayList<>();
    /**
     * Null until the exam list loads. showApplyPrompt, onApplyMockClick and refreshTracking
     * dereference it, so they need a selection first.
     */
    private DataReportExam selectedExam = null;
    /**
     * Last tracking page requested: reset to 1 on refresh, advanced before a load-more request and
     * stepped back if that request fails.
     */
    private int pageIndex2 = 1;
    /**
     * Becomes true only when the user taps the header's cancel icon; until then, each refresh that
     * returns rows adds the header again.
     */
    boolean headerShown = false;


    @Override
    public void initListener() {
        //切换考试逻辑处理
        examName.setOnClickListener(v -> {
            // Does nothing until the exam list has loaded. The arrow icon points up while the
            // popup is shown, and the dismiss listener sets it back to pointing down.
            if (null != examList && examList.size() > 0) {
                examPickerPopup = new ChooseExamPopup(getContext(), examList);
                examPickerPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        examName.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_arrow_downward), null);
                    }
                });
                examPickerPopup.showBelow(devideLine, 0, 0);
                examName.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_arrow_upward), null);
            }
        });
        // Registered here rather than in onCreate. The guard avoids a second registration, which
        // EventBus rejects, and onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Forwards navigation through SdkListenerHub with the fragment context. It is wired to the
     * prompt's apply button in showApplyPrompt, which has already dereferenced selectedExam.
     */
    private void onApplyMockClick(View v) {
        if (selectedExam.getId().equals(UserInfoUtils.getExamId())) {
            SdkListenerHub.getInstance().notifyNaviForward(mContext);
        } else {
            SdkListenerHub.getInstance().notifyNaviForward(mContext);
        }
    }

    @Override
    public void initView() {
        trackingAdapter = new MockTrackingAdapter(R.layout.item_mock_test_tracking, trackingList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(trackingAdapter);
        // Page size of 10 for the base class, matching the "10" sent with each tracking request.
        setPageSize(10);
        rootLl.setBackground(getResources().getDrawable(R.drawable.shape_bg_mock_track_frg));
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_mock_track;
    }

    @Override
    public void initData() {
        refreshLayout.autoRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Without a loaded exam list or a selection, it fetches the exams first, and loadExamList then
     * always loads page 1 whatever isRefresh was. Otherwise the flag decides between page 1 and
     * the next page.
     */
    @Override
    public void requestData(final boolean isRefresh) {
        if (null == examList || examList.size() <= 0 || selectedExam == null) {
            loadExamList();
        } else {
            loadTrackingData(isRefresh, selectedExam);
        }
    }

    /**
     * A code of 0 counts as success: each MainTitleBean becomes a DataReportExam, and the first
     * one is marked selected and chosen. With no exams, or with a non-zero code, the refresh is
     * closed with finishRefreshA(0), and a non-zero code also toasts the server message.
     */
    private void loadExamList() {
        callEnqueue(getPelvavexApi().getUserArea(UserInfoUtils.getUserId()), new RetcodeApiCallback("exam") {
            @Override
            public void onBusinessError(Call<String> call, int code, String msg, String data) {
                if (0 == code) {
                    List<MainTitleBean> tmpList = JsonUtils.parseList(data, MainTitleBean.class);
                    for (int i = 0; i < tmpList.size(); i++) {
                        MainTitleBean bean = tmpList.get(i);
                        DataReportExam exam = new DataReportExam();
                        exam.setId(bean.getExamId());
                        exam.setName(bean.getExamName());
                        exam.setSelected(i == 0);
                        // Entries are appended to whatever examList already holds.
                        examList.add(exam);
                    }
                    if (null != examList && examList.size() > 0) {
                        selectedExam = examList.get(0);
                    }
                    if (null != selectedExam) {
                        trackingAdapter.setExamInfo(selectedExam.getId(), selectedExam.getName());
                        examName.setText(selectedExam.getName());
                        loadTrackingData(true, selectedExam);
                    } else {
                        finishRefreshA(0);
                    }
                } else {
                    finishRefreshA(0);
                    ToastUtils2.showToast(msg);
                }
            }
            @Override
            public void onError(int errorType, String errMsg) {
                super.onError(errorType, errMsg);
                // Transport or parsing errors also close the refresh and toast the error text.
                finishRefreshA(0);
                ToastUtils2.showToast(errMsg);
            }
        });
    }

    /**
     * Moves the page number before the request: refresh sets it to 1 and load-more adds one. If a
     * load-more fails, the page is stepped back; for example, with page 2 loaded, a failed request
     * for page 3 leaves the counter at 2, so the next attempt asks for 3 again. The page number
     * and page size are sent as strings.
     */
    private void loadTrackingData(boolean isRefresh, DataReportExam selectedExam) {
        if (isRefresh) {
            pageIndex2 = 1;
        } else {
            pageIndex2++;
        }
        callEnqueue(getPelvavexApi().getMockTrackList(selectedExam.getId(), pageIndex2 + "", "10"), new RetcodeApiCallback() {
            @Override
            public void onBusinessError(Call<String> call, int retcode, String msg, String data) {
                // On refresh, the old rows are cleared only when the response arrives, so they
                // stay on screen while it loads.
                if (isRefresh) {
                    trackingList.clear();
                }
                if (0 == retcode && !TextUtils.isEmpty(data)) {
                    MockTrackingDataBean dataBean = JsonUtils.fromJson(data, MockTrackingDataBean.class);
                    // An empty page on refresh means there is no tracking data at all, so the
                    // prompt replaces the list; on load-more it just ends loading with 0.
                    if (CollectionUtils.isEmpty(dataBean.getList())) {
                        if (isRefresh) {
                            showApplyPrompt();
                        }
                        finishRefreshA(0);
                    } else {

                        // The header is added only on refresh and only until the user has
                        // dismissed it. Its cancel listener is attached only if the adapter
                        // reports a header layout.
                        if (isRefresh && !headerShown) {
                            View headerView = LayoutInflater.from(mContext).inflate(R.layout.layout_mock_tracking_head, null);
                            ImageView ivHeaderTipCancel = headerView.findViewById(R.id.iv_header_tip_cancel);
                            trackingAdapter.setHeaderView(headerView);

                            if (null != trackingAdapter.getHeaderLayout()) {
                                ivHeaderTipCancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        trackingAdapter.removeHeaderView(headerView);
                                        headerShown = true;
                                    }
                                });
                            }
                        }

                        // The row count of this page is passed to finishRefreshA, and the list is
                        // made visible again in case the prompt was showing.
                        finishRefreshA(dataBean.getList().size());
                        recyclerView.setVisibility(View.VISIBLE);
                        applyMockHint.setVisibility(View.GONE);
                        // New rows are appended to trackingList, which was emptied above on
                        // refresh, and the whole list is handed back to the adapter.
                        trackingList.addAll(dataBean.getList());
                        trackingAdapter.setNewData(trackingList);
                    }
                } else {
                    // A non-zero retcode or empty data counts as a failure; the prompt appears
                    // only if no rows are left to show.
                    if (!isRefresh) {
                        pageIndex2--;
                    }
                    finishRefreshA(0);
                    if (CollectionUtils.isEmpty(trackingList)) {
                        showApplyPrompt();
                    }
                }
            }
            @Override
            public void onError(int errorType, String errMsg) {
                super.onError(errorType, errMsg);
                // On a transport error the prompt is shown even during load-more, which hides rows
                // already loaded.
                if (!isRefresh) {
                    pageIndex2--;
                }
                finishRefreshA(0);
                showApplyPrompt();
            }
        });
    }

    /**
     * Main-thread handler for an ExamSelectEvent: it closes the popup if it is still open,
     * switches selectedExam, updates the label and the adapter's exam info, and calls autoRefresh
     * on the refresh layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExamSelected(ExamSelectEvent event) {
        if (null != examPickerPopup && examPickerPopup.isShowing()) {
            examPickerPopup.dismiss();
        }
        selectedExam = event.getExam();
        examName.setText(selectedExam.getName());
        trackingAdapter.setExamInfo(selectedExam.getId(), selectedExam.getName());
        refreshLayout.autoRefresh();
    }

    /**
     * 展示申请模拟考指引
     */
    private void showApplyPrompt() {
        // Hides the list in favour of the apply prompt. The change-exam hint shows only when the
        // selected exam differs from UserInfoUtils.getExamId, and the apply button's listener is
        // set again on each call, replacing the previous one.
        recyclerView.setVisibility(View.GONE);
        applyMockHint.setVisibility(View.VISIBLE);
        View chang_exam_hint_ll = applyMockHint.findViewById(R.id.chang_exam_hint_ll);
        if (selectedExam.getId().equals(UserInfoUtils.getExamId())) {
            chang_exam_hint_ll.setVisibility(View.GONE);
        } else {
            chang_exam_hint_ll.setVisibility(View.VISIBLE);
        }
        View go_to_apply_mock = applyMockHint.findViewById(R.id.go_to_apply_mock);
        go_to_apply_mock.setOnClickListener(v -> onApplyMockClick(v));
    }

    /**
     * Reloads page 1 for the current exam without going through the refresh layout; selectedExam
     * must already be set.
     */
    public void refreshTracking() {
        loadTrackingData(true, selectedExam);
    }
}
