/*
 * Builds the analysis area under one Exercise as a fixed list of three RecyclerView rows. Row 0
 * shows time used and score, row 1 the user's answer with grading sections, and row 2 the
 * reference answer, explanation, video, note, questions and knowledge extension. Every bind method
 * reads the shared exercise and paperDetail fields. onNoteEdited writes note edits back into
 * exercise so later binds show them. Row 1 reads answer_explain by fixed index, 0 through 5, one
 * index per section. The constructor inflates emptyView, which is later handed to the question
 * list adapter when it has no messages.
 */
package com.dalrotia.practice.adapter.shenlun.mock;

import android.app.Activity;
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.newExercise.modelView.ExerciseAnalysisByVideoView;
import com.dalrotia.exercise.newExercise.modelView.ExerciseAnalysisKnowledgeExpandView;
import com.dalrotia.practice.adapter.ExerciseAskQuestionAdapter;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.bean.analysis.EMyPaperNoLevelListDataDetail;
import com.dalrotia.practice.bean.analysis.MsgListBean;
import com.dalrotia.practice.bean.shenlun.CaiFenDian;
import com.dalrotia.practice.bean.shenlun.WenTi;
import com.dalrotia.practice.bean.shenlun.YaoDian;
import com.dalrotia.practice.bean.shenlun.YouDian;
import com.dalrotia.practice.bean.shenlun.mock.MockShenLunAnalysisResponseBean;
import com.dalrotia.practice.event.AnalysisEditNoteEvent;
import com.dalrotia.practice.widget.exercise.ExerciseAnalysisAddNoteView;
import com.dalrotia.view.widget.ImpactTextView;

import app.util.DateUtils;
import app.util.ListUtils;
import app.util.ScoreTextBuilder;
import app.util.ScreenUtil;

import app.navigation2.ExerciseUtils;
import app.navigation2.FontSizeUtils;
import app.navigation2.RichTextImageUtils;

import app.span.LinkTouchMovementMethod;

import app.core.UserSession;

import java.util.ArrayList;
import java.util.List;

public class MockAnalysisBottomSdkAdapter extends RecyclerView.Adapter{

    /**
     * View type ids. TYPE_ZUO_DA_ALIAS is TYPE_COST_TIME + 1 = 2, the same value as
     * TYPE_ZUO_DA_FEN_XI, so the type returned for position 1 is created and bound by the
     * TYPE_ZUO_DA_FEN_XI cases.
     */
    public static final int TYPE_COST_TIME    = 0x01;
    public static final int TYPE_ZUO_DA_ALIAS   = TYPE_COST_TIME + 1;
    public static final int TYPE_ZUO_DA_FEN_XI = 0x02;
    /**
     * Paragraph styling used only by buildUserAnswerViews: text size in sp (setTextSize's default
     * unit), extra line spacing in pixels, and bottom padding in pixels under each paragraph.
     */
    public static final float TEXT_SIZE_MEDIUM  = 13.0f;
    public static final float LINE_SPACING      = 25.0f;
    public static final int BOTTOM_PADDING      = 30;
    /**
     * Type 3 is used for position 2 and for any position above it.
     */
    public static final int TYPE_DA_AN_JIE_XI   = 0x03;

    /**
     * Picks which branch of bindAskQuestions decides whether the question list is filled.
     */
    public boolean             isTeacherMode;
    /**
     * The question read by every bind method; onNoteEdited copies edited note text and image paths
     * into it.
     */
    public Exercise            exercise;
    /**
     * Inflated once by initEmptyView and passed to the question adapter whenever the flattened
     * message list is empty.
     */
    public View                emptyView;
    /**
     * When true, bindNote hides the note view.
     */
    public boolean             isAnswerHidden;
    public Activity            activity;
    /**
     * In student mode, bindAskQuestions builds the question list only when examId is non-empty and
     * isReadOnly is true.
     */
    public String              examId;
    public boolean             isReadOnly;
    /**
     * The score row falls back to exercise.userScore when this is null, but bindNote and
     * bindAskQuestions dereference it with no check, so it must be non-null before row 2 binds.
     */
    public EMyPaperNoLevelListDataDetail paperDetail;


    /**
     * Stores the inputs and inflates the empty view. setHasStableIds throws if observers are
     * already registered, so it is called here, before any RecyclerView can attach this adapter.
     */
    public MockAnalysisBottomSdkAdapter(Exercise exercise, boolean isTeacherMode, Activity activity,
                                        boolean isAnswerHidden, EMyPaperNoLevelListDataDetail paperDetail,
                                        String examId, boolean isReadOnly)
    {
        this.exercise = exercise;
        this.isTeacherMode = isTeacherMode;
        this.isAnswerHidden = isAnswerHidden;
        this.activity = activity;
        this.examId = examId;
        this.isReadOnly = isReadOnly;
        this.paperDetail = paperDetail;
        setHasStableIds(true);
        initEmptyView();
    }


    /**
     * The id equals the position. With a fixed count of three, each row always has the same unique
     * id, which meets the stable-id contract.
     */
    @Override
    public long getItemId(int position)
    {
        return position;
    }

    /**
     * Position 0 maps to type 1, position 1 maps to type 2, and any other position maps to type 3.
     */
    @Override
    public int getItemViewType(int position)
    {
        int type;
        switch (position)
        {
            case 0:
                type = TYPE_COST_TIME;
                break;
            case 1:
                type = TYPE_ZUO_DA_ALIAS;
                break;
            default:
                type =TYPE_DA_AN_JIE_XI;
                break;

        }
        return type;
    }

    /**
     * The count is fixed and does not depend on the data. Sections that have no content are hidden
     * inside their row instead of being removed from the list.
     */
    @Override
    public int getItemCount()
    {
        return 3; // 用时和得分 + 作答分析 + 答案解析
    }

    /**
     * Inflates the layout for the view type with attachToRoot false, so RecyclerView attaches the
     * view itself. A type other than 1, 2 or 3 leaves viewHolder null.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType)
        {
            case TYPE_COST_TIME:
                viewHolder = new CostTimeVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_itemview_cost_time, parent, false));
                // 用时和得分
                break;
            case TYPE_ZUO_DA_FEN_XI:
                // 作答分析(申论)
                viewHolder = new ZuoDaFenXiVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_itemview_zuo_da_fen_xi, parent, false));
                break;
            case TYPE_DA_AN_JIE_XI:
                // 答案解析
                viewHolder = new DaAnJieXiVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_itemview_da_an_jie_xi, parent, false));
                break;
        }
        return viewHolder;
    }

    /**
     * Acts only on the explanation row, and only when the event's question id equals
     * exercise.question_id. equals is called on question_id, so that field must be non-null. It
     * pushes the event into the note view, then updates exercise so a rebind shows the same note.
     */
    public void onNoteEdited(RecyclerView.ViewHolder holder, AnalysisEditNoteEvent event){
        if (holder instanceof DaAnJieXiVH){
            if (exercise.question_id.equals(event.getQuestionId())){
                DaAnJieXiVH daAnJieXiVH = (DaAnJieXiVH) holder;
                daAnJieXiVH.getNoteView(daAnJieXiVH).setEventData(event);
                exercise.setNote(event.noteContent);
                exercise.setImages(event.getImagePaths());
            }
        }
    }


    /**
     * Dispatches through getItemViewType instead of the holder's type, so position 1 (type 2)
     * reaches bindZuoDaFenXi.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        switch (getItemViewType(position))
        {
            case TYPE_COST_TIME:
                bindCostTime(holder);
                break;
            case TYPE_ZUO_DA_FEN_XI:
                bindZuoDaFenXi(holder);
                break;
            case TYPE_DA_AN_JIE_XI:
                bindDaAnJieXi(holder);
                break;
        }
    }
    /**
     * 用时和得分
     * @param holder
     */
    public final void bindCostTime(@NonNull RecyclerView.ViewHolder holder)
    {
        // The cast is guaranteed to succeed because onBindViewHolder calls this method only for
        // type 1, which onCreateViewHolder builds as CostTimeVH.
        CostTimeVH vh = (CostTimeVH) holder;
        vh.leftLine.setImageResource(R.mipmap.ic_blue_devideline_left);
        vh.rightLine.setImageResource(R.mipmap.ic_blue_devideline_right);
        vh.title.setTextSize(FontSizeUtils.getFontSize());
        // exercise.duration is turned into display text by DateUtils.formatDurationMinutesText.
        // Every text in this row follows the user font size from FontSizeUtils.
        vh.costTime.setText(DateUtils.formatDurationMinutesText(exercise.duration));
        vh.costTime.setTextSize(FontSizeUtils.getFontSize());
        // The graded score from paperDetail replaces exercise.userScore only when both paperDetail
        // and its homework_correct are present.
        if (paperDetail != null && paperDetail.getHomework_correct() != null){
            vh.userScore.setText(String.valueOf(paperDetail.getHomework_correct().getCorrect_score()));
        }else {
            vh.userScore.setText(exercise.userScore);
        }
        // The user score takes the current skin's main color; the other texts keep their layout
        // colors.
        vh.userScore.setTextColor(holder.itemView.getContext().getResources().getColor(UserSession.getSkinMainColor()));
        vh.userScore.setTextSize(FontSizeUtils.getFontSize());
        // exercise.score is inserted into the total-score format string.
        vh.score.setText(holder.itemView.getContext().getString(R.string.exercise_shenlun_analysis_total_score, exercise.score));
        vh.score.setTextSize(FontSizeUtils.getFontSize());
    }

    /**
     * 作答分析(申论)
     * @param holder
     */
    public final void bindZuoDaFenXi(@NonNull RecyclerView.ViewHolder holder)
    {
        // The user answer is always bound. The six analysis sections below depend on the grading
        // state.
        ZuoDaFenXiVH vh = (ZuoDaFenXiVH) holder;
        // 我的作答
        bindUserAnswerSection(vh);

        // TextUtils.equals and isEmpty accept null, so a missing status or missing intell_pigai
        // takes the else branch and binds every section.
        String pigai_status = exercise.getPigai_status();
        String intell_pigai = exercise.getIntell_pigai();
        //批改状态为1且有智能批改内容时 不再显示分析数据
        if (TextUtils.equals("1",pigai_status) && !TextUtils.isEmpty(intell_pigai)){
            // When status is "1" and intell_pigai is non-empty, all six analysis roots are hidden,
            // including the teacher comment. buildUserAnswerViews uses the same test to drop score
            // markers.
            vh.overallCommentRootLl.setVisibility(View.GONE);
            vh.strengthRootLl.setVisibility(View.GONE);
            vh.problemRootLl.setVisibility(View.GONE);
            vh.diagnoseRootLl.setVisibility(View.GONE);
            vh.suggestionRootLl.setVisibility(View.GONE);
            vh.teacherCommentRootLl.setVisibility(View.GONE);
        }else {
            // 综合点评
            bindEvaluateSection(vh);
            // 优势区
            bindMeritSection(vh);
            // 提升区
            bindDefectSection(vh);
            // 诊断
            bindDiagnoseSection(vh);
            // 建议区
            bindSuggestion(vh);
            // 老师点评
            bindTeacherComment(vh);
        }

    }

    /**
     * 答案解析
     * @param holder
     */
    public final void bindDaAnJieXi(@NonNull RecyclerView.ViewHolder holder)
    {
        // The six parts are bound one after another. Each part sets its own visibility, so their
        // order does not change the result.
        DaAnJieXiVH vh = (DaAnJieXiVH) holder;
        // 参考答案
        bindReferenceAnswers(vh);
        // 解析
        bindAnalysisContent(vh);
        // 视频解析
        bindExplainVideo(vh);
        // 笔记
        bindNote(vh);
        // 提问
        bindAskQuestions(vh);
        // 知识点拓展
        bindKnowledgeExpand(vh);
    }

    /**
     * 申论-我的作答
     * @param vh
     */
    public final void bindUserAnswerSection(ZuoDaFenXiVH vh){
        // answer_explain.get(0) drives this section, which is shown only when is_show == 1. Index
        // 0 is read on every bind of row 1, so the list must not be empty.
        vh.myAnswerRootLl.setVisibility(exercise.answer_explain.get(0).getIs_show() == 1 ? View.VISIBLE : View.GONE);
        vh.myAnswerTitle.setText(exercise.answer_explain.get(0).getPart_name());
        vh.myAnswerTitle.setCompoundDrawablesWithIntrinsicBounds(vh.itemView.getContext().getResources().getDrawable(R.drawable.shape_new_exercise_analysis_item_icon), null, null, null);
        vh.myAnswerTitle.setTextSize(FontSizeUtils.getFontSize());
        // After building the content, the section is forced open (content visible, arrow up), so
        // every rebind shows it expanded.
        buildUserAnswerViews(vh);
        vh.myAnswerArrow.setImageResource(R.mipmap.ic_arrow_topward);
        vh.myAnswerContentLl.setVisibility(View.VISIBLE);
        // Each tap on the title row switches the content between GONE and VISIBLE. The arrow
        // points up while the content is open and down while it is closed.
        vh.myAnswerTitleRl.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (vh.myAnswerContentLl.getVisibility() == View.GONE)
                {
                    vh.myAnswerArrow.setImageResource(R.mipmap.ic_arrow_topward);
                    vh.myAnswerContentLl.setVisibility(View.VISIBLE);
                }
                else
                {
                    vh.myAnswerArrow.setImageResource(R.mipmap.ic_arrow_downward);
                    vh.myAnswerContentLl.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 申论-我的作答内容（分隔线 + 各段落，段落内标出批改的得分点）
     * @param vh
     */
    public final void buildUserAnswerViews(ZuoDaFenXiVH vh){
        // Clears the old children first, so rebinding a recycled holder does not stack a second
        // divider and a second set of paragraphs.
        vh.myAnswerContentLl.removeAllViews();
        // The divider is a full-width view 1dp tall, with 20dp of space below it before the first
        // paragraph.
        LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dpToPx(1.0f));
        lineParams.bottomMargin = ScreenUtil.dpToPx(20.0f);
        TextView divider = new TextView(vh.itemView.getContext());
        divider.setLayoutParams(lineParams);
        divider.setBackgroundColor(vh.itemView.getContext().getResources().getColor(R.color.exercise_ce6e6e6));
        vh.myAnswerContentLl.addView(divider);
        // Each user answer entry produces one TextView. A null or empty list leaves only the
        // divider.
        List<MockShenLunAnalysisResponseBean.ExplainListBean.AnswerExplainBean.UserAnswerContentBean> userAnswerContents = exercise.answer_explain.get(0).getUser_answer_content();
        if (userAnswerContents != null && userAnswerContents.size() > 0){
            for (MockShenLunAnalysisResponseBean.ExplainListBean.AnswerExplainBean.UserAnswerContentBean userAnswerContent: userAnswerContents){
                CaiFenDian caiFenDian = new CaiFenDian();
                // is_show_correct == 0 selects plain text. Markers are still collected below in
                // that case, but they are not drawn.
                caiFenDian.plainTextMode = userAnswerContent.getIs_show_correct() == 0;
                caiFenDian.textContent = userAnswerContent.getParagraph_content();
                String pigai_status = exercise.getPigai_status();
                String intell_pigai = exercise.getIntell_pigai();
                // Markers are collected unless the status is "1" and intell_pigai is non-empty,
                // which is the same test that hides the analysis sections in bindZuoDaFenXi.
                if (!TextUtils.equals("1", pigai_status) || TextUtils.isEmpty(intell_pigai)){
                    List<MockShenLunAnalysisResponseBean.ExplainListBean.AnswerExplainBean.UserAnswerContentBean.Bean> corrects = userAnswerContent.getCorrect();
                    if (corrects != null && corrects.size() > 0){
                        for (MockShenLunAnalysisResponseBean.ExplainListBean.AnswerExplainBean.UserAnswerContentBean.Bean correct: corrects){
                            CaiFenDian.InnerBean innerBean = new CaiFenDian.InnerBean();
                            // 位置格式为 "起始,结束"
                            String[] position = correct.getPosition().split(",");
                            innerBean.keyText = correct.getText();
                            innerBean.start = Integer.parseInt(position[0]);
                            innerBean.end = Integer.parseInt(position[1]);
                            innerBean.pizhu = correct.getPostil();
                            innerBean.score = correct.getScore();
                            // The score is marked visible only when show_score is exactly 1.
                            innerBean.showScore = correct.getShow_score() == 1;
                            caiFenDian.innerBeans.add(innerBean);
                        }
                    }
                }
                // Each paragraph is full width, with 15dp margins on the left and right.
                LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textParams.leftMargin = ScreenUtil.dpToPx(15.0f);
                textParams.rightMargin = ScreenUtil.dpToPx(15.0f);
                TextView paragraphView = new TextView(vh.itemView.getContext());
                paragraphView.setLayoutParams(textParams);
                paragraphView.setPadding(0, 0, 0, BOTTOM_PADDING);
                paragraphView.setTextSize(TEXT_SIZE_MEDIUM);
                paragraphView.setTextColor(vh.itemView.getContext().getResources().getColor(R.color.exercise_c2a2e3d));
                // Adds 25 px of extra line spacing and keeps the view's current multiplier.
                paragraphView.setLineSpacing(LINE_SPACING, paragraphView.getLineSpacingMultiplier());
                // Installs LinkTouchMovementMethod as the view's movement method, which handles
                // touches on the text's spans.
                paragraphView.setMovementMethod(new LinkTouchMovementMethod());
                if (caiFenDian.plainTextMode){
                    paragraphView.setText(caiFenDian.textContent);
                }else {
                    // ScoreTextBuilder builds the styled text from textContent and the collected
                    // innerBeans.
                    paragraphView.setText(ScoreTextBuilder.buildScoreSpannable(vh.itemView.getContext(), caiFenDian));
                }
                vh.myAnswerContentLl.addView(paragraphView);
            }
        }
    }

    /**
     * 申论-综合点评
     * @param vh
     */
    public final void bindEvaluateSection(ZuoDaFenXiVH vh){
        // answer_explain.get(1) drives this section, so the list needs at least two entries
        // whenever analysis is shown.
        vh.overallCommentRootLl.setVisibility(exercise.answer_explain.get(1).getIs_show() == 1 ? View.VISIBLE : View.GONE);
        vh.overallCommentTitle.setCompoundDrawablesWithIntrinsicBounds(vh.itemView.getContext().getResources().getDrawable(R.drawable.shape_new_exercise_analysis_item_icon), null, null, null);
        vh.overallCommentTitle.setText(exercise.answer_explain.get(1).getPart_name());
        vh.overallCommentTitle.setTextSize(FontSizeUtils.getFontSize());
        // getAllEvaluate_content() is dereferenced directly, so it must be non-null for index 1.
        vh.overallCommentText.setText(exercise.answer_explain.get(1).getAllEvaluate_content().getText());
        vh.overallCommentText.setTextSize(FontSizeUtils.getFontSize());
        // Unlike the user answer section, binding does not reset the open or closed state. The
        // content keeps whatever state it last had on this holder.
        vh.overallCommentTitleRl.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (vh.overallCommentContentLl.getVisibility() == View.GONE)
                {
                    vh.overallCommentArrow.setImageResource(R.mipmap.ic_arrow_topward);
                    vh.overallCommentContentLl.setVisibility(View.VISIBLE);
                }
                else
                {
                    vh.overallCommentArrow.setImageResource(R.mipmap.ic_arrow_downward);
                    vh.overallCommentContentLl.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 申论-良好（优势区）
     * @param vh
     */
    public final void bindMeritSection(ZuoDaFenXiVH vh){
        // answer_explain.get(2) drives this section. Each merit entry becomes one YouDian with its
        // part name and list.
        vh.strengthRootLl.setVisibility(exercise.answer_explain.get(2).getIs_show() == 1 ? View.VISIBLE : View.GONE);
        vh.strengthTitle.setCompoundDrawablesWithIntrinsicBounds(vh.itemView.getContext().getResources().getDrawable(R.drawable.shape_new_exercise_analysis_item_icon), null, null, null);
        vh.strengthTitle.setText(exercise.answer_explain.get(2).getPart_name());
        vh.strengthTitle.setTextSize(FontSizeUtils.getFontSize());
        ArrayList<YouDian> youDian = new ArrayList<>();
        List<MockShenLunAnalysisResponseBean.ExplainListBean.AnswerExplainBean.MeritContentBean> meritContents = exercise.answer_explain.get(2).getMerit_content();
        if (meritContents != null && meritContents.size() > 0){
            for (MockShenLunAnalysisResponseBean.ExplainListBean.AnswerExplainBean.MeritContentBean content: meritContents){
                YouDian dian = new YouDian();
                dian.setTitle(content.getPart_name());
                dian.setContent(content.getList());
                youDian.add(dian);
            }
        }
        // A new adapter and layout manager are set on every bind. A null or empty merit list gives
        // an empty adapter.
        YouDianAdapter youDianAdapter = new YouDianAdapter(youDian);
        vh.strengthList.setLayoutManager(new LinearLayoutManager(vh.itemView.getContext()));
        vh.strengthList.setAdapter(youDianAdapter);
        vh.strengthTitleRl.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (vh.strengthContentLl.getVisibility() == View.GONE)
                {
                    vh.strengthArrow.setImageResource(R.mipmap.ic_arrow_topward);
                    vh.strengthContentLl.setVisibility(View.VISIBLE);
                }
                else
                {
                    vh.strengthArrow.setImageResource(R.mipmap.ic_arrow_downward);
                    vh.strengthContentLl.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 申论-提升区
     * @param vh
     */
    public final void bindDefectSection(ZuoDaFenXiVH vh){
        // answer_explain.get(3) drives this section. Each defect entry becomes one WenTi, built
        // the same way as the merit items.
        vh.problemRootLl.setVisibility(exercise.answer_explain.get(3).getIs_show() == 1 ? View.VISIBLE : View.GONE);
        vh.problemTitle.setCompoundDrawablesWithIntrinsicBounds(vh.itemView.getContext().getResources().getDrawable(R.drawable.shape_new_exercise_analysis_item_icon), null, null, null);
        vh.problemTitle.setText(exercise.answer_explain.get(3).getPart_name());
        vh.problemTitle.setTextSize(FontSizeUtils.getFontSize());
        ArrayList<WenTi> problems = new ArrayList<>();
        List<MockShenLunAnalysisResponseBean.ExplainListBean.AnswerExplainBean.DefectContentBean> defectContents = exercise.answer_explain.get(3).getDefect_content();
        if (defectContents != null && defectContents.size() > 0){
            for (MockShenLunAnalysisResponseBean.ExplainListBean.AnswerExplainBean.DefectContentBean defectContentBean: defectContents){
                WenTi wenTi = new WenTi();
                wenTi.setTitle(defectContentBean.getPart_name());
                wenTi.setContent(defectContentBean.getList());
                problems.add(wenTi);
            }
        }
        // As above, a new adapter and layout manager are created on each bind, and an empty source
        // gives an empty list.
        WenTiAdapter problemsAdapter = new WenTiAdapter(problems);
        vh.problemList.setLayoutManager(new LinearLayoutManager(vh.itemView.getContext()));
        vh.problemList.setAdapter(problemsAdapter);
        vh.problemTitleRl.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (vh.problemContentLl.getVisibility() == View.GONE)
                {
                    vh.problemArrow.setImageResource(R.mipmap.ic_arrow_topward);
                    vh.problemContentLl.setVisibility(View.VISIBLE);
                }
                else
                {
                    vh.problemArrow.setImageResource(R.mipmap.ic_arrow_downward);
                    vh.problemContentLl.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 申论-（问题）注释/诊断区
     * @param vh
     */
    public final void bindDiagnoseSection(ZuoDaFenXiVH vh){
        // answer_explain.get(4) drives this section. Its content is filled by bindDiagnoseContent
        // before the toggle listener is set.
        vh.diagnoseRootLl.setVisibility(exercise.answer_explain.get(4).getIs_show() == 1 ? View.VISIBLE : View.GONE);
        vh.diagnoseTitle.setCompoundDrawablesWithIntrinsicBounds(vh.itemView.getContext().getResources().getDrawable(R.drawable.shape_new_exercise_analysis_item_icon), null, null, null);
        vh.diagnoseTitle.setText(exercise.answer_explain.get(4).getPart_name());
        vh.diagnoseTitle.setTextSize(FontSizeUtils.getFontSize());
        bindDiagnoseContent(vh);
        vh.diagnoseTitleRl.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (vh.diagnoseContentLl.getVisibility() == View.GONE)
                {
                    vh.diagnoseArrow.setImageResource(R.mipmap.ic_arrow_topward);
                    vh.diagnoseContentLl.setVisibility(View.VISIBLE);
                }
                else
                {
                    vh.diagnoseArrow.setImageResource(R.mipmap.ic_arrow_downward);
                    vh.diagnoseContentLl.setVisibility(View.GONE);
                }
            }
        });
    }

    public final void bindDiagnoseContent(ZuoDaFenXiVH vh){
        // When the diagnose content is null, nothing in the section is changed, and the views keep
        // their layout defaults or earlier values.
        MockShenLunAnalysisResponseBean.ExplainListBean.AnswerExplainBean.DiagnoseContentBean diagnoseContentBean
                = exercise.answer_explain.get(4).getDiagnose_content();
        if (diagnoseContentBean != null){
            String headerText = diagnoseContentBean.getHeader_text();
            // An empty header leaves the header view's existing text unchanged.
            if (!TextUtils.isEmpty(headerText)){
                vh.diagnoseHeaderText.setText(headerText);
            }
            // The text above the missing-points list takes the skin main color.
            vh.diagnoseDesc2.setTextColor(vh.itemView.getContext().getResources().getColor(UserSession.getSkinMainColor()));
            List<MockShenLunAnalysisResponseBean.ExplainListBean.AnswerExplainBean.DiagnoseContentBean.MissPointBean> missYaoDians = diagnoseContentBean.getMiss_point();
            // The missing-points block is hidden when its list is null or empty. Otherwise it is
            // filled through fillYaoDianList with a fresh adapter.
            if (missYaoDians != null && missYaoDians.size() > 0){
                vh.missPointLl.setVisibility(View.VISIBLE);
                vh.missPointList.setLayoutManager(new LinearLayoutManager(vh.itemView.getContext()));
                ArrayList<YaoDian> yaodian4missPoint = new ArrayList<>();
                fillYaoDianList(yaodian4missPoint, missYaoDians);
                YaoDianAdapter missPointAdapter = new YaoDianAdapter(yaodian4missPoint);
                vh.missPointList.setAdapter(missPointAdapter);
            }else {
                vh.missPointLl.setVisibility(View.GONE);
            }

            vh.diagnoseDesc3.setTextColor(vh.itemView.getContext().getResources().getColor(UserSession.getSkinMainColor()));
            // Inaccurate points use the same bean type and the same conversion as missing points,
            // with the same rule for hiding the block.
            List<MockShenLunAnalysisResponseBean.ExplainListBean.AnswerExplainBean.DiagnoseContentBean.MissPointBean> failYaoDians = diagnoseContentBean.getInaccurate_point();
            if (failYaoDians != null && failYaoDians.size() > 0){
                vh.inaccuratePointLl.setVisibility(View.VISIBLE);
                vh.inaccuratePointList.setLayoutManager(new LinearLayoutManager(vh.itemView.getContext()));
                ArrayList<YaoDian> yaodian4misFail = new ArrayList<>();
                fillYaoDianList(yaodian4misFail,failYaoDians);
                YaoDianAdapter inaccurateAdapter = new YaoDianAdapter(yaodian4misFail);
                vh.inaccuratePointList.setAdapter(inaccurateAdapter);
            }else {
                vh.inaccuratePointLl.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 申论-建议
     * @param vh
     */
    public final void bindSuggestion(ZuoDaFenXiVH vh){
        // answer_explain.get(5) drives this section, so the list needs six entries whenever
        // analysis is shown.
        vh.suggestionRootLl.setVisibility(exercise.answer_explain.get(5).getIs_show() == 1 ? View.VISIBLE : View.GONE);
        vh.suggestionTitle.setCompoundDrawablesWithIntrinsicBounds(vh.itemView.getContext().getResources().getDrawable(R.drawable.shape_new_exercise_analysis_item_icon), null, null, null);
        vh.suggestionTitle.setText(exercise.answer_explain.get(5).getPart_name());
        vh.suggestionTitle.setTextSize(FontSizeUtils.getFontSize());
        // getCquestionAdvice_ontent() is dereferenced directly, so it must be non-null for index
        // 5.
        vh.suggestionText.setText(exercise.answer_explain.get(5).getCquestionAdvice_ontent().getText());
        vh.suggestionText.setTextSize(FontSizeUtils.getFontSize());
        vh.suggestionTitleRl.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (vh.suggestionContentLl.getVisibility() == View.GONE)
                {
                    vh.suggestionArrow.setImageResource(R.mipmap.ic_arrow_topward);
                    vh.suggestionContentLl.setVisibility(View.VISIBLE);
                }
                else
                {
                    vh.suggestionArrow.setImageResource(R.mipmap.ic_arrow_downward);
                    vh.suggestionContentLl.setVisibility(View.GONE);
                }
            }
        });
    }

    public final void bindTeacherComment(ZuoDaFenXiVH vh){
        // Visibility depends only on exercise.getTeacher_comment(), not on answer_explain. The
        // title text comes from the layout.
        vh.teacherCommentRootLl.setVisibility(TextUtils.isEmpty(exercise.getTeacher_comment()) ? View.GONE : View.VISIBLE);
        vh.teacherCommentTitle.setCompoundDrawablesWithIntrinsicBounds(vh.itemView.getContext().getResources().getDrawable(R.drawable.shape_new_exercise_analysis_item_icon), null, null, null);
        vh.teacherCommentTitle.setTextSize(FontSizeUtils.getFontSize());
        vh.teacherCommentText.setText(exercise.getTeacher_comment());
        vh.teacherCommentText.setTextSize(FontSizeUtils.getFontSize());
        vh.teacherCommentTitleRl.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (vh.teacherCommentContentLl.getVisibility() == View.GONE)
                {
                    vh.teacherCommentArrow.setImageResource(R.mipmap.ic_arrow_topward);
                    vh.teacherCommentContentLl.setVisibility(View.VISIBLE);
                }
                else
                {
                    vh.teacherCommentArrow.setImageResource(R.mipmap.ic_arrow_downward);
                    vh.teacherCommentContentLl.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 参考答案
     * @param vh
     */
    public final void bindReferenceAnswers(DaAnJieXiVH vh){
        // The block is shown only when is_show_explain == 1 and answerStyleB is non-empty. The
        // content below is loaded in either case.
        if (exercise.getIs_show_explain() != 1 || TextUtils.isEmpty(exercise.getAnswerStyleB())){
            vh.referenceRootLl.setVisibility(View.GONE);
        }else {
            vh.referenceRootLl.setVisibility(View.VISIBLE);
        }
        // Rich text and images are loaded into referenceAnswers with the question number from
        // getQuestionNumber.
        RichTextImageUtils.loadImageWithPreview(vh.itemView.getContext(), exercise.getAnswerStyleB(), vh.referenceAnswers, getQuestionNumber());
        vh.referenceAnswers.setTextSize(FontSizeUtils.getFontSize());
        vh.referenceTitle.setTextSize(FontSizeUtils.getFontSize());
        // Like the user answer section, this one is forced open on every bind.
        vh.referenceArrow.setImageResource(R.mipmap.ic_arrow_topward);
        vh.referenceContentLl.setVisibility(View.VISIBLE);
        vh.referenceTitleRl.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (vh.referenceContentLl.getVisibility() == View.GONE)
                {
                    vh.referenceArrow.setImageResource(R.mipmap.ic_arrow_topward);
                    vh.referenceContentLl.setVisibility(View.VISIBLE);
                }
                else
                {
                    vh.referenceArrow.setImageResource(R.mipmap.ic_arrow_downward);
                    vh.referenceContentLl.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Supplies exercise.question_number to the two rich-text loads in the explanation row.
     */
    public int getQuestionNumber(){
        return exercise.question_number;
    }

    /**
     * 解析
     * @param vh
     */
    public final void bindAnalysisContent(DaAnJieXiVH vh){
        // Same visibility rule as the reference answer, applied to explain_a. The content is still
        // loaded while the block is hidden.
        if (exercise.getIs_show_explain() != 1 || TextUtils.isEmpty(exercise.explain_a)){
            vh.analysisRootLl.setVisibility(View.GONE);
        }else {
            vh.analysisRootLl.setVisibility(View.VISIBLE);
        }
        RichTextImageUtils.loadImageWithPreview(vh.itemView.getContext(), exercise.explain_a, vh.analysisContent, getQuestionNumber());
        vh.analysisContent.setTextSize(FontSizeUtils.getFontSize());
        vh.analysisTitle.setTextSize(FontSizeUtils.getFontSize());
        // Binding does not reset the open or closed state here, so the content keeps the state it
        // last had on this holder.
        vh.analysisTitleRl.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (vh.analysisContentLl.getVisibility() == View.GONE)
                {
                    vh.analysisArrow.setImageResource(R.mipmap.ic_arrow_topward);
                    vh.analysisContentLl.setVisibility(View.VISIBLE);
                }
                else
                {
                    vh.analysisArrow.setImageResource(R.mipmap.ic_arrow_downward);
                    vh.analysisContentLl.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 视频解析
     * @param vh
     */
    public final void bindExplainVideo(DaAnJieXiVH vh){
        // The video view is hidden when ListUtils reports the media id list empty. Otherwise it
        // receives the ids and the activity.
        if (ListUtils.isEmptyList(exercise.getExplain_media_ids())){
            DaAnJieXiVH.getVideoView(vh).setVisibility(View.GONE);
        }else {
            DaAnJieXiVH.getVideoView(vh).setVisibility(View.VISIBLE);
            DaAnJieXiVH.getVideoView(vh).bindData(exercise.getExplain_media_ids(), activity);
        }
    }

    /**
     * 知识点拓展
     * @param vh
     */
    public final void bindKnowledgeExpand(DaAnJieXiVH vh){
        // The text size is applied on every bind, whether or not the view ends up visible.
        vh.knowledgeExpandView.setContentTextSize(FontSizeUtils.getFontSize());
        if (TextUtils.isEmpty(exercise.getKnowledge_expand())){
            vh.knowledgeExpandView.setVisibility(View.GONE);
        }else {
            vh.knowledgeExpandView.setVisibility(View.VISIBLE);
            vh.knowledgeExpandView.bindData(exercise.getKnowledge_expand(), exercise.question_number);
        }
    }

    /**
     * 笔记
     * @param vh
     */
    public final void bindNote(DaAnJieXiVH vh){
        // Only isAnswerHidden controls the note's visibility; the note is still bound while
        // hidden.
        if (isAnswerHidden){
            DaAnJieXiVH.getNoteView(vh).setVisibility(View.GONE);
        }else {
            DaAnJieXiVH.getNoteView(vh).setVisibility(View.VISIBLE);
        }
        // The question id and note come from paperDetail, while onNoteEdited matches events
        // against exercise.question_id.
        DaAnJieXiVH.getNoteView(vh).setQuestionId(paperDetail.getQuestion_id());
        DaAnJieXiVH.getNoteView(vh).bindNote(paperDetail.getNote(), paperDetail.getNote_images());
    }
    
    /**
     * Appends one YaoDian per source entry to the given target list. A null or empty source leaves
     * the target unchanged.
     */
    public final void fillYaoDianList(ArrayList<YaoDian> yaodian4misFail, List<MockShenLunAnalysisResponseBean.ExplainListBean.AnswerExplainBean.DiagnoseContentBean.MissPointBean> failYaoDians) {
        if (failYaoDians != null && failYaoDians.size() > 0) {
            for (MockShenLunAnalysisResponseBean.ExplainListBean.AnswerExplainBean.DiagnoseContentBean.MissPointBean missPointBean: failYaoDians) {
                YaoDian yaoDian = new YaoDian();
                yaoDian.setNiDeDaAn(missPointBean.getUser_answer());
                yaoDian.setScore(missPointBean.getUser_score());
                yaoDian.setStandardAnswer(missPointBean.getStandard_answer());
                yaoDian.setStandardScore(missPointBean.getStandard_score());
                yaoDian.setDuiYingCaiLiao(missPointBean.getMaterial_content());
                // Each show flag is true only when the matching material text is non-empty.
                yaoDian.setDuiYingCaiLiaoShow(!TextUtils.isEmpty(missPointBean.getMaterial_content()));
                yaoDian.setYaoDianJiangJie(missPointBean.getMaterial_analysis());
                yaoDian.setYaoDianJiangJieShow(!TextUtils.isEmpty(missPointBean.getMaterial_analysis()));
                yaodian4misFail.add(yaoDian);
            }
        }
    }
    
    
    /**
     * 提问
     * @param vh
     */
    public final void bindAskQuestions(DaAnJieXiVH vh){
        // Decides whether the list below is built. In teacher mode control always continues. In
        // student mode it continues only when examId is non-empty and isReadOnly is true, and
        // otherwise returns early. Any exception is printed, and control continues.
        try {
            if (isTeacherMode){
                if (UserSession.getOrigin() == 3 && isReadOnly){
                    vh.askLl.setVisibility(View.GONE);
                } else {
                    vh.askLl.setVisibility(View.GONE);
                }
            }else {
                if (!TextUtils.isEmpty(examId) && isReadOnly){
                    vh.askLl.setVisibility(View.GONE);
                }else {
                    vh.askLl.setVisibility(View.GONE);
                    return;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // The nested messages from paperDetail are flattened by ExerciseUtils.flattenMessages. Its
        // return value replaces the initial empty list.
        List<MsgListBean> msg_list = paperDetail.getMsg_list();
        List<MsgListBean> flatten = new ArrayList<>();
        flatten = ExerciseUtils.flattenMessages(msg_list, flatten);
        // The layout manager is built with the application context from ScreenUtil instead of the
        // holder's context.
        LinearLayoutManager layoutManager = new LinearLayoutManager(ScreenUtil.getAppContext());
        DaAnJieXiVH.getAskList(vh).setLayoutManager(layoutManager);
        ExerciseAskQuestionAdapter adapter = new ExerciseAskQuestionAdapter(R.layout.exercise_layout_ask_item, flatten);
        DaAnJieXiVH.getAskList(vh).setAdapter(adapter);
        // An empty flattened list shows the shared emptyView. Otherwise the adapter is told its
        // data changed.
        if (ListUtils.isEmptyList(flatten)){
            adapter.setEmptyView(emptyView);
        }else {
            adapter.notifyDataSetChanged();
        }
    }
    
    /**
     * Inflated with the application context and no parent, so layout params from the layout's root
     * are not applied at this point.
     */
    public final void initEmptyView() {
        emptyView = View.inflate(ScreenUtil.getAppContext(), R.layout.exercise_layout_question_answer_empty, null);
    }
    
    /**
     * Holder for row 2. Each view is looked up once here, and the bind methods reuse the stored
     * references.
     */
    public static class DaAnJieXiVH extends RecyclerView.ViewHolder
    {
        public ImageView leftLine, rightLine;
        public TextView title;
        public TextView content;
        public LinearLayout referenceRootLl;
        public ImageView referenceArrow;
        public LinearLayout referenceContentLl;
        public TextView referenceTitle;
        public TextView referenceAnswers;
        public RelativeLayout referenceTitleRl;
        public ExerciseAnalysisByVideoView videoView;
        public ExerciseAnalysisKnowledgeExpandView knowledgeExpandView;// 知识点拓展
        public RelativeLayout analysisTitleRl;
        public LinearLayout analysisRootLl;
        public TextView analysisTitle;
        public ImageView analysisArrow;
        public LinearLayout analysisContentLl;
        public TextView analysisContent;
        public ExerciseAnalysisAddNoteView noteView;
        public LinearLayout askLl;
        public RecyclerView askList;

        public DaAnJieXiVH(@NonNull View itemView)
        {
            super(itemView);
            leftLine        = itemView.findViewById(R.id.left_line);
            rightLine       = (ImageView) itemView.findViewById(R.id.right_line);
            title           = itemView.findViewById(R.id.title);
            content         = itemView.findViewById(R.id.content);
            referenceTitleRl  = itemView.findViewById(R.id.reference_answers_title_rl);
            referenceRootLl = itemView.findViewById(R.id.reference_answers_root_ll);
            referenceTitle  = itemView.findViewById(R.id.reference_answers_title);
            referenceArrow  = itemView.findViewById(R.id.reference_answers_expand_arrow);
            referenceContentLl = itemView.findViewById(R.id.reference_answers_content_ll);
            referenceAnswers = itemView.findViewById(R.id.reference_answers);
            videoView = itemView.findViewById(R.id.exercise_layout_analysis_by_video);
            knowledgeExpandView = itemView.findViewById(R.id.exercise_layout_analysis_knowledge_expand);
            analysisTitleRl = itemView.findViewById(R.id.analysis_content_title_rl);
            analysisRootLl = itemView.findViewById(R.id.analysis_content_root_ll);
            analysisTitle = itemView.findViewById(R.id.analysis_content_title);
            analysisArrow = itemView.findViewById(R.id.analysis_content_expand_arrow);
            analysisContentLl = itemView.findViewById(R.id.analysis_content_content_ll);
            analysisContent = itemView.findViewById(R.id.analysis_content);
            noteView = itemView.findViewById(R.id.view_add_note);
            askLl = itemView.findViewById(R.id.ll_ask);
            askList = itemView.findViewById(R.id.rv_exercise_ask);

        }

        /**
         * Static accessors used by the bind methods and by onNoteEdited to reach the video,
         * question list and note views.
         */
        public static ExerciseAnalysisByVideoView getVideoView(DaAnJieXiVH vh){
            return vh.videoView;
        }

        public static RecyclerView getAskList(DaAnJieXiVH vh){
            return vh.askList;
        }

        public static ExerciseAnalysisAddNoteView getNoteView(DaAnJieXiVH vh){
            return vh.noteView;
        }
    }

    /**
     * Holder for row 1. For each section it keeps the root, title row, title, arrow and content
     * container that the toggle listeners use.
     */
    public static class ZuoDaFenXiVH extends RecyclerView.ViewHolder
    {
        public RecyclerView strengthList;
        public LinearLayout strengthContentLl;
        public RelativeLayout strengthTitleRl;
        public TextView strengthTitle;
        public ImageView strengthArrow;
        public TextView diagnoseHeaderText;
        public TextView overallCommentText;
        public RecyclerView missPointList;
        public ImageView problemArrow;
        public ImageView diagnoseArrow;
        public LinearLayout problemContentLl;
        public RecyclerView inaccuratePointList;
        public TextView problemTitle;
        public RelativeLayout overallCommentTitleRl;
        public LinearLayout overallCommentContentLl;
        public TextView diagnoseTitle;
        public RelativeLayout problemTitleRl;
        public LinearLayout diagnoseContentLl;
        public TextView overallCommentTitle;
        public ImageView overallCommentArrow;
        public ImageView myAnswerArrow;
        public LinearLayout myAnswerContentLl;
        public TextView myAnswerTitle;
        public RelativeLayout myAnswerTitleRl;
        public TextView suggestionText,diagnoseDesc2,diagnoseDesc3;
        public RecyclerView problemList;
        public RelativeLayout diagnoseTitleRl;
        public ImageView suggestionArrow;
        public LinearLayout suggestionContentLl;
        public TextView suggestionTitle;
        public LinearLayout strengthRootLl;
        public LinearLayout problemRootLl;
        public LinearLayout diagnoseRootLl;
        public LinearLayout myAnswerRootLl;
        public LinearLayout overallCommentRootLl;
        public LinearLayout suggestionRootLl;
        public RelativeLayout suggestionTitleRl;
        public LinearLayout missPointLl;
        public LinearLayout inaccuratePointLl;

        public RelativeLayout teacherCommentTitleRl;
        public LinearLayout teacherCommentContentLl;
        public TextView teacherCommentTitle;
        public ImageView teacherCommentArrow;
        public TextView teacherCommentText;
        public LinearLayout teacherCommentRootLl;

        public ZuoDaFenXiVH(@NonNull View itemView)
        {
            super(itemView);
            // 我的作答
            myAnswerTitleRl = itemView.findViewById(R.id.wo_de_zuo_da_title_rl);
            myAnswerContentLl = itemView.findViewById(R.id.wo_de_zuo_da_content_ll);
            myAnswerTitle = itemView.findViewById(R.id.wo_de_zuo_da_title);
            myAnswerArrow = itemView.findViewById(R.id.expand_arrow);
            // 综合点评
            overallCommentTitleRl = itemView.findViewById(R.id.zong_ti_ping_jia_title_rl);
            overallCommentContentLl = itemView.findViewById(R.id.zong_ti_ping_jia_content_ll);
            overallCommentTitle = itemView.findViewById(R.id.zong_ti_ping_jia_title);
            overallCommentArrow = itemView.findViewById(R.id.zong_ti_ping_jia_expand_arrow);
            overallCommentText = itemView.findViewById(R.id.zong_ti_ping_jia);

            // 优势区
            strengthTitleRl = itemView.findViewById(R.id.you_dian_title_rl);
            strengthContentLl = itemView.findViewById(R.id.you_dian_content_ll);
            strengthTitle = itemView.findViewById(R.id.you_dian_title);
            strengthArrow = itemView.findViewById(R.id.you_dian_expand_arrow);
            strengthList = itemView.findViewById(R.id.you_dian);
            // 提升区
            problemTitleRl = itemView.findViewById(R.id.wen_ti_title_rl);
            problemContentLl = itemView.findViewById(R.id.wen_ti_content_ll);
            problemTitle = itemView.findViewById(R.id.wen_ti_title);
            problemArrow = itemView.findViewById(R.id.went_ti_expand_arrow);
            problemList = itemView.findViewById(R.id.went_ti);
            diagnoseTitleRl = itemView.findViewById(R.id.wen_ti_zhen_duan_title_rl);
            diagnoseContentLl = itemView.findViewById(R.id.went_ti_zhen_duan_content_ll);
            diagnoseTitle = itemView.findViewById(R.id.wen_ti_zhen_duan_title);
            diagnoseArrow = itemView.findViewById(R.id.wen_ti_zhen_duan_expand_arrow);
            diagnoseHeaderText = itemView.findViewById(R.id.wen_ti_zhen_duan_header_text);
            missPointLl = itemView.findViewById(R.id.missing_yao_dian_ll);
            missPointList = itemView.findViewById(R.id.missing_yao_dian_rcv);
            inaccuratePointLl = itemView.findViewById(R.id.inaccurate_yao_dian_ll);
            inaccuratePointList = itemView.findViewById(R.id.inaccurate_yao_dian_rcv);
            diagnoseDesc2 = (TextView) itemView.findViewById(R.id.wen_ti_zhen_duan_desc_2);
            diagnoseDesc3 = (TextView) itemView.findViewById(R.id.wen_ti_zhen_duan_desc_3);
            suggestionTitleRl = itemView.findViewById(R.id.jian_yi_title_rl);
            suggestionContentLl = itemView.findViewById(R.id.jian_yi_content_ll);
            suggestionTitle = itemView.findViewById(R.id.jian_yi_title);
            suggestionArrow = itemView.findViewById(R.id.jian_yi_expand_arrow);
            suggestionText = itemView.findViewById(R.id.jian_yi);

            myAnswerRootLl = itemView.findViewById(R.id.wo_de_zuo_da_root_ll);
            overallCommentRootLl = itemView.findViewById(R.id.zong_ti_ping_jia_root_ll);
            strengthRootLl = itemView.findViewById(R.id.you_dian_root_ll);
            problemRootLl = itemView.findViewById(R.id.wen_ti_root_ll);
            diagnoseRootLl  = itemView.findViewById(R.id.went_ti_zhen_duan_root_ll);
            suggestionRootLl = itemView.findViewById(R.id.jian_yi_root_ll);
            teacherCommentTitleRl = itemView.findViewById(R.id.teacher_comment_title_rl);
            teacherCommentContentLl = itemView.findViewById(R.id.teacher_comment_content_ll);
            teacherCommentTitle = itemView.findViewById(R.id.teacher_comment_title);
            teacherCommentArrow = itemView.findViewById(R.id.teacher_comment_expand_arrow);
            teacherCommentText = itemView.findViewById(R.id.teacher_comment);
            teacherCommentRootLl = itemView.findViewById(R.id.teacher_comment_root_ll);
        }
    }

    /**
     * Holder with two divider images, a title and a content view, using the same ids as the top of
     * DaAnJieXiVH.
     */
    public static class CanKaoDaAnVH extends RecyclerView.ViewHolder
    {
        public ImageView leftLine, rightLine;
        public TextView title;
        public TextView content;

        public CanKaoDaAnVH(@NonNull View itemView)
        {
            super(itemView);
            leftLine        = itemView.findViewById(R.id.left_line);
            rightLine       = (ImageView) itemView.findViewById(R.id.right_line);
            title           = itemView.findViewById(R.id.title);
            content         = itemView.findViewById(R.id.content);
        }
    }

    /**
     * Holder for row 0, with ImpactTextView fields for time used, user score and total score, plus
     * the divider images and title.
     */
    public static class CostTimeVH extends RecyclerView.ViewHolder
    {
        public ImpactTextView costTime, userScore, score;
        public ImageView leftLine, rightLine;
        public TextView title;

        public CostTimeVH(@NonNull View itemView)
        {
            super(itemView);
            leftLine    = itemView.findViewById(R.id.left_line);
            rightLine   = (ImageView) itemView.findViewById(R.id.right_line);
            title       = itemView.findViewById(R.id.title);
            costTime    = itemView.findViewById(R.id.cost_time);
            userScore   = (ImpactTextView) itemView.findViewById(R.id.user_score);
            score       = (ImpactTextView) itemView.findViewById(R.id.score);
        }
    }
}
