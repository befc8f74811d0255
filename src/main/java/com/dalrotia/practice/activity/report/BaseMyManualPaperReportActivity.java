/*
 * Base screen for a manually corrected paper report. initView reads the record, paper and exam ids
 * from the intent extras and builds the list from a subclass adapter and header. loadReport then
 * fetches the report by manualCorrectRecordId and parses it into manualReport. On success it binds
 * the header, runs the subclass hooks onDataLoaded and onReportDataBound in that order, and calls
 * fillDownloadInfo, which copies report fields into examListItem for the download widget. A failed
 * or empty response shows the error view, whose retry calls initData again. Pull-to-refresh
 * reloads without the loading dialog, and scrolling the app bar fades the title bar and status bar
 * from transparent to white.
 */
package com.dalrotia.practice.activity.report;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseActivity;
import com.dalrotia.exercise.constant.ClassOnlineEventType;
import com.dalrotia.practice.bean.MyManualReportBean;
import com.dalrotia.practice.bean.oldexambean.OldExamListItemBean;
import com.dalrotia.practice.bean.shenlun.ShenLunNotesBeforeArgument;
import com.dalrotia.practice.widget.EDownLoadView;
import com.dalrotia.practice.widget.MyManualReportHeader;
import com.dalrotia.view.widget.IconfontView;
import com.google.android.material.animation.ArgbEvaluatorCompat;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ui.libui.emptyview.EEmptyViewConfig;
import com.ui.libui.emptyview.EViewErrorView;

import app.util.FileUtil;
import app.util.ScreenUtil;
import app.util.ToastUtil;

import app.json.JsonUtils;

import app.account.PracticeRecord;

import app.navigation2.ActivityNavigator;
import app.navigation2.ViewVisibilityUtils;

import app.core.UserSession;

import bean.ContentBean;

import network.callback.JsonApiCallback;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * 简述：精编卷改卷报告页面基类
 */
public abstract class BaseMyManualPaperReportActivity extends EBaseActivity implements OnRefreshListener {

    /**
     * Shown with an error config by showErrorView and hidden again on each successful load.
     */
    @BindView(R.id.empty_view)
    public EViewErrorView emptyView;

    @BindView(R.id.app_bar_layout)
    public AppBarLayout appBarLayout;

    @BindView(R.id.collapsing_bar_layout)
    public CollapsingToolbarLayout toolbarLayout;

    @BindView(R.id.iv_image_back)
    public IconfontView pageBack;

    @BindView(R.id.score_report_aty_title)
    public TextView tvPageTitle;

    /**
     * Stays hidden unless the loaded report carries a download URL; its other-channel callback
     * posts the download request.
     */
    @BindView(R.id.rl_download)
    public EDownLoadView eDownLoadView;

    @BindView(R.id.ll_report_bottom)
    public LinearLayout llReportBottom;

    @BindView(R.id.tv_error_analysis)
    public TextView tvErrorAnalysis;

    @BindView(R.id.tv_all_analysis)
    public TextView tvAllAnalysis;

    @BindView(R.id.tv_scan_analysis)
    public TextView tvScanAnalysis;

    //页面列表
    @BindView(R.id.rv_list)
    public RecyclerView blockList;

    @BindView(R.id.fl_title)
    public FrameLayout flTitle;
    @BindView(R.id.toolbar)
    public Toolbar titleBar;

    /**
     * Filled by bindReport on each successful load; its second title line is set once in initView.
     */
    @BindView(R.id.mock_report_head)
    public MyManualReportHeader myManualReportHeader;

    /**
     * Both loadReport callbacks finish its refresh, so a pull never leaves the spinner running.
     */
    @BindView(R.id.srl_refresh)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_only4paper_re_practice)
    public TextView tvOnly4paperRePractice;// 底部再次练习

    /**
     * Read from the intent extras in initView, with "" when a key is absent; paperId must be
     * numeric wherever it is parsed.
     */
    public String recordSubId,paperId,examId;
    /**
     * Read without a default, so it is null when the extra is missing, and that null is passed to
     * the report request.
     */
    public String manualCorrectRecordId;
    /**
     * Null until the first successful load; the practice button and fillDownloadInfo both read it.
     */
    public MyManualReportBean manualReport;
    public String downloadUrl;
    /**
     * Created once and mutated on every load, so the download widget and downloadPaper always see
     * the latest report fields.
     */
    public OldExamListItemBean examListItem = new OldExamListItemBean();
    public boolean isReportLoaded = false;

    /**
     * Supplied by createAdapter in initView.
     */
    public BaseQuickAdapter adapter;
    @Override
    public void initImmersionBar() {
        // The same immersionBar instance is reconfigured on every app bar offset change.
        immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(flTitle, false)
                .transparentStatusBar()
                .init();
    }

    @Override
    public int getLayout() {
     return 	R.layout.exercise_activity_manual_paper_report_layout;
    }

    @Override
    public void initListener() {
        pageBack.setOnClickListener(v -> finish());
        // The cast picks the OnOffsetChangedListener overload, because a bare lambda would be
        // ambiguous between the overloads of addOnOffsetChangedListener.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) ->
                onAppBarOffsetChanged(appBarLayout, verticalOffset));
    }



    @Override
    public void initView() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setRefreshHeader(new MaterialHeader(activity)
                .setColorSchemeColors(getResources().getColor(R.color.skin_main_color)));

        // With no extras the activity finishes at once and none of the ids, adapter or button
        // listener are set.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String title = bundle.getString("page_name", "");
            examId = bundle.getString("exam_id", "");
            examId = UserSession.resolveExamId(examId);
            paperId = bundle.getString("paper_id", "");
            recordSubId = bundle.getString("record_sub_id", "");
            manualCorrectRecordId=bundle.getString("manual_correct_record_id");
            tvPageTitle.setText(title);
                blockList.setLayoutManager(new LinearLayoutManager(activity));
                // The adapter must exist and be attached before addHeaderView can place the
                // subclass header above the list.
                adapter =createAdapter();
                blockList.setAdapter(adapter);
                adapter.addHeaderView(createHeaderView());
            myManualReportHeader.title2.setText(getString(R.string.exercise_manual_correct_report));
            // The click listener reads manualReport when it is clicked, not now, so it picks up
            // whichever report loaded last.
            setupPracticeButton();
        } else {
            this.finish();
        }
    }

    @Override
    public void initData() {
        // Shared by the first load, onNewIntent and the error view's retry; each shows the loading
        // dialog.
        loadReport(true);
    }


    @NonNull
    public abstract BaseQuickAdapter createAdapter();

    @NonNull
    public abstract View createHeaderView();
    public abstract void onDataLoaded() ;

    public void setupPracticeButton(){
        tvOnly4paperRePractice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // A paper_pattern of 2 opens the ShenLun notes cover with the paper
                            // and exam ids; any other value opens the work cover. If the report
                            // has not loaded yet, manualReport is null and the exception is only
                            // printed.
                            if(manualReport.getPaper_pattern()==2){
                                ShenLunNotesBeforeArgument argument = new ShenLunNotesBeforeArgument();
                                argument.setPaperId(paperId);
                                argument.setNativeExamId(examId);
                                ActivityNavigator.startCoverForShenLunNotesWithWork(BaseMyManualPaperReportActivity.this, argument,
                                        PracticeRecord.getInstance().getPointName());
                            }else {
                                // An empty or non-numeric paperId throws NumberFormatException
                                // here, which the catch below prints, so the click does nothing.
                                ActivityNavigator.startCoverForWork(BaseMyManualPaperReportActivity.this,
                                        Integer.parseInt(paperId), 0L, examId, PracticeRecord.getInstance().getPointName());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }
        );

}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1000 with RESULT_OK and non-null data reloads, with the dialog shown;
        // every other result is ignored.
        if (requestCode == 1000 && resultCode == RESULT_OK && data != null) {
            loadReport(true);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent's extras are not read, so the reload uses the ids captured in initView.
        initData();
    }

    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The fade spans the first 48dp of collapse. Offsets past that are clamped, so ratio stays
        // in 0..1. For example, at 3x density colorDelay is 144px, and an offset of -72 gives a
        // ratio of 0.5, which is roughly half-transparent white.
        int colorDelay = ScreenUtil.dipToPx(48);
        if (verticalOffset <= -(colorDelay)) {
            verticalOffset = -colorDelay;
        }
        float ratio = Math.abs(verticalOffset / (float) -colorDelay);
        Integer color = ArgbEvaluatorCompat.getInstance().evaluate(ratio, 0x00000000, 0xFFFFFFFF);
        // Once any scroll has happened the status bar switches to dark icons over the whitening
        // bar; at rest it keeps light icons over full transparency.
        if (ratio > 0) {
            immersionBar.statusBarColorInt(color).statusBarDarkFont(true, ratio).init();
        } else {
            immersionBar.statusBarColorInt(color).statusBarDarkFont(false).init();
        }
        titleBar.setBackgroundColor(color);
    }

    public abstract void onReportDataBound();
    /**
     * showLoadding is true for the initial load, retry and activity results, and false for
     * pull-to-refresh, whose spinner already shows progress.
     */
    public final void  loadReport(boolean showLoadding){
        if(showLoadding) {
            showLoadingDialog();
        }
        callEnqueue(getAltApiService().getManualCorrectReport(
                manualCorrectRecordId), new JsonApiCallback() {
            @Override
            public void onFailed(int code, String text) {
                super.onFailed(code, text);
                refreshLayout.finishRefresh();
                dismissLoadingDialog();
                showErrorView(code);
            }

            @Override
            public void onSuccess(Call<String> call, int code, String msg, String data) {
                dismissLoadingDialog();
                refreshLayout.finishRefresh();
                // Success needs both code 0 and a non-empty data string. Anything else, even a
                // successful HTTP call, falls to the fixed error view and a toast of the server
                // message.
                if (code == 0 && !TextUtils.isEmpty(data)) {
                    emptyView.setVisibility(View.GONE);
                    manualReport=JsonUtils.fromJson(data,MyManualReportBean.class);
                    // The header is bound before the subclass hooks run, and fillDownloadInfo runs
                    // last, after manualReport has been assigned.
                    myManualReportHeader.bindReport(manualReport);
                    onDataLoaded();
                    onReportDataBound();
                    fillDownloadInfo();
                } else {
                    // The fixed code 3 stands in for the failure code, which this branch does not
                    // have.
                    showErrorView(3);//当作错误页面显示
                    ToastUtil.showToast(msg);
                }
            }
        });
    }

    public final void fillDownloadInfo() {
        // Returns before any view changes when no report has been parsed.
        if(manualReport==null)
            return;
      downloadUrl = manualReport.getCdn_download_url();
      examListItem.setDownload_url(downloadUrl);
      // paperId is parsed only when non-empty; a non-numeric value would throw here.
      if (!TextUtils.isEmpty(paperId)) {
          examListItem.setPaper_id(Integer.valueOf(paperId));
      }

      // The raw pdf_size is formatted by FileUtil.formatMegabytes, and downloadPaper later sends
      // that text as the bean's name.
      examListItem.setPdf_size(FileUtil.formatMegabytes(manualReport.getPdf_size()));
        examListItem.setApp_name(manualReport.getTitle());
        examListItem.setDifficulty(manualReport.getDifficulty());
        //试卷模式
        examListItem.setPaper_pattern(manualReport.getPaper_pattern());
        examListItem.setMyManualPdf(true);
        // The widget's visibility goes through ViewVisibilityUtils only when there is a URL.
        // setupDownloadView still runs either way, so a hidden widget is refreshed too.
        if(manualReport!=null&&(!TextUtils.isEmpty(downloadUrl)) ) {
           ViewVisibilityUtils.setVisibilityByStatus(eDownLoadView);
        }else{
            eDownLoadView.setVisibility(View.GONE);
        }
        setupDownloadView();

}

    //设置下载监听
    public void setupDownloadView(){
        // The item must be set before the state refresh so the widget reads the current URL. Each
        // load replaces the other-channel listener, which always passes the shared examListItem.
        eDownLoadView.setOldExamListItemBean(examListItem);
        eDownLoadView.onDownloadChanged();
        eDownLoadView.refreshDownloadState();
        eDownLoadView.setOtherChannelDownLoad(new EDownLoadView.OtherChannelListener() {
            @Override
            public void onOtherChannelDownload() {
                downloadPaper(examListItem);
            }
        });
    }

    public void downloadPaper(OldExamListItemBean item) {
        // A null item or an empty URL only shows the cannot-download toast.
        if (null != item) {
            if (!TextUtils.isEmpty(item.getDownload_url())) {
                ContentBean bean = new ContentBean();
                //设置名称：试卷大小
                bean.setName(item.getPdf_size());
                //设置链接：试卷的文档链接
                bean.setLink(item.getDownload_url());
                // An origin of 1 takes the category from the item's name; any other origin takes
                // the status from PracticeRecord.
                if (UserSession.getOrigin() == 1) {
                    bean.setCategory(item.getName());
                } else {
                    bean.setCategory(PracticeRecord.getInstance().getStatus());
                }
                bean.setImageUrl(PracticeRecord.getInstance().getExtra());    // 保存图片
                bean.setLabel(PracticeRecord.getInstance().getZone());  // 保存zone
                // An empty flag is sent as -1; a non-empty flag must parse as an integer or this
                // line throws.
                bean.setCount(TextUtils.isEmpty(PracticeRecord.getInstance().getFlag()) ? -1 : Integer.valueOf(PracticeRecord.getInstance().getFlag()));
                bean.setLevel(ClassOnlineEventType.INNER_PAPER_DOWNLOAD.getValue());
                // Posted on the default EventBus for whatever subscriber handles paper downloads;
                // nothing is returned here.
                EventBus.getDefault().post(bean);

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
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Reloads without the dialog; the refresh spinner is finished in both callbacks.
        loadReport(false);
    }

    public final void showErrorView(int error) {
        emptyView.setVisibility(View.VISIBLE);
        // The retry button calls initData, so a retry shows the loading dialog and refetches with
        // the same record id.
        EEmptyViewConfig config = new EEmptyViewConfig.Builder().setErrorCode(error)
                .setRetryClickListener(this::onRetryClick)
                .build();
        emptyView.setConfig(config);
    }

    private void onRetryClick(View view) {
        initData();//重试
    }

}
