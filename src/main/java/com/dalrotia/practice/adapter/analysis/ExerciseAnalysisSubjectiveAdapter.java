/*
 * Fills a fixed three-row RecyclerView that shows the analysis of one subjective exercise: a
 * time-and-score header, the user's answer with AI or manual correction feedback, and a
 * reference-answer block with notes and questions. Every row reads the same exerciseData instance,
 * and its integer flags, together with the mode field and homeworkId, decide which collapsible
 * sections become visible. These flags are the AI correction flag, the manual correction flag, the
 * show-explain flag and the per-section show flags. onBindViewHolder maps each position to a bind
 * method, and each bind method hides or shows a section root, fills its text or nested list, and
 * installs a title click listener that toggles the section body. AI feedback is read from
 * answer_explain by fixed index, and manual feedback from the first correct_text_result of
 * manual_correct_list. onAnalysisNoteEdited lets the host push an edited note back into both the
 * note view and exerciseData.
 */
package com.dalrotia.practice.adapter.analysis;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import app.core.UserSession;
import app.core.VideoPlayHelper;
import app.json.JsonUtils;
import app.navigation2.ExerciseUtils;
import app.navigation2.FontSizeUtils;
import app.navigation2.RichTextImageUtils;
import app.span.LinkTouchMovementMethod;
import app.util.DateUtils;
import app.util.ListUtils;
import app.util.ScoreTextBuilder;
import app.util.ScreenUtil;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseFragment;
import com.dalrotia.exercise.newExercise.modelView.ExerciseAnalysisByVideoView;
import com.dalrotia.exercise.newExercise.modelView.ExerciseAnalysisKnowledgeView;
import com.dalrotia.practice.adapter.AnalysisHorizontalListAdapter;
import com.dalrotia.practice.adapter.ExerciseAskQuestionAdapter;
import com.dalrotia.practice.adapter.shenlun.mock.WenTiAdapter;
import com.dalrotia.practice.adapter.shenlun.mock.YaoDianAdapter;
import com.dalrotia.practice.adapter.shenlun.mock.YouDianAdapter;
import com.dalrotia.practice.bean.AccessoriesFileBean;
import com.dalrotia.practice.bean.PictureAnswerDetailBean;
import com.dalrotia.practice.bean.analysis.AiCorrectListBean;
import com.dalrotia.practice.bean.analysis.CorrectTextResultBean;
import com.dalrotia.practice.bean.analysis.EMyPaperNoLevelListDataDetail;
import com.dalrotia.practice.bean.analysis.HomeworkCorrectBean;
import com.dalrotia.practice.bean.analysis.ManualCorrectContentBean;
import com.dalrotia.practice.bean.analysis.ManualCorrectListBean;
import com.dalrotia.practice.bean.analysis.MsgListBean;
import com.dalrotia.practice.bean.shenlun.CaiFenDian;
import com.dalrotia.practice.bean.shenlun.WenTi;
import com.dalrotia.practice.bean.shenlun.YaoDian;
import com.dalrotia.practice.bean.shenlun.YouDian;
import com.dalrotia.practice.bean.shenlun.mock.KnowledgeListBean;
import com.dalrotia.practice.event.AnalysisEditNoteEvent;
import com.dalrotia.practice.widget.ExercisePicturesLayout;
import com.dalrotia.practice.widget.accessoriesfile.AccessoriesFileLayout;
import com.dalrotia.practice.widget.exercise.ExerciseAnalysisAddNoteView;
import com.dalrotia.practice.widget.useranswer.UserAnswerCanvasLayout;
import com.dalrotia.view.widget.ImpactTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter whose item count is fixed at three, with positions mapping one-to-one onto the three
 * view types, so a single exerciseData object backs the whole list. Construct it with a non-null
 * fragment, because the constructor inflates the shared empty view from the fragment's context
 * before any row is bound.
 */
@Deprecated
public class ExerciseAnalysisSubjectiveAdapter extends RecyclerView.Adapter{
    /**
     * Single empty-state view, inflated once in initEmptyView and handed to the question-list
     * adapter in bindAskQuestions whenever the flattened message list turns out empty.
     */
    public View emptyView;
    /**
     * These type values double as row positions: getItemViewType returns 1 for position 0, 2 for
     * position 1 and 3 for any later position, and getItemCount caps the list at three rows.
     */
    public static final int TYPE_COST_TIME = 1;  // 用时
    public static final int TYPE_ZUO_DA = 2;  // 我的作答
    public static final int TYPE_DA_AN = 3;  // 答案解析

    public static final int MODE_ZUO_DA = 2;   // 做答
    public static final int MODE_DA_AN = 3;    // 答案
    public static final int MODE_COST = 1;    // 用时
    /**
     * Compared only against 0 in this class. A mode of 0 hides or skips most correction-related
     * sections: the manual-branch reference answer, explanation and source material, plus
     * thinking, question source, teacher canvas, teacher comment, video and answer-card correction
     * and all manual feedback. Any other value lets each section's own data decide.
     */
    public int mode;
    public static final int MODE_ZUO_DA_ALT = 2;

    /**
     * Value that allow_ai_correct must equal before bindCostTime shows the AI score; any other
     * value of allow_ai_correct makes the header show the long dash instead.
     */
    public int aiAllowedValue = 1;   // ai纠错可用

    /**
     * Used by createAnswerTextView for every answer paragraph; setTextSize(float) treats 13 as
     * scaled pixels, while the padding and extra line spacing below are applied as raw pixels.
     */
    public static final float ANSWER_TEXT_SIZE = 13;  // 我的答案字体
    public static final float LINE_SPACING = 25;
    public static final int TEXT_PADDING_BOTTOM = 30;

    public int selectedIndex = 0;

    /**
     * Supplies the context for the empty view, the question list and remark loading, the activity
     * for attachment layouts, and the child fragment manager handed to the canvas list adapter.
     */
    public EBaseFragment fragment;
    /**
     * The single question all three rows render; bind methods read it afresh on every bind, and
     * onAnalysisNoteEdited writes the edited note and images back into it.
     */
    public EMyPaperNoLevelListDataDetail exerciseData;
    /**
     * Width passed to RichTextImageUtils.loadImageWithPreview alongside each rich-text block in
     * the answer-analysis row.
     */
    public int contentWidth;
    /**
     * Passed only to the explanation video view in bindExplainMedia; attachment layouts use
     * fragment.getActivity() instead.
     */
    public Activity activity;
    public boolean isAnswerMode;
    /**
     * A non-empty homeworkId switches bindCostTime to the homework score and skips
     * bindExplainMedia. Together with a non-zero mode, it also keeps bindAskQuestions from
     * returning early when origin is not 3.
     */
    public String homeworkId;

    /**
     * Stores the arguments as given and turns on stable ids before any binding happens.
     * initEmptyView runs last because it needs fragment to be assigned already.
     */
    public ExerciseAnalysisSubjectiveAdapter(EBaseFragment fragment,
                                             EMyPaperNoLevelListDataDetail exerciseData,
                                             int contentWidth, Activity activity, int mode, boolean isAnswerMode, String homeworkId){
        this.fragment = fragment;
        this.exerciseData = exerciseData;
        this.contentWidth = contentWidth;
        this.activity = activity;
        this.mode = mode;
        this.isAnswerMode = isAnswerMode;
        this.homeworkId = homeworkId;
        setHasStableIds(true);
        initEmptyView();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 2 and anything beyond it fall to TYPE_DA_AN, though getItemCount never lets
        // RecyclerView ask past position 2.
        switch (position){
            case 0: return TYPE_COST_TIME;
            case 1: return TYPE_ZUO_DA;
            default: return TYPE_DA_AN;
        }
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as id; with setHasStableIds(true) from the constructor, each of the
        // three rows keeps the same id across notifyDataSetChanged calls because rows never move.
        return position;
    }

    public int getContentWidth() {
        return contentWidth;
    }

    @Override
    public int getItemCount() {
        return 3;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each type inflates its own layout with attachToRoot false, leaving RecyclerView to add
        // the view; the null default is not reached because getItemViewType yields only the three
        // handled types.
        switch (viewType){
            case TYPE_COST_TIME:
                return new CostTimeVH(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.exercise_itemview_cost_time, parent, false));
            case TYPE_ZUO_DA:
                return new ZuoDaFenXiVH(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.exercise_itemview_zuo_da_fen_xi, parent, false));
            case TYPE_DA_AN:
                return new DaAnJieXiVH(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.exercise_itemview_answer_analysis_tiku, parent, false));
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches by position through getItemViewType, so each bind method can cast the holder
        // to the one class onCreateViewHolder built for that type.
        switch (getItemViewType(position)){
            case TYPE_COST_TIME:
                bindCostTime(holder);
                break;
            case TYPE_ZUO_DA:
                bindZuoDa(holder);
                break;
            case TYPE_DA_AN:
                bindAnalysisItem(holder);
                break;
        }
    }

    /**
     * Fills the header row with the duration, the user's score and the total score. The user score
     * is chosen in order: the homework score when homeworkId is set, then the AI score when AI
     * correction is shown, then the manual question score when manual correction is shown, and
     * otherwise a hyphen. A long dash marks that no score applies; a short hyphen marks a scoring
     * path that has no value to show.
     */
    public final void bindCostTime(RecyclerView.ViewHolder holder){
        CostTimeVH costTimeVH = (CostTimeVH) holder;
        costTimeVH.leftLine.setImageResource(R.mipmap.ic_blue_devideline_left);
        costTimeVH.rightLine.setImageResource(R.mipmap.ic_blue_devideline_right);
        costTimeVH.titleText.setTextSize(FontSizeUtils.getFontSize());
        costTimeVH.costTime.setText(DateUtils.formatDurationMinutesText(Long.valueOf(exerciseData.getDuration())));
        costTimeVH.costTime.setTextSize(FontSizeUtils.getFontSize());

        // The three flags are read once per bind. When both correction flags are 1, AI correction
        // wins here, and the same precedence holds in bindSuggestion, bindWenTi, bindYouDian and
        // bindOverallComment.
        int iIp_show_ai_correct = exerciseData.getIip_show_ai_correct();
        int manualCorrect=exerciseData.getIip_show_manual_correct();
        int hasScorePoint = exerciseData.getHas_score_point();

        if (!TextUtils.isEmpty(homeworkId)){
            //作业      获取得分 只需要显示
            HomeworkCorrectBean homeworkCorrect = exerciseData.getHomework_correct();
            // Homework example: correct_score 85 shows "85" whatever has_score_point is. A
            // correct_score of 0 reaches the long dash through either the first or the last
            // branch, so in homework a score of 0 is always displayed as the long dash. A missing
            // homework_correct bean also shows it.
            if (homeworkCorrect!=null){
                int correctScore = homeworkCorrect.getCorrect_score();
                if (hasScorePoint == 0 && correctScore == 0){
                    costTimeVH.userScore.setText("—");
                }else if (correctScore!=0){
                    costTimeVH.userScore.setText(String.valueOf(correctScore));
                }else {
                    costTimeVH.userScore.setText("—");
                }
            }else {
                costTimeVH.userScore.setText("—");
            }
        }else {
            if (iIp_show_ai_correct == 1){
                // ai纠错
                AiCorrectListBean aiCorrectListBean = exerciseData.getAi_correct_list();
                if (aiCorrectListBean!=null){
                    int allowAiCorrect=aiCorrectListBean.getAllow_ai_correct();
                    String aiUserScore = aiCorrectListBean.getAi_user_score();
                    // The AI score appears only when allow_ai_correct equals aiAllowedValue. For
                    // example, allow 1 with ai_user_score "18" shows 18 and allow 1 with an empty
                    // score shows a hyphen. Allow 0, or a missing AI bean, shows the long dash.
                    if (allowAiCorrect==aiAllowedValue){
                        if (!TextUtils.isEmpty(aiUserScore)){
                            costTimeVH.userScore.setText(aiUserScore);
                        }else {
                            costTimeVH.userScore.setText("-");
                        }
                    }else {
                        costTimeVH.userScore.setText("—");
                    }
                }else {
                    costTimeVH.userScore.setText("—");
                }
            }else if (manualCorrect == 1){
                // 人工纠错
                ManualCorrectListBean manualCorrectListBean = exerciseData.getManual_correct_list();
                // Manual example: has_score_point 0 with manual_set_score 0 shows the long dash;
                // otherwise question_score is shown, or a hyphen when it is empty. When the manual
                // list or its content bean is null, no text is set, so the view keeps whatever the
                // layout or an earlier bind left in it.
                if (manualCorrectListBean!=null){
                    int manualSetScore = manualCorrectListBean.getManual_set_score();
                    ManualCorrectContentBean manualCorrectContent = manualCorrectListBean.getManual_correct_content();
                    if (manualCorrectContent!=null) {
                        String questionScore = manualCorrectContent.getQuestion_score();
                        if (hasScorePoint == 0 && manualSetScore == 0) {
                            costTimeVH.userScore.setText("—");
                        }else{
                            if (!TextUtils.isEmpty(questionScore)) {
                                costTimeVH.userScore.setText(questionScore);
                            } else {
                                costTimeVH.userScore.setText("-");
                            }
                        }

                    }
                }
            } else {
                //不显示纠错
                costTimeVH.userScore.setText("-");
            }
        }
        
        // Colour comes from UserSession's current skin colour resource and is read on every bind,
        // so the score picks up the skin in force when the row is bound.
        costTimeVH.userScore.setTextColor(holder.itemView.getContext().getResources().getColor(UserSession.getSkinMainColor()));
        costTimeVH.userScore.setTextSize(FontSizeUtils.getFontSize());

        // Total score is formatted through a string resource with the score passed as a string, so
        // the surrounding wording comes from resources.
        costTimeVH.score.setText(holder.itemView.getContext().getString(R.string.exercise_shenlun_analysis_total_score, String.valueOf(exerciseData.getScore())));
        costTimeVH.score.setTextSize(FontSizeUtils.getFontSize());
    }

    /**
     * Fills the answer-analysis row. When show_explain is not 1, the analysis block is hidden and
     * its six section binders are skipped. bindNote and bindAskQuestions run regardless of the
     * flag, so the note view is bound on every pass.
     */
    public final void bindAnalysisItem(RecyclerView.ViewHolder holder){
        int iIp_show_explain = exerciseData.getIip_show_explain();
        DaAnJieXiVH daAnJieXiVH = (DaAnJieXiVH)holder;

        if (iIp_show_explain == 1){
            daAnJieXiVH.answerAnalysisLayout.setVisibility(View.VISIBLE);
        }else {
            daAnJieXiVH.answerAnalysisLayout.setVisibility(View.GONE);
        }
        daAnJieXiVH.answerAnalysisTipTitle.setTextSize(FontSizeUtils.getFontSize());

        if (iIp_show_explain == 1){
            bindCorrectAnswer(daAnJieXiVH); // 参考答案
            bindExplanation(daAnJieXiVH);   // 答案解析
            bindThinking(daAnJieXiVH);      // 答题思路
            bindKnowledge(daAnJieXiVH);     // 考点
            bindStemSource(daAnJieXiVH);    // 材料原文
            bindQuestionSource(daAnJieXiVH); // 公考笔记库
        }
        bindNote(daAnJieXiVH);    // 个人笔记
        bindAskQuestions(daAnJieXiVH); // 提问
    }

    /**
     * Shows the reference answer only when answer_show is 1 and correct_answer is non-empty; under
     * manual correction, mode 0 also hides it and returns early. The non-manual branch continues
     * after hiding, so the text is still loaded into the hidden root. Each bind re-expands the
     * body and sets the up arrow, so a collapse made by the user is undone by a rebind.
     */
    public final void bindCorrectAnswer(DaAnJieXiVH daAnJieXiVH){
        int manualCorrect=exerciseData.getIip_show_manual_correct();
        int iIp_answer_show = exerciseData.getIip_answer_show();

        if (manualCorrect == 1){
            if (mode == 0 || iIp_answer_show != 1 || TextUtils.isEmpty(exerciseData.getCorrect_answer())){
                daAnJieXiVH.referenceRootLayout.setVisibility(View.GONE);
                return;
            }else {
                daAnJieXiVH.referenceRootLayout.setVisibility(View.VISIBLE);
            }
        }else {
            if (iIp_answer_show != 1 || TextUtils.isEmpty(exerciseData.getCorrect_answer())){
                daAnJieXiVH.referenceRootLayout.setVisibility(View.GONE);
            }else {
                daAnJieXiVH.referenceRootLayout.setVisibility(View.VISIBLE);
            }
        }
        RichTextImageUtils.loadImageWithPreview(daAnJieXiVH.itemView.getContext(),exerciseData.getCorrect_answer(), daAnJieXiVH.referenceAnswers,getContentWidth());
        daAnJieXiVH.referenceAnswers.setTextSize(FontSizeUtils.getFontSize());
        daAnJieXiVH.referenceTitle.setTextSize(FontSizeUtils.getFontSize());
        daAnJieXiVH.referenceArrow.setImageResource(R.mipmap.ic_arrow_topward);
        daAnJieXiVH.referenceContentLayout.setVisibility(View.VISIBLE);
        // 展开收起
        daAnJieXiVH.referenceTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (daAnJieXiVH.referenceContentLayout.getVisibility()==View.GONE){
                    daAnJieXiVH.referenceArrow.setImageResource(R.mipmap.ic_arrow_topward);
                    daAnJieXiVH.referenceContentLayout.setVisibility(View.VISIBLE);
                }else{
                    daAnJieXiVH.referenceArrow.setImageResource(R.mipmap.ic_arrow_downward);
                    daAnJieXiVH.referenceContentLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Uses the same visibility rule as the reference answer but keyed on analysis_show and
     * explanation. Unlike bindCorrectAnswer, it never resets analysisContentLayout or its arrow,
     * so the body keeps whatever expand state the layout or the last tap gave it.
     */
    public final void bindExplanation(DaAnJieXiVH daAnJieXiVH){
        int iIp_analysis_show = exerciseData.getIip_analysis_show();

        int manualCorrect=exerciseData.getIip_show_manual_correct();
        if (manualCorrect == 1){
            if (mode == 0 || iIp_analysis_show != 1 || TextUtils.isEmpty(exerciseData.getExplanation())){
                daAnJieXiVH.analysisRootLayout.setVisibility(View.GONE);
                return;
            }else {
                daAnJieXiVH.analysisRootLayout.setVisibility(View.VISIBLE);
            }
        }else {
            // 是否显示答案解析和答案解析是否为空
            if (iIp_analysis_show != 1 || TextUtils.isEmpty(exerciseData.getExplanation())){
                daAnJieXiVH.analysisRootLayout.setVisibility(View.GONE);
            }else {
                daAnJieXiVH.analysisRootLayout.setVisibility(View.VISIBLE);
            }
        }

        RichTextImageUtils.loadImageWithPreview(daAnJieXiVH.itemView.getContext(), exerciseData.getExplanation(), daAnJieXiVH.analysisText,getContentWidth());
        // 文件附件
        List<AccessoriesFileBean> analysisAcc = exerciseData.getExplanation_file();
        // Attachments from explanation_file go into their own layout, which is made visible before
        // setFiles receives the list and the fragment's host activity; an empty list hides only
        // the attachment layout.
        if (!ListUtils.isEmptyList(analysisAcc)){
            daAnJieXiVH.analysisFileLayout.setVisibility(View.VISIBLE);
            daAnJieXiVH.analysisFileLayout.setFiles(analysisAcc,fragment.getActivity());
        }else {
            daAnJieXiVH.analysisFileLayout.setVisibility(View.GONE);
        }
        daAnJieXiVH.analysisText.setTextSize(FontSizeUtils.getFontSize());
        daAnJieXiVH.analysisTitle.setTextSize(FontSizeUtils.getFontSize());

        // 展开和收起
        daAnJieXiVH.analysisTitleLayout.setOnClickListener(view -> {
            if (daAnJieXiVH.analysisContentLayout.getVisibility()==View.GONE){
                daAnJieXiVH.analysisArrow.setImageResource(R.mipmap.ic_arrow_topward);
                daAnJieXiVH.analysisContentLayout.setVisibility(View.VISIBLE);
            }else{
                daAnJieXiVH.analysisArrow.setImageResource(R.mipmap.ic_arrow_downward);
                daAnJieXiVH.analysisContentLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows the thinking section when mode is non-zero, thinking_show is 1 and at least one of tip
     * text or tip files exists. For example, empty tip text with two tip files still shows the
     * section with only the files. Content and listener are set only in the visible branch, so a
     * hidden section keeps whatever it held before.
     */
    public final void bindThinking(DaAnJieXiVH daAnJieXiVH){
        int iIp_thinking_show = exerciseData.getIip_thinking_show();
        // 思路显示加上文件
        List<AccessoriesFileBean> tipFileBeans = exerciseData.getTip_file();


        // 是否显示答题思路，以及答题思路内容
        if (mode == 0 || iIp_thinking_show != 1 || (TextUtils.isEmpty(exerciseData.getTipStr()) && ListUtils.isEmptyList(tipFileBeans))){
            daAnJieXiVH.hintRootLayout.setVisibility(View.GONE);
        }else {
            daAnJieXiVH.hintRootLayout.setVisibility(View.VISIBLE);
            RichTextImageUtils.loadImageWithPreview(daAnJieXiVH.itemView.getContext(), exerciseData.getTipStr(), daAnJieXiVH.hintText,getContentWidth());
            daAnJieXiVH.hintText.setTextSize(FontSizeUtils.getFontSize());
            daAnJieXiVH.hintTitle.setTextSize(FontSizeUtils.getFontSize());
            if (!ListUtils.isEmptyList(tipFileBeans)){
                daAnJieXiVH.tipFileLayout.setVisibility(View.VISIBLE);
                daAnJieXiVH.tipFileLayout.setFiles(tipFileBeans,fragment.getActivity());
            }else {
                daAnJieXiVH.tipFileLayout.setVisibility(View.GONE);
            }
            // Only the arrow is reset on bind; hintContentLayout's visibility comes from the
            // layout or the last tap.
            daAnJieXiVH.hintArrow.setImageResource(R.mipmap.ic_arrow_downward);
            // 展开和收起
            daAnJieXiVH.hintTitleLayout.setOnClickListener(view -> {
                if (daAnJieXiVH.hintContentLayout.getVisibility()==View.GONE){
                    daAnJieXiVH.hintArrow.setImageResource(R.mipmap.ic_arrow_topward);
                    daAnJieXiVH.hintContentLayout.setVisibility(View.VISIBLE);
                }else{
                    daAnJieXiVH.hintArrow.setImageResource(R.mipmap.ic_arrow_downward);
                    daAnJieXiVH.hintContentLayout.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Hands a non-empty knowledge list to the knowledge view, while a null or empty list hides it.
     * The non-empty branch does not itself set the view visible.
     */
    public final void bindKnowledge(DaAnJieXiVH daAnJieXiVH){
        List<KnowledgeListBean> knowledgeList = exerciseData.getKnowledgeList();
        if (knowledgeList!=null && !knowledgeList.isEmpty()){
            DaAnJieXiVH.getKnowledgeView(daAnJieXiVH).bindKnowledgeList(knowledgeList);   // 考点部分
        }else{
            DaAnJieXiVH.getKnowledgeView(daAnJieXiVH).setVisibility(View.GONE);
        }
    }

    /**
     * Shows the source material when show_explain is 1 and stem_source is non-empty; under manual
     * correction, mode 0 also hides it. bindAnalysisItem calls this only when show_explain is
     * already 1, so there the flag check always passes, leaving stem_source and mode to decide.
     * The body is forced visible on each bind.
     */
    public final void bindStemSource(DaAnJieXiVH daAnJieXiVH){
        int manualCorrect=exerciseData.getIip_show_manual_correct();

        // 是否显示材料原文
        int iIp_explain = exerciseData.getIip_show_explain();
        if (manualCorrect == 1){
            if (mode == 0 || iIp_explain != 1 || TextUtils.isEmpty(exerciseData.getStem_source())){
                daAnJieXiVH.paragraphRootLayout.setVisibility(View.GONE);
                return;
            }else {
                daAnJieXiVH.paragraphRootLayout.setVisibility(View.VISIBLE);
            }
        }else {
            if (iIp_explain != 1 || TextUtils.isEmpty(exerciseData.getStem_source())){
                daAnJieXiVH.paragraphRootLayout.setVisibility(View.GONE);
            }else {
                daAnJieXiVH.paragraphRootLayout.setVisibility(View.VISIBLE);
            }
        }
        RichTextImageUtils.loadImageWithPreview(daAnJieXiVH.itemView.getContext(), exerciseData.getStem_source(), daAnJieXiVH.paragraphText,getContentWidth());
        daAnJieXiVH.paragraphText.setTextSize(FontSizeUtils.getFontSize());
        daAnJieXiVH.paragraphTitle.setTextSize(FontSizeUtils.getFontSize());
        daAnJieXiVH.paragraphContentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Always makes the note view visible. The question id is set before the note text and images
     * are bound. onAnalysisNoteEdited writes edits back into exerciseData, so the next call here
     * shows them.
     */
    public final void bindNote(DaAnJieXiVH daAnJieXiVH){
        DaAnJieXiVH.getNoteView(daAnJieXiVH).setVisibility(View.VISIBLE);
        DaAnJieXiVH.getNoteView(daAnJieXiVH).setQuestionId(exerciseData.getQuestion_id());
        DaAnJieXiVH.getNoteView(daAnJieXiVH).bindNote(exerciseData.getNote(), exerciseData.getImages());
    }

    /**
     * Every branch of the try block leaves askLayout hidden. When origin is not 3 and either
     * homeworkId is empty or mode is 0, the method returns before building the list. Otherwise it
     * flattens msg_list and installs a fresh ExerciseAskQuestionAdapter.
     */
    public final void bindAskQuestions(DaAnJieXiVH daAnJieXiVH){
        try{
            // 提问
            if (UserSession.getOrigin() == 3){
                if (mode == 0){
                    daAnJieXiVH.askLayout.setVisibility(View.GONE);
                }else{
                    daAnJieXiVH.askLayout.setVisibility(View.GONE);
                }
            }else {
                if (TextUtils.isEmpty(homeworkId) || mode == 0){
                    daAnJieXiVH.askLayout.setVisibility(View.GONE);
                    return;
                }
                // 作业模式，不显示提问
                daAnJieXiVH.askLayout.setVisibility(View.GONE);
            }

        }catch (Exception e){
            // Exceptions from the visibility block are printed and swallowed, and execution then
            // falls through to the list setup below.
            e.printStackTrace();
        }
        // 答疑聊天数据
        List<MsgListBean> msgListBeans = exerciseData.getMsg_list();
        List<MsgListBean> flattenMsgBeans = new ArrayList<>();
        // flattenMessages receives an empty list to fill, and the adapter is given whatever list
        // that call returns.
        flattenMsgBeans = ExerciseUtils.flattenMessages(msgListBeans, flattenMsgBeans);

        // A new layout manager and adapter are created on every bind, replacing the ones
        // askRecyclerView held before.
        LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.getContext());
        daAnJieXiVH.askRecyclerView.setLayoutManager(layoutManager);
        ExerciseAskQuestionAdapter adapter = new ExerciseAskQuestionAdapter(R.layout.exercise_layout_ask_item, flattenMsgBeans);
        daAnJieXiVH.askRecyclerView.setAdapter(adapter);
        // A non-empty list only needs a refresh. An empty one gets the single emptyView created in
        // the constructor, and that same view instance is reused on every bind.
        if (!ListUtils.isEmptyList(flattenMsgBeans)){
            adapter.notifyDataSetChanged();
        }else{
            adapter.setEmptyView(emptyView);
        }
    }

    public final void bindQuestionSource(DaAnJieXiVH daAnJieXiVH){
        // 是否显示公考笔记库数据，以及显示内容
        if (mode == 0 || TextUtils.isEmpty(exerciseData.getQuestionSourceStr())){
            daAnJieXiVH.questionSourceRootLayout.setVisibility(View.GONE);
        }else {
            daAnJieXiVH.questionSourceRootLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(exerciseData.getQuestionSourceStr())){
                daAnJieXiVH.questionSourceTitleLayout.setVisibility(View.VISIBLE);
            }else{
                daAnJieXiVH.questionSourceTitleLayout.setVisibility(View.GONE);
            }

            RichTextImageUtils.loadImageWithPreview(daAnJieXiVH.itemView.getContext(), exerciseData.getQuestionSourceStr(), daAnJieXiVH.questionSourceText,getContentWidth());
            daAnJieXiVH.questionSourceText.setTextSize(FontSizeUtils.getFontSize());
            daAnJieXiVH.questionSourceTitle.setTextSize(FontSizeUtils.getFontSize());
            daAnJieXiVH.questionSourceContentLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds the user-answer row, and the user answer is always bound first. When pigai_status is
     * "1" and intell_pigai is non-empty, every other section of the row is hidden and none of
     * their binders run. Otherwise the section binders run in a fixed order, each deciding its own
     * visibility.
     */
    public final void bindZuoDa(RecyclerView.ViewHolder holder){
        ZuoDaFenXiVH zuoDaFenXiVH = (ZuoDaFenXiVH)holder;
        // 用户答案
        bindUserAnswerItem(zuoDaFenXiVH);

        String pigaiStatus = exerciseData.getPigai_status();
        String intell_pigai = exerciseData.getIntell_pigai();
        if (TextUtils.equals("1", pigaiStatus) && !TextUtils.isEmpty(intell_pigai)){
            //审核中,只展示 我的作答 板块,其他板块全部隐藏
            ZuoDaFenXiVH.getVideoView(zuoDaFenXiVH).setVisibility(View.GONE);
            zuoDaFenXiVH.teacherCorrectLayout.setVisibility(View.GONE);
            zuoDaFenXiVH.answerCardCorrectionLayout.setVisibility(View.GONE);

            zuoDaFenXiVH.videoAnswerRootLayout.setVisibility(View.GONE);
            zuoDaFenXiVH.videoCorrectRootLayout.setVisibility(View.GONE);
            zuoDaFenXiVH.overallRootLayout.setVisibility(View.GONE);
            zuoDaFenXiVH.youDianRootLayout.setVisibility(View.GONE);
            zuoDaFenXiVH.wenTiRootLayout.setVisibility(View.GONE);
            zuoDaFenXiVH.zhenDuanRootLayout.setVisibility(View.GONE);
            zuoDaFenXiVH.suggestionRootLayout.setVisibility(View.GONE);
            zuoDaFenXiVH.teacherCommentRootLayout.setVisibility(View.GONE);
        }else {
            //考试有讲解视频，作业讲解视频不显示
            if (TextUtils.isEmpty(homeworkId)){
                // With a homeworkId set, bindExplainMedia is skipped, and the explanation video
                // view keeps whatever visibility it already had.
                bindExplainMedia(zuoDaFenXiVH);
            }
            // 人工批改的教师批注
            bindCanvasCorrection(zuoDaFenXiVH);
            // 人工批改的答题卡批改
            bindManualCorrectImages(zuoDaFenXiVH);
            // 人工批改的视频显示
            bindVideoAnswer(zuoDaFenXiVH);
            // 人工批改的视频批改
            bindVideoCorrect(zuoDaFenXiVH);
            // 总体评价
            bindOverallComment(zuoDaFenXiVH);
            // 优点
            bindYouDian(zuoDaFenXiVH);
            // 问题
            bindWenTi(zuoDaFenXiVH);
            // 诊断
            bindZhenDuan(zuoDaFenXiVH);
            // 建议
            bindSuggestion(zuoDaFenXiVH);
            // 老师评论
            bindTeacherComment(zuoDaFenXiVH);
        }

    }

    /**
     * Shows the explanation video view and passes it the media id list with the activity when
     * explain_media_ids is non-empty; otherwise the view is hidden.
     */
    public final void bindExplainMedia(ZuoDaFenXiVH zuoDaFenXiVH){
        if (!ListUtils.isEmptyList(exerciseData.getExplain_media_ids())){
            ZuoDaFenXiVH.getVideoView(zuoDaFenXiVH).setVisibility(View.VISIBLE);
            ZuoDaFenXiVH.getVideoView(zuoDaFenXiVH).bindData(exerciseData.getExplain_media_ids(), activity);
        }else{
            ZuoDaFenXiVH.getVideoView(zuoDaFenXiVH).setVisibility(View.GONE);
        }

    }

    /**
     * Teacher annotation section. Mode 0 hides it and skips everything else, including the toggle
     * listener. Otherwise it is set visible and then hidden again unless manual correction is on
     * and homework_correct holds a remark, canvas pages or correction files. For example, a bean
     * with only one correction file stays visible with the canvas list hidden and the file layout
     * shown.
     */
    public final void bindCanvasCorrection(ZuoDaFenXiVH zuoDaFenXiVH){
        if (mode == 0){
            zuoDaFenXiVH.teacherCorrectLayout.setVisibility(View.GONE);
        }else{
            zuoDaFenXiVH.teacherCorrectLayout.setVisibility(View.VISIBLE);
            int manualCorrect = exerciseData.getIip_show_manual_correct();
            if (manualCorrect == 1){
                HomeworkCorrectBean homeworkCorrectBean = exerciseData.getHomework_correct();

                if (homeworkCorrectBean!=null){
                    List<AccessoriesFileBean> correctFileList = homeworkCorrectBean.getAppendant();
                    List<AccessoriesFileBean> canvasLists = homeworkCorrectBean.getCanvasInfo();// 批改信息
                    String remark = homeworkCorrectBean.getRemark();// 教师批注

                    if (TextUtils.isEmpty(remark) && ListUtils.isEmptyList(correctFileList)
                            && ListUtils.isEmptyList(canvasLists)){
                        // 1、备注没内容 2、批改信息没有数据 3、批改文件没有数据
                        zuoDaFenXiVH.teacherCorrectLayout.setVisibility(View.GONE);
                    }else {
                        zuoDaFenXiVH.teacherCorrectLayout.setVisibility(View.VISIBLE);
                    }
                    // 教师批注
                    RichTextImageUtils.loadImage(fragment.getContext(), remark, zuoDaFenXiVH.teacherCorrectText);
                    if (!ListUtils.isEmptyList(canvasLists)){
                        zuoDaFenXiVH.canvasList.setVisibility(View.VISIBLE);
                        // Horizontal list of canvas pages, given a new layout manager on every
                        // bind.
                        LinearLayoutManager layoutManager = new LinearLayoutManager(zuoDaFenXiVH.itemView.getContext(), LinearLayoutManager.HORIZONTAL,false);
                        zuoDaFenXiVH.canvasList.setLayoutManager(layoutManager);

                        // 按页滑动
                        SnapHelper snapHelper = new PagerSnapHelper();
                        // RecyclerView holds a single OnFlingListener, and
                        // SnapHelper.attachToRecyclerView throws IllegalStateException when a
                        // different one is already set. Each bind creates a new PagerSnapHelper,
                        // so the previous listener is cleared first to let the new helper attach
                        // on a rebind.
                        zuoDaFenXiVH.canvasList.setOnFlingListener(null);
                        snapHelper.attachToRecyclerView(zuoDaFenXiVH.canvasList);


                        // The canvas adapter receives the page list together with the host
                        // fragment's child fragment manager.
                        AnalysisHorizontalListAdapter listAdapter = new AnalysisHorizontalListAdapter(R.layout.fragment_accessories,canvasLists,fragment.getChildFragmentManager());
                        zuoDaFenXiVH.canvasList.setAdapter(listAdapter);
                    }else {
                        zuoDaFenXiVH.canvasList.setVisibility(View.GONE);
                    }

                    // 批改文件
                    if (!ListUtils.isEmptyList(correctFileList)){
                        zuoDaFenXiVH.teacherCorrectFileLayout.setVisibility(View.VISIBLE);
                        zuoDaFenXiVH.teacherCorrectFileLayout.setFiles(correctFileList,fragment.getActivity());
                    }else{
                        zuoDaFenXiVH.teacherCorrectFileLayout.setVisibility(View.GONE);
                    }
                }else {
                    zuoDaFenXiVH.teacherCorrectLayout.setVisibility(View.GONE);
                }

            }else {
                zuoDaFenXiVH.teacherCorrectLayout.setVisibility(View.GONE);
            }

            // Only the arrow is reset here; teacherCorrectContentLayout keeps its previous
            // visibility until the title is tapped.
            zuoDaFenXiVH.teacherCorrectArrow.setImageResource(R.mipmap.ic_arrow_downward);
            // 展开和收起
            zuoDaFenXiVH.teacherCorrectTitleLayout.setOnClickListener(view -> {
                if (zuoDaFenXiVH.teacherCorrectContentLayout.getVisibility()==View.GONE){
                    zuoDaFenXiVH.teacherCorrectArrow.setImageResource(R.mipmap.ic_arrow_topward);
                    zuoDaFenXiVH.teacherCorrectContentLayout.setVisibility(View.VISIBLE);
                }else{
                    zuoDaFenXiVH.teacherCorrectArrow.setImageResource(R.mipmap.ic_arrow_downward);
                    zuoDaFenXiVH.teacherCorrectContentLayout.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Shows teacher_comment as plain text when mode is non-zero and the comment is non-empty.
     * Title icon, text sizes, text and toggle are set on every bind, even when the section ends up
     * hidden.
     */
    public final void bindTeacherComment(ZuoDaFenXiVH zuoDaFenXiVH){
        if (mode == 0 || TextUtils.isEmpty(exerciseData.getTeacher_comment())){
            zuoDaFenXiVH.teacherCommentRootLayout.setVisibility(View.GONE);
        }else {
            zuoDaFenXiVH.teacherCommentRootLayout.setVisibility(View.VISIBLE);
        }
        // The same icon resource is placed at the start of each section title in this row, with no
        // drawables on the other three sides.
        zuoDaFenXiVH.teacherCommentTitle.setCompoundDrawablesWithIntrinsicBounds(zuoDaFenXiVH.itemView.getContext().getResources().getDrawable(R.drawable.shape_new_exercise_analysis_item_icon),
                null,
                null,
                null);
        zuoDaFenXiVH.teacherCommentTitle.setTextSize(FontSizeUtils.getFontSize());
        zuoDaFenXiVH.teacherCommentText.setText(exerciseData.getTeacher_comment());
        zuoDaFenXiVH.teacherCommentText.setTextSize(FontSizeUtils.getFontSize());
        zuoDaFenXiVH.teacherCommentTitleLayout.setOnClickListener(view -> {
            if (zuoDaFenXiVH.teacherCommentContentLayout.getVisibility()==View.GONE){
                zuoDaFenXiVH.teacherCommentArrow.setImageResource(R.mipmap.ic_arrow_topward);
                zuoDaFenXiVH.teacherCommentContentLayout.setVisibility(View.VISIBLE);
            }else{
                zuoDaFenXiVH.teacherCommentArrow.setImageResource(R.mipmap.ic_arrow_downward);
                zuoDaFenXiVH.teacherCommentContentLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Advice section. With both correction flags 0 it is hidden, and the AI path reads the advice
     * entry of answer_explain. The manual path needs a non-zero mode with has_score_point 1 and
     * is_essay 1, and shows question_advice from the first correct_text_result. If the manual list
     * or its content bean is null, visibility is left as it was.
     */
    public final void bindSuggestion(ZuoDaFenXiVH zuoDaFenXiVH) {
        // 是否主观题
        int hasScorePoint = exerciseData.getHas_score_point();
        int isEssay = exerciseData.getIs_essay();

        int iIp_show_ai_correct = exerciseData.getIip_show_ai_correct();
        int manualCorrect=exerciseData.getIip_show_manual_correct();

        zuoDaFenXiVH.suggestionTitle.setCompoundDrawablesWithIntrinsicBounds(zuoDaFenXiVH.itemView.getContext().getResources().getDrawable(R.drawable.shape_new_exercise_analysis_item_icon),
                null,
                null,
                null);

        zuoDaFenXiVH.suggestionTitle.setTextSize(FontSizeUtils.getFontSize());
        zuoDaFenXiVH.suggestionText.setTextSize(FontSizeUtils.getFontSize());

        if (iIp_show_ai_correct == 0 && manualCorrect == 0){
            // ai纠错和人工纠错都是0，则不显示该部分内容
            zuoDaFenXiVH.suggestionRootLayout.setVisibility(View.GONE);
        }else if(iIp_show_ai_correct == 1){
            //ai纠错展示
            List<EMyPaperNoLevelListDataDetail.AnswerExplainBean> answerExplain = exerciseData.answer_explain;
            // Advice sits at index 5 of answer_explain. A list shorter than six entries hides it.
            if (ListUtils.isEmptyList(answerExplain) || answerExplain.size() <= 5 || answerExplain.get(5).getIs_show() != 1){
                zuoDaFenXiVH.suggestionRootLayout.setVisibility(View.GONE);
            }else {
                EMyPaperNoLevelListDataDetail.AnswerExplainBean.CquestionAdviceOntentBean adviceContent = answerExplain.get(5).getCquestionAdvice_ontent();
                // An advice entry marked shown but lacking its advice bean still hides the
                // section; otherwise the bean's text is rendered through
                // RichTextImageUtils.loadImage.
                if (adviceContent==null){
                    zuoDaFenXiVH.suggestionRootLayout.setVisibility(View.GONE);
                }else {
                    zuoDaFenXiVH.suggestionRootLayout.setVisibility(View.VISIBLE);
                    String suggestion = adviceContent.getText();
                    RichTextImageUtils.loadImage(zuoDaFenXiVH.itemView.getContext(),suggestion,zuoDaFenXiVH.suggestionText);
                }
            }
        }else if (manualCorrect == 1){
            //人工纠错展示
            if (mode == 0 || hasScorePoint != 1 || isEssay != 1){
                zuoDaFenXiVH.suggestionRootLayout.setVisibility(View.GONE);
            }else {
                ManualCorrectListBean correctListBean = exerciseData.getManual_correct_list();
                if (correctListBean!=null){
                    ManualCorrectContentBean correctContentBean = correctListBean.getManual_correct_content();
                    if (correctContentBean!=null){
                        List<CorrectTextResultBean> results = correctContentBean.getCorrect_text_result();
                        if (ListUtils.isEmptyList(results)){
                            zuoDaFenXiVH.suggestionRootLayout.setVisibility(View.GONE);
                        }else {
                            zuoDaFenXiVH.suggestionRootLayout.setVisibility(View.VISIBLE);
                            // Only the first correct_text_result is read, the same entry the other
                            // manual sections in this row use.
                            String suggestion = results.get(0).getQuestion_advice();

                            RichTextImageUtils.loadImage(zuoDaFenXiVH.itemView.getContext(),suggestion,zuoDaFenXiVH.suggestionText);
                        }
                    }
                }
            }
        }

        zuoDaFenXiVH.suggestionTitleLayout.setOnClickListener(view -> {
            if (zuoDaFenXiVH.suggestionContentLayout.getVisibility()==View.GONE){
                zuoDaFenXiVH.suggestionArrow.setImageResource(R.mipmap.ic_arrow_topward);
                zuoDaFenXiVH.suggestionContentLayout.setVisibility(View.VISIBLE);
            }else{
                zuoDaFenXiVH.suggestionArrow.setImageResource(R.mipmap.ic_arrow_downward);
                zuoDaFenXiVH.suggestionContentLayout.setVisibility(View.GONE);
            }
        });
    }

    public final void bindZhenDuan(ZuoDaFenXiVH zuoDaFenXiVH) {
        int iIp_show_ai_correct = exerciseData.getIip_show_ai_correct();
        List<EMyPaperNoLevelListDataDetail.AnswerExplainBean> answerExplain = exerciseData.answer_explain;// 数据集合
        // Diagnosis section, AI only: shown when AI correction is 1 and answer_explain has at
        // least five entries with entry 4 marked is_show 1; a list of four entries hides it.
        // Manual correction never shows this section. Title, content and toggle are bound only in
        // the shown branch.
        if (iIp_show_ai_correct == 1 && !ListUtils.isEmptyList(answerExplain) && answerExplain.size() > 4 && answerExplain.get(4).getIs_show() == 1){
            zuoDaFenXiVH.zhenDuanRootLayout.setVisibility(View.VISIBLE);
            zuoDaFenXiVH.zhenDuanTitle.setCompoundDrawablesWithIntrinsicBounds(zuoDaFenXiVH.itemView.getContext().getResources().getDrawable(R.drawable.shape_new_exercise_analysis_item_icon),
                    null,
                    null,
                    null);
            zuoDaFenXiVH.zhenDuanTitle.setTextSize(FontSizeUtils.getFontSize());
            bindDiagnose(zuoDaFenXiVH,answerExplain);
            zuoDaFenXiVH.zhenDuanTitleLayout.setOnClickListener(view -> {
                if (zuoDaFenXiVH.zhenDuanContentLayout.getVisibility()==View.GONE){
                    zuoDaFenXiVH.zhenDuanArrow.setImageResource(R.mipmap.ic_arrow_topward);
                    zuoDaFenXiVH.zhenDuanContentLayout.setVisibility(View.VISIBLE);
                }else{
                    zuoDaFenXiVH.zhenDuanArrow.setImageResource(R.mipmap.ic_arrow_downward);
                    zuoDaFenXiVH.zhenDuanContentLayout.setVisibility(View.GONE);
                }
            });
        }else{
            zuoDaFenXiVH.zhenDuanRootLayout.setVisibility(View.GONE);
        }
    }

    public final void bindDiagnose(ZuoDaFenXiVH zuoDaFenXiVH,List<EMyPaperNoLevelListDataDetail.AnswerExplainBean> answerExplain){

        // Reads the diagnose bean at index 4, which bindZhenDuan has already checked exists. A
        // null bean leaves the section untouched. The header is replaced only when its text is
        // non-empty, so otherwise it keeps its layout or previous text.
        EMyPaperNoLevelListDataDetail.AnswerExplainBean.DiagnoseContentBean d = answerExplain.get(4).getDiagnose_content();
        if (d!=null){
            String title=d.getHeader_text();
            if (!TextUtils.isEmpty(title)){
                zuoDaFenXiVH.zhenDuanHeader.setText(title);
            }
            // Both description labels take the current skin colour on every bind, matching the
            // header row's score colour.
            zuoDaFenXiVH.zhenDuanDesc2.setTextColor(zuoDaFenXiVH.itemView.getContext().getResources().getColor(UserSession.getSkinMainColor()));
            List<EMyPaperNoLevelListDataDetail.AnswerExplainBean.DiagnoseContentBean.MissPointBean> missPointBeans = d.getMiss_point();
            // Missing and inaccurate points each become their own YaoDian list with a fresh layout
            // manager and adapter; each list's wrapper layout is hidden when its points are empty.
            if (!ListUtils.isEmptyList(missPointBeans)){
                zuoDaFenXiVH.missingYaoDianLayout.setVisibility(View.VISIBLE);
                zuoDaFenXiVH.missingYaoDianList.setLayoutManager(new LinearLayoutManager(zuoDaFenXiVH.itemView.getContext()));

                ArrayList<YaoDian> yaoDianArrayList = new ArrayList<>();
                fillYaoDians(yaoDianArrayList,missPointBeans);

                YaoDianAdapter yaoDianAdapter = new YaoDianAdapter(yaoDianArrayList);
                zuoDaFenXiVH.missingYaoDianList.setAdapter(yaoDianAdapter);

            }else{
                zuoDaFenXiVH.missingYaoDianLayout.setVisibility(View.GONE);
            }

            zuoDaFenXiVH.zhenDuanDesc3.setTextColor(zuoDaFenXiVH.itemView.getContext().getResources().getColor(UserSession.getSkinMainColor()));
            // Inaccurate points share the MissPointBean type with missing points, so both go
            // through fillYaoDians in the same way.
            List<EMyPaperNoLevelListDataDetail.AnswerExplainBean.DiagnoseContentBean.MissPointBean> inaccuracyPointBeans = d.getInaccurate_point();
            if (!ListUtils.isEmptyList(inaccuracyPointBeans)){
                zuoDaFenXiVH.inaccurateYaoDianLayout.setVisibility(View.VISIBLE);
                zuoDaFenXiVH.inaccurateYaoDianList.setLayoutManager(new LinearLayoutManager(zuoDaFenXiVH.itemView.getContext()));

                ArrayList<YaoDian> inAccuracyYaoDianArrayList = new ArrayList<>();
                fillYaoDians(inAccuracyYaoDianArrayList,inaccuracyPointBeans);

                YaoDianAdapter inAccuracyYaoDianAdapter = new YaoDianAdapter(inAccuracyYaoDianArrayList);
                zuoDaFenXiVH.inaccurateYaoDianList.setAdapter(inAccuracyYaoDianAdapter);

            }else{
                zuoDaFenXiVH.inaccurateYaoDianLayout.setVisibility(View.GONE);
            }

        }
    }

    /***
     * 填充要点
     */
    public final void fillYaoDians(ArrayList<YaoDian> yaoDianList,List<EMyPaperNoLevelListDataDetail.AnswerExplainBean.DiagnoseContentBean.MissPointBean> pointBeans){
        // Appends one YaoDian per point to the caller's list without clearing it; a null or empty
        // point list adds nothing. Each show flag is true exactly when its material string is
        // non-empty. For example, an empty material_content with a non-empty material_analysis
        // shows only the analysis.
        if (pointBeans!=null && pointBeans.size()>0){
            for (EMyPaperNoLevelListDataDetail.AnswerExplainBean.DiagnoseContentBean.MissPointBean m:pointBeans){
                YaoDian ya = new YaoDian();
                ya.setNiDeDaAn(m.getUser_answer());
                ya.setScore(m.getUser_score());
                ya.setStandardAnswer(m.getStandard_answer());
                ya.setStandardScore(m.getStandard_score());
                ya.setDuiYingCaiLiao(m.getMaterial_content());
                ya.setDuiYingCaiLiaoShow(!TextUtils.isEmpty(m.getMaterial_content()));
                ya.setYaoDianJiangJie(m.getMaterial_analysis());
                ya.setYaoDianJiangJieShow(!TextUtils.isEmpty(m.getMaterial_analysis()));

                yaoDianList.add(ya);
            }
        }

    }

    /**
     * Problem section. Both flags 0 hide it; otherwise a new WenTi list and adapter are attached
     * first and filled afterwards. The AI path reads defect_content at index 3, making one WenTi
     * per part with its title and list. The manual path needs a non-zero mode and a non-null
     * manual bean, and shows the first result's question_issue as one untitled WenTi, hiding the
     * section when that issue is empty.
     */
    public final void bindWenTi(ZuoDaFenXiVH zuoDaFenXiVH) {
        int iIp_show_ai_correct = exerciseData.getIip_show_ai_correct();
        int manualCorrect=exerciseData.getIip_show_manual_correct();
        int isEssay = exerciseData.getIs_essay();//主观题

        zuoDaFenXiVH.wenTiTitle.setCompoundDrawablesWithIntrinsicBounds(zuoDaFenXiVH.itemView.getContext().getResources().getDrawable(R.drawable.shape_new_exercise_analysis_item_icon),
                null,
                null,
                null);

        zuoDaFenXiVH.wenTiTitle.setTextSize(FontSizeUtils.getFontSize());

        if (iIp_show_ai_correct == 0 && manualCorrect == 0){
            // 没有AI纠错也没有人工纠错
            zuoDaFenXiVH.wenTiRootLayout.setVisibility(View.GONE);
        }else{
            // 有纠错
            ArrayList<WenTi> wenTiArrayList = new ArrayList<>();
            // The adapter is bound to the list while it is still empty, so the
            // notifyDataSetChanged calls after filling are what make the new entries appear.
            RecyclerView.Adapter wenTiAdapter = new WenTiAdapter(wenTiArrayList);
            zuoDaFenXiVH.wenTiList.setLayoutManager(new LinearLayoutManager(zuoDaFenXiVH.itemView.getContext()));
            zuoDaFenXiVH.wenTiList.setAdapter(wenTiAdapter);
            if (iIp_show_ai_correct == 1){
                List<EMyPaperNoLevelListDataDetail.AnswerExplainBean> answerExplain = exerciseData.answer_explain;// 数据集合
                if (ListUtils.isEmptyList(answerExplain) || answerExplain.size() <= 3 || answerExplain.get(3).getIs_show() != 1){
                    zuoDaFenXiVH.wenTiRootLayout.setVisibility(View.GONE);
                }else {
                    List<EMyPaperNoLevelListDataDetail.AnswerExplainBean.DefectContentBean> defectContentBeans = answerExplain.get(3).getDefect_content();
                    if (ListUtils.isEmptyList(defectContentBeans)){
                        zuoDaFenXiVH.wenTiRootLayout.setVisibility(View.GONE);
                    }else{
                        zuoDaFenXiVH.wenTiRootLayout.setVisibility(View.VISIBLE);

                        for (EMyPaperNoLevelListDataDetail.AnswerExplainBean.DefectContentBean d:defectContentBeans){
                            WenTi wenTi = new WenTi();
                            wenTi.setTitle(d.getPart_name());
                            wenTi.setContent(d.getList());

                            wenTiArrayList.add(wenTi);
                        }
                    }
                    wenTiAdapter.notifyDataSetChanged();
                }
            }else if (manualCorrect == 1){
                ManualCorrectListBean m = exerciseData.getManual_correct_list();
                if (mode == 0 || m==null){
                    zuoDaFenXiVH.wenTiRootLayout.setVisibility(View.GONE);
                }else{
                    ManualCorrectContentBean manualCorrectContentBean = m.getManual_correct_content();
                    if (manualCorrectContentBean==null){
                        zuoDaFenXiVH.wenTiRootLayout.setVisibility(View.GONE);
                    }else{
                        List<CorrectTextResultBean> correctTextResultBeans = manualCorrectContentBean.getCorrect_text_result();
                        if (ListUtils.isEmptyList(correctTextResultBeans)){
                            zuoDaFenXiVH.wenTiRootLayout.setVisibility(View.GONE);
                        }else{
                            zuoDaFenXiVH.wenTiRootLayout.setVisibility(View.VISIBLE);
                            String question_issue = correctTextResultBeans.get(0).getQuestion_issue();
                            if (!TextUtils.isEmpty(question_issue)){
                                WenTi wenTi = new WenTi();
                                wenTi.setContent(question_issue);
                                wenTiArrayList.add(wenTi);
                                wenTiAdapter.notifyDataSetChanged();
                            }else{
                                zuoDaFenXiVH.wenTiRootLayout.setVisibility(View.GONE);
                            }
                        }
                    }

                }
            }
        }

        // 展开和收起
        zuoDaFenXiVH.wenTiTitleLayout.setOnClickListener(view -> {
            if (zuoDaFenXiVH.wenTiContentLayout.getVisibility()==View.GONE){
                zuoDaFenXiVH.wenTiArrow.setImageResource(R.mipmap.ic_arrow_topward);
                zuoDaFenXiVH.wenTiContentLayout.setVisibility(View.VISIBLE);
            }else{
                zuoDaFenXiVH.wenTiArrow.setImageResource(R.mipmap.ic_arrow_downward);
                zuoDaFenXiVH.wenTiContentLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Merit section, built like bindWenTi but reading merit_content at index 2 on the AI path. The
     * manual path needs a non-zero mode with has_score_point 1 and is_essay 1. It adds
     * question_merit from the first result without an emptiness check, so the section shows even
     * when that string is empty.
     */
    public final void bindYouDian(ZuoDaFenXiVH zuoDaFenXiVH){
        // 是否主观题
        int hasScorePoint = exerciseData.getHas_score_point();
        int isEssay = exerciseData.getIs_essay();

        int iIp_show_ai_correct = exerciseData.getIip_show_ai_correct();
        int manualCorrect=exerciseData.getIip_show_manual_correct();

        zuoDaFenXiVH.youDianTitle.setCompoundDrawablesWithIntrinsicBounds(zuoDaFenXiVH.itemView.getContext().getResources().getDrawable(R.drawable.shape_new_exercise_analysis_item_icon),
                null,
                null,
                null);

        zuoDaFenXiVH.youDianTitle.setTextSize(FontSizeUtils.getFontSize());

        if (iIp_show_ai_correct == 0 && manualCorrect == 0){
            // 没有AI纠错也没有人工纠错
            zuoDaFenXiVH.youDianRootLayout.setVisibility(View.GONE);
        }else{
            // 有纠错
            ArrayList<YouDian> youDianArrayList = new ArrayList<>();
            RecyclerView.Adapter youDianAdapter = new YouDianAdapter(youDianArrayList);
            zuoDaFenXiVH.youDianList.setLayoutManager(new LinearLayoutManager(zuoDaFenXiVH.itemView.getContext()));
            zuoDaFenXiVH.youDianList.setAdapter(youDianAdapter);
            if (iIp_show_ai_correct == 1){
                List<EMyPaperNoLevelListDataDetail.AnswerExplainBean> answerExplain = exerciseData.answer_explain;// 数据集合
                // AI example: an answer_explain of three entries with entry 2 marked is_show 1 and
                // two merit parts yields two YouDian rows; a list of only two entries hides the
                // section.
                if (ListUtils.isEmptyList(answerExplain) || answerExplain.size() <= 2 || answerExplain.get(2).getIs_show() != 1){
                    zuoDaFenXiVH.youDianRootLayout.setVisibility(View.GONE);
                }else {
                    List<EMyPaperNoLevelListDataDetail.AnswerExplainBean.MeritContentBean> meritContentBeans = answerExplain.get(2).getMerit_content();
                    if (ListUtils.isEmptyList(meritContentBeans)){
                        zuoDaFenXiVH.youDianRootLayout.setVisibility(View.GONE);
                    }else{
                        zuoDaFenXiVH.youDianRootLayout.setVisibility(View.VISIBLE);

                        for (EMyPaperNoLevelListDataDetail.AnswerExplainBean.MeritContentBean d:meritContentBeans){
                            YouDian youDian = new YouDian();
                            youDian.setTitle(d.getPart_name());
                            youDian.setContent(d.getList());

                            youDianArrayList.add(youDian);
                        }
                    }
                    youDianAdapter.notifyDataSetChanged();
                }
            }else if (manualCorrect == 1){
                if (mode == 0 || hasScorePoint != 1 || isEssay != 1){
                    zuoDaFenXiVH.youDianRootLayout.setVisibility(View.GONE);
                }else{
                    ManualCorrectListBean m = exerciseData.getManual_correct_list();
                    if (m==null){
                        zuoDaFenXiVH.youDianRootLayout.setVisibility(View.GONE);
                    }else{
                        ManualCorrectContentBean manualCorrectContentBean = m.getManual_correct_content();
                        if (manualCorrectContentBean==null){
                            zuoDaFenXiVH.youDianRootLayout.setVisibility(View.GONE);
                        }else{
                            List<CorrectTextResultBean> correctTextResultBeans = manualCorrectContentBean.getCorrect_text_result();
                            if (ListUtils.isEmptyList(correctTextResultBeans)){
                                zuoDaFenXiVH.youDianRootLayout.setVisibility(View.GONE);
                            }else{
                                zuoDaFenXiVH.youDianRootLayout.setVisibility(View.VISIBLE);
                                String question_merit = correctTextResultBeans.get(0).getQuestion_merit();

                                YouDian youDian = new YouDian();
                                youDian.setContent(question_merit);
                                youDianArrayList.add(youDian);
                                youDianAdapter.notifyDataSetChanged();

                            }
                        }

                    }

                }
            }
        }

        zuoDaFenXiVH.youDianTitleLayout.setOnClickListener(view -> {
            if (zuoDaFenXiVH.youDianContentLayout.getVisibility()==View.GONE){
                zuoDaFenXiVH.youDianArrow.setImageResource(R.mipmap.ic_arrow_topward);
                zuoDaFenXiVH.youDianContentLayout.setVisibility(View.VISIBLE);
            }else{
                zuoDaFenXiVH.youDianArrow.setImageResource(R.mipmap.ic_arrow_downward);
                zuoDaFenXiVH.youDianContentLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 绑定总体评价
     */
    public final void bindOverallComment(ZuoDaFenXiVH zuoDaFenXiVH){
        // Overall-evaluation section. Its title label depends only on has_score_point, with 0
        // picking the first label. The AI path shows entry 1's evaluation text when it is
        // non-empty. The manual path shows the first result's question_evaluation when it is
        // non-empty.
        zuoDaFenXiVH.overallText.setTextSize(FontSizeUtils.getFontSize());
        // 是否主观题
        int hasScorePoint = exerciseData.getHas_score_point();
        int isEssay = exerciseData.getIs_essay();

        if(hasScorePoint == 0){
            zuoDaFenXiVH.overallTitle.setText("文字点评");
        }else {
            zuoDaFenXiVH.overallTitle.setText("总体评价");
        }

        int iIp_show_ai_correct = exerciseData.getIip_show_ai_correct();
        int manualCorrect=exerciseData.getIip_show_manual_correct();

        if (iIp_show_ai_correct == 0 && manualCorrect == 0){
            // ai纠错和人工纠错都是0，则不显示该部分内容
            zuoDaFenXiVH.overallRootLayout.setVisibility(View.GONE);
        }else if(iIp_show_ai_correct == 1){ //ai纠错
            List<EMyPaperNoLevelListDataDetail.AnswerExplainBean> answerExplain = exerciseData.answer_explain;
            // answer_explain is read by fixed index: 0 user answer, 1 overall, 2 merit, 3 defect,
            // 4 diagnose, 5 advice. A list too short for the index used hides the block.
            if (ListUtils.isEmptyList(answerExplain) || answerExplain.size() <= 1 || answerExplain.get(1).getIs_show() != 1){
                zuoDaFenXiVH.overallRootLayout.setVisibility(View.GONE);
            }else {
                // getAllEvaluate_content is dereferenced directly, so entry 1 must carry an
                // evaluation bean whenever it is marked shown.
                String content = answerExplain.get(1).getAllEvaluate_content().getText();//富文本

                if (!TextUtils.isEmpty(content)){
                    zuoDaFenXiVH.overallRootLayout.setVisibility(View.VISIBLE);
                    RichTextImageUtils.loadImage(zuoDaFenXiVH.itemView.getContext(), content, zuoDaFenXiVH.overallText);
                }else {
                    zuoDaFenXiVH.overallRootLayout.setVisibility(View.GONE);
                }


            }
        }else if (manualCorrect == 1){ // 人工纠错
            // Manual gate example: has_score_point 0 passes whatever is_essay is; has_score_point
            // 1 with is_essay 1 passes; has_score_point 1 with is_essay 0 hides the section. Mode
            // 0 hides it in every case.
            if (mode == 0 || (hasScorePoint != 0 && isEssay != 1)){
                zuoDaFenXiVH.overallRootLayout.setVisibility(View.GONE);
            }else {
                ManualCorrectListBean m = exerciseData.getManual_correct_list();
                if (m==null){
                    zuoDaFenXiVH.overallRootLayout.setVisibility(View.GONE);
                }else {
                    ManualCorrectContentBean manualCorrectContentBean = m.getManual_correct_content();
                    if (manualCorrectContentBean==null){
                        zuoDaFenXiVH.overallRootLayout.setVisibility(View.GONE);
                    }else {
                        List<CorrectTextResultBean> correctTextResultBeans = manualCorrectContentBean.getCorrect_text_result();
                        if (ListUtils.isEmptyList(correctTextResultBeans)){
                            zuoDaFenXiVH.overallRootLayout.setVisibility(View.GONE);
                        }else{
                            String question_evaluation = correctTextResultBeans.get(0).getQuestion_evaluation();

                            if (!TextUtils.isEmpty(question_evaluation)){
                                zuoDaFenXiVH.overallRootLayout.setVisibility(View.VISIBLE);
                                RichTextImageUtils.loadImage(zuoDaFenXiVH.itemView.getContext(), question_evaluation, zuoDaFenXiVH.overallText);
                            }else {
                                zuoDaFenXiVH.overallRootLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        }

        zuoDaFenXiVH.overallTitleLayout.setOnClickListener(view -> {
            if (zuoDaFenXiVH.overallContentLayout.getVisibility()==View.GONE){
                zuoDaFenXiVH.overallArrow.setImageResource(R.mipmap.ic_arrow_topward);
                zuoDaFenXiVH.overallContentLayout.setVisibility(View.VISIBLE);
            }else{
                zuoDaFenXiVH.overallArrow.setImageResource(R.mipmap.ic_arrow_downward);
                zuoDaFenXiVH.overallContentLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 绑定视频作答
     */
    public final void bindVideoAnswer(ZuoDaFenXiVH zuoDaFenXiVH){
        // Shows the video-answer block only when user_answer_video is non-empty. The click
        // listener is installed either way and hands the URL read at bind time to playVideo.
        String answerVideo = exerciseData.getUser_answer_video();
        if (!TextUtils.isEmpty(answerVideo)){
            zuoDaFenXiVH.videoAnswerRootLayout.setVisibility(View.VISIBLE);
        }else{
            zuoDaFenXiVH.videoAnswerRootLayout.setVisibility(View.GONE);
        }
        zuoDaFenXiVH.videoAnswerClickArea.setOnClickListener(view -> playVideo(answerVideo,view));
    }

    /**
     * 绑定视频批改
     */
    public final void bindVideoCorrect(ZuoDaFenXiVH zuoDaFenXiVH){
        // Runs only with manual correction on and a non-zero mode; otherwise the video-correction
        // block keeps its current visibility and listener. manual_comment_mode is first checked
        // for the value 2. The checks on the first correct_video_result URL then set visibility
        // again: a non-empty first URL shows the block, and a null content bean, empty list or
        // empty URL hides it.
        int iIp_show_manual_correct = exerciseData.getIip_show_manual_correct();
        if (iIp_show_manual_correct == 1 && mode != 0){
            String videoCorrectUrl = "";
            ManualCorrectListBean correctListBean = exerciseData.getManual_correct_list();
            if (correctListBean !=null){
                String manual_comment_mode = correctListBean.getManual_comment_mode();// 批改方式，逗号分隔；2:视频
                if (!TextUtils.isEmpty(manual_comment_mode)){
                    // Each comma-separated entry is parsed with Integer.valueOf, so entries must
                    // be plain integers. "1,2" contains 2 and marks the block visible, while an
                    // entry with a stray space makes Integer.valueOf throw NumberFormatException.
                    String[] str = manual_comment_mode.split(",");
                    for (String s:str){
                        if (2 == Integer.valueOf(s).intValue()){
                            zuoDaFenXiVH.videoCorrectRootLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }else {
                    zuoDaFenXiVH.videoCorrectRootLayout.setVisibility(View.GONE);
                }

                ManualCorrectContentBean manualCorrectContentBean = correctListBean.getManual_correct_content();
                if (manualCorrectContentBean!=null){
                    List<String> videoCorrect = manualCorrectContentBean.getCorrect_video_result();
                    if (!ListUtils.isEmptyList(videoCorrect)){
                        videoCorrectUrl=videoCorrect.get(0);
                        if (!TextUtils.isEmpty(videoCorrectUrl)){
                            zuoDaFenXiVH.videoCorrectRootLayout.setVisibility(View.VISIBLE);
                        }else {
                            zuoDaFenXiVH.videoCorrectRootLayout.setVisibility(View.GONE);
                        }
                    }else {
                        zuoDaFenXiVH.videoCorrectRootLayout.setVisibility(View.GONE);
                    }
                }else {
                    zuoDaFenXiVH.videoCorrectRootLayout.setVisibility(View.GONE);
                }
            }else {
                zuoDaFenXiVH.videoCorrectRootLayout.setVisibility(View.GONE);
            }
            // Lambdas may capture only effectively final locals, and videoCorrectUrl is reassigned
            // above, so its final value is copied here; it stays empty when no correction URL was
            // found.
            String finalVideoCorrectUrl = videoCorrectUrl;
            zuoDaFenXiVH.videoCorrectClickArea.setOnClickListener(view -> onVideoClick(finalVideoCorrectUrl,view));
        }
    }

    /**
     * 绑定答题卡批改
     */
    public final void bindManualCorrectImages(ZuoDaFenXiVH zuoDaFenXiVH){
        // Answer-card correction pictures, under the same manual-and-non-zero-mode gate as the
        // video block. The block is made visible when manual_comment_mode contains 3, as in "2,3".
        // An empty mode string, a null content bean or an empty image list hides it. The non-empty
        // image case sets no visibility, so the block keeps what the mode list gave it.
        int iIp_show_manual_correct = exerciseData.getIip_show_manual_correct();

        if (iIp_show_manual_correct == 1 && mode != 0){
            ManualCorrectListBean correctListBean = exerciseData.getManual_correct_list();
            if (correctListBean !=null){
                String manual_comment_mode = correctListBean.getManual_comment_mode();// 批改方式，逗号分隔；3:答题卡
                if (!TextUtils.isEmpty(manual_comment_mode)){
                    String[] str = manual_comment_mode.split(",");
                    for (String s:str){
                        // Same integer parsing as in bindVideoCorrect, looking for 3 instead of 2;
                        // every entry must be a plain integer.
                        if (3 == Integer.valueOf(s).intValue()){
                            zuoDaFenXiVH.answerCardCorrectionLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }else {
                    zuoDaFenXiVH.answerCardCorrectionLayout.setVisibility(View.GONE);
                }

                ManualCorrectContentBean manualCorrectContentBean = correctListBean.getManual_correct_content();
                if (manualCorrectContentBean!=null){
                    List<String> correctLists = manualCorrectContentBean.getCorrect_img_result();
                    if (!ListUtils.isEmptyList(correctLists)){

                        // 有值
                        List<Uri> uris = new ArrayList<>();// 用来显示原始图片
                        List<Uri> thumbUris = new ArrayList<>();// 用来显示缩略图
                        List<String> dismens = new ArrayList<>();

                        // Each URL string is parsed once for the full-size list and again for the
                        // thumbnail list, so both lists hold the same addresses in the same order.
                        // Every picture is given the same fixed dimension string.
                        for (String s:correctLists){
                            uris.add(Uri.parse(s));
                            thumbUris.add(Uri.parse(s));
                            dismens.add("1920 * 1200");
                        }

                        // setData takes three parallel lists whose sizes match, since each loop
                        // step adds exactly one element to each.
                        zuoDaFenXiVH.answerCardPictures.setData(uris,thumbUris,dismens);
                    }else {
                        zuoDaFenXiVH.answerCardCorrectionLayout.setVisibility(View.GONE);
                    }
                }else {
                    zuoDaFenXiVH.answerCardCorrectionLayout.setVisibility(View.GONE);
                }
            }else {
                zuoDaFenXiVH.answerCardCorrectionLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills the my-answer section by one of three paths. Type 9 parses user_answer as JSON into
     * PictureAnswerDetailBean items for the canvas layout. Otherwise, AI correction renders
     * answer_explain entry 0 through fillUserAnswerContent, and without AI correction user_answer
     * is shown as a single plain text view. The title arrow is reset and a toggle installed on
     * every bind.
     */
    public final void bindUserAnswerItem(ZuoDaFenXiVH zuoDaFenXiVH){
        int iIp_show_ai_correct = exerciseData.getIip_show_ai_correct();

        //我的作答的标题图标
        zuoDaFenXiVH.myAnswerTitle.setCompoundDrawablesWithIntrinsicBounds(zuoDaFenXiVH.itemView.getContext().getResources().getDrawable(R.drawable.shape_new_exercise_analysis_item_icon),
                null,
                null,
                null);
        zuoDaFenXiVH.myAnswerTitle.setTextSize(FontSizeUtils.getFontSize());

        exerciseData.getForm();
        int type = exerciseData.getType();

        // Type 9 hides the root, canvas and picture layout when user_answer is empty or parses to
        // an empty list; a non-empty parse shows all three.
        if(type==9){
            String images = exerciseData.getUser_answer();
            if (!TextUtils.isEmpty(images)){
                zuoDaFenXiVH.myAnswerRootLayout.setVisibility(View.VISIBLE);
                zuoDaFenXiVH.pictureLayout.setVisibility(View.VISIBLE);
                // The parsed beans are copied into answerList, and that copy is what the canvas
                // receives along with the fragment.
                List<PictureAnswerDetailBean> pictureAnswerDetailBeanList = JsonUtils.parseList(images,PictureAnswerDetailBean.class);

                List<PictureAnswerDetailBean> answerList = new ArrayList<>();

                if (!ListUtils.isEmptyList(answerList)){
                    answerList.clear();
                }
                if(!ListUtils.isEmptyList(pictureAnswerDetailBeanList)){
                    answerList.addAll(pictureAnswerDetailBeanList);

                    zuoDaFenXiVH.userAnswerCanvas.setVisibility(View.VISIBLE);
                    zuoDaFenXiVH.userAnswerCanvas.setAnswers(answerList,fragment);

                }else {
                    zuoDaFenXiVH.myAnswerRootLayout.setVisibility(View.GONE);
                    zuoDaFenXiVH.userAnswerCanvas.setVisibility(View.GONE);
                    zuoDaFenXiVH.pictureLayout.setVisibility(View.GONE);
                }
            }else {
                zuoDaFenXiVH.myAnswerRootLayout.setVisibility(View.GONE);
                zuoDaFenXiVH.userAnswerCanvas.setVisibility(View.GONE);
                zuoDaFenXiVH.pictureLayout.setVisibility(View.GONE);
            }


        }else if (iIp_show_ai_correct == 1){
            List<EMyPaperNoLevelListDataDetail.AnswerExplainBean> answerExplain = exerciseData.answer_explain;// 数据集合
            // With AI correction on but an empty answer_explain, nothing is rebuilt, so the
            // section keeps whatever content and visibility it had before.
            if (!ListUtils.isEmptyList(answerExplain)){
                fillUserAnswerContent(zuoDaFenXiVH,answerExplain.get(0));
            }
        }
        else{
            String images = exerciseData.getUser_answer();
            TextView childView = createAnswerTextView(zuoDaFenXiVH);
            // The content layout is cleared before the single text view is added, so rebinds do
            // not stack paragraphs. The picture layout is hidden because this path carries no
            // drawing.
            zuoDaFenXiVH.myAnswerContentLayout.removeAllViews();
            if (!TextUtils.isEmpty(images)){
                zuoDaFenXiVH.pictureLayout.setVisibility(View.GONE);
                zuoDaFenXiVH.myAnswerRootLayout.setVisibility(View.VISIBLE);
                childView.setText(images);
                zuoDaFenXiVH.myAnswerContentLayout.addView(childView);
            }else{
                zuoDaFenXiVH.myAnswerRootLayout.setVisibility(View.GONE);
            }
        }

        zuoDaFenXiVH.myAnswerArrow.setImageResource(R.mipmap.ic_arrow_downward);
        // type is copied into an effectively final local for the lambda. For type 9 the toggle
        // shows or hides the canvas and picture layout together with the body.
        int finalType = type;
        zuoDaFenXiVH.myAnswerTitleLayout.setOnClickListener(view -> {
            if (zuoDaFenXiVH.myAnswerContentLayout.getVisibility()==View.GONE){
                zuoDaFenXiVH.myAnswerArrow.setImageResource(R.mipmap.ic_arrow_topward);
                zuoDaFenXiVH.myAnswerContentLayout.setVisibility(View.VISIBLE);
                if (finalType == 9){// 画图
                    zuoDaFenXiVH.userAnswerCanvas.setVisibility(View.VISIBLE);
                    zuoDaFenXiVH.pictureLayout.setVisibility(View.VISIBLE);
                }
            }else{
                zuoDaFenXiVH.myAnswerArrow.setImageResource(R.mipmap.ic_arrow_downward);
                zuoDaFenXiVH.myAnswerContentLayout.setVisibility(View.GONE);
                if (finalType == 9){
                    zuoDaFenXiVH.userAnswerCanvas.setVisibility(View.GONE);
                    zuoDaFenXiVH.pictureLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Rebuilds the my-answer body from one answer_explain entry: it clears the layout, adds a
     * divider, then adds one text view per paragraph in user_answer_content. When there are no
     * paragraphs the root is hidden, although the divider has already been added inside it.
     */
    public final void fillUserAnswerContent(ZuoDaFenXiVH zuoDaFenXiVH,EMyPaperNoLevelListDataDetail.AnswerExplainBean answerExplainBean){
        zuoDaFenXiVH.myAnswerContentLayout.removeAllViews();

        // 先设置对比线
        LinearLayout.LayoutParams re = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ScreenUtil.dpToPx(1.0F));
        re.bottomMargin = ScreenUtil.dpToPx(20.0F);
        TextView lineView = new TextView(zuoDaFenXiVH.itemView.getContext());
        lineView.setLayoutParams(re);
        lineView.setBackgroundColor(zuoDaFenXiVH.itemView.getContext().getResources().getColor(R.color.exercise_ce6e6e6));

        zuoDaFenXiVH.myAnswerContentLayout.addView(lineView);
        // 再添加答案内容
        List<EMyPaperNoLevelListDataDetail.AnswerExplainBean.UserAnswerContentBean> mUserAnswerContentBeans = answerExplainBean.getUser_answer_content();
        if (!ListUtils.isEmptyList(mUserAnswerContentBeans)){
            for (EMyPaperNoLevelListDataDetail.AnswerExplainBean.UserAnswerContentBean a:mUserAnswerContentBeans){
                CaiFenDian caiFenDian = new CaiFenDian();
                // Each paragraph starts as a CaiFenDian holding only its text; correction beans
                // are added to its innerBeans outside review.
                caiFenDian.textContent = a.getParagraph_content();

                String pigaiStatus = exerciseData.getPigai_status();
                String intell_pigai = exerciseData.getIntell_pigai();
                // Under review, meaning pigai_status "1" with a non-empty intell_pigai, the
                // correction beans are skipped and the paragraph carries plain text only; the same
                // test in bindZuoDa hides the feedback sections.
                if (TextUtils.equals("1", pigaiStatus) && !TextUtils.isEmpty(intell_pigai)){
                    //审核中 不展示批改内容
                }else {
                    List<EMyPaperNoLevelListDataDetail.AnswerExplainBean.UserAnswerContentBean.Bean> mBeans = a.getCorrect();

                    if (mBeans!=null && mBeans.size()>0){
                        for (EMyPaperNoLevelListDataDetail.AnswerExplainBean.UserAnswerContentBean.Bean m:mBeans){
                            CaiFenDian.InnerBean caiFenDianBean = new CaiFenDian.InnerBean();

                            // position must hold two integers separated by a comma, so "12,20"
                            // gives start 12 and end 20. Without a comma, str has one element and
                            // str[1] throws ArrayIndexOutOfBoundsException; non-numeric parts
                            // throw NumberFormatException.
                            String positon = m.getPosition();// 格式 "起始下标,结束下标"
                            String[] str = positon.split(",");

                            caiFenDianBean.keyText = m.getText();// 批改的关键句
                            caiFenDianBean.start = Integer.parseInt(str[0]);
                            caiFenDianBean.end = Integer.parseInt(str[1]);
                            caiFenDianBean.pizhu = m.getPostil();// 批注信息
                            caiFenDianBean.score = m.getScore();
                            // A show_score of exactly 1 turns showScore on; any other value leaves
                            // it off.
                            caiFenDianBean.showScore = m.getShow_score() == 1;

                            caiFenDian.innerBeans.add(caiFenDianBean);
                        }
                    }
                }

                // 添加 文本内容
                TextView childView = createAnswerTextView(zuoDaFenXiVH);

                // plainTextMode chooses between the raw paragraph text and the spannable that
                // ScoreTextBuilder builds from the paragraph and its inner beans.
                if(caiFenDian.plainTextMode){
                    childView.setText(caiFenDian.textContent);
                }else{
                    childView.setText(ScoreTextBuilder.buildScoreSpannable(zuoDaFenXiVH.itemView.getContext(),caiFenDian));//设置批改 view
                }

                zuoDaFenXiVH.myAnswerContentLayout.addView(childView);
            }

            // The root is shown only after every paragraph view has been added.
            zuoDaFenXiVH.myAnswerRootLayout.setVisibility(View.VISIBLE);
        }else {
            zuoDaFenXiVH.myAnswerRootLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 创建显示作答内容的文本控件
     */
    public final TextView createAnswerTextView(ZuoDaFenXiVH zuoDaFenXiVH){
        // Builds a new paragraph view on each call. It is full width with 15dp side margins, a
        // bottom padding of TEXT_PADDING_BOTTOM pixels and 13sp text in a fixed colour.
        // LINE_SPACING pixels of extra spacing are added with the current multiplier kept, and
        // LinkTouchMovementMethod handles touches on spans. Callers add the view to
        // myAnswerContentLayout themselves.
        LinearLayout.LayoutParams re = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        re.leftMargin = ScreenUtil.dpToPx(15.0F);
        re.rightMargin = ScreenUtil.dpToPx(15.0F);
        TextView answer = new TextView(zuoDaFenXiVH.itemView.getContext());
        answer.setLayoutParams(re);
        answer.setPadding(0,0,0,TEXT_PADDING_BOTTOM);
        answer.setTextSize(ANSWER_TEXT_SIZE);
        answer.setTextColor(zuoDaFenXiVH.itemView.getContext().getResources().getColor(R.color.exercise_c2a2e3d));
        answer.setLineSpacing(LINE_SPACING, answer.getLineSpacingMultiplier());
        answer.setMovementMethod(new LinkTouchMovementMethod());

        return answer;
    }

    public final void initEmptyView() {
        // Inflated with no parent, so layout_ attributes on the XML root take effect only once a
        // container adds the view. It runs from the constructor and needs fragment to provide a
        // context.
        emptyView = View.inflate(fragment.getContext(), R.layout.exercise_layout_question_answer_empty, null);
    }

    /**
     * 答案解析部分
     * 参考答案、答案解析、答题思路、考点、材料原文、公考笔记库、个人笔记、提问
     */
    public static class DaAnJieXiVH extends RecyclerView.ViewHolder{
        /**
         * Wrapper for the whole analysis block; bindAnalysisItem shows it only when show_explain
         * is 1 and hides it otherwise.
         */
        public LinearLayout answerAnalysisLayout;
        public TextView answerAnalysisTipTitle;

        // 参考答案
        public RelativeLayout referenceTitleLayout; // 参考答案  title部分
        /**
         * Outer container whose visibility bindCorrectAnswer decides; referenceContentLayout is
         * the inner body that a tap on the title toggles.
         */
        public LinearLayout referenceRootLayout;
        public TextView referenceTitle;  // 参考答案 文字
        public ImageView referenceArrow;// 参考答案 箭头
        public LinearLayout referenceContentLayout;// 参考答案 内容隐藏
        public TextView referenceAnswers;
        public AccessoriesFileLayout referenceFileLayout;


        // 答题思路
        public RelativeLayout hintTitleLayout; // 答题思路  title部分
        /**
         * Root that bindThinking hides unless tip text or tip files exist; hintContentLayout
         * inside it is the part the title toggles.
         */
        public LinearLayout hintRootLayout;
        public TextView hintTitle; // 答题思路 文字
        public ImageView hintArrow;// 答题思路 箭头
        public LinearLayout hintContentLayout; // 答题思路 隐藏
        public TextView hintText;// 答题思路
        public AccessoriesFileLayout tipFileLayout;

        // 答案解析
        public RelativeLayout analysisTitleLayout; // 答案解析 title部分
        public LinearLayout analysisRootLayout;
        public TextView analysisTitle; // 答案解析 文字
        public ImageView analysisArrow;// 答案解析 arrow
        public LinearLayout analysisContentLayout; // 答案解析 内容隐藏
        public TextView analysisText; // 答案解析内容
        public AccessoriesFileLayout analysisFileLayout;

        // 考点 配置布局
        public ExerciseAnalysisKnowledgeView knowledgeView;

        // 材料原文  布局
        public RelativeLayout paragraphTitleLayout; // 材料原文 title部分
        public LinearLayout paragraphContentLayout;
        public TextView paragraphTitle; // 材料原文 文字
        public LinearLayout paragraphRootLayout;
        public TextView paragraphText;

        // 公考笔记库
        public RelativeLayout questionSourceTitleLayout; // title部分
        public TextView questionSourceTitle; // 公考笔记库 文字
        public LinearLayout questionSourceContentLayout;
        public TextView questionSourceText;
        public LinearLayout questionSourceRootLayout;

        // 个人笔记
        public ExerciseAnalysisAddNoteView addNoteView;

        // 提问
        public LinearLayout askLayout;// 提问布局
        public RecyclerView askRecyclerView; // 答疑列表

        /**
         * Looks every view up once per created holder. findViewById returns null for an id missing
         * from the layout, and the binders dereference these fields without null checks.
         */
        public DaAnJieXiVH(@NonNull View itemView) {
            super(itemView);
            answerAnalysisLayout = itemView.findViewById(R.id.ll_answer_analysis);
            answerAnalysisTipTitle = itemView.findViewById(R.id.answer_analysis_tip_title_text);
            // 参考答案
            referenceTitleLayout = itemView.findViewById(R.id.reference_answers_title_rl);
            referenceRootLayout = itemView.findViewById(R.id.reference_answers_root_ll);
            referenceTitle = itemView.findViewById(R.id.reference_answers_title);
            referenceArrow = itemView.findViewById(R.id.reference_answers_expand_arrow);
            referenceContentLayout = itemView.findViewById(R.id.reference_answers_content_ll);
            referenceAnswers = itemView.findViewById(R.id.reference_answers);
            referenceFileLayout = itemView.findViewById(R.id.ll_reference_answers_acc_file);
            // 答题思路
            hintTitleLayout = itemView.findViewById(R.id.answer_hint_title_rl);
            hintRootLayout = itemView.findViewById(R.id.answer_hint_root_ll);
            hintTitle = itemView.findViewById(R.id.answer_hint_title);
            hintArrow = itemView.findViewById(R.id.answer_hint_expand_arrow);
            hintContentLayout = itemView.findViewById(R.id.answer_hint_content_ll);
            hintText = itemView.findViewById(R.id.answer_hint);
            tipFileLayout = itemView.findViewById(R.id.ll_tip_acc_file);
            // 答案解析
            analysisTitleLayout = itemView.findViewById(R.id.analysis_content_title_rl);
            analysisRootLayout = itemView.findViewById(R.id.analysis_content_root_ll);
            analysisTitle = itemView.findViewById(R.id.analysis_content_title);
            analysisArrow = itemView.findViewById(R.id.analysis_content_expand_arrow);
            analysisContentLayout = itemView.findViewById(R.id.analysis_content_content_ll);
            analysisText = itemView.findViewById(R.id.analysis_content);
            analysisFileLayout = itemView.findViewById(R.id.ll_analysis_acc_file);
            // 考点View
            knowledgeView = itemView.findViewById(R.id.exercise_analysis_knowledge);
            // 材料原文
            paragraphTitleLayout = itemView.findViewById(R.id.paragraph_source_title_rl);
            paragraphRootLayout = itemView.findViewById(R.id.paragraph_source_root_ll);
            paragraphTitle = itemView.findViewById(R.id.paragraph_source_title);
            paragraphContentLayout = itemView.findViewById(R.id.paragraph_source_content_ll);
            paragraphText = itemView.findViewById(R.id.paragraph_source);
            // 公考笔记库
            questionSourceTitleLayout = itemView.findViewById(R.id.question_source_title_rl);
            questionSourceTitle = itemView.findViewById(R.id.question_source_title);
            questionSourceContentLayout = itemView.findViewById(R.id.question_source_content_ll);
            questionSourceText = itemView.findViewById(R.id.question_source);
            questionSourceRootLayout = itemView.findViewById(R.id.question_source_root_ll);
            // 个人笔记
            addNoteView = itemView.findViewById(R.id.view_add_note);
            // 提问
            askLayout = itemView.findViewById(R.id.ll_ask);
            askRecyclerView = itemView.findViewById(R.id.rv_exercise_ask);
        }

        /**
         * Static accessors take the holder explicitly; bindKnowledge, bindNote and
         * onAnalysisNoteEdited reach the custom views through them.
         */
        public static ExerciseAnalysisKnowledgeView getKnowledgeView(ExerciseAnalysisSubjectiveAdapter.DaAnJieXiVH daAnJieXiVH) {
            return daAnJieXiVH.knowledgeView;
        }

        public static ExerciseAnalysisAddNoteView getNoteView(ExerciseAnalysisSubjectiveAdapter.DaAnJieXiVH daAnJieXiVH) {
            return daAnJieXiVH.addNoteView;
        }
    }

    /**
     * Applies a note edit to a bound answer-analysis holder and ignores any other holder type or
     * an event for a different question. The view receives the event first, then exerciseData's
     * note and images are replaced so the next bindNote shows the edit. getQuestion_id must not
     * return null here, since equals is called on it.
     */
    public void onAnalysisNoteEdited(RecyclerView.ViewHolder holder, AnalysisEditNoteEvent eventData) {
        if (holder instanceof DaAnJieXiVH && exerciseData.getQuestion_id().equals(eventData.getQuestionId())) {
            DaAnJieXiVH.getNoteView((DaAnJieXiVH) holder).setEventData(eventData);
            exerciseData.setNote(eventData.noteContent);
            exerciseData.setImages(eventData.getImagePaths());
        }
    }

    /**
     * 做答分析部分
     * 我的作答、总体评价、优点、问题、诊断、建议
     */
    public static class ZuoDaFenXiVH extends RecyclerView.ViewHolder{
        // 视频解析
        public ExerciseAnalysisByVideoView videoAnalysisView;

        // 我的作答
        public RelativeLayout myAnswerTitleLayout; // 我的作答title部分
        /**
         * Section root hidden when there is no answer to show; the content layout below is rebuilt
         * by fillUserAnswerContent or the plain-text path and toggled by the title.
         */
        public LinearLayout myAnswerRootLayout;
        public LinearLayout myAnswerContentLayout;//我的作答内容布局
        public TextView myAnswerTitle; // 我的作答 文字
        public ImageView myAnswerArrow;// 我的作答 箭头
        /**
         * Shown only for type 9 picture answers and toggled together with the body in that case.
         */
        public RelativeLayout pictureLayout;

        // 总体评价
        public LinearLayout overallRootLayout;
        public RelativeLayout overallTitleLayout; // 总体评价title部分
        public LinearLayout overallContentLayout;
        public TextView overallTitle; // 总体评价文字
        public ImageView overallArrow;// 总体评价箭头
        public TextView overallText;// 富文本内容

        // 优点
        public LinearLayout youDianRootLayout;
        public RelativeLayout youDianTitleLayout; // 优点title部分
        public LinearLayout youDianContentLayout;
        public TextView youDianTitle; // 优点文字
        public ImageView youDianArrow;// 优点箭头
        /**
         * Merit and problem lists get a new layout manager and adapter on every bind from
         * bindYouDian and bindWenTi.
         */
        public RecyclerView youDianList;// 优点列表

        // 问题
        public LinearLayout wenTiRootLayout;
        public RelativeLayout wenTiTitleLayout; // 问题title部分
        public LinearLayout wenTiContentLayout;
        public TextView wenTiTitle; // 问题文字
        public ImageView wenTiArrow;// 问题箭头
        public RecyclerView wenTiList;// 问题列表

        // 诊断
        public LinearLayout zhenDuanRootLayout;
        public RelativeLayout zhenDuanTitleLayout; // 诊断title部分
        public LinearLayout zhenDuanContentLayout;
        public TextView zhenDuanTitle; // 诊断文字
        public ImageView zhenDuanArrow;// 诊断箭头

        public TextView zhenDuanHeader; // 诊断header

        // 这部分数据分为两部分， 缺失要点  不准确要点
        public LinearLayout missingYaoDianLayout; // 布局1
        /**
         * Each diagnosis list gets a fresh LinearLayoutManager and YaoDianAdapter per bind in
         * bindDiagnose.
         */
        public RecyclerView missingYaoDianList; // 布局1  recyclerView
        public LinearLayout inaccurateYaoDianLayout; // 布局2
        public RecyclerView inaccurateYaoDianList; // 布局2  recyclerView

        /**
         * Both labels are recoloured with the skin colour in bindDiagnose.
         */
        public TextView zhenDuanDesc2; // 诊断文字2
        public TextView zhenDuanDesc3; // 诊断文字3

        // 建议
        public LinearLayout suggestionRootLayout;
        public RelativeLayout suggestionTitleLayout; // 建议title部分
        public LinearLayout suggestionContentLayout;
        public TextView suggestionTitle; // 建议文字
        public ImageView suggestionArrow;// 建议箭头
        public TextView suggestionText; // 建议内容

        // 老师批注
        public LinearLayout teacherCommentRootLayout;
        public RelativeLayout teacherCommentTitleLayout; // 老师批注title部分
        public LinearLayout teacherCommentContentLayout;
        public TextView teacherCommentTitle; // 老师批注文字
        public ImageView teacherCommentArrow;// 老师批注箭头
        public TextView teacherCommentText; // 老师批注内容

        // 答题卡批注
        public LinearLayout answerCardCorrectionLayout; // 答题卡批注

        public RelativeLayout answerCardTitleLayout; // 答题卡批注title部分
        public TextView answerCardTitle; // 答题卡批注标题

        public LinearLayout answerCardContentLayout;
        /**
         * Receives the parsed image URIs, thumbnail URIs and dimension strings from
         * bindManualCorrectImages.
         */
        public ExercisePicturesLayout answerCardPictures; // 答题卡图片

        // 视频作答
        public LinearLayout videoAnswerRootLayout; // 整个布局 身份图标 + title + 内容
        public RelativeLayout videoAnswerTitleLayout; // 视频作答title部分
        public LinearLayout videoAnswerContentLayout;
        /**
         * Tapping it plays user_answer_video through playVideo.
         */
        public RelativeLayout videoAnswerClickArea; // 点击事件区域

        // 视频批改
        public LinearLayout videoCorrectRootLayout;// 视频批改布局 + title部分
        public RelativeLayout videoCorrectTitleLayout; // 视频批改title部分
        public LinearLayout videoCorrectContentLayout;
        /**
         * Tapping it plays the first correction video URL captured in bindVideoCorrect.
         */
        public RelativeLayout videoCorrectClickArea; // 点击事件区域

        /**
         * Canvas that receives the parsed picture answers for type 9 questions together with the
         * fragment.
         */
        public UserAnswerCanvasLayout userAnswerCanvas;// 我的作答

        /**
         * Outer block that bindCanvasCorrection shows or hides; the canvas list and the file
         * layout inside it are shown or hidden independently.
         */
        public LinearLayout teacherCorrectLayout;// 老师批注
        public RelativeLayout teacherCorrectTitleLayout; // 老师批注 批注title部分
        public TextView teacherCorrectTitle; // 老师批注 文字
        public ImageView teacherCorrectArrow;// 老师批注 箭头
        public LinearLayout teacherCorrectContentLayout; // 老师批注 内容布局
        public TextView teacherCorrectText; // 老师批注 文字内容
        public AccessoriesFileLayout teacherCorrectFileLayout;

        // 批改画布列表
        public RecyclerView canvasList;

        /**
         * Binds fields to ids as spelled in the layout; an id does not always share its field's
         * spelling, as wenTiList uses R.id.went_ti.
         */
        public ZuoDaFenXiVH(@NonNull View itemView) {
            super(itemView);
            videoAnalysisView = itemView.findViewById(R.id.exercise_layout_analysis_by_video);
            myAnswerTitleLayout = itemView.findViewById(R.id.wo_de_zuo_da_title_rl);
            myAnswerRootLayout = itemView.findViewById(R.id.wo_de_zuo_da_root_ll);
            myAnswerContentLayout = itemView.findViewById(R.id.wo_de_zuo_da_content_ll);
            myAnswerTitle = itemView.findViewById(R.id.wo_de_zuo_da_title);
            myAnswerArrow = itemView.findViewById(R.id.expand_arrow);
            pictureLayout = itemView.findViewById(R.id.rl_picture);

            overallRootLayout = itemView.findViewById(R.id.zong_ti_ping_jia_root_ll);
            overallTitleLayout = itemView.findViewById(R.id.zong_ti_ping_jia_title_rl);
            overallContentLayout = itemView.findViewById(R.id.zong_ti_ping_jia_content_ll);
            overallTitle = itemView.findViewById(R.id.zong_ti_ping_jia_title);
            overallArrow = itemView.findViewById(R.id.zong_ti_ping_jia_expand_arrow);
            overallText = itemView.findViewById(R.id.zong_ti_ping_jia);

            youDianRootLayout = itemView.findViewById(R.id.you_dian_root_ll);
            youDianTitleLayout = itemView.findViewById(R.id.you_dian_title_rl);
            youDianContentLayout = itemView.findViewById(R.id.you_dian_content_ll);
            youDianTitle = itemView.findViewById(R.id.you_dian_title);
            youDianArrow = itemView.findViewById(R.id.you_dian_expand_arrow);
            youDianList = itemView.findViewById(R.id.you_dian);

            wenTiRootLayout = itemView.findViewById(R.id.wen_ti_root_ll);
            wenTiTitleLayout = itemView.findViewById(R.id.wen_ti_title_rl);
            wenTiContentLayout = itemView.findViewById(R.id.wen_ti_content_ll);
            wenTiTitle = itemView.findViewById(R.id.wen_ti_title);
            wenTiArrow = itemView.findViewById(R.id.went_ti_expand_arrow);
            wenTiList = itemView.findViewById(R.id.went_ti);

            zhenDuanRootLayout = itemView.findViewById(R.id.went_ti_zhen_duan_root_ll);
            zhenDuanTitleLayout = itemView.findViewById(R.id.wen_ti_zhen_duan_title_rl);
            zhenDuanContentLayout = itemView.findViewById(R.id.went_ti_zhen_duan_content_ll);
            zhenDuanTitle = itemView.findViewById(R.id.wen_ti_zhen_duan_title);
            zhenDuanArrow = itemView.findViewById(R.id.wen_ti_zhen_duan_expand_arrow);

            zhenDuanHeader = itemView.findViewById(R.id.wen_ti_zhen_duan_header_text);

            missingYaoDianLayout = itemView.findViewById(R.id.missing_yao_dian_ll);
            missingYaoDianList = itemView.findViewById(R.id.missing_yao_dian_rcv);

            inaccurateYaoDianLayout = itemView.findViewById(R.id.inaccurate_yao_dian_ll);
            inaccurateYaoDianList = itemView.findViewById(R.id.inaccurate_yao_dian_rcv);

            zhenDuanDesc2 = itemView.findViewById(R.id.wen_ti_zhen_duan_desc_2);
            zhenDuanDesc3 = itemView.findViewById(R.id.wen_ti_zhen_duan_desc_3);

            suggestionRootLayout = itemView.findViewById(R.id.jian_yi_root_ll);
            suggestionTitleLayout = itemView.findViewById(R.id.jian_yi_title_rl);
            suggestionContentLayout = itemView.findViewById(R.id.jian_yi_content_ll);
            suggestionTitle = itemView.findViewById(R.id.jian_yi_title);
            suggestionArrow = itemView.findViewById(R.id.jian_yi_expand_arrow);
            suggestionText = itemView.findViewById(R.id.jian_yi);

            teacherCommentRootLayout = itemView.findViewById(R.id.teacher_comment_root_ll);
            teacherCommentTitleLayout = itemView.findViewById(R.id.teacher_comment_title_rl);
            teacherCommentContentLayout = itemView.findViewById(R.id.teacher_comment_content_ll);
            teacherCommentTitle = itemView.findViewById(R.id.teacher_comment_title);
            teacherCommentArrow = itemView.findViewById(R.id.teacher_comment_expand_arrow);
            teacherCommentText = itemView.findViewById(R.id.teacher_comment);

            // 答题卡批注
            answerCardCorrectionLayout = itemView.findViewById(R.id.ll_answer_card_correction);
            answerCardTitleLayout = itemView.findViewById(R.id.rl_answer_card_correction);
            answerCardTitle = itemView.findViewById(R.id.tv_answer_card_correction_title);
            answerCardContentLayout = itemView.findViewById(R.id.ll_answer_card_content);
            answerCardPictures = itemView.findViewById(R.id.answer_card_pics);

            // 视频作答
            videoAnswerRootLayout = itemView.findViewById(R.id.ll_root_video_answer);
            videoAnswerTitleLayout = itemView.findViewById(R.id.rl_video_answer_title);
            videoAnswerContentLayout = itemView.findViewById(R.id.ll_video_answer_content);
            videoAnswerClickArea = itemView.findViewById(R.id.rl_video_answer_analysis_click_area);

            // 视频批改
            videoCorrectRootLayout = itemView.findViewById(R.id.ll_root_video_correct);
            videoCorrectTitleLayout = itemView.findViewById(R.id.rl_video_correct_title);
            videoCorrectContentLayout = itemView.findViewById(R.id.ll_video_correct_content);
            videoCorrectClickArea = itemView.findViewById(R.id.rl_video_correct_analysis_click_area);

            userAnswerCanvas = itemView.findViewById(R.id.user_answer_layout);

            // 老师批注
            teacherCorrectLayout = itemView.findViewById(R.id.ll_teacher_correct);
            teacherCorrectTitleLayout = itemView.findViewById(R.id.rl_teacher_correct_title);
            teacherCorrectTitle = itemView.findViewById(R.id.tv_teacher_correct_title);
            teacherCorrectArrow = itemView.findViewById(R.id.iv_teacher_correct_expand_arrow);
            teacherCorrectContentLayout = itemView.findViewById(R.id.ll_teacher_correct_content);
            teacherCorrectText = itemView.findViewById(R.id.tv_teacher_correct);
            canvasList = itemView.findViewById(R.id.rv_canvas);
            teacherCorrectFileLayout = itemView.findViewById(R.id.ll_teacher_correct_file);
        }

        /**
         * Static accessor used by bindZuoDa and bindExplainMedia to reach the explanation video
         * view.
         */
        public static ExerciseAnalysisByVideoView getVideoView(ExerciseAnalysisSubjectiveAdapter.ZuoDaFenXiVH zuoDaFenXiVH) {
            return zuoDaFenXiVH.videoAnalysisView;
        }


    }

    /**
     * 用时解析部分
     * 左右两条线、用时、得分、总分
     */
    public static class CostTimeVH extends RecyclerView.ViewHolder{
        /**
         * Views of the header row; bindCostTime gives the three ImpactTextView fields their text
         * and size, and gives userScore the skin colour as well.
         */
        public ImageView leftLine; // 左边的线条图
        public ImageView rightLine; // 右边的线条图
        public TextView titleText; // 用时文字
        public ImpactTextView costTime; // 用时
        public ImpactTextView userScore; // 得分
        public ImpactTextView score;// 总分

        public CostTimeVH(@NonNull View itemView) {
            super(itemView);
            leftLine = itemView.findViewById(R.id.left_line);
            rightLine = itemView.findViewById(R.id.right_line);
            titleText = itemView.findViewById(R.id.title);
            costTime = itemView.findViewById(R.id.cost_time);
            userScore = itemView.findViewById(R.id.user_score);
            score = itemView.findViewById(R.id.score);
        }
    }

    /**
     * playVideo and onVideoClick both end in VideoPlayHelper.playAnalysisUrl with the URL captured
     * when the row was bound.
     */
    private void playVideo(String path,View view){
        VideoPlayHelper.playAnalysisUrl(path);
    }

    private void onVideoClick(String videoUrl,View view) {
        playVideoUrl(videoUrl);
    }

    /**
     * Public entry into VideoPlayHelper.playAnalysisUrl; the URL is passed through unchecked, so
     * an empty URL reaches the helper as given.
     */
    public final void playVideoUrl(String videoUrl){
        VideoPlayHelper.playAnalysisUrl(videoUrl);
    }
}
