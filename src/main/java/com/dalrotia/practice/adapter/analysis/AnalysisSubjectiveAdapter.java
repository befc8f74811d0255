/*
 * Shows the analysis of one subjective question as a RecyclerView with three fixed rows: a
 * time-and-score row, an answer-analysis row and a reference-answer row, each with its own
 * ViewHolder inflated from a layout. All rows read the one EMyPaperNoLevelListDataDetail given to
 * the constructor, and origin, isShenLunCorrect, price, fileKey and mode decide which collapsible
 * sections appear and where their data comes from. Two tests recur: the pigai test (pigai_status
 * "1" with a non-empty intell_pigai), which hides most answer-analysis sections and changes the
 * score source, and the manual test (origin MOCK_EXAM or PAPER with isShenLunCorrect), which reads
 * manual_correct instead of answer_explain entries at fixed indexes. Section headers toggle their
 * content and arrow, the manual-correction block opens a usable-list dialog or a buy page, and
 * onNoteEdited writes an edited note back into the shared detail so later binds show it.
 */
package com.dalrotia.practice.adapter.analysis;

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
import com.dalrotia.exercise.base.EBaseFragment;
import com.dalrotia.exercise.newExercise.modelView.ExerciseAnalysisByVideoView;
import com.dalrotia.exercise.newExercise.modelView.ExerciseAnalysisKnowledgeExpandView;
import com.dalrotia.exercise.newExercise.modelView.ExerciseAnalysisKnowledgeView;
import com.dalrotia.helpers.PaperOrigin;
import com.dalrotia.practice.adapter.mycorrect.AnalysisCorrectImgListAdapter;
import com.dalrotia.practice.adapter.shenlun.mock.WenTiAdapter;
import com.dalrotia.practice.adapter.shenlun.mock.YaoDianAdapter;
import com.dalrotia.practice.adapter.shenlun.mock.YouDianAdapter;
import com.dalrotia.practice.bean.AccessoriesFileBean;
import com.dalrotia.practice.bean.PictureAnswerDetailBean;
import com.dalrotia.practice.bean.analysis.EMyPaperNoLevelListDataDetail;
import com.dalrotia.practice.bean.mycorrect.MyCorrectUsableParamBean;
import com.dalrotia.practice.bean.shenlun.CaiFenDian;
import com.dalrotia.practice.bean.shenlun.ManualCorrectResult;
import com.dalrotia.practice.bean.shenlun.WenTi;
import com.dalrotia.practice.bean.shenlun.YaoDian;
import com.dalrotia.practice.bean.shenlun.YouDian;
import com.dalrotia.practice.bean.shenlun.mock.KnowledgeListBean;
import com.dalrotia.practice.event.AnalysisEditNoteEvent;
import com.dalrotia.practice.widget.accessoriesfile.AccessoriesFileLayout;
import com.dalrotia.practice.widget.exercise.ExerciseAnalysisAddNoteView;
import com.dalrotia.practice.widget.useranswer.UserAnswerCanvasLayout;
import com.dalrotia.view.widget.ImpactTextView;

import app.util.ListUtils;
import app.util.ScoreTextBuilder;
import app.util.ScreenUtil;

import app.json.JsonUtils;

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
 * Uses the raw RecyclerView.Adapter type, so each bind method casts the holder to the class
 * onCreateViewHolder built for its view type; the casts hold because getItemViewType maps
 * positions to types the same way during creation and binding.
 */
public class AnalysisSubjectiveAdapter extends RecyclerView.Adapter {

    /**
     * Row types follow positions: position 0 is TYPE_COST_TIME, position 1 is TYPE_ZUO_DA_FEN_XI
     * and any other position is TYPE_DA_AN_JIE_XI, which with three rows means position 2.
     */
    public static final int TYPE_COST_TIME = 1;
    public static final int TYPE_ZUO_DA_FEN_XI = 2;
    public static final int TYPE_DA_AN_JIE_XI = 3;
    /**
     * Passed unchanged through getMode to every loadImageWithPreview call in this adapter, for
     * every rich-text section in both the answer-analysis and reference rows.
     */
    public int mode;
    public Activity mActivity;
    /**
     * An empty price or the exact string "0" hides the manual-correction block in
     * bindManualCorrectStatus; otherwise the same string is handed to the buy page when the user
     * has not bought.
     */
    public String price;
    /**
     * Only tested for emptiness: an empty fileKey hides the tip and explanation attachment lists
     * even when the detail holds files. The value itself is never passed to the file layouts.
     */
    public String fileKey;

    /**
     * Shared by all three rows. onNoteEdited writes note content and images back into this object,
     * so a later rebind of the reference row shows the edited note rather than the one loaded at
     * first.
     */
    public EMyPaperNoLevelListDataDetail mPaperDetail;
    /**
     * bindCostTime, outside the pigai test and the manual test, shows the user score only when
     * getAllow_correct equals this value and shows a dash otherwise.
     */
    public int allow_correct_flag = 1;
    public int defaultMode = 0;
    //是否申论纠错
    public boolean isShenLunCorrect;
    /**
     * Its getActivity supplies the context for the tip and explanation attachment layouts, and the
     * fragment itself goes to the answer canvas; the fragment has to be attached when those
     * sections bind, since Fragment.getActivity returns null once detached.
     */
    public EBaseFragment mFragment;

    /**
     * Compared only with PaperOrigin.MOCK_EXAM and PaperOrigin.PAPER. Any other value hides the
     * manual-correction block and the correction images and makes every section take the
     * answer_explain path, because the manual test fails.
     */
    public int origin;

    /**
     * Stores the arguments without checks; paperDetail must be non-null, since every bind method
     * dereferences it directly.
     */
    public AnalysisSubjectiveAdapter(EBaseFragment fragment, int origin, EMyPaperNoLevelListDataDetail paperDetail, int mode, Activity activity, boolean isShenLunCorrect, String price, String fileKey) {

        this.mFragment = fragment;
        this.mPaperDetail = paperDetail;
        this.mode = mode;
        this.mActivity = activity;
        this.price = price;
        this.origin = origin;
        this.isShenLunCorrect = isShenLunCorrect;
        this.fileKey = fileKey;
        // Stable ids hold here because getItemId returns the position and each of the three
        // positions always carries the same row type.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {

        return position == 0 ? TYPE_COST_TIME : position == 1 ? TYPE_ZUO_DA_FEN_XI : TYPE_DA_AN_JIE_XI;
    }

    @Override
    public int getItemCount() {
        // Fixed at three rows whatever the detail contains; a section with no data hides itself
        // inside its row rather than the row being removed.
        return 3;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType yields only the three handled types, so the null initial value is not
        // what gets returned for any of this adapter's own positions.
        RecyclerView.ViewHolder view = null;

        CostTimeVH viewHolder = null;
        ZuoDaFenXiVH zuoDaFenXiVH = null;
        DaAnJieXiVH daAnJieXiVH = null;

        switch (viewType) {
            case TYPE_COST_TIME:
                viewHolder = new CostTimeVH(
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.book_shenlun_exercise_itemview_cost_time, parent, false));
                view = viewHolder;
                break;
            case TYPE_ZUO_DA_FEN_XI:

                zuoDaFenXiVH = new ZuoDaFenXiVH(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.exercise_itemview_zuo_da_fen_xi, parent, false));
                view = zuoDaFenXiVH;
                break;
            case TYPE_DA_AN_JIE_XI:

                daAnJieXiVH = new DaAnJieXiVH(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.exercise_itemview_answer_analysis_tiku, parent, false));
                view = daAnJieXiVH;
                break;
        }

        return view;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Recomputes the type from the position instead of asking the holder; both agree because
        // the position-to-type mapping never changes.
        int type = getItemViewType(position);

        switch (type) {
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
     * Binds the reference row section by section. Each helper sets its own section's visibility
     * and re-reads font sizes from FontSizeUtils, so rebinding this row after a font change or a
     * note edit refreshes every section.
     */
    public final void bindDaAnJieXi(RecyclerView.ViewHolder holder) {

        DaAnJieXiVH viewHolder = (DaAnJieXiVH) holder;
        // The font size is read again on every bind, so a change in FontSizeUtils takes effect the
        // next time this row is rebound.
        viewHolder.answerAnalysisTipTitle.setTextSize(FontSizeUtils.getFontSize());

        bindAnalysisRoot(viewHolder);

        //参考答案
        bindCorrectAnswer(viewHolder);

        bindReferencePigai(viewHolder);

        bindTip(viewHolder);

        bindExplanation(viewHolder);

        bindKnowledgeList(viewHolder);

        bindStemSource(viewHolder);

        bindQuestionSource(viewHolder);

        //note
        bindNoteSection(viewHolder);

        bindManualCorrectStatus(viewHolder);

        bindKnowledgeExpand(viewHolder);
    }

    public final void bindKnowledgeExpand(DaAnJieXiVH holder) {
        // The size is applied before the empty check, so the view carries the current font size
        // even while it is hidden.
        holder.knowledgeExpandView.setContentTextSize(FontSizeUtils.getFontSize());
        if (TextUtils.isEmpty(mPaperDetail.getKnowledge_expand())) {
            holder.knowledgeExpandView.setVisibility(View.GONE);
            return;
        }

        holder.knowledgeExpandView.setVisibility(View.VISIBLE);
        // A non-empty knowledge_expand text is bound together with the question number of the
        // detail.
        holder.knowledgeExpandView.bindData(mPaperDetail.getKnowledge_expand(), mPaperDetail.getQuestion_number());
    }

    public final void bindNoteSection(DaAnJieXiVH holder) {
        // Types 3 and 4 hide the note view, but the question id and the stored note and images are
        // still bound below, so the view holds current data whether shown or hidden.
        if (mPaperDetail.getType() == 3 || mPaperDetail.getType() == 4) {
            DaAnJieXiVH.getAddNoteView(holder).setVisibility(View.GONE);
        } else {
            DaAnJieXiVH.getAddNoteView(holder).setVisibility(View.VISIBLE);
        }
        DaAnJieXiVH.getAddNoteView(holder).setQuestionId(mPaperDetail.getQuestion_id());
        DaAnJieXiVH.getAddNoteView(holder).bindNote(mPaperDetail.getNote(), mPaperDetail.getNote_images());
    }

    public final void bindTeacherComment(ZuoDaFenXiVH holder) {
        holder.teacherCommentRoot.setVisibility(View.GONE);
    }

    public final void bindCorrectAnswer(DaAnJieXiVH holder) {
        final DaAnJieXiVH lastVH = holder;
        // The root follows whether correct_answer is empty, yet the text is passed to
        // loadImageWithPreview in both cases.
        if (!TextUtils.isEmpty(mPaperDetail.getCorrect_answer())) {
            holder.referenceAnswersRoot.setVisibility(View.VISIBLE);
        } else {
            holder.referenceAnswersRoot.setVisibility(View.GONE);
        }
        RichTextImageUtils.loadImageWithPreview(holder.itemView.getContext(), mPaperDetail.getCorrect_answer(), holder.referenceAnswersText, getMode());

        holder.referenceAnswersText.setTextSize(FontSizeUtils.getFontSize());
        holder.referenceAnswersTitle.setTextSize(FontSizeUtils.getFontSize());

        // Each bind resets this section to expanded, with the arrow pointing up and the content
        // visible, so a collapse made by the user lasts only until the row is rebound.
        holder.referenceAnswersArrow.setImageResource(R.mipmap.ic_arrow_topward);
        holder.referenceAnswersContent.setVisibility(View.VISIBLE);
        // Content that is GONE becomes visible with the upward arrow; content in any other state
        // is hidden with the downward arrow. setOnClickListener keeps one listener, so each rebind
        // replaces the previous one.
        holder.referenceAnswersTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lastVH.referenceAnswersContent.getVisibility() == View.GONE) {
                    lastVH.referenceAnswersArrow.setImageResource(R.mipmap.ic_arrow_topward);
                    lastVH.referenceAnswersContent.setVisibility(View.VISIBLE);
                } else {
                    lastVH.referenceAnswersArrow.setImageResource(R.mipmap.ic_arrow_downward);
                    lastVH.referenceAnswersContent.setVisibility(View.GONE);
                }
            }
        });
    }

    public final void bindReferencePigai(DaAnJieXiVH holder) {
        final DaAnJieXiVH lastVH = holder;
        // Shown only under the pigai test, the same test that in bindZuoDaFenXi hides the other
        // answer-analysis sections, so intell_pigai stands in their place for the user.
        String status = mPaperDetail.getPigai_status();
        String text = mPaperDetail.getIntell_pigai();
        if (TextUtils.equals("1", status) && !TextUtils.isEmpty(text)) {
            holder.referencePigaiRoot.setVisibility(View.VISIBLE);
            // From API 24 the flagged Html.fromHtml form is used, which separates paragraph blocks
            // with a single line break; older versions fall back to the one-argument call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.referencePigaiText.setText(
                        Html.fromHtml(text, Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH));
            } else {
                holder.referencePigaiText.setText(
                        Html.fromHtml(text));
            }
        } else {
            holder.referencePigaiRoot.setVisibility(View.GONE);
        }

        // Sizes are applied whether the section is shown or hidden, so a later show needs no
        // rebind for the font.
        holder.referencePigaiText.setTextSize(FontSizeUtils.getFontSize());
        holder.referencePigaiTitle.setTextSize(FontSizeUtils.getFontSize());


        // Like the reference answers, this section is forced expanded on every bind, discarding
        // any collapse the user made.
        holder.referencePigaiArrow.setImageResource(R.mipmap.ic_arrow_topward);
        holder.referencePigaiContent.setVisibility(View.VISIBLE);
        // Same toggle rule as the other sections: GONE content is shown with the upward arrow,
        // anything else is hidden with the downward arrow.
        holder.referencePigaiTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lastVH.referencePigaiContent.getVisibility() == View.GONE) {
                    lastVH.referencePigaiArrow.setImageResource(R.mipmap.ic_arrow_topward);
                    lastVH.referencePigaiContent.setVisibility(View.VISIBLE);
                } else {
                    lastVH.referencePigaiArrow.setImageResource(R.mipmap.ic_arrow_downward);
                    lastVH.referencePigaiContent.setVisibility(View.GONE);
                }
            }
        });
    }
    //答题提示

    public final void bindTip(DaAnJieXiVH holder) {
        final DaAnJieXiVH lastVH = holder;
        // The hint root depends on step_explanation_str alone; whether tip files show is decided
        // separately below.
        if (!TextUtils.isEmpty(mPaperDetail.getStep_explanation_str())) {
            holder.answerHintRoot.setVisibility(View.VISIBLE);
        } else {
            holder.answerHintRoot.setVisibility(View.GONE);
        }
        List<AccessoriesFileBean> list = mPaperDetail.getTip_file();
        // Attachments need both a non-empty tip_file list and a non-empty fileKey; failing either
        // hides the file layout.
        if (!ListUtils.isEmptyList(list) && !TextUtils.isEmpty(fileKey)) {
            holder.tipFiles.setVisibility(View.VISIBLE);
            holder.tipFiles.setFiles(list, mFragment.getActivity());
        } else {
            holder.tipFiles.setVisibility(View.GONE);
        }

        RichTextImageUtils.loadImageWithPreview(holder.itemView.getContext(), mPaperDetail.getStep_explanation_str(), holder.answerHintText, getMode());

        holder.answerHintText.setTextSize(FontSizeUtils.getFontSize());
        holder.answerHintTitle.setTextSize(FontSizeUtils.getFontSize());

        // The arrow starts pointing down; the content's visibility is not set here, so it stays as
        // the layout or the last toggle left it.
        holder.answerHintArrow.setImageResource(R.mipmap.ic_arrow_downward);
        // The toggle decides from the content's current visibility, so the first tap shows content
        // that the layout had hidden.
        holder.answerHintTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lastVH.answerHintContent.getVisibility() == View.GONE) {
                    lastVH.answerHintArrow.setImageResource(R.mipmap.ic_arrow_topward);
                    lastVH.answerHintContent.setVisibility(View.VISIBLE);
                } else {
                    lastVH.answerHintArrow.setImageResource(R.mipmap.ic_arrow_downward);
                    lastVH.answerHintContent.setVisibility(View.GONE);
                }
            }
        });
    }

    public final void bindExplanation(DaAnJieXiVH holder) {
        final DaAnJieXiVH lastVH = holder;
        if (!TextUtils.isEmpty(mPaperDetail.getExplanation())) {
            holder.analysisRoot.setVisibility(View.VISIBLE);
        } else {
            holder.analysisRoot.setVisibility(View.GONE);
        }
        RichTextImageUtils.loadImageWithPreview(holder.itemView.getContext(), mPaperDetail.getExplanation(), holder.analysisText, getMode());
        List<AccessoriesFileBean> list = mPaperDetail.getExplanation_file();
        // Files show when the list is non-empty, fileKey is non-empty, and either
        // explain_media_ids is empty or the first file's file_type is not 1. With media ids
        // present and a first file of type 1, the files are hidden; only the first file's type is
        // checked.
        if (!ListUtils.isEmptyList(list)
                && (ListUtils.isEmptyList(mPaperDetail.getExplain_media_ids()) || list.get(0).getFile_type() != 1)
                && !TextUtils.isEmpty(fileKey)) {
            holder.analysisFiles.setVisibility(View.VISIBLE);
            holder.analysisFiles.setFiles(list, mFragment.getActivity());
        } else {
            holder.analysisFiles.setVisibility(View.GONE);
        }
        holder.analysisText.setTextSize(FontSizeUtils.getFontSize());
        holder.analysisTitle.setTextSize(FontSizeUtils.getFontSize());

        // Neither the arrow nor the content is reset in this method, so the explanation keeps its
        // last toggled state across rebinds.
        holder.analysisTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lastVH.analysisContent.getVisibility() == View.GONE) {
                    lastVH.analysisArrow.setImageResource(R.mipmap.ic_arrow_topward);
                    lastVH.analysisContent.setVisibility(View.VISIBLE);
                } else {
                    lastVH.analysisArrow.setImageResource(R.mipmap.ic_arrow_downward);
                    lastVH.analysisContent.setVisibility(View.GONE);
                }
            }
        });
    }

    public final void bindKnowledgeList(DaAnJieXiVH holder) {
        // Null is tested directly here, along with an empty list; either hides the knowledge view,
        // and a non-empty list is handed to the view's own bindKnowledgeList.
        List<KnowledgeListBean> list = mPaperDetail.getKnowledgeList();
        if (list == null || list.isEmpty()) {
            DaAnJieXiVH.getKnowledgeView(holder).setVisibility(View.GONE);
        } else {
            DaAnJieXiVH.getKnowledgeView(holder).bindKnowledgeList(list);
        }
    }

    public final void bindStemSource(DaAnJieXiVH holder) {
        // Only the root depends on stem_source; the content is forced visible below and no click
        // listener is attached, so this section cannot be collapsed.
        if (!TextUtils.isEmpty(mPaperDetail.getStem_source())) {
            holder.paragraphSourceRoot.setVisibility(View.VISIBLE);
        } else {
            holder.paragraphSourceRoot.setVisibility(View.GONE);
        }
        RichTextImageUtils.loadImageWithPreview(holder.itemView.getContext(), mPaperDetail.getStem_source(), holder.paragraphSourceText, getMode());
        holder.paragraphSourceText.setTextSize(FontSizeUtils.getFontSize());
        holder.paragraphSourceTitle.setTextSize(FontSizeUtils.getFontSize());
        holder.paragraphSourceContent.setVisibility(View.VISIBLE);
    }

    //问题来源
    public final void bindQuestionSource(DaAnJieXiVH holder) {
        // The root and the title layout follow the same emptiness test, so both hide together when
        // the question source string is empty.
        if (!TextUtils.isEmpty(mPaperDetail.getQuestionSourceStr())) {
            holder.questionSourceRoot.setVisibility(View.VISIBLE);
        } else {
            holder.questionSourceRoot.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(mPaperDetail.getQuestionSourceStr())) {
            holder.questionSourceTitleLayout.setVisibility(View.VISIBLE);
        } else {
            holder.questionSourceTitleLayout.setVisibility(View.GONE);
        }

        RichTextImageUtils.loadImageWithPreview(holder.itemView.getContext(), mPaperDetail.getQuestionSourceStr(), holder.questionSourceText, getMode());

        holder.questionSourceText.setTextSize(FontSizeUtils.getFontSize());
        holder.questionSourceTitle.setTextSize(FontSizeUtils.getFontSize());
        holder.questionSourceContent.setVisibility(View.VISIBLE);
    }

    public final void bindManualCorrectStatus(DaAnJieXiVH holder) {
        // Hidden first in ShenLun correction mode, or when price is empty or "0". These early
        // returns skip bindBuyStatus, so the buy button gets its listener only when the block is
        // shown.
        if (isShenLunCorrect
                || TextUtils.isEmpty(price)
                || "0".equals(price)) {
            holder.manualCorrectionRoot.setVisibility(View.GONE);
            return;
        }

        // Only MOCK_EXAM and PAPER origins go on to bindBuyStatus, which is why
        // onManualCorrectClick needs to handle only those two origins.
        if (origin == PaperOrigin.MOCK_EXAM.getValue() || origin == PaperOrigin.PAPER.getValue()) {
            holder.manualCorrectionRoot.setVisibility(View.VISIBLE);
        } else {
            holder.manualCorrectionRoot.setVisibility(View.GONE);
            return;
        }

        // Which purchase statuses count as bought depends on is_essay: with is_essay 1, "3" or "1"
        // counts; otherwise "3" or "2". For example status "2" on a question with is_essay 1 binds
        // the not-bought state.
        if (mPaperDetail.getIs_essay() == 1) {
            if ("3".equals(mPaperDetail.getManualBuyStatus())
                    || "1".equals(mPaperDetail.getManualBuyStatus())) {
                bindBuyStatus(true, holder);
            } else {
                bindBuyStatus(false, holder);
            }
        } else {
            if ("3".equals(mPaperDetail.getManualBuyStatus())
                    || "2".equals(mPaperDetail.getManualBuyStatus())) {
                bindBuyStatus(true, holder);
            } else {
                bindBuyStatus(false, holder);
            }
        }
    }


    public final void bindCostTime(RecyclerView.ViewHolder holder) {
        CostTimeVH viewHolder = (CostTimeVH) holder;

        viewHolder.titleView.setTextSize(FontSizeUtils.getFontSize());

        // getDuration must be a decimal count of seconds, because formatDuration parses it with
        // Long.parseLong.
        viewHolder.costTimeView.setText(formatDuration(mPaperDetail.getDuration()));
        viewHolder.costTimeView.setTextSize(FontSizeUtils.getFontSize());

        // Three score sources are tried in order. Under the pigai test the user score is shown
        // unless it is empty or a zero written "0", "0.0" or "0.00", which show a dash; the two
        // branches below cover the other cases.
        if (TextUtils.equals("1", mPaperDetail.getPigai_status()) && !TextUtils.isEmpty(mPaperDetail.getIntell_pigai())) {
            String userScore = mPaperDetail.getUserScore();
            if (TextUtils.isEmpty(userScore) ||
                    TextUtils.equals("0.00", userScore) || TextUtils.equals("0", userScore) || TextUtils.equals("0.0", userScore)) {
                viewHolder.userScoreView.setText("—");
            } else {
                viewHolder.userScoreView.setText(userScore);
            }
        } else if ((origin != PaperOrigin.MOCK_EXAM.getValue() && origin != PaperOrigin.PAPER.getValue()) || !isShenLunCorrect) {
            if (mPaperDetail.getAllow_correct() == allow_correct_flag) {
                viewHolder.userScoreView.setText(mPaperDetail.getUserScore());
            } else {
                viewHolder.userScoreView.setText("—");
            }
        } else {
            // In manual mode a null manual_correct or an empty score both show "0.00" rather than
            // a dash.
            if (mPaperDetail.getManual_correct() != null && !TextUtils.isEmpty(mPaperDetail.getManual_correct().getScore())) {
                viewHolder.userScoreView.setText(mPaperDetail.getManual_correct().getScore());
            } else {
                viewHolder.userScoreView.setText("0.00");
            }
        }
        // getSkinMainColor supplies a color resource id that is resolved through the item's
        // resources on each bind, so a skin change shows after a rebind.
        viewHolder.userScoreView.setTextColor(holder.itemView.getContext().getResources().getColor(UserSession.getSkinMainColor()));
        viewHolder.userScoreView.setTextSize(FontSizeUtils.getFontSize());

        // The total score is formatted into a string resource with the detail's score as its only
        // argument.
        String score = holder.itemView.getContext().getString(R.string.exercise_shenlun_analysis_total_score, mPaperDetail.getScore());
        viewHolder.scoreView.setText(score);
        viewHolder.scoreView.setTextSize(FontSizeUtils.getFontSize());

    }


    public final void bindZuoDaFenXi(RecyclerView.ViewHolder holder) {

        ZuoDaFenXiVH viewHolder = (ZuoDaFenXiVH) holder;

        // My answer is bound before the branch and in both cases, so it is the only
        // answer-analysis section left visible under the pigai test.
        bindMyAnswer(viewHolder);

        String status = mPaperDetail.getPigai_status();
        String text = mPaperDetail.getIntell_pigai();

        // Under the pigai test every other section of this row is hidden, including the video
        // analysis and the correction images; the reference row shows intell_pigai through
        // bindReferencePigai instead.
        if (TextUtils.equals("1", status) && !TextUtils.isEmpty(text)) {
            ZuoDaFenXiVH.getVideoAnalysisView(viewHolder).setVisibility(View.GONE);
            viewHolder.videoAnswerRoot.setVisibility(View.GONE);
            viewHolder.evaluationRoot.setVisibility(View.GONE);
            viewHolder.meritRoot.setVisibility(View.GONE);
            viewHolder.defectRoot.setVisibility(View.GONE);
            viewHolder.diagnoseRoot.setVisibility(View.GONE);
            viewHolder.adviceRoot.setVisibility(View.GONE);
            viewHolder.teacherCommentRoot.setVisibility(View.GONE);
            viewHolder.correctListRoot.setVisibility(View.GONE);
        } else {
            // Otherwise each helper decides its own section; the evaluation, merit, defect,
            // diagnose and advice helpers choose between manual_correct and answer_explain by the
            // manual test.
            bindExplainMedia(viewHolder);
            bindUserAnswerVideo(viewHolder);
            bindEvaluation(viewHolder);
            bindMerit(viewHolder);
            bindDefect(viewHolder);
            bindDiagnose(viewHolder);
            bindAdvice(viewHolder);
            bindTeacherComment(viewHolder);
            //申论批改情况下需要显示批改图片
            bindCorrectImages(viewHolder);
        }
    }

    //批改图片
    public final void bindCorrectImages(ZuoDaFenXiVH holder) {
        // Images come only from manual_correct's answer_sheet and only for MOCK_EXAM or PAPER
        // origins; another origin, a null manual_correct or an empty sheet hides the list.
        // isShenLunCorrect is not consulted here.
        if (origin != PaperOrigin.MOCK_EXAM.getValue() && origin != PaperOrigin.PAPER.getValue()) {
            holder.correctListRoot.setVisibility(View.GONE);
        } else if (mPaperDetail.getManual_correct() != null) {
            List<ManualCorrectResult.AnswerSheetBean> answerSheet = mPaperDetail.getManual_correct().getAnswer_sheet();
            if (ListUtils.isEmptyList(answerSheet)) {
                holder.correctListRoot.setVisibility(View.GONE);
            } else {
                holder.correctListRoot.setVisibility(View.VISIBLE);
                // A fresh adapter and a four-column vertical grid are installed on every bind.
                // GridLayoutManager extends LinearLayoutManager, which is why the declared type
                // accepts it.
                AnalysisCorrectImgListAdapter correctImgAdapter = new AnalysisCorrectImgListAdapter(R.layout.exercise_itemview_anlysis_correct_img, answerSheet);
                LinearLayoutManager layoutManager = new GridLayoutManager(mActivity, 4);
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                holder.correctImageList.setLayoutManager(layoutManager);
                holder.correctImageList.setAdapter(correctImgAdapter);
            }
        } else {
            holder.correctListRoot.setVisibility(View.GONE);
        }
    }

    public final void bindAnalysisRoot(DaAnJieXiVH holder) {
        String status = mPaperDetail.getPigai_status();
        String text = mPaperDetail.getIntell_pigai();

        if (TextUtils.equals("1", status) && !TextUtils.isEmpty(text)) {
            holder.answerAnalysisRoot.setVisibility(View.VISIBLE);
        } else {
            holder.answerAnalysisRoot.setVisibility(View.VISIBLE);
        }
    }

    public final void bindExplainMedia(ZuoDaFenXiVH holder) {

        // The video analysis view appears only when explain_media_ids is non-empty, and then
        // receives those ids together with the activity.
        if (ListUtils.isEmptyList(mPaperDetail.getExplain_media_ids())) {
            ZuoDaFenXiVH.getVideoAnalysisView(holder).setVisibility(View.GONE);
        } else {
            ZuoDaFenXiVH.getVideoAnalysisView(holder).setVisibility(View.VISIBLE);
            ZuoDaFenXiVH.getVideoAnalysisView(holder).bindData(mPaperDetail.getExplain_media_ids(), mActivity);
        }
    }

    public final void bindUserAnswerVideo(ZuoDaFenXiVH holder) {
        // The URL is read once at bind time and captured by the listener, so a click plays the URL
        // from the latest bind.
        final String userAnswerVideo = mPaperDetail.getUser_answer_video();
        if (!TextUtils.isEmpty(userAnswerVideo)) {
            holder.videoAnswerRoot.setVisibility(View.VISIBLE);
        } else {
            holder.videoAnswerRoot.setVisibility(View.GONE);
        }

        // The click listener is attached whether or not the root is visible.
        holder.videoAnswerClickArea.setOnClickListener(v -> {
            playVideo(userAnswerVideo, v);
        });
    }

    public final void bindMyAnswer(ZuoDaFenXiVH holder) {
        // The section needs a non-empty answer_explain with a non-null first entry; otherwise its
        // root is hidden and no listener is set.
        if (!ListUtils.isEmptyList(mPaperDetail.answer_explain) && mPaperDetail.answer_explain.get(0) != null) {
            int form = mPaperDetail.getForm();
            int type = mPaperDetail.getType();

            // Form 4 with type 9 draws the answer on the canvas from user_answer parsed as a JSON
            // list of PictureAnswerDetailBean, and an empty parse hides the canvas. Every other
            // form shows the text content built by bindCorrectDetails.
            if (form == 4 && type == 9) {
                holder.myAnswerContent.setVisibility(View.GONE);
                List<PictureAnswerDetailBean> arrayCircleSelect = JsonUtils.parseList(mPaperDetail.getUser_answer(), PictureAnswerDetailBean.class);
                List<PictureAnswerDetailBean> answerList = new ArrayList<>();
                if (!ListUtils.isEmptyList(arrayCircleSelect)) {
                    if (!ListUtils.isEmptyList(answerList)) {
                        answerList.clear();
                    }
                    holder.userAnswerCanvas.setVisibility(View.VISIBLE);
                    answerList.addAll(arrayCircleSelect);
                    holder.userAnswerCanvas.setAnswers(answerList, mFragment);
                } else {
                    holder.userAnswerCanvas.setVisibility(View.GONE);
                }
            } else {
                holder.myAnswerContent.setVisibility(View.VISIBLE);
                holder.userAnswerCanvas.setVisibility(View.GONE);
                // Root visibility follows answer_explain[0].is_show, where 1 shows it; only this
                // text branch applies that flag.
                holder.myAnswerRoot.setVisibility(mPaperDetail.answer_explain.get(0).getIs_show() == 1 ? View.VISIBLE : View.GONE);
                holder.myAnswerTitle.setText(mPaperDetail.answer_explain.get(0).getPart_name());
                holder.myAnswerTitle.setCompoundDrawablesWithIntrinsicBounds(holder.itemView.getContext().getResources().getDrawable(R.drawable.shape_new_exercise_analysis_item_icon), null, null, null);
                holder.myAnswerTitle.setTextSize(FontSizeUtils.getFontSize());

                // bindCorrectDetails rebuilds the content children before the section is forced
                // expanded with the upward arrow.
                bindCorrectDetails(holder);
                holder.myAnswerArrow.setImageResource(R.mipmap.ic_arrow_topward);
                holder.myAnswerContent.setVisibility(View.VISIBLE);
            }


            // The toggle listener is attached in both the canvas and the text branch.
            holder.myAnswerTitleLayout.setOnClickListener(v -> toggleMyAnswerSection(holder, v));

        } else {
            holder.myAnswerRoot.setVisibility(View.GONE);
        }
    }

    /**
     * Flips the my-answer content between visible and gone and points the arrow up when shown and
     * down when hidden.
     */
    public static void toggleMyAnswerSection(ZuoDaFenXiVH holder, View view) {
        if (holder.myAnswerContent.getVisibility() == View.GONE) {
            holder.myAnswerArrow.setImageResource(R.mipmap.ic_arrow_topward);
            holder.myAnswerContent.setVisibility(View.VISIBLE);
        } else {
            holder.myAnswerArrow.setImageResource(R.mipmap.ic_arrow_downward);
            holder.myAnswerContent.setVisibility(View.GONE);
        }
    }

    public final void bindEvaluation(ZuoDaFenXiVH holder) {
        //总体评价
        if ((origin == PaperOrigin.MOCK_EXAM.getValue() || origin == PaperOrigin.PAPER.getValue()) && isShenLunCorrect) {
            // In manual mode the evaluation appears only for questions whose is_essay is not 0,
            // and only when manual_correct holds a non-empty evaluation; the title then comes from
            // a fixed string resource instead of part_name.
            if (mPaperDetail.getIs_essay() == 0) {
                holder.evaluationRoot.setVisibility(View.GONE);//是否是论述题 0 否 1 是
            } else {
                if (mPaperDetail.getManual_correct() != null) {
                    String data = mPaperDetail.getManual_correct().getEvaluation();//总体评价
                    if (!TextUtils.isEmpty(data)) {
                        holder.evaluationRoot.setVisibility(View.VISIBLE);
                        holder.evaluationTitle.setCompoundDrawablesWithIntrinsicBounds(holder.itemView.getContext().getResources().getDrawable(R.drawable.shape_new_exercise_analysis_item_icon), null, null, null);
                        holder.evaluationTitle.setText(holder.itemView.getContext().getResources().getString(R.string.exercise_shenlun_analysis_zong_ti_ping_jia));
                        holder.evaluationTitle.setTextSize(FontSizeUtils.getFontSize());
                        RichTextImageUtils.loadImageWithPreview(holder.itemView.getContext(), data, holder.evaluationText, getMode());
                        holder.evaluationText.setTextSize(FontSizeUtils.getFontSize());
                        holder.evaluationTitleLayout.setOnClickListener(v -> toggleEvaluationSection(holder, v));
                    } else {
                        holder.evaluationRoot.setVisibility(View.GONE);
                    }
                } else {
                    holder.evaluationRoot.setVisibility(View.GONE);
                }
            }
        } else {
            // In the answer_explain path the evaluation is entry 1. The size check guards that
            // fixed index, so a list with a single entry hides this section.
            if (!ListUtils.isEmptyList(mPaperDetail.answer_explain) && mPaperDetail.answer_explain.size() >= 2 && mPaperDetail.answer_explain.get(1) != null) {
                holder.evaluationRoot.setVisibility(mPaperDetail.answer_explain.get(1).getIs_show() == 1 ? View.VISIBLE : View.GONE);//0不显示1显示
                holder.evaluationTitle.setCompoundDrawablesWithIntrinsicBounds(holder.itemView.getContext().getResources().getDrawable(R.drawable.shape_new_exercise_analysis_item_icon), null, null, null);
                holder.evaluationTitle.setText(mPaperDetail.answer_explain.get(1).getPart_name());
                holder.evaluationTitle.setTextSize(FontSizeUtils.getFontSize());


                // When the content object is null the text view is not updated and keeps whatever
                // text an earlier bind put there.
                if (mPaperDetail.answer_explain.get(1).getAllEvaluate_content() != null) {
                    holder.evaluationText.setText(mPaperDetail.answer_explain.get(1).getAllEvaluate_content().getText());
                }
                holder.evaluationText.setTextSize(FontSizeUtils.getFontSize());

                holder.evaluationTitleLayout.setOnClickListener(v -> toggleEvaluationDetails(holder, v));
            } else {
                holder.evaluationRoot.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Toggle used by the answer_explain path: GONE content is shown with the upward arrow,
     * anything else hidden with the downward arrow.
     */
    public static void toggleEvaluationDetails(ZuoDaFenXiVH holder, View view) {
        if (holder.evaluationContent.getVisibility() == View.GONE) {
            holder.evaluationArrow.setImageResource(R.mipmap.ic_arrow_topward);
            holder.evaluationContent.setVisibility(View.VISIBLE);
        } else {
            holder.evaluationArrow.setImageResource(R.mipmap.ic_arrow_downward);
            holder.evaluationContent.setVisibility(View.GONE);
        }
    }

    /**
     * Toggle used by the manual path, with the same rule as toggleEvaluationDetails on the same
     * views.
     */
    public static void toggleEvaluationSection(ZuoDaFenXiVH holder, View view) {
        if (holder.evaluationContent.getVisibility() == View.GONE) {
            holder.evaluationArrow.setImageResource(R.mipmap.ic_arrow_topward);
            holder.evaluationContent.setVisibility(View.VISIBLE);
        } else {
            holder.evaluationArrow.setImageResource(R.mipmap.ic_arrow_downward);
            holder.evaluationContent.setVisibility(View.GONE);
        }
    }

    public final void bindMerit(ZuoDaFenXiVH holder) {
        //您的优点
        if ((origin == PaperOrigin.MOCK_EXAM.getValue() || origin == PaperOrigin.PAPER.getValue()) && isShenLunCorrect) {
            // In manual mode merit follows the same is_essay and non-empty rules as the evaluation
            // and is shown as rich text in meritText.
            if (mPaperDetail.getIs_essay() == 0) {//是否是论述题 0 否 1 是
                holder.meritRoot.setVisibility(View.GONE);
            } else {
                if (mPaperDetail.getManual_correct() != null) {
                    String data = mPaperDetail.getManual_correct().getMerit();//您的优点
                    if (TextUtils.isEmpty(data)) {
                        holder.meritRoot.setVisibility(View.GONE);
                    } else {
                        holder.meritRoot.setVisibility(View.VISIBLE);
                        // The manual path hides the list and shows the text view; the
                        // answer_explain path below fills meritList instead, so each path sets the
                        // views it needs.
                        holder.meritList.setVisibility(View.GONE);
                        holder.meritText.setVisibility(View.VISIBLE);
                        holder.meritTitle.setCompoundDrawablesWithIntrinsicBounds(holder.itemView.getContext().getResources().getDrawable(R.drawable.shape_new_exercise_analysis_item_icon), null, null, null);
                        holder.meritTitle.setText(holder.itemView.getContext().getResources().getString(R.string.exercise_shenlun_analysis_you_dian));
                        holder.meritTitle.setTextSize(FontSizeUtils.getFontSize());
                        RichTextImageUtils.loadImageWithPreview(holder.itemView.getContext(), data, holder.meritText, getMode());
                        holder.meritText.setTextSize(FontSizeUtils.getFontSize());
                        holder.meritTitleLayout.setOnClickListener(v -> toggleMeritSection(holder, v));
                    }
                } else {
                    holder.meritRoot.setVisibility(View.GONE);
                }
            }

        } else {
            // Entry 2 of answer_explain. Each merit_content item becomes one YouDian with its part
            // name as title and its list as content, in source order; three items give a three-row
            // list.
            if (!ListUtils.isEmptyList(mPaperDetail.answer_explain) && mPaperDetail.answer_explain.size() >= 3 && mPaperDetail.answer_explain.get(2) != null) {
                holder.meritRoot.setVisibility(mPaperDetail.answer_explain.get(2).getIs_show() == 1 ? View.VISIBLE : View.GONE);//0不显示1显示
                holder.meritTitle.setCompoundDrawablesWithIntrinsicBounds(holder.itemView.getContext().getResources().getDrawable(R.drawable.shape_new_exercise_analysis_item_icon), null, null, null);
                holder.meritTitle.setText(mPaperDetail.answer_explain.get(2).getPart_name());
                holder.meritTitle.setTextSize(FontSizeUtils.getFontSize());
                ArrayList<YouDian> youDianList = new ArrayList<YouDian>();
                List<EMyPaperNoLevelListDataDetail.AnswerExplainBean.MeritContentBean> merit_content = mPaperDetail.answer_explain.get(2).getMerit_content();
                // A null or empty merit_content leaves youDianList empty, and the adapter below is
                // still installed with no rows.
                if (merit_content != null && merit_content.size() > 0) {
                    YouDian yd;
                    for (EMyPaperNoLevelListDataDetail.AnswerExplainBean.MeritContentBean c : merit_content) {
                        yd = new YouDian();
                        yd.setTitle(c.getPart_name());
                        yd.setContent(c.getList());//内容
                        youDianList.add(yd);
                    }
                }
                // A new adapter and LinearLayoutManager replace whatever an earlier bind installed
                // on meritList.
                YouDianAdapter youDianAdapter = new YouDianAdapter(youDianList);
                holder.meritList.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
                holder.meritList.setAdapter(youDianAdapter);
                holder.meritTitleLayout.setOnClickListener(v -> toggleMeritDetails(holder, v));
            } else {
                holder.meritRoot.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Toggle for the answer_explain merit path: shows GONE content with the upward arrow,
     * otherwise hides it with the downward arrow.
     */
    public static void toggleMeritDetails(ZuoDaFenXiVH holder, View view) {
        if (holder.meritContent.getVisibility() == View.GONE) {
            holder.meritArrow.setImageResource(R.mipmap.ic_arrow_topward);
            holder.meritContent.setVisibility(View.VISIBLE);
        } else {
            holder.meritArrow.setImageResource(R.mipmap.ic_arrow_downward);
            holder.meritContent.setVisibility(View.GONE);
        }
    }
    /**
     * Toggle for the manual merit path, with the same rule on the same views.
     */
    public static void toggleMeritSection(ZuoDaFenXiVH holder, View view) {
        if (holder.meritContent.getVisibility() == View.GONE) {
            holder.meritArrow.setImageResource(R.mipmap.ic_arrow_topward);
            holder.meritContent.setVisibility(View.VISIBLE);
        } else {
            holder.meritArrow.setImageResource(R.mipmap.ic_arrow_downward);
            holder.meritContent.setVisibility(View.GONE);
        }
    }

    public final void bindDefect(ZuoDaFenXiVH holder) {
        //问题
        if ((origin == PaperOrigin.MOCK_EXAM.getValue() || origin == PaperOrigin.PAPER.getValue()) && isShenLunCorrect) {
            // Unlike the evaluation, merit and advice helpers, this manual branch does not test
            // is_essay, so a non-empty issue is shown for any question kind.
            if (mPaperDetail.getManual_correct() != null) {
                String data = mPaperDetail.getManual_correct().getIssue();
                if (TextUtils.isEmpty(data)) {
                    holder.defectRoot.setVisibility(View.GONE);
                } else {
                    // Hides the list and shows the text view, the same arrangement as the manual
                    // merit section.
                    holder.defectList.setVisibility(View.GONE);
                    holder.defectText.setVisibility(View.VISIBLE);
                    holder.defectRoot.setVisibility(View.VISIBLE);
                    holder.defectTitle.setCompoundDrawablesWithIntrinsicBounds(holder.itemView.getContext().getResources().getDrawable(R.drawable.shape_new_exercise_analysis_item_icon), null, null, null);
                    holder.defectTitle.setText(holder.itemView.getContext().getResources().getString(R.string.exercise_shenlun_analysis_wen_ti));
                    holder.defectTitle.setTextSize(FontSizeUtils.getFontSize());
                    RichTextImageUtils.loadImageWithPreview(holder.itemView.getContext(), data, holder.defectText, getMode());

                    holder.defectText.setTextSize(FontSizeUtils.getFontSize());
                    holder.defectTitleLayout.setOnClickListener(v -> toggleDefectSection(holder, v));


                }
            } else {
                holder.defectRoot.setVisibility(View.GONE);
            }
        } else {
            // Entry 3 of answer_explain; each defect_content item maps to a WenTi with title and
            // content in the same way merit items map to YouDian.
            if (!ListUtils.isEmptyList(mPaperDetail.answer_explain) && mPaperDetail.answer_explain.size() >= 4 && mPaperDetail.answer_explain.get(3) != null) {
                holder.defectRoot.setVisibility(mPaperDetail.answer_explain.get(3).getIs_show() == 1 ? View.VISIBLE : View.GONE);//0不显示1显示
                holder.defectTitle.setCompoundDrawablesWithIntrinsicBounds(holder.itemView.getContext().getResources().getDrawable(R.drawable.shape_new_exercise_analysis_item_icon), null, null, null);
                holder.defectTitle.setText(mPaperDetail.answer_explain.get(3).getPart_name());
                holder.defectTitle.setTextSize(FontSizeUtils.getFontSize());
                ArrayList<WenTi> wentiList = new ArrayList<WenTi>();
                List<EMyPaperNoLevelListDataDetail.AnswerExplainBean.DefectContentBean> defect_content = mPaperDetail.answer_explain.get(3).getDefect_content();
                if (defect_content != null && defect_content.size() > 0) {
                    WenTi wt;
                    for (EMyPaperNoLevelListDataDetail.AnswerExplainBean.DefectContentBean c : defect_content) {
                        wt = new WenTi();
                        wt.setTitle(c.getPart_name());
                        wt.setContent(c.getList());//内容
                        wentiList.add(wt);
                    }
                }
                // The list is rebuilt on every bind from the current entry, replacing any earlier
                // adapter.
                WenTiAdapter wentiAdapter = new WenTiAdapter(wentiList);
                holder.defectList.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
                holder.defectList.setAdapter(wentiAdapter);
                holder.defectTitleLayout.setOnClickListener(v -> toggleDefectDetails(holder, v));
            } else {
                holder.defectRoot.setVisibility(View.GONE);
            }
        }
    }

    public static void toggleDefectDetails(ZuoDaFenXiVH holder, View view) {
        if (holder.defectContent.getVisibility() == View.GONE) {
            holder.defectArrow.setImageResource(R.mipmap.ic_arrow_topward);
            holder.defectContent.setVisibility(View.VISIBLE);
        } else {
            holder.defectArrow.setImageResource(R.mipmap.ic_arrow_downward);
            holder.defectContent.setVisibility(View.GONE);
        }
    }

    public static void toggleDefectSection(ZuoDaFenXiVH holder, View view) {
        if (holder.defectContent.getVisibility() == View.GONE) {
            holder.defectArrow.setImageResource(R.mipmap.ic_arrow_topward);
            holder.defectContent.setVisibility(View.VISIBLE);
        } else {
            holder.defectArrow.setImageResource(R.mipmap.ic_arrow_downward);
            holder.defectContent.setVisibility(View.GONE);
        }
    }

    public final void bindDiagnose(ZuoDaFenXiVH holder) {
        //问题诊断
        if ((origin == PaperOrigin.MOCK_EXAM.getValue() || origin == PaperOrigin.PAPER.getValue()) && isShenLunCorrect) {
            // Manual mode never shows the diagnose section, whatever manual_correct contains.
            holder.diagnoseRoot.setVisibility(View.GONE);
        } else {
            // Entry 4 of answer_explain. bindDiagnoseDetails runs only after this size and null
            // check, and depends on it because it reads index 4 without checking.
            if (!ListUtils.isEmptyList(mPaperDetail.answer_explain) && mPaperDetail.answer_explain.size() >= 5 && mPaperDetail.answer_explain.get(4) != null) {
                holder.diagnoseRoot.setVisibility(mPaperDetail.answer_explain.get(4).getIs_show() == 1 ? View.VISIBLE : View.GONE);//0不显示1显示
                holder.diagnoseTitle.setCompoundDrawablesWithIntrinsicBounds(holder.itemView.getContext().getResources().getDrawable(R.drawable.shape_new_exercise_analysis_item_icon), null, null, null);
                holder.diagnoseTitle.setText(mPaperDetail.answer_explain.get(4).getPart_name());
                holder.diagnoseTitle.setTextSize(FontSizeUtils.getFontSize());

                bindDiagnoseDetails(holder);

                holder.diagnoseTitleLayout.setOnClickListener(v -> toggleDiagnoseSection(holder, v));
            } else {
                holder.diagnoseRoot.setVisibility(View.GONE);
            }
        }

    }

    public static void toggleDiagnoseSection(ZuoDaFenXiVH holder, View view) {
        if (holder.diagnoseContent.getVisibility() == View.GONE) {
            holder.diagnoseArrow.setImageResource(R.mipmap.ic_arrow_topward);
            holder.diagnoseContent.setVisibility(View.VISIBLE);
        } else {
            holder.diagnoseArrow.setImageResource(R.mipmap.ic_arrow_downward);
            holder.diagnoseContent.setVisibility(View.GONE);
        }
    }

    public final void bindDiagnoseDetails(ZuoDaFenXiVH holder) {
        // Precondition: answer_explain has at least five entries and a non-null fifth one, which
        // only the caller bindDiagnose guarantees. A null diagnose_content leaves every detail
        // view as it was.
        EMyPaperNoLevelListDataDetail.AnswerExplainBean.DiagnoseContentBean diagnose_content = mPaperDetail.answer_explain.get(4).getDiagnose_content();
        if (diagnose_content != null) {
            String header_text = diagnose_content.getHeader_text();
            // An empty header text leaves the previous header text in place rather than clearing
            // it.
            if (!TextUtils.isEmpty(header_text)) {
                holder.diagnoseHeaderText.setText(header_text);
            }
            // Both description labels take the skin main color, the same color the user score uses
            // in bindCostTime.
            holder.diagnoseDesc2.setTextColor(holder.itemView.getContext().getResources().getColor(UserSession.getSkinMainColor()));
            List<EMyPaperNoLevelListDataDetail.AnswerExplainBean.DiagnoseContentBean.MissPointBean> miss_point = diagnose_content.getMiss_point();
            // Missed points and inaccurate points each get their own list, hidden when its source
            // list is empty, and both are converted through fillPointList.
            if (!ListUtils.isEmptyList(miss_point)) {

                holder.missingPointRoot.setVisibility(View.VISIBLE);

                holder.missingPointList.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
                ArrayList<YaoDian> missList = new ArrayList<>();
                fillPointList(missList, miss_point);

                YaoDianAdapter missPointAdapter = new YaoDianAdapter(missList);
                holder.missingPointList.setAdapter(missPointAdapter);
            } else {
                holder.missingPointRoot.setVisibility(View.GONE);
            }


            holder.diagnoseDesc3.setTextColor(holder.itemView.getContext().getResources().getColor(UserSession.getSkinMainColor()));
            // The inaccurate points share MissPointBean with the missed points, which is why one
            // converter serves both lists.
            List<EMyPaperNoLevelListDataDetail.AnswerExplainBean.DiagnoseContentBean.MissPointBean> inaccurate_point = diagnose_content.getInaccurate_point();
            if (!ListUtils.isEmptyList(inaccurate_point)) {
                holder.inaccuratePointRoot.setVisibility(View.VISIBLE);
                holder.inaccuratePointList.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
                ArrayList<YaoDian> accurateList = new ArrayList<YaoDian>();
                fillPointList(accurateList, inaccurate_point);

                YaoDianAdapter inaccuratePointAdapter = new YaoDianAdapter(accurateList);
                holder.inaccuratePointList.setAdapter(inaccuratePointAdapter);
            } else {
                holder.inaccuratePointRoot.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Appends one YaoDian per point to the given list, in source order, without clearing it; a
     * null or empty source adds nothing. For two points the list grows by two.
     */
    public final void fillPointList(ArrayList<YaoDian> yaoDianList, List<EMyPaperNoLevelListDataDetail.AnswerExplainBean.DiagnoseContentBean.MissPointBean> missPoint) {
        if (missPoint != null && missPoint.size() > 0) {
            YaoDian yd;
            for (EMyPaperNoLevelListDataDetail.AnswerExplainBean.DiagnoseContentBean.MissPointBean c : missPoint) {
                yd = new YaoDian();
                yd.setNiDeDaAn(c.getUser_answer());//你的答案
                yd.setScore(c.getUser_score());//得分
                yd.setStandardAnswer(c.getStandard_answer());
                yd.setStandardScore(c.getStandard_score());
                yd.setDuiYingCaiLiao(c.getMaterial_content());
                // The show flags follow emptiness: an empty material_content sets its flag false,
                // and the same holds for material_analysis below.
                yd.setDuiYingCaiLiaoShow(!TextUtils.isEmpty(c.getMaterial_content()));
                yd.setYaoDianJiangJie(c.getMaterial_analysis());
                yd.setYaoDianJiangJieShow(!TextUtils.isEmpty(c.getMaterial_analysis()));
                yaoDianList.add(yd);
            }
        }
    }

    public final void bindAdvice(ZuoDaFenXiVH holder) {
        //建议
        if ((origin == PaperOrigin.MOCK_EXAM.getValue() || origin == PaperOrigin.PAPER.getValue()) && isShenLunCorrect) {
            // In manual mode advice follows the same is_essay and non-empty rules as the
            // evaluation and merit sections.
            if (mPaperDetail.getIs_essay() == 0) {//是否是论述题 0 否 1 是
                holder.adviceRoot.setVisibility(View.GONE);
            } else {
                if (mPaperDetail.getManual_correct() != null) {
                    String data = mPaperDetail.getManual_correct().getAdvice();//建议
                    if (TextUtils.isEmpty(data)) {
                        holder.adviceRoot.setVisibility(View.GONE);
                    } else {
                        holder.adviceRoot.setVisibility(View.VISIBLE);
                        holder.adviceTitle.setCompoundDrawablesWithIntrinsicBounds(holder.itemView.getContext().getResources().getDrawable(R.drawable.shape_new_exercise_analysis_item_icon), null, null, null);
                        holder.adviceTitle.setText(holder.itemView.getContext().getResources().getString(R.string.exercise_shenlun_analysis_jian_yi));
                        holder.adviceTitle.setTextSize(FontSizeUtils.getFontSize());
                        RichTextImageUtils.loadImageWithPreview(holder.itemView.getContext(), data, holder.adviceText, getMode());
                        holder.adviceText.setTextSize(FontSizeUtils.getFontSize());
                        // Behaves like toggleAdviceSection; holder is captured directly because
                        // the parameter is effectively final.
                        holder.adviceTitleLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (holder.adviceContent.getVisibility() == View.GONE) {
                                    holder.adviceArrow.setImageResource(R.mipmap.ic_arrow_topward);
                                    holder.adviceContent.setVisibility(View.VISIBLE);
                                } else {
                                    holder.adviceArrow.setImageResource(R.mipmap.ic_arrow_downward);
                                    holder.adviceContent.setVisibility(View.GONE);
                                }
                            }
                        });
                    }
                } else {
                    holder.adviceRoot.setVisibility(View.GONE);
                }
            }

        } else {
            // Entry 5 of answer_explain; the size check makes a list of five or fewer entries hide
            // the advice section.
            if (!ListUtils.isEmptyList(mPaperDetail.answer_explain) && mPaperDetail.answer_explain.size() >= 6 && mPaperDetail.answer_explain.get(5) != null) {
                holder.adviceRoot.setVisibility(mPaperDetail.answer_explain.get(5).getIs_show() == 1 ? View.VISIBLE : View.GONE);//0不显示1显示
                holder.adviceTitle.setCompoundDrawablesWithIntrinsicBounds(holder.itemView.getContext().getResources().getDrawable(R.drawable.shape_new_exercise_analysis_item_icon), null, null, null);
                holder.adviceTitle.setText(mPaperDetail.answer_explain.get(5).getPart_name());
                holder.adviceTitle.setTextSize(FontSizeUtils.getFontSize());
                // The text is set only when the content object exists; otherwise the text from an
                // earlier bind remains.
                if (mPaperDetail.answer_explain.get(5).getCquestionAdvice_ontent() != null) {
                    holder.adviceText.setText(mPaperDetail.answer_explain.get(5).getCquestionAdvice_ontent().getText());
                }
                holder.adviceText.setTextSize(FontSizeUtils.getFontSize());
                holder.adviceTitleLayout.setOnClickListener(v -> toggleAdviceSection(holder, v));
            } else {
                holder.adviceRoot.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Toggle for the answer_explain advice path: GONE content is shown with the upward arrow,
     * anything else hidden with the downward arrow.
     */
    public static void toggleAdviceSection(ZuoDaFenXiVH holder, View view) {
        if (holder.adviceContent.getVisibility() == View.GONE) {
            holder.adviceArrow.setImageResource(R.mipmap.ic_arrow_topward);
            holder.adviceContent.setVisibility(View.VISIBLE);
        } else {
            holder.adviceArrow.setImageResource(R.mipmap.ic_arrow_downward);
            holder.adviceContent.setVisibility(View.GONE);
        }
    }

    /**
     * 笔记编辑后进行更新
     */
    public void onNoteEdited(RecyclerView.ViewHolder holder, AnalysisEditNoteEvent item) {

        // Only the reference row holds the note view, so holders of the other two rows are
        // ignored, as are events for a different question.
        if (!(holder instanceof DaAnJieXiVH)) {
            return;
        }
        // getQuestion_id must be non-null here, since equals is called on it.
        if (!mPaperDetail.getQuestion_id().equals(item.getQuestionId())) {
            return;
        }

        DaAnJieXiVH daAnJieXiVH = (DaAnJieXiVH) holder;
        // The view is updated from the event, then the shared detail, so the next bindNoteSection
        // redraws the same note and images.
        DaAnJieXiVH.getAddNoteView(daAnJieXiVH).setEventData(item);
        mPaperDetail.setNote(item.noteContent);
        mPaperDetail.setNote_images(item.getImagePaths());
    }

    /**
     * Read by every rich-text section, so changing mode takes effect only on rebind.
     */
    public int getMode() {
        return mode;
    }

    public final void playUserVideo(String userAnswerVideo) {
        VideoPlayHelper.playAnalysisUrl(userAnswerVideo);
    }

    /**
     * Holds the title, duration, user score and total score views of row 0; they are looked up
     * once here and refilled by bindCostTime on each bind.
     */
    public static class CostTimeVH extends RecyclerView.ViewHolder {

        public TextView titleView;

        public ImpactTextView costTimeView;

        public ImpactTextView userScoreView;

        public ImpactTextView scoreView;

        public CostTimeVH(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            costTimeView = itemView.findViewById(R.id.cost_time);
            userScoreView = itemView.findViewById(R.id.user_score);
            scoreView = itemView.findViewById(R.id.score);
        }
    }

    /**
     * 视频解析、我的作答、总体评价、优点、问题、问题诊断、建议、老师点评、批改图片
     */
    public static class ZuoDaFenXiVH extends RecyclerView.ViewHolder {


        /**
         * Sections of this holder share one pattern: a root that bind methods show or hide, a
         * title layout that takes the toggle click, a content container the toggle shows or hides,
         * and an arrow that tracks it.
         */
        public LinearLayout videoAnswerRoot;
        public RelativeLayout videoAnswerTitleLayout;
        public LinearLayout videoAnswerContent;
        public RelativeLayout videoAnswerClickArea;

        /**
         * Reached through the static getVideoAnalysisView accessor in the bind code.
         */
        public ExerciseAnalysisByVideoView videoAnalysisView;


        public RelativeLayout myAnswerTitleLayout;
        public LinearLayout myAnswerContent;
        public LinearLayout myAnswerRoot;
        public TextView myAnswerTitle;
        public ImageView myAnswerArrow;

        public RelativeLayout evaluationTitleLayout;
        public LinearLayout evaluationContent;
        public LinearLayout evaluationRoot;
        public TextView evaluationTitle;
        public ImageView evaluationArrow;
        public TextView evaluationText;

        public RelativeLayout meritTitleLayout;
        public LinearLayout meritContent;
        public LinearLayout meritRoot;
        public TextView meritTitle;
        public TextView meritText;
        public ImageView meritArrow;
        public RecyclerView meritList;

        public RelativeLayout defectTitleLayout;
        public LinearLayout defectContent;
        public LinearLayout defectRoot;
        public TextView defectTitle;
        public TextView defectText;
        public ImageView defectArrow;
        public RecyclerView defectList;

        public RelativeLayout diagnoseTitleLayout;
        public LinearLayout diagnoseContent;
        public LinearLayout diagnoseRoot;
        public TextView diagnoseTitle;
        public ImageView diagnoseArrow;


        public TextView diagnoseHeaderText;

        public LinearLayout missingPointRoot;
        public RecyclerView missingPointList;

        public LinearLayout inaccuratePointRoot;
        public RecyclerView inaccuratePointList;

        /**
         * Label views recolored to the skin main color in bindDiagnoseDetails.
         */
        public TextView diagnoseDesc2;
        public TextView diagnoseDesc3;


        public RelativeLayout adviceTitleLayout;
        public LinearLayout adviceContent;
        public LinearLayout adviceRoot;
        public TextView adviceTitle;
        public ImageView adviceArrow;
        public TextView adviceText;

        /**
         * Of the teacher comment views, bind code touches only teacherCommentRoot, which it hides.
         */
        public RelativeLayout teacherCommentTitleLayout;
        public LinearLayout teacherCommentContent;
        public TextView teacherCommentTitle;
        public ImageView teacherCommentArrow;
        public TextView teacherCommentText;
        public LinearLayout teacherCommentRoot;


        //批改图片
        public LinearLayout correctListRoot;
        /**
         * Filled with a four-column grid of answer-sheet images by bindCorrectImages.
         */
        public RecyclerView correctImageList;

        /**
         * Shown in place of myAnswerContent for answers with form 4 and type 9.
         */
        public UserAnswerCanvasLayout userAnswerCanvas;

        /**
         * Looks up every section view once. findViewById returns null for an id missing from the
         * inflated layout, and the bind code that touches such a field would then throw.
         */
        public ZuoDaFenXiVH(@NonNull View itemView) {
            super(itemView);
            videoAnalysisView = itemView.findViewById(R.id.exercise_layout_analysis_by_video);

            myAnswerTitleLayout = itemView.findViewById(R.id.wo_de_zuo_da_title_rl);
            myAnswerContent = itemView.findViewById(R.id.wo_de_zuo_da_content_ll);
            myAnswerTitle = itemView.findViewById(R.id.wo_de_zuo_da_title);
            myAnswerArrow = itemView.findViewById(R.id.expand_arrow);

            evaluationTitleLayout = itemView.findViewById(R.id.zong_ti_ping_jia_title_rl);
            evaluationContent = itemView.findViewById(R.id.zong_ti_ping_jia_content_ll);
            evaluationTitle = itemView.findViewById(R.id.zong_ti_ping_jia_title);
            evaluationArrow = itemView.findViewById(R.id.zong_ti_ping_jia_expand_arrow);
            evaluationText = itemView.findViewById(R.id.zong_ti_ping_jia);

            meritTitleLayout = itemView.findViewById(R.id.you_dian_title_rl);
            meritContent = itemView.findViewById(R.id.you_dian_content_ll);
            meritTitle = itemView.findViewById(R.id.you_dian_title);
            meritText = itemView.findViewById(R.id.tv_you_dian_content);
            meritArrow = itemView.findViewById(R.id.you_dian_expand_arrow);
            meritList = itemView.findViewById(R.id.you_dian);

            defectTitleLayout = itemView.findViewById(R.id.wen_ti_title_rl);
            defectContent = itemView.findViewById(R.id.wen_ti_content_ll);
            defectTitle = itemView.findViewById(R.id.wen_ti_title);
            defectText = itemView.findViewById(R.id.tv_wen_ti);
            defectArrow = itemView.findViewById(R.id.went_ti_expand_arrow);
            defectList = itemView.findViewById(R.id.went_ti);

            diagnoseTitleLayout = itemView.findViewById(R.id.wen_ti_zhen_duan_title_rl);
            diagnoseContent = itemView.findViewById(R.id.went_ti_zhen_duan_content_ll);
            diagnoseTitle = itemView.findViewById(R.id.wen_ti_zhen_duan_title);
            diagnoseArrow = itemView.findViewById(R.id.wen_ti_zhen_duan_expand_arrow);
            diagnoseHeaderText = itemView.findViewById(R.id.wen_ti_zhen_duan_header_text);

            missingPointRoot = itemView.findViewById(R.id.missing_yao_dian_ll);
            missingPointList = itemView.findViewById(R.id.missing_yao_dian_rcv);

            inaccuratePointRoot = itemView.findViewById(R.id.inaccurate_yao_dian_ll);
            inaccuratePointList = itemView.findViewById(R.id.inaccurate_yao_dian_rcv);
            diagnoseDesc2 = itemView.findViewById(R.id.wen_ti_zhen_duan_desc_2);
            diagnoseDesc3 = itemView.findViewById(R.id.wen_ti_zhen_duan_desc_3);

            adviceTitleLayout = itemView.findViewById(R.id.jian_yi_title_rl);
            adviceContent = itemView.findViewById(R.id.jian_yi_content_ll);
            adviceTitle = itemView.findViewById(R.id.jian_yi_title);
            adviceArrow = itemView.findViewById(R.id.jian_yi_expand_arrow);
            adviceText = itemView.findViewById(R.id.jian_yi);


            myAnswerRoot = itemView.findViewById(R.id.wo_de_zuo_da_root_ll);
            evaluationRoot = itemView.findViewById(R.id.zong_ti_ping_jia_root_ll);
            meritRoot = itemView.findViewById(R.id.you_dian_root_ll);
            defectRoot = itemView.findViewById(R.id.wen_ti_root_ll);
            diagnoseRoot = itemView.findViewById(R.id.went_ti_zhen_duan_root_ll);
            adviceRoot = itemView.findViewById(R.id.jian_yi_root_ll);

            teacherCommentTitleLayout = itemView.findViewById(R.id.teacher_comment_title_rl);
            teacherCommentContent = itemView.findViewById(R.id.teacher_comment_content_ll);
            teacherCommentTitle = itemView.findViewById(R.id.teacher_comment_title);
            teacherCommentArrow = itemView.findViewById(R.id.teacher_comment_expand_arrow);
            teacherCommentText = itemView.findViewById(R.id.teacher_comment);
            teacherCommentRoot = itemView.findViewById(R.id.teacher_comment_root_ll);

            videoAnswerRoot = itemView.findViewById(R.id.ll_root_video_answer);
            videoAnswerTitleLayout = itemView.findViewById(R.id.rl_video_answer_title);
            videoAnswerContent = itemView.findViewById(R.id.ll_video_answer_content);
            videoAnswerClickArea = itemView.findViewById(R.id.rl_video_answer_analysis_click_area);

            correctListRoot = itemView.findViewById(R.id.correct_list_ll);
            correctImageList = itemView.findViewById(R.id.rv_list);

            userAnswerCanvas = itemView.findViewById(R.id.user_answer_layout);
        }

        public static ExerciseAnalysisByVideoView getVideoAnalysisView(ZuoDaFenXiVH holder) {
            return holder.videoAnalysisView;
        }
    }

    /**
     * 参考批改、参考答案、答题提示、解析、知识点、段落来源、问题来源、笔记、人工批改
     */
    public static class DaAnJieXiVH extends RecyclerView.ViewHolder {

        /**
         * Sections here follow the same root, title layout, content and arrow pattern as the
         * answer-analysis row, and attachment lists use AccessoriesFileLayout.
         */
        public RelativeLayout analysisTitleLayout;
        public LinearLayout analysisRoot;
        public TextView analysisTitle;
        public ImageView analysisArrow;
        public LinearLayout analysisContent;
        public TextView analysisText;
        public AccessoriesFileLayout analysisFiles;

        public RelativeLayout referencePigaiTitleLayout;
        public LinearLayout referencePigaiRoot;
        public TextView referencePigaiTitle;
        public ImageView referencePigaiArrow;
        public LinearLayout referencePigaiContent;
        public TextView referencePigaiText;

        public RelativeLayout referenceAnswersTitleLayout;
        public LinearLayout referenceAnswersRoot;
        public TextView referenceAnswersTitle;
        public ImageView referenceAnswersArrow;
        public LinearLayout referenceAnswersContent;
        public TextView referenceAnswersText;
        public AccessoriesFileLayout referenceAnswersFiles;

        public RelativeLayout answerHintTitleLayout;
        public LinearLayout answerHintRoot;
        public TextView answerHintTitle;
        public ImageView answerHintArrow;
        public LinearLayout answerHintContent;
        public TextView answerHintText;
        public AccessoriesFileLayout tipFiles;

        public ExerciseAnalysisKnowledgeView knowledgeView;

        public RelativeLayout paragraphSourceTitleLayout;
        public LinearLayout paragraphSourceRoot;
        public TextView paragraphSourceTitle;
        public LinearLayout paragraphSourceContent;
        public TextView paragraphSourceText;

        public RelativeLayout questionSourceTitleLayout;
        public TextView questionSourceTitle;
        public LinearLayout questionSourceContent;
        public TextView questionSourceText;
        public LinearLayout questionSourceRoot;


        /**
         * Reached through the static getAddNoteView accessor by bindNoteSection and onNoteEdited.
         */
        public ExerciseAnalysisAddNoteView addNoteView;
        /**
         * 题目分析的根布局
         */
        public LinearLayout answerAnalysisRoot;
        /**
         * 题目分析提示的标题
         */
        public TextView answerAnalysisTipTitle;
        /**
         * Buy button text, sold-count text and status tip of the manual-correction block, all
         * filled by bindBuyStatus.
         */
        public TextView buyStatusText;
        public TextView buyNumText;
        public TextView correctStatusTip;

        /**
         * Shown or hidden by bindManualCorrectStatus; its children are filled only when it is
         * shown.
         */
        public LinearLayout manualCorrectionRoot;

        public ExerciseAnalysisKnowledgeExpandView knowledgeExpandView;


        /**
         * Looks up the reference row's views once; each bind reuses these fields.
         */
        public DaAnJieXiVH(@NonNull View itemView) {

            super(itemView);


            answerAnalysisRoot = itemView.findViewById(R.id.ll_answer_analysis);
            answerAnalysisTipTitle = itemView.findViewById(R.id.answer_analysis_tip_title_text);

            referencePigaiTitleLayout = itemView.findViewById(R.id.reference_pigai_title_rl);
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
            referenceAnswersFiles = itemView.findViewById(R.id.ll_reference_answers_acc_file);

            answerHintTitleLayout = itemView.findViewById(R.id.answer_hint_title_rl);
            answerHintRoot = itemView.findViewById(R.id.answer_hint_root_ll);
            answerHintTitle = itemView.findViewById(R.id.answer_hint_title);
            answerHintArrow = itemView.findViewById(R.id.answer_hint_expand_arrow);
            answerHintContent = itemView.findViewById(R.id.answer_hint_content_ll);
            answerHintText = itemView.findViewById(R.id.answer_hint);

            analysisTitleLayout = itemView.findViewById(R.id.analysis_content_title_rl);
            analysisRoot = itemView.findViewById(R.id.analysis_content_root_ll);
            analysisTitle = itemView.findViewById(R.id.analysis_content_title);
            analysisArrow = itemView.findViewById(R.id.analysis_content_expand_arrow);
            analysisContent = itemView.findViewById(R.id.analysis_content_content_ll);
            analysisText = itemView.findViewById(R.id.analysis_content);
            analysisFiles = itemView.findViewById(R.id.ll_analysis_acc_file);


            knowledgeView = itemView.findViewById(R.id.exercise_analysis_knowledge);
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

            addNoteView = itemView.findViewById(R.id.view_add_note);

            buyStatusText = itemView.findViewById(R.id.tv_correct_buy_status);
            buyNumText = itemView.findViewById(R.id.tv_buy_num);
            correctStatusTip = itemView.findViewById(R.id.tv_correct_status_tip);
            manualCorrectionRoot = itemView.findViewById(R.id.manual_correction_ll);

            knowledgeExpandView = itemView.findViewById(R.id.exercise_layout_analysis_knowledge_expand);


            tipFiles = itemView.findViewById(R.id.ll_tip_acc_file);
        }

        /**
         * Static accessor used by bind code in place of reading the field directly.
         */
        public static ExerciseAnalysisAddNoteView getAddNoteView(DaAnJieXiVH holder) {
            return holder.addNoteView;
        }

        public static ExerciseAnalysisKnowledgeView getKnowledgeView(DaAnJieXiVH holder) {
            return holder.knowledgeView;
        }
    }

    /**
     * Rebuilds the my-answer content from scratch: removeAllViews runs first so repeated binds do
     * not stack duplicates, then a divider, then one TextView per paragraph of
     * answer_explain[0].user_answer_content. A null or empty paragraph list leaves only the
     * divider.
     */
    public final void bindCorrectDetails(ZuoDaFenXiVH viewHolder) {
        viewHolder.myAnswerContent.removeAllViews();
        // The divider is 1 dp tall with a 20 dp bottom margin, both converted to pixels by
        // ScreenUtil.
        LinearLayout.LayoutParams paramsDivider = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.dpToPx(1));//分割线
        paramsDivider.bottomMargin = ScreenUtil.dpToPx(20);
        TextView divider = new TextView(viewHolder.itemView.getContext());
        divider.setLayoutParams(paramsDivider);
        divider.setBackgroundColor(viewHolder.itemView.getContext().getResources().getColor(R.color.exercise_ce6e6e6));
        viewHolder.myAnswerContent.addView(divider);

        List<EMyPaperNoLevelListDataDetail.AnswerExplainBean.UserAnswerContentBean> user_answer_content = mPaperDetail.answer_explain.get(0).getUser_answer_content();
        if (user_answer_content != null && user_answer_content.size() > 0) {
            CaiFenDian caiFenDian;
            for (EMyPaperNoLevelListDataDetail.AnswerExplainBean.UserAnswerContentBean content : user_answer_content) {
                caiFenDian = new CaiFenDian();
                caiFenDian.textContent = content.getParagraph_content();

                // The pigai test is evaluated per paragraph; when it holds no correction marks are
                // copied, so each paragraph shows only its text.
                String status = mPaperDetail.getPigai_status();
                String text = mPaperDetail.getIntell_pigai();
                boolean aiTag = TextUtils.equals("1", status) && !TextUtils.isEmpty(text);
                if (!aiTag) {
                    List<EMyPaperNoLevelListDataDetail.AnswerExplainBean.UserAnswerContentBean.Bean> beans = content.getCorrect();
                    // In manual mode the list returned by getCorrect is cleared, so no marks are
                    // built from it on this bind or on any later bind that receives the same list.
                    if ((origin == PaperOrigin.MOCK_EXAM.getValue() || origin == PaperOrigin.PAPER.getValue()) && isShenLunCorrect) {
                        if (!ListUtils.isEmptyList(beans)) {
                            beans.clear();
                        }
                    }
                    // Each correction entry becomes one inner bean holding the key text, the start
                    // and end offsets, the postil, the score and whether the score is shown.
                    if (beans != null && beans.size() > 0) {
                        List<CaiFenDian.InnerBean> listBean = caiFenDian.innerBeans;
                        CaiFenDian.InnerBean cf;
                        for (EMyPaperNoLevelListDataDetail.AnswerExplainBean.UserAnswerContentBean.Bean b : beans) {
                            cf = new CaiFenDian.InnerBean();
                            String position = b.getPosition();
                            // position must be "start,end" in decimal; "12,30" gives start 12 and
                            // end 30. A missing comma throws ArrayIndexOutOfBoundsException and
                            // non-digits throw NumberFormatException, either of which ends this
                            // bind.
                            String[] positionParts = position.split(",");
                            cf.keyText = b.getText();
                            cf.start = Integer.parseInt(positionParts[0]);
                            cf.end = Integer.parseInt(positionParts[1]);
                            cf.pizhu = b.getPostil();
                            cf.score = b.getScore();
                            // show_score 1 maps to true; every other value hides the score.
                            cf.showScore = b.getShow_score() == 1;
                            listBean.add(cf);
                        }
                    }
                }
                // Each paragraph view gets 15 dp side margins, 30 px bottom padding, 13 sp text
                // and 25 px of extra line spacing while keeping the current multiplier.
                LinearLayout.LayoutParams params_text = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params_text.leftMargin = ScreenUtil.dpToPx(15);//左外边距
                params_text.rightMargin = ScreenUtil.dpToPx(15);
                TextView text_cf = new TextView(viewHolder.itemView.getContext());
                text_cf.setLayoutParams(params_text);
                text_cf.setPadding(0, 0, 0, 30);
                text_cf.setTextSize(13);
                text_cf.setTextColor(viewHolder.itemView.getContext().getResources().getColor(R.color.exercise_c2a2e3d));
                text_cf.setLineSpacing(25, text_cf.getLineSpacingMultiplier());
                text_cf.setMovementMethod(new LinkTouchMovementMethod());
                // The spannable built from the paragraph text and its marks is displayed, with
                // LinkTouchMovementMethod handling touches on it.
                text_cf.setText(ScoreTextBuilder.buildScoreSpannable(viewHolder.itemView.getContext(), caiFenDian));
                viewHolder.myAnswerContent.addView(text_cf);
            }
        }

    }

    public static final int SPAN_COUNT = 2;
    public static final float TEXT_SIZE_SMALL = 13;
    public static final float LINE_SPACING = 25;
    public static final int BOTTOM_PADDING = 30;

    /**
     * Splits a second count into minutes and seconds and sizes digits and unit characters apart.
     * For "1250", 1250 / 60 is 20 and 1250 % 60 is 50, so the text reads "20分50秒".
     */
    public final SpannableString formatDuration(String durationInSecond) {

        final long second_per_minute = 60L;
        // Throws NumberFormatException for null, empty or non-numeric input. A negative count
        // yields negative parts, since Java division and remainder keep the sign: "-70" gives -1
        // and -10.
        long duration = Long.parseLong(durationInSecond);
        // Minutes are not capped, so 7200 seconds gives 120 minutes and 0 seconds rather than an
        // hour figure.
        long minute = duration / second_per_minute;
        long second = duration % second_per_minute;
        String minuteString = String.valueOf(minute);
        String secondString = String.valueOf(second);
        //"20分50秒"
        SpannableString ss = new SpannableString(minuteString + "分" + secondString + "秒");
        //设置大小
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(20, true);
        // Digits are sized at 20 dip and each unit at 10 dip; the ranges assume each unit is
        // exactly one character. For "20分50秒" the minutes cover 0 to 2 and the first unit covers 2
        // to 3.
        ss.setSpan(sizeSpan, 0, minuteString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置大小
        AbsoluteSizeSpan sizeSpanTwo = new AbsoluteSizeSpan(10, true);
        ss.setSpan(sizeSpanTwo, minuteString.length(), minuteString.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        AbsoluteSizeSpan sizeSpanThree = new AbsoluteSizeSpan(20, true);
        // The seconds run from just after the first unit to the character before the last one; for
        // "20分50秒" that is 3 to 5, and the last unit covers 5 to 6.
        ss.setSpan(sizeSpanThree, minuteString.length() + 1, ss.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        AbsoluteSizeSpan sizeSpanFour = new AbsoluteSizeSpan(10, true);
        ss.setSpan(sizeSpanFour, ss.length() - 1, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return ss;
    }

    /**
     * Fills the buy button, the tip and the sold count for the given state and rebinds the click
     * handler with the same state.
     */
    public final void bindBuyStatus(boolean buyStatus, DaAnJieXiVH viewHolder) {
        if (buyStatus) {
            viewHolder.buyStatusText.setText(viewHolder.itemView.getContext().getString(R.string.exercise_use_manual_correction));
            String tip = viewHolder.itemView.getContext().getString(R.string.exercise_manual_correct_use_tip);
            SpannableStringBuilder spannableString = new SpannableStringBuilder(tip);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ff9640"));
            // Colors the range from 11 characters before the end of the tip to 3 before the end;
            // for a 30-character tip that is 19 to 27. The tip must be at least 11 characters
            // long, or setSpan throws.
            spannableString.setSpan(colorSpan, tip.length() - 11,tip.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.correctStatusTip.setText(spannableString);
            viewHolder.buyNumText.setVisibility(View.GONE);
        } else {
            // The not-bought state shows a plain tip with no colored span and makes the sold count
            // visible.
            viewHolder.correctStatusTip.setText(viewHolder.itemView.getContext().getString(R.string.exercise_one_one_correction));
            viewHolder.buyStatusText.setText(viewHolder.itemView.getContext().getString(R.string.exercise_get_manual_correction));
            viewHolder.buyNumText.setVisibility(View.VISIBLE);
            // The sold count is concatenated directly, so a null value appears as the text "null".
            viewHolder.buyNumText.setText("已售" + mPaperDetail.getSold_num() + "份");
        }
        // The listener captures buyStatus at bind time, so the next bind is what switches the
        // button's behavior after a purchase.
        viewHolder.buyStatusText.setOnClickListener(v -> onManualCorrectClick(buyStatus, v));
    }


    /**
     * When bought, opens CorrectUsableDialog with ids taken from the detail; when not, opens the
     * buy page with the price.
     */
    private void onManualCorrectClick(boolean buyStatus, View view) {
        if (buyStatus) {
            MyCorrectUsableParamBean paramBean = new MyCorrectUsableParamBean();
            paramBean.setMockId(mPaperDetail.getMockId());
            // Any origin other than MOCK_EXAM is sent as PAPER; bindManualCorrectStatus lets only
            // those two origins reach this method.
            if (origin == PaperOrigin.MOCK_EXAM.getValue()) {
                paramBean.setOrigin(PaperOrigin.MOCK_EXAM.getValue());
            } else {
                paramBean.setOrigin(PaperOrigin.PAPER.getValue());
            }
            paramBean.setPaperId(mPaperDetail.getNativPaperId());
            paramBean.setRecord_id(mPaperDetail.getRecordSubId());
            paramBean.setQuestion_id(mPaperDetail.getQuestion_id());
            paramBean.setCorrect_tip_hidden(true);
            paramBean.setNativeExamId(mPaperDetail.getNativeExamId());

            // is_essay 1 sends type "1" and every other value sends "2", matching the split that
            // bindManualCorrectStatus uses for purchase statuses.
            if (mPaperDetail.getIs_essay() == 1) {
                paramBean.setType("1");
            } else {
                paramBean.setType("2");
            }
            // mActivity must be an EBaseActivity here, or the cast throws ClassCastException. The
            // dialog is passed to its own loadUsableList.
            CorrectUsableDialog dialog = new CorrectUsableDialog(((EBaseActivity) mActivity), paramBean);
            dialog.loadUsableList(dialog);
        } else {
            // price is non-empty here, because bindManualCorrectStatus hides the block when
            // TextUtils.isEmpty(price), which is true for null as well, and the listener is bound
            // only when the block is shown.
            ActivityNavigator.openPellemexBuyDetail(mActivity, String.valueOf(price));
        }
    }

    /**
     * Hands the URL straight to VideoPlayHelper.playAnalysisUrl; the clicked view plays no part in
     * the result.
     */
    public static void playVideo(String analyzeUrl, View view) {
        //播放解析
        VideoPlayHelper.playAnalysisUrl(analyzeUrl);
    }

}
