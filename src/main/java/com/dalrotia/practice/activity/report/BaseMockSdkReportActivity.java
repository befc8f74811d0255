/*
 * Runs a mock-exam report screen: the report body comes from subclass hooks, and this base class
 * handles loading, pull-to-refresh, the error view, a correction-entry footer and a fading title
 * bar. initView reads the Intent extras and builds the list adapter with a header and a hidden
 * footer. initData restores the saved position-comparison choice and calls loadReport. On success
 * loadReport fills mockReport, runs bindReport, bindHeaderSection and bindExtraContent, and for
 * non-manual reports fetches the purchase status. That status, whether fetched or posted on
 * EventBus, decides whether the footer offers to use or to buy a correction. A result for request
 * code 1000 changes the comparison position and reloads.
 */
package com.dalrotia.practice.activity.report;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseActivity;
import com.dalrotia.exercise.constant.ClassOnlineEventType;
import com.dalrotia.helpers.PaperOrigin;
import com.dalrotia.practice.bean.CommentArgument;
import com.dalrotia.practice.bean.MockReportBean;
import com.dalrotia.practice.bean.MockReportPositionCompare;
import com.dalrotia.practice.bean.MockReportPositionCompare_;
import com.dalrotia.practice.bean.mycorrect.CorrectPurchaseStatusResponseBean;
import com.dalrotia.practice.bean.mycorrect.MyCorrectUsableParamBean;
import com.dalrotia.practice.bean.oldexambean.OldExamListItemBean;
import com.dalrotia.practice.widget.EDownLoadView;
import com.dalrotia.practice.widget.exercise.ReportCardCorrectView;
import com.dalrotia.view.widget.IconfontView;
import com.google.android.material.animation.ArgbEvaluatorCompat;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ui.libui.emptyview.EEmptyViewConfig;
import com.ui.libui.emptyview.EViewErrorView;

import app.util.ListUtils;
import app.util.ToastUtil;
import app.util.ScreenUtil;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import config.AppConfig;
import app.account.PracticeRecord;
import app.account.BoxManager;

import correct.usable.CorrectUsableDialog;

import app.navigation2.ActivityNavigator;

import app.json.JsonUtils;

import app.core.UserSession;

import bean.ContentBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import network.callback.JsonApiCallback;

import retrofit2.Call;

public abstract class BaseMockSdkReportActivity extends EBaseActivity implements OnRefreshListener {
    /**
     * Built once by createAdapter in initView; it carries the header view and the
     * manual-correction footer, and stays null if the activity finishes for lack of extras.
     */
    public BaseQuickAdapter adapter;
    @BindView(3250)
    public AppBarLayout appBarLayout;
    @BindView(4285)
    public RecyclerView blockList;
    /**
     * Read from the "record_sub_id" extra. Used as the record id for the mock report request, the
     * comment page and the correction dialog.
     */
    public String calc_record_id;
    @BindView(4213)
    public EDownLoadView eDownLoadView;
    @BindView(3465)
    public EViewErrorView emptyView;
    @BindView(3549)
    public FrameLayout flTitle;
    /**
     * Chooses which report endpoint loadReport calls and, when true, skips the purchase status
     * lookup after a load.
     */
    public boolean isManualCorrect;
    @BindView(3876)
    public LinearLayout llReportBottom;
    /**
     * Footer inflated in initView and kept GONE until purchase status says how to show it; null
     * before initView runs.
     */
    public View manualCorrectView = null;
    public String manualCorrectRecordId;
    /**
     * Replaced on each successful load before the bind hooks run, so subclasses read it there.
     * Also read by the purchase lookup and the footer click handler.
     */
    public MockReportBean mockReport;
    @BindView(3994)
    public ReportCardCorrectView mockReportHeader;
    @BindView(3683)
    public IconfontView pageBack;
    public String paperId;
    public String mockSubjectId;
    public String examId;
    /**
     * Starts as an empty instance; setupDownload hands it to the download view, and
     * onDownloadRequested copies its size, URL and name into the posted event.
     */
    public OldExamListItemBean oldExamItem = new OldExamListItemBean();
    public String mockUnitId;
    public boolean pendingFlag = false;
    @BindView(4379)
    public SmartRefreshLayout refreshLayout;
    /**
     * Only this key gates onDownloadRequested: when it is empty, a toast is shown and no download
     * event is posted.
     */
    public String downloadKey;
    /**
     * Sent with the mock report request; set by restorePositionCompare or by the result of request
     * 1000.
     */
    public String userPositionId;
    public int comparePosition;
    public CorrectPurchaseStatusResponseBean purchaseStatus;
    @BindView(4822)
    public TextView teacherCorrecting;
    @BindView(4488)
    public Toolbar titleBar;
    @BindView(3338)
    public CollapsingToolbarLayout toolbarLayout;
    @BindView(4540)
    public TextView tvAllAnalysis;
    @BindView(4633)
    public TextView tvErrorAnalysis;
    @BindView(4784)
    public TextView tvScanAnalysis;

    /**
     * 标题栏滚动时的alpha和statusBar字体颜色变换
     */
    private void updateTitleBarAlpha(AppBarLayout appBarLayout, int verticalOffset) {
        // Fade distance is 48dp in pixels, for example 144 at density 3.
        int maxHeight = ScreenUtil.dipToPx(48.0F);
        // AppBarLayout reports offsets of zero or less, so this clamps the offset to at most the
        // fade distance: -72 stays -72, and -200 becomes -144.
        maxHeight = (verticalOffset <= -maxHeight ? -maxHeight : verticalOffset);
        // The fraction of the fade done: -72 / 144 gives 0.5, and a full collapse gives 1.
        float alpha = Math.abs(-maxHeight / ((float) ScreenUtil.dipToPx(48.0F)));
        // Blends from fully transparent to opaque white; at 0.5 the result is a half-transparent
        // white.
        Integer evaluate = ArgbEvaluatorCompat.getInstance().evaluate(alpha, 0x00000000, 0xFFFFFFFF);
        // Fully expanded (alpha 0) keeps light status bar text; any collapse switches to dark text
        // weighted by alpha.
        if (alpha > 0) {
            immersionBar.statusBarColorInt(evaluate.intValue()).statusBarDarkFont(true,
                    alpha).init();
        } else {
            immersionBar.statusBarColorInt(evaluate.intValue()).statusBarDarkFont(false).init();
        }
        // Gives the toolbar the same color as the status bar so that both fade together.
        titleBar.setBackgroundColor(evaluate.intValue());
    }

    /**
     * Called once in initView; the returned adapter receives the header and the footer.
     */
    @NonNull
    public abstract BaseQuickAdapter createAdapter();

    /**
     * First of three hooks run after each successful load, in this order: bindReport,
     * bindHeaderSection, bindExtraContent.
     */
    public abstract void bindReport();

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull-to-refresh reloads without the loading dialog; both callbacks stop the refresh
        // indicator.
        loadReport(false);
    }

    @Override
    public int getLayout() {
        return R.layout.exercise_activity_mock_sdk_report_layout;
    }

    public abstract void bindHeaderSection();

    public abstract void bindExtraContent();


    /**
     * Shows the "use" footer only when the enabled type list contains "3". For example, ["1","3"]
     * gives showCorrectEntry(true, soldNum), while an empty list or ["1"] gives the buy version. A
     * null status hides the footer.
     */
    public final void updateCorrectEntry() {
        if (null != purchaseStatus) {
            //先判断类型
            if (!ListUtils.isEmptyList(purchaseStatus.getEnabled_type())) {
                if (purchaseStatus.getEnabled_type().contains("3")) {
                    showCorrectEntry(true, purchaseStatus.getSold_num());
                } else {
                    showCorrectEntry(false, purchaseStatus.getSold_num());
                }
            } else {
                showCorrectEntry(false, purchaseStatus.getSold_num());
            }
        } else {
            manualCorrectView.setVisibility(View.GONE);
        }
    }

    public final void loadReport(final boolean show) {
        if (show) {
            showLoadingDialog();
        }
        // 判断获取哪个报告
        Call<String> call = isManualCorrect ? getApiService().getManualCorrectReport(manualCorrectRecordId) :
                getApiService().getMockPaperReport(calc_record_id, mockSubjectId, userPositionId, UserSession.getChannelOrDefault(), UserSession.getVersionName());
        callEnqueue(call, new JsonApiCallback() {

            @Override
            public void onFailed(int errorCode, String msg) {
                // A failure stops the refresh, closes the dialog and shows the error view with the
                // server's error code.
                super.onFailed(errorCode, msg);
                refreshLayout.finishRefresh();
                dismissLoadingDialog();
                // 显示错误信息
                showErrorView(errorCode);
            }

            @Override
            public void onSuccess(Call<String> call, int code, String msg, String data) {
                dismissLoadingDialog();
                refreshLayout.finishRefresh();
                // data carries the JSON payload. Success needs code 0 and a non-empty payload.
                // Anything else shows error view 3 and toasts msg.
                if (code == 0 && !TextUtils.isEmpty(data)) {
                    // Clears any error view left by an earlier failed load.
                    emptyView.setVisibility(View.GONE);
                    //去解析添加布局
                    mockReport = JsonUtils.fromJson(data, MockReportBean.class);
                    // mockReport is assigned first so that each hook can read the freshly parsed
                    // report.
                    bindReport();
                    bindHeaderSection();
                    bindExtraContent();
                    hideDownloadView();
                    // Only mock reports look up purchase status here; a manual-correction report
                    // can still get a footer through onPurchaseStatusEvent.
                    if (!isManualCorrect) {
                        loadPurchaseStatus();
                    }
                } else {
                    // 显示错误信息
                    showErrorView(3);
                    ToastUtil.showToast(msg);
                }
            }
        });
    }


    /**
     * Does nothing when there is no report or the goods id is empty or "0"; the footer then keeps
     * its current visibility, which starts out hidden.
     */
    public void loadPurchaseStatus() {
        if (null != mockReport && !TextUtils.isEmpty(mockReport.getPay_goods_spu_id()) && !"0".equals(mockReport.getPay_goods_spu_id())) {
            //批改记录
            callEnqueue(getApiService().getPurchaseStatus(mockReport.getPay_goods_spu_id()), new JsonApiCallback() {
                @Override
                public void onFailed(int errno, String errmsg) {
                    super.onFailed(errno, errmsg);
                    //错误的时候不展示批改入口即可
                    if (null != manualCorrectView) {
                        manualCorrectView.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onSuccess(Call<String> call, int errno, String errmsg, String data) {
                    // Only errno 0 with a non-empty payload replaces purchaseStatus; any other
                    // answer hides the footer.
                    if (errno == 0 && !TextUtils.isEmpty(data)) {
                        purchaseStatus = JsonUtils.fromJson(data, CorrectPurchaseStatusResponseBean.class);
                        updateCorrectEntry();
                    } else {
                        manualCorrectView.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * Retry runs initData, so it restores the comparison position and reloads with the loading
     * dialog. loadReport passes 3 when a response was not usable.
     */
    public final void showErrorView(int errorCode) {
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setConfig(new EEmptyViewConfig.Builder()
                .setErrorCode(errorCode)
                .setRetryClickListener(this::onRetryClick).
                        build());
    }

    private void onRetryClick(View view) {
        initData();
    }

    public final void hideDownloadView() {
        eDownLoadView.setVisibility(View.GONE);
    }

    /**
     * Restores the position first so that userPositionId is set before the report request is
     * built. Retry and onNewIntent come back here too.
     */
    @Override
    public void initData() {
        restorePositionCompare();
        loadReport(true);
    }

    @Override
    public void initImmersionBar() {
        // Kept in the immersionBar field, which updateTitleBarAlpha reuses on every offset change,
        // so it must be set before scrolling starts.
        immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(flTitle, false).transparentStatusBar().init();
    }

    @Override
    public void initListener() {
        pageBack.setOnClickListener(view -> finish());
        //渐变
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            updateTitleBarAlpha(appBarLayout, verticalOffset);
        });
    }

    @Override
    public void initView() {
        // The guard avoids registering twice; onDestroy unregisters, and onPurchaseStatusEvent is
        // the subscriber.
        if (!EventBus.getDefault().isRegistered(activity)) {
            EventBus.getDefault().register(activity);
        }


        //刷新
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setRefreshHeader(new MaterialHeader(activity).setColorSchemeColors(getResources().getColor(R.color.skin_main_color)));
        // 获取Intent中的extra信息
        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is read and no list is built; the activity finishes instead.
        if (bundle != null) {
            // Missing extras become "", except manualCorrectRecordId, which has no default and may
            // be null.
            calc_record_id = bundle.getString("record_sub_id", "");
            paperId = bundle.getString("paper_id", "");
            mockSubjectId = bundle.getString("mock_subject_id", "");
            isManualCorrect = bundle.getBoolean("is_manual_correct", false);
            manualCorrectRecordId = bundle.getString("manual_correct_record_id");
            examId = bundle.getString("exam_id", "");
            mockUnitId = bundle.getString("mock_unit_id", "");
            //处理一下测评的特殊ID
            examId = UserSession.resolveExamId(examId);

            blockList.setLayoutManager(new LinearLayoutManager(activity));
            adapter = createAdapter();
            blockList.setAdapter(adapter);

            //添加头部类，避免耦合，用head描述每一个头
            View header = createHeaderView();
            adapter.addHeaderView(header);

            //设置一个footView作为批改入口
            manualCorrectView = View.inflate(activity, R.layout.exercise_activity_mock_detail_manual_correction, null);
            manualCorrectView.setVisibility(View.GONE);
            adapter.addFooterView(manualCorrectView);
            // Returning here skips the finish below.
            return;
        }
        finish();
    }

    /**
     * Points the download view at oldExamItem and sends its other-channel action to
     * onDownloadRequested.
     */
    public void setupDownload() {
        eDownLoadView.setOldExamListItemBean(oldExamItem);
        eDownLoadView.onDownloadChanged();
        eDownLoadView.refreshDownloadState();
        eDownLoadView.setOtherChannelDownLoad(new EDownLoadView.OtherChannelListener() {
            @Override
            public void onOtherChannelDownload() {
                onDownloadRequested();
            }
        });
    }

    @NonNull
    public abstract View createHeaderView();

    /**
     * Opens the comment page for this record with fixed argument values.
     */
    public void showCommentDialog() {
        CommentArgument argument = new CommentArgument(2, calc_record_id, 1, String.valueOf(0));
        ActivityNavigator.startCommentPage(activity, argument, "整体点评");
    }

    public void showCorrectEntry(boolean enabled, int soldNum) {
        // Does nothing before initView has built the adapter and footer.
        if (null == adapter) {
            return;
        }
        manualCorrectView.setVisibility(View.VISIBLE);
        TextView tv = manualCorrectView.findViewById(R.id.tv_correct_buy_status);
        // 购买数量
        TextView tvBuyNum = manualCorrectView.findViewById(R.id.tv_buy_num);
        // 提示
        TextView tvTip = manualCorrectView.findViewById(R.id.tv_correct_status_tip);
        if (enabled) {
            tv.setText(getString(R.string.exercise_use_manual_correction));
            String source = getString(R.string.exercise_manual_correct_use_tip);
            SpannableStringBuilder style = new SpannableStringBuilder(source);
            // The span runs from 11 characters before the end to 3 before it: a 20-character tip
            // colors characters 9 to 16. The tip must be at least 11 characters long for these
            // offsets to be valid.
            int start = source.length() - 11;
            int end = source.length() - 3;
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#ff9640")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTip.setText(style);
            tvBuyNum.setVisibility(View.GONE);
        } else {
            tvTip.setText(getString(R.string.exercise_one_one_correction));
            tv.setText(getString(R.string.exercise_get_manual_correction));
            tvBuyNum.setVisibility(View.VISIBLE);
            // For example, soldNum 25 shows "已售25份".
            tvBuyNum.setText("已售" + soldNum + "份");
        }
        // Each call replaces the listener, which captures the enabled value in effect at that
        // time.
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (enabled) {
                    // Asks the correction dialog for usable items for this mock and record, using
                    // type "3".
                    MyCorrectUsableParamBean bean = new MyCorrectUsableParamBean();
                    bean.setMockId(String.valueOf(mockReport.getMock_id()));
                    bean.setOrigin(PaperOrigin.MOCK_EXAM.getValue());
                    bean.setRecord_id(calc_record_id);
                    bean.setType("3");
                    bean.setCorrect_tip_hidden(false);
                    CorrectUsableDialog dialog = new CorrectUsableDialog((EBaseActivity) activity, bean);
                    dialog.loadUsableList(dialog);
                } else {
                    //购买
                    ActivityNavigator.openPellemexBuyDetail(activity, mockReport.getPay_goods_spu_id());
                }
            }
        });
    }


    /**
     * The lookup key is examId when set; otherwise it joins the current exam id, user id and "1".
     * For example, exam "12" and user "34" give "12341".
     */
    public final void restorePositionCompare() {
        String compareId;
        if (!TextUtils.isEmpty(examId)) {
            compareId = examId;
        } else {
            compareId = UserSession.getExamId() + UserSession.getUserId() + "1";
        }

        MockReportPositionCompare compare = BoxManager.getInstance().
                findFirstMatching(MockReportPositionCompare.class,
                        MockReportPositionCompare_.compareName,
                        compareId);
        // With no stored match, the position id is cleared but comparePosition keeps its old
        // value.
        if (compare == null) {
            userPositionId = "";

        } else {
            userPositionId = compare.getComparePositionId();
            comparePosition = compare.getComparePosition();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 1000 that carries data counts. The new position is used
        // for the reload but not stored here.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK && data != null) {
            comparePosition = data.getExtras().getInt("isPosition");
            userPositionId = data.getExtras().getString("userPositionId");

            loadReport(true);

        }
    }

    public void onDownloadRequested() {
        // Needs both an item and a non-empty downloadKey; otherwise it only toasts that download
        // is unavailable.
        if (oldExamItem != null) {
            if (!TextUtils.isEmpty(downloadKey)) {
                ContentBean event = new ContentBean();
                event.setName(oldExamItem.getPdf_size());
                event.setLink(oldExamItem.getDownload_url());
                // Origin 1 labels the event with the paper name; other origins use the practice
                // record's status.
                if (UserSession.getOrigin() == 1) {
                    event.setCategory(oldExamItem.getName());
                } else {
                    event.setCategory(PracticeRecord.getInstance().getStatus());
                }
                event.setImageUrl(PracticeRecord.getInstance().getExtra());
                event.setLabel(PracticeRecord.getInstance().getZone());
                // An empty flag is sent as -1; otherwise the flag is parsed as an integer.
                event.setCount(TextUtils.isEmpty(PracticeRecord.getInstance().getFlag()) ? -1 : Integer.valueOf(PracticeRecord.getInstance().getFlag()));
                event.setLevel(ClassOnlineEventType.INNER_PAPER_DOWNLOAD.getValue());
                EventBus.getDefault().post(event);
            } else {
                ToastUtil.showToast(getString(R.string.exercise_cannot_download));
            }
        } else {
            ToastUtil.showToast(getString(R.string.exercise_cannot_download));
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration made in initView.
        EventBus.getDefault().unregister(activity);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads with the ids already held; this code does not read the new intent's extras.
        initData();
    }

    /**
     * Delivered on the main thread. Any posted status replaces the current one and updates the
     * footer, even for manual-correction reports.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPurchaseStatusEvent(CorrectPurchaseStatusResponseBean responseBean) {
        purchaseStatus = responseBean;
        updateCorrectEntry();
    }
}
