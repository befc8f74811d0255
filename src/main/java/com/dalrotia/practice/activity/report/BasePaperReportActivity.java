/*
 * Runs a paper report screen that loads the record ids for one paper and shows one pager card per
 * id. Subclasses supply the card pager adapter, the block list adapter and its header, and react
 * to page changes. initView reads the launch extras and builds the block list, whose footer is the
 * manual correction panel. initData, retry clicks and new intents all call loadReportRecordIds,
 * which either fills the pager or shows the error view. The correction panel is refreshed through
 * loadCorrectPurchaseStatus; that call does nothing until a subclass sets paperReport. The
 * activity is registered on EventBus between initView and onDestroy, so correction refresh events
 * arrive on the main thread.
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
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseActivity;
import com.dalrotia.helpers.PaperOrigin;
import com.dalrotia.practice.bean.CommentArgument;
import com.dalrotia.practice.bean.PaperReportResponse;
import com.dalrotia.practice.bean.mycorrect.CorrectPurchaseStatusResponseBean;
import com.dalrotia.practice.bean.mycorrect.MyCorrectUsableParamBean;
import com.dalrotia.practice.bean.oldexambean.ReportRecordIdsBean;
import com.dalrotia.practice.bean.shenlun.ShenLunNotesBeforeArgument;
import com.dalrotia.practice.event.CorrectStatusRefreshEvent;
import com.dalrotia.practice.widget.EDownLoadView;
import com.dalrotia.practice.widget.WarpContentHeightViewPager;
import com.dalrotia.practice.widget.dialog.DownloadDialog;
import com.dalrotia.view.widget.IconfontView;
import com.dalrotia.view.widget.ShapeTextView;
import com.google.android.material.animation.ArgbEvaluatorCompat;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.ui.libui.emptyview.EEmptyViewConfig;
import com.ui.libui.emptyview.EViewErrorView;

import app.util.ScreenUtil;
import app.util.ListUtils;
import app.util.ToastUtil;
import app.account.PracticeRecord;
import app.navigation2.ActivityNavigator;
import app.json.JsonUtils;
import app.core.UserSession;
import network.callback.JsonApiCallback;
import correct.usable.CorrectUsableDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BasePaperReportActivity extends EBaseActivity {

    @BindView(3465)
    public EViewErrorView emptyView;
    @BindView(3515)
    public WarpContentHeightViewPager idViewPager;
    @BindView(3250)
    public AppBarLayout appBarLayout;
    @BindView(3338)
    public CollapsingToolbarLayout toolbarLayout;
    @BindView(3683)
    public IconfontView pageBack;
    @BindView(4213)
    public EDownLoadView eDownLoadView;
    @BindView(3876)
    public LinearLayout llReportBottom;
    @BindView(4633)
    public TextView tvErrorAnalysis;
    @BindView(4540)
    public TextView tvAllAnalysis;
    @BindView(4784)
    public TextView tvScanAnalysis;
    @BindView(4285)
    public androidx.recyclerview.widget.RecyclerView blockList;
    @BindView(3549)
    public FrameLayout flTitle;
    @BindView(4822)
    public TextView teacherCorrecting;
    @BindView(4488)
    public Toolbar titleBar;
    @BindView(4329)
    public ShapeTextView shapeComment;
    @BindView(4733)
    public TextView tvOnly4paperRePractice;

    /**
     * Report data for the paper; it stays null until a subclass assigns it. It gates
     * loadCorrectPurchaseStatus, and the redo dialog reads it for the paper pattern and title.
     */
    public PaperReportResponse paperReport;
    /**
     * Starts empty, so the comment page and the correction dialog get an empty id unless something
     * assigns a record id first.
     */
    public String recordId = "";
    public String originId;
    public String examId;
    public String pageName;
    public int showPartId;
    public DownloadDialog downloadDialog;
    /**
     * Tracks the page most recently selected during a swipe; settledPage is the last page reported
     * to onPageChanged. Both start at 0, so the first page is never reported on its own.
     */
    public int currentPage;
    public int settledPage;
    public boolean teacherCorrect=false;
    public int paperPattern;//2、申论
    public String manualCorrectRecordId;
    /**
     * Footer of the block list, inflated hidden in initView; only updateCorrectButton makes it
     * visible.
     */
    public View manualCorrectView=null;
    public boolean correctStatusLoaded = false;
    /**
     * Last purchase status parsed from getPaperGoods; the buy link in the correction panel needs
     * it to be non-null.
     */
    public CorrectPurchaseStatusResponseBean correctPurchaseStatus;
    /**
     * Set to true on every new intent before the reload.
     */
    public boolean needsRefresh = true;
    public boolean paperIsTask;
    public int answerAgainSign;
    /**
     * Parsed result of the last successful getNormalPaperRecordId call; its list feeds showBlocks.
     */
    public ReportRecordIdsBean reportRecordIds;
    public String workId;

    public boolean reportLoaded;


    /**
     * Builds the card pager's adapter from the non-empty record id list that showBlocks passes in.
     */
    @NonNull
    public abstract PagerAdapter createPagerAdapter(List<String> list);
    /**
     * Adapter for the block list; initView attaches the header and the correction footer to it.
     */
    @NonNull
    public abstract BaseQuickAdapter createBlockAdapter();
    @NonNull
    public abstract View createHeaderView();
    /**
     * Called once a swipe has come to rest on a page different from the last one reported.
     */
    public abstract void onPageChanged(int pageIndex);


    /**
     * 滑动控件的滑动距离与此控件的高度的比例来更改状态栏和标题栏文字的颜色
     */
    private void updateTitleBarAlpha(AppBarLayout appBarLayout, int verticalOffset) {
        // Clamps the offset to one 48dp collapse range, so alpha never exceeds 1. For example, an
        // offset of -24dp gives alpha 0.5, and an offset of -100dp is clamped to -48dp, which
        // gives alpha 1.
        if (verticalOffset <= -ScreenUtil.dipToPx(48)) {
            verticalOffset = -ScreenUtil.dipToPx(48);
        }
        verticalOffset = -verticalOffset;
        //计算滑动距离占工具栏折叠高度的百分比
        float alpha = Math.abs(verticalOffset / (float) ScreenUtil.dipToPx(48));

        // Blends from transparent toward white by alpha, so the status bar and title bar fade in
        // together as the app bar collapses.
        Integer evalute = ArgbEvaluatorCompat.getInstance().evaluate(alpha, Color.TRANSPARENT, Color.WHITE);

        // While the bar is even slightly collapsed, dark status bar text is used. When it is fully
        // expanded (alpha 0), the text switches back to light over the transparent bar.
        if (alpha > 0) {
            immersionBar.statusBarColorInt(evalute).statusBarDarkFont(true, alpha).init();

        } else {
            immersionBar.statusBarColorInt(evalute).statusBarDarkFont(false).init();
        }
        titleBar.setBackgroundColor(evalute);

    }

    /**
     * Shows the error view over the content, using nullType as the error code. Its retry button
     * restarts the whole load from the record ids. This call does not clear the pager.
     */
    public final void showEmptyView(int nullType) {
        emptyView.setVisibility(View.VISIBLE);
        EEmptyViewConfig.Builder builder = new EEmptyViewConfig.Builder()
                .setErrorCode(nullType)
                .setRetryClickListener(v -> {
                    onRetryClick(v);
                });
        emptyView.setConfig(builder.build());

    }

    private void onRetryClick(View view) {
        loadReportRecordIds();
    }


    @Override
    public void initImmersionBar() {
        // The bar instance is stored so that updateTitleBarAlpha can recolor it on each offset
        // change.
        immersionBar = ImmersionBar.with(this);;
         immersionBar.titleBar(flTitle, false).transparentStatusBar().init();
    }

    @Override
    public int getLayout() {
        return R.layout.exercise_activity_paper_report_layout;
    }

    @Override
    public void initListener() {
        pageBack.setOnClickListener(v -> finish());

        appBarLayout.addOnOffsetChangedListener((appBarLayout1, i) -> BasePaperReportActivity.this.updateTitleBarAlpha(appBarLayout1, i));

        // The page is only reported when the scroll state goes idle. A swipe that comes back to
        // the same page, or intermediate selections during a fling, never reach onPageChanged.
        idViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    if (settledPage != currentPage) {
                        settledPage = currentPage;
                        onPageChanged(currentPage);
                    }
                }
            }
        });
        shapeComment.setOnClickListener(view -> onCommentClick(view));
    }

    private void onCommentClick(View view) {
        submitOverallComment();
    }

    @Override
    public void initView() {

        // The guard avoids registering the same activity twice, because EventBus rejects duplicate
        // registration.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(activity)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(activity);
        }

        // Without extras, the screen closes before any adapter or footer is set up.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            originId = extras.getString("origin_id", "");
            examId = extras.getString("exam_id", "");
            // The raw exam id from the extras is passed through UserSession before use.
            examId = UserSession.resolveExamId(examId);
            pageName = extras.getString("page_name", "");
            showPartId = extras.getInt("show_part_id", -1);
            teacherCorrect = extras.getBoolean("teacher_correct");
            manualCorrectRecordId=extras.getString("manual_correct_record_id");
            paperIsTask = extras.getBoolean("paper_is_task", false);
            answerAgainSign = extras.getInt("answer_again_sign", 0);
            workId = extras.getString("work_id", "");

            blockList.setLayoutManager(new LinearLayoutManager(activity));
            BaseQuickAdapter blockAdapter = createBlockAdapter();
            blockList.setAdapter(blockAdapter);

            // The subclass header goes above the blocks. The correction panel goes below them and
            // stays hidden until purchase status arrives.
            blockAdapter.addHeaderView(createHeaderView());

            manualCorrectView = View.inflate(activity, R.layout.exercise_activity_mock_detail_manual_correction, null);
            manualCorrectView.setVisibility(View.GONE);
            blockAdapter.addFooterView(manualCorrectView);

            setupRePracticeButton();
        } else {
            finish();
        }
    }
    /**
     * For paper pattern 2, the button opens the notes cover with the paper and exam ids. Any other
     * pattern opens the work cover, which needs originId as an int. A parse failure or any other
     * exception is caught and only printed, so the tap does nothing.
     */
    public void setupRePracticeButton() {
        tvOnly4paperRePractice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (paperPattern == 2) {
                        ShenLunNotesBeforeArgument shenLunNotesBeforeArgument = new ShenLunNotesBeforeArgument();
                        shenLunNotesBeforeArgument.setPaperId(originId);
                        shenLunNotesBeforeArgument.setNativeExamId(examId);
                        ActivityNavigator.startCoverForShenLunNotesWithWork(BasePaperReportActivity.this, shenLunNotesBeforeArgument, PracticeRecord.getInstance().getPointName());
                    } else {
                        ActivityNavigator.startCoverForWork(BasePaperReportActivity.this, Integer.parseInt(originId), 0L, examId, PracticeRecord.getInstance().getPointName());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Reads the title from paperReport, so callers must check that paperReport is non-null first;
     * showRedoPaperDialog does this.
     */
    public final ShenLunNotesBeforeArgument createShenLunNotesArgument() {
        ShenLunNotesBeforeArgument shenLunNotesBeforeArgument = new ShenLunNotesBeforeArgument();
        shenLunNotesBeforeArgument.setPaperId(originId);
        shenLunNotesBeforeArgument.setNativeExamId(examId);
        shenLunNotesBeforeArgument.setTeacherCorrect(teacherCorrect);
        shenLunNotesBeforeArgument.setPaperNameReceivedFromOut(paperReport.getTitle());
        return shenLunNotesBeforeArgument;
    }

    /**
     * 重做试卷确认弹窗
     */
    public final void showRedoPaperDialog() {
        // Each call builds a new dialog and replaces the field, which the confirm listener uses to
        // dismiss it.
        downloadDialog = new DownloadDialog(this);
        downloadDialog.setMessage(getString(R.string.exercise_redo_paper));
        downloadDialog.setDefaultStyle();
        downloadDialog.setThemeMode(UserSession.getThemeMode());
        downloadDialog.setButtonThemeMode(UserSession.getThemeMode());
        downloadDialog.writeSheet(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (downloadDialog != null) {
                    downloadDialog.dismiss();
                }
                // Unlike the re-practice button, this path picks its route from the loaded
                // report's pattern and passes workId as the last argument. If no report is loaded,
                // confirming only closes the dialog.
                if (paperReport != null) {
                    if (paperReport.getPaper_pattern() == 2) {
                        ActivityNavigator.startCoverForShenLunNotesWithWork(activity, createShenLunNotesArgument(), workId);
                    } else {
                        ActivityNavigator.startCoverForWork(activity, Integer.parseInt(originId), 0L, examId, workId);
                    }
                }
            }
        });
        downloadDialog.show();
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded registration in initView.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(activity);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent's extras are not read here, so the reload uses the ids from the original
        // launch.
        needsRefresh = true;
        loadReportRecordIds();
    }

    @Override
    public void initData() {
        loadReportRecordIds();

    }

    public void submitOverallComment(){
        // Opens the comment page for the paper origin with the current recordId. If no record id
        // has been assigned, that value is the empty default.
        CommentArgument argument = new CommentArgument(
                PaperOrigin.PAPER.getValue(),
                recordId,
                1, String.valueOf(0)
        );
        ActivityNavigator.startCommentPage(activity,argument,"整体点评");
    }

    public final void loadReportRecordIds() {
        // Only code 0 with non-empty data counts as success. Data that parses to null, or a
        // non-zero code, shows error type 1 (the server message is also toasted when present). A
        // transport failure shows the failure code.
        callEnqueue(getAltApiService().getNormalPaperRecordId(UserSession.getUserId(), originId, UserSession.getChannelOrDefault()), new JsonApiCallback() {
            @Override
            public void onFailed(int code, String message) {
                super.onFailed(code, message);
                showEmptyView(code);
            }

            @Override
            public void onSuccess(retrofit2.Call<String> call, int code, String message, String data) {
                if (code == 0 && !TextUtils.isEmpty(data)) {
                    reportRecordIds = JsonUtils.fromJson(data, ReportRecordIdsBean.class);
                    if (reportRecordIds == null) {
                        showEmptyView(1);
                    } else {
                        showBlocks(reportRecordIds.getList());
                    }

                } else {
                    showEmptyView(1);
                    if (!TextUtils.isEmpty(message)) {
                        ToastUtil.showToast(message);
                    }

                }
            }
        });

    }

    public final void showBlocks(List<String> cardRecordIdList) {
        // A null or empty list shows error type 3 instead of an empty pager.
        if (ListUtils.isEmptyList(cardRecordIdList)) {
            showEmptyView(3);
            return;
        }
        // Each record id becomes one page of the card pager, no longer covered by an earlier error.
        emptyView.setVisibility(View.GONE);
        idViewPager.setAdapter(createPagerAdapter(cardRecordIdList));
    }


    /**
     * 底部看批改购买状态
     */
    public void updateCorrectButton(final boolean enabled, int soldNumber) {
        if (manualCorrectView == null)
            return;
        manualCorrectView.setVisibility(View.VISIBLE);

        TextView tvCorrectBuyStatus = manualCorrectView.findViewById(R.id.tv_correct_buy_status);
        TextView tvBuyNum = manualCorrectView.findViewById(R.id.tv_buy_num);
        TextView tvCorrectStatusTip = manualCorrectView.findViewById(R.id.tv_correct_status_tip);
        if (enabled) {
            tvCorrectBuyStatus.setText(getString(R.string.exercise_use_manual_correction));

            String string = getString(R.string.exercise_manual_correct_use_tip);
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(string);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ff9640"));
            // Colors the span that starts 11 characters from the end and stops 3 before the end,
            // so the tip string must be at least 11 characters long.
            stringBuilder.setSpan(colorSpan, string.length() - 11, string.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvCorrectStatusTip.setText(stringBuilder);

            tvBuyNum.setVisibility(View.GONE);
        } else {
            tvCorrectStatusTip.setText(getString(R.string.exercise_one_one_correction));
            tvCorrectBuyStatus.setText(getString(R.string.exercise_get_manual_correction));
            tvBuyNum.setVisibility(View.VISIBLE);
            tvBuyNum.setText("已售"+soldNumber+"份");
        }

        tvCorrectBuyStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enabled state opens the usable correction list for this record with type
                // "3", the same value refreshCorrectStatus checks for. The other state opens the
                // buy page only after a purchase status has been loaded.
                if (enabled) {
                    MyCorrectUsableParamBean myCorrectUsableParamBean = new MyCorrectUsableParamBean();
                    myCorrectUsableParamBean.setOrigin(PaperOrigin.PAPER.getValue());
                    myCorrectUsableParamBean.setRecord_id(recordId);
                    myCorrectUsableParamBean.setType("3");
                    myCorrectUsableParamBean.setCorrect_tip_hidden(false);
                    myCorrectUsableParamBean.setPaperId(originId);
                    myCorrectUsableParamBean.setNativeExamId(examId);

                    CorrectUsableDialog continuPracticeDialog = new CorrectUsableDialog((EBaseActivity) activity,myCorrectUsableParamBean);

                    continuPracticeDialog.loadUsableList(continuPracticeDialog);

                } else {
                    if(correctPurchaseStatus != null){
                        ActivityNavigator.openPellemexBuyDetail(activity, correctPurchaseStatus.getSpu_id());

                    }



                }

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCorrectStatusRefresh(CorrectStatusRefreshEvent correctStatusRefreshEvent){

        // Any correction refresh event reloads the purchase status on the main thread.
        loadCorrectPurchaseStatus();
    }

    public void loadCorrectPurchaseStatus() {
        // Without a loaded report, no request is sent and the footer keeps its current state.
        if (paperReport == null) {
            return;
        }
        callEnqueue(getAltApiService().getPaperGoods(examId, originId), new JsonApiCallback() {
            @Override
            public void onFailed(int code, String message) {
                super.onFailed(code, message);
                // A request failure hides the correction footer.
                if (manualCorrectView != null) {
                    manualCorrectView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSuccess(retrofit2.Call<String> call, int code, String message, String data) {
                if (code == 0 && !TextUtils.isEmpty(data)) {
                    correctPurchaseStatus = JsonUtils.fromJson(data, CorrectPurchaseStatusResponseBean.class);
                    refreshCorrectStatus();
                } else {
                    manualCorrectView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Posts the status to EventBus for other subscribers, then picks the footer state. For
     * example, enabled_type ["1","3"] gives the enabled state, while ["1"] or an empty list gives
     * the buy state. A null status hides the footer.
     */
    public final void refreshCorrectStatus() {
        if (correctPurchaseStatus != null) {
            EventBus.getDefault().post(correctPurchaseStatus);

            if (!ListUtils.isEmptyList(correctPurchaseStatus.getEnabled_type())) {
                if (correctPurchaseStatus.getEnabled_type().contains("3")) {
                    updateCorrectButton(true, correctPurchaseStatus.getSold_num());
                } else {
                    updateCorrectButton(false, correctPurchaseStatus.getSold_num());
                }
            } else {
                updateCorrectButton(false, correctPurchaseStatus.getSold_num());
            }
        } else {
            manualCorrectView.setVisibility(View.GONE);
        }
    }
}
