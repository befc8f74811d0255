/*
 * Feeds a RecyclerView three fixed rows for one essay mock-exam question: time spent with the
 * score, an analysis of the user's own answer, and a reference answer section. Every bind reads
 * the single Exercise passed in, together with the flags isManualMode, isPreview and isNoteHidden
 * and the paperId. Three checks recur. The first is intelligent grading done: pigai_status "1"
 * with a non-empty intell_pigai. The second is manual mode together with preview, which selects
 * the teacher's texts. Otherwise the fixed-index answer_explain entries are used. Most part
 * binders show or hide one collapsible block and wire its title click to flip the content and
 * arrow. Note edits come back through onNoteEdited, which updates both the holder and the
 * Exercise.
 */
package com.dalrotia.practice.adapter.shenlun.mock;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseActivity;
import com.dalrotia.exercise.newExercise.modelView.ExerciseAnalysisByVideoView;
import com.dalrotia.exercise.newExercise.modelView.ExerciseAnalysisKnowledgeExpandView;
import com.dalrotia.exercise.newExercise.modelView.ExerciseAnalysisKnowledgeView;
import com.dalrotia.helpers.PaperOrigin;
import com.dalrotia.practice.adapter.mycorrect.AnalysisCorrectImgListAdapter;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.bean.mycorrect.MyCorrectUsableParamBean;
import com.dalrotia.practice.bean.shenlun.CaiFenDian;
import com.dalrotia.practice.bean.shenlun.ManualCorrectResult;
import com.dalrotia.practice.bean.shenlun.WenTi;
import com.dalrotia.practice.bean.shenlun.YaoDian;
import com.dalrotia.practice.bean.shenlun.YouDian;
import com.dalrotia.practice.bean.shenlun.mock.KnowledgeListBean;
import com.dalrotia.practice.bean.shenlun.mock.MockShenLunAnalysisResponseBean;
import com.dalrotia.practice.event.AnalysisEditNoteEvent;
import com.dalrotia.practice.widget.exercise.ExerciseAnalysisAddNoteView;
import com.dalrotia.view.widget.ImpactTextView;

import app.navigation2.ActivityNavigator;
import app.navigation2.FontSizeUtils;
import app.navigation2.RichTextImageUtils;
import correct.usable.CorrectUsableDialog;
import app.core.UserSession;
import app.span.LinkTouchMovementMethod;
import app.util.DateUtils;
import app.util.ListUtils;
import app.util.ScoreTextBuilder;
import app.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 申论模考解析底部列表：用时、作答分析、答案解析
 */

public class MockAnalysisBottomAdapterStyleB extends RecyclerView.Adapter {
    /**
     * Row types are tied to positions by getItemViewType. Position 0 gives this type, 1 gives the
     * analysis row and anything else the answer section.
     */
    public static final int VIEW_TYPE_COST_TIME = 1;
    public static final int VIEW_TYPE_MY_ANSWER = 2;//作答分析
    public static final int VIEW_TYPE_ANSWER_ANALYSIS = 3;//答案解析

    public static final int VIEW_TYPE_MY_ANSWER_ALT = 2;

    /**
     * Text size in sp, which is the unit TextView.setTextSize(float) takes. It applies to each
     * paragraph of the user's answer built in bindUserAnswerContent, in place of the FontSizeUtils
     * size used by the other blocks.
     */
    public static final float TEXT_SIZE_BODY = 13f;
    /**
     * Extra line spacing in pixels added to those answer paragraphs. The multiplier is kept at the
     * TextView's current value, so only the added spacing changes.
     */
    public static final float LINE_SPACING_EXTRA = 25f;
    /**
     * Bottom padding in pixels under each answer paragraph TextView. It is what separates
     * consecutive paragraphs, because the paragraph views have no vertical margins.
     */
    public static final int PADDING_BOTTOM = 30;

    /**
     * Manual-correction mode. On its own it controls the handwritten image list, the
     * question-source root and the manual button row. Combined with isPreview it switches the
     * overall evaluation, strengths, problems, diagnosis and advice blocks to the teacher's texts.
     */
    public boolean isManualMode;
    /**
     * When true, the note view is hidden. It is still bound with the question id and the saved
     * note and images.
     */
    public boolean isNoteHidden;
    /**
     * Preview flag. Together with isManualMode it selects the manual correction style and the
     * teacher's score. When true, the manual correction button row stays hidden.
     */
    public boolean isPreview;
    /**
     * Compared with exercise.getAllow_correct() in bindCostTime. Only a match lets the third
     * branch there show userScore.
     */
    public int allowCorrectValue =1; // 有效数据 为AllowCorrect = 1
    /**
     * Paper id handed to the purchase page. An empty value or "0" hides the manual correction
     * button row in bindManualBuyStatus.
     */
    public String paperId;
    /**
     * The one question this adapter shows. Bind methods read it, and onNoteEdited writes the note
     * content and image paths back into it.
     */
    public Exercise exercise;
    /**
     * Used to build the grid layout manager, to bind the video view, as the host of the
     * usable-correction dialog (cast to EBaseActivity) and for navigation to the buy page.
     */
    public Activity activity;
    public int selectedIndex = 0;


    /**
     * Stores the arguments as given. Turning on stable ids lets RecyclerView match rows by
     * getItemId across notify calls instead of treating them as new.
     */
    public MockAnalysisBottomAdapterStyleB(Exercise exercise, boolean isManualMode, Activity activity, boolean isNoteHidden,
                                           boolean isPreview,  String paperId) {
        this.exercise = exercise;
        this.activity= activity;
        this.isManualMode = isManualMode;
        this.isNoteHidden = isNoteHidden;
        this.paperId = paperId;
        this.isPreview = isPreview;
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        // The list always has three rows in the same order, so the position itself serves as a
        // stable id: 0, 1 and 2.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return VIEW_TYPE_COST_TIME;
        } else if (position == 1) {
            return VIEW_TYPE_MY_ANSWER;
        } else {
            // Any position past 1 maps here. With getItemCount at 3, only position 2 reaches this
            // branch.
            return VIEW_TYPE_ANSWER_ANALYSIS;
        }
    }

    @Override
    public int getItemCount() {
        // Always three rows. When data for a row is missing, the row's inner blocks are hidden
        // rather than the row being removed.
        return 3;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each type inflates its own layout with attachToRoot false, because RecyclerView attaches
        // the returned view itself.
        switch (viewType) {
            case VIEW_TYPE_COST_TIME:
                //用时 和 分数
                return new CostTimeVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_itemview_cost_time, parent, false));
            case VIEW_TYPE_MY_ANSWER:
                //我的作答 （包括 整体评价、亮点、问题、诊断、建议）
                return new ZuoDaFenXiVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_itemview_zuo_da_fen_xi, parent, false));
            case VIEW_TYPE_ANSWER_ANALYSIS:
                //答案解析
                return new DaAnJieXiVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_itemview_answer_analysis_tiku, parent, false));


        }

        // Reached only for a type that getItemViewType never returns.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is worked out again from the position instead of being read from the holder.
        // Both come from the same mapping, so each cast in the bind methods matches the holder
        // created for that type.
        int viewType = getItemViewType(position);

        switch (viewType) {
            case VIEW_TYPE_COST_TIME:
                bindCostTime(holder);
                break;
            case VIEW_TYPE_MY_ANSWER:
                bindZuoDaSection(holder);
                break;
            case VIEW_TYPE_ANSWER_ANALYSIS:
                bindAnswerAnalysis(holder);

                break;

        }

    }

    /**
     * Casts the holder, so this must run only for the position-2 holder. The section binders below
     * run in a fixed order, and each sets the visibility and content of its own block without
     * reading another binder's result.
     */
    public final void bindAnswerAnalysis(@NonNull RecyclerView.ViewHolder holder) {
        DaAnJieXiVH vh = (DaAnJieXiVH) holder;
        // Text sizes in this section come from FontSizeUtils.getFontSize() at bind time, so each
        // rebind applies the size in effect at that moment.
        vh.answerAnalysisTipTitle.setTextSize(FontSizeUtils.getFontSize());
        //答案解析区域
        bindAnswerAnalysisRoot(vh);
        //参考答案
        bindOutQuestionAnswer(vh);
        //参考批改
        bindIntelligentPigai(vh);
        //答题提示
        bindStepExplanation(vh);
        //答案解析
        bindExplainTextSection(vh);
        //所属考点
        bindKnowledgeList(vh);
        //材料来源
        bindStemSource(vh);
        //题目来源
        bindQuestionSource(vh);

        //笔记
        bindNote(vh);
        //人工批改
        bindManualBuyStatus(vh);
        //知识体系拓展
        bindKnowledgeExpand(vh);

    }

    /**
     * Fills the first row with the formatted duration, the user's score chosen by grading state
     * and the total score text. The holder must be a CostTimeVH.
     */
    public final void bindCostTime(RecyclerView.ViewHolder holder) {
        CostTimeVH vh = (CostTimeVH) holder;

        vh.leftLine.setImageResource(R.mipmap.ic_blue_devideline_left);
        vh.rightLine.setImageResource(R.mipmap.ic_blue_devideline_right);

        vh.titleText.setTextSize(FontSizeUtils.getFontSize());

        // exercise.duration is handed to DateUtils, which returns the minutes text shown in the
        // row.
        vh.costTimeText.setText(DateUtils.formatDurationMinutesText(exercise.duration));
        vh.costTimeText.setTextSize(FontSizeUtils.getFontSize());

        // Both grading fields are read once here and feed the first branch below.
        String piGaiStatus = exercise.getPigai_status();
        String intelPigai = exercise.getIntell_pigai();
        String userScore ;

        // The score source is picked in priority order. First comes intelligent grading done:
        // pigai_status exactly "1" and a non-empty intell_pigai.
        if(TextUtils.equals("1", piGaiStatus) && !TextUtils.isEmpty(intelPigai)){
            userScore = exercise.userScore;
            // An empty score, or a zero written as "0", "0.0" or "0.00", shows a dash. For example
            // "0.0" gives "—", while "12.5" is shown unchanged.
            if(!TextUtils.isEmpty(userScore) && !TextUtils.equals("0.00",userScore) && !TextUtils.equals("0",userScore) && !TextUtils.equals("0.0",userScore)){
                vh.userScoreText.setText(userScore);
            }else{
                vh.userScoreText.setText("—");
            }
        }else if (isManualMode && isPreview) {//人工批改
            if (exercise.getManual_correct() != null && !TextUtils.isEmpty(exercise.getManual_correct().getScore())) {
                vh.userScoreText.setText(exercise.getManual_correct().getScore());
            } else {
                vh.userScoreText.setText("0.00");
            }
        } else if(exercise.getAllow_correct() == allowCorrectValue) {//智能批改
            vh.userScoreText.setText(exercise.userScore);
        }else  {
            //allow_correct 不为有效值时，不显示分数
            vh.userScoreText.setText("—");
        }


        // Whichever branch ran, the score takes the current skin's main color from UserSession and
        // the shared font size.
        vh.userScoreText.setTextColor(vh.itemView.getContext().getResources().getColor(UserSession.getSkinMainColor()));
        vh.userScoreText.setTextSize(FontSizeUtils.getFontSize());
        // The total score is formatted into a string resource with exercise.score as its argument,
        // so the wording around the number comes from resources.
        String totalScore = vh.itemView.getContext().getString(R.string.exercise_shenlun_analysis_total_score, exercise.score);
        vh.scoreText.setText(totalScore);
        vh.scoreText.setTextSize(FontSizeUtils.getFontSize());

    }


    /**
     * Binds the analysis row and casts the holder to ZuoDaFenXiVH. The my-answer block is bound in
     * every case. Every other block depends on the same intelligent-grading check used in
     * bindCostTime.
     */
    public final void bindZuoDaSection(RecyclerView.ViewHolder holder) {

        String piGaiStatus = exercise.getPigai_status();
        String intelPigai = exercise.getIntell_pigai();
        ZuoDaFenXiVH vh = (ZuoDaFenXiVH) holder;

        //我的作答
        bindMyAnswerSection(vh);


        // With intelligent grading done, the video and every other analysis block are hidden
        // outright, so no answer_explain entry beyond index 0 is read for this row.
        if (TextUtils.equals("1", piGaiStatus) && !TextUtils.isEmpty(intelPigai)) {
            vh.videoAnalysisView.setVisibility(View.GONE);
            //整体评价
            vh.overallEvalRoot.setVisibility(View.GONE);

            //亮点
            vh.strengthRoot.setVisibility(View.GONE);

            //问题
            vh.problemRoot.setVisibility(View.GONE);

            //诊断
            vh.diagnoseRoot.setVisibility(View.GONE);

            //建议
            vh.adviceRoot.setVisibility(View.GONE);

            //老师评语
            vh.teacherCommentRoot.setVisibility(View.GONE);
            //手写批改图片列表
            vh.correctListRoot.setVisibility(View.GONE);
        } else {
            //视频解析
            bindVideoSection(vh);
            //整体评价
            bindOverallEvalSection(vh);

            //亮点
            bindStrengthSection(vh);

            //问题
            bindProblemSection(vh);
            //诊断
            bindDiagnoseSection(vh);

            //建议
            bindAdviceSection(vh);

            //老师评语
            hideTeacherComment(vh);

            //手写批改
            bindCorrectImageSection(vh);
        }

    }

    /**
     * Converts diagnosed points into YaoDian items appended to the caller's list, one per bean in
     * order. Null or empty input leaves the list unchanged. Each show flag is true only when its
     * text is non-empty. For example, an entry with material text but an empty analysis shows only
     * the material.
     */
    public final void fillYaoDianList(ArrayList<YaoDian> yaoDians, List<MockShenLunAnalysisResponseBean.ExplainListBean.AnswerExplainBean.DiagnoseContentBean.MissPointBean> beans) {
        if (beans != null && beans.size() > 0) {
            for (MockShenLunAnalysisResponseBean.ExplainListBean.AnswerExplainBean.DiagnoseContentBean.MissPointBean entity : beans) {
                YaoDian yaoDian = new YaoDian();
                yaoDian.setNiDeDaAn(entity.getUser_answer());
                yaoDian.setScore(entity.getUser_score());

                yaoDian.setStandardAnswer(entity.getStandard_answer());
                yaoDian.setStandardScore(entity.getStandard_score());

                yaoDian.setDuiYingCaiLiao(entity.getMaterial_content());
                yaoDian.setDuiYingCaiLiaoShow(!TextUtils.isEmpty(entity.getMaterial_content()));

                yaoDian.setYaoDianJiangJie(entity.getMaterial_analysis());
                yaoDian.setYaoDianJiangJieShow(!TextUtils.isEmpty(entity.getMaterial_analysis()));
                yaoDians.add(yaoDian);
            }
        }
    }

    //手写批改图片
    public final void bindCorrectImageSection(ZuoDaFenXiVH vh) {
        // Only manual mode with a manual result holding at least one answer-sheet image shows the
        // list. Every other case hides the container.
        if (isManualMode) {
            if (exercise.getManual_correct() != null) {
                List<ManualCorrectResult.AnswerSheetBean> imags = exercise.getManual_correct().getAnswer_sheet();
                if (ListUtils.isEmptyList(imags)) {
                    vh.correctListRoot.setVisibility(View.GONE);
                } else {
                    vh.correctListRoot.setVisibility(View.VISIBLE);
                    // A new adapter and layout manager are made on every bind. They replace
                    // whatever the reused holder's list had from its previous binding.
                    AnalysisCorrectImgListAdapter adapter = new AnalysisCorrectImgListAdapter(R.layout.exercise_itemview_anlysis_correct_img, imags);
                    // GridLayoutManager extends LinearLayoutManager, so it fits this variable.
                    // With 4 columns, 6 images fill one full row and put 2 on the next.
                    LinearLayoutManager manager = new GridLayoutManager(activity, 4);
                    manager.setOrientation(RecyclerView.VERTICAL);
                    vh.correctImageList.setLayoutManager(manager);
                    vh.correctImageList.setAdapter(adapter);
                }
            } else {
                vh.correctListRoot.setVisibility(View.GONE);
            }
        } else {
            vh.correctListRoot.setVisibility(View.GONE);
        }


    }

    //老师评语
    public final void hideTeacherComment(ZuoDaFenXiVH vh) {
        // The teacher comment block is hidden on every path in this adapter. Its views are found
        // in the holder but are never filled here.
        vh.teacherCommentRoot.setVisibility(View.GONE);
    }

    //建议
    public final void bindAdviceSection(ZuoDaFenXiVH vh) {
        // Manual preview style shows the teacher's advice as rich text, and only for essay
        // questions whose advice is non-empty.
        if (isManualMode && isPreview) {//人工批改样式
            // An is_essay value of 0 hides the block before the manual result is read at all.
            if (exercise.getIs_essay() == 0) {
                vh.adviceRoot.setVisibility(View.GONE);
                return;
            }
            if (exercise.getManual_correct() != null) {
                String advice = exercise.getManual_correct().getAdvice();
                if (TextUtils.isEmpty(advice)) {
                    vh.adviceRoot.setVisibility(View.GONE);
                    return;
                } else {
                    vh.adviceRoot.setVisibility(View.VISIBLE);
                    vh.adviceTitle.setCompoundDrawablesWithIntrinsicBounds(vh.itemView.getContext().getResources().getDrawable(R.drawable.shape_new_exercise_analysis_item_icon), null, null, null);
                    vh.adviceTitle.setText(vh.itemView.getContext().getResources().getString(R.string.exercise_shenlun_analysis_jian_yi));
                    vh.adviceTitle.setTextSize(FontSizeUtils.getFontSize());
                    // RichTextImageUtils renders the advice into adviceText and receives the
                    // question number along with it.
                    RichTextImageUtils.loadImageWithPreview(vh.itemView.getContext(), advice, vh.adviceText, getQuestionNumber());
                    vh.adviceText.setTextSize(FontSizeUtils.getFontSize());
                    // This listener replaces any set in an earlier bind. It flips the content
                    // visibility and swaps the arrow icon in the same click, so the icon follows
                    // each flip.
                    vh.adviceTitleLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (vh.adviceContent.getVisibility() == View.GONE) {
                                vh.adviceArrow.setImageResource(R.mipmap.ic_arrow_topward);
                                vh.adviceContent.setVisibility(View.VISIBLE);
                            } else {
                                vh.adviceArrow.setImageResource(R.mipmap.ic_arrow_downward);
                                vh.adviceContent.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            } else {
                vh.adviceRoot.setVisibility(View.GONE);
            }
        } else {//智能批改样式
            // answer_explain is read by fixed index. Index 0 is my answer, 1 overall evaluation, 2
            // strengths, 3 problems, 4 diagnosis and 5 advice. A list shorter than six entries
            // skips the block.
            if (exercise.answer_explain != null && exercise.answer_explain.size() > 5 && exercise.answer_explain.get(5) != null) {
                // An is_show value of 1 shows the block and any other value hides it. The title,
                // text and listener are still set either way.
                vh.adviceRoot.setVisibility(exercise.answer_explain.get(5).getIs_show() == 1 ? View.VISIBLE : View.GONE);
                //建议
                vh.adviceTitle.setCompoundDrawablesWithIntrinsicBounds(vh.itemView.getContext().getResources().getDrawable(R.drawable.shape_new_exercise_analysis_item_icon), null, null, null);
                vh.adviceTitle.setText(exercise.answer_explain.get(5).getPart_name());
                vh.adviceTitle.setTextSize(FontSizeUtils.getFontSize());
                // The entry's advice content must not be null, because getText() is called on it
                // directly. The text is set as plain text, unlike the rich text in the manual
                // branch.
                vh.adviceText.setText(exercise.answer_explain.get(5).getCquestionAdvice_ontent().getText());
                vh.adviceText.setTextSize(FontSizeUtils.getFontSize());
                vh.adviceTitleLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (vh.adviceContent.getVisibility() == View.GONE) {
                            vh.adviceArrow.setImageResource(R.mipmap.ic_arrow_topward);
                            vh.adviceContent.setVisibility(View.VISIBLE);
                        } else {
                            vh.adviceArrow.setImageResource(R.mipmap.ic_arrow_downward);
                            vh.adviceContent.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }
    }

    //诊断
    public final void bindDiagnoseSection(ZuoDaFenXiVH vh) {

        // Manual preview style has no diagnosis block, so it is hidden there regardless of the
        // data.
        if (isManualMode && isPreview) {//人工批改样式
            vh.diagnoseRoot.setVisibility(View.GONE);
        } else {//智能批改样式
            // This uses index 4 of answer_explain, the diagnosis entry. A list shorter than five
            // entries skips the block.
            if (exercise.answer_explain != null && exercise.answer_explain.size() > 4 && exercise.answer_explain.get(4) != null) {
                // An is_show value of 1 shows the diagnosis block. The title and details are bound
                // even when it is hidden.
                vh.diagnoseRoot.setVisibility(exercise.answer_explain.get(4).getIs_show() == 1 ? View.VISIBLE : View.GONE);
                //诊断
                vh.diagnoseTitle.setCompoundDrawablesWithIntrinsicBounds(vh.itemView.getContext().getResources().getDrawable(R.drawable.shape_new_exercise_analysis_item_icon), null, null, null);
                vh.diagnoseTitle.setText(exercise.answer_explain.get(4).getPart_name());
                vh.diagnoseTitle.setTextSize(FontSizeUtils.getFontSize());
                // The detail binder reads index 4 again on its own, so it repeats the size and
                // null checks made above.
                bindDiagnoseDetails(vh);
                vh.diagnoseTitleLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (vh.diagnoseContent.getVisibility() == View.GONE) {
                            vh.diagnoseArrow.setImageResource(R.mipmap.ic_arrow_topward);
                            vh.diagnoseContent.setVisibility(View.VISIBLE);
                        } else {
                            vh.diagnoseArrow.setImageResource(R.mipmap.ic_arrow_downward);
                            vh.diagnoseContent.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }
    }

    /**
     * Fills the diagnosis header and two YaoDian lists, one for missing points and one for
     * inaccurate points, from index 4 of answer_explain. Without that entry or its diagnose
     * content, no view here is touched.
     */
    public final void bindDiagnoseDetails(ZuoDaFenXiVH vh) {
        MockShenLunAnalysisResponseBean.ExplainListBean.AnswerExplainBean.DiagnoseContentBean contentBeans = null;
        if (exercise.answer_explain != null && exercise.answer_explain.size() > 4 && exercise.answer_explain.get(4) != null) {
            contentBeans = exercise.answer_explain.get(4).getDiagnose_content();
        }
        if (contentBeans != null) {
            String headText = contentBeans.getHeader_text();
            // An empty header leaves the TextView's current text in place rather than clearing it.
            if (!TextUtils.isEmpty(headText)) {
                vh.diagnoseHeaderText.setText(headText);
            }
            // Both description labels of this block take the skin's main color on every bind.
            vh.diagnoseDescTwo.setTextColor(vh.itemView.getContext().getResources().getColor(UserSession.getSkinMainColor()));
            List<MockShenLunAnalysisResponseBean.ExplainListBean.AnswerExplainBean.DiagnoseContentBean.MissPointBean> missingYaoDian = contentBeans.getMiss_point();
            // A non-empty list gets a fresh LinearLayoutManager and YaoDianAdapter. A null or
            // empty list hides its container.
            if (missingYaoDian != null && missingYaoDian.size() > 0) {
                vh.missingPointsRoot.setVisibility(View.VISIBLE);
                vh.missingPointsList.setLayoutManager(new LinearLayoutManager(vh.itemView.getContext()));
                ArrayList<YaoDian> yaoDians1 = new ArrayList<>();
                fillYaoDianList(yaoDians1, missingYaoDian);
                YaoDianAdapter yaoDianAdapter1 = new YaoDianAdapter(yaoDians1);
                vh.missingPointsList.setAdapter(yaoDianAdapter1);
            } else {
                vh.missingPointsRoot.setVisibility(View.GONE);
            }
            vh.diagnoseDescThree.setTextColor(vh.itemView.getContext().getResources().getColor(UserSession.getSkinMainColor()));
            // Inaccurate points use the same MissPointBean type as missing points, so
            // fillYaoDianList serves both lists.
            List<MockShenLunAnalysisResponseBean.ExplainListBean.AnswerExplainBean.DiagnoseContentBean.MissPointBean> inaccurateYaoDian = contentBeans.getInaccurate_point();
            if (inaccurateYaoDian != null && inaccurateYaoDian.size() > 0) {
                vh.inaccuratePointsRoot.setVisibility(View.VISIBLE);
                vh.inaccuratePointsList.setLayoutManager(new LinearLayoutManager(vh.itemView.getContext()));
                ArrayList<YaoDian> yaoDians2 = new ArrayList<>();
                fillYaoDianList(yaoDians2, inaccurateYaoDian);
                YaoDianAdapter yaoDianAdapter2 = new YaoDianAdapter(yaoDians2);
                vh.inaccuratePointsList.setAdapter(yaoDianAdapter2);
            } else {
                vh.inaccuratePointsRoot.setVisibility(View.GONE);
            }

        }

    }


    //亮点
    public final void bindStrengthSection(ZuoDaFenXiVH vh) {
        // In manual preview, the teacher's merit text takes the place of the strengths list. The
        // list is hidden and the text view shown, and is_essay 0 hides the whole block first.
        if (isManualMode && isPreview) {//人工批改样式
            if (exercise.getIs_essay() == 0) {
                vh.strengthRoot.setVisibility(View.GONE);
                return;
            }
            if (exercise.getManual_correct() != null) {
                String merit = exercise.getManual_correct().getMerit();
                if (TextUtils.isEmpty(merit)) {
                    vh.strengthRoot.setVisibility(View.GONE);
                } else {
                    vh.strengthRoot.setVisibility(View.VISIBLE);
                    vh.strengthList.setVisibility(View.GONE);
                    vh.strengthText.setVisibility(View.VISIBLE);
                    vh.strengthTitle.setCompoundDrawablesWithIntrinsicBounds(vh.itemView.getContext().getResources().getDrawable(R.drawable.shape_new_exercise_analysis_item_icon), null, null, null);
                    vh.strengthTitle.setText(vh.itemView.getContext().getResources().getString(R.string.exercise_shenlun_analysis_you_dian));
                    vh.strengthTitle.setTextSize(FontSizeUtils.getFontSize());
                    RichTextImageUtils.loadImageWithPreview(vh.itemView.getContext(), merit, vh.strengthText, getQuestionNumber());
                    vh.strengthText.setTextSize(FontSizeUtils.getFontSize());
                    vh.strengthTitleLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (vh.strengthContent.getVisibility() == View.GONE) {
                                vh.strengthArrow.setImageResource(R.mipmap.ic_arrow_topward);
                                vh.strengthContent.setVisibility(View.VISIBLE);
                            } else {
                                vh.strengthArrow.setImageResource(R.mipmap.ic_arrow_downward);
                                vh.strengthContent.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            } else {
                vh.strengthRoot.setVisibility(View.GONE);
            }


        } else {
            // This uses index 2 of answer_explain. A list shorter than three entries skips the block.
            if (exercise.answer_explain != null && exercise.answer_explain.size() > 2 && exercise.answer_explain.get(2) != null) {
                // An is_show value of 1 shows the block and other values hide it. The child list
                // is still built in both cases.
                vh.strengthRoot.setVisibility(exercise.answer_explain.get(2).getIs_show() == 1 ? View.VISIBLE : View.GONE);
                vh.strengthTitle.setCompoundDrawablesWithIntrinsicBounds(vh.itemView.getContext().getResources().getDrawable(R.drawable.shape_new_exercise_analysis_item_icon), null, null, null);
                vh.strengthTitle.setText(exercise.answer_explain.get(2).getPart_name());
                vh.strengthTitle.setTextSize(FontSizeUtils.getFontSize());

                // Each merit entry becomes a YouDian with its part name as title and its list as
                // content. A null or empty merit list gives an empty adapter, which still replaces
                // any earlier one.
                ArrayList<YouDian> youDians = new ArrayList<>();
                List<MockShenLunAnalysisResponseBean.ExplainListBean.AnswerExplainBean.MeritContentBean> meritContents = exercise.answer_explain.get(2).getMerit_content();
                if (meritContents != null && meritContents.size() > 0) {
                    for (MockShenLunAnalysisResponseBean.ExplainListBean.AnswerExplainBean.MeritContentBean meritContent : meritContents
                    ) {
                        YouDian youDian = new YouDian();
                        youDian.setTitle(meritContent.getPart_name());
                        youDian.setContent(meritContent.getList());
                        youDians.add(youDian);
                    }
                }
                YouDianAdapter youDianAdapter = new YouDianAdapter(youDians);
                vh.strengthList.setLayoutManager(new LinearLayoutManager(vh.itemView.getContext()));
                vh.strengthList.setAdapter(youDianAdapter);
                vh.strengthTitleLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (vh.strengthContent.getVisibility() == View.GONE) {
                            vh.strengthArrow.setImageResource(R.mipmap.ic_arrow_topward);
                            vh.strengthContent.setVisibility(View.VISIBLE);
                        } else {
                            vh.strengthArrow.setImageResource(R.mipmap.ic_arrow_downward);
                            vh.strengthContent.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }


    }

    //问题
    public final void bindProblemSection(ZuoDaFenXiVH vh) {
        // In manual preview, the teacher's issue text is shown instead of the list. Unlike
        // strengths, advice and overall evaluation, this branch does not check is_essay.
        if (isManualMode && isPreview) {//人工批改样式
            if (exercise.getManual_correct() != null) {
                String issue = exercise.getManual_correct().getIssue();
                if (TextUtils.isEmpty(issue)) {
                    vh.problemRoot.setVisibility(View.GONE);
                } else {
                    vh.problemList.setVisibility(View.GONE);
                    vh.problemText.setVisibility(View.VISIBLE);
                    vh.problemRoot.setVisibility(View.VISIBLE);

                    vh.problemTitle.setCompoundDrawablesWithIntrinsicBounds(vh.itemView.getContext().getResources().getDrawable(R.drawable.shape_new_exercise_analysis_item_icon), null, null, null);
                    vh.problemTitle.setText(vh.itemView.getContext().getResources().getString(R.string.exercise_shenlun_analysis_wen_ti));
                    vh.problemTitle.setTextSize(FontSizeUtils.getFontSize());
                    RichTextImageUtils.loadImageWithPreview(vh.itemView.getContext(), issue, vh.problemText, getQuestionNumber());
                    vh.problemText.setTextSize(FontSizeUtils.getFontSize());
                    vh.problemTitleLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (vh.problemContent.getVisibility() == View.GONE) {
                                vh.problemArrow.setImageResource(R.mipmap.ic_arrow_topward);
                                vh.problemContent.setVisibility(View.VISIBLE);
                            } else {
                                vh.problemArrow.setImageResource(R.mipmap.ic_arrow_downward);
                                vh.problemContent.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            } else {
                vh.problemRoot.setVisibility(View.GONE);
            }


        } else {//智能批改样式

            // This uses index 3 of answer_explain. A list shorter than four entries skips the block.
            if (exercise.answer_explain != null && exercise.answer_explain.size() > 3 && exercise.answer_explain.get(3) != null) {
                // An is_show value of 1 shows the problems block. Title, list and listener are
                // bound either way.
                vh.problemRoot.setVisibility(exercise.answer_explain.get(3).getIs_show() == 1 ? View.VISIBLE : View.GONE);
                vh.problemTitle.setCompoundDrawablesWithIntrinsicBounds(vh.itemView.getContext().getResources().getDrawable(R.drawable.shape_new_exercise_analysis_item_icon), null, null, null);
                vh.problemTitle.setText(exercise.answer_explain.get(3).getPart_name());
                vh.problemTitle.setTextSize(FontSizeUtils.getFontSize());

                // Each defect entry becomes a WenTi with a title and content. With no defects the
                // adapter is empty but still attached, so items from an earlier binding are
                // cleared.
                ArrayList<WenTi> wenTis = new ArrayList<>();
                List<MockShenLunAnalysisResponseBean.ExplainListBean.AnswerExplainBean.DefectContentBean> defectContents = exercise.answer_explain.get(3).getDefect_content();
                if (defectContents != null && defectContents.size() > 0) {
                    for (MockShenLunAnalysisResponseBean.ExplainListBean.AnswerExplainBean.DefectContentBean defectContent : defectContents
                    ) {
                        WenTi wenTi = new WenTi();
                        wenTi.setTitle(defectContent.getPart_name());
                        wenTi.setContent(defectContent.getList());
                        wenTis.add(wenTi);
                    }
                }
                WenTiAdapter wenTiAdapter = new WenTiAdapter(wenTis);
                vh.problemList.setLayoutManager(new LinearLayoutManager(vh.itemView.getContext()));
                vh.problemList.setAdapter(wenTiAdapter);
                vh.problemTitleLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (vh.problemContent.getVisibility() == View.GONE) {
                            vh.problemArrow.setImageResource(R.mipmap.ic_arrow_topward);
                            vh.problemContent.setVisibility(View.VISIBLE);
                        } else {
                            vh.problemArrow.setImageResource(R.mipmap.ic_arrow_downward);
                            vh.problemContent.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }


    }

    //整体评价
    public final void bindOverallEvalSection(ZuoDaFenXiVH vh) {
        // In manual preview, the teacher's evaluation is shown only for essay questions whose
        // evaluation text is non-empty.
        if (isManualMode && isPreview) {//人工批改样式
            if (exercise.getIs_essay() == 0) {
                vh.overallEvalRoot.setVisibility(View.GONE);
                return;
            }
            if (exercise.getManual_correct() != null) {
                String evaluation = exercise.getManual_correct().getEvaluation();
                if (TextUtils.isEmpty(evaluation)) {
                    vh.overallEvalRoot.setVisibility(View.GONE);
                } else {
                    vh.overallEvalTitle.setCompoundDrawablesWithIntrinsicBounds(vh.itemView.getContext().getResources().getDrawable(R.drawable.shape_new_exercise_analysis_item_icon), null, null, null);
                    vh.overallEvalTitle.setText(vh.itemView.getContext().getResources().getString(R.string.exercise_shenlun_analysis_zong_ti_ping_jia));
                    vh.overallEvalTitle.setTextSize(FontSizeUtils.getFontSize());
                    RichTextImageUtils.loadImageWithPreview(vh.itemView.getContext(), evaluation, vh.overallEvalText, getQuestionNumber());
                    vh.overallEvalText.setTextSize(FontSizeUtils.getFontSize());
                    vh.overallEvalTitleLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (vh.overallEvalContent.getVisibility() == View.GONE) {
                                vh.overallEvalArrow.setImageResource(R.mipmap.ic_arrow_topward);
                                vh.overallEvalContent.setVisibility(View.VISIBLE);
                            } else {
                                vh.overallEvalArrow.setImageResource(R.mipmap.ic_arrow_downward);
                                vh.overallEvalContent.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            } else {
                vh.overallEvalRoot.setVisibility(View.GONE);
            }
        } else {
            // Index 1 of answer_explain holds the overall evaluation. A list with one entry or
            // none, or a null entry, skips the block.
            if (exercise.answer_explain != null && exercise.answer_explain.size() > 1 && exercise.answer_explain.get(1) != null) {
                vh.overallEvalRoot.setVisibility(exercise.answer_explain.get(1).getIs_show() == 1 ? View.VISIBLE : View.GONE);
                vh.overallEvalTitle.setCompoundDrawablesWithIntrinsicBounds(vh.itemView.getContext().getResources().getDrawable(R.drawable.shape_new_exercise_analysis_item_icon), null, null, null);
                vh.overallEvalTitle.setText(exercise.answer_explain.get(1).getPart_name());
                vh.overallEvalTitle.setTextSize(FontSizeUtils.getFontSize());

                // The evaluation content must not be null, because getText() is called on it
                // directly. It is set as plain text.
                vh.overallEvalText.setText(exercise.answer_explain.get(1).getAllEvaluate_content().getText());
                vh.overallEvalText.setTextSize(FontSizeUtils.getFontSize());
                vh.overallEvalTitleLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (vh.overallEvalContent.getVisibility() == View.GONE) {
                            vh.overallEvalArrow.setImageResource(R.mipmap.ic_arrow_topward);
                            vh.overallEvalContent.setVisibility(View.VISIBLE);
                        } else {
                            vh.overallEvalArrow.setImageResource(R.mipmap.ic_arrow_downward);
                            vh.overallEvalContent.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }

    }

    //我的作答
    public final void bindMyAnswerSection(ZuoDaFenXiVH vh) {
        // The title and root visibility come from index 0 only when answer_explain is non-empty.
        // Otherwise they keep whatever state they already had.
        if (exercise.answer_explain != null && exercise.answer_explain.size() > 0) {
            vh.myAnswerRoot.setVisibility(exercise.answer_explain.get(0).getIs_show() == 1 ? View.VISIBLE : View.GONE);
            vh.myAnswerTitle.setText(exercise.answer_explain.get(0).getPart_name());
        }
        vh.myAnswerTitle.setCompoundDrawablesWithIntrinsicBounds(vh.itemView.getContext().getResources().getDrawable(R.drawable.shape_new_exercise_analysis_item_icon), null, null, null);
        vh.myAnswerTitle.setTextSize(FontSizeUtils.getFontSize());

        // The paragraphs are rebuilt before the content is forced open. Each bind therefore starts
        // expanded with the upward arrow, even if the user had collapsed the block before.
        bindUserAnswerContent(vh);
        vh.myAnswerArrow.setImageResource(R.mipmap.ic_arrow_topward);
        vh.myAnswerContent.setVisibility(View.VISIBLE);
        vh.myAnswerTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vh.myAnswerContent.getVisibility() == View.GONE) {
                    vh.myAnswerArrow.setImageResource(R.mipmap.ic_arrow_topward);
                    vh.myAnswerContent.setVisibility(View.VISIBLE);
                } else {
                    vh.myAnswerArrow.setImageResource(R.mipmap.ic_arrow_downward);
                    vh.myAnswerContent.setVisibility(View.GONE);
                }
            }
        });

    }

    public final void bindUserAnswerContent(ZuoDaFenXiVH vh) {
        // Views from a previous bind are removed first, because this method adds views instead of
        // updating existing ones and the holder may be reused.
        vh.myAnswerContent.removeAllViews();

        // A 1 dp divider with a 20 dp bottom margin goes at the top. It is added even when there
        // are no paragraphs to follow.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dpToPx(1f));
        layoutParams.bottomMargin = ScreenUtil.dpToPx(20);
        TextView lineView = new TextView(vh.itemView.getContext());
        lineView.setLayoutParams(layoutParams);
        lineView.setBackgroundColor(vh.itemView.getContext().getResources().getColor(R.color.exercise_ce6e6e6));
        vh.myAnswerContent.addView(lineView);

        List<MockShenLunAnalysisResponseBean.ExplainListBean.AnswerExplainBean.UserAnswerContentBean> userAnswerContents = null;
        if (exercise.answer_explain != null && exercise.answer_explain.size() > 0) {
            userAnswerContents = exercise.answer_explain.get(0).getUser_answer_content();
        }
        if (userAnswerContents != null && userAnswerContents.size() > 0) {
            for (MockShenLunAnalysisResponseBean.ExplainListBean.AnswerExplainBean.UserAnswerContentBean bean :
                    userAnswerContents) {
                // Each paragraph becomes one CaiFenDian that holds its text and, when allowed, its
                // scored markers.
                CaiFenDian caiFenDian = new CaiFenDian();
                caiFenDian.textContent = bean.getParagraph_content();

                String piGaiStatus = exercise.getPigai_status();
                String intelPigai = exercise.getIntell_pigai();

                // Markers are read only when intelligent grading is not done, meaning pigai_status
                // is not "1" or intell_pigai is empty. In the other case the paragraph text is
                // shown without markers.
                if(!TextUtils.equals("1", piGaiStatus) || TextUtils.isEmpty(intelPigai)){
                    List<MockShenLunAnalysisResponseBean.ExplainListBean.AnswerExplainBean.UserAnswerContentBean.Bean> correctBeans = bean.getCorrect();
                    if (isManualMode && isPreview) {//人工批改判断
                        // Only the local reference is dropped; the list held by the response bean
                        // keeps its markers for later binds with other flags.
                        if(!ListUtils.isEmptyList(correctBeans)){
                            // 人工批改样式下不显示标注数据
                            correctBeans = null;
                        }
                    }
                    // In manual preview the local list was set to null just above, so only the
                    // other styles reach this loop.
                    if (correctBeans != null && correctBeans.size() > 0) {
                        for (MockShenLunAnalysisResponseBean.ExplainListBean.AnswerExplainBean.UserAnswerContentBean.Bean innerBean :
                                correctBeans) {
                            CaiFenDian.InnerBean inner = new CaiFenDian.InnerBean();
                            // position must be "start,end" with two integers. For example "3,10"
                            // gives start 3 and end 10. Fewer than two parts, or text that is not
                            // a number, throws at parseInt or at the array index.
                            String[] arr = innerBean.getPosition().split(",");
                            inner.keyText = innerBean.getText();
                            inner.start = Integer.parseInt(arr[0]);
                            inner.end = Integer.parseInt(arr[1]);
                            inner.pizhu = innerBean.getPostil();
                            inner.score = innerBean.getScore();
                            // Only a show_score value of 1 turns on the score display for a
                            // marker. Any other value, including 0, turns it off.
                            inner.showScore = innerBean.getShow_score() == 1 ? true : false;
                            caiFenDian.innerBeans.add(inner);
                        }
                    }
                }
                // Each paragraph gets a new TextView with 15 dp side margins, matching the
                // parent's width and wrapping its content height.
                LinearLayout.LayoutParams paramsParagraph = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                paramsParagraph.leftMargin = ScreenUtil.dpToPx(15);
                paramsParagraph.rightMargin = ScreenUtil.dpToPx(15);
                TextView tvUserAnswer = new TextView(vh.itemView.getContext());
                tvUserAnswer.setLayoutParams(paramsParagraph);
                tvUserAnswer.setPadding(0, 0, 0, PADDING_BOTTOM);
                tvUserAnswer.setTextSize(TEXT_SIZE_BODY);
                tvUserAnswer.setTextColor(vh.itemView.getContext().getResources().getColor(R.color.exercise_c2a2e3d));
                // 设置文本块之间的行间距
                tvUserAnswer.setLineSpacing(LINE_SPACING_EXTRA, tvUserAnswer.getLineSpacingMultiplier());
                // A movement method is needed for clickable spans in a TextView to respond to
                // touches. LinkTouchMovementMethod provides it for the spans built on the next
                // line.
                tvUserAnswer.setMovementMethod(new LinkTouchMovementMethod());
                // ScoreTextBuilder turns the paragraph text and its markers into the styled text
                // that is shown.
                tvUserAnswer.setText(ScoreTextBuilder.buildScoreSpannable(vh.itemView.getContext(), caiFenDian));
                vh.myAnswerContent.addView(tvUserAnswer);
            }
        }

    }

    /**
     * Applies a note edited elsewhere. Only answer-section holders showing this exercise's
     * question id are updated. exercise.question_id must not be null, because equals is called on
     * it.
     */
    public void onNoteEdited(RecyclerView.ViewHolder holder, AnalysisEditNoteEvent noteEvent) {
        if (holder instanceof DaAnJieXiVH) {
            if (exercise.question_id.equals(noteEvent.getQuestionId())) {
                DaAnJieXiVH viewHolder = (DaAnJieXiVH) holder;
                viewHolder.addNoteView.setEventData(noteEvent);


                // The note and images are also stored on the exercise. A later bindNote, after the
                // holder is recycled and bound again, then shows the edited note instead of the
                // old one.
                exercise.setNote(noteEvent.noteContent);
                exercise.setImages(noteEvent.getImagePaths());
            }
        }
    }

    public final void bindVideoSection(ZuoDaFenXiVH vh) {
        // The video analysis shows only when the exercise has media ids. The view receives the
        // activity together with them.
        if (ListUtils.isEmptyList(exercise.getExplain_media_ids())) {
            vh.videoAnalysisView.setVisibility(View.GONE);
        } else {
            vh.videoAnalysisView.setVisibility(View.VISIBLE);
            vh.videoAnalysisView.bindData(exercise.getExplain_media_ids(), activity);
        }
    }

    /**
     * Root visibility follows explain_a. The text, sizes and click listener are set in both cases,
     * so a hidden block still holds current content.
     */
    public final void bindExplainTextSection(DaAnJieXiVH vh) {
        if (!TextUtils.isEmpty(exercise.explain_a)) {
            vh.analysisContentRoot.setVisibility(View.VISIBLE);
        } else {
            vh.analysisContentRoot.setVisibility(View.GONE);
        }
        RichTextImageUtils.loadImageWithPreview(vh.itemView.getContext(), exercise.explain_a, vh.analysisContentText, getQuestionNumber());
        vh.analysisContentText.setTextSize(FontSizeUtils.getFontSize());
        vh.analysisContentTitle.setTextSize(FontSizeUtils.getFontSize());
        vh.analysisContentTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vh.analysisContentContent.getVisibility() == View.GONE) {
                    vh.analysisContentArrow.setImageResource(R.mipmap.ic_arrow_topward);
                    vh.analysisContentContent.setVisibility(View.VISIBLE);
                } else {
                    vh.analysisContentArrow.setImageResource(R.mipmap.ic_arrow_downward);
                    vh.analysisContentContent.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * The question number passed to every rich-text load in this adapter and to the knowledge
     * expand view.
     */
    public int getQuestionNumber() {
        return exercise.question_number;
    }

    /**
     * 答案解析
     */
    public final void bindAnswerAnalysisRoot(DaAnJieXiVH vh) {
        String stateStatus = exercise.getPigai_status();
        String intell_pigai = exercise.getIntell_pigai();
        if (TextUtils.equals("1", stateStatus) && !TextUtils.isEmpty(intell_pigai)) {
            vh.answerAnalysisRoot.setVisibility(View.VISIBLE);
        } else {
            vh.answerAnalysisRoot.setVisibility(View.VISIBLE);
        }
    }

    //参考批改
    public final void bindIntelligentPigai(DaAnJieXiVH vh) {
        String status = exercise.getPigai_status();
        String pigai = exercise.getIntell_pigai();
        if (TextUtils.equals("1", status) && !TextUtils.isEmpty(pigai)) {
            vh.referencePigaiRoot.setVisibility(View.VISIBLE);
            // From API 24, the flag variant of Html.fromHtml is used, which separates paragraphs
            // with a single line break. Older versions fall back to the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                vh.referencePigaiText.setText(Html.fromHtml(pigai, Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH));
            } else {
                vh.referencePigaiText.setText(Html.fromHtml(pigai));
            }
        } else {
            vh.referencePigaiRoot.setVisibility(View.GONE);
        }
        vh.referencePigaiText.setTextSize(FontSizeUtils.getFontSize());
        vh.referencePigaiTitle.setTextSize(FontSizeUtils.getFontSize());
        // The content is forced open with the upward arrow on every bind, whatever state a click
        // left it in.
        vh.referencePigaiArrow.setImageResource(R.mipmap.ic_arrow_topward);
        vh.referencePigaiContent.setVisibility(View.VISIBLE);
        vh.referencePigaiTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vh.referencePigaiContent.getVisibility() == View.GONE) {
                    vh.referencePigaiArrow.setImageResource(R.mipmap.ic_arrow_topward);
                    vh.referencePigaiContent.setVisibility(View.VISIBLE);
                } else {
                    vh.referencePigaiArrow.setImageResource(R.mipmap.ic_arrow_downward);
                    vh.referencePigaiContent.setVisibility(View.GONE);
                }
            }
        });
    }

    //答题提示
    public final void bindStepExplanation(DaAnJieXiVH vh) {
        // Visibility follows the step explanation string. The text is loaded and sized even when
        // the block is hidden.
        if (!TextUtils.isEmpty(exercise.getStep_explanation_str())) {
            vh.answerHintRoot.setVisibility(View.VISIBLE);
        } else {
            vh.answerHintRoot.setVisibility(View.GONE);
        }
        RichTextImageUtils.loadImageWithPreview(vh.itemView.getContext(), exercise.getStep_explanation_str(), vh.answerHintText, getQuestionNumber());
        vh.answerHintText.setTextSize(FontSizeUtils.getFontSize());
        vh.answerHintTitle.setTextSize(FontSizeUtils.getFontSize());
        vh.answerHintArrow.setImageResource(R.mipmap.ic_arrow_downward);
        vh.answerHintTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (vh.answerHintContent.getVisibility() == View.GONE) {
                    vh.answerHintArrow.setImageResource(R.mipmap.ic_arrow_topward);
                    vh.answerHintContent.setVisibility(View.VISIBLE);
                } else {
                    vh.answerHintArrow.setImageResource(R.mipmap.ic_arrow_downward);
                    vh.answerHintContent.setVisibility(View.GONE);
                }
            }
        });
    }

    //参考答案
    public final void bindOutQuestionAnswer(DaAnJieXiVH vh) {
        // Shown when out_question_answer is non-empty. Its content is forced open with the upward
        // arrow on each bind.
        if (!TextUtils.isEmpty(exercise.getOut_question_answer())) {
            vh.referenceAnswersRoot.setVisibility(View.VISIBLE);
        } else {
            vh.referenceAnswersRoot.setVisibility(View.GONE);
        }
        RichTextImageUtils.loadImageWithPreview(vh.itemView.getContext(), exercise.getOut_question_answer(), vh.referenceAnswersText, getQuestionNumber());
        vh.referenceAnswersText.setTextSize(FontSizeUtils.getFontSize());
        vh.referenceAnswersTitle.setTextSize(FontSizeUtils.getFontSize());
        vh.referenceAnswersArrow.setImageResource(R.mipmap.ic_arrow_topward);
        vh.referenceAnswersContent.setVisibility(View.VISIBLE);
        vh.referenceAnswersTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vh.referenceAnswersContent.getVisibility() == View.GONE) {
                    vh.referenceAnswersArrow.setImageResource(R.mipmap.ic_arrow_topward);
                    vh.referenceAnswersContent.setVisibility(View.VISIBLE);
                } else {
                    vh.referenceAnswersArrow.setImageResource(R.mipmap.ic_arrow_downward);
                    vh.referenceAnswersContent.setVisibility(View.GONE);
                }
            }
        });
    }

    //所属考点
    public final void bindKnowledgeList(DaAnJieXiVH vh) {

        // A null or empty list hides the knowledge view. Otherwise the list is handed to the view
        // to render.
        List<KnowledgeListBean> knowledgeBeans = exercise.getKnowledgeList();
        if (knowledgeBeans == null || knowledgeBeans.isEmpty()) {
            vh.knowledgeView.setVisibility(View.GONE);
        } else {
            vh.knowledgeView.bindKnowledgeList(knowledgeBeans);
        }
    }

    //材料来源
    public final void bindStemSource(DaAnJieXiVH vh) {
        // Material source is shown when stem_source is non-empty. It has no click toggle, so its
        // content is simply set visible.
        if (!TextUtils.isEmpty(exercise.getStem_source())) {
            vh.paragraphSourceRoot.setVisibility(View.VISIBLE);
        } else {
            vh.paragraphSourceRoot.setVisibility(View.GONE);
        }
        RichTextImageUtils.loadImageWithPreview(vh.itemView.getContext(), exercise.getStem_source(), vh.paragraphSourceText, getQuestionNumber());
        vh.paragraphSourceText.setTextSize(FontSizeUtils.getFontSize());
        vh.paragraphSourceTitle.setTextSize(FontSizeUtils.getFontSize());
        vh.paragraphSourceContent.setVisibility(View.VISIBLE);
    }

    public final void bindQuestionSource(DaAnJieXiVH vh) {
        // Manual mode hides the question source root. Otherwise the root follows whether the
        // source string is non-empty.
        if (isManualMode) {
            vh.questionSourceRoot.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(exercise.getQuestionSourceStr())) {
                vh.questionSourceRoot.setVisibility(View.VISIBLE);
            } else {
                vh.questionSourceRoot.setVisibility(View.GONE);
            }
        }

        // The title row's visibility follows the source string in both modes, separately from the
        // root above.
        if (!TextUtils.isEmpty(exercise.getQuestionSourceStr())) {
            vh.questionSourceTitleLayout.setVisibility(View.VISIBLE);
        } else {
            vh.questionSourceTitleLayout.setVisibility(View.GONE);
        }

        RichTextImageUtils.loadImageWithPreview(vh.itemView.getContext(), exercise.getQuestionSourceStr(), vh.questionSourceText, getQuestionNumber());
        vh.questionSourceText.setTextSize(FontSizeUtils.getFontSize());
        vh.questionSourceTitle.setTextSize(FontSizeUtils.getFontSize());
        vh.questionSourceContent.setVisibility(View.VISIBLE);
    }

    //知识体系拓展
    public final void bindKnowledgeExpand(DaAnJieXiVH vh) {
        // The content text size is set before the emptiness check, so it applies even while the
        // view is hidden.
        vh.knowledgeExpandView.setContentTextSize(FontSizeUtils.getFontSize());
        if (TextUtils.isEmpty(exercise.getKnowledge_expand())) {
            vh.knowledgeExpandView.setVisibility(View.GONE);
        } else {
            vh.knowledgeExpandView.setVisibility(View.VISIBLE);
            vh.knowledgeExpandView.bindData(exercise.getKnowledge_expand(), exercise.question_number);
        }
    }

    //笔记
    public final void bindNote(DaAnJieXiVH vh) {
        if (isNoteHidden) {
            vh.addNoteView.setVisibility(View.GONE);
        } else {
            vh.addNoteView.setVisibility(View.VISIBLE);
        }

        // The view is bound with this question's id, note and images even when it is hidden, so
        // showing it later needs no rebind.
        vh.addNoteView.setQuestionId(exercise.question_id);
        vh.addNoteView.bindNote(exercise.getNote(), exercise.getImages());
    }

    //人工批改按钮
    public final void bindManualBuyStatus(DaAnJieXiVH vh) {
        // The manual correction row appears only in manual mode, outside preview, with a paperId
        // that is neither empty nor "0".
        if (!isPreview && !TextUtils.isEmpty(paperId) && !"0".equals(paperId) && isManualMode) {
            vh.manualCorrectionRoot.setVisibility(View.VISIBLE);
            // Which manualBuyStatus values select the use state depends on is_essay. For 1 they
            // are "3" or "1", and otherwise "3" or "2". A non-essay question with status "1"
            // therefore gets the purchase state.
            if (exercise.getIs_essay() == 1) {
                if ("3".equals(exercise.getManualBuyStatus()) || "1".equals(exercise.getManualBuyStatus())) {
                    bindManualCorrectButton(true, vh);
                } else {
                    bindManualCorrectButton(false, vh);
                }
            } else {
                if ("3".equals(exercise.getManualBuyStatus()) || "2".equals(exercise.getManualBuyStatus())) {
                    bindManualCorrectButton(true, vh);
                } else {
                    bindManualCorrectButton(false, vh);
                }
            }
        } else {
            vh.manualCorrectionRoot.setVisibility(View.GONE);
        }

    }

    /**
     * Sets the button row for one of two states. True gives the use text, a colored tip and no
     * sold count. False gives the purchase text with the sold count.
     */
    public final void bindManualCorrectButton(boolean isManualStatus, DaAnJieXiVH vh) {
        if (isManualStatus) {
            vh.correctBuyStatusText.setText(vh.itemView.getContext().getString(R.string.exercise_use_manual_correction));
            String tip = vh.itemView.getContext().getString(R.string.exercise_manual_correct_use_tip);
            SpannableStringBuilder spannable = new SpannableStringBuilder(tip);
            // The characters from 11 before the end of the tip up to 3 before the end get this
            // color. For a 30-character tip that is indices 19 to 27. The tip must be at least 11
            // characters long, or setSpan throws.
            int color = Color.parseColor("#ff9640");
            spannable.setSpan(new ForegroundColorSpan(color), tip.length() - 11, tip.length() - 3,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            vh.correctStatusTipText.setText(spannable);
            vh.buyNumText.setVisibility(View.GONE);
        } else {
            vh.correctStatusTipText.setText(vh.itemView.getContext().getString(R.string.exercise_one_one_correction));
            vh.correctBuyStatusText.setText(vh.itemView.getContext().getString(R.string.exercise_get_manual_correction));
            vh.buyNumText.setVisibility(View.VISIBLE);
            // The sold count from getSold_num() is placed between two fixed pieces of text.
            vh.buyNumText.setText("已售" + exercise.getSold_num() + "份");
        }
        vh.correctBuyStatusText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isManualStatus is captured from this bind, so a click acts on the state chosen
                // when the row was last bound.
                if (isManualStatus) {

                    //选择使用批次的弹框
                    MyCorrectUsableParamBean paramBean = new MyCorrectUsableParamBean();
                    paramBean.setMockId(String.valueOf(exercise.getMockId()));
                    paramBean.setOrigin(PaperOrigin.MOCK_EXAM.getValue());
                    paramBean.setRecord_id(exercise.getRecordSubId());
                    paramBean.setQuestion_id(exercise.question_id);
                    paramBean.setCorrect_tip_hidden(true);
                    // Type "1" is used for essay questions and "2" otherwise, the same is_essay
                    // split as in bindManualBuyStatus.
                    if (exercise.getIs_essay() == 1) {
                        paramBean.setType("1");
                    } else {
                        paramBean.setType("2");
                    }
                    // activity must be an EBaseActivity, or the cast throws at click time. The
                    // dialog is passed to its own loadUsableList call.
                    CorrectUsableDialog useDialog = new CorrectUsableDialog((EBaseActivity) activity, paramBean);
                    useDialog.loadUsableList(useDialog);

                } else {
                    // The purchase state opens the buy detail page for paperId, which
                    // bindManualBuyStatus has already checked is non-empty and not "0".
                    ActivityNavigator.openPellemexBuyDetail(activity, paperId);


                }
            }
        });

    }


    //--------- viewHolder 分割线---------
    public static class CostTimeVH extends RecyclerView.ViewHolder {
        /**
         * Views of the time and score row, found once by id when the holder is created.
         */
        public ImageView leftLine;
        public ImageView rightLine;
        public TextView titleText;
        public ImpactTextView costTimeText;
        public ImpactTextView userScoreText;
        public ImpactTextView scoreText;

        public CostTimeVH(@NonNull View itemView) {
            super(itemView);
            leftLine = itemView.findViewById(R.id.left_line);
            rightLine = itemView.findViewById(R.id.right_line);
            titleText = itemView.findViewById(R.id.title);
            costTimeText = itemView.findViewById(R.id.cost_time);
            userScoreText = itemView.findViewById(R.id.user_score);
            scoreText = itemView.findViewById(R.id.score);
        }
    }

    /**
     * Views of the answer section, found once by id and reused by the outer class's binders on
     * every bind.
     */
    public static class DaAnJieXiVH extends RecyclerView.ViewHolder {
        public LinearLayout answerAnalysisRoot;
        public TextView answerAnalysisTipTitle;
        //参考批改
        public RelativeLayout referencePigaiTitleLayout;
        public LinearLayout referencePigaiRoot;
        public TextView referencePigaiTitle;
        public ImageView referencePigaiArrow;
        public LinearLayout referencePigaiContent;
        public TextView referencePigaiText;
        //参考答案
        public RelativeLayout referenceAnswersTitleLayout;
        public LinearLayout referenceAnswersRoot;
        public TextView referenceAnswersTitle;
        public ImageView referenceAnswersArrow;
        public LinearLayout referenceAnswersContent;
        public TextView referenceAnswersText;
        //答题提示
        public RelativeLayout answerHintTitleLayout;
        public LinearLayout answerHintRoot;
        public TextView answerHintTitle;
        public ImageView answerHintArrow;
        public LinearLayout answerHintContent;
        public TextView answerHintText;
        //答案解析
        public RelativeLayout analysisContentTitleLayout;
        public LinearLayout analysisContentRoot;
        public TextView analysisContentTitle;
        public ImageView analysisContentArrow;
        public LinearLayout analysisContentContent;
        public TextView analysisContentText;
        //所属考点
        public ExerciseAnalysisKnowledgeView knowledgeView;
        //知识体系拓展
        public ExerciseAnalysisKnowledgeExpandView knowledgeExpandView;

        //材料来源
        public RelativeLayout paragraphSourceTitleLayout;
        public LinearLayout paragraphSourceRoot;
        public TextView paragraphSourceTitle;
        public LinearLayout paragraphSourceContent;
        public TextView paragraphSourceText;

        //题目来源
        public RelativeLayout questionSourceTitleLayout;
        /**
         * questionSourceRoot and questionSourceTitleLayout are toggled separately in
         * bindQuestionSource, so the title can be visible while the root is hidden.
         */
        public TextView questionSourceTitle;
        public LinearLayout questionSourceContent;
        public TextView questionSourceText;
        public LinearLayout questionSourceRoot;

        //笔记
        public ExerciseAnalysisAddNoteView addNoteView;
        //人工批改按钮
        public TextView correctBuyStatusText;
        /**
         * Sold-count label, shown only in the purchase state.
         */
        public TextView buyNumText;
        /**
         * Tip text. In the use state it carries the colored span built in bindManualCorrectButton.
         */
        public TextView correctStatusTipText;
        /**
         * Container of the manual correction button row, hidden unless every condition in
         * bindManualBuyStatus holds.
         */
        public LinearLayout manualCorrectionRoot;

        public DaAnJieXiVH(@NonNull View itemView) {
            super(itemView);
            answerAnalysisRoot = itemView.findViewById(R.id.ll_answer_analysis);
            answerAnalysisTipTitle = itemView.findViewById(R.id.answer_analysis_tip_title_text);

            referencePigaiTitleLayout=itemView.findViewById(R.id.reference_pigai_title_rl);
            referencePigaiRoot = itemView.findViewById(R.id.reference_pigai_root_ll);
            referencePigaiTitle = itemView.findViewById(R.id.reference_pigai_title);
            referencePigaiArrow = itemView.findViewById(R.id.reference_pigai_expand_arrow);
            referencePigaiContent = itemView.findViewById(R.id.reference_pigai_content_ll);
            referencePigaiText = itemView.findViewById(R.id.reference_pigai);

            referenceAnswersTitleLayout = itemView.findViewById(R.id.reference_answers_title_rl);
            referenceAnswersRoot = itemView.findViewById(R.id.reference_answers_root_ll);
            referenceAnswersTitle = itemView.findViewById(R.id.reference_answers_title);
            referenceAnswersArrow = itemView.findViewById(R.id.reference_answers_expand_arrow);
            referenceAnswersContent = itemView.findViewById(R.id.reference_answers_content_ll);
            referenceAnswersText = itemView.findViewById(R.id.reference_answers);

            answerHintTitleLayout = itemView.findViewById(R.id.answer_hint_title_rl);
            answerHintRoot = itemView.findViewById(R.id.answer_hint_root_ll);
            answerHintTitle = itemView.findViewById(R.id.answer_hint_title);
            answerHintArrow = itemView.findViewById(R.id.answer_hint_expand_arrow);
            answerHintContent = itemView.findViewById(R.id.answer_hint_content_ll);
            answerHintText = itemView.findViewById(R.id.answer_hint);

            analysisContentTitleLayout = itemView.findViewById(R.id.analysis_content_title_rl);
            analysisContentRoot = itemView.findViewById(R.id.analysis_content_root_ll);
            analysisContentTitle = itemView.findViewById(R.id.analysis_content_title);
            analysisContentArrow = itemView.findViewById(R.id.analysis_content_expand_arrow);
            analysisContentContent = itemView.findViewById(R.id.analysis_content_content_ll);
            analysisContentText = itemView.findViewById(R.id.analysis_content);
            //所属考点
            knowledgeView = itemView.findViewById(R.id.exercise_analysis_knowledge);
            //知识体系拓展
            knowledgeExpandView = itemView.findViewById(R.id.exercise_layout_analysis_knowledge_expand);

            paragraphSourceTitleLayout = itemView.findViewById(R.id.paragraph_source_title_rl);
            paragraphSourceRoot = itemView.findViewById(R.id.paragraph_source_root_ll);
            paragraphSourceTitle = itemView.findViewById(R.id.paragraph_source_title);
            paragraphSourceContent = itemView.findViewById(R.id.paragraph_source_content_ll);
            paragraphSourceText = itemView.findViewById(R.id.paragraph_source);

            questionSourceTitleLayout = itemView.findViewById(R.id.question_source_title_rl);
            questionSourceTitle = itemView.findViewById(R.id.question_source_title);
            questionSourceContent = itemView.findViewById(R.id.question_source_content_ll);
            questionSourceText = itemView.findViewById(R.id.question_source);
            questionSourceRoot = itemView.findViewById(R.id.question_source_root_ll);

            //笔记
            addNoteView = itemView.findViewById(R.id.view_add_note);
            //人工批改
            correctBuyStatusText = itemView.findViewById(R.id.tv_correct_buy_status);
            buyNumText = itemView.findViewById(R.id.tv_buy_num);
            correctStatusTipText = itemView.findViewById(R.id.tv_correct_status_tip);
            manualCorrectionRoot = itemView.findViewById(R.id.manual_correction_ll);
        }
    }


    /**
     * Views of the analysis row. Each collapsible block has a title layout, content, title and
     * arrow, and a root layout lets a whole block be hidden.
     */
    public static class ZuoDaFenXiVH extends RecyclerView.ViewHolder {
        public ExerciseAnalysisByVideoView videoAnalysisView;//视频解析
        public RelativeLayout myAnswerTitleLayout;
        /**
         * Container that bindUserAnswerContent fills with a divider and one TextView per
         * paragraph.
         */
        public LinearLayout myAnswerContent;
        public TextView myAnswerTitle;
        public ImageView myAnswerArrow;

        public RelativeLayout overallEvalTitleLayout;
        public LinearLayout overallEvalContent;
        public TextView overallEvalTitle;
        public ImageView overallEvalArrow;
        public TextView overallEvalText;

        public RelativeLayout strengthTitleLayout;
        public LinearLayout strengthContent;
        public TextView strengthTitle;
        public ImageView strengthArrow;
        /**
         * Filled with YouDian items in the intelligent style, and hidden in the manual preview
         * style in favor of strengthText.
         */
        public RecyclerView strengthList;

        public RelativeLayout problemTitleLayout;
        public LinearLayout problemContent;
        public TextView problemTitle;
        /**
         * Set only by the manual preview branch of bindProblemSection, which hides problemList.
         */
        public TextView problemText;
        public ImageView problemArrow;
        public RecyclerView problemList;


        public RelativeLayout diagnoseTitleLayout;
        public LinearLayout diagnoseContent;
        public TextView diagnoseTitle;
        public ImageView diagnoseArrow;
        /**
         * Set from the diagnose header only when that header is non-empty.
         */
        public TextView diagnoseHeaderText;
        public LinearLayout missingPointsRoot;
        public RecyclerView missingPointsList;
        public LinearLayout inaccuratePointsRoot;
        public RecyclerView inaccuratePointsList;
        public TextView diagnoseDescTwo;
        public TextView diagnoseDescThree;

        //建议
        public RelativeLayout adviceTitleLayout;
        public LinearLayout adviceContent;
        public TextView adviceTitle;
        public ImageView adviceArrow;
        public TextView adviceText;
        //作答分析 以下是为了显示隐藏部分的View
        public LinearLayout myAnswerRoot;
        public LinearLayout overallEvalRoot;
        public LinearLayout strengthRoot;
        /**
         * Teacher merit text for manual preview. It sits among the root views but belongs to the
         * strengths block.
         */
        public TextView strengthText;
        public LinearLayout problemRoot;
        public LinearLayout diagnoseRoot;
        public LinearLayout adviceRoot;//建议
        //老师评语
        public RelativeLayout teacherCommentTitleLayout;
        public LinearLayout teacherCommentContent;
        public TextView teacherCommentTitle;
        public ImageView teacherCommentArrow;
        public TextView teacherCommentText;
        /**
         * Hidden on every path of the outer adapter, including the intelligent-grading branch.
         */
        public LinearLayout teacherCommentRoot;
        //手写批改图片列表
        public LinearLayout correctListRoot;
        /**
         * Four-column grid of answer-sheet images, filled only in manual mode.
         */
        public RecyclerView correctImageList;


        /**
         * Looks up each view once from the analysis row layout. A layout without one of these ids
         * leaves that field null.
         */
        public ZuoDaFenXiVH(@NonNull View itemView) {
            super(itemView);
            videoAnalysisView = itemView.findViewById(R.id.exercise_layout_analysis_by_video);
            myAnswerTitleLayout = itemView.findViewById(R.id.wo_de_zuo_da_title_rl);
            myAnswerContent = itemView.findViewById(R.id.wo_de_zuo_da_content_ll);

            myAnswerTitle = itemView.findViewById(R.id.wo_de_zuo_da_title);
            myAnswerArrow = itemView.findViewById(R.id.expand_arrow);

            overallEvalTitleLayout = itemView.findViewById(R.id.zong_ti_ping_jia_title_rl);
            overallEvalContent = itemView.findViewById(R.id.zong_ti_ping_jia_content_ll);
            overallEvalTitle = itemView.findViewById(R.id.zong_ti_ping_jia_title);
            overallEvalArrow = itemView.findViewById(R.id.zong_ti_ping_jia_expand_arrow);
            overallEvalText = itemView.findViewById(R.id.zong_ti_ping_jia);

            strengthTitleLayout = itemView.findViewById(R.id.you_dian_title_rl);
            strengthContent = itemView.findViewById(R.id.you_dian_content_ll);
            strengthTitle = itemView.findViewById(R.id.you_dian_title);
            strengthArrow = itemView.findViewById(R.id.you_dian_expand_arrow);
            strengthList = itemView.findViewById(R.id.you_dian);

            problemTitleLayout = itemView.findViewById(R.id.wen_ti_title_rl);
            problemContent = itemView.findViewById(R.id.wen_ti_content_ll);
            problemTitle = itemView.findViewById(R.id.wen_ti_title);
            problemText = itemView.findViewById(R.id.tv_wen_ti);
            problemArrow = itemView.findViewById(R.id.went_ti_expand_arrow);
            problemList = itemView.findViewById(R.id.went_ti);

            diagnoseTitleLayout = itemView.findViewById(R.id.wen_ti_zhen_duan_title_rl);
            diagnoseContent = itemView.findViewById(R.id.went_ti_zhen_duan_content_ll);
            diagnoseTitle = itemView.findViewById(R.id.wen_ti_zhen_duan_title);
            diagnoseArrow = itemView.findViewById(R.id.wen_ti_zhen_duan_expand_arrow);
            diagnoseHeaderText = itemView.findViewById(R.id.wen_ti_zhen_duan_header_text);
            missingPointsRoot = itemView.findViewById(R.id.missing_yao_dian_ll);
            missingPointsList = itemView.findViewById(R.id.missing_yao_dian_rcv);
            inaccuratePointsRoot = itemView.findViewById(R.id.inaccurate_yao_dian_ll);
            inaccuratePointsList = itemView.findViewById(R.id.inaccurate_yao_dian_rcv);
            diagnoseDescTwo = itemView.findViewById(R.id.wen_ti_zhen_duan_desc_2);
            diagnoseDescThree = itemView.findViewById(R.id.wen_ti_zhen_duan_desc_3);

            //建议
            adviceTitleLayout = itemView.findViewById(R.id.jian_yi_title_rl);
            adviceContent = itemView.findViewById(R.id.jian_yi_content_ll);
            adviceTitle = itemView.findViewById(R.id.jian_yi_title);
            adviceArrow = itemView.findViewById(R.id.jian_yi_expand_arrow);
            adviceText = itemView.findViewById(R.id.jian_yi);

            myAnswerRoot = itemView.findViewById(R.id.wo_de_zuo_da_root_ll);
            overallEvalRoot = itemView.findViewById(R.id.zong_ti_ping_jia_root_ll);
            strengthRoot = itemView.findViewById(R.id.you_dian_root_ll);
            strengthText = itemView.findViewById(R.id.tv_you_dian_content);
            problemRoot = itemView.findViewById(R.id.wen_ti_root_ll);
            diagnoseRoot = itemView.findViewById(R.id.went_ti_zhen_duan_root_ll);
            adviceRoot = itemView.findViewById(R.id.jian_yi_root_ll);//建议
            //老师评语
            teacherCommentTitleLayout = itemView.findViewById(R.id.teacher_comment_title_rl);
            teacherCommentContent = itemView.findViewById(R.id.teacher_comment_content_ll);
            teacherCommentTitle = itemView.findViewById(R.id.teacher_comment_title);
            teacherCommentArrow = itemView.findViewById(R.id.teacher_comment_expand_arrow);
            teacherCommentText = itemView.findViewById(R.id.teacher_comment);
            teacherCommentRoot = itemView.findViewById(R.id.teacher_comment_root_ll);

            //手写批改图片列表
            correctListRoot = itemView.findViewById(R.id.correct_list_ll);
            correctImageList = itemView.findViewById(R.id.rv_list);
        }
    }
}
