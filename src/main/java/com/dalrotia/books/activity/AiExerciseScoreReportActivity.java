/*
 * Shows the score report for an AI book practice session. initData reads a BookScoreReportArgument
 * from the intent, and loadData requests the report with the record id, user id, submit time and
 * channel. The shared listener passes a successful body to parseData, which fills the header card,
 * a five-column answer grid and the share icon, then calls bindReport to set the hint and continue
 * button. The parsed report field is read by every analysis action; each one numbers the items and
 * opens the error analysis page. Any failure shows the error view, whose retry calls loadData
 * again.
 */
package com.dalrotia.books.activity;

import android.Manifest;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.R2;
import com.dalrotia.exercise.base.EBaseActivity;
import com.dalrotia.helpers.PaperOrigin;
import com.dalrotia.practice.adapter.AnswerAnalysisAdapter;
import com.dalrotia.practice.bean.AnswerAnalysis;
import com.dalrotia.practice.bean.BookScoreReportArgument;
import com.dalrotia.practice.bean.QuestionAnalysisArgument;
import com.dalrotia.practice.bean.ScoreReportWrongItem;
import com.dalrotia.practice.bean.valtatro.ValtaTroScoreReport;
import com.dalrotia.practice.bean.share.ExerciseShareModel;
import com.dalrotia.practice.widget.ECommonTitleBar;
import com.dalrotia.practice.widget.exercise.ExerciseScoreReportCard;
import com.dalrotia.view.widget.ShapeTextView;
import com.dalrotia.view.widget.appbarlistener.AppBarStateChangeListener;
import com.google.android.material.appbar.AppBarLayout;
import com.ui.libui.NoScrollRecyclerView;
import com.ui.libui.emptyview.EEmptyViewConfig;
import com.ui.libui.emptyview.EViewErrorView;

import app.exercise.share.ExerciseShareDialog;

import app.json.JsonUtils;

import app.core.UserSession;

import app.navigation2.ActivityNavigator;
import app.navigation2.ExerciseUtils;

import app.share.ShareHelper;

import app.util.ListUtils;

import app.permission.PermissionCallback;
import permission.PermissionRequester;

import rationale.PermissionRationale;

import network.callback.JsonApiCallback;

import java.util.ArrayList;
import java.util.List;

public class AiExerciseScoreReportActivity extends EBaseActivity {
    /**
     * CONTINUE lets the continue button reopen book practice; END greys and disables it.
     */
    public enum BtnStatus {
        CONTINUE, END
    }

    /**
     * Stays null until updateContinueButton runs after a successful parse; continueExercise does
     * nothing while it is null.
     */
    public BtnStatus btnStatus;

    @BindView(R2.id.common_title)
    public ECommonTitleBar commonTitleBar;

    @BindView(R2.id.iv_share)
    public ImageView iv_share;
    @BindView(R2.id.app_bar_layout)
    public AppBarLayout appBarLayout;
    @BindView(R2.id.score_report_analysis_view)
    public NoScrollRecyclerView recyclerView;

    @BindView(R2.id.continue_do_exercise)
    public TextView continueDoExercise;

    @BindView(R2.id.error_analysis)
    public TextView errorAnalysis;//错题分析
    @BindView(R2.id.all_analysis)
    public TextView all_analysis;//全部分析
    @BindView(R2.id.empty_view)
    public EViewErrorView errorView;// 错误界面展示View
    @BindView(R2.id.ai_exercise_report_head)
    public ExerciseScoreReportCard aiExerciseReportHead;// 分数报告
    @BindView(R2.id.tv_show_ai_exercise_hint) public ShapeTextView showAiExerciseHint;
    @BindView(R2.id.iv_show_ai_exercise_hint) public ImageView IvAiExerciseHint;
    @BindView(R2.id.rl_ai_exercise_hint) public RelativeLayout rlAiExerciseHint;
    @BindView(R2.id.layout_ai_score_report) public LinearLayout aiScoreReport;



    /**
     * Null until parseData gets a parsable body; every analysis action returns early while it is
     * null.
     */
    public ValtaTroScoreReport report;
    /**
     * Set in parseData only when sharing is configured; the share click needs it non-null with a
     * non-null QR code list.
     */
    public ExerciseShareModel shareInfo;
    /**
     * Created on the first granted share click and reused for later clicks.
     */
    public ExerciseShareDialog dialog;
    /**
     * loadData and continueExercise both return early unless this and its do-book argument are
     * non-null.
     */
    public BookScoreReportArgument argument;

    /**
     * Callback for the report request made in loadData; both paths dismiss the loading dialog that
     * loadData showed.
     */
    public JsonApiCallback listener = new JsonApiCallback() {
        @Override
        public void onFailed(int code, String desc) {
            super.onFailed(code, desc);
            dismissLoadingDialog();
            // The failure code goes straight into the error view config.
            showError(code);
        }

        @Override
        public void onSuccess(retrofit2.Call<String> call, int pelvavexCode, String msg, String data) {
            dismissLoadingDialog();
            // Hidden before parsing; a non-zero pelvavexCode or an unparsable body shows it again
            // through showError(3).
            errorView.setVisibility(View.GONE);
            // Only a zero pelvavexCode is parsed; any other code shows the same error as a missing
            // argument.
            if (pelvavexCode == 0) {
                parseData(data);
            } else {
                showError(3);
            }
        }
    };

    @Override
    public int getLayout() {
        return R.layout.exercise_activity_ai_exercise_score_report;
    }

    @Override
    public void initData() {
        // A missing argument shows error 3 and skips loading; a later retry reaches loadData's own
        // guard and returns, so the error view stays up.
        argument = (BookScoreReportArgument) getIntent().getSerializableExtra("exercise_score_report_arg");
        if (argument == null || argument.getDoBookArgument() == null) {
            showError(3);
            return;
        }

        commonTitleBar.setLeftText(argument.getDoBookArgument().getFromWhere());
        // bindReport later applies the same flag to the hint row.
        continueDoExercise.setVisibility(argument.isHideContinuePracticeBtn() ? View.GONE : View.VISIBLE);
        loadData();
    }

    @Override
    public void initListener() {
        iv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share click does nothing unless parseData stored share info that has a QR
                // code list; it then asks for camera and storage permissions through the rationale
                // interceptor.
                if (shareInfo != null && shareInfo.getQr_code_list() != null) {
                    PermissionRequester.with(activity) .permission(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE).interceptor(new PermissionRationale()).request(new PermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                            // A partial grant opens nothing.
                            if (!allGranted) return;
                            if (dialog == null) {
                                dialog = new ExerciseShareDialog(activity, shareInfo);
                            }
                            // Repeated taps while the dialog is open do not show it twice.
                            if (!dialog.isShowing()) {
                                dialog.show();
                            }
                        }
                    });
                }
            }
        });
        commonTitleBar.setLeftClick(v -> {
            onBackPressedSupport();
        });
        // The title's middle text is hidden when the bar is fully expanded, fully visible when it
        // is collapsed, and at alpha 0.2 in between. The in-between branch leaves visibility
        // unchanged, so after an expanded state the text stays hidden there.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    //展开状态
                    commonTitleBar.getMiddleTextView().setVisibility(View.GONE);
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    commonTitleBar.getMiddleTextView().setVisibility(View.VISIBLE);
                    commonTitleBar.getMiddleTextView().setAlpha(1f);
                } else {
                    //中间状态
                    commonTitleBar.getMiddleTextView().setAlpha(0.2f);
                }
            }
        });
        errorAnalysis.setOnClickListener(v -> {
            openErrorAnalysis();
        });
        all_analysis.setOnClickListener(this::onAllAnalysisClick);
        continueDoExercise.setOnClickListener(this::onContinueClick);
    }


    @Override
    public void initView() {
        // The middle title text is set here but kept hidden until the app bar listener reports a
        // collapsed or in-between state.
        commonTitleBar.updateTypes(ECommonTitleBar.LeftType.ICON_TEXT, ECommonTitleBar.MiddleType.TEXT, ECommonTitleBar.RightType.NONE);
        commonTitleBar.setLeftTextDefaultSize();
        commonTitleBar.setMiddleText(getString(R.string.exercise_exercise_score_report));
        commonTitleBar.getMiddleTextView().setVisibility(View.GONE);
    }

    public final void openAllAnalysis() {
        // The click event is logged before the checks, so it is recorded even when no page opens.
        clickEvent(getString(R.string.user_click_all_exercise_analysis_btn));

        if (report == null) {
            return;
        }
        if (ListUtils.isEmptyList(report.getAll_id())) {
            return;
        }

        // Items are renumbered 1-based by position, so the third item gets 3. A null item is
        // skipped but still uses up its number.
        for (int i = 0; i < report.getAll_id().size(); i++) {//重新设置题目序号
            ScoreReportWrongItem item = report.getAll_id().get(i);
            if (item != null) {
                item.setQuestion_number(i + 1);
            }
        }
        // Opens the analysis page at the first of all questions, with the count set to the full
        // list size.
        QuestionAnalysisArgument argument = new QuestionAnalysisArgument();
        argument.setItems(report.getAll_id());
        argument.setOrigin(PaperOrigin.AI_BOOK.getValue());
        argument.setBeginPosition(0);
        argument.setQuweiMock(false);
        argument.setSubmit_time(report.getSubmit_time());
        argument.setQuestionCount(report.getAll_id().size());
        ActivityNavigator.startErrorAnalysisPage(this, argument);
    }

    /**
     * 根据全部答题卡给题目标序号
     *
     * @param report
     */
    public final void markQuestionNumbers(ValtaTroScoreReport report) {
        // Gives each wrong item the 1-based position of the all-list item with the same question
        // id; a wrong item matching the fifth all item gets 5. Wrong items with no match keep
        // their old number. Both lists must be non-null; openErrorAnalysis checks this before
        // calling.
        for (int i = 0; i < report.getAll_id().size(); i++) {
            ScoreReportWrongItem item = report.getAll_id().get(i);
            if (item == null || TextUtils.isEmpty(item.getQuestion_id())) {
                continue;
            }
            for (int j = 0; j < report.getWrong_id().size(); j++) {
                ScoreReportWrongItem errorItem = report.getWrong_id().get(j);
                if (errorItem == null) {
                    continue;
                }
                if (item.getQuestion_id().equals(errorItem.getQuestion_id())) {
                    errorItem.setQuestion_number(i + 1);
                }
            }
        }
    }

    /**
     * 错题分析
     */
    public final void openErrorAnalysis() {
        // Logged before the checks, like the all-analysis click.
        clickEvent(getString(R.string.user_click_error_exercise_analysis_btn));

        if (report == null) {
            return;
        }

        // Both the wrong list and the all list must be non-empty for the page to open.
        if (report.getWrong_id() == null || report.getWrong_id().size() == 0) {
            return;
        }
        if (ListUtils.isEmptyList(report.getAll_id())) {
            return;
        }

        // Numbering must come first so that wrong questions show their positions in the full paper
        // rather than 1, 2, 3.
        markQuestionNumbers(report);
        QuestionAnalysisArgument errorArgument = new QuestionAnalysisArgument();
        errorArgument.setItems(report.getWrong_id());
        errorArgument.setOrigin(PaperOrigin.AI_BOOK.getValue());
        errorArgument.setBeginPosition(0);
        errorArgument.setQuweiMock(false);
        errorArgument.setSubmit_time(report.getSubmit_time());
        // The count is the total number of questions, not the number of wrong ones.
        errorArgument.setQuestionCount(report.getAll_id().size());
        ActivityNavigator.startErrorAnalysisPage(this, errorArgument);
    }

    /**
     * Uses the same guard as initData, so a retry after a missing argument does nothing. The
     * loading dialog shown here is dismissed by the listener.
     */
    public final void loadData() {
        if (argument == null || argument.getDoBookArgument() == null) {
            return;
        }

        showLoadingDialog();
        String submit_time = argument.getSubmit_time();
        String exercise_record_id = argument.getRecordId();
        String user_id = UserSession.getUserId();
        int platform = UserSession.getChannelOrDefault();
        callEnqueue(getAltApiService().getAiPracticeReport(exercise_record_id, user_id, submit_time, platform), listener);
    }

    /**
     * An unparsable body leaves report null, which shows error 3 and hides the share icon. Each
     * successful call builds a new adapter and layout manager, so a retry replaces the old grid.
     */
    public final void parseData(String data) {
        report = JsonUtils.fromJson(data, ValtaTroScoreReport.class);
        if (report != null) {
            aiExerciseReportHead.setExerciseHeadData(report);
            ArrayList<AnswerAnalysis> list = ExerciseUtils.toAnswerAnalysisListWithScore(report.getList());
            AnswerAnalysisAdapter analysisAdapter = new AnswerAnalysisAdapter(list);
            analysisAdapter.setOnItemClickListener(this::onAnalysisItemClick);
            recyclerView.setLayoutManager(new GridLayoutManager(activity, 5));
            recyclerView.setAdapter(analysisAdapter);
            // Runs only after the header and grid are filled, and only when report is non-null.
            bindReport(report);
        } else {
            showError(3);
        }

        // The share icon is visible only when sharing is configured, the report parsed, and its
        // share info has a QR code list; every other case hides it.
        if (ShareHelper.isShareConfigured()) {
            if (report != null) {
                shareInfo = report.getShare_info();
                if (shareInfo == null || shareInfo.getQr_code_list() == null) {
                    iv_share.setVisibility(View.GONE);
                } else {
                    iv_share.setVisibility(View.VISIBLE);
                }
            } else {
                iv_share.setVisibility(View.GONE);
            }
        } else {
            iv_share.setVisibility(View.GONE);
        }
    }

    private void onContinueClick(View v) {
        continueExercise();
    }

    /**
     * Only CONTINUE acts: it starts book practice with the same do-book argument and closes this
     * screen. END does nothing, and its button is also disabled.
     */
    public final void continueExercise() {
        if (argument == null || argument.getDoBookArgument() == null) {
            return;
        }
        if (btnStatus == null) {
            return;
        }

        switch (btnStatus) {
            case CONTINUE:
                ActivityNavigator.startBookPractice(this, argument.getDoBookArgument());
                finish();
                break;
        }
    }

    private void onAllAnalysisClick(View v) {
        openAllAnalysis();
    }

    private void onAnalysisItemClick(AnswerAnalysis analysis) {
        openAnalysis(analysis);
    }

    public final void openAnalysis(AnswerAnalysis analysis) {
        if (report == null) {
            return;
        }
        // A number of "4" gives begin 3. If the number cannot be parsed, begin stays at 0, the
        // first question.
        String questionNumber = analysis.getQuestionNumber();
        int begin = 0;
        try {
            begin = Integer.parseInt(questionNumber) - 1;
        } catch (Exception ignore) {
        }
        if (ListUtils.isEmptyList(report.getAll_id())) {
            return;
        }
        // Renumbers the items as openAllAnalysis does, so that begin and the numbers shown on the
        // page refer to the same order.
        for (int i = 0; i < report.getAll_id().size(); i++) {
            ScoreReportWrongItem item = report.getAll_id().get(i);
            if (item != null) {
                item.setQuestion_number(i + 1);
            }
        }
        QuestionAnalysisArgument argument = new QuestionAnalysisArgument();
        argument.setItems(report.getAll_id());
        argument.setOrigin(PaperOrigin.AI_BOOK.getValue());
        argument.setBeginPosition(begin);
        argument.setQuweiMock(false);
        argument.setSubmit_time(report.getSubmit_time());
        argument.setQuestionCount(report.getAll_id().size());
        ActivityNavigator.startErrorAnalysisPage(activity, argument);
    }

    public final void showError(int errorCode) {
        // Code 3 is used for local failures: a missing argument, a non-zero pelvavexCode, or an
        // unparsable body. Network failures pass their own code.
        errorView.setVisibility(View.VISIBLE);

        EEmptyViewConfig.Builder errorViewConfigBuilder = new EEmptyViewConfig.Builder();
        errorViewConfigBuilder.setErrorCode(errorCode);
        errorViewConfigBuilder.setRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry repeats the full request and parse path.
                loadData();
            }
        });
        errorView.setConfig(errorViewConfigBuilder.build());
    }

    public final void bindReport(ValtaTroScoreReport report) {
        // Order matters here. updateHintView sets the hint text from the level status, and
        // updateContinueButton then replaces it with the finished hint when the report is done.
        updateHintView(report);
        updateContinueButton();
        // argument is non-null here because loadData only sends a request after checking it.
        rlAiExerciseHint.setVisibility(argument.isHideContinuePracticeBtn() ? View.GONE : View.VISIBLE);

    }


    public final void updateContinueButton() {
        // Reads the report field, not a parameter. An is_done value of 0 gives CONTINUE; any other
        // value gives END and shows the finished hint with its icon.
        int status = report.getIs_done();
        if (status == 0) {
            btnStatus = BtnStatus.CONTINUE;
        } else {
            btnStatus = BtnStatus.END;
            showAiExerciseHint.setText(activity.getString(R.string.exercise_smart_exercise_report_hint4));
            IvAiExerciseHint.setVisibility(View.VISIBLE);
        }
        String str;
        if (btnStatus == BtnStatus.CONTINUE) {
            str = getString(R.string.exercise_continue_exercise);
        } else {
            // With only two states this branch is always END, so it always picks the end text.
            str = getString(btnStatus == BtnStatus.END ? R.string.exercise_is_end : R.string.exercise_continue_exercise);
        }
        int textColor;
        if (btnStatus == BtnStatus.END) {
            textColor = getResources().getColor(R.color.exercise_ccccccc);
        } else {
            textColor = getResources().getColor(R.color.exercise_c2a2e3d);
        }
        continueDoExercise.setText(str);
        continueDoExercise.setTextColor(textColor);
        // Greys and disables the button in the END state, which matches continueExercise ignoring
        // END.
        continueDoExercise.setEnabled(btnStatus != BtnStatus.END);
    }

    public final void updateHintView(ValtaTroScoreReport report) {
        // An empty or null wrong list greys and disables error analysis. Nothing in this class
        // enables it again.
        if (report.getWrong_id() == null || report.getWrong_id().size() == 0) {
            errorAnalysis.setTextColor(getResources().getColor(R.color.exercise_ccccccc));
            errorAnalysis.setEnabled(false);
        }

        int levelStatus = report.getLevel_status();
        // Level status -1 hides the hint icon, while 0 and 1 show it with their own texts. Any
        // other value leaves the hint text and icon as they were.
        switch (levelStatus) {
            case -1:
                showAiExerciseHint.setText(activity.getString(R.string.exercise_smart_exercise_report_hint1));
                IvAiExerciseHint.setVisibility(View.GONE);
                break;
            case 0:
                showAiExerciseHint.setText(activity.getString(R.string.exercise_smart_exercise_report_hint2));
                IvAiExerciseHint.setVisibility(View.VISIBLE);
                break;
            case 1:
                showAiExerciseHint.setText(activity.getString(R.string.exercise_smart_exercise_report_hint3));
                IvAiExerciseHint.setVisibility(View.VISIBLE);
                break;
        }
    }
}
