/*
 * Drives a fixed three-row RecyclerView that renders the analysis of one Exercise: position 0
 * shows time spent and scores, position 1 shows the user's answer followed by collapsible feedback
 * sections, and position 2 shows the reference answer, explanation text, media, note and knowledge
 * blocks. Every row reads the single Exercise passed to the constructor. onBindViewHolder
 * dispatches by view type to bindCostTime, bindAnswerItem and bindDaAnJieXi, and each of these
 * calls one helper per section. The feedback sections read answer_explain at fixed indices 0 to 5,
 * and when pigai_status is "1" and intell_pigai is non-empty, sections 1 to 5 and the teacher
 * comment are hidden and the answer text loses its correction marks. Note edits arrive through
 * updateNoteFromEvent, which also writes them back into the Exercise so that later binds show
 * them.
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
import com.dalrotia.practice.bean.Exercise;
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

import app.navigation2.FontSizeUtils;
import app.navigation2.RichTextImageUtils;

import app.span.LinkTouchMovementMethod;

import app.core.UserSession;

import java.util.ArrayList;
import java.util.List;

/**
 * Item count, ids and view types are all fixed by position, so refreshing the screen means
 * rebinding the same three rows against the same Exercise rather than changing the row set.
 */
public class MockAnalysisBottomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes: getItemViewType maps positions 0, 1 and 2 to 1, 2 and 3 in that order, and
     * onCreateViewHolder and onBindViewHolder switch on the same values, so adding a row means a
     * new code in all three places plus a higher getItemCount.
     */
    public static final int TYPE_COST_TIME = 1;
    public static final int TYPE_ZUO_DA_FEN_XI = 2;
    public static final int TYPE_DA_AN_JIE_XI = 3;

    /**
     * The one model every bind method reads; updateNoteFromEvent also writes its note and images,
     * so it is shared, mutable state rather than a snapshot taken at construction.
     */
    public Exercise exercise;
    public boolean isPrintMode;
    /**
     * Read only by bindNoteSection, where it hides the add-note view; the note is still bound
     * while hidden.
     */
    public boolean isNoteHidden;
    /**
     * Handed to the video analysis view's bindData in bindExplainMedia.
     */
    public Activity activity;

    public MockAnalysisBottomAdapter(Exercise exercise, boolean isPrintMode, Activity activity, boolean isNoteHidden) {
        this.exercise = exercise;
        this.isPrintMode = isPrintMode;
        this.isNoteHidden = isNoteHidden;
        this.activity = activity;
        // Stable ids let RecyclerView match rows across data-set changes; getItemId returns the
        // position, which stays unique because the count is fixed at three.
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        // Always three rows whatever the Exercise holds; a section without data is hidden inside
        // its row rather than removed from the list.
        return 3;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_COST_TIME;
        }

        if (position == 1) {
            return TYPE_ZUO_DA_FEN_XI;
        }

        if (position == 2) {
            return TYPE_DA_AN_JIE_XI;
        }
        return 3;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each type inflates its own layout with attachToRoot false, since RecyclerView attaches
        // the item view itself; the holder constructor then caches the child views by id once per
        // holder.
        if (viewType == TYPE_COST_TIME) {
            return new CostTimeVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_itemview_cost_time, parent, false));
        }

        if (viewType == TYPE_ZUO_DA_FEN_XI) {
            return new ZuoDaFenXiVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_itemview_zuo_da_fen_xi, parent, false));
        }

        if (viewType == TYPE_DA_AN_JIE_XI) {
            return new DaAnJieXiVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_itemview_da_an_jie_xi, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is re-derived from the position instead of read from the holder; the bind
        // helpers cast the holder, and the cast holds because onCreateViewHolder built that holder
        // for the same type.
        int viewType = getItemViewType(position);
        if (viewType == TYPE_COST_TIME) {
            bindCostTime(holder);
        }

        if (viewType == TYPE_ZUO_DA_FEN_XI) {
            bindAnswerItem(holder);
        }

        if (viewType == TYPE_DA_AN_JIE_XI) {
            bindDaAnJieXi(holder);
        }
    }

    /**
     * Caches the divider images, the title and the three ImpactTextView values of the
     * time-and-score row so bindCostTime does no view lookups.
     */
    public static class CostTimeVH extends RecyclerView.ViewHolder {

        public ImageView leftLine;
        public ImageView rightLine;
        public TextView title;
        public ImpactTextView costTimeText;
        public ImpactTextView userScoreText;
        public ImpactTextView scoreText;

        public CostTimeVH(@NonNull View itemView) {
            super(itemView);
            leftLine = itemView.findViewById(R.id.left_line);
            rightLine = itemView.findViewById(R.id.right_line);
            title = itemView.findViewById(R.id.title);
            costTimeText = itemView.findViewById(R.id.cost_time);
            userScoreText = itemView.findViewById(R.id.user_score);
            scoreText = itemView.findViewById(R.id.score);
        }
    }

    /**
     * Fills the first row from exercise.duration, userScore and score. Every text view takes its
     * size from FontSizeUtils.getFontSize() on each bind, so a font-size change appears on the
     * next rebind. The total score is formatted through a string resource with exercise.score as
     * the argument, and the user's score is colored with the skin main color from UserSession.
     */
    public final void bindCostTime(RecyclerView.ViewHolder holder) {
        CostTimeVH vh = (CostTimeVH) holder;
        vh.leftLine.setImageResource(R.mipmap.ic_blue_devideline_left);
        vh.rightLine.setImageResource(R.mipmap.ic_blue_devideline_right);
        vh.title.setTextSize(FontSizeUtils.getFontSize());
        vh.costTimeText.setText(DateUtils.formatDurationMinutesText(exercise.duration));
        vh.costTimeText.setTextSize(FontSizeUtils.getFontSize());
        vh.userScoreText.setText(exercise.userScore);
        vh.userScoreText.setTextColor(holder.itemView.getContext().getResources().getColor(UserSession.getSkinMainColor()));
        vh.userScoreText.setTextSize(FontSizeUtils.getFontSize());
        vh.scoreText.setText(holder.itemView.getContext().getString(R.string.exercise_shenlun_analysis_total_score, exercise.score));
        vh.scoreText.setTextSize(FontSizeUtils.getFontSize());
    }

    /**
     * Holds the views of the seven sections of the second row: my answer, overall comment, merit,
     * defect, diagnosis, advice and teacher comment. Each section has a root layout whose
     * visibility says whether the section appears at all, a clickable title layout, a title, an
     * arrow image and a content layout that a click on the title toggles.
     */
    public static class ZuoDaFenXiVH extends RecyclerView.ViewHolder {
        public RelativeLayout myAnswerTitleLayout;
        public LinearLayout myAnswerContentLayout;
        public TextView myAnswerTitle;
        public ImageView myAnswerArrow;

        public RelativeLayout overallCommentTitleLayout;
        public LinearLayout overallCommentContentLayout;
        public TextView overallCommentTitle;
        public ImageView overallCommentArrow;
        public TextView overallCommentText;

        public RelativeLayout meritTitleLayout;
        public LinearLayout meritContentLayout;
        public TextView meritTitle;
        public ImageView meritArrow;
        public RecyclerView meritList;

        public RelativeLayout defectTitleLayout;
        public LinearLayout defectContentLayout;
        public TextView defectTitle;
        public ImageView defectArrow;
        public RecyclerView defectList;

        public RelativeLayout diagnoseTitleLayout;
        public LinearLayout diagnoseContentLayout;
        public TextView diagnoseTitle;
        public ImageView diagnoseArrow;
        /**
         * The diagnosis section adds a header text and two sub-blocks, missing and inaccurate
         * points, each with a layout shown only when its list has entries, a RecyclerView and a
         * label recolored on every bind.
         */
        public TextView diagnoseHeaderText;
        public LinearLayout missingPointLayout;
        public RecyclerView missingPointList;
        public LinearLayout inaccuratePointLayout;
        public RecyclerView inaccuratePointList;
        public TextView missingPointLabel;
        public TextView inaccuratePointLabel;

        public RelativeLayout adviceTitleLayout;
        public LinearLayout adviceContentLayout;
        public TextView adviceTitle;
        public ImageView adviceArrow;
        public TextView adviceText;

        /**
         * Root layouts are what bindAnswerItem and the per-section binders hide; collapsing a
         * section through its title only hides the content layout and leaves the title in view.
         */
        public LinearLayout myAnswerRootLayout;

        public LinearLayout overallCommentRootLayout;

        public LinearLayout meritRootLayout;

        public LinearLayout defectRootLayout;

        public LinearLayout diagnoseRootLayout;

        public LinearLayout adviceRootLayout;

        public RelativeLayout teacherCommentTitleLayout;
        public LinearLayout teacherCommentContentLayout;
        public TextView teacherCommentTitle;
        public ImageView teacherCommentArrow;
        public TextView teacherCommentText;
        public LinearLayout teacherCommentRootLayout;

        public ZuoDaFenXiVH(@NonNull View itemView) {
            super(itemView);
            myAnswerTitleLayout = itemView.findViewById(R.id.wo_de_zuo_da_title_rl);
            myAnswerContentLayout = itemView.findViewById(R.id.wo_de_zuo_da_content_ll);
            myAnswerTitle = itemView.findViewById(R.id.wo_de_zuo_da_title);
            myAnswerArrow = itemView.findViewById(R.id.expand_arrow);

            overallCommentTitleLayout = itemView.findViewById(R.id.zong_ti_ping_jia_title_rl);
            overallCommentContentLayout = itemView.findViewById(R.id.zong_ti_ping_jia_content_ll);
            overallCommentTitle = itemView.findViewById(R.id.zong_ti_ping_jia_title);
            overallCommentArrow = itemView.findViewById(R.id.zong_ti_ping_jia_expand_arrow);
            overallCommentText = itemView.findViewById(R.id.zong_ti_ping_jia);

            meritTitleLayout = itemView.findViewById(R.id.you_dian_title_rl);
            meritContentLayout = itemView.findViewById(R.id.you_dian_content_ll);
            meritTitle = itemView.findViewById(R.id.you_dian_title);
            meritArrow = itemView.findViewById(R.id.you_dian_expand_arrow);
            meritList = itemView.findViewById(R.id.you_dian);

            defectTitleLayout = itemView.findViewById(R.id.wen_ti_title_rl);
            defectContentLayout = itemView.findViewById(R.id.wen_ti_content_ll);
            defectTitle = itemView.findViewById(R.id.wen_ti_title);
            defectArrow = itemView.findViewById(R.id.went_ti_expand_arrow);
            defectList = itemView.findViewById(R.id.went_ti);

            diagnoseTitleLayout = itemView.findViewById(R.id.wen_ti_zhen_duan_title_rl);
            diagnoseContentLayout = itemView.findViewById(R.id.went_ti_zhen_duan_content_ll);
            diagnoseTitle = itemView.findViewById(R.id.wen_ti_zhen_duan_title);
            diagnoseArrow = itemView.findViewById(R.id.wen_ti_zhen_duan_expand_arrow);
            diagnoseHeaderText = itemView.findViewById(R.id.wen_ti_zhen_duan_header_text);
            missingPointLayout = itemView.findViewById(R.id.missing_yao_dian_ll);
            missingPointList = itemView.findViewById(R.id.missing_yao_dian_rcv);
            inaccuratePointLayout = itemView.findViewById(R.id.inaccurate_yao_dian_ll);
            inaccuratePointList = itemView.findViewById(R.id.inaccurate_yao_dian_rcv);
            missingPointLabel = itemView.findViewById(R.id.wen_ti_zhen_duan_desc_2);
            inaccuratePointLabel = itemView.findViewById(R.id.wen_ti_zhen_duan_desc_3);

            adviceTitleLayout = itemView.findViewById(R.id.jian_yi_title_rl);
            adviceContentLayout = itemView.findViewById(R.id.jian_yi_content_ll);
            adviceTitle = itemView.findViewById(R.id.jian_yi_title);
            adviceArrow = itemView.findViewById(R.id.jian_yi_expand_arrow);
            adviceText = itemView.findViewById(R.id.jian_yi);

            myAnswerRootLayout = itemView.findViewById(R.id.wo_de_zuo_da_root_ll);
            overallCommentRootLayout = itemView.findViewById(R.id.zong_ti_ping_jia_root_ll);
            meritRootLayout = itemView.findViewById(R.id.you_dian_root_ll);
            defectRootLayout = itemView.findViewById(R.id.wen_ti_root_ll);
            diagnoseRootLayout = itemView.findViewById(R.id.went_ti_zhen_duan_root_ll);
            adviceRootLayout = itemView.findViewById(R.id.jian_yi_root_ll);

            teacherCommentTitleLayout = itemView.findViewById(R.id.teacher_comment_title_rl);
            teacherCommentContentLayout = itemView.findViewById(R.id.teacher_comment_content_ll);
            teacherCommentTitle = itemView.findViewById(R.id.teacher_comment_title);
            teacherCommentArrow = itemView.findViewById(R.id.teacher_comment_expand_arrow);
            teacherCommentText = itemView.findViewById(R.id.teacher_comment);
            teacherCommentRootLayout = itemView.findViewById(R.id.teacher_comment_root_ll);
        }
    }

    public static final int TYPE_ANALYSIS = 2;
    /**
     * Styling for each paragraph TextView built in bindUserAnswerContent: setTextSize(float) reads
     * ANSWER_TEXT_SIZE as scaled pixels, LINE_SPACING is the extra spacing added to each line in
     * pixels, and PADDING_BOTTOM is a bottom padding in raw pixels, so its on-screen size varies
     * with screen density.
     */
    public static final float ANSWER_TEXT_SIZE = 13;

    public static final float LINE_SPACING = 25;
    public static final int PADDING_BOTTOM = 30;


    /**
     * The user's answer is always bound; the other six sections depend on the check below.
     * TextUtils.equals accepts a null pigai_status and TextUtils.isEmpty treats a null
     * intell_pigai as empty, so missing values fall into the else branch and every section gets
     * bound.
     */
    public final void bindAnswerItem(RecyclerView.ViewHolder holder) {
        final ZuoDaFenXiVH vh = (ZuoDaFenXiVH) holder;
        bindUserAnswer(vh);
        String pigai_status = exercise.getPigai_status();
        String intell_pigai = exercise.getIntell_pigai();
        if (TextUtils.equals("1", pigai_status) && !TextUtils.isEmpty(intell_pigai)) {
            // In this state sections 1 to 5 and the teacher comment are hidden without being
            // bound, so answer_explain only needs index 0.
            vh.overallCommentRootLayout.setVisibility(View.GONE);
            vh.meritRootLayout.setVisibility(View.GONE);
            vh.defectRootLayout.setVisibility(View.GONE);
            vh.diagnoseRootLayout.setVisibility(View.GONE);
            vh.adviceRootLayout.setVisibility(View.GONE);
            vh.teacherCommentRootLayout.setVisibility(View.GONE);
        } else {
            // Each binder here both fills its section and sets its root visibility, reading
            // answer_explain indices 1 to 5, so in this branch the list must hold at least six
            // entries.
            bindEvaluate(vh);
            bindMerit(vh);
            bindDefect(vh);
            bindDiagnosis(vh);
            bindAdvice(vh);
            bindTeacherComment(vh);
        }
    }

    /**
     * Section 0 appears only when its is_show is 1. Unlike most sections, its content is forced
     * open with an up arrow on each bind, so a collapse made by the user is undone when the row
     * rebinds. Setting the click listener again on each bind replaces the earlier one instead of
     * adding a second.
     */
    public final void bindUserAnswer(final ZuoDaFenXiVH vh) {
        vh.myAnswerRootLayout.setVisibility(exercise.answer_explain.get(0).getIs_show() == 1 ? View.VISIBLE : View.GONE);
        vh.myAnswerTitle.setText(exercise.answer_explain.get(0).getPart_name());
        vh.myAnswerTitle.setCompoundDrawablesWithIntrinsicBounds(vh.itemView.getContext().getResources().getDrawable(R.drawable.shape_new_exercise_analysis_item_icon), null, null, null);
        vh.myAnswerTitle.setTextSize(FontSizeUtils.getFontSize());
        bindUserAnswerContent(vh);
        vh.myAnswerArrow.setImageResource(R.mipmap.ic_arrow_topward);
        vh.myAnswerContentLayout.setVisibility(View.VISIBLE);
        vh.myAnswerTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expanded pairs with the up arrow and collapsed with the down arrow; every toggle
                // in this adapter keeps that pairing, so the arrow always reflects the content
                // state after a click.
                if (vh.myAnswerContentLayout.getVisibility() == View.GONE) {
                    vh.myAnswerArrow.setImageResource(R.mipmap.ic_arrow_topward);
                    vh.myAnswerContentLayout.setVisibility(View.VISIBLE);
                } else {
                    vh.myAnswerArrow.setImageResource(R.mipmap.ic_arrow_downward);
                    vh.myAnswerContentLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Rebuilds the answer body from scratch: it clears the container, adds a 1 dp divider with a
     * 20 dp bottom margin, then appends one TextView per entry of user_answer_content. Without
     * removeAllViews a rebind would stack a second copy of every paragraph below the first. A null
     * or empty paragraph list leaves only the divider.
     */
    public final void bindUserAnswerContent(ZuoDaFenXiVH vh) {
        vh.myAnswerContentLayout.removeAllViews();
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.dpToPx(1.0F));
        ll.bottomMargin = ScreenUtil.dpToPx(20.0F);
        TextView view = new TextView(vh.itemView.getContext());
        view.setLayoutParams(ll);
        view.setBackgroundColor(vh.itemView.getContext().getResources().getColor(R.color.exercise_ce6e6e6));
        vh.myAnswerContentLayout.addView(view);
        List<MockShenLunAnalysisResponseBean.ExplainListBean.AnswerExplainBean.UserAnswerContentBean> user_answer_content = exercise.answer_explain.get(0).getUser_answer_content();
        if (user_answer_content == null || user_answer_content.size() <= 0) {
            return;
        }

        // Each paragraph becomes a CaiFenDian holding its text and, when allowed, its scored
        // ranges; the object only feeds the TextView built at the end of the loop.
        for (MockShenLunAnalysisResponseBean.ExplainListBean.AnswerExplainBean.UserAnswerContentBean userAnswerContentBean : user_answer_content) {

            CaiFenDian caiFenDian = new CaiFenDian();
            // An is_show_correct of 0 selects plain text; any other value sends the paragraph
            // through ScoreTextBuilder.
            caiFenDian.plainTextMode = userAnswerContentBean.getIs_show_correct() == 0;
            caiFenDian.textContent = userAnswerContentBean.getParagraph_content();

            String pigai_status = exercise.getPigai_status();
            String intell_pigai = exercise.getIntell_pigai();
            // Same condition as in bindAnswerItem, so in that state innerBeans stays empty even
            // when the paragraph has correct entries.
            if (TextUtils.equals("1", pigai_status) && !TextUtils.isEmpty(intell_pigai)) {
                // correction marks are not shown in this state
            } else {
                List<MockShenLunAnalysisResponseBean.ExplainListBean.AnswerExplainBean.UserAnswerContentBean.Bean> correct = userAnswerContentBean.getCorrect();
                if (correct != null && correct.size() > 0) {
                    for (MockShenLunAnalysisResponseBean.ExplainListBean.AnswerExplainBean.UserAnswerContentBean.Bean bean1 : correct) {
                        CaiFenDian.InnerBean innerBean = new CaiFenDian.InnerBean();
                        // position is "start,end"
                        String[] position = bean1.getPosition().split(",");
                        innerBean.keyText = bean1.getText();
                        // Parsed from the split position: "12,20" gives start 12 and end 20. A
                        // value without a comma or with non-numeric parts throws
                        // ArrayIndexOutOfBoundsException or NumberFormatException, and a null
                        // position throws NullPointerException, each aborting the whole bind.
                        innerBean.start = Integer.parseInt(position[0]);
                        innerBean.end = Integer.parseInt(position[1]);
                        innerBean.pizhu = bean1.getPostil();
                        innerBean.score = bean1.getScore();
                        // Only a show_score of 1 turns showScore on; any other value leaves it
                        // off.
                        innerBean.showScore = bean1.getShow_score() == 1;
                        caiFenDian.innerBeans.add(innerBean);
                    }
                }
            }

            // Each paragraph fills the width minus 15 dp on each side and grows with its text.
            LinearLayout.LayoutParams textViewLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            textViewLayoutParams.leftMargin = ScreenUtil.dpToPx(15.0F);
            textViewLayoutParams.rightMargin = ScreenUtil.dpToPx(15.0F);
            TextView textView = new TextView(vh.itemView.getContext());
            textView.setLayoutParams(textViewLayoutParams);
            textView.setPadding(0, 0, 0, PADDING_BOTTOM);
            textView.setTextSize(ANSWER_TEXT_SIZE);
            textView.setTextColor(vh.itemView.getContext().getResources().getColor(R.color.exercise_c2a2e3d));
            textView.setLineSpacing(LINE_SPACING, textView.getLineSpacingMultiplier());
            // A new LinkTouchMovementMethod is installed on every paragraph, plain ones included,
            // before the text is set.
            textView.setMovementMethod(new LinkTouchMovementMethod());
            if (caiFenDian.plainTextMode) {
                textView.setText(caiFenDian.textContent);
            } else {
                // Marked paragraphs get a spannable that ScoreTextBuilder builds from the
                // CaiFenDian, which carries the text plus each InnerBean's range, key text, postil
                // and score.
                textView.setText(ScoreTextBuilder.buildScoreSpannable(vh.itemView.getContext(), caiFenDian));
            }
            vh.myAnswerContentLayout.addView(textView);
        }
    }

    /**
     * Section 1 takes its body from getAllEvaluate_content().getText(), so that object must be
     * non-null whenever this runs. The content layout and arrow are not reset here, so they keep
     * whatever the layout or an earlier click set.
     */
    public final void bindEvaluate(final ZuoDaFenXiVH vh) {
        vh.overallCommentRootLayout.setVisibility(exercise.answer_explain.get(1).getIs_show() == 1 ? View.VISIBLE : View.GONE);
        vh.overallCommentTitle.setCompoundDrawablesWithIntrinsicBounds(vh.itemView.getContext().getResources().getDrawable(R.drawable.shape_new_exercise_analysis_item_icon), null, null, null);
        vh.overallCommentTitle.setText(exercise.answer_explain.get(1).getPart_name());
        vh.overallCommentTitle.setTextSize(FontSizeUtils.getFontSize());
        vh.overallCommentText.setText(exercise.answer_explain.get(1).getAllEvaluate_content().getText());
        vh.overallCommentText.setTextSize(FontSizeUtils.getFontSize());
        vh.overallCommentTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vh.overallCommentContentLayout.getVisibility() == View.GONE) {
                    vh.overallCommentArrow.setImageResource(R.mipmap.ic_arrow_topward);
                    vh.overallCommentContentLayout.setVisibility(View.VISIBLE);
                } else {
                    vh.overallCommentArrow.setImageResource(R.mipmap.ic_arrow_downward);
                    vh.overallCommentContentLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Section 2 turns each merit_content entry into a YouDian with the entry's part name as title
     * and its list as content, keeping the input order. A null or empty list still attaches an
     * adapter, just an empty one, rather than hiding the RecyclerView.
     */
    public final void bindMerit(final ZuoDaFenXiVH vh) {
        vh.meritRootLayout.setVisibility(exercise.answer_explain.get(2).getIs_show() == 1 ? View.VISIBLE : View.GONE);
        vh.meritTitle.setCompoundDrawablesWithIntrinsicBounds(vh.itemView.getContext().getResources().getDrawable(R.drawable.shape_new_exercise_analysis_item_icon), null, null, null);
        vh.meritTitle.setText(exercise.answer_explain.get(2).getPart_name());
        vh.meritTitle.setTextSize(FontSizeUtils.getFontSize());

        ArrayList<YouDian> youDians = new ArrayList<>();
        List<MockShenLunAnalysisResponseBean.ExplainListBean.AnswerExplainBean.MeritContentBean> merit_content = exercise.answer_explain.get(2).getMerit_content();
        if (merit_content != null && merit_content.size() > 0) {
            for (MockShenLunAnalysisResponseBean.ExplainListBean.AnswerExplainBean.MeritContentBean meritContentBean : merit_content) {
                YouDian youDian = new YouDian();
                youDian.setTitle(meritContentBean.getPart_name());
                youDian.setContent(meritContentBean.getList());
                youDians.add(youDian);
            }
        }

        YouDianAdapter adapter = new YouDianAdapter(youDians);
        // A fresh LinearLayoutManager and YouDianAdapter are attached on every bind, replacing the
        // previous pair.
        vh.meritList.setLayoutManager(new LinearLayoutManager(vh.itemView.getContext()));
        vh.meritList.setAdapter(adapter);

        vh.meritTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vh.meritContentLayout.getVisibility() == View.GONE) {
                    vh.meritArrow.setImageResource(R.mipmap.ic_arrow_topward);
                    vh.meritContentLayout.setVisibility(View.VISIBLE);
                } else {
                    vh.meritArrow.setImageResource(R.mipmap.ic_arrow_downward);
                    vh.meritContentLayout.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Section 3 follows bindMerit with defect_content, building WenTi items for a new WenTiAdapter
     * on each bind; a null or empty list yields an empty adapter.
     */
    public final void bindDefect(final ZuoDaFenXiVH vh) {
        vh.defectRootLayout.setVisibility(exercise.answer_explain.get(3).getIs_show() == 1 ? View.VISIBLE : View.GONE);
        vh.defectTitle.setCompoundDrawablesWithIntrinsicBounds(vh.itemView.getContext().getResources().getDrawable(R.drawable.shape_new_exercise_analysis_item_icon), null, null, null);
        vh.defectTitle.setText(exercise.answer_explain.get(3).getPart_name());
        vh.defectTitle.setTextSize(FontSizeUtils.getFontSize());

        ArrayList<WenTi> youDians = new ArrayList<>();
        List<MockShenLunAnalysisResponseBean.ExplainListBean.AnswerExplainBean.DefectContentBean> defect_content = exercise.answer_explain.get(3).getDefect_content();
        if (defect_content != null && defect_content.size() > 0) {
            for (MockShenLunAnalysisResponseBean.ExplainListBean.AnswerExplainBean.DefectContentBean defectContentBean : defect_content) {
                WenTi youDian = new WenTi();
                youDian.setTitle(defectContentBean.getPart_name());
                youDian.setContent(defectContentBean.getList());
                youDians.add(youDian);
            }
        }

        WenTiAdapter adapter = new WenTiAdapter(youDians);
        vh.defectList.setLayoutManager(new LinearLayoutManager(vh.itemView.getContext()));
        vh.defectList.setAdapter(adapter);

        vh.defectTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vh.defectContentLayout.getVisibility() == View.GONE) {
                    vh.defectArrow.setImageResource(R.mipmap.ic_arrow_topward);
                    vh.defectContentLayout.setVisibility(View.VISIBLE);
                } else {
                    vh.defectArrow.setImageResource(R.mipmap.ic_arrow_downward);
                    vh.defectContentLayout.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Section 4 sets its root visibility and title, delegates the body to bindDiagnoseContent,
     * then wires the same expand toggle as the other sections.
     */
    public final void bindDiagnosis(final ZuoDaFenXiVH vh) {
        vh.diagnoseRootLayout.setVisibility(exercise.answer_explain.get(4).getIs_show() == 1 ? View.VISIBLE : View.GONE);
        vh.diagnoseTitle.setCompoundDrawablesWithIntrinsicBounds(vh.itemView.getContext().getResources().getDrawable(R.drawable.shape_new_exercise_analysis_item_icon), null, null, null);
        vh.diagnoseTitle.setText(exercise.answer_explain.get(4).getPart_name());
        vh.diagnoseTitle.setTextSize(FontSizeUtils.getFontSize());
        bindDiagnoseContent(vh);
        vh.diagnoseTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vh.diagnoseContentLayout.getVisibility() == View.GONE) {
                    vh.diagnoseArrow.setImageResource(R.mipmap.ic_arrow_topward);
                    vh.diagnoseContentLayout.setVisibility(View.VISIBLE);
                } else {
                    vh.diagnoseArrow.setImageResource(R.mipmap.ic_arrow_downward);
                    vh.diagnoseContentLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * A null diagnose_content returns before anything below runs, so the header, labels and both
     * point lists keep whatever the layout or an earlier bind left in them.
     */
    public final void bindDiagnoseContent(ZuoDaFenXiVH vh) {
        MockShenLunAnalysisResponseBean.ExplainListBean.AnswerExplainBean.DiagnoseContentBean diagnoseContentBean = exercise.answer_explain.get(4).getDiagnose_content();
        if (null == diagnoseContentBean)
            return;
        String header_text = diagnoseContentBean.getHeader_text();
        // An empty header likewise leaves the previous header text in place rather than clearing
        // it.
        if (!TextUtils.isEmpty(header_text)) {
            vh.diagnoseHeaderText.setText(header_text);
        }

        vh.missingPointLabel.setTextColor(vh.itemView.getContext().getResources().getColor(UserSession.getSkinMainColor()));
        List<MockShenLunAnalysisResponseBean.ExplainListBean.AnswerExplainBean.DiagnoseContentBean.MissPointBean> miss_point = diagnoseContentBean.getMiss_point();
        // The missing-points block shows only with at least one entry and then gets a new layout
        // manager and a YaoDianAdapter over the converted list; otherwise the block is hidden and
        // any old adapter stays attached.
        if (miss_point != null && miss_point.size() > 0) {
            vh.missingPointLayout.setVisibility(View.VISIBLE);
            vh.missingPointList.setLayoutManager(new LinearLayoutManager(vh.itemView.getContext()));
            ArrayList<YaoDian> mYaoDians = new ArrayList<>();
            fillYaoDianList(mYaoDians, miss_point);
            vh.missingPointList.setAdapter(new YaoDianAdapter(mYaoDians));
        } else {
            vh.missingPointLayout.setVisibility(View.GONE);
        }

        vh.inaccuratePointLabel.setTextColor(vh.itemView.getContext().getResources().getColor(UserSession.getSkinMainColor()));
        // Inaccurate points use the same MissPointBean type and converter as missing points, so
        // both lists fill the same YaoDian fields.
        List<MockShenLunAnalysisResponseBean.ExplainListBean.AnswerExplainBean.DiagnoseContentBean.MissPointBean> inaccurate_point = diagnoseContentBean.getInaccurate_point();
        if (inaccurate_point != null && inaccurate_point.size() > 0) {
            vh.inaccuratePointLayout.setVisibility(View.VISIBLE);
            vh.inaccuratePointList.setLayoutManager(new LinearLayoutManager(vh.itemView.getContext()));
            ArrayList<YaoDian> mYaoDians = new ArrayList<>();
            fillYaoDianList(mYaoDians, inaccurate_point);
            vh.inaccuratePointList.setAdapter(new YaoDianAdapter(mYaoDians));
        } else {
            vh.inaccuratePointLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Appends one YaoDian per bean to the caller's list in input order, without clearing the list
     * first; null or empty input appends nothing. Each Show flag is true exactly when
     * material_content or material_analysis is non-empty, so null and an empty string both hide
     * that part.
     */
    public final void fillYaoDianList(ArrayList<YaoDian> mYaoDians, List<MockShenLunAnalysisResponseBean.ExplainListBean.AnswerExplainBean.DiagnoseContentBean.MissPointBean> miss_point) {
        if (miss_point != null && miss_point.size() > 0) {
            for (MockShenLunAnalysisResponseBean.ExplainListBean.AnswerExplainBean.DiagnoseContentBean.MissPointBean missPointBean : miss_point) {
                YaoDian yaoDian = new YaoDian();
                yaoDian.setNiDeDaAn(missPointBean.getUser_answer());
                yaoDian.setScore(missPointBean.getUser_score());
                yaoDian.setStandardAnswer(missPointBean.getStandard_answer());
                yaoDian.setStandardScore(missPointBean.getStandard_score());
                yaoDian.setDuiYingCaiLiao(missPointBean.getMaterial_content());
                yaoDian.setDuiYingCaiLiaoShow(!TextUtils.isEmpty(missPointBean.getMaterial_content()));
                yaoDian.setYaoDianJiangJie(missPointBean.getMaterial_analysis());
                yaoDian.setYaoDianJiangJieShow(!TextUtils.isEmpty(missPointBean.getMaterial_analysis()));
                mYaoDians.add(yaoDian);
            }
        }
    }

    /**
     * Section 5 takes its body from getCquestionAdvice_ontent().getText(), which must be non-null
     * when this runs; the rest follows bindEvaluate, including not resetting the content layout.
     */
    public final void bindAdvice(final ZuoDaFenXiVH vh) {
        vh.adviceRootLayout.setVisibility(exercise.answer_explain.get(5).getIs_show() == 1 ? View.VISIBLE : View.GONE);
        vh.adviceTitle.setCompoundDrawablesWithIntrinsicBounds(vh.itemView.getContext().getResources().getDrawable(R.drawable.shape_new_exercise_analysis_item_icon), null, null, null);
        vh.adviceTitle.setText(exercise.answer_explain.get(5).getPart_name());
        vh.adviceTitle.setTextSize(FontSizeUtils.getFontSize());
        vh.adviceText.setText(exercise.answer_explain.get(5).getCquestionAdvice_ontent().getText());
        vh.adviceText.setTextSize(FontSizeUtils.getFontSize());

        vh.adviceTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vh.adviceContentLayout.getVisibility() == View.GONE) {
                    vh.adviceArrow.setImageResource(R.mipmap.ic_arrow_topward);
                    vh.adviceContentLayout.setVisibility(View.VISIBLE);
                } else {
                    vh.adviceArrow.setImageResource(R.mipmap.ic_arrow_downward);
                    vh.adviceContentLayout.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Unlike sections 1 to 5, visibility ignores answer_explain and depends only on whether
     * teacher_comment is non-empty. Only the title's icon and size are set, so its text comes from
     * the layout.
     */
    public final void bindTeacherComment(final ZuoDaFenXiVH vh) {
        vh.teacherCommentRootLayout.setVisibility(TextUtils.isEmpty(exercise.getTeacher_comment()) ? View.GONE : View.VISIBLE);

        vh.teacherCommentTitle.setCompoundDrawablesWithIntrinsicBounds(vh.itemView.getContext().getResources().getDrawable(R.drawable.shape_new_exercise_analysis_item_icon), null, null, null);
        vh.teacherCommentTitle.setTextSize(FontSizeUtils.getFontSize());
        vh.teacherCommentText.setText(exercise.getTeacher_comment());
        vh.teacherCommentText.setTextSize(FontSizeUtils.getFontSize());

        vh.teacherCommentTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vh.teacherCommentContentLayout.getVisibility() == View.GONE) {
                    vh.teacherCommentArrow.setImageResource(R.mipmap.ic_arrow_topward);
                    vh.teacherCommentContentLayout.setVisibility(View.VISIBLE);
                } else {
                    vh.teacherCommentArrow.setImageResource(R.mipmap.ic_arrow_downward);
                    vh.teacherCommentContentLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Caches two divider images, a title and a content TextView looked up by id from the item
     * view.
     */
    public static class CanKaoDaAnVH extends RecyclerView.ViewHolder {

        public ImageView leftLine;
        public ImageView rightLine;
        public TextView title;
        public TextView content;

        public CanKaoDaAnVH(@NonNull View itemView) {
            super(itemView);
            leftLine = itemView.findViewById(R.id.left_line);
            rightLine = itemView.findViewById(R.id.right_line);
            title = itemView.findViewById(R.id.title);
            content = itemView.findViewById(R.id.content);
        }
    }

    /**
     * Holds the third row: the reference answer and explanation sections, each with root, title
     * layout, title, arrow and content, plus the video analysis, knowledge expansion and add-note
     * views.
     */
    public static class DaAnJieXiVH extends RecyclerView.ViewHolder {

        public ImageView leftLine;
        public ImageView rightLine;
        public TextView title;
        public TextView content;

        public RelativeLayout referenceTitleLayout;
        public LinearLayout referenceRootLayout;
        public TextView referenceTitle;
        public ImageView referenceArrow;
        public LinearLayout referenceContentLayout;
        public TextView referenceAnswers;

        public ExerciseAnalysisByVideoView videoAnalysisView;
        public ExerciseAnalysisKnowledgeExpandView knowledgeExpandView;

        public RelativeLayout analysisTitleLayout;
        public LinearLayout analysisRootLayout;
        public TextView analysisTitle;
        public ImageView analysisArrow;
        public LinearLayout analysisContentLayout;
        public TextView analysisContent;

        public ExerciseAnalysisAddNoteView addNoteView;

        public DaAnJieXiVH(@NonNull View itemView) {
            super(itemView);
            leftLine = itemView.findViewById(R.id.left_line);
            rightLine = itemView.findViewById(R.id.right_line);
            title = itemView.findViewById(R.id.title);
            content = itemView.findViewById(R.id.content);

            referenceTitleLayout = itemView.findViewById(R.id.reference_answers_title_rl);
            referenceRootLayout = itemView.findViewById(R.id.reference_answers_root_ll);
            referenceTitle = itemView.findViewById(R.id.reference_answers_title);
            referenceArrow = itemView.findViewById(R.id.reference_answers_expand_arrow);
            referenceContentLayout = itemView.findViewById(R.id.reference_answers_content_ll);
            referenceAnswers = itemView.findViewById(R.id.reference_answers);

            videoAnalysisView = itemView.findViewById(R.id.exercise_layout_analysis_by_video);
            knowledgeExpandView = itemView.findViewById(R.id.exercise_layout_analysis_knowledge_expand);

            analysisTitleLayout = itemView.findViewById(R.id.analysis_content_title_rl);
            analysisRootLayout = itemView.findViewById(R.id.analysis_content_root_ll);
            analysisTitle = itemView.findViewById(R.id.analysis_content_title);
            analysisArrow = itemView.findViewById(R.id.analysis_content_expand_arrow);
            analysisContentLayout = itemView.findViewById(R.id.analysis_content_content_ll);
            analysisContent = itemView.findViewById(R.id.analysis_content);

            addNoteView = itemView.findViewById(R.id.view_add_note);
        }

        /**
         * Static accessors used by bindNoteSection, bindExplainMedia and updateNoteFromEvent; each
         * returns the cached field as is.
         */
        public static ExerciseAnalysisAddNoteView getAddNoteView(DaAnJieXiVH vh) {
            return vh.addNoteView;
        }

        public static ExerciseAnalysisByVideoView getVideoAnalysisView(DaAnJieXiVH vh) {
            return vh.videoAnalysisView;
        }
    }

    /**
     * Binds the third row in a fixed sequence: reference answer, explanation text, explanation
     * media, note, knowledge expansion. Each helper touches only its own views, so the sequence
     * does not change the result.
     */
    public final void bindDaAnJieXi(RecyclerView.ViewHolder holder) {
        DaAnJieXiVH vh = (DaAnJieXiVH) holder;
        bindAnswerStyle(vh);
        bindExplainText(vh);
        bindExplainMedia(vh);
        bindNoteSection(vh);
        bindKnowledgeExpand(vh);
    }

    /**
     * Applies a note edit to a bound third-row holder, ignoring other holder types and events for
     * another question_id. It updates the view through setEventData and also stores noteContent
     * and the image paths on the Exercise, which bindNoteSection reads, so a later rebind shows
     * the edited note instead of the old one. question_id must be non-null because equals is
     * called on it.
     */
    public void updateNoteFromEvent(RecyclerView.ViewHolder holder, AnalysisEditNoteEvent event) {
        if (holder instanceof DaAnJieXiVH && exercise.question_id.equals(event.getQuestionId())) {
            DaAnJieXiVH vh = (DaAnJieXiVH) holder;
            DaAnJieXiVH.getAddNoteView(vh).setEventData(event);
            exercise.setNote(event.noteContent);
            exercise.setImages(event.getImagePaths());
        }
    }

    /**
     * isNoteHidden only controls visibility; the question id and the stored note and images are
     * bound either way, so the view holds current data if it is shown later.
     */
    public final void bindNoteSection(DaAnJieXiVH vh) {
        if (isNoteHidden) {
            DaAnJieXiVH.getAddNoteView(vh).setVisibility(View.GONE);
        } else {
            DaAnJieXiVH.getAddNoteView(vh).setVisibility(View.VISIBLE);
        }
        DaAnJieXiVH.getAddNoteView(vh).setQuestionId(exercise.question_id);
        DaAnJieXiVH.getAddNoteView(vh).bindNote(exercise.getNote(), exercise.getImages());
    }

    /**
     * The text size is applied before the emptiness check, so it reaches the view even when
     * hidden; bindData runs only when knowledge_expand has text and also receives the question
     * number.
     */
    public final void bindKnowledgeExpand(DaAnJieXiVH vh) {
        vh.knowledgeExpandView.setContentTextSize(FontSizeUtils.getFontSize());
        // The knowledge block's visibility follows the knowledge_expand content.
        if (TextUtils.isEmpty(exercise.getKnowledge_expand())) {
            vh.knowledgeExpandView.setVisibility(View.GONE);
        } else {
            vh.knowledgeExpandView.setVisibility(View.VISIBLE);
            vh.knowledgeExpandView.bindData(exercise.getKnowledge_expand(), exercise.question_number);
        }
    }

    /**
     * Shows the video analysis view only when ListUtils.isEmptyList reports the media id list as
     * non-empty, then passes the ids and the adapter's Activity to bindData; otherwise bindData is
     * skipped and the view is hidden.
     */
    public final void bindExplainMedia(DaAnJieXiVH vh) {
        if (ListUtils.isEmptyList(exercise.getExplain_media_ids())) {
            DaAnJieXiVH.getVideoAnalysisView(vh).setVisibility(View.GONE);
        } else {
            DaAnJieXiVH.getVideoAnalysisView(vh).setVisibility(View.VISIBLE);
            DaAnJieXiVH.getVideoAnalysisView(vh).bindData(exercise.getExplain_media_ids(), activity);
        }
    }

    /**
     * The section appears only when is_show_explain is 1 and explain_a is non-empty, yet
     * loadImageWithPreview runs in every case and fills analysisContent even while hidden. The
     * content layout is not forced open, so a collapse survives rebinding, unlike the reference
     * answer section.
     */
    public final void bindExplainText(final DaAnJieXiVH vh) {
        if (exercise.getIs_show_explain() == 1 && !TextUtils.isEmpty(exercise.explain_a)) {
            vh.analysisRootLayout.setVisibility(View.VISIBLE);
        } else {
            vh.analysisRootLayout.setVisibility(View.GONE);
        }
        // Both this section and the reference answer pass getQuestionNumber() along with the rich
        // text.
        RichTextImageUtils.loadImageWithPreview(vh.itemView.getContext(), exercise.explain_a, vh.analysisContent, getQuestionNumber());
        vh.analysisContent.setTextSize(FontSizeUtils.getFontSize());
        vh.analysisTitle.setTextSize(FontSizeUtils.getFontSize());
        vh.analysisTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vh.analysisContentLayout.getVisibility() == View.GONE) {
                    vh.analysisArrow.setImageResource(R.mipmap.ic_arrow_topward);
                    vh.analysisContentLayout.setVisibility(View.VISIBLE);
                } else {
                    vh.analysisArrow.setImageResource(R.mipmap.ic_arrow_downward);
                    vh.analysisContentLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Uses the same gating as bindExplainText but on getAnswerStyleB(), loads the rich text
     * regardless, then forces the content open with an up arrow on each bind, as bindUserAnswer
     * does, before wiring the toggle.
     */
    public final void bindAnswerStyle(final DaAnJieXiVH vh) {
        if (exercise.getIs_show_explain() == 1 && !TextUtils.isEmpty(exercise.getAnswerStyleB())) {
            vh.referenceRootLayout.setVisibility(View.VISIBLE);
        } else {
            vh.referenceRootLayout.setVisibility(View.GONE);
        }
        RichTextImageUtils.loadImageWithPreview(vh.itemView.getContext(), exercise.getAnswerStyleB(), vh.referenceAnswers, getQuestionNumber());
        vh.referenceAnswers.setTextSize(FontSizeUtils.getFontSize());
        vh.referenceTitle.setTextSize(FontSizeUtils.getFontSize());
        vh.referenceArrow.setImageResource(R.mipmap.ic_arrow_topward);
        vh.referenceContentLayout.setVisibility(View.VISIBLE);
        vh.referenceTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vh.referenceContentLayout.getVisibility() == View.GONE) {
                    vh.referenceArrow.setImageResource(R.mipmap.ic_arrow_topward);
                    vh.referenceContentLayout.setVisibility(View.VISIBLE);
                } else {
                    vh.referenceArrow.setImageResource(R.mipmap.ic_arrow_downward);
                    vh.referenceContentLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Reads question_number from the shared Exercise at call time, so a changed value is picked up
     * on the next bind.
     */
    public int getQuestionNumber() {
        return exercise.question_number;
    }
}
