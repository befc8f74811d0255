/*
 * Shows the instructions page for an evaluation paper and lists its answer blocks with per-block
 * progress. initData reads the intent extras and then calls loadPaper, whose callback passes the
 * response JSON to onPaperBlocksLoaded. That method fills the notes, title and block list and
 * builds one QuestionType row per block. A NotesBeforeEvent later regroups the submitted answers
 * by block name and rewrites each row's done count by position. Record ids, paper id and origin
 * are also pushed into the shared PracticeRecord singleton on load and on resume, and its pending
 * data is cleared on destroy.
 */
package com.dalrotia.tikulib.view.activity.evaluate;

import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrotia.practice.bean.AnswerAnalysis;
import com.dalrotia.practice.bean.DoPaperArgument;
import com.dalrotia.practice.bean.evaluate.PaperBlocksResponse;
import com.dalrotia.practice.event.FinishPrePracticeEvent;
import com.dalrotia.practice.event.NotesBeforeEvent;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.R2;
import com.dalrotia.tikulib.base.BaseActivity;
import com.dalrotia.tikulib.utils.ActivityNavigator;
import com.dalrotia.tikulib.utils.ToastUtils2;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;
import com.dalrotia.tikulib.view.widget.mockExam.QuestionType;
import com.dalrotia.view.widget.ChildClickableLinearLayout;
import com.dalrotia.view.widget.CustomDialog;

import app.json.JsonUtils;

import app.account.PracticeRecord;

import app.callback.RetcodeApiCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.AnswerSubmittedEvent;

import ui.item.ViewConfig;

public class XingceEvaluateNotesBeforeActivity extends BaseActivity {
    @BindView(R2.id.common_title)
    public CommonTitleBar commonTitleBar;
    @BindView(R2.id.notesBeforeAnswer)
    public TextView notes;
    @BindView(R2.id.notesBeforeAnswerAll)
    public TextView notesAll;
    @BindView(R2.id.content)
    public LinearLayout llContent;


    @BindView(R2.id.pager_title)
    public TextView pagerTitle;
    @BindView(R2.id.tip_block)
    public TextView tipBlock;
    @BindView(R2.id.expand)
    public ImageView expand;
    @BindView(R2.id.shrink)
    public ImageView shrink;
    @BindView(R2.id.container)
    public ChildClickableLinearLayout container;
    @BindView(R2.id.all_view)
    public RelativeLayout allView;
    @BindView(R2.id.layout_describe)
    public RelativeLayout mLayoutDescribe;

    @BindView(R2.id.empty_view)
    public ViewErrorView emptyView;

    /**
     * Raw HTML from the response; the same text is rendered into both the collapsed notes view and
     * the full notesAll view.
     */
    public String notesHtml;
    public String paperId;
    /**
     * Stays null until the blocks response arrives; onBackPressedSupport shows the exit dialog
     * only once this is non-empty.
     */
    public String paperTitle;
    public String examineId;
    public String examinePaperId;
    /**
     * Written by three sources in turn: the intent extra, the blocks response and
     * NotesBeforeEvent, so it holds whichever arrived last.
     */
    public String recordId;
    public List<PaperBlocksResponse.ListBean> blocks;
    public CustomDialog exitDialog;

    public List<AnswerAnalysis> answerAnalyses;
    /**
     * Defaults to -1 when the intent has no "origin" extra.
     */
    public int origin;

    @Override
    public int getLayout() {
        return R.layout.activity_xingce_evaluate_notes_before;
    }

    @Override
    public void initData() {
        // Extras must be read first, because loadPaper sends examineId and examinePaperId in its
        // request.
        readIntentExtras();
        loadPaper();
    }

    public final void readIntentExtras() {
        paperId = getIntent().getStringExtra("paper_id");
        examineId = getIntent().getStringExtra("examine_id");
        examinePaperId = getIntent().getStringExtra("examine_paper_id");
        origin = getIntent().getIntExtra("origin", -1);
        recordId = getIntent().getStringExtra("record_id");
    }

    /**
     * Delivered on the main thread because updateDoneCounts changes the block rows' views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotesBeforeEvent(NotesBeforeEvent event) {
        if (event == null) {
            return;
        }
        // The answers and record id are kept in fields before the done counts are recomputed.
        answerAnalyses = event.getAnswerAnalyses();
        recordId = event.getRecordId();
        groupAnswersByBlock(answerAnalyses);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishPrePracticeEvent(FinishPrePracticeEvent event) {
        finish();
    }

    @Override
    public void initListener() {
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            //注册eventbus
            EventBus.getDefault().register(this);
        }

        commonTitleBar.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressedSupport();
            }
        });
    }

    @Override
    public void initView() {
        commonTitleBar.applyLayout(CommonTitleBar.LeftType.ICON_TEXT, CommonTitleBar.MiddleType.NONE, CommonTitleBar.RightType.NONE);
        commonTitleBar.setLeftTextSize();
        // The same "from_where" extra serves as both the back-button label and the plan code in
        // PracticeRecord.
        String from_where = getIntent().getStringExtra("from_where");
        commonTitleBar.setLeftText(from_where);
        PracticeRecord.getInstance().setPlanCode(from_where);
    }

    @OnClick({R2.id.expand,
            R2.id.shrink})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.expand) {
            expandNotes();
        } else if (id == R.id.shrink) {
            shrinkNotes();
        }
    }

    @Override
    public void onBackPressedSupport() {
        // Before the paper has loaded, back leaves at once and posts AnswerSubmittedEvent; after
        // it has loaded, the user must confirm through the exit dialog.
        if (!TextUtils.isEmpty(paperTitle)) {
            showExitConfirmDialog();
        } else {
            EventBus.getDefault().post(new AnswerSubmittedEvent());
            super.onBackPressedSupport();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // A dialog still showing is dismissed so it does not outlive its activity window.
        if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.dismiss();
        }
        // The shared singleton's pending ids and record map are cleared, so the next paper starts
        // without this one's entries.
        PracticeRecord.getInstance().pendingIds.clear();
        PracticeRecord.getInstance().recordMap.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the record, paper and origin to the shared singleton each time the page
        // returns to the foreground, for example after the practice screen closes.
        if (!TextUtils.isEmpty(paperId)) {
            PracticeRecord.getInstance().setSubject(recordId);
            PracticeRecord.getInstance().setLastAnswer(paperId);
            PracticeRecord.getInstance().setSortOrder(origin);
        }
    }

    /**
     * Combines the activity's paper ids with one block's id and a display title to form the
     * argument for the practice screen.
     */
    public DoPaperArgument buildPaperArgument(String blockId, String paperName) {
        DoPaperArgument arg = new DoPaperArgument();
        arg.setPaperId(paperId);
        arg.setExamine_paper_id(examinePaperId);
        arg.setPaperTitle(paperName);
        arg.setBlockId(blockId);
        return arg;
    }

    // <editor-fold desc="业务逻辑">

    /**
     * 请求试卷的专项区块列表
     */
    public void loadPaper() {
        // The loading dialog is dismissed in both callback paths.
        showLoadingDialog();
        String userId = UserInfoUtils.getUserId();
        callEnqueue(getPelvavexApi().getEstimatePaperBlocks(userId, examineId, examinePaperId), new RetcodeApiCallback() {
            @Override
            public void onError(int errCode, String err) {
                super.onError(errCode, err);

                // Error code 3 leaves the current view as it is; every other code switches to the
                // error view, whose retry button calls loadPaper again.
                if (errCode != 3) {
                    showError(errCode);
                }
                dismissLoadingDialog();
            }

            @Override
            public void onBusinessError(retrofit2.Call<String> response, int code, String msg, String data) {
                // Code 0 means success and hands the raw data string to onPaperBlocksLoaded; any
                // other code shows the error view with state 1 and toasts the server message if
                // there is one.
                showContent();
                dismissLoadingDialog();
                if (code == 0) {
                    onPaperBlocksLoaded(data);
                } else {
                    showError(1);
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtils2.showToast(msg);
                    }
                }
            }
        });
    }

    public final void onPaperBlocksLoaded(String json) {
        PaperBlocksResponse arg = JsonUtils.fromJson(json, PaperBlocksResponse.class);
        // Unparseable data returns silently, leaving the page without notes, title or blocks.
        if (arg == null) {
            return;
        }

        blocks = arg.getList();
        paperTitle = arg.getTitle();

        recordId = arg.getRecord_id();
        // PracticeRecord gets the record id from the response, not from the intent.
        PracticeRecord.getInstance().setSubject(recordId);
        PracticeRecord.getInstance().setSortOrder(origin);
        PracticeRecord.getInstance().setLastAnswer(paperId);

        notesHtml = arg.getContent();
        // An empty notes string hides the whole description section instead of showing a blank
        // box.
        if (TextUtils.isEmpty(notesHtml)) {
            mLayoutDescribe.setVisibility(View.GONE);
        } else {
            // The two-argument fromHtml with compact mode exists only from API 24, so older
            // devices use the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                notes.setText(Html.fromHtml(notesHtml, Html.FROM_HTML_MODE_COMPACT));
                notesAll.setText(Html.fromHtml(notesHtml, Html.FROM_HTML_MODE_COMPACT));
            } else {
                notes.setText(Html.fromHtml(notesHtml));
                notesAll.setText(Html.fromHtml(notesHtml));
            }
            mLayoutDescribe.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(paperTitle)) {
            pagerTitle.setText(paperTitle);
            pagerTitle.setVisibility(View.VISIBLE);
        } else {
            pagerTitle.setVisibility(View.GONE);
        }
        renderBlocks(paperTitle, blocks);
    }

    public final void renderBlocks(final String title, List<PaperBlocksResponse.ListBean> blocks) {
        // A null or empty list returns before the container and tip are made visible, so no block
        // section appears.
        if (blocks == null || blocks.size() == 0) {
            return;
        }
        container.setVisibility(View.VISIBLE);
        tipBlock.setVisibility(View.VISIBLE);
        // Existing rows are removed first so that a repeated load does not duplicate them.
        container.removeAllViews();
        for (int i = 0; i < blocks.size(); i++) {
            final QuestionType questionType = new QuestionType(this);
            questionType.setTitle(blocks.get(i).getName());
            // Shows counts as "done/total": a block with 3 of 12 done shows "3" and "/12", and
            // zeros show "0" and "/0".
            questionType.setTotalCount(blocks.get(i).getTotalCount() == 0 ? "/0" : ("/" + blocks.get(i).getTotalCount()));
            questionType.setDoneCount(blocks.get(i).getDoneCount() == 0 ? "0" : blocks.get(i).getDoneCount() + "");
            questionType.setBlockId(blocks.get(i).getBlockId());
            // Each listener captures its own final row, so a tap starts practice for that row's
            // block id.
            questionType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startPractice(questionType);
                }
            });
            container.addView(questionType);
        }
    }

    public void startPractice(QuestionType questionType) {
        // The title passed is the whole paper's title, not the block name.
        ActivityNavigator.startXingcePractice(this, buildPaperArgument(
                questionType.getBlockId(),
                paperTitle
        ));
    }

    /**
     * 显示退出确认框
     */
    public final void showExitConfirmDialog() {
        // A new dialog is built on each back press and kept in exitDialog so that onDestroy can
        // dismiss it.
        exitDialog = new CustomDialog(this);
        exitDialog.messageView.setVisibility(View.GONE);
        exitDialog.setTitleText(this.getString(R.string.evaluate_ing_confirm_exit));
        exitDialog.setMessage(this.getString(R.string.save_record_you_can_back_continue));
        exitDialog.messageView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        exitDialog.setCancelButton(this.getString(R.string.cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });
        // Posts AnswerSubmittedEvent before finishing, as the direct back path does.
        exitDialog.setOkButton(this.getString(R.string.save_and_leave), new View.OnClickListener() {
            @Override
            public void onClick(View v) {//关闭提示框
                exitDialog.dismiss();
                EventBus.getDefault().post(new AnswerSubmittedEvent());
                finish();
            }
        });
        exitDialog.show();
    }

    // </editor-fold>

    // <editor-fold desc="UI状态管理">
    public final void showError(int state) {
        llContent.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        // The state code is passed to the error view config as given, and its right-hand button
        // reruns loadPaper.
        ViewConfig config = new ViewConfig.Builder()
                .setMaxLines(state)
                .setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadPaper();
                    }
                })
                .build();
        emptyView.setConfig(config);
    }

    public final void showContent() {
        // Also shows allView, which showError leaves alone.
        allView.setVisibility(View.VISIBLE);
        llContent.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
    }

    /**
     * shrinkNotes and expandNotes flip four views together, so exactly one notes view and one
     * toggle icon show at a time.
     */
    public final void shrinkNotes() {
        expand.setVisibility(View.VISIBLE);
        shrink.setVisibility(View.GONE);
        notes.setVisibility(View.VISIBLE);
        notesAll.setVisibility(View.GONE);
    }

    public final void expandNotes() {
        expand.setVisibility(View.GONE);
        shrink.setVisibility(View.VISIBLE);
        notes.setVisibility(View.GONE);
        notesAll.setVisibility(View.VISIBLE);
    }

    // </editor-fold>

    /**
     * 为各个专项答题区域显示做答相应进度
     * @see #groupAnswersByBlock(List)
     * @param answerAnalyses 对应的专项做答答卷，按专项进行分组
     */
    public void updateDoneCounts(List<List<AnswerAnalysis>> answerAnalyses) {
        if(answerAnalyses == null || answerAnalyses.size() == 0) {
            return;
        }
        int size = answerAnalyses.size();
        // doneCounts[i] counts answers with a non-empty user answer in group i; for example,
        // groups [[A, ""], [B]] give [1, 1].
        int[] doneCounts = new int[size];
        // 根据用户答案统计专项做答题目数
        for (int i = 0; i < answerAnalyses.size(); i++) {
            for (int j = 0; j < answerAnalyses.get(i).size(); j++) {
                if (!TextUtils.isEmpty(answerAnalyses.get(i).get(j).getUserAnswer())) {
                    doneCounts[i]++;
                }
            }
        }
        // 更新专项做答进度
        int selectorCount = container.getChildCount();
        for (int i = 0; i < selectorCount; i++) {
            QuestionType questionType = (QuestionType) container.getChildAt(i);
            if(size > i) {
                questionType.setDoneCount("" + doneCounts[i]);
            }
        }
    }

    /**
     * 把所有答案按照专项名进行分组
     * @param answerAnalyses 所有答案
     */
    public final void groupAnswersByBlock(List<AnswerAnalysis> answerAnalyses) {
        if (answerAnalyses == null) {
            return;
        }
        List<List<AnswerAnalysis>> analyses = new ArrayList<>();

        // A LinkedHashMap keeps each block name's first-appearance order, so the groups follow the
        // order in which the names first appear in the answer list.
        Map<String, AnswerAnalysis> map = new LinkedHashMap<>();
        for (AnswerAnalysis answerAnalysis : answerAnalyses) {
            map.put(answerAnalysis.getBlockName(), answerAnalysis);
        }

        // Each name's group is collected by scanning the full list again, which keeps the answers
        // in their original order within the block.
        for (String name : map.keySet()) {
            List<AnswerAnalysis> analysis = new ArrayList<>();
            for (int i = 0; i < answerAnalyses.size(); i++) {
                if (answerAnalyses.get(i).getBlockName().equals(name)) {
                    analysis.add(answerAnalyses.get(i));
                }
            }
            analyses.add(analysis);
        }
        updateDoneCounts(analyses);
    }
}
