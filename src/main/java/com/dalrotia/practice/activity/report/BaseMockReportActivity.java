/*
 * Shows a mock-exam report screen that subclasses fill in. On start it reads the paper and record
 * ids from the launching extras and looks up a cached position comparison, then fetches the report
 * and hands the parsed MockReportBean to the abstract bind methods. After a report that is not
 * manually corrected loads, a second request fetches the manual-correction purchase status, which
 * drives a footer offering either to use a correction or to buy one. Pull-to-refresh, the retry
 * button, a position-picker result and a new intent all lead back into loadReport. EventBus
 * carries purchase-status updates in and download requests out.
 */
package com.dalrotia.practice.activity.report;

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
import com.dalrotia.exercise.R2;
import com.dalrotia.exercise.base.EBaseActivity;
import com.dalrotia.exercise.constant.ClassOnlineEventType;
import com.dalrotia.helpers.PaperOrigin;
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
import com.pelvavex.mini.aop.aspect.ViewOnClickAspect;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ui.libui.emptyview.EEmptyViewConfig;
import com.ui.libui.emptyview.EViewErrorView;

import app.util.ListUtils;
import app.util.ToastUtil;
import app.util.ScreenUtil;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.account.PracticeRecord;
import app.account.BoxManager;

import bean.ContentBean;

import app.json.JsonUtils;

import app.core.UserSession;

import app.navigation2.ActivityNavigator;

import correct.usable.CorrectUsableDialog;

import network.callback.JsonApiCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Subclasses supply the adapter, the list header and three bind steps; this class owns the
 * lifecycle, both network calls and the correction footer.
 */
public abstract class BaseMockReportActivity extends EBaseActivity implements OnRefreshListener {

    public String examId;
    public String recordSubId;
    public String mockSubjectId;
    /**
     * Sent with the report request; loaded from the comparison cache, empty when none is cached,
     * and replaced by the picker result in onActivityResult.
     */
    public String userPositionId;
    public String unusedId;
    /**
     * Set from the cache or the picker result; when no cache entry exists it keeps its previous
     * value, which is 0 on first load.
     */
    public int comparePosition;
    public boolean isManualCorrect;
    /**
     * Read without a default, so it is null when the extra is absent; it is only used as the key
     * of the manual-correction report request.
     */
    public String manualCorrectRecordId;

    /**
     * Starts as an empty bean; setupDownload gives it to the download view and the other-channel
     * listener passes it to startDownload.
     */
    public OldExamListItemBean examItem = new OldExamListItemBean();

    @BindView(R2.id.rv_list)
    public RecyclerView blockList;
    public BaseQuickAdapter adapter;
    public String paperId;

    public boolean dataLoaded = false;
    public CorrectPurchaseStatusResponseBean purchaseStatus;
    /**
     * Footer inflated in initView; it stays hidden until showCorrectStatus is reached with a
     * purchase status.
     */
    public View manualCorrectView = null;
    /**
     * Replaced on each successful load; the bind methods, loadPurchaseStatus and the footer click
     * all read it.
     */
    public MockReportBean mockReport;

    @BindView(R2.id.fl_title)
    public FrameLayout flTitle;

    @BindView(R2.id.tv_teacher_correcting)
    public TextView teacherCorrecting;
    @BindView(R2.id.srl_refresh)
    public SmartRefreshLayout refreshLayout;
    @BindView(R2.id.toolbar)
    public Toolbar titleBar;

    @BindView(R2.id.mock_report_head)
    public ReportCardCorrectView mockReportHeader;

    @BindView(R2.id.app_bar_layout)
    public AppBarLayout appBarLayout;
    @BindView(R2.id.collapsing_bar_layout)
    public CollapsingToolbarLayout toolbarLayout;

    @BindView(R2.id.iv_image_back)
    public IconfontView pageBack;

    @BindView(R2.id.rl_download)
    public EDownLoadView eDownLoadView;
    @BindView(R2.id.ll_report_bottom)
    public LinearLayout llReportBottom;
    @BindView(R2.id.tv_error_analysis)
    public TextView tvErrorAnalysis;
    @BindView(R2.id.tv_all_analysis)
    public TextView tvAllAnalysis;
    @BindView(R2.id.tv_scan_analysis)
    public TextView tvScanAnalysis;
    @BindView(R2.id.empty_view)
    public EViewErrorView emptyView;

    /**
     * Called after each successful load, after mockReport is set, in the order bindReportData,
     * bindSummary, bindBlocks.
     */
    public abstract void bindReportData();

    public abstract void bindSummary();

    /**
     * Called once in initView, before createHeaderView, whose view is added as this adapter's
     * header.
     */
    @NonNull
    public abstract BaseQuickAdapter createAdapter();

    public abstract void bindBlocks();

    @NonNull
    public abstract View createHeaderView();

    //#region initialize

    @Override
    public int getLayout() {
        return R.layout.exercise_activity_mock_report_layout;
    }

    @Override
    public void initData() {
        // The cached position is read first because its id is a parameter of the report request.
        loadComparePosition();
        loadReport(true);
    }

    @Override
    public void initImmersionBar() {
        immersionBar = ImmersionBar.with(this);
        immersionBar
                .titleBar(flTitle, false)
                .transparentStatusBar()
                .init();
    }

    @Override
    public void initListener() {
        pageBack.setOnClickListener(v -> finish());
        appBarLayout.addOnOffsetChangedListener(this::onAppBarOffsetChanged);
    }

    @Override
    public void initView() {
        // The check keeps a repeated initView from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this.activity)) {
            EventBus.getDefault().register(this.activity);
        }

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setRefreshHeader(new MaterialHeader(this.activity).setColorSchemeColors(getResources().getColor(R.color.skin_main_color)));

        Bundle bundle = getIntent().getExtras();
        // Without extras the screen closes before the adapter and footer exist, which is why
        // showCorrectStatus checks adapter first.
        if (bundle == null) {
            finish();
            return;
        }

        recordSubId = bundle.getString("record_sub_id", "");
        paperId = bundle.getString("paper_id", "");
        mockSubjectId = bundle.getString("mock_subject_id", "");
        isManualCorrect = bundle.getBoolean("is_manual_correct", false);
        manualCorrectRecordId = bundle.getString("manual_correct_record_id");
        var bundleExamId = bundle.getString("exam_id", "");
        examId = UserSession.resolveExamId(bundleExamId);

        blockList.setLayoutManager(new LinearLayoutManager(this.activity));
        adapter = createAdapter();
        blockList.setAdapter(adapter);

        var headerView = createHeaderView();
        adapter.addHeaderView(headerView);

        // The footer comes after every block in the list; it starts hidden and only
        // showCorrectStatus makes it visible.
        manualCorrectView = View.inflate(this.activity, R.layout.exercise_activity_mock_detail_manual_correction, null);
        manualCorrectView.setVisibility(View.GONE);
        adapter.addFooterView(manualCorrectView);
    }

    // Fades the title bar and status bar from transparent to white over the first 48dp of scrolling.
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // With 48dp as 144px, an offset of -72 gives fraction 0.5 and a half-way blend; any offset
        // past -144 is clamped so the fraction never exceeds 1.
        var colorHeight = ScreenUtil.dipToPx(48f);
        if (verticalOffset <= -colorHeight) {
            verticalOffset = -colorHeight;
        }

        float fraction = Math.abs((float) -verticalOffset / colorHeight);
        Integer evaluate = ArgbEvaluatorCompat.getInstance().evaluate(fraction,
                Integer.valueOf(Color.TRANSPARENT), Integer.valueOf(Color.WHITE));

        // Once scrolling starts, dark status-bar icons fade in with the fraction; back at the top
        // the icons return to light over the transparent bar.
        if (fraction > 0) {
            immersionBar.statusBarColorInt(evaluate)
                    .statusBarDarkFont(true, fraction)
                    .init();
        } else {
            immersionBar.statusBarColorInt(evaluate)
                    .statusBarDarkFont(false)
                    .init();
        }

        this.titleBar.setBackgroundColor(evaluate);
    }

    //#endregion

    //#region data loading

    public final void loadComparePosition() {
        // examId is filled in initView; when it is empty the key is the session exam id, the user
        // id and a literal "1" joined together.
        var compareName = !TextUtils.isEmpty(examId)
                ? examId
                : UserSession.getExamId() + UserSession.getUserId() + "1";

        var comparisonCache = BoxManager.getInstance().findFirstMatching(
                MockReportPositionCompare.class,
                MockReportPositionCompare_.compareName,
                compareName);

        if (comparisonCache != null) {
            userPositionId = comparisonCache.getComparePositionId();
            comparePosition = comparisonCache.getComparePosition();
        } else {
            userPositionId = "";
        }
    }

    public final void loadReport(final boolean showLoadingDialog) {
        if (showLoadingDialog) {
            showLoadingDialog();
        }

        // A manually corrected record uses its own endpoint keyed only by its record id; otherwise
        // the record, subject and position ids plus channel and version select the report.
        var call = isManualCorrect ?
                getAltApiService().getManualCorrectReport(manualCorrectRecordId) :
                getAltApiService().getMockPaperReport(recordSubId, mockSubjectId, userPositionId,
                        UserSession.getChannelOrDefault(), UserSession.getVersionName());

        callEnqueue(call, new JsonApiCallback() {
            @Override
            public void onFailed(int errorCode, String errorMessage) {
                super.onFailed(errorCode, errorMessage);
                // Both callbacks stop the refresh spinner and dismiss the dialog, since a load can
                // be started by pull-to-refresh or with the loading dialog.
                refreshLayout.finishRefresh();
                dismissLoadingDialog();
                showErrorView(errorCode);
            }

            @Override
            public void onSuccess(retrofit2.Call<String> call, int code, String msg, String data) {
                dismissLoadingDialog();
                refreshLayout.finishRefresh();

                // A non-zero code or an empty body counts as a failure: the error view gets code 3
                // and the server message is shown as a toast.
                if (code != 0 || TextUtils.isEmpty(data)) {
                    showErrorView(3);
                    ToastUtil.showToast(msg);
                    return;
                }

                // Hiding the empty view clears an error left by an earlier failed load, for
                // example after a retry.
                emptyView.setVisibility(View.GONE);

                mockReport = JsonUtils.fromJson(data, MockReportBean.class);
                bindReportData();
                bindSummary();
                bindBlocks();

                hideDownloadView();

                // Manually corrected reports skip this request, so their footer is only shown if a
                // purchase-status event arrives.
                if (!isManualCorrect) {
                    loadPurchaseStatus();
                }
            }
        });
    }

    public void loadPurchaseStatus() {
        // A missing goods id or "0" means there is nothing to buy, so no request is made and the
        // footer keeps its current visibility.
        if (mockReport != null && !TextUtils.isEmpty(mockReport.getPay_goods_spu_id()) && !"0".equals(mockReport.getPay_goods_spu_id())) {
            callEnqueue(getAltApiService().getPurchaseStatus(mockReport.getPay_goods_spu_id()), new JsonApiCallback() {
                @Override
                public void onFailed(int errorCode, String errorMessage) {
                    super.onFailed(errorCode, errorMessage);
                    if (manualCorrectView != null) {
                        manualCorrectView.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onSuccess(retrofit2.Call<String> call, int code, String msg, String result) {
                    if (code != 0 || TextUtils.isEmpty(result)) {
                        manualCorrectView.setVisibility(View.GONE);
                        return;
                    }

                    purchaseStatus = JsonUtils.fromJson(result, CorrectPurchaseStatusResponseBean.class);
                    // The parsed status is kept in purchaseStatus so a later event or call to
                    // updateCorrectBuyStatus works from the same field.
                    updateCorrectBuyStatus();
                }
            });
        }
    }

    //#endregion

    public void setupDownload() {
        eDownLoadView.setOldExamListItemBean(examItem);
        eDownLoadView.onDownloadChanged();
        eDownLoadView.refreshDownloadState();
        eDownLoadView.setOtherChannelDownLoad(new EDownLoadView.OtherChannelListener() {
            @Override
            public void onOtherChannelDownload() {
                startDownload(examItem);
            }
        });
    }

    public final void hideDownloadView() {
        eDownLoadView.setVisibility(View.GONE);
    }

    //#region event callbacks

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadReport(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request 1000 with RESULT_OK and data gets past this; the picker's position and id
        // then replace the cached ones and the report reloads with them.
        if (requestCode != 1000 || resultCode != RESULT_OK || data == null) {
            return;
        }

        comparePosition = data.getExtras().getInt("isPosition");
        userPositionId = data.getExtras().getString("userPositionId");

        loadReport(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this.activity);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-reads the cached position and reloads the report from the current fields; the extras
        // are not read again here.
        initData();
    }

    public void showCorrectStatus(boolean correctUsable, int soldNum) {
        // adapter is null only when initView returned early, and then manualCorrectView was never
        // inflated.
        if (adapter == null) {
            return;
        }

        manualCorrectView.setVisibility(View.VISIBLE);
        TextView tvBuyStatus = manualCorrectView.findViewById(R.id.tv_correct_buy_status);
        TextView tvBuyNum = manualCorrectView.findViewById(R.id.tv_buy_num);
        TextView tvTip = manualCorrectView.findViewById(R.id.tv_correct_status_tip);

        if (correctUsable) {
            tvBuyStatus.setText(this.getString(R.string.exercise_use_manual_correction));
            String tip = this.getString(R.string.exercise_manual_correct_use_tip);
            SpannableStringBuilder ssb = new SpannableStringBuilder(tip);

            ForegroundColorSpan fcs = new ForegroundColorSpan(Color.parseColor("#ff9640"));
            // Colours from the 11th-last character up to, but not including, the 3rd-last; for a
            // 20-character tip that is indices 9 to 17.
            ssb.setSpan(fcs, tip.length() - 11, tip.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            tvTip.setText(ssb);

            tvBuyNum.setVisibility(View.GONE);
        } else {
            tvTip.setText(this.getString(R.string.exercise_one_one_correction));
            tvBuyStatus.setText(this.getString(R.string.exercise_get_manual_correction));
            tvBuyNum.setVisibility(View.VISIBLE);
            // soldNum is placed between two fixed labels.
            tvBuyNum.setText("已售" + soldNum + "份");
        }

        tvBuyStatus.setOnClickListener(new View.OnClickListener() {
            // Built once for this listener class; onClick uses it to describe each click to
            // ViewOnClickAspect.
            private static final JoinPoint.StaticPart staticPart;

            static {
                Factory factory = new Factory("BaseMockReportActivity.java", BaseMockReportActivity.class);
                staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dalrotia.practice.activity.report.BaseMockReportActivity$2", "android.view.View", "v", "", "void"), 314);
            }

            @Override
            public void onClick(View v) {
                // The finally block hands this join point to the aspect even when the click
                // handling throws.
                JoinPoint joinPointMakeJP = Factory.makeJP(staticPart, this, this, v);
                try {
                    if (correctUsable) {
                        var correctUsableParamBean = new MyCorrectUsableParamBean();
                        correctUsableParamBean.setMockId(String.valueOf(mockReport.getMock_id()));
                        correctUsableParamBean.setOrigin(PaperOrigin.MOCK_EXAM.getValue());
                        correctUsableParamBean.setRecord_id(recordSubId);
                        // The same "3" that updateCorrectBuyStatus looks for in enabled_type to
                        // choose this branch.
                        correctUsableParamBean.setType("3");
                        correctUsableParamBean.setCorrect_tip_hidden(false);

                        var correctUsableDialog =
                                new CorrectUsableDialog((EBaseActivity) BaseMockReportActivity.this.activity, correctUsableParamBean);
                        correctUsableDialog.loadUsableList(correctUsableDialog);
                    } else {
                        // Without a usable correction the click opens the purchase page for the
                        // report's goods id.
                        ActivityNavigator.openPellemexBuyDetail(BaseMockReportActivity.this.activity, mockReport.getPay_goods_spu_id());
                    }
                } finally {
                    ViewOnClickAspect.aspectOf().onViewClickAOP(joinPointMakeJP);
                }
            }
        });
    }

    /**
     * Lets any EventBus poster replace the purchase status; the footer is then refreshed on the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPurchaseStatusEvent(CorrectPurchaseStatusResponseBean bean) {
        purchaseStatus = bean;
        updateCorrectBuyStatus();
    }

    public final void updateCorrectBuyStatus() {
        if (purchaseStatus == null) {
            manualCorrectView.setVisibility(View.GONE);
            return;
        }

        // For example, enabled_type ["3"] shows the use option, while ["1"] or an empty list shows
        // the buy option with the sold count.
        if (!ListUtils.isEmptyList(purchaseStatus.getEnabled_type())) {
            if (purchaseStatus.getEnabled_type().contains("3")) {
                showCorrectStatus(true, purchaseStatus.getSold_num());
            } else {
                showCorrectStatus(false, purchaseStatus.getSold_num());
            }
        } else {
            showCorrectStatus(false, purchaseStatus.getSold_num());
        }
    }

    public final void showErrorView(int errorCode) {
        emptyView.setVisibility(View.VISIBLE);
        var builder = new EEmptyViewConfig.Builder()
                .setErrorCode(errorCode)
                .setRetryClickListener(this::onRetryClick);
        emptyView.setConfig(builder.build());
    }

    private void onRetryClick(View v) {
        initData();
    }

    //#endregion

    //#region download

    public void startDownload(OldExamListItemBean examListItemBean) {
        if (examListItemBean == null) {
            ToastUtil.showToast(getString(R.string.exercise_cannot_download));
            return;
        }

        // Without a download URL there is nothing to post, so the same toast as for a null item is
        // shown.
        if (!TextUtils.isEmpty(examListItemBean.getDownload_url())) {
            ContentBean contentBean = new ContentBean();
            contentBean.setName(examListItemBean.getPdf_size());
            contentBean.setLink(examListItemBean.getDownload_url());
            // Origin 1 takes the category from the paper name; any other origin takes it from the
            // practice record status.
            if (UserSession.getOrigin() == 1) {
                contentBean.setCategory(examListItemBean.getName());
            } else {
                contentBean.setCategory(PracticeRecord.getInstance().getStatus());
            }

            contentBean.setImageUrl(PracticeRecord.getInstance().getExtra());
            contentBean.setLabel(PracticeRecord.getInstance().getZone());
            // An empty flag maps to -1; otherwise the flag is parsed as an integer.
            contentBean.setCount(TextUtils.isEmpty(PracticeRecord.getInstance().getFlag()) ? -1 :
                    Integer.valueOf(PracticeRecord.getInstance().getFlag()));
            contentBean.setLevel(ClassOnlineEventType.INNER_PAPER_DOWNLOAD.getValue());
            // This screen does not download anything itself; the file is fetched by whichever
            // subscriber handles a ContentBean with this level.
            EventBus.getDefault().post(contentBean);
        } else {
            ToastUtil.showToast(getString(R.string.exercise_cannot_download));
        }
    }

    //#endregion
}
