/*
 * Shows the score report for a finished book practice section and sends the learner on to the next
 * step. initData reads the BookScoreReportArgument from the intent and calls requestReportData.
 * That request's requestCallback hands the JSON to parseData, which stores scoreReport, builds the
 * list adapter, picks the button state, fills the answer and time stats and decides whether
 * sharing is shown. The continue button then branches on the report's unlock_mode: with mode 2 it
 * goes to continueUnlockedPractice, otherwise to onBtnStatusClick and the BtnStatus chosen in
 * updateBtnStatus. task and workId are copied from the incoming argument into every argument built
 * for the next page.
 */
package com.dalrotia.books.activity;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrotia.exercise.R;
import com.dalrotia.exercise.R2;
import com.dalrotia.exercise.base.EBaseActivity;
import com.dalrotia.helpers.PaperOrigin;
import com.dalrotia.practice.activity.PracticeActivity;
import com.dalrotia.practice.adapter.exercise.ValtaTroScoreReportAdapter;
import com.dalrotia.practice.bean.AnswerAnalysis;
import com.dalrotia.practice.bean.BookScoreReportArgument;
import com.dalrotia.practice.bean.CommentArgument;
import com.dalrotia.practice.bean.DoBookArgument;
import com.dalrotia.practice.bean.DoPaperArgument;
import com.dalrotia.practice.bean.PaperReportAnswer;
import com.dalrotia.practice.bean.QuestionAnalysisArgument;
import com.dalrotia.practice.bean.valtatro.ValtaTroScoreReport;
import com.dalrotia.practice.bean.valtatro.UnlockInfoModel;
import com.dalrotia.practice.bean.share.ExerciseShareModel;
import com.dalrotia.practice.widget.ExerciseNestedScrollView;
import com.dalrotia.practice.widget.dialog.DownloadDialog;
import com.dalrotia.view.widget.ShapeTextView;
import com.google.android.material.animation.ArgbEvaluatorCompat;
import com.gyf.immersionbar.ImmersionBar;
import com.ui.libui.emptyview.EEmptyViewConfig;
import com.ui.libui.emptyview.EViewErrorView;

import app.navigation.ActivityLauncher;

import app.exercise.share.ExerciseShareDialog;

import app.permission.PermissionCallback;
import permission.PermissionRequester;

import rationale.PermissionRationale;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import app.navigation2.ActivityNavigator;
import app.navigation2.ExerciseUtils;

import app.util.DateUtils;
import app.util.ListUtils;

import app.share.ShareHelper;

import app.json.JsonUtils;

import app.core.UserSession;

import bus.ActivityLifecycleHelper;

import network.callback.JsonApiCallback;

import retrofit2.Call;

/**
 * Subclasses supply the layout's behaviour through overridable hooks such as initSubViews,
 * createAdapter, goNextCategory and openQuestionAnalysis; the final methods hold the shared
 * request, parse and button logic.
 */
public abstract class BaseExerciseScoreReportActivity extends EBaseActivity {

    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R2.id.redo_exercise)
    public ConstraintLayout redoExercise;
    @BindView(R2.id.continue_do_exercise)
    public TextView continueDoExercise;
    @BindView(R2.id.net_scroll_exercise)
    public ExerciseNestedScrollView netScrollExercise;
    @BindView(R2.id.book_shenlun_score_report_return_btn)
    public ShapeTextView bookShenlunScoreReportReturnBtn;
    @BindView(R2.id.rl_head)
    public RelativeLayout rlHead;
    @BindView(R2.id.title)
    public TextView title;

    @BindView(R2.id.to_back)
    public ImageView toBack;
    @BindView(R2.id.iv_share)
    public ImageView iv_share;
    @BindView(R2.id.tv_exercise_total_answer_number)
    public TextView tvExerciseTotalAnswerNumber;
    @BindView(R2.id.tv_exercise_total_cost_time)
    public TextView tvExerciseTotalCostTime;

    @BindView(R2.id.write_card)
    public ImageView writeCard;
    @BindView(R2.id.empty_view)
    public EViewErrorView errorView;

    /**
     * Parsed server report, null until parseData runs; most navigation and button methods return
     * early or do nothing while it is null.
     */
    public ValtaTroScoreReport scoreReport;
    /**
     * Intent argument read in initData; requestReportData, the comment entry and the
     * continue-practice paths all read it, and they skip their work when it or its DoBookArgument
     * is missing.
     */
    public BookScoreReportArgument scoreReportArgument;

    /**
     * Sent as-is to the report request; a value of 1 also makes initData send an empty questionIds
     * string instead of the joined ids.
     */
    public int stage;
    /**
     * Comma-joined question ids from the argument, or an empty string when stage is 1.
     */
    public String questionIds;
    /**
     * Read from the intent extra "correct_status" with default 0 and passed on to both analysis
     * pages and the ZhuGuan report.
     */
    public int correctStatus;
    public boolean showComment;

    /**
     * Height of the title view, measured once after the first layout; the scroll listener uses it
     * as the distance over which the header fades from transparent to white. It stays 0 until that
     * measurement arrives.
     */
    public int scrollRange = 0;
    /**
     * Set only by updateBtnStatus, so it is null until a report has been parsed; onBtnStatusClick
     * does nothing while it is null.
     */
    public BtnStatus btnStatus;

    /**
     * Copied from the incoming DoBookArgument and set on every argument built for the next page;
     * when true it also chooses the task variant of the paper practice page and changes the title
     * text.
     */
    public boolean task;
    public String workId;

    /**
     * Created on the first granted share request and reused afterwards, so later taps only show it
     * again if it is hidden.
     */
    public ExerciseShareDialog shareDialog;

    /**
     * Taken from the report's share_info in parseData, and only when sharing is configured; the
     * share button checks it before asking for permission.
     */
    public ExerciseShareModel shareModel;

    /**
     * Continue-button states chosen by updateBtnStatus from the report's not-done count and
     * next-category fields, used when unlock_mode is not 2.
     */
    public static enum BtnStatus {
        CONTINUE, CONTINUE_NEXT, LOOK_NEXT, END;
    }

    @Override
    public int getLayout() {
        return R.layout.exercise_activity_exercise_score_report;
    }

    @Override
    public void initData() {
        // The intent extra key must match the one used by whatever launches this page, including
        // openLookNext below through startExerciseScoreReport.
        scoreReportArgument = (BookScoreReportArgument) getIntent().getSerializableExtra("exercise_score_report_arg");
        correctStatus = getIntent().getIntExtra("correct_status", 0);

        // Without the argument or its DoBookArgument no request is made and the error view is
        // shown at once; task then keeps its default false, so the title is left unchanged.
        if (scoreReportArgument == null || scoreReportArgument.getDoBookArgument() == null) {
            showError(3);
        } else {
            task = scoreReportArgument.getDoBookArgument().isTask();
            workId = scoreReportArgument.getDoBookArgument().getWorkId();
            showComment = scoreReportArgument.isShowComment();
            stage = scoreReportArgument.getStage();
            // Example: an argument with stage 1 sends questionIds as an empty string, while stage
            // 2 with ids [11, 12] sends "11,12" through ExerciseUtils.joinWithComma.
            if (stage == 1) {
                questionIds = "";
            } else {
                questionIds = ExerciseUtils.joinWithComma(scoreReportArgument.getQuestionIds());
            }
            // The argument can hide the continue button entirely; the button logic further down
            // still sets its text and enabled state.
            continueDoExercise.setVisibility(scoreReportArgument.isHideContinuePracticeBtn() ? View.GONE : View.VISIBLE);
            requestReportData();
        }
        // Runs after both branches, so it sees task only when the argument was valid.
        if (task) {
            this.title.setText(getString(R.string.exercise_work_home_string));
        }
    }

    @Override
    public void initView() {
        // ARouter injection runs before initSubViews so that subclasses can use injected fields in
        // their hook.
        ARouter.getInstance().inject(this);
        initSubViews();
    }

    /**
     * Empty hook for subclasses to set up extra views; it is called from initView after injection.
     */
    public void initSubViews() {

    }

    @Override
    public void initImmersionBar() {
        immersionBar = ImmersionBar.with(this)
                .fitsSystemWindows(false);
        // The status bar starts transparent over the header, which the scroll listener below then
        // tints as the page scrolls.
        immersionBar.titleBar(rlHead).transparentStatusBar().init();
    }

    @Override
    public void initListener() {
        toBack.setOnClickListener(v -> onBackPressedSupport());
        bookShenlunScoreReportReturnBtn.setOnClickListener(v -> onBackPressedSupport());
        // The same button serves two modes: unlock_mode 2 uses the unlock status from the report,
        // any other mode or a missing report uses btnStatus.
        this.continueDoExercise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any open PracticeActivity is finished before the click is handled, so the next
                // practice page is not stacked on top of the previous one.
                ActivityLifecycleHelper.finishActivity(PracticeActivity.class);
                if (scoreReport != null && scoreReport.getUnlock_mode() == 2) {
                    continueUnlockedPractice();
                } else {
                    onBtnStatusClick();
                }
            }
        });
        writeCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDownloadDialog();
            }
        });

        // The share button is visible only when parseData found a QR code list, and the click
        // repeats that check before doing anything.
        iv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareModel == null || shareModel.getQr_code_list() == null) {
                    return;
                }
                // The dialog opens only when every requested permission is granted; on denial the
                // callback falls back to the interface's default handling.
                PermissionRequester.with(activity)
                        .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                        .rationale(new PermissionRationale())
                        .request(new PermissionCallback() {
                            @Override
                            public void onGranted(@NonNull List<String> permissionList, boolean allGranted) {
                                if (!allGranted) {
                                    return;
                                }
                                if (shareDialog == null) {
                                    shareDialog = new ExerciseShareDialog(activity, shareModel);
                                }
                                if (!shareDialog.isShowing()) {
                                    shareDialog.show();
                                }
                            }

                            @Override
                            public void onDenied(List<String> deniedList, boolean doNotAsk) {
                                PermissionCallback.super.onDenied(deniedList, doNotAsk);
                            }
                        });
            }
        });

        // Three scroll zones: t between 2 and scrollRange-1 fades the header, t at or past
        // scrollRange makes it fully white with dark icons, and t of 0 resets it to transparent
        // with white icons.
        netScrollExercise.setCallback(new ExerciseNestedScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                float alpha = 0;
                // 文字变黑
                if (t > 1 && t < scrollRange) {
                    // Example: with scrollRange 100 and t 40, alpha is 0.4, so the header
                    // background alpha is (int)(255 * 0.4) = 102 and the status bar colour is 40%
                    // of the way from transparent to white.
                    alpha = (float) t / (float) scrollRange;
                    rlHead.setBackgroundColor(Color.argb((int) (255 * alpha), 255, 255, 255));
                    //后面顶部状态栏颜色计算
                    int color = ArgbEvaluatorCompat.getInstance().evaluate(alpha, Color.TRANSPARENT, Color.WHITE);
                    // Inside this branch t is greater than 1, so alpha is always above 0 and dark
                    // status bar icons are blended in by alpha.
                    if (alpha > 0) {
                        immersionBar.statusBarColorInt(color)
                                .statusBarDarkFont(true, alpha)
                                .init();
                    } else {
                        immersionBar.statusBarColorInt(color)
                                .statusBarDarkFont(false)
                                .init();
                    }
                    toBack.setImageResource(R.mipmap.ic_white_arrow);
                    iv_share.setImageResource(R.mipmap.exercise_share_white);
                }
                // Also covers the time before scrollRange is measured: with scrollRange 0 any t of
                // 0 or more enters this branch, and the t == 0 branch below then resets the look.
                if (t >= scrollRange && alpha <= 255) {
                    rlHead.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    immersionBar.statusBarColorInt(Color.WHITE)
                            .init();
                    toBack.setImageResource(R.mipmap.back);
                    iv_share.setImageResource(R.mipmap.exercise_share_black);
                }
                // Restores the initial look when scrolled back to the top, so that the transparent
                // header and white icons come back even after the partial zone was skipped in one
                // fling.
                if (t == 0) {
                    rlHead.setBackgroundColor(Color.argb((int) (255 * 0.0f), 255, 255, 255));
                    //后面顶部状态栏颜色计算
                    int color = ArgbEvaluatorCompat.getInstance().evaluate(0.0f, Color.TRANSPARENT, Color.WHITE);
                    immersionBar.statusBarColorInt(color)
                            .statusBarDarkFont(false)
                            .init();
                    toBack.setImageResource(R.mipmap.ic_white_arrow);
                    iv_share.setImageResource(R.mipmap.exercise_share_white);
                    title.setVisibility(View.GONE);
                }
                // The title shows only once the scroll passes the title height; at exactly
                // scrollRange it stays hidden.
                if (t > scrollRange) {
                    title.setVisibility(View.VISIBLE);
                } else {
                    title.setVisibility(View.GONE);
                }
            }
        });
        // The title height is known only after layout, so it is read in a one-shot global layout
        // listener.
        ViewTreeObserver vto = title.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on the first call so the height is read once; a
                // later change in title height does not update scrollRange.
                if (vto.isAlive()) {
                    vto.removeOnGlobalLayoutListener(this);
                }
                scrollRange = title.getHeight();
            }
        });
    }

    /**
     * Finishes PracticeActivity before leaving so going back from the report does not return to
     * the finished practice.
     */
    @Override
    public void onBackPressedSupport() {
        ActivityLifecycleHelper.finishActivity(PracticeActivity.class);
        super.onBackPressedSupport();
    }

    /**
     * Picks btnStatus from the report. Example: notdone_num 0, next_cate_id 57 and next_if_done 0
     * give CONTINUE_NEXT; the same with next_if_done 1 give LOOK_NEXT; next_cate_id 0 gives END.
     * Combinations that match no branch, such as next_if_done 2, leave btnStatus unchanged.
     */
    public final void updateBtnStatus() {
        if (scoreReport == null) {
            return;
        }
        // Any unanswered question wins over the next-category fields, so CONTINUE is chosen
        // whatever next_cate_id holds.
        if (scoreReport.getNotdone_num() > 0) {
            btnStatus = BtnStatus.CONTINUE;
        } else if (scoreReport.getNotdone_num() == 0
                && scoreReport.getNext_cate_id() != 0 && scoreReport.getNext_if_done() == 0) {
            // 继续下一个章节
            btnStatus = BtnStatus.CONTINUE_NEXT;
        } else if (scoreReport.getNotdone_num() == 0
                && scoreReport.getNext_cate_id() != 0 && scoreReport.getNext_if_done() == 1) {
            // 查看下一个章节成绩
            btnStatus = BtnStatus.LOOK_NEXT;
        } else if (scoreReport.getNotdone_num() == 0
                && scoreReport.getNext_cate_id() == 0) {
            // 到达最后一个章节
            btnStatus = BtnStatus.END;
        }

        // The label comes from the unlock status in mode 2 and from btnStatus otherwise; the click
        // listener uses the same unlock_mode test, so both must change together.
        if(scoreReport != null && scoreReport.getUnlock_mode() == 2){
            refreshUnlockButton();
        }else{
            refreshContinueButton();
        }

    }

    /**
     * Maps btnStatus to label, colour and enabled state; only END disables the button, so a null
     * btnStatus gets the continue label and stays enabled.
     */
    public final void refreshContinueButton() {
        // 更新按钮文案
        String tipText;
        if (btnStatus == BtnStatus.CONTINUE) {
            tipText = getString(R.string.exercise_continue_exercise);
        } else if (btnStatus == BtnStatus.CONTINUE_NEXT) {
            tipText = getString(R.string.exercise_next_category);
        } else if (btnStatus == BtnStatus.LOOK_NEXT) {
            tipText = getString(R.string.exercise_next_category);
        } else if (btnStatus == BtnStatus.END) {
            tipText = getString(R.string.exercise_is_end);
        } else {
            tipText = getString(R.string.exercise_continue_exercise);
        }
        // END is shown in the grey colour and all other states in the active colour.
        int color = btnStatus == BtnStatus.END
                ? getResources().getColor(R.color.exercise_ccccccc)
                : getResources().getColor(R.color.exercise_c2a2e3d);
        continueDoExercise.setText(tipText);
        continueDoExercise.setTextColor(color);
        continueDoExercise.setEnabled(btnStatus != BtnStatus.END);

        // The answer-card entry needs both a user origin of 3 or 2 and the CONTINUE state; in
        // every other case it is hidden.
        boolean ifOperate = UserSession.getOrigin() == 3 || UserSession.getOrigin() == 2;

        if (!ifOperate) {
            writeCard.setVisibility(View.GONE);
        } else {
            if (btnStatus == BtnStatus.CONTINUE) {
                writeCard.setVisibility(View.VISIBLE);
            } else {
                writeCard.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 刷新分享解锁按钮
     */
    public final void refreshUnlockButton(){
        // In unlock mode the label comes straight from unlock_info.unlock_status. Statuses 3, 4
        // and 5 leave the button enabled, while 2, 1, any other value or missing unlock info
        // disable it, which matches the cases that do nothing in continueUnlockedPractice.
        if(scoreReport != null && scoreReport.getUnlock_info()!=null){
            switch (scoreReport.getUnlock_info().getUnlock_status()){
                // 继续解锁
                case 3:
                    continueDoExercise.setText("继续练习");
                    continueDoExercise.setTextColor(getResources().getColor(R.color.exercise_c2a2e3d));
                    continueDoExercise.setEnabled(true);
                    break;
                // 改日再练；
                case 2:
                    continueDoExercise.setText("改日再练");
                    continueDoExercise.setTextColor(getResources().getColor(R.color.exercise_ccccccc));
                    continueDoExercise.setEnabled(false);
                    break;
                // 进入下一章节
                case 4:
                    continueDoExercise.setText("下一章节");
                    continueDoExercise.setTextColor(getResources().getColor(R.color.exercise_c2a2e3d));
                    continueDoExercise.setEnabled(true);
                    break;
                // 已经到最后一章；
                case 1:
                    continueDoExercise.setText("已到最后");
                    continueDoExercise.setTextColor(getResources().getColor(R.color.exercise_ccccccc));
                    continueDoExercise.setEnabled(false);
                    break;
                // 补练习；
                case 5:
                    continueDoExercise.setText("补练习");
                    continueDoExercise.setTextColor(getResources().getColor(R.color.exercise_c2a2e3d));
                    continueDoExercise.setEnabled(true);
                    break;
                // 无操作；
                default:
                    continueDoExercise.setText("");
                    continueDoExercise.setTextColor(getResources().getColor(R.color.exercise_ccccccc));
                    continueDoExercise.setEnabled(false);
                    break;
            }
        }else{
            continueDoExercise.setText("");
            continueDoExercise.setTextColor(getResources().getColor(R.color.exercise_ccccccc));
            continueDoExercise.setEnabled(false);
        }

    }

    /**
     * Opened from the answer-card icon; choosing the write-sheet option closes the dialog and
     * moves to openNextNode, which finishes this page.
     */
    public final void showDownloadDialog() {
        final DownloadDialog dialog = new DownloadDialog(this);
        // The dialog's views are initialised before its two text views are recoloured to the
        // page's active colour.
        dialog.initViews();
        dialog.tvWriteSheet.setTextColor(getResources().getColor(R.color.exercise_c2a2e3d));
        dialog.cancelTextView.setTextColor(getResources().getColor(R.color.exercise_c2a2e3d));
        dialog.writeSheet(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                //写答题卡
                openNextNode();
            }
        });
        dialog.show();
    }

    /**
     * 继续做书本练习
     */
    public void doContinueBook() {
        // Reopens the book practice with the same DoBookArgument the report was opened with, then
        // closes the report. It is reached from the CONTINUE state.
        ActivityNavigator.startBookPracticeTypeZero(BaseExerciseScoreReportActivity.this, scoreReportArgument.getDoBookArgument());
        finish();
    }

    /**
     * Shared by the first load and by the retry button in showError; both paths go through
     * requestReportData.
     */
    public JsonApiCallback requestCallback = new JsonApiCallback() {

        @Override
        public void onFailed(int code, String msg) {
            super.onFailed(code, msg);
            dismissLoadingDialog();
            showError(code);
        }

        // The error view is hidden for any delivered response, and a non-zero code shows it again
        // with code 3 instead of the server's code.
        @Override
        public void onSuccess(Call<String> call, int code, String msg, String data) {
            dismissLoadingDialog();
            errorView.setVisibility(View.GONE);
            if(code == 0){
                parseData(data);
            }else{
                showError(3);
            }
        }
    };

    /**
     * Order matters: scoreReport is stored before createAdapter and updateBtnStatus read it, and
     * btnStatus is set before the END check at the end. If the JSON yields null, the adapter still
     * gets built and the stats and button updates return early.
     */
    public final void parseData(String data) {
        scoreReport = JsonUtils.fromJson(data, ValtaTroScoreReport.class);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        // A new layout manager and adapter are set on each parse, so a retry replaces the list
        // rather than adding to it.
        recyclerView.setAdapter(createAdapter());
        updateBtnStatus();

        showAnswerStats(scoreReport);
        // Sharing needs both a configured ShareHelper and a report; the share icon shows only when
        // the report also carries a QR code list.
        if(ShareHelper.isShareConfigured()  && scoreReport != null ){
            shareModel = scoreReport.getShare_info();
            if(shareModel != null && shareModel.getQr_code_list() != null){
                iv_share.setVisibility(View.VISIBLE);
            }else{
                iv_share.setVisibility(View.GONE);
            }
        }else{
            iv_share.setVisibility(View.GONE);
        }

        // When the last category is reached and the report has exactly one question id, the full
        // analysis page opens on its own.
        if(btnStatus != null && btnStatus == BtnStatus.END) {
            if(scoreReport != null && scoreReport.getAll_id()!=null &&scoreReport.getAll_id().size() == 1){
                openAllAnalysis();
            }
        }
    }

    /**
     * Called for the CONTINUE_NEXT state; subclasses may override it to route differently.
     */
    public void goNextCategory(DoBookArgument doBookArgument) {
        // 0:返回 1:跳书本练习 其他:跳试卷练习
        if (scoreReport.getNext_cate_question_type() == 0) {
            onBackPressedSupport();
            return;
        } else if (scoreReport.getNext_cate_question_type() == 1) {
            startNextCategoryBook(doBookArgument);
        } else {
            startNextCategoryPaper(doBookArgument);
        }
    }

    /**
     * Builds a fresh argument for the next category from the report's practice id, next_cate_id,
     * type and subject names, keeping only fromWhere from the current argument, and closes the
     * report after launching.
     */
    public final void startNextCategoryBook(DoBookArgument doBookArgument) {
        if (scoreReport != null) {
            DoBookArgument argument = new DoBookArgument();
            argument.setPractice_id(scoreReport.getPractice_id());
            argument.setBookCateId(scoreReport.getNext_cate_id());
            argument.setBookCateLevel(scoreReport.getType());
            argument.setBookCate1Name(scoreReport.getSubject_1());
            argument.setBookCate2Name(scoreReport.getSubject_2());
            argument.setBookCate3Name(scoreReport.getSubject_3());
            // doBookArgument must not be null here, since its fromWhere is read directly.
            argument.setFromWhere(doBookArgument.getFromWhere());
            argument.setTask(task);
            argument.setWorkId(workId);
            ActivityNavigator.startBookPracticeTypeZero(this, argument);
            finish();
        }

    }

    /**
     * 继续加载下一章节试卷练习
     */
    public final void startNextCategoryPaper(DoBookArgument doBookArgument) {
        // Same argument as startNextCategoryBook, but it opens the practice page with an empty
        // DoPaperArgument, using the task variant when task is true.
        if (scoreReport != null) {
            DoBookArgument argument = new DoBookArgument();
            argument.setPractice_id(scoreReport.getPractice_id());
            argument.setBookCateId(scoreReport.getNext_cate_id());
            argument.setBookCateLevel(scoreReport.getType());
            argument.setBookCate1Name(scoreReport.getSubject_1());
            argument.setBookCate2Name(scoreReport.getSubject_2());
            argument.setBookCate3Name(scoreReport.getSubject_3());
            argument.setFromWhere(doBookArgument.getFromWhere());
            argument.setTask(task);
            argument.setWorkId(workId);
            if (task) {
                ActivityNavigator.startTaskPracticeBook(BaseExerciseScoreReportActivity.this, argument, new DoPaperArgument());
            } else {
                ActivityNavigator.startPracticeActivityWithBook(BaseExerciseScoreReportActivity.this, argument, new DoPaperArgument());
            }
            finish();
        }
    }

    /**
     * Shows the error view with the given code, and retry calls requestReportData again; with no
     * valid intent argument the retry returns without a request.
     */
    public final void showError(int errorCode) {
        errorView.setVisibility(View.VISIBLE);
        EEmptyViewConfig config = new EEmptyViewConfig.Builder()
                .setErrorCode(errorCode)
                .setRetryClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestReportData();
                    }
                })
                .build();
        errorView.setConfig(config);
    }

    /**
     * Default list adapter; subclasses may return their own. It reads scoreReport, so it must be
     * called after the report is parsed.
     */
    public RecyclerView.Adapter<RecyclerView.ViewHolder> createAdapter() {
        ValtaTroScoreReportAdapter bookScoreReportAdapter = new ValtaTroScoreReportAdapter(activity, scoreReport);
        bookScoreReportAdapter.setShowCommentEntry(showComment);
        bookScoreReportAdapter.setClickListener(new ValtaTroScoreReportAdapter.ScoreReportListener() {
            @Override
            public void onCommentClick(String questionId) {
                // The comment page is keyed by the book origin plus the record id, item level and
                // book category id from the intent argument, and the tapped question id.
                CommentArgument argument = new CommentArgument(
                        PaperOrigin.BOOK.getValue(),
                        scoreReportArgument.getRecordId(),
                        scoreReportArgument.getItemLevel(),
                        String.valueOf(scoreReportArgument.getBookCateId()));
                //跳转点评页面
                ActivityNavigator.startCommentPage(activity, argument, questionId);
            }

            @Override
            public void onAnalysisClick(AnswerAnalysis analysis) {
                openQuestionAnalysis(analysis);
            }
        });
        return bookScoreReportAdapter;
    }

    /**
     * Opens the analysis page at the first question with every id from the report; reached from
     * the single-question END case in parseData and possibly from subclasses.
     */
    public void openAllAnalysis() {
        // The click event is logged before the null check, so it is recorded even when no page
        // opens.
        clickEvent(getString(R.string.user_click_all_exercise_analysis_btn));
        if (scoreReport == null) {
            return;
        } else {
            QuestionAnalysisArgument questionAnalysisArgument = new QuestionAnalysisArgument();
            if (ListUtils.isEmptyList(scoreReport.getAll_id())) return;
            // Numbers each non-null item in place from 1, so the report's own list is changed and
            // a null entry keeps its slot and its index.
            for (int i = 0; i < scoreReport.getAll_id().size(); i++) {
                if (scoreReport.getAll_id().get(i) != null) {
                    scoreReport.getAll_id().get(i).setQuestion_number(i + 1);
                }
            }
            questionAnalysisArgument.setItems(scoreReport.getAll_id());
            // Origin 0 here, while openQuestionAnalysis passes PaperOrigin.BOOK's value for the
            // same list.
            questionAnalysisArgument.setOrigin(0);
            questionAnalysisArgument.setBeginPosition(0);
            questionAnalysisArgument.setQuweiMock(false);
            questionAnalysisArgument.setCorrectStatus(correctStatus);
            questionAnalysisArgument.setWorkId(workId);
            if (!ListUtils.isEmptyList(scoreReport.getAll_id()))
                questionAnalysisArgument.setQuestionCount(scoreReport.getAll_id().size());
            ActivityNavigator.startErrorAnalysisPage(BaseExerciseScoreReportActivity.this, questionAnalysisArgument);
        }
    }

    /**
     * Launches the answer-card writing page for the report's next category, with that id also used
     * as the node id and the report's record id, then closes the report.
     */
    public void openNextNode() {
        if (scoreReport != null) {
            DoBookArgument argument = new DoBookArgument();
            argument.setPractice_id(scoreReport.getPractice_id());
            argument.setBookCateId(scoreReport.getNext_cate_id());
            argument.setBookCateLevel(scoreReport.getType());
            argument.setBookCate1Name(scoreReport.getSubject_1());
            argument.setBookCate2Name(scoreReport.getSubject_2());
            argument.setBookCate3Name(scoreReport.getSubject_3());
            argument.setNodeId(String.valueOf(scoreReport.getNext_cate_id()));
            argument.setRecordId(scoreReport.getRecord_id());
            argument.setTask(task);
            argument.setWorkId(workId);
            ActivityNavigator.startBookWriteCard(activity, argument);
            finish();
        }

    }

    /**
     * Returns without a request when the intent argument or its DoBookArgument is missing;
     * otherwise a loading dialog is shown, which requestCallback dismisses on both success and
     * failure.
     */
    public final void requestReportData() {
        if (scoreReportArgument == null || scoreReportArgument.getDoBookArgument() == null) {
            return;
        }
        showLoadingDialog();
        // Numeric ids are turned into strings by appending "", and the channel comes from
        // UserSession with its default.
        Call<String> call = getAltApiService().getPracticeReport(
                UserSession.getUserId(),
                scoreReportArgument.getRecordId(),
                scoreReportArgument.getDoBookArgument().getPractice_id() + "",
                questionIds,
                scoreReportArgument.getDoBookArgument().getBookCateId() + "",
                scoreReportArgument.getDoBookArgument().getBookCateLevel(),
                stage,
                scoreReportArgument.getTimeMills(),
                scoreReportArgument.getIs_check(),
                UserSession.getChannelOrDefault()
        );
        callEnqueue(call, requestCallback);
    }

    /**
     * Fills the answered count and the time line; the report is passed in rather than read from
     * the field.
     */
    public final void showAnswerStats(ValtaTroScoreReport scoreReport) {
        if (scoreReport == null) {
            return;
        }
        try {
            // Any exception while counting, such as a null list or a null user_answer, is caught
            // and the count shows "-/-".
            ArrayList<PaperReportAnswer> list = scoreReport.getList();
            int total = list.size();
            int answerNum = 0;
            for (PaperReportAnswer paperReportAnswer : list) {
                // An answer counts as given only when user_answer is non-empty, so an empty string
                // is treated as unanswered.
                if (!paperReportAnswer.getUser_answer().isEmpty()) {
                    answerNum++;
                }
            }

            // Example: 12 answered of 20 gives "12/20"; the first 2 characters get the 20sp span
            // and "/20" the 10sp span.
            String text = MessageFormat.format("{0}/{1}", answerNum, total);
            SpannableString spannableString = new SpannableString(text);
            AbsoluteSizeSpan span1 = new AbsoluteSizeSpan(10, true);
            AbsoluteSizeSpan span2 = new AbsoluteSizeSpan(20, true);

            int answerNumLen = String.valueOf(answerNum).length();
            spannableString.setSpan(span2, 0, answerNumLen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(span1, answerNumLen, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvExerciseTotalAnswerNumber.setText(spannableString);
        } catch (Exception e) {
            tvExerciseTotalAnswerNumber.setText("-/-");
        }

        // Behaviour 1 shows the server's behaviour_content text in the cost-time string; any other
        // value formats duration as seconds with DateUtils.
        if (scoreReport.getBehaviour() == 1) {
            tvExerciseTotalCostTime.setText(getString(R.string.exercise_class_costtime, scoreReport.getBehaviour_content()));
        } else {
            tvExerciseTotalCostTime.setText(getString(R.string.exercise_class_costtime, DateUtils.formatDurationSeconds(scoreReport.getDuration())));
        }

    }

    /**
     * Opens a new score report for the next category that was already done, with stage 1 and no
     * question ids so that the new page sends an empty questionIds; this report is then closed.
     */
    public void openLookNext(DoBookArgument doBookArgument) {
        if (scoreReport != null) {
            DoBookArgument argument = new DoBookArgument();
            argument.setPractice_id(scoreReport.getPractice_id());
            argument.setBookCateId(scoreReport.getNext_cate_id());
            argument.setBookCateLevel(scoreReport.getType());
            argument.setBookCate1Name(scoreReport.getSubject_1());
            argument.setBookCate2Name(scoreReport.getSubject_2());
            argument.setBookCate3Name(scoreReport.getSubject_3());
            argument.setTask(task);
            argument.setWorkId(workId);
            argument.setFromWhere(doBookArgument.getFromWhere());
            // This local shadows the field of the same name, so the current page's argument is
            // left untouched.
            BookScoreReportArgument scoreReportArgument = new BookScoreReportArgument();
            scoreReportArgument.setDoBookArgument(argument);
            scoreReportArgument.setRecordId(scoreReport.getRecord_id());
            scoreReportArgument.setQuestionIds(null);
            scoreReportArgument.setStage(1);
            scoreReportArgument.setTask(task);
            scoreReportArgument.setWorkId(workId);
            ActivityNavigator.startExerciseScoreReport(activity, scoreReportArgument);
            finish();
        }

    }

    /**
     * 按钮点击事件；
     */
    @SuppressWarnings("Duplicates")
    public final void onBtnStatusClick() {
        // Does nothing until a valid argument and a parsed btnStatus exist.
        if (scoreReportArgument == null || scoreReportArgument.getDoBookArgument() == null || btnStatus == null) {
            return;
        }
        switch (btnStatus) {
            case CONTINUE:
                doContinueBook();
                break;

            case CONTINUE_NEXT:
                goNextCategory(scoreReportArgument.getDoBookArgument());
                break;

            case LOOK_NEXT:
                openLookNext(scoreReportArgument.getDoBookArgument());
                break;
            // The END state has no action; refreshContinueButton has already disabled the button
            // in that state.
            case END:
                break;
        }
    }

    /**
     * 问题解析；
     */
    public void openQuestionAnalysis(AnswerAnalysis analysis) {
        // Opens the analysis page at the tapped question among every id in the report.
        if (scoreReport != null) {
            //跳转对应位置解析界面
            String questionSort = analysis.getQuestionNumber();
            int index = 0;
            try {
                index = Integer.parseInt(questionSort) - 1;
            } catch (Exception e) {
            }
            QuestionAnalysisArgument questionAnalysisArgument = new QuestionAnalysisArgument();
            if (ListUtils.isEmptyList(scoreReport.getAll_id()))
                return;
            for (int i = 0; i < scoreReport.getAll_id().size(); i++) {
                if (scoreReport.getAll_id().get(i) != null) {
                    scoreReport.getAll_id().get(i).setQuestion_number(i + 1);
                }
            }
            questionAnalysisArgument.setItems(scoreReport.getAll_id());
            questionAnalysisArgument.setQuestionCount(scoreReport.getAll_id().size());
            // Unlike openAllAnalysis, this path passes the book origin and sets the question count
            // after the list is known to be non-empty.
            questionAnalysisArgument.setOrigin(PaperOrigin.BOOK.getValue());
            questionAnalysisArgument.setBeginPosition(index);
            questionAnalysisArgument.setQuweiMock(false);
            questionAnalysisArgument.setCorrectStatus(correctStatus);
            questionAnalysisArgument.setWorkId(workId);
            ActivityNavigator.startErrorAnalysisPage(this, questionAnalysisArgument);
        }

    }

    /**
     * 继续做解锁试题
     */
    public final void continueUnlockedPractice(){
        // Runs only with a valid intent argument, unlock info and a non-zero unlock_cate_id;
        // otherwise the click does nothing.
        if (scoreReportArgument != null && scoreReportArgument.getDoBookArgument() != null) {
            DoBookArgument doBookArgument = scoreReportArgument.getDoBookArgument();
            // Statuses 2 and 1 do nothing, and any unlock_question_type other than 1 or 2 also
            // does nothing, so the report stays open in those cases.
            if(scoreReport != null && scoreReport.getUnlock_info()!= null && scoreReport.getUnlock_info().getUnlock_cate_id()!=0){
                UnlockInfoModel unlockInfoModel = scoreReport.getUnlock_info();
                switch (unlockInfoModel.getUnlock_status()){
                    // 继续解锁
                    case 3:
                        // Type 1 opens the book practice and type 2 opens the practice page with
                        // an empty DoPaperArgument, choosing the task variant when task is true.
                        if(unlockInfoModel.getUnlock_question_type()==1){
                            // This sets the category on the intent's own DoBookArgument object
                            // rather than on a copy, so the page's argument now points at the
                            // unlock category too.
                            doBookArgument.setBookCateId(unlockInfoModel.getUnlock_cate_id());
                            ActivityNavigator.startBookPracticeTypeZero(BaseExerciseScoreReportActivity.this, doBookArgument);
                            finish();
                        }else if(unlockInfoModel.getUnlock_question_type()==2){
                            doBookArgument.setBookCateId(unlockInfoModel.getUnlock_cate_id());

                            if (task) {
                                ActivityNavigator.startTaskPracticeBook(BaseExerciseScoreReportActivity.this, doBookArgument, new DoPaperArgument());
                            } else {
                                ActivityNavigator.startPracticeActivityWithBook(BaseExerciseScoreReportActivity.this, doBookArgument, new DoPaperArgument());
                            }
                            finish();
                        }
                        break;
                    // 改日再练；
                    case 2:
                        break;
                    // 进入下一章节
                    case 4:
                        // Within status 4, next_if_done 0 starts practice in the unlock category
                        // and next_if_done 1 opens that category's report; other values do
                        // nothing.
                        if(scoreReport.getNext_if_done() == 0){
                            // 跳下一章练习
                            if(unlockInfoModel.getUnlock_question_type() == 1){
                                DoBookArgument argument = new DoBookArgument();
                                argument.setPractice_id(scoreReport.getPractice_id());
                                // Unlike startNextCategoryBook, the next category comes from
                                // unlock_cate_id rather than the report's next_cate_id.
                                argument.setBookCateId(unlockInfoModel.getUnlock_cate_id());
                                argument.setBookCateLevel(scoreReport.getType());
                                argument.setBookCate1Name(scoreReport.getSubject_1());
                                argument.setBookCate2Name(scoreReport.getSubject_2());
                                argument.setBookCate3Name(scoreReport.getSubject_3());
                                argument.setFromWhere(doBookArgument.getFromWhere());
                                argument.setTask(task);
                                argument.setWorkId(workId);
                                ActivityNavigator.startBookPracticeTypeZero(this, argument);
                                finish();
                            }else if(unlockInfoModel.getUnlock_question_type() == 2){
                                DoBookArgument argument = new DoBookArgument();
                                argument.setPractice_id(scoreReport.getPractice_id());
                                argument.setBookCateId(unlockInfoModel.getUnlock_cate_id());
                                argument.setBookCateLevel(scoreReport.getType());
                                argument.setBookCate1Name(scoreReport.getSubject_1());
                                argument.setBookCate2Name(scoreReport.getSubject_2());
                                argument.setBookCate3Name(scoreReport.getSubject_3());
                                argument.setFromWhere(doBookArgument.getFromWhere());
                                argument.setTask(task);
                                argument.setWorkId(workId);

                                if (task) {
                                    ActivityNavigator.startTaskPracticeBook(BaseExerciseScoreReportActivity.this, argument, new DoPaperArgument());
                                } else {
                                    ActivityNavigator.startPracticeActivityWithBook(BaseExerciseScoreReportActivity.this, argument, new DoPaperArgument());
                                }
                                finish();
                            }
                        }else if(scoreReport.getNext_if_done() == 1){
                            //  查看下一章节成绩
                            if(unlockInfoModel.getUnlock_question_type() == 1){
                                DoBookArgument argument = new DoBookArgument();
                                argument.setPractice_id(scoreReport.getPractice_id());
                                argument.setBookCateId(unlockInfoModel.getUnlock_cate_id());
                                argument.setBookCateLevel(scoreReport.getType());
                                argument.setBookCate1Name(scoreReport.getSubject_1());
                                argument.setBookCate2Name(scoreReport.getSubject_2());
                                argument.setBookCate3Name(scoreReport.getSubject_3());
                                argument.setTask(task);
                                argument.setWorkId(workId);
                                argument.setFromWhere(doBookArgument.getFromWhere());

                                // Built like openLookNext's argument but aimed at unlock_cate_id;
                                // the local again shadows the field.
                                BookScoreReportArgument scoreReportArgument = new BookScoreReportArgument();
                                scoreReportArgument.setDoBookArgument(argument);
                                scoreReportArgument.setRecordId(scoreReport.getRecord_id());
                                scoreReportArgument.setQuestionIds(null);
                                scoreReportArgument.setStage(1);
                                scoreReportArgument.setTask(task);
                                scoreReportArgument.setWorkId(workId);
                                ActivityNavigator.startExerciseScoreReport(activity, scoreReportArgument);
                                finish();
                            }else if(unlockInfoModel.getUnlock_question_type() == 2){
                                DoBookArgument argument = new DoBookArgument();
                                argument.setPractice_id(scoreReport.getPractice_id());
                                argument.setBookCateId(unlockInfoModel.getUnlock_cate_id());
                                argument.setBookCateLevel(scoreReport.getType());
                                argument.setBookCate1Name(scoreReport.getSubject_1());
                                argument.setBookCate2Name(scoreReport.getSubject_2());
                                argument.setBookCate3Name(scoreReport.getSubject_3());
                                argument.setFromWhere(doBookArgument.getFromWhere());
                                BookScoreReportArgument scoreReportArgument = new BookScoreReportArgument();
                                scoreReportArgument.setDoBookArgument(argument);
                                scoreReportArgument.setRecordId(scoreReport.getRecord_id());
                                scoreReportArgument.setQuestionIds(null);
                                scoreReportArgument.setStage(1);
                                // Question type 2 opens its report through
                                // ActivityLauncher.openZhuGuanReport and passes correctStatus,
                                // instead of the score report page used for type 1.
                                ActivityLauncher.openZhuGuanReport(this, scoreReportArgument, correctStatus);
                                finish();
                            }
                        }
                        break;
                    // 已经到最后一章；
                    case 1:
                        break;
                    // 补练习；
                    case 5:
                        // Status 5 follows the same routing as status 3: the intent's
                        // DoBookArgument is pointed at unlock_cate_id and opened as book practice
                        // or practice page by question type.
                        if(unlockInfoModel.getUnlock_question_type()==1){
                            doBookArgument.setBookCateId(unlockInfoModel.getUnlock_cate_id());
                            ActivityNavigator.startBookPracticeTypeZero(BaseExerciseScoreReportActivity.this, doBookArgument);
                            finish();
                        }else if(unlockInfoModel.getUnlock_question_type()==2){
                            doBookArgument.setBookCateId(unlockInfoModel.getUnlock_cate_id());

                            if (task) {
                                ActivityNavigator.startTaskPracticeBook(BaseExerciseScoreReportActivity.this, doBookArgument, new DoPaperArgument());
                            } else {
                                ActivityNavigator.startPracticeActivityWithBook(BaseExerciseScoreReportActivity.this, doBookArgument, new DoPaperArgument());
                            }
                            finish();
                        }
                        break;
                }
            }
        }

    }

}
