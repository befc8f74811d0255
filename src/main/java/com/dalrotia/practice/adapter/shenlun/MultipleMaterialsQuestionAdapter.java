/*
 * Binds a three-row RecyclerView showing the analysis of one answered question: a time-and-score
 * row, a row analysing the user's own answer, and a row with the reference answer, explanations,
 * notes and the manual-correction purchase block. onBindViewHolder dispatches by view type to
 * bindCostTime, bindZuoDaHolder and bindDaAnAnalysis, which call the section binders in turn, all
 * reading the shared paperDetail. Two conditions steer most choices: intelligent correction (pigai
 * status "1" with non-empty intell_pigai), and an editable paper or mock-exam origin, which swaps
 * answer_explain entries for manual_correct text. onNoteEdited writes note edits back into
 * paperDetail so later binds keep them.
 */
package com.dalrotia.practice.adapter.shenlun;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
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
import com.dalrotia.practice.adapter.shenlun.mock.WenTiAdapter;
import com.dalrotia.practice.adapter.shenlun.mock.YaoDianAdapter;
import com.dalrotia.practice.adapter.shenlun.mock.YouDianAdapter;
import com.dalrotia.practice.bean.analysis.EMyPaperNoLevelListDataDetail;
import com.dalrotia.practice.bean.mycorrect.MyCorrectUsableParamBean;
import com.dalrotia.practice.bean.shenlun.CaiFenDian;
import com.dalrotia.practice.bean.shenlun.ManualCorrectResult;
import com.dalrotia.practice.bean.shenlun.WenTi;
import com.dalrotia.practice.bean.shenlun.YaoDian;
import com.dalrotia.practice.bean.shenlun.YouDian;
import com.dalrotia.practice.bean.shenlun.mock.KnowledgeListBean;
import com.dalrotia.practice.event.AnalysisEditNoteEvent;
import com.dalrotia.practice.widget.exercise.ExerciseAnalysisAddNoteView;
import com.dalrotia.view.widget.ImpactTextView;

import app.util.ListUtils;
import app.util.ScoreTextBuilder;
import app.util.ScreenUtil;
import app.navigation2.ActivityNavigator;
import app.navigation2.FontSizeUtils;
import app.navigation2.RichTextImageUtils;
import app.span.LinkTouchMovementMethod;
import app.core.UserSession;
import app.core.VideoPlayHelper;
import correct.usable.CorrectUsableDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 申论练习答案解析adapter
 **/
public class MultipleMaterialsQuestionAdapter extends RecyclerView.Adapter {


    /**
     * Single data record for every row. All bind methods read it. onNoteEdited writes the note
     * text and images back into it, so a rebind after an edit shows the new note rather than the
     * one loaded at construction.
     */
    public EMyPaperNoLevelListDataDetail paperDetail;
    /**
     * Context for the correction-image grid and the explanation video view, and host for the
     * correction dialog and buy-detail navigation. The sold-state click casts it to EBaseActivity,
     * so it must be one when that button is used.
     */
    public Activity activity;

    /**
     * Compared only against the PaperOrigin.PAPER and MOCK_EXAM values. Together with isEditable
     * it decides whether the answer-analysis sections read manual_correct or the indexed
     * answer_explain list, and whether the correction-image grid and question source appear.
     */
    public int origin;
    /**
     * Passed to the buy-detail page when the not-yet-used purchase button is tapped. An empty
     * value or "0" hides the whole manual-correction block.
     */
    public String examId;
    public String recordId;
    /**
     * With a paper or mock-exam origin, true means scores and feedback come from manual_correct,
     * the user-answer markup is not drawn, and the diagnosis section is hidden. For any origin,
     * true hides the manual-correction purchase block.
     */
    public boolean isEditable;

    // 与 getAllow_correct() 比较的允许批改取值
    public int allowCorrect = 1;
    public int disallowCorrect = 0;

    /**
     * View types returned by getItemViewType: position 0, position 1, and position 2 or any later
     * position. onCreateViewHolder and onBindViewHolder both switch on these values, so a new row
     * type needs a case in all three methods.
     */
    public final static int TYPE_COST_TIME = 1;
    public final static int TYPE_ZUO_DA = 2;
    public final static int TYPE_DA_AN = 3;

    public final static int SPAN_COUNT_DEFAULT = 2;

    /**
     * Only stores the arguments. Nothing is read from paperDetail until RecyclerView calls
     * onCreateViewHolder and onBindViewHolder, so the record may be filled after construction as
     * long as that happens before the first bind.
     */
    public MultipleMaterialsQuestionAdapter(EMyPaperNoLevelListDataDetail paperDetail, int origin, Activity activity, boolean isEditable, String examId, String recordId) {
        this.paperDetail = paperDetail;
        this.activity = activity;
        this.origin = origin;
        this.examId = examId;
        this.isEditable = isEditable;
        this.recordId = recordId;

        // Position-based ids fit stable ids here because the item count is fixed at three and each
        // position always keeps the same view type, so an id never moves to different content.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return 3;//花费时间、作答分析、答案解析 3个部分
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 maps to the time row, position 1 to the answer-analysis row, and every other
        // position to the answer-explanation row. With getItemCount fixed at 3, only position 2
        // reaches the default branch.
        int type;
        switch (position) {
            case 0:
                type = TYPE_COST_TIME;
                break;
            case 1:
                type = TYPE_ZUO_DA;
                break;
            default:
                type = TYPE_DA_AN;
                break;
        }
        return type;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the position rather than read from the holder. Both always
        // agree because each position has one fixed type. Each bind method then casts the holder
        // to its matching class, so a mismatch would throw ClassCastException.
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case TYPE_COST_TIME:
                bindCostTime(holder);
                break;
            case TYPE_ZUO_DA:
                bindZuoDaHolder(holder);
                break;
            case TYPE_DA_AN:
                bindDaAnAnalysis(holder);
                break;
            default:

                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each type inflates its own layout without attaching it to the parent, as RecyclerView
        // requires. The holder constructors look up all child views by id once here, so bind
        // methods never call findViewById.
        switch (viewType) {
            case TYPE_COST_TIME:
                return new CostTimeVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.book_shenlun_exercise_itemview_cost_time, parent, false));

            case TYPE_ZUO_DA:
                return new ZuoDaFenXiVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_itemview_zuo_da_fen_xi, parent, false));

            case TYPE_DA_AN:
                return new DaAnJieXiVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_itemview_answer_analysis_tiku, parent, false));

            default:

                break;
        }
        // Reached only for view types that getItemViewType never produces.
        return null;
    }

    /**
     * Text size for each generated answer paragraph. TextView.setTextSize(float) treats it as sp.
     */
    public static final float TEXT_SIZE_SMALL = 13;
    /**
     * Extra line spacing, in pixels, added to each paragraph. The view's existing spacing
     * multiplier is kept unchanged.
     */
    public static final float LINE_SPACING = 25;
    /**
     * Bottom padding under each paragraph, in raw pixels. Unlike the paragraph margins, it is not
     * converted from dp, so its visible size changes with screen density.
     */
    public static final int PADDING_BOTTOM = 30;

    /**
     * 绑定花费时间、总得分部分
     *
     * @param holder
     */
    public final void bindCostTime(RecyclerView.ViewHolder holder) {
        // The user score follows a fixed precedence. With intelligent correction, it is shown
        // unless it is empty, "0", "0.0" or "0.00", which all become a dash. Otherwise, an
        // editable paper or mock exam shows the manual-correction score, or "0.00" when there is
        // none. Every other case shows the user score only when allow_correct equals allowCorrect,
        // and a dash otherwise. For example, intelligent correction with userScore "0.0" displays
        // "—", while "12.5" displays "12.5".
        CostTimeVH costTimeVH = (CostTimeVH) holder;

        costTimeVH.title.setTextSize(FontSizeUtils.getFontSize());
        // formatCostTime turns the duration into a sized minutes-and-seconds string. A missing or
        // non-numeric duration shows "--" instead of failing the bind.
        costTimeVH.costTime.setText(formatCostTime(paperDetail.getDuration()));
        costTimeVH.costTime.setTextSize(FontSizeUtils.getFontSize());

        if (TextUtils.equals("1", paperDetail.getPigai_status()) && !TextUtils.isEmpty(paperDetail.getIntell_pigai())) {
            String userScore = paperDetail.getUserScore();
            if (!TextUtils.isEmpty(userScore) && !TextUtils.equals("0.00", userScore) && !TextUtils.equals("0", userScore) && !TextUtils.equals("0.0", userScore)) {
                costTimeVH.userScore.setText(userScore);
            } else {
                costTimeVH.userScore.setText("—");
            }
        } else {
            if (origin == PaperOrigin.PAPER.getValue() || origin == PaperOrigin.MOCK_EXAM.getValue()) {

                if (isEditable) {
                    if (paperDetail.getManual_correct() != null && !TextUtils.isEmpty(paperDetail.getManual_correct().getScore())) {
                        costTimeVH.userScore.setText(paperDetail.getManual_correct().getScore());
                    } else {
                        costTimeVH.userScore.setText("0.00");
                    }
                } else {
                    if (paperDetail.getAllow_correct() == allowCorrect) {
                        costTimeVH.userScore.setText(paperDetail.getUserScore());
                    } else {
                        costTimeVH.userScore.setText("—");
                    }
                }
            } else {
                if (paperDetail.getAllow_correct() == allowCorrect) {
                    costTimeVH.userScore.setText(paperDetail.getUserScore());
                } else {
                    costTimeVH.userScore.setText("—");
                }
            }

        }

        // The score colour is looked up from the current skin's main colour on every bind, not
        // cached in the holder.
        costTimeVH.userScore.setTextColor(costTimeVH.itemView.getContext().getResources().getColor(UserSession.getSkinMainColor()));
        costTimeVH.userScore.setTextSize(FontSizeUtils.getFontSize());

        // The total score is inserted into a formatted string resource, with
        // paperDetail.getScore() as its single argument.
        costTimeVH.score.setText(costTimeVH.itemView.getContext().getString(R.string.exercise_shenlun_analysis_total_score, paperDetail.getScore()));
        costTimeVH.score.setTextSize(FontSizeUtils.getFontSize());
    }

    /**
     * 绑定作答分析部分
     *
     * @param holder
     */
    public final void bindZuoDaHolder(RecyclerView.ViewHolder holder) {
        // The user's own answer is bound first in both branches. With intelligent correction,
        // every other section of this row is hidden: the video views, evaluation, merits, issues,
        // diagnosis, advice, teacher comment and correction images. Under the same condition,
        // bindPigai shows the intelligent correction in the third row instead.
        ZuoDaFenXiVH vh = (ZuoDaFenXiVH) holder;

        bindUserAnswerSection(vh);

        String pigai_status = paperDetail.getPigai_status();
        String intell_pigai = paperDetail.getIntell_pigai();
        if (TextUtils.equals("1", pigai_status) && !TextUtils.isEmpty(intell_pigai)) {
            ZuoDaFenXiVH.getVideoView(vh).setVisibility(View.GONE);
            vh.videoRootLayout.setVisibility(View.GONE);
            vh.zongTiRootLayout.setVisibility(View.GONE);
            vh.youDianRootLayout.setVisibility(View.GONE);
            vh.wenTiRootLayout.setVisibility(View.GONE);
            vh.diagnoseRootLayout.setVisibility(View.GONE);
            vh.jianYiRootLayout.setVisibility(View.GONE);

            vh.teacherRootLayout.setVisibility(View.GONE);
            vh.correctListLayout.setVisibility(View.GONE);
        } else {
            // The order of these calls does not change the result. Each binder sets only its own
            // section's views and root visibility, and none reads state that another one writes.
            bindMediaVideo(vh);
            bindVideoAnswer(vh);
            bindEvaluationSection(vh);
            bindMeritSection(vh);
            bindIssueSection(vh);
            bindDiagnoseSection(vh);
            bindAdviceSection(vh);
            hideStubSection(vh);
            bindCorrectImages(vh);
        }
    }

    /**
     * 绑定我的图片批改
     *
     * @param vh
     */
    public final void bindCorrectImages(ZuoDaFenXiVH vh) {
        // The grid of corrected answer-sheet images appears only for a paper or mock-exam origin
        // that has manual_correct and a non-empty answer_sheet. Every other case hides the layout.
        // A new adapter and a four-column vertical GridLayoutManager are created on each bind,
        // replacing whatever the recycled list held.
        if (origin == PaperOrigin.PAPER.getValue() || origin == PaperOrigin.MOCK_EXAM.getValue()) {
            if (paperDetail.getManual_correct() != null) {
                List<ManualCorrectResult.AnswerSheetBean> answer_sheet = paperDetail.getManual_correct().getAnswer_sheet();
                if (ListUtils.isEmptyList(answer_sheet)) {
                    vh.correctListLayout.setVisibility(View.GONE);
                } else {
                    vh.correctListLayout.setVisibility(View.VISIBLE);
                    AnalysisCorrectImgListAdapter imgListAdapter = new AnalysisCorrectImgListAdapter(R.layout.exercise_itemview_anlysis_correct_img, answer_sheet);
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 4);
                    gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
                    vh.correctList.setLayoutManager(gridLayoutManager);
                    vh.correctList.setAdapter(imgListAdapter);
                }
            } else {
                vh.correctListLayout.setVisibility(View.GONE);
            }
        } else {
            vh.correctListLayout.setVisibility(View.GONE);
        }
    }


    /**
     * 绑定我的作答部分
     *
     * @param vh
     */
    public final void bindUserAnswerSection(ZuoDaFenXiVH vh) {
        // Entry 0 of answer_explain holds the user's answer. With no entries at all, the whole
        // section is hidden. The entry's own is_show flag can still hide the section when data
        // exists; in that case the content is built anyway.
        if (null != paperDetail.answer_explain && paperDetail.answer_explain.size() > 0) {
            //作答也有可能被隐藏 is_show
            vh.woDeRootLayout.setVisibility(paperDetail.answer_explain.get(0).getIs_show() == 1 ? View.VISIBLE : View.GONE);
            vh.woDeTitle.setText(paperDetail.answer_explain.get(0).getPart_name());
            vh.woDeTitle.setCompoundDrawablesWithIntrinsicBounds(vh.itemView.getContext().getResources().getDrawable(R.drawable.shape_new_exercise_analysis_item_icon), null, null, null);
            vh.woDeTitle.setTextSize(FontSizeUtils.getFontSize());
            // Paragraph views are rebuilt first, then the section is forced open with the upward
            // arrow. Each bind therefore starts expanded, whatever collapse state the user left on
            // a reused holder.
            bindUserAnswerContent(vh);

            vh.woDeArrow.setImageResource(R.mipmap.ic_arrow_topward);
            vh.woDeContent.setVisibility(View.VISIBLE);

            // Toggle pattern repeated by every collapsible section in this adapter: a GONE body is
            // opened and gets the upward arrow, and any other state is collapsed and gets the
            // downward arrow.
            vh.woDeTitleLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (vh.woDeContent.getVisibility() == View.GONE) {
                        vh.woDeArrow.setImageResource(R.mipmap.ic_arrow_topward);
                        vh.woDeContent.setVisibility(View.VISIBLE);
                    } else {
                        vh.woDeArrow.setImageResource(R.mipmap.ic_arrow_downward);
                        vh.woDeContent.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            vh.woDeRootLayout.setVisibility(View.GONE);
        }
    }


    /**
     * 动态生成分割线和作答段落
     *
     * @param vh
     */
    public final void bindUserAnswerContent(ZuoDaFenXiVH vh) {
        // Builds the answer body as a divider followed by one TextView per paragraph of
        // answer_explain entry 0. Views are added by code, so the clearing step matters: without
        // it a rebind of the same holder would append a second copy of every paragraph.
        vh.woDeContent.removeAllViews();//移除之前添加的视图
        int margin_left_right = 15;
        int margin_top = 20;

        // The divider is full width, 1dp tall, with a 20dp gap below it before the first
        // paragraph. Both sizes are converted from dp with ScreenUtil.dpToPx.
        LinearLayout.LayoutParams layoutParamsTableLine = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dpToPx(1));
        layoutParamsTableLine.bottomMargin = ScreenUtil.dpToPx(margin_top);
        TextView tableLine = new TextView(vh.itemView.getContext());
        tableLine.setLayoutParams(layoutParamsTableLine);
        tableLine.setBackgroundColor(vh.itemView.getContext().getResources().getColor(R.color.exercise_ce6e6e6));
        vh.woDeContent.addView(tableLine);

        // contentList stays null when answer_explain is null or empty, and then only the divider
        // is added.
        List<EMyPaperNoLevelListDataDetail.AnswerExplainBean.UserAnswerContentBean> contentList = null;
        if (null != paperDetail.answer_explain && paperDetail.answer_explain.size() > 0) {
            contentList = paperDetail.answer_explain.get(0).getUser_answer_content();
        }
        if (null != contentList && contentList.size() > 0) {
            for (EMyPaperNoLevelListDataDetail.AnswerExplainBean.UserAnswerContentBean bean : contentList) {
                // Each paragraph becomes a CaiFenDian holding its text plus zero or more marked
                // ranges. ScoreTextBuilder later turns that text into the styled text shown in the
                // paragraph view.
                CaiFenDian data = new CaiFenDian();
                data.textContent = bean.getParagraph_content();
                String pigai_status = paperDetail.getPigai_status();
                String intell_pigai = paperDetail.getIntell_pigai();
                // Correction markup is collected only when intelligent correction is absent. With
                // intelligent correction, every paragraph is shown as plain text.
                if (!TextUtils.equals("1", pigai_status) || TextUtils.isEmpty(intell_pigai)) {
                    List<EMyPaperNoLevelListDataDetail.AnswerExplainBean.UserAnswerContentBean.Bean> correctBeans = bean.getCorrect();
                    if ((origin == PaperOrigin.PAPER.getValue() || origin == PaperOrigin.MOCK_EXAM.getValue()) && isEditable && !ListUtils.isEmptyList(correctBeans)) {
                        // Only the local reference is dropped; the list held by paperDetail keeps
                        // its markup for later binds.
                        correctBeans = null;
                    }
                    if (correctBeans != null && correctBeans.size() > 0) {
                        for (EMyPaperNoLevelListDataDetail.AnswerExplainBean.UserAnswerContentBean.Bean correctBean : correctBeans) {
                            CaiFenDian.InnerBean innerBean = new CaiFenDian.InnerBean();

                            // The position must be two comma-separated integers. For example,
                            // "12,20" gives start 12 and end 20. A value with no comma or with
                            // non-numeric parts throws out of the bind, because nothing here
                            // catches the exception.
                            String[] split = correctBean.getPosition().split(",");
                            innerBean.keyText = correctBean.getText();
                            innerBean.start = Integer.parseInt(split[0]);
                            innerBean.end = Integer.parseInt(split[1]);
                            innerBean.pizhu = correctBean.getPostil();
                            innerBean.score = correctBean.getScore();
                            // showScore is true only when show_score is exactly 1. Any other
                            // value, including 0, hides that range's score.
                            innerBean.showScore = correctBean.getShow_score() == 1;

                            data.innerBeans.add(innerBean);
                        }
                    }
                }

                // Each paragraph fills the width minus 15dp on either side.
                LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textViewParams.leftMargin = ScreenUtil.dpToPx(margin_left_right);
                textViewParams.rightMargin = ScreenUtil.dpToPx(margin_left_right);

                TextView textView = new TextView(vh.itemView.getContext());
                textView.setLayoutParams(textViewParams);
                textView.setPadding(0, 0, 0, PADDING_BOTTOM);
                textView.setTextSize(TEXT_SIZE_SMALL);
                textView.setTextColor(vh.itemView.getContext().getResources().getColor(R.color.exercise_c2a2e3d));
                textView.setLineSpacing(LINE_SPACING, textView.getLineSpacingMultiplier());
                // A movement method is needed for clickable spans to react to touches. Without it,
                // spans built by ScoreTextBuilder would render but ignore taps.
                textView.setMovementMethod(new LinkTouchMovementMethod());

                textView.setText(ScoreTextBuilder.buildScoreSpannable(vh.itemView.getContext(), data));

                vh.woDeContent.addView(textView);
            }
        }
    }


    /**
     * 绑定总体评价
     *
     * @param vh
     */
    public final void bindEvaluationSection(ZuoDaFenXiVH vh) {
        // Two data sources. An editable paper or mock exam shows manual_correct.evaluation as rich
        // text, hidden when is_essay is 0, manual_correct is null, or the text is empty.
        // Otherwise, answer_explain entry 1 supplies the title, the is_show visibility and plain
        // text. Every remaining case hides the section.
        if ((origin == PaperOrigin.PAPER.getValue() || origin == PaperOrigin.MOCK_EXAM.getValue()) && isEditable) {
            if (paperDetail.getIs_essay() == 0) {
                vh.zongTiRootLayout.setVisibility(View.GONE);
            } else {
                if (paperDetail.getManual_correct() != null) {
                    String evaluation = paperDetail.getManual_correct().getEvaluation();
                    if (!TextUtils.isEmpty(evaluation)) {
                        vh.zongTiRootLayout.setVisibility(View.VISIBLE);
                        vh.zongTiTitle.setCompoundDrawablesWithIntrinsicBounds(vh.itemView.getContext().getResources().getDrawable(R.drawable.shape_new_exercise_analysis_item_icon), null, null, null);
                        vh.zongTiTitle.setText(vh.itemView.getContext().getResources().getString(R.string.exercise_shenlun_analysis_zong_ti_ping_jia));
                        vh.zongTiTitle.setTextSize(FontSizeUtils.getFontSize());

                        // Fills zongTiText from the evaluation string through
                        // RichTextImageUtils.loadImageWithPreview, passing the question number.
                        // The merit, issue, advice, answer, hint, explanation and source sections
                        // use the same call for their own text views.
                        RichTextImageUtils.loadImageWithPreview(vh.itemView.getContext(), evaluation, vh.zongTiText, getQuestionNumber());
                        vh.zongTiText.setTextSize(FontSizeUtils.getFontSize());

                        vh.zongTiTitleLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (vh.zongTiContent.getVisibility() == View.GONE) {
                                    vh.zongTiArrow.setImageResource(R.mipmap.ic_arrow_topward);
                                    vh.zongTiContent.setVisibility(View.VISIBLE);
                                } else {
                                    vh.zongTiArrow.setImageResource(R.mipmap.ic_arrow_downward);
                                    vh.zongTiContent.setVisibility(View.GONE);
                                }
                            }
                        });
                    } else {
                        vh.zongTiRootLayout.setVisibility(View.GONE);
                    }
                } else {
                    vh.zongTiRootLayout.setVisibility(View.GONE);
                }
            }
        } else if (null != paperDetail.answer_explain && paperDetail.answer_explain.size() > 1 && paperDetail.answer_explain.get(1) != null) {

            // Only the section root follows is_show. The content body and arrow are not reset, so
            // they keep the state from the layout or from the user's last tap.
            vh.zongTiRootLayout.setVisibility(paperDetail.answer_explain.get(1).getIs_show() == 1 ? View.VISIBLE : View.GONE);
            vh.zongTiTitle.setCompoundDrawablesWithIntrinsicBounds(vh.itemView.getContext().getResources().getDrawable(R.drawable.shape_new_exercise_analysis_item_icon), null, null, null);
            vh.zongTiTitle.setText(paperDetail.answer_explain.get(1).getPart_name());
            vh.zongTiTitle.setTextSize(FontSizeUtils.getFontSize());
            // getAllEvaluate_content() is dereferenced directly, so a present entry 1 must carry
            // an evaluate-content object, or the bind throws.
            vh.zongTiText.setText(paperDetail.answer_explain.get(1).getAllEvaluate_content().getText());
            vh.zongTiText.setTextSize(FontSizeUtils.getFontSize());

            vh.zongTiTitleLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (vh.zongTiContent.getVisibility() == View.GONE) {
                        vh.zongTiArrow.setImageResource(R.mipmap.ic_arrow_topward);
                        vh.zongTiContent.setVisibility(View.VISIBLE);
                    } else {
                        vh.zongTiArrow.setImageResource(R.mipmap.ic_arrow_downward);
                        vh.zongTiContent.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            vh.zongTiRootLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定优点
     *
     * @param vh
     */
    public final void bindMeritSection(ZuoDaFenXiVH vh) {
        // In an editable paper or mock exam, manual_correct.merit is shown as rich text in
        // youDianText, reached through getBuyTipText, and the merit RecyclerView is hidden.
        // Otherwise, answer_explain entry 2 is converted into YouDian rows for a vertical
        // RecyclerView. The same is_essay, null and empty checks as the evaluation section hide
        // it.
        if ((origin == PaperOrigin.PAPER.getValue() || origin == PaperOrigin.MOCK_EXAM.getValue()) && isEditable) {
            if (paperDetail.getIs_essay() == 0) {
                vh.youDianRootLayout.setVisibility(View.GONE);
            } else {
                if (paperDetail.getManual_correct() != null) {
                    String merit = paperDetail.getManual_correct().getMerit();
                    if (TextUtils.isEmpty(merit)) {
                        vh.youDianRootLayout.setVisibility(View.GONE);
                    } else {
                        vh.youDianRootLayout.setVisibility(View.VISIBLE);
                        vh.youDianList.setVisibility(View.GONE);
                        ZuoDaFenXiVH.getBuyTipText(vh).setVisibility(View.VISIBLE);
                        vh.youDianTitle.setCompoundDrawablesWithIntrinsicBounds(vh.itemView.getContext().getResources().getDrawable(R.drawable.shape_new_exercise_analysis_item_icon), null, null, null);
                        vh.youDianTitle.setText(vh.itemView.getContext().getResources().getString(R.string.exercise_shenlun_analysis_you_dian));
                        vh.youDianTitle.setTextSize(FontSizeUtils.getFontSize());

                        RichTextImageUtils.loadImageWithPreview(vh.itemView.getContext(), merit, ZuoDaFenXiVH.getBuyTipText(vh), getQuestionNumber());
                        ZuoDaFenXiVH.getBuyTipText(vh).setTextSize(FontSizeUtils.getFontSize());

                        vh.youDianTitleLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (vh.youDianContent.getVisibility() == View.GONE) {
                                    vh.youDianArrow.setImageResource(R.mipmap.ic_arrow_topward);
                                    vh.youDianContent.setVisibility(View.VISIBLE);
                                } else {
                                    vh.youDianArrow.setImageResource(R.mipmap.ic_arrow_downward);
                                    vh.youDianContent.setVisibility(View.GONE);
                                }
                            }
                        });
                    }

                } else {
                    vh.youDianRootLayout.setVisibility(View.GONE);
                }
            }
        } else if (null != paperDetail.answer_explain && paperDetail.answer_explain.size() > 2 && paperDetail.answer_explain.get(2) != null) {

            vh.youDianRootLayout.setVisibility(paperDetail.answer_explain.get(2).getIs_show() == 1 ? View.VISIBLE : View.GONE);
            vh.youDianTitle.setCompoundDrawablesWithIntrinsicBounds(vh.itemView.getContext().getResources().getDrawable(R.drawable.shape_new_exercise_analysis_item_icon), null, null, null);
            vh.youDianTitle.setText(paperDetail.answer_explain.get(2).getPart_name());
            vh.youDianTitle.setTextSize(FontSizeUtils.getFontSize());

            // One YouDian per merit_content item, in order, copying its part name as title and its
            // list as content. A null or empty merit_content still installs an adapter, which
            // simply has no rows.
            ArrayList<YouDian> youDianList = new ArrayList<>();
            List<EMyPaperNoLevelListDataDetail.AnswerExplainBean.MeritContentBean> merit_content = paperDetail.answer_explain.get(2).getMerit_content();
            if (null != merit_content && merit_content.size() > 0) {
                for (int i = 0; i < merit_content.size(); i++) {
                    YouDian youDian = new YouDian();
                    youDian.setTitle(merit_content.get(i).getPart_name());
                    youDian.setContent(merit_content.get(i).getList());
                    youDianList.add(youDian);
                }
            }

            YouDianAdapter adapter = new YouDianAdapter(youDianList);
            vh.youDianList.setLayoutManager(new LinearLayoutManager(vh.itemView.getContext()));
            vh.youDianList.setAdapter(adapter);

            vh.youDianTitleLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (vh.youDianContent.getVisibility() == View.GONE) {
                        vh.youDianArrow.setImageResource(R.mipmap.ic_arrow_topward);
                        vh.youDianContent.setVisibility(View.VISIBLE);
                    } else {
                        vh.youDianArrow.setImageResource(R.mipmap.ic_arrow_downward);
                        vh.youDianContent.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            vh.youDianRootLayout.setVisibility(View.GONE);
        }

    }


    /**
     * 绑定问题
     *
     * @param vh
     */
    public final void bindIssueSection(ZuoDaFenXiVH vh) {
        // In an editable paper or mock exam, manual_correct.issue is shown as rich text in
        // wenTiText and wenTiList is hidden. This branch does not consult is_essay, so a non-empty
        // issue shows for either value. Otherwise, answer_explain entry 3's defect_content becomes
        // WenTi rows.
        if ((origin == PaperOrigin.PAPER.getValue() || origin == PaperOrigin.MOCK_EXAM.getValue()) && isEditable) {
            if (paperDetail.getManual_correct() != null) {
                String issue = paperDetail.getManual_correct().getIssue();
                if (TextUtils.isEmpty(issue)) {
                    vh.wenTiRootLayout.setVisibility(View.GONE);
                } else {
                    vh.wenTiList.setVisibility(View.GONE);
                    vh.wenTiText.setVisibility(View.VISIBLE);
                    vh.wenTiRootLayout.setVisibility(View.VISIBLE);
                    vh.wenTiTitle.setCompoundDrawablesWithIntrinsicBounds(vh.itemView.getContext().getResources().getDrawable(R.drawable.shape_new_exercise_analysis_item_icon), null, null, null);
                    vh.wenTiTitle.setText(vh.itemView.getContext().getResources().getString(R.string.exercise_shenlun_analysis_wen_ti));
                    vh.wenTiTitle.setTextSize(FontSizeUtils.getFontSize());

                    RichTextImageUtils.loadImageWithPreview(vh.itemView.getContext(), issue, vh.wenTiText, getQuestionNumber());
                    vh.wenTiText.setTextSize(FontSizeUtils.getFontSize());

                    vh.wenTiTitleLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (vh.wenTiContent.getVisibility() == View.GONE) {
                                vh.wenTiArrow.setImageResource(R.mipmap.ic_arrow_topward);
                                vh.wenTiContent.setVisibility(View.VISIBLE);
                            } else {
                                vh.wenTiArrow.setImageResource(R.mipmap.ic_arrow_downward);
                                vh.wenTiContent.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            } else {
                vh.wenTiRootLayout.setVisibility(View.GONE);
            }
        } else if (null != paperDetail.answer_explain && paperDetail.answer_explain.size() > 3 && paperDetail.answer_explain.get(3) != null) {

            vh.wenTiRootLayout.setVisibility(paperDetail.answer_explain.get(3).getIs_show() == 1 ? View.VISIBLE : View.GONE);
            vh.wenTiTitle.setCompoundDrawablesWithIntrinsicBounds(vh.itemView.getContext().getResources().getDrawable(R.drawable.shape_new_exercise_analysis_item_icon), null, null, null);
            vh.wenTiTitle.setText(paperDetail.answer_explain.get(3).getPart_name());
            vh.wenTiTitle.setTextSize(FontSizeUtils.getFontSize());

            // Each defect item yields one WenTi with its part name and list. A null or empty
            // defect_content gives an adapter with no rows.
            ArrayList<WenTi> wenTiList = new ArrayList<>();
            List<EMyPaperNoLevelListDataDetail.AnswerExplainBean.DefectContentBean> defect_content = paperDetail.answer_explain.get(3).getDefect_content();
            if (null != defect_content && defect_content.size() > 0) {
                for (EMyPaperNoLevelListDataDetail.AnswerExplainBean.DefectContentBean defectContent : defect_content) {
                    WenTi wenTi = new WenTi();
                    wenTi.setTitle(defectContent.getPart_name());
                    wenTi.setContent(defectContent.getList());
                    wenTiList.add(wenTi);
                }
            }

            WenTiAdapter adapter = new WenTiAdapter(wenTiList);
            vh.wenTiList.setLayoutManager(new LinearLayoutManager(vh.itemView.getContext()));
            vh.wenTiList.setAdapter(adapter);

            vh.wenTiTitleLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (vh.wenTiContent.getVisibility() == View.GONE) {
                        vh.wenTiArrow.setImageResource(R.mipmap.ic_arrow_topward);
                        vh.wenTiContent.setVisibility(View.VISIBLE);
                    } else {
                        vh.wenTiArrow.setImageResource(R.mipmap.ic_arrow_downward);
                        vh.wenTiContent.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            vh.wenTiRootLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定问题诊断
     *
     * @param vh
     */
    public final void bindDiagnoseSection(ZuoDaFenXiVH vh) {
        // Diagnosis comes only from answer_explain. An editable paper or mock exam always hides
        // it. Otherwise entry 4 must exist and be non-null, and its is_show flag decides
        // visibility.
        if ((origin == PaperOrigin.PAPER.getValue() || origin == PaperOrigin.MOCK_EXAM.getValue()) && isEditable) {
            vh.diagnoseRootLayout.setVisibility(View.GONE);
        } else if (null != paperDetail.answer_explain && paperDetail.answer_explain.size() > 4 && paperDetail.answer_explain.get(4) != null) {

            vh.diagnoseRootLayout.setVisibility(paperDetail.answer_explain.get(4).getIs_show() == 1 ? View.VISIBLE : View.GONE);
            vh.diagnoseTitle.setCompoundDrawablesWithIntrinsicBounds(vh.itemView.getContext().getResources().getDrawable(R.drawable.shape_new_exercise_analysis_item_icon), null, null, null);
            vh.diagnoseTitle.setText(paperDetail.answer_explain.get(4).getPart_name());
            vh.diagnoseTitle.setTextSize(FontSizeUtils.getFontSize());

            // Content is filled before the toggle is attached. bindDiagnoseContent repeats the
            // entry 4 checks itself, so it does not depend on this method's guard.
            bindDiagnoseContent(vh);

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
        } else {
            vh.diagnoseRootLayout.setVisibility(View.GONE);
        }
    }


    /**
     * 绑定问题诊断内容
     *
     * @param vh
     */
    public final void bindDiagnoseContent(ZuoDaFenXiVH vh) {
        // Reads entry 4's diagnose_content and fills two optional lists, missed points and
        // inaccurate points, each shown only when non-empty. A null diagnose_content returns
        // without touching any view.
        EMyPaperNoLevelListDataDetail.AnswerExplainBean.DiagnoseContentBean diagnose_content = null;
        if (null != paperDetail.answer_explain && paperDetail.answer_explain.size() > 4 && paperDetail.answer_explain.get(4) != null) {
            diagnose_content = paperDetail.answer_explain.get(4).getDiagnose_content();
        }
        if (null != diagnose_content) {
            String header_text = diagnose_content.getHeader_text();
            // An empty header is skipped, so the view keeps whatever text it already shows.
            if (!TextUtils.isEmpty(header_text)) {
                //获取标题
                vh.diagnoseHeader.setText(header_text);
            }

            // Both description labels take the skin's main colour on every bind, whether or not
            // their lists have rows.
            vh.diagnoseDesc2.setTextColor(vh.itemView.getContext().getResources().getColor(UserSession.getSkinMainColor()));
            List<EMyPaperNoLevelListDataDetail.AnswerExplainBean.DiagnoseContentBean.MissPointBean> miss_point = diagnose_content.getMiss_point();
            if (null != miss_point && miss_point.size() > 0) {
                vh.missingYaoDianLayout.setVisibility(View.VISIBLE);
                // The layout manager and adapter are recreated on every bind, and the adapter
                // receives a freshly filled list, so no rows carry over from an earlier bind.
                vh.missingYaoDianList.setLayoutManager(new LinearLayoutManager(vh.itemView.getContext()));
                ArrayList<YaoDian> missYaoDianList = new ArrayList<>();
                fillYaoDianList(missYaoDianList, miss_point);
                YaoDianAdapter missYaoDianAdapter = new YaoDianAdapter(missYaoDianList);
                vh.missingYaoDianList.setAdapter(missYaoDianAdapter);
            } else {
                vh.missingYaoDianLayout.setVisibility(View.GONE);
            }

            vh.diagnoseDesc3.setTextColor(vh.itemView.getContext().getResources().getColor(UserSession.getSkinMainColor()));
            List<EMyPaperNoLevelListDataDetail.AnswerExplainBean.DiagnoseContentBean.MissPointBean> inaccurate_point = diagnose_content.getInaccurate_point();
            if (null != inaccurate_point && inaccurate_point.size() > 0) {
                vh.inaccurateYaoDianLayout.setVisibility(View.VISIBLE);
                vh.inaccurateYaoDianList.setLayoutManager(new LinearLayoutManager(vh.itemView.getContext()));
                ArrayList<YaoDian> inaccurateYaoDianList = new ArrayList<>();
                // Inaccurate points use the same MissPointBean type as missed points, so the same
                // fill routine converts them.
                fillYaoDianList(inaccurateYaoDianList, inaccurate_point);
                YaoDianAdapter inaccurateYaoDianAdapter = new YaoDianAdapter(inaccurateYaoDianList);
                vh.inaccurateYaoDianList.setAdapter(inaccurateYaoDianAdapter);
            } else {
                vh.inaccurateYaoDianLayout.setVisibility(View.GONE);
            }
        }
    }


    /**
     * 绑定要点列表的要点
     */
    public final void fillYaoDianList(ArrayList<YaoDian> yaoDianList, List<EMyPaperNoLevelListDataDetail.AnswerExplainBean.DiagnoseContentBean.MissPointBean> missPointBeanList) {
        // Appends one YaoDian per bean to the caller's list, in order. Null or empty input adds
        // nothing. The two show flags are true only when material content or material analysis is
        // non-empty, so the row can hide those blocks when a point has no material.
        if (null != missPointBeanList && missPointBeanList.size() > 0) {
            for (int i = 0; i < missPointBeanList.size(); i++) {
                YaoDian yaoDian = new YaoDian();
                yaoDian.setNiDeDaAn(missPointBeanList.get(i).getUser_answer());
                yaoDian.setScore(missPointBeanList.get(i).getUser_score());
                yaoDian.setStandardAnswer(missPointBeanList.get(i).getStandard_answer());
                yaoDian.setStandardScore(missPointBeanList.get(i).getStandard_score());
                yaoDian.setDuiYingCaiLiao(missPointBeanList.get(i).getMaterial_content());
                yaoDian.setDuiYingCaiLiaoShow(!TextUtils.isEmpty(missPointBeanList.get(i).getMaterial_content()));
                yaoDian.setYaoDianJiangJie(missPointBeanList.get(i).getMaterial_analysis());
                yaoDian.setYaoDianJiangJieShow(!TextUtils.isEmpty(missPointBeanList.get(i).getMaterial_analysis()));
                yaoDianList.add(yaoDian);
            }
        }
    }


    /**
     * 绑定建议
     *
     * @param vh
     */
    public final void bindAdviceSection(ZuoDaFenXiVH vh) {
        // Same split as the evaluation section. An editable paper or mock exam uses
        // manual_correct.advice, hidden when is_essay is 0, manual_correct is null or the advice
        // is empty. Otherwise answer_explain entry 5 is used, and its getCquestionAdvice_ontent()
        // must be non-null when the entry exists.
        if ((origin == PaperOrigin.PAPER.getValue() || origin == PaperOrigin.MOCK_EXAM.getValue()) && isEditable) {
            if (paperDetail.getIs_essay() == 0) {
                vh.jianYiRootLayout.setVisibility(View.GONE);
            } else {
                if (paperDetail.getManual_correct() != null) {
                    String advice = paperDetail.getManual_correct().getAdvice();
                    if (TextUtils.isEmpty(advice)) {
                        vh.jianYiRootLayout.setVisibility(View.GONE);
                    } else {
                        vh.jianYiRootLayout.setVisibility(View.VISIBLE);
                        vh.jianYiTitle.setCompoundDrawablesWithIntrinsicBounds(vh.itemView.getContext().getResources().getDrawable(R.drawable.shape_new_exercise_analysis_item_icon), null, null, null);
                        vh.jianYiTitle.setText(vh.itemView.getContext().getResources().getString(R.string.exercise_shenlun_analysis_jian_yi));
                        vh.jianYiTitle.setTextSize(FontSizeUtils.getFontSize());

                        RichTextImageUtils.loadImageWithPreview(vh.itemView.getContext(), advice, vh.jianYiText, getQuestionNumber());
                        vh.jianYiText.setTextSize(FontSizeUtils.getFontSize());

                        // Both branches wire the title to a static toggle that flips jianYiContent
                        // and jianYiArrow the same way.
                        vh.jianYiTitleLayout.setOnClickListener(v -> toggleAdviceContent(vh, v));
                    }

                } else {
                    vh.jianYiRootLayout.setVisibility(View.GONE);
                }
            }
        } else if (null != paperDetail.answer_explain && paperDetail.answer_explain.size() > 5 && paperDetail.answer_explain.get(5) != null) {

            vh.jianYiRootLayout.setVisibility(paperDetail.answer_explain.get(5).getIs_show() == 1 ? View.VISIBLE : View.GONE);

            vh.jianYiTitle.setCompoundDrawablesWithIntrinsicBounds(vh.itemView.getContext().getResources().getDrawable(R.drawable.shape_new_exercise_analysis_item_icon), null, null, null);
            vh.jianYiTitle.setText(paperDetail.answer_explain.get(5).getPart_name());
            vh.jianYiTitle.setTextSize(FontSizeUtils.getFontSize());


            vh.jianYiText.setText(paperDetail.answer_explain.get(5).getCquestionAdvice_ontent().getText());
            vh.jianYiText.setTextSize(FontSizeUtils.getFontSize());

            vh.jianYiTitleLayout.setOnClickListener(v -> toggleAdviceContentAgain(vh, v));
        } else {
            vh.jianYiRootLayout.setVisibility(View.GONE);
        }

    }


    /**
     * The teacher-comment section is hidden here on the non-intelligent path, and bindZuoDaHolder
     * hides it directly on the intelligent path. Every bind of this row therefore leaves it
     * hidden.
     */
    public final void hideStubSection(ZuoDaFenXiVH vh) {
        vh.teacherRootLayout.setVisibility(View.GONE);
    }


    public final void bindVideoAnswer(ZuoDaFenXiVH vh) {
        // The video-answer block is visible only for a non-empty user_answer_video. The click
        // listener is attached in both cases and passes the captured path to VideoPlayHelper
        // through onPlayAudioClick.
        String videoPath = paperDetail.getUser_answer_video();
        if (!TextUtils.isEmpty(videoPath)) {
            vh.videoRootLayout.setVisibility(View.VISIBLE);
        } else {
            vh.videoRootLayout.setVisibility(View.GONE);
        }
        vh.videoClickArea.setOnClickListener(v -> onPlayAudioClick(videoPath, v));
    }


    public final void bindDaAnAnalysis(RecyclerView.ViewHolder holder) {
        // Runs each section binder of the third row in a fixed sequence. Each binder sets only its
        // own views, and bindManualCorrection's early return ends only that method, so the
        // knowledge-expand binder after it still runs.
        DaAnJieXiVH vh = (DaAnJieXiVH) holder;
        vh.analysisTipTitle.setTextSize(FontSizeUtils.getFontSize());

        bindAnalysisRoot(vh);
        bindCorrectAnswer(vh);
        bindPigai(vh);
        bindStepExplanation(vh);

        bindExplanation(vh);

        bindQuestionSource(vh);

        bindStemSource(vh);

        bindKnowledgeList(vh);

        bindNote(vh);

        bindManualCorrection(vh);

        bindKnowledgeExpand(vh);
    }

    public final void bindAnalysisRoot(DaAnJieXiVH vh) {
        // Leaves the answer-explanation container visible on every bind.
        if (TextUtils.equals("1", paperDetail.getPigai_status()) && !TextUtils.isEmpty(paperDetail.getIntell_pigai())) {
            DaAnJieXiVH.getAnalysisRoot(vh).setVisibility(View.VISIBLE);
        } else {
            DaAnJieXiVH.getAnalysisRoot(vh).setVisibility(View.VISIBLE);
        }
    }

    public final void bindManualCorrection(DaAnJieXiVH vh) {
        // The purchase block shows only in read-only mode with a real exam id, meaning non-empty
        // and not "0". Otherwise it is hidden and the method returns before any buy state is
        // bound.
        if (!isEditable
                && !TextUtils.isEmpty(examId)
                && !"0".equals(examId)) {

            if (origin == PaperOrigin.PAPER.getValue() || origin == PaperOrigin.MOCK_EXAM.getValue()) {
                vh.manualCorrectionLayout.setVisibility(View.VISIBLE);
            } else {
                vh.manualCorrectionLayout.setVisibility(View.GONE);
            }
            vh.manualCorrectionLayout.setVisibility(View.VISIBLE);
        } else {
            vh.manualCorrectionLayout.setVisibility(View.GONE);
            return;
        }

        // Which buy-status strings count as already used depends on is_essay: "3" or "1" for
        // essays, "3" or "2" for other questions. Any other value, including null, binds the
        // not-yet-used state.
        if (paperDetail.getIs_essay() == 1) {
            if ("3".equals(paperDetail.getManualBuyStatus())
                    || "1".equals(paperDetail.getManualBuyStatus())) {
                bindBuyStatus(true, vh);
            } else {
                bindBuyStatus(false, vh);
            }
        } else {
            if ("3".equals(paperDetail.getManualBuyStatus())
                    || "2".equals(paperDetail.getManualBuyStatus())) {
                bindBuyStatus(true, vh);
            } else {
                bindBuyStatus(false, vh);
            }
        }
    }

    /**
     * @param isSold true代表用了人工批改了， false代表未用人工批改
     */
    public final void bindBuyStatus(boolean isSold, DaAnJieXiVH vh) {
        // isSold chooses both the texts and what the shared button does. The listener captures the
        // flag, and each bind installs a new listener, so the button always acts on the latest
        // flag.
        if (isSold) {
            vh.buyStatusText.setText(vh.itemView.getContext().getString(R.string.exercise_use_manual_correction));
            String text = vh.itemView.getContext().getString(R.string.exercise_manual_correct_use_tip);
            SpannableStringBuilder spanBuilder = new SpannableStringBuilder(text);
            // The coloured span covers fixed offsets counted back from the end of the localized
            // tip, from length minus 11 to length minus 3. The string must be at least 11
            // characters long or setSpan throws. For a 30-character tip, characters 19 through 26
            // are coloured.
            spanBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#ff9640")), text.length() - 11, text.length() - 3, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            vh.correctTipText.setText(spanBuilder);
            vh.buyNumText.setVisibility(View.GONE);
        } else {
            vh.correctTipText.setText(vh.itemView.getContext().getString(R.string.exercise_one_one_correction));
            vh.buyStatusText.setText(vh.itemView.getContext().getString(R.string.exercise_get_manual_correction));
            vh.buyNumText.setVisibility(View.VISIBLE);
            // The sold count is shown as 已售N份; for example, a count of 128 gives 已售128份.
            vh.buyNumText.setText("已售" + paperDetail.getSold_num() + "份");
        }
        vh.buyStatusText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSold) {
                    // Builds the request for the correction dialog. A mock-exam origin is kept,
                    // and any other origin is sent as PAPER. The type is "1" for essays and "2"
                    // otherwise. The correction tip is always hidden.
                    MyCorrectUsableParamBean correctUsableParamBean = new MyCorrectUsableParamBean();
                    correctUsableParamBean.setMockId(String.valueOf(paperDetail.getMockId()));
                    if (origin == PaperOrigin.MOCK_EXAM.getValue()) {
                        correctUsableParamBean.setOrigin(PaperOrigin.MOCK_EXAM.getValue());
                    } else {
                        correctUsableParamBean.setOrigin(PaperOrigin.PAPER.getValue());
                    }
                    correctUsableParamBean.setRecord_id(paperDetail.getRecordSubId());
                    correctUsableParamBean.setQuestion_id(paperDetail.getQuestion_id());
                    correctUsableParamBean.setPaperId(paperDetail.getNativPaperId());
                    correctUsableParamBean.setCorrect_tip_hidden(true);
                    correctUsableParamBean.setNativeExamId(paperDetail.getNativeExamId());
                    if (paperDetail.getIs_essay() == 1) {
                        correctUsableParamBean.setType("1");
                    } else {
                        correctUsableParamBean.setType("2");
                    }

                    // The activity is cast to EBaseActivity at click time, so the host must be
                    // one. The new dialog is then passed to its own loadUsableList.
                    CorrectUsableDialog correctUsableDialog = new CorrectUsableDialog((EBaseActivity) activity, correctUsableParamBean);
                    correctUsableDialog.loadUsableList(correctUsableDialog);

                } else {
                    // In the not-yet-used state, the button opens the buy-detail page for this
                    // exam id.
                    ActivityNavigator.openPellemexBuyDetail((activity), examId);
                }
            }
        });
    }


    public final SpannableString formatCostTime(String costTime) {

        // Splits a count of seconds into whole minutes and leftover seconds and builds
        // minutes+分+seconds+秒. The digit runs get 20dp spans and the two unit characters get 10dp
        // spans. For example, "125" gives 2 and 5, text "2分5秒", and spans [0,1) 20dp, [1,2) 10dp,
        // [2,3) 20dp, [3,4) 10dp. A null or non-numeric value makes parseLong throw
        // NumberFormatException, which returns "--".
        try {
            long time = Long.parseLong(costTime);
            long minute = time / 60L;
            long second = time % 60L;

            String minuteStr = String.valueOf(minute);
            String secondStr = String.valueOf(second);
            String body = minuteStr + "分" + secondStr + "秒";

            SpannableString styledString = new SpannableString(body);
            // 数字大
            styledString.setSpan(new AbsoluteSizeSpan(20, true), 0, minuteStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            styledString.setSpan(new AbsoluteSizeSpan(10, true), minuteStr.length(), minuteStr.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 数字大
            styledString.setSpan(new AbsoluteSizeSpan(20, true), minuteStr.length() + 1, styledString.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            styledString.setSpan(new AbsoluteSizeSpan(10, true), styledString.length() - 1, styledString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            return styledString;
        } catch (NumberFormatException e) {

            return new SpannableString("--");
        }

    }

    public final void bindCorrectAnswer(DaAnJieXiVH vh) {
        // Visibility follows whether the correct answer is non-empty, but the text is loaded
        // either way. Each bind reopens the section with the upward arrow, so its collapse state
        // does not survive a rebind.
        if (!TextUtils.isEmpty(paperDetail.getCorrect_answer())) {
            vh.answersRootLayout.setVisibility(View.VISIBLE);
        } else {
            vh.answersRootLayout.setVisibility(View.GONE);
        }

        RichTextImageUtils.loadImageWithPreview(vh.itemView.getContext(), paperDetail.getCorrect_answer(), vh.answersText, getQuestionNumber());
        vh.answersText.setTextSize(FontSizeUtils.getFontSize());

        vh.answersTitle.setTextSize(FontSizeUtils.getFontSize());

        //参考答案，默认展开
        vh.answersArrow.setImageResource(R.mipmap.ic_arrow_topward);
        vh.answersContent.setVisibility(View.VISIBLE);
        vh.answersTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vh.answersContent.getVisibility() == View.GONE) {
                    vh.answersArrow.setImageResource(R.mipmap.ic_arrow_topward);
                    vh.answersContent.setVisibility(View.VISIBLE);
                } else {
                    vh.answersArrow.setImageResource(R.mipmap.ic_arrow_downward);
                    vh.answersContent.setVisibility(View.GONE);
                }
            }
        });
    }

    public final void bindPigai(DaAnJieXiVH vh) {
        String pigai_status = paperDetail.getPigai_status();
        String intell_pigai = paperDetail.getIntell_pigai();
        // The intelligent correction text is parsed as HTML. API 24 and later use the paragraph
        // line-break separator flag, and older versions use the single-argument fromHtml. Without
        // intelligent correction the section is hidden, but its text sizes and expanded state are
        // still applied below.
        if (TextUtils.equals("1", pigai_status) && !TextUtils.isEmpty(intell_pigai)) {
            vh.pigaiRootLayout.setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                vh.pigaiText.setText(Html.fromHtml(intell_pigai, Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH));
            } else {
                vh.pigaiText.setText(Html.fromHtml(intell_pigai));
            }
        } else {
            vh.pigaiRootLayout.setVisibility(View.GONE);
        }
        vh.pigaiText.setTextSize(FontSizeUtils.getFontSize());
        vh.pigaiTitle.setTextSize(FontSizeUtils.getFontSize());

        //智能批改，默认展开
        vh.pigaiArrow.setImageResource(R.mipmap.ic_arrow_topward);
        vh.pigaiContent.setVisibility(View.VISIBLE);
        vh.pigaiTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vh.pigaiContent.getVisibility() == View.GONE) {
                    vh.pigaiArrow.setImageResource(R.mipmap.ic_arrow_topward);
                    vh.pigaiContent.setVisibility(View.VISIBLE);
                } else {
                    vh.pigaiArrow.setImageResource(R.mipmap.ic_arrow_downward);
                    vh.pigaiContent.setVisibility(View.GONE);
                }
            }
        });
    }

    public final void bindStepExplanation(DaAnJieXiVH vh) {
        // The hint section is visible only when the step explanation is non-empty. Only the arrow
        // is reset to downward here; hintContent keeps the visibility it already has, and the
        // toggle flips from that state.
        if (!TextUtils.isEmpty(paperDetail.getStep_explanation_str())) {
            vh.hintRootLayout.setVisibility(View.VISIBLE);
        } else {
            vh.hintRootLayout.setVisibility(View.GONE);
        }
        RichTextImageUtils.loadImageWithPreview(vh.itemView.getContext(), paperDetail.getStep_explanation_str(), vh.hintText, getQuestionNumber());
        vh.hintText.setTextSize(FontSizeUtils.getFontSize());
        vh.hintTitle.setTextSize(FontSizeUtils.getFontSize());

        //提示
        vh.hintArrow.setImageResource(R.mipmap.ic_arrow_downward);
        vh.hintTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vh.hintContent.getVisibility() == View.GONE) {
                    vh.hintArrow.setImageResource(R.mipmap.ic_arrow_topward);
                    vh.hintContent.setVisibility(View.VISIBLE);
                } else {
                    vh.hintArrow.setImageResource(R.mipmap.ic_arrow_downward);
                    vh.hintContent.setVisibility(View.GONE);
                }
            }
        });
    }

    public final void bindExplanation(DaAnJieXiVH vh) {
        // Shown when the explanation is non-empty. Neither the arrow nor the content is reset on
        // bind, so the expanded state comes from the layout or from the user's last tap.
        if (!TextUtils.isEmpty(paperDetail.getExplanation())) {
            vh.analysisRootLayout.setVisibility(View.VISIBLE);
        } else {
            vh.analysisRootLayout.setVisibility(View.GONE);
        }
        RichTextImageUtils.loadImageWithPreview(vh.itemView.getContext(), paperDetail.getExplanation(), vh.analysisText, getQuestionNumber());
        vh.analysisText.setTextSize(FontSizeUtils.getFontSize());
        vh.analysisTitle.setTextSize(FontSizeUtils.getFontSize());

        //解析
        vh.analysisTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vh.analysisContent.getVisibility() == View.GONE) {
                    vh.analysisArrow.setImageResource(R.mipmap.ic_arrow_topward);
                    vh.analysisContent.setVisibility(View.VISIBLE);
                } else {
                    vh.analysisArrow.setImageResource(R.mipmap.ic_arrow_downward);
                    vh.analysisContent.setVisibility(View.GONE);
                }
            }
        });
    }

    public final void bindStemSource(DaAnJieXiVH vh) {
        // No toggle is attached to the stem source. Its content is forced visible on each bind,
        // and the root is visible only when stem_source is non-empty.
        if (!TextUtils.isEmpty(paperDetail.getStem_source())) {
            vh.sourceRootLayout.setVisibility(View.VISIBLE);
        } else {
            vh.sourceRootLayout.setVisibility(View.GONE);
        }
        RichTextImageUtils.loadImageWithPreview(vh.itemView.getContext(), paperDetail.getStem_source(), vh.sourceText, getQuestionNumber());
        vh.sourceText.setTextSize(FontSizeUtils.getFontSize());
        vh.sourceTitle.setTextSize(FontSizeUtils.getFontSize());
        //原文
        vh.sourceContent.setVisibility(View.VISIBLE);
    }

    public final void bindQuestionSource(DaAnJieXiVH vh) {
        // Mock exams hide the question-source root whatever the data says. Other origins show it
        // only for a non-empty string. The title row has its own check, so inside a hidden root it
        // may be set visible without being seen.
        if(PaperOrigin.MOCK_EXAM.getValue() == origin){
            vh.questionSourceRoot.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(paperDetail.getQuestionSourceStr())) {
                vh.questionSourceRoot.setVisibility(View.VISIBLE);
            } else {
                vh.questionSourceRoot.setVisibility(View.GONE);
            }
        }

        if (!TextUtils.isEmpty(paperDetail.getQuestionSourceStr())) {
            vh.questionSourceTitleLayout.setVisibility(View.VISIBLE);
        } else {
            vh.questionSourceTitleLayout.setVisibility(View.GONE);
        }

        RichTextImageUtils.loadImageWithPreview(vh.itemView.getContext(), paperDetail.getQuestionSourceStr(), vh.questionSourceText, getQuestionNumber());
        vh.questionSourceText.setTextSize(FontSizeUtils.getFontSize());
        vh.questionSourceTitle.setTextSize(FontSizeUtils.getFontSize());
        //题源
        vh.questionSourceContent.setVisibility(View.VISIBLE);
    }

    /**
     * Flips the advice body: GONE becomes VISIBLE with the upward arrow, and anything else becomes
     * GONE with the downward arrow.
     */
    public static void toggleAdviceContent(ZuoDaFenXiVH vh, View v) {
        if (vh.jianYiContent.getVisibility() == View.GONE) {
            vh.jianYiArrow.setImageResource(R.mipmap.ic_arrow_topward);
            vh.jianYiContent.setVisibility(View.VISIBLE);
        } else {
            vh.jianYiArrow.setImageResource(R.mipmap.ic_arrow_downward);
            vh.jianYiContent.setVisibility(View.GONE);
        }
    }

    /**
     * Same flip as toggleAdviceContent, attached by the answer_explain branch of
     * bindAdviceSection.
     */
    public static void toggleAdviceContentAgain(ZuoDaFenXiVH vh, View v) {
        if (vh.jianYiContent.getVisibility() == View.GONE) {
            vh.jianYiArrow.setImageResource(R.mipmap.ic_arrow_topward);
            vh.jianYiContent.setVisibility(View.VISIBLE);
        } else {
            vh.jianYiArrow.setImageResource(R.mipmap.ic_arrow_downward);
            vh.jianYiContent.setVisibility(View.GONE);
        }
    }

    public final void bindKnowledgeList(DaAnJieXiVH vh) {
        // A non-empty knowledge list is handed to the knowledge view. Null or empty hides the
        // view. In the non-empty case visibility is not set here and is left to the view.
        List<KnowledgeListBean> knowledgeList = paperDetail.getKnowledgeList();
        if (null != knowledgeList && !knowledgeList.isEmpty()) {
            DaAnJieXiVH.getKnowledgeView(vh).bindKnowledgeList(knowledgeList);
        } else {
            DaAnJieXiVH.getKnowledgeView(vh).setVisibility(View.GONE);
        }
    }

    /**
     * Question number handed to every RichTextImageUtils call in this adapter.
     */
    public int getQuestionNumber() {
        return paperDetail.getQuestion_number();
    }

    /**
     * Target of the video-answer click. It forwards the captured URL to
     * VideoPlayHelper.playAnalysisUrl.
     */
    public static void onPlayAudioClick(String audioUrl, View view) {
        VideoPlayHelper.playAnalysisUrl(audioUrl);
    }

    public final void bindNote(DaAnJieXiVH vh) {
        // Questions of type 3 hide the note view. Its question id and saved note and images are
        // still bound in both cases.
        if (paperDetail.getType() == 3) {
            DaAnJieXiVH.getAddNoteView(vh).setVisibility(View.GONE);
        } else {
            DaAnJieXiVH.getAddNoteView(vh).setVisibility(View.VISIBLE);
        }
        DaAnJieXiVH.getAddNoteView(vh).setQuestionId(paperDetail.getQuestion_id());
        DaAnJieXiVH.getAddNoteView(vh).bindNote(paperDetail.getNote(), paperDetail.getNote_images());
    }

    /**
     * 接收添加笔记成功事件
     *
     * @param event
     */
    public void onNoteEdited(RecyclerView.ViewHolder holder, AnalysisEditNoteEvent event) {
        // Called with a holder and an edit event. It ignores holders other than the explanation
        // row and events for another question id. paperDetail's question id must be non-null,
        // since equals is called on it.
        if (!(holder instanceof DaAnJieXiVH) || !paperDetail.getQuestion_id().equals(event.getQuestionId())) {
            return;
        }
        // paperDetail is updated along with the view, so a later bindNote shows the edited note
        // and images instead of the originals.
        paperDetail.setNote(event.getNoteContent());
        DaAnJieXiVH.getAddNoteView(((DaAnJieXiVH) holder)).setEventData(event);
        paperDetail.setNote(event.noteContent);
        paperDetail.setImages(event.getImagePaths());
    }


    public final void bindMediaVideo(ZuoDaFenXiVH vh) {
        // The explanation video view appears only when explain_media_ids is non-empty. In that
        // case it receives the ids and the activity.
        if (ListUtils.isEmptyList(paperDetail.getExplain_media_ids())) {
            ZuoDaFenXiVH.getVideoView(vh).setVisibility(View.GONE);
        } else {
            ZuoDaFenXiVH.getVideoView(vh).setVisibility(View.VISIBLE);
            ZuoDaFenXiVH.getVideoView(vh).bindData(paperDetail.getExplain_media_ids(), activity);
        }
    }

    /**
     * Instance form of the same playback call that onPlayAudioClick makes.
     */
    public final void playAudio(String url) {
        VideoPlayHelper.playAnalysisUrl(url);
    }

    public final void bindKnowledgeExpand(DaAnJieXiVH vh) {
        // The font size is applied before the emptiness check, so it is set whichever branch runs.
        // The expand text and question number are bound only when the text is non-empty.
        vh.knowledgeExpandView.setContentTextSize(FontSizeUtils.getFontSize());
        if (TextUtils.isEmpty(paperDetail.getKnowledge_expand())) {
            vh.knowledgeExpandView.setVisibility(View.GONE);
        } else {
            vh.knowledgeExpandView.setVisibility(View.VISIBLE);
            vh.knowledgeExpandView.bindData(paperDetail.getKnowledge_expand(), paperDetail.getQuestion_number());
        }
    }

    /**
     * Holds every view of the answer-analysis row: user answer, evaluation, merits, issues,
     * diagnosis with two point lists, advice, teacher comment, video answer and correction images.
     * Each view is found by id in the constructor. Most sections come as root, title row, title,
     * arrow and content body, which the toggle listeners use.
     */
    public static class ZuoDaFenXiVH extends RecyclerView.ViewHolder {
        public RecyclerView correctList;//我的图片批改列表
        public LinearLayout correctListLayout;//我的图片批改LinearLayout

        public RelativeLayout videoTitleLayout;
        public LinearLayout videoContent;
        public RelativeLayout videoClickArea;
        public LinearLayout videoRootLayout;
        public LinearLayout woDeRootLayout;     // 我的作答根布局
        public LinearLayout zongTiRootLayout;     // 总体评价根布局
        public LinearLayout youDianRootLayout;     // 优点根布局
        /**
         * Rich-text merit body for the editable path. getBuyTipText returns this view.
         */
        public TextView youDianText;
        public LinearLayout wenTiRootLayout;     // 问题根布局
        public LinearLayout diagnoseRootLayout;       // 问题诊断根布局
        public LinearLayout jianYiRootLayout;       // 建议根布局

        public RelativeLayout woDeTitleLayout;
        public LinearLayout woDeContent;
        public TextView woDeTitle;
        public ImageView woDeArrow;
        public RelativeLayout zongTiTitleLayout;
        public LinearLayout zongTiContent;
        public TextView zongTiTitle;
        public TextView zongTiText;
        public ImageView zongTiArrow;
        public RelativeLayout youDianTitleLayout;
        public LinearLayout youDianContent;
        public TextView youDianTitle;
        public ImageView youDianArrow;
        public RecyclerView youDianList;
        public RelativeLayout wenTiTitleLayout;
        public LinearLayout wenTiContent;
        public TextView wenTiTitle;
        public TextView wenTiText;
        public ImageView wenTiArrow;
        public RecyclerView wenTiList;
        public RelativeLayout diagnoseTitleLayout;
        public LinearLayout diagnoseContent;
        public TextView diagnoseTitle;
        public ImageView diagnoseArrow;
        public TextView diagnoseHeader;
        public LinearLayout missingYaoDianLayout;
        public RecyclerView missingYaoDianList;
        public LinearLayout inaccurateYaoDianLayout;
        public RecyclerView inaccurateYaoDianList;
        public TextView diagnoseDesc2;
        public TextView diagnoseDesc3;
        public RelativeLayout jianYiTitleLayout;
        public LinearLayout jianYiContent;
        public TextView jianYiTitle;
        public TextView jianYiText;
        public ImageView jianYiArrow;

        public RelativeLayout teacherTitleLayout;
        public LinearLayout teacherContent;
        public TextView teacherTitle;
        public TextView teacherText;
        public ImageView teacherArrow;
        public LinearLayout teacherRootLayout;
        public ExerciseAnalysisByVideoView videoView;


        public ZuoDaFenXiVH(@NonNull View itemView) {
            super(itemView);
            videoView = itemView.findViewById(R.id.exercise_layout_analysis_by_video);
            woDeTitleLayout = itemView.findViewById(R.id.wo_de_zuo_da_title_rl);
            woDeContent = itemView.findViewById(R.id.wo_de_zuo_da_content_ll);
            woDeTitle = itemView.findViewById(R.id.wo_de_zuo_da_title);
            woDeArrow = itemView.findViewById(R.id.expand_arrow);

            zongTiTitleLayout = itemView.findViewById(R.id.zong_ti_ping_jia_title_rl);
            zongTiContent = itemView.findViewById(R.id.zong_ti_ping_jia_content_ll);
            zongTiTitle = itemView.findViewById(R.id.zong_ti_ping_jia_title);
            zongTiArrow = itemView.findViewById(R.id.zong_ti_ping_jia_expand_arrow);
            zongTiText = itemView.findViewById(R.id.zong_ti_ping_jia);

            youDianTitleLayout = itemView.findViewById(R.id.you_dian_title_rl);
            youDianContent = itemView.findViewById(R.id.you_dian_content_ll);
            youDianTitle = itemView.findViewById(R.id.you_dian_title);
            youDianArrow = itemView.findViewById(R.id.you_dian_expand_arrow);
            youDianList = itemView.findViewById(R.id.you_dian);

            wenTiTitleLayout = itemView.findViewById(R.id.wen_ti_title_rl);
            wenTiContent = itemView.findViewById(R.id.wen_ti_content_ll);
            wenTiTitle = itemView.findViewById(R.id.wen_ti_title);
            wenTiText = itemView.findViewById(R.id.tv_wen_ti);
            wenTiArrow = itemView.findViewById(R.id.went_ti_expand_arrow);
            wenTiList = itemView.findViewById(R.id.went_ti);

            diagnoseTitleLayout = itemView.findViewById(R.id.wen_ti_zhen_duan_title_rl);
            diagnoseContent = itemView.findViewById(R.id.went_ti_zhen_duan_content_ll);
            diagnoseTitle = itemView.findViewById(R.id.wen_ti_zhen_duan_title);
            diagnoseArrow = itemView.findViewById(R.id.wen_ti_zhen_duan_expand_arrow);
            diagnoseHeader = itemView.findViewById(R.id.wen_ti_zhen_duan_header_text);
            missingYaoDianLayout = itemView.findViewById(R.id.missing_yao_dian_ll);
            missingYaoDianList = itemView.findViewById(R.id.missing_yao_dian_rcv);
            inaccurateYaoDianLayout = itemView.findViewById(R.id.inaccurate_yao_dian_ll);
            inaccurateYaoDianList = itemView.findViewById(R.id.inaccurate_yao_dian_rcv);
            diagnoseDesc2 = itemView.findViewById(R.id.wen_ti_zhen_duan_desc_2);
            diagnoseDesc3 = itemView.findViewById(R.id.wen_ti_zhen_duan_desc_3);

            jianYiTitleLayout = itemView.findViewById(R.id.jian_yi_title_rl);
            jianYiContent = itemView.findViewById(R.id.jian_yi_content_ll);
            jianYiTitle = itemView.findViewById(R.id.jian_yi_title);
            jianYiArrow = itemView.findViewById(R.id.jian_yi_expand_arrow);
            jianYiText = itemView.findViewById(R.id.jian_yi);


            woDeRootLayout = itemView.findViewById(R.id.wo_de_zuo_da_root_ll);
            zongTiRootLayout = itemView.findViewById(R.id.zong_ti_ping_jia_root_ll);
            youDianRootLayout = itemView.findViewById(R.id.you_dian_root_ll);
            youDianText = itemView.findViewById(R.id.tv_you_dian_content);
            wenTiRootLayout = itemView.findViewById(R.id.wen_ti_root_ll);
            diagnoseRootLayout = itemView.findViewById(R.id.went_ti_zhen_duan_root_ll);
            jianYiRootLayout = itemView.findViewById(R.id.jian_yi_root_ll);

            teacherTitleLayout = itemView.findViewById(R.id.teacher_comment_title_rl);
            teacherContent = itemView.findViewById(R.id.teacher_comment_content_ll);
            teacherTitle = itemView.findViewById(R.id.teacher_comment_title);
            teacherArrow = itemView.findViewById(R.id.teacher_comment_expand_arrow);
            teacherText = itemView.findViewById(R.id.teacher_comment);
            teacherRootLayout = itemView.findViewById(R.id.teacher_comment_root_ll);

            videoRootLayout = itemView.findViewById(R.id.ll_root_video_answer);
            videoTitleLayout = itemView.findViewById(R.id.rl_video_answer_title);
            videoContent = itemView.findViewById(R.id.ll_video_answer_content);
            videoClickArea = itemView.findViewById(R.id.rl_video_answer_analysis_click_area);
            correctListLayout = itemView.findViewById(R.id.correct_list_ll);//我的图片批改LinearLayout
            correctList = itemView.findViewById(R.id.rv_list);//我的图片批改列表
        }

        /**
         * Static accessors the adapter uses to reach the video view and the merit text view.
         */
        public static ExerciseAnalysisByVideoView getVideoView(ZuoDaFenXiVH vh) {
            return vh.videoView;
        }

        public static TextView getBuyTipText(ZuoDaFenXiVH vh) {
            return vh.youDianText;
        }
    }


    /**
     * Holds the answer-explanation row: reference answer, intelligent correction, hint,
     * explanation, stem source, question source, knowledge list, note editor, manual-correction
     * purchase block and knowledge expansion. Each view is looked up by id once, at construction.
     */
    public static class DaAnJieXiVH extends RecyclerView.ViewHolder {


        public LinearLayout answersContent;    // 参考答案内容
        public TextView answersTitle;  // 参考答案标题
        public RelativeLayout answersTitleLayout;  // 参考答案标题根布局
        public ImageView answersArrow;     // 参考答案展开箭头
        public TextView answersText;   // 参考答案内容
        public LinearLayout answersRootLayout;     // 参考答案根布局

        public LinearLayout hintContent;    // 提示内容
        public TextView hintTitle;  // 提示标题
        public RelativeLayout hintTitleLayout;  // 提示标题根布局
        public ImageView hintArrow;     // 提示展开箭头
        public TextView hintText;   // 提示内容
        public LinearLayout hintRootLayout;     // 提示根布局

        public LinearLayout analysisContent;   // 解析内容
        public TextView analysisTitle;  // 解析标题
        public RelativeLayout analysisTitleLayout;  // 解析标题根布局
        public ImageView analysisArrow;     // 解析展开箭头
        public TextView analysisText;   // 解析内容
        public LinearLayout analysisRootLayout;     // 解析根布局

        public LinearLayout sourceContent;   // 段落原文内容
        public TextView sourceTitle;  // 段落原文标题
        public RelativeLayout sourceTitleLayout;  // 段落原文标题根布局
        public TextView sourceText;   // 段落原文内容
        public LinearLayout sourceRootLayout;     // 段落原文根布局

        public LinearLayout questionSourceContent;   // 题源内容
        public TextView questionSourceTitle;  // 题源标题
        public RelativeLayout questionSourceTitleLayout;  // 题源标题根布局
        public TextView questionSourceText;   // 题源内容
        public LinearLayout  questionSourceRoot;//题源根布局

        public LinearLayout analysisRoot;
        public TextView analysisTipTitle;
        public ExerciseAnalysisAddNoteView addNoteView;
        public ExerciseAnalysisKnowledgeView knowledgeView;


        public RelativeLayout pigaiTitleLayout;
        public LinearLayout pigaiRootLayout;
        public TextView pigaiTitle;
        public ImageView pigaiArrow;
        public LinearLayout pigaiContent;
        public TextView pigaiText;

        /**
         * Purchase block views. buyStatusText is both the label and the button, buyNumText shows
         * the sold count only in the not-yet-used state, and correctTipText holds the tip text,
         * which carries a coloured span in the used state.
         */
        public TextView buyStatusText;
        public TextView buyNumText;
        public TextView correctTipText;


        public LinearLayout manualCorrectionLayout;//人工批改父布局
        public ExerciseAnalysisKnowledgeExpandView knowledgeExpandView;

        public DaAnJieXiVH(@NonNull View itemView) {
            super(itemView);
            analysisRoot = itemView.findViewById(R.id.ll_answer_analysis);
            analysisTipTitle = itemView.findViewById(R.id.answer_analysis_tip_title_text);

            pigaiTitleLayout = itemView.findViewById(R.id.reference_pigai_title_rl);
            pigaiRootLayout = itemView.findViewById(R.id.reference_pigai_root_ll);
            pigaiTitle = itemView.findViewById(R.id.reference_pigai_title);
            pigaiArrow = (itemView.findViewById(R.id.reference_pigai_expand_arrow));
            pigaiContent = itemView.findViewById(R.id.reference_pigai_content_ll);
            pigaiText = (itemView.findViewById(R.id.reference_pigai));


            //参考答案
            /**
             * 参考答案标题根布局
             */
            answersTitleLayout = itemView.findViewById(R.id.reference_answers_title_rl);
            /**
             * 参考答案内容
             */
            answersContent = itemView.findViewById(R.id.reference_answers_content_ll);
            /**
             * 参考答案标题
             */
            answersTitle = itemView.findViewById(R.id.reference_answers_title);
            /**
             * 参考答案展开箭头
             */
            answersArrow = (itemView.findViewById(R.id.reference_answers_expand_arrow));
            /**
             * 参考答案文本
             */
            answersText = (itemView.findViewById(R.id.reference_answers));
            /**
             * 参考答案根布局
             */
            answersRootLayout = itemView.findViewById(R.id.reference_answers_root_ll);

            //提示
            /**
             * 提示标题根布局
             */
            hintTitleLayout = itemView.findViewById(R.id.answer_hint_title_rl);
            /**
             * 提示内容
             */
            hintContent = itemView.findViewById(R.id.answer_hint_content_ll);
            /**
             * 提示标题
             */
            hintTitle = itemView.findViewById(R.id.answer_hint_title);
            /**
             * 提示展开箭头
             */
            hintArrow = (itemView.findViewById(R.id.answer_hint_expand_arrow));
            /**
             * 提示文本
             */
            hintText = (itemView.findViewById(R.id.answer_hint));
            /**
             * 提示根布局
             */
            hintRootLayout = itemView.findViewById(R.id.answer_hint_root_ll);

            //解析
            /**
             * 解析标题根布局
             */
            analysisTitleLayout = (itemView.findViewById(R.id.analysis_content_title_rl));
            /**
             * 解析内容
             */
            analysisContent = itemView.findViewById(R.id.analysis_content_content_ll);
            /**
             * 解析标题
             */
            analysisTitle = itemView.findViewById(R.id.analysis_content_title);
            /**
             * 解析展开箭头
             */
            analysisArrow = (itemView.findViewById(R.id.analysis_content_expand_arrow));
            /**
             * 解析文本
             */
            analysisText = (itemView.findViewById(R.id.analysis_content));
            /**
             * 解析根布局
             */
            analysisRootLayout = itemView.findViewById(R.id.analysis_content_root_ll);

            knowledgeView = (itemView.findViewById(R.id.exercise_analysis_knowledge));
            // 段落原文
            /**
             * 段落原文标题根布局
             */
            sourceTitleLayout = itemView.findViewById(R.id.paragraph_source_title_rl);
            /**
             * 段落原文内容
             */
            sourceContent = itemView.findViewById(R.id.paragraph_source_content_ll);
            /**
             * 段落原文标题
             */
            sourceTitle = itemView.findViewById(R.id.paragraph_source_title);
            /**
             * 段落原文文本
             */
            sourceText = (itemView.findViewById(R.id.paragraph_source));
            /**
             * 段落原文根布局
             */
            sourceRootLayout = itemView.findViewById(R.id.paragraph_source_root_ll);

            // 题源
            /**
             * 题源标题根布局
             */
            questionSourceTitleLayout = itemView.findViewById(R.id.question_source_title_rl);
            /**
             * 题源标题
             */
            questionSourceTitle = itemView.findViewById(R.id.question_source_title);
            /**
             * 题源内容
             */
            questionSourceContent = itemView.findViewById(R.id.question_source_content_ll);
            /**
             *题源文本
             */
            questionSourceText = itemView.findViewById(R.id.question_source);
            /**
             * 题源根布局
             */
            questionSourceRoot = itemView.findViewById(R.id.question_source_root_ll);

            addNoteView = itemView.findViewById(R.id.view_add_note);
            buyStatusText = itemView.findViewById(R.id.tv_correct_buy_status);
            buyNumText = itemView.findViewById(R.id.tv_buy_num);
            correctTipText = itemView.findViewById(R.id.tv_correct_status_tip);
            manualCorrectionLayout = itemView.findViewById(R.id.manual_correction_ll);
            knowledgeExpandView = itemView.findViewById(R.id.exercise_layout_analysis_knowledge_expand);
        }

        public static LinearLayout getAnalysisRoot(DaAnJieXiVH vh) {
            return vh.analysisRoot;
        }

        public static ExerciseAnalysisAddNoteView getAddNoteView(DaAnJieXiVH vh) {
            return vh.addNoteView;
        }

        public static ExerciseAnalysisKnowledgeView getKnowledgeView(DaAnJieXiVH vh) {
            return vh.knowledgeView;
        }
    }


    /**
     * Header row with a title, the formatted duration, the user's score and the total score.
     * bindCostTime sets all four font sizes from FontSizeUtils on every bind.
     */
    public static class CostTimeVH extends RecyclerView.ViewHolder {
        public TextView title;
        public ImpactTextView costTime;
        public ImpactTextView userScore;
        public ImpactTextView score;

        public CostTimeVH(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            costTime = itemView.findViewById(R.id.cost_time);
            userScore = itemView.findViewById(R.id.user_score);
            score = itemView.findViewById(R.id.score);
        }
    }

}
