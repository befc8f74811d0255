/*
 * Displays a paper PDF from a local file path passed in intent extras, with export, answer-card
 * and delete actions. onCreate reads the extras before initViews because the title, the
 * answer-card visibility and the PDF loading all depend on them, and it binds click handlers last.
 * The answer-card action asks the server about joining and routes on the type and subType of the
 * JSON reply to an answer sheet, a report screen or a toast. The screen is registered on the
 * default EventBus for its lifetime, and any BaseEvent closes it.
 */
package com.dalrotia.tikulib.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.config3.PreferenceKeys;

import com.dalrotia.helpers.PaperOrigin;
import com.dalrotia.practice.activity.objectivesheet.WriteAnswerSheetActivity;
import com.dalrotia.practice.bean.PdfLocalIsjoin;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.base.BaseCustomTitleActivity;
import com.dalrotia.tikulib.sdk.SdkListenerHub;
import com.dalrotia.tikulib.utils.ActivityNavigator;
import com.dalrotia.tikulib.utils.ToastUtils2;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.dalrotia.tikulib.utils.SpUtils;
import com.dalrotia.view.widget.CustomDialog;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;

import app.account.PracticeRecord;

import app.callback.RetcodeApiCallback;

import app.download.DownloadController;

import app.json.JsonUtils;

import bean.BaseEvent;

import dialog.DialogClickListener;


import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaperPdfViewActivity extends BaseCustomTitleActivity implements OnPageChangeListener, OnLoadCompleteListener, OnPageScrollListener, OnPageErrorListener {
    public TextView answerCardView;
    public LinearLayout bottomView;
    /**
     * Updated by onPageChanged and passed as the default page in loadPdf; it starts at page 0.
     */
    public Integer currentPage = 0;
    public TextView deleteView;
    public TextView exportView;
    public String filePath;
    public boolean isManualPaperPdf;
    public String mockSubjectId;
    /**
     * Set to -1 when extras exist without an "origin" key, but left at 0 when the intent has no
     * extras at all.
     */
    public int origin;
    public PDFView pdfView;
    public int paperId;
    /**
     * A value of 1 shows the answer card, and values 2 and 3 make export open the share dialog
     * directly.
     */
    public int paperPattern;
    public String shareTitle;
    public String shareUrl;

    @Override // com.github.barteksc.pdfviewer.listener.OnPageErrorListener
    public void onPageError(int page, Throwable th) {
    }

    @Override // com.github.barteksc.pdfviewer.listener.OnPageScrollListener
    public void onPageScrolled(int page, float positionOffset) {
    }

    public final void initViews() {
        this.exportView = (TextView) findViewById(R.id.export);
        this.answerCardView = (TextView) findViewById(R.id.answer_card);
        this.deleteView = (TextView) findViewById(R.id.delete);
        this.pdfView = (PDFView) findViewById(R.id.pdfView);
        this.bottomView = (LinearLayout) findViewById(R.id.bottom_view);
        if (!TextUtils.isEmpty(this.shareTitle)) {
            this.titleText.setText(this.shareTitle);
        } else {
            this.titleText.setText("");
        }
        // Any value other than 1, including the default 0, hides the answer card.
        if (this.paperPattern == 1) {
            // Only pattern 1 shows the answer card.
            this.answerCardView.setVisibility(View.VISIBLE);
        } else {
            this.answerCardView.setVisibility(View.GONE);
        }
        // Relies on readIntentExtras having already set filePath; with an empty or missing path
        // nothing is loaded.
        showPdfIfPathSet();
    }

    public final void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.shareTitle = extras.getString("shareTitle");
            this.shareUrl = extras.getString("shareUrl");
            this.origin = extras.getInt("origin", -1);
            this.paperId = extras.getInt("paper_id", 0);
            this.paperPattern = extras.getInt("paper_pattern", 0);
            this.isManualPaperPdf = extras.getBoolean("is_my_manual_paper_pdf", false);
            // mockSubjectId is read only for mock-exam origins and otherwise stays null, which is
            // still what loadPdfUrlFromServer sends.
            if (this.origin == PaperOrigin.MOCK_EXAM.getValue()) {
                this.mockSubjectId = extras.getString("mock_subject_id");
            }
            this.filePath = extras.getString("shareDownloadPath");
        }
    }

    public final void bindClickListeners() {
        this.exportView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                PaperPdfViewActivity.this.onExportViewClick(view);
            }
        });
        this.answerCardView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                PaperPdfViewActivity.this.onAnswerCardClick(view);
            }
        });
        this.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                PaperPdfViewActivity.this.onDeleteClick(view);
            }
        });
    }

    private void onExportViewClick(View view) {
        // Patterns 2 and 3 skip the first-time export tip that onExportClick may show.
        if (this.paperPattern == 2 || this.paperPattern == 3) {
            ActivityNavigator.showShareDialog(this.filePath, getSupportFragmentManager());
        } else {
            onExportClick();
        }
    }

    private void onAnswerCardClick(View view) {
        loadPdfUrlFromServer();
    }

    private void onDeleteClick(View view) {
        // Removes the download registered under shareUrl as its tag, then closes the screen.
        DownloadController.getInstance().deleteByTag(this.shareUrl);
        finish();
    }

    @Override // com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
    public void loadComplete(int nbPages) {
    }

    @Override // com.github.barteksc.pdfviewer.listener.OnPageChangeListener
    public void onPageChanged(int page, int pageCount) {
        this.currentPage = Integer.valueOf(page);
    }

    public void showPdfIfPathSet() {
        if (!TextUtils.isEmpty(this.filePath)) {
            loadPdf();
        }
    }

    public final void loadPdf() {
        // This activity is set as the page-change, scroll, load and page-error listener; spacing
        // is 10, and the document opens at currentPage, which is 0 on first load.
        PDFView.Configurator load = this.pdfView.fromFile(new File(this.filePath)).defaultPage(this.currentPage).onPageChange(this).onPageScroll(this).enableAnnotationRendering(true).onLoad(this).spacing(10).onPageError(this);
        // Manual-paper PDFs hide the bottom bar.
        if (this.isManualPaperPdf) {
            this.bottomView.setVisibility(View.GONE);
            load.scrollHandle(new DefaultScrollHandle(this));
        } else {
            load.scrollHandle(new DefaultScrollHandle(this));
        }
        // Nothing is rendered until load runs, after every option and the scroll handle have been
        // set.
        load.load();
    }

    public void onExportClick() {
        // The flag defaults to true, so the first export shows the tip dialog, whose right button
        // opens the share dialog and whose left button does nothing.
        if (SpUtils.getBoolean(PreferenceKeys.firstSharePdf, true)) {
            CustomDialog tipDialog = showCustomDialog(this.mActivity.getString(R.string.paper_export), this.mActivity.getString(R.string.scan_text_tip), this.mActivity.getString(R.string.tv_guide_know), this.mActivity.getString(R.string.tv_guide_know), new DialogClickListener() {
                @Override // dialog.DialogClickListener
                public void leftClick() {
                }

                @Override // dialog.DialogClickListener
                public void rightClick() {
                    ActivityNavigator.showShareDialog(PaperPdfViewActivity.this.filePath, PaperPdfViewActivity.this.getSupportFragmentManager());
                }
            });
            tipDialog.showOkOnly();
            tipDialog.setMessageColor(R.color.c2a2e3d);
            // The flag is cleared as soon as the tip is shown, so later exports go straight to the
            // share dialog even if this tip was dismissed without sharing.
            SpUtils.putBoolean(PreferenceKeys.firstSharePdf, false);
            return;
        }
        ActivityNavigator.showShareDialog(this.filePath, getSupportFragmentManager());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The order matters: extras must be read before initViews uses shareTitle, paperPattern
        // and filePath, and the views must exist before bindClickListeners attaches handlers to
        // them.
        setContentView(R.layout.pdf_view_activity, "");
        // Paired with the unregister call in onDestroy so the bus never holds a finished activity.
        EventBus.getDefault().register(this);
        initView();
        readIntentExtras();
        initViews();
        bindClickListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any BaseEvent posted to the default bus, whatever its content, closes this screen, delivered
     * on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseEvent(BaseEvent baseEvent) {
        finish();
    }

    public final void loadPdfUrlFromServer() {
        // The loading dialog shown here is dismissed in both callbacks below, on a failed request
        // as well as on a server reply.
        showLoadingDialog();
        // Sends mockSubjectId, which may be null for non-mock origins, along with the current user
        // id and paperId as a string.
        callEnqueue(getPelvavexApi().isMockJoin(this.mockSubjectId, UserInfoUtils.getUserId(), String.valueOf(this.paperId)), new RetcodeApiCallback() {
            @Override
            public void onError(int errorType, String errorMessage) {
                super.onError(errorType, errorMessage);
                PaperPdfViewActivity.this.dismissLoadingDialog();
            }

            @Override
            public void onBusinessError(retrofit2.Call<String> call, int retcode, String msg, String data) {
                PaperPdfViewActivity.this.dismissLoadingDialog();
                // Only retcode 0 with non-empty data goes on to routing; any other reply just
                // closes the loading dialog.
                if (retcode == 0) {
                    if (TextUtils.isEmpty(data)) {
                        return;
                    }
                    PaperPdfViewActivity.this.handleJoinResult(data);
                }
            }
        });
    }

    /**
     * Parses the reply into PdfLocalIsjoin and returns if that yields null; type 1 handles a
     * normal paper by subType, type 2 handles a mock exam by subType, and any other type does
     * nothing.
     */
    public void handleJoinResult(String json) {
        if (!TextUtils.isEmpty(json)) {
            PdfLocalIsjoin pdfLocalIsjoin = JsonUtils.fromJson(json, PdfLocalIsjoin.class);
            if (pdfLocalIsjoin == null) {
                return;
            }
            int type = pdfLocalIsjoin.getType();
            int subType = pdfLocalIsjoin.getSubType();
            if (type != 1) {
                if (type == 2) {
                    // For example, type 2 with subType 13 refreshes the mock index and, if
                    // paper_id is non-empty, opens WriteAnswerSheetActivity with that paper id,
                    // the MOCK_EXAM origin, and the mock subject and mock ids.
                    switch (subType) {
                        case 1:
                            ActivityNavigator.postRefreshMockIndex();
                            // Subtypes 1, 2, 11 and 12 refresh the mock index, show the same fixed
                            // toast and notify SDK listeners through notifyNaviForward.
                            ToastUtils2.showToast("参加模考大赛请先从模考大赛首页进入考场");
                            SdkListenerHub.getInstance().notifyNaviForward(this.mActivity);
                            break;
                        case 2:
                        case 11:
                        case 12:
                            ActivityNavigator.postRefreshMockIndex();
                            ToastUtils2.showToast("参加模考大赛请先从模考大赛首页进入考场");
                            SdkListenerHub.getInstance().notifyNaviForward(this.mActivity);
                            break;
                        case 3:
                        case 13:
                            ActivityNavigator.postRefreshMockIndex();
                            if (!TextUtils.isEmpty(pdfLocalIsjoin.getPaper_id())) {
                                Bundle bundle = new Bundle();
                                bundle.putString("paper_id", pdfLocalIsjoin.getPaper_id());
                                bundle.putInt("origin", PaperOrigin.MOCK_EXAM.getValue());
                                bundle.putString("mock_subject_id", pdfLocalIsjoin.getMock_subject_id());
                                bundle.putString("mock_id", pdfLocalIsjoin.getMock_id());
                                toNextActivity(this.mActivity, WriteAnswerSheetActivity.class, bundle);
                            }
                            break;
                        case 4:
                            ActivityNavigator.postRefreshMockIndex();
                            if (!TextUtils.isEmpty(pdfLocalIsjoin.getPaper_id())) {
                                Bundle bundle2 = new Bundle();
                                bundle2.putString("paper_id", pdfLocalIsjoin.getPaper_id());
                                bundle2.putInt("origin", PaperOrigin.MOCK_EXAM.getValue());
                                bundle2.putString("mock_subject_id", pdfLocalIsjoin.getMock_subject_id());
                                bundle2.putString("mock_id", pdfLocalIsjoin.getMock_id());
                                toNextActivity(this.mActivity, WriteAnswerSheetActivity.class, bundle2);
                            }
                            break;
                        // Subtypes 5 to 8 follow the same steps with a string-resource toast,
                        // mock_examed_tip for 5 and 6 and mock_exam_calculating_tip for 7 and 8.
                        case 5:
                            ActivityNavigator.postRefreshMockIndex();
                            ToastUtils2.showToast(getString(R.string.mock_examed_tip));
                            SdkListenerHub.getInstance().notifyNaviForward(this.mActivity);
                            break;
                        case 6:
                            ActivityNavigator.postRefreshMockIndex();
                            ToastUtils2.showToast(getString(R.string.mock_examed_tip));
                            SdkListenerHub.getInstance().notifyNaviForward(this.mActivity);
                            break;
                        case 7:
                            ActivityNavigator.postRefreshMockIndex();
                            ToastUtils2.showToast(getString(R.string.mock_exam_calculating_tip));
                            SdkListenerHub.getInstance().notifyNaviForward(this.mActivity);
                            break;
                        case 8:
                            ActivityNavigator.postRefreshMockIndex();
                            ToastUtils2.showToast(getString(R.string.mock_exam_calculating_tip));
                            SdkListenerHub.getInstance().notifyNaviForward(this.mActivity);
                            break;
                        // Unlike the other mock cases, 9 and 10 do not refresh the mock index;
                        // they store the record sub id, mock subject id and paper id on the
                        // PracticeRecord singleton before opening the current mock report with an
                        // empty argument.
                        case 9:
                            ToastUtils2.showToast(getString(R.string.mock_examed_tip));
                            PracticeRecord.getInstance().setGrade(pdfLocalIsjoin.getRecord_sub_id());
                            PracticeRecord.getInstance().setSectionName(pdfLocalIsjoin.getMock_subject_id());
                            PracticeRecord.getInstance().setLastAnswer(pdfLocalIsjoin.getPaper_id());
                            app.navigation2.ActivityNavigator.startCurrentMockReport(this.mActivity, "");
                            break;
                        case 10:
                            ToastUtils2.showToast(getString(R.string.mock_examed_tip));
                            PracticeRecord.getInstance().setGrade(pdfLocalIsjoin.getRecord_sub_id());
                            PracticeRecord.getInstance().setSectionName(pdfLocalIsjoin.getMock_subject_id());
                            PracticeRecord.getInstance().setLastAnswer(pdfLocalIsjoin.getPaper_id());
                            app.navigation2.ActivityNavigator.startCurrentMockReport(this.mActivity, "");
                            break;
                        // Unknown subtypes do nothing.
                        default:
                            break;
                    }
                }
            } else if (subType != 1) {
                // With type 1, subType 2 opens the paper report for the returned paper id with a
                // fixed title string and the user's exam id; subtypes other than 1 and 2 do
                // nothing.
                if (subType == 2) {
                    String paper_id = pdfLocalIsjoin.getPaper_id();
                    app.navigation2.ActivityNavigator.startPaperReport(this.mActivity, paper_id, "本地试卷", UserInfoUtils.getExamId());
                }
            } else {
                // With type 1 and subType 1, the answer sheet opens with the PAPER origin, but
                // only when the reply carries a non-empty paper id.
                String paper_id = pdfLocalIsjoin.getPaper_id();
                if (!TextUtils.isEmpty(paper_id)) {
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("paper_id", paper_id);
                    bundle3.putInt("origin", PaperOrigin.PAPER.getValue());
                    toNextActivity(this.mActivity, WriteAnswerSheetActivity.class, bundle3);
                }
            }
        }
    }
}
