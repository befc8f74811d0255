/*
 * Renders the analysis page for one question as a fixed list of three rows: time spent and score,
 * the user's answer with grading feedback, and reference material with notes and Q&A.
 * getItemViewType maps each position to a row type, onCreateViewHolder inflates the matching
 * holder, and onBindViewHolder passes it to a bind method. Each bind method reads paperDetail
 * together with viewerRole, homeworkId, workConfig and paperOrigin to decide which sections
 * appear. Most sections pair a clickable title row with a body that a toggle expands or collapses
 * while swapping the arrow icon. onNoteEdited writes edited notes back into paperDetail so later
 * binds reuse them.
 */
package com.dalrotia.practice.adapter.shenlun.mock;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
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

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseFragment;
import com.dalrotia.exercise.newExercise.modelView.ExerciseAnalysisByVideoView;
import com.dalrotia.exercise.newExercise.modelView.ExerciseAnalysisKnowledgeExpandView;
import com.dalrotia.exercise.newExercise.modelView.ExerciseAnalysisKnowledgeView;
import com.dalrotia.helpers.PaperOrigin;
import com.dalrotia.practice.adapter.AnalysisHorizontalListAdapter;
import com.dalrotia.practice.adapter.ExerciseAskQuestionAdapter;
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
import com.dalrotia.practice.bean.task.TaskAnswerBean;
import com.dalrotia.practice.bean.task.TaskIdeaReferenceBean;
import com.dalrotia.practice.bean.task.WorkConfigBean;
import com.dalrotia.practice.event.AnalysisEditNoteEvent;
import com.dalrotia.practice.widget.ExercisePicturesLayout;
import com.dalrotia.practice.widget.accessoriesfile.AccessoriesFileLayout;
import com.dalrotia.practice.widget.exercise.ExerciseAnalysisAddNoteView;
import com.dalrotia.practice.widget.task.TaskPracticeView;
import com.dalrotia.practice.widget.useranswer.UserAnswerCanvasLayout;
import com.dalrotia.view.widget.ImpactTextView;

import app.util.DateUtils;
import app.util.ListUtils;
import app.util.ScoreTextBuilder;
import app.util.ScreenUtil;

import app.json.JsonUtils;

import app.navigation2.AttachmentOpener;
import app.navigation2.ExerciseUtils;
import app.navigation2.FontSizeUtils;
import app.navigation2.RichTextImageUtils;

import app.core.UserSession;
import app.core.VideoPlayHelper;

import app.span.LinkTouchMovementMethod;

import java.util.ArrayList;
import java.util.List;

public class ExercisekAnalysisBottomAdapter extends RecyclerView.Adapter implements TaskPracticeView.AttachmentClickListener {
    /**
     * Text size passed to TextView.setTextSize(float), which reads it as scaled pixels, for every
     * answer paragraph built by createAnswerTextView.
     */
    public static final float TEXT_SIZE_SMALL = 13F;
    /**
     * Extra line spacing added on top of the font's own line height in createAnswerTextView; the
     * view's existing multiplier is kept.
     */
    public static final float LINE_SPACING = 25F;
    /**
     * Bottom padding under each answer paragraph, in raw pixels because setPadding takes pixels,
     * so consecutive paragraphs added by bindAnswerParts stay apart.
     */
    public static final int TEXT_PADDING_BOTTOM = 30;
    /*** 耗时与得分 */
    public static final int TYPE_COST_TIME = 1;
    /**
     * Passed to TaskPracticeView.bind for explanation entries. Its string form "2" is what
     * bindExplanation and bindThinkingHint look for in the workConfig show settings before
     * switching to the container-based layout.
     */
    public static final int FLAG_TWO = 2;
    /**
     * Passed to TaskPracticeView.bind for thinking-hint entries in bindThinkingHint;
     * bindUserAnswer passes 0 instead for the user's own answer.
     */
    public static final int FLAG_ONE = 1;
    public static final int FLAG_THREE = 3;
    public static final int FLAG_TWO_ALT = 2;


    /*** 作答分析 */
    public static final int TYPE_ZUO_DA_FEN_XI = 2;
    /*** 答案解析 */
    public static final int TYPE_DA_AN_JIE_XI = 3;
    /**
     * Host fragment. It supplies the context for the Q&A list and its empty view, the activity for
     * attachment layouts, and the child fragment manager for the correction canvas pager.
     */
    public EBaseFragment fragment;
    /**
     * The single question being shown. Every bind method reads it, and onNoteEdited writes note
     * text and image paths back into it.
     */
    public EMyPaperNoLevelListDataDetail paperDetail;
    public Activity activity;
    /**
     * Viewer role code. Most teacher-facing sections stay hidden when it is 0: teacher comment,
     * correction canvas, video correction, manual feedback, question source, and the hint in plain
     * mode.
     */
    public int viewerRole;
    public boolean answerEditable;
    /**
     * Value that ai_correct_list.allow_ai_correct must equal for bindCostTime to show the AI
     * score; defaults to 1.
     */
    public int aiAllowedValue = 1;
    /**
     * A non-empty value selects the homework branches. The score then comes from homework_correct,
     * the video explanation row is not bound, and type-9 questions render answers according to
     * workConfig.
     */
    public String homeworkId;
    /**
     * Homework configuration; may be null. Each read here checks for null before calling
     * getHomework_type, getAnalysis_show or getThinking_show.
     */
    public WorkConfigBean workConfig;
    /**
     * Compared with PaperOrigin.BOOK.getValue(). Together with a non-empty homeworkId and question
     * type 9, it selects the container-based explanation and hint layouts.
     */
    public int paperOrigin;
    /**
     * Shared empty-state view for the Q&A list. It is inflated once in the constructor and handed
     * to the ask adapter whenever the flattened message list is empty.
     */
    public View emptyView;//答疑为空


    /**
     * Stores the collaborators as given and enables stable ids, which getItemId backs with the
     * position. It then inflates the Q&A empty view through fragment.getContext(), so emptyView
     * exists before any bind runs.
     */
    public ExercisekAnalysisBottomAdapter(EBaseFragment fragment, EMyPaperNoLevelListDataDetail paperDetail, Activity activity,
                                          int viewerRole,
                                          boolean answerEditable,
                                          String homeworkId, WorkConfigBean workConfig,
                                          int paperOrigin) {
        this.fragment = fragment;
        this.paperDetail = paperDetail;
        this.activity = activity;
        this.viewerRole = viewerRole;
        this.answerEditable = answerEditable;
        this.homeworkId = homeworkId;
        this.workConfig = workConfig;
        this.paperOrigin = paperOrigin;
        setHasStableIds(true);
        initEmptyView();
    }

    public int getQuestionNumber() {
        // Passed as the last argument to each RichTextImageUtils.loadImageWithPreview call in this
        // adapter, alongside the text and the target view.
        return paperDetail.getQuestion_number();
    }

    /**
     * 笔记编辑后同步到当前题目
     */
    public void onNoteEdited(RecyclerView.ViewHolder holder, AnalysisEditNoteEvent event) {
        // Applies the edit only when the holder is the third-row holder and the event's question
        // id equals this question's id. The note view receives the event and paperDetail receives
        // the note text and image paths. A later bindNoteSection reads getNote and getImages, so
        // it shows the same content.
        if (holder instanceof DaAnJieXiVH && paperDetail.getQuestion_id().equals(event.getQuestionId())) {
            paperDetail.setNote(event.getNoteContent());
            DaAnJieXiVH.getAddNoteView((DaAnJieXiVH) holder).setEventData(event);
            paperDetail.setNote(event.noteContent);
            paperDetail.setImages(event.getImagePaths());
        }
    }

    /**
     * Callback for the TaskPracticeView instances built in bindExplanation, bindThinkingHint and
     * bindUserAnswer, each of which registers this adapter as its item click listener. The chosen
     * file goes to AttachmentOpener together with the stored activity.
     */
    @Override
    public void onAttachmentClick(AccessoriesFileBean bean) {
        AttachmentOpener.openAccessory(activity, bean);
    }

    /**
     * The stable id is the row position. With exactly three rows this gives ids 0, 1 and 2, each
     * tied to one row type.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The row count is fixed at 3 whatever paperDetail holds. A row with nothing to show hides its
     * own sections instead of being removed from the list.
     */
    @Override
    public int getItemCount() {
        return 3;
    }

    /**
     * Position 0 is the cost-time row and 1 the answer-analysis row. Any other position falls
     * through to the answer-explanation row.
     */
    @Override
    public int getItemViewType(int position) {
        switch (position) {
            case 0:
                return TYPE_COST_TIME;
            case 1:
                return TYPE_ZUO_DA_FEN_XI;
            default:
                return TYPE_DA_AN_JIE_XI;
        }
    }

    @Override
    public void onBindViewHolder(final @NonNull RecyclerView.ViewHolder holder, int position) {

        // The type is recomputed from the position rather than read from the holder. The cast
        // inside each bind method relies on onCreateViewHolder having built the matching holder
        // class for that type.
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case TYPE_COST_TIME:
                bindCostTime(holder);
                break;
            case TYPE_ZUO_DA_FEN_XI:
                bindZuoDaFenXi(holder);
                break;
            case TYPE_DA_AN_JIE_XI:
                bindAnalysisHolder(holder);
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        // getItemViewType only returns the three handled types, so one case always assigns a
        // holder. Layouts are inflated with attachToRoot false because RecyclerView attaches item
        // views itself.
        RecyclerView.ViewHolder holder = null;

        switch (type) {
            case TYPE_COST_TIME:
                View costTimeView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.exercise_itemview_cost_time,
                        viewGroup, false);
                holder = new CostTimeVH(costTimeView);
                break;
            case TYPE_ZUO_DA_FEN_XI:
                View zuoDaFenXi = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.exercise_itemview_zuo_da_fen_xi,
                        viewGroup, false);
                holder = new ZuoDaFenXiVH(zuoDaFenXi);
                break;
            case TYPE_DA_AN_JIE_XI:
                View daAnJieXi = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.exercise_itemview_da_an_jie_xi,
                        viewGroup, false);
                holder = new DaAnJieXiVH(daAnJieXi);
                break;
        }

        return holder;
    }

    /**
     * Fills the time and score row. The score source is chosen in a fixed order: intelligent
     * grading, then homework correction, then AI correction, then manual correction, and otherwise
     * a hyphen. The first branch whose entry condition holds decides the text, even if its data
     * later turns out empty.
     */
    public final void bindCostTime(RecyclerView.ViewHolder holder) {
        final CostTimeVH vh = (CostTimeVH) holder;
        vh.leftLine.setImageResource(R.mipmap.ic_blue_devideline_left);
        vh.rightLine.setImageResource(R.mipmap.ic_blue_devideline_right);
        vh.titleText.setTextSize(FontSizeUtils.getFontSize());
        // The duration goes through Long.valueOf and DateUtils.formatDurationMinutesText. Like the
        // other texts in this row, it uses the font size from FontSizeUtils.
        vh.costTimeText.setText(DateUtils.formatDurationMinutesText(Long.valueOf(paperDetail.getDuration())));
        vh.costTimeText.setTextSize(FontSizeUtils.getFontSize());

        int ai_show_correction = paperDetail.getIip_show_ai_correct();
        int manual_show_correction = paperDetail.getIip_show_manual_correct();
        int has_score_point = paperDetail.getHas_score_point();
        String score = "";
        // Intelligent grading applies when pigai_status is exactly "1" and intell_pigai is
        // non-empty; bindZuoDaFenXi and bindPigaiReference use the same test. A score of "12.5" is
        // shown as is, while empty, "0", "0.0" or "0.00" become an em dash.
        if (TextUtils.equals("1", paperDetail.getPigai_status()) && !TextUtils.isEmpty(paperDetail.getIntell_pigai())) {
            score = paperDetail.getUserScore();
            if (TextUtils.isEmpty(score) || TextUtils.equals("0.00", score) || TextUtils.equals("0", score) || TextUtils.equals("0.0", score)) {
                vh.userScoreText.setText("—");
            } else {
                vh.userScoreText.setText(score);
            }

        } else if (!TextUtils.isEmpty(homeworkId)) {

            // In homework mode only a non-zero correct_score is shown. A correct_score of 8 shows
            // "8". A score of 0 shows an em dash whether or not has_score_point is set, and a
            // missing homework_correct also shows an em dash.
            HomeworkCorrectBean homework_correct = paperDetail.getHomework_correct();
            if (null != homework_correct) {
                int correct_score = homework_correct.getCorrect_score();
                if (has_score_point == 0 && correct_score == 0) {
                    vh.userScoreText.setText("—");
                } else {
                    if (correct_score != 0) {
                        vh.userScoreText.setText(String.valueOf(correct_score));
                    } else {
                        vh.userScoreText.setText("—");
                    }
                }
            } else {
                vh.userScoreText.setText("—");
            }
        } else if (ai_show_correction == 1) {
            // In AI mode the AI score appears only when allow_ai_correct equals aiAllowedValue. An
            // allowed but empty score shows a plain hyphen, while a disallowed or missing AI
            // record shows an em dash.
            AiCorrectListBean ai_correct_list = paperDetail.getAi_correct_list();
            if (ai_correct_list != null) {
                int allow_ai_correct = ai_correct_list.getAllow_ai_correct();
                String ai_user_score = ai_correct_list.getAi_user_score();
                if (allow_ai_correct == aiAllowedValue) {
                    if (!TextUtils.isEmpty(ai_user_score)) {
                        vh.userScoreText.setText(ai_user_score);
                    } else {
                        vh.userScoreText.setText("-");
                    }
                } else {
                    vh.userScoreText.setText("—");
                }
            } else {
                vh.userScoreText.setText("—");
            }
        } else if (manual_show_correction == 1) {
            // In manual mode, has_score_point and manual_set_score both at 0 give an em dash.
            // Otherwise the text is question_score from manual_correct_content, or a hyphen when
            // that is empty. When the list or its content is null, no text is set and the view
            // keeps whatever an earlier bind left.
            ManualCorrectListBean manual_correct_list = paperDetail.getManual_correct_list();

            if (manual_correct_list != null) {
                int manual_set_score = manual_correct_list.getManual_set_score();
                String manual_user_score = "";//来自 manual_correct_content 里的question_score
                ManualCorrectContentBean manual_correct_content = manual_correct_list.getManual_correct_content();
                if (manual_correct_content != null) {

                    manual_user_score = manual_correct_content.getQuestion_score();
                    if (has_score_point == 0 && manual_set_score == 0) {
                        vh.userScoreText.setText("—");
                    } else {
                        if (!TextUtils.isEmpty(manual_user_score)) {
                            vh.userScoreText.setText(manual_user_score);
                        } else {
                            vh.userScoreText.setText("-");
                        }
                    }
                }
            }

        } else {
            // Reached when none of the four grading sources applies.
            vh.userScoreText.setText("-");
        }
        // The score color follows the current skin's main color resource from UserSession. The
        // total line formats paperDetail.getScore() through a string resource.
        vh.userScoreText.setTextColor(holder.itemView.getContext().getResources().getColor(UserSession.getSkinMainColor()));
        vh.userScoreText.setTextSize(FontSizeUtils.getFontSize());
        vh.scoreText.setText(holder.itemView.getContext().getString(R.string.exercise_shenlun_analysis_total_score, String.valueOf(paperDetail.getScore())));
        vh.scoreText.setTextSize(FontSizeUtils.getFontSize());
    }


    /**
     * The seven reference sections depend on iip_show_explain being 1, and analysisRoot is hidden
     * otherwise. The note, Q&A and knowledge-extension sections sit outside that check, so they
     * are bound in every case.
     */
    public final void bindAnalysisHolder(RecyclerView.ViewHolder holder) {
        int iip_show_explain = paperDetail.getIip_show_explain();
        DaAnJieXiVH vh = (DaAnJieXiVH) holder;
        vh.analysisRoot.setVisibility(iip_show_explain == 1 ? View.VISIBLE : View.GONE);
        if (iip_show_explain == 1) {
            bindCorrectAnswer(vh);//参考答案
            bindPigaiReference(vh);//参考智能批改
            bindExplanation(vh);//参考解析
            bindThinkingHint(vh);//思路点拨
            bindKnowledgeList(vh);//相关知识点
            bindStemSource(vh);//段落来源
            bindQuestionSource(vh);//试题来源
        }

        bindNoteSection(vh);
        bindAskQuestions(vh);//发表答疑数据
        bindKnowledgeExpand(vh);
    }

    /**
     * 知识拓展
     *
     * @param vh
     */
    public final void bindKnowledgeExpand(DaAnJieXiVH vh) {
        // The content text follows the global font size. The section shows only when
        // knowledge_expand is non-empty, and bindData also receives the question number.
        vh.knowledgeExpandView.setContentTextSize(FontSizeUtils.getFontSize());
        // Visibility follows the knowledge_expand content.
        if (TextUtils.isEmpty(paperDetail.getKnowledge_expand())) {
            vh.knowledgeExpandView.setVisibility(View.GONE);
        } else {
            vh.knowledgeExpandView.setVisibility(View.VISIBLE);
            vh.knowledgeExpandView.bindData(paperDetail.getKnowledge_expand(), paperDetail.getQuestion_number());
        }
    }

    public final void bindKnowledgeList(DaAnJieXiVH vh) {
        // A non-null, non-empty knowledge list is handed to the knowledge view, and a null or
        // empty one hides it. The non-empty branch does not set visibility itself.
        List<KnowledgeListBean> knowledgeList = paperDetail.getKnowledgeList();
        if (knowledgeList != null && !knowledgeList.isEmpty()) {
            DaAnJieXiVH.getKnowledgeView(vh).bindKnowledgeList(knowledgeList);
        } else {
            DaAnJieXiVH.getKnowledgeView(vh).setVisibility(View.GONE);
        }
    }

    /**
     * 笔记
     */
    public final void bindNoteSection(final DaAnJieXiVH vh) {
        // The note view is made visible on every bind. Its question id is set before bindNote, so
        // the view is tied to this question when it shows the stored note text and images.
        DaAnJieXiVH.getAddNoteView(vh).setVisibility(View.VISIBLE);
        DaAnJieXiVH.getAddNoteView(vh).setQuestionId(paperDetail.getQuestion_id());
        DaAnJieXiVH.getAddNoteView(vh).bindNote(paperDetail.getNote(), paperDetail.getImages());
    }

    /**
     * 初始化答疑列表的空布局
     */
    public final void initEmptyView() {
        // Inflated with a null parent, so it gets no layout params from a container. The single
        // instance is reused on every bind of the Q&A list.
        emptyView = View.inflate(fragment.getContext(), R.layout.exercise_layout_question_answer_empty, null);
    }

    /**
     * 发表答疑数据
     *
     * @param vh
     */
    public final void bindAskQuestions(DaAnJieXiVH vh) {
        // Every branch of this visibility logic sets askLayout to GONE. When origin is not 3 and
        // either homeworkId is empty or viewerRole is 0, the method returns before building the
        // list; otherwise it goes on to fill the hidden list. Exceptions thrown in this block are
        // printed and binding continues.
        try {
            if (UserSession.getOrigin() == 3) {
                if (viewerRole != 0) {
                    vh.askLayout.setVisibility(View.GONE);
                } else {
                    vh.askLayout.setVisibility(View.GONE);
                }
            } else {
                if (TextUtils.isEmpty(homeworkId) || viewerRole == 0) {
                    vh.askLayout.setVisibility(View.GONE);
                    return;
                }
                vh.askLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The raw message list is flattened through ExerciseUtils.flattenMessages, seeded with a
        // new empty list. The returned list is what the adapter shows.
        List<MsgListBean> msg_list = paperDetail.getMsg_list();
        List<MsgListBean> finalList = new ArrayList<>();
        finalList = ExerciseUtils.flattenMessages(msg_list, finalList);

        // Each bind creates a new layout manager and a new ExerciseAskQuestionAdapter, replacing
        // any set by an earlier bind of this holder.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(fragment.getContext());
        DaAnJieXiVH.getAskRecycler(vh).setLayoutManager(linearLayoutManager);
        final ExerciseAskQuestionAdapter adapter = new ExerciseAskQuestionAdapter(R.layout.exercise_layout_ask_item, finalList);
        DaAnJieXiVH.getAskRecycler(vh).setAdapter(adapter);
        // An empty result gets the shared emptyView; otherwise the adapter is told to redraw its
        // data.
        if (ListUtils.isEmptyList(finalList)) {
            adapter.setEmptyView(emptyView);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Paragraph source. With manual correction on, it needs a non-zero viewerRole,
     * iip_show_explain 1 and a non-empty stem_source; any failure hides the section and returns
     * before loading. With manual correction off, the same checks set visibility but there is no
     * early return. The text below is then loaded even while the root is hidden.
     */
    public final void bindStemSource(final DaAnJieXiVH vh) {
        int iip_show_manual_correct = paperDetail.getIip_show_manual_correct();
        int iip_show_explain = paperDetail.getIip_show_explain();

        if (iip_show_manual_correct == 1) {
            if (viewerRole != 0) {
                if (iip_show_explain == 1) {
                    if (!TextUtils.isEmpty(paperDetail.getStem_source())) {
                        vh.paragraphSourceRoot.setVisibility(View.VISIBLE);
                    } else {
                        vh.paragraphSourceRoot.setVisibility(View.GONE);
                        return;
                    }
                } else {
                    vh.paragraphSourceRoot.setVisibility(View.GONE);
                    return;
                }
            } else {
                vh.paragraphSourceRoot.setVisibility(View.GONE);
                return;
            }
        } else {
            if (iip_show_explain == 1) {
                if (!TextUtils.isEmpty(paperDetail.getStem_source())) {
                    vh.paragraphSourceRoot.setVisibility(View.VISIBLE);
                } else {
                    vh.paragraphSourceRoot.setVisibility(View.GONE);
                }
            } else {
                vh.paragraphSourceRoot.setVisibility(View.GONE);
            }
        }

        // The stem source is rendered as rich text with previewable images. The body is made
        // visible, so the section starts expanded and has no collapse handler.
        RichTextImageUtils.loadImageWithPreview(vh.itemView.getContext(), paperDetail.getStem_source(), vh.paragraphSourceText, getQuestionNumber());
        vh.paragraphSourceText.setTextSize(FontSizeUtils.getFontSize());
        vh.paragraphSourceTitle.setTextSize(FontSizeUtils.getFontSize());
        vh.paragraphSourceContent.setVisibility(View.VISIBLE);
    }

    public final void bindQuestionSource(final DaAnJieXiVH vh) {


        // Shown only for a non-zero viewerRole with a non-empty question source string. Since that
        // string was just checked, the title layout is made visible in this branch. The body
        // starts expanded, with no collapse handler.
        if (viewerRole != 0 && !TextUtils.isEmpty(paperDetail.getQuestionSourceStr())) {
            vh.questionSourceRoot.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(paperDetail.getQuestionSourceStr())) {
                vh.questionSourceTitleLayout.setVisibility(View.VISIBLE);
            } else {
                vh.questionSourceTitleLayout.setVisibility(View.GONE);
            }
            RichTextImageUtils.loadImageWithPreview(vh.itemView.getContext(), paperDetail.getQuestionSourceStr(), vh.questionSourceText, getQuestionNumber());
            vh.questionSourceText.setTextSize(FontSizeUtils.getFontSize());
            vh.questionSourceTitle.setTextSize(FontSizeUtils.getFontSize());
            vh.questionSourceContent.setVisibility(View.VISIBLE);

        } else {
            vh.questionSourceRoot.setVisibility(View.GONE);
        }
    }

    /**
     * Reference answer, gated the same way as bindStemSource but keyed on iip_answer_show and
     * correct_answer. Under manual correction it returns early when hidden; without it, the
     * content still loads after the section is hidden.
     */
    public final void bindCorrectAnswer(final DaAnJieXiVH vh) {
        int iip_show_manual_correct = paperDetail.getIip_show_manual_correct();
        int iip_answer_show = paperDetail.getIip_answer_show();

        if (iip_show_manual_correct == 1) {
            if (viewerRole != 0) {

                if (iip_answer_show == 1) {
                    if (!TextUtils.isEmpty(paperDetail.getCorrect_answer())) {
                        vh.answersRoot.setVisibility(View.VISIBLE);
                    } else {
                        vh.answersRoot.setVisibility(View.GONE);
                        return;
                    }
                } else {
                    vh.answersRoot.setVisibility(View.GONE);
                    return;
                }
            } else {
                vh.answersRoot.setVisibility(View.GONE);
                return;
            }
        } else {
            if (iip_answer_show == 1) {
                if (!TextUtils.isEmpty(paperDetail.getCorrect_answer())) {
                    vh.answersRoot.setVisibility(View.VISIBLE);
                } else {
                    vh.answersRoot.setVisibility(View.GONE);
                }
            } else {
                vh.answersRoot.setVisibility(View.GONE);
            }
        }

        // After loading, the section starts expanded with an upward arrow, and the title row
        // toggles it through toggleReferenceAnswers.
        RichTextImageUtils.loadImageWithPreview(vh.itemView.getContext(), paperDetail.getCorrect_answer(), vh.answersText, getQuestionNumber());
        vh.answersText.setTextSize(FontSizeUtils.getFontSize());
        vh.answersTitle.setTextSize(FontSizeUtils.getFontSize());
        vh.answersArrow.setImageResource(R.mipmap.ic_arrow_topward);
        vh.answersContent.setVisibility(View.VISIBLE);
        vh.answersTitleLayout.setOnClickListener(view -> toggleReferenceAnswers(vh, view));
    }

    /**
     * 切换参考答案的展示
     *
     * @param vh   holder
     * @param view view
     */
    public static void toggleReferenceAnswers(DaAnJieXiVH vh, View view) {
        // A body that is currently GONE becomes visible with an upward arrow. Any other state,
        // VISIBLE or INVISIBLE, collapses to GONE with a downward arrow. Every toggle in this
        // adapter follows this pattern.
        if (vh.answersContent.getVisibility() == View.GONE) {
            vh.answersArrow.setImageResource(R.mipmap.ic_arrow_topward);
            vh.answersContent.setVisibility(View.VISIBLE);
        } else {
            vh.answersArrow.setImageResource(R.mipmap.ic_arrow_downward);
            vh.answersContent.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the intelligent grading text only under the same pigai_status "1" and non-empty
     * intell_pigai test used elsewhere. The HTML is parsed into styled text.
     */
    public final void bindPigaiReference(final DaAnJieXiVH vh) {
        String pigai_status = paperDetail.getPigai_status();
        String intell_pigai = paperDetail.getIntell_pigai();
        if (TextUtils.equals("1", pigai_status) && !TextUtils.isEmpty(intell_pigai)) {
            vh.pigaiRoot.setVisibility(View.VISIBLE);
            // From API 24 the FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH flag separates paragraphs
            // with a single line break; older releases only offer the one-argument fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                vh.pigaiText.setText(Html.fromHtml(intell_pigai, Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH));
            } else {
                vh.pigaiText.setText(Html.fromHtml(intell_pigai));
            }
        } else {
            vh.pigaiRoot.setVisibility(View.GONE);
        }
        vh.pigaiText.setTextSize(FontSizeUtils.getFontSize());
        vh.pigaiTitle.setTextSize(FontSizeUtils.getFontSize());
        // The body starts expanded with an upward arrow whether or not the section is shown. The
        // listener below toggles it in place.
        vh.pigaiArrow.setImageResource(R.mipmap.ic_arrow_topward);
        vh.pigaiContent.setVisibility(View.VISIBLE);
        vh.pigaiTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

    public final void bindExplanation(final DaAnJieXiVH vh) {
        // Book-homework mode needs all three conditions: a non-empty homeworkId, question type 9,
        // and an origin equal to PaperOrigin.BOOK. Any other combination uses the plain text and
        // file layout further down.
        if (!TextUtils.isEmpty(homeworkId) && paperDetail.getType() == 9 && paperOrigin == PaperOrigin.BOOK.getValue()) {

            // The container layout is used only when workConfig exists and its analysis_show
            // setting contains "2". Otherwise the whole explanation section is hidden.
            if (null != workConfig && workConfig.getAnalysis_show() != null && workConfig.getAnalysis_show().contains(String.valueOf(FLAG_TWO))) {
                vh.analysisText.setVisibility(View.GONE);
                vh.analysisFileLayout.setVisibility(View.GONE);
                vh.referenceContainer.setVisibility(View.VISIBLE);
                // Cleared first because the holder is reused. Without this, each rebind would
                // append another set of TaskPracticeView children.
                vh.referenceContainer.removeAllViews();
                // explain_level 0 builds one entry from the flat explanation text and files, shown
                // when either is present. Level 1 adds one view per new_explain entry. Any other
                // level hides the section.
                if (paperDetail.getExplain_level() == 0) {
                    if (!TextUtils.isEmpty(paperDetail.getExplanation()) || !ListUtils.isEmptyList(paperDetail.getExplanation_file())) {
                        vh.analysisContentRoot.setVisibility(View.VISIBLE);
                        // A single entry is built with a fixed title, the explanation text, level
                        // 1 and the explanation files as attachments. It is bound with FLAG_TWO,
                        // and this adapter receives its attachment clicks.
                        TaskIdeaReferenceBean bean = new TaskIdeaReferenceBean();
                        bean.setTitle("参考解析");
                        bean.setContent(paperDetail.getExplanation());
                        bean.setLevel(1);
                        bean.setExplain_append(paperDetail.getExplanation_file());
                        TaskPracticeView practiceView = new TaskPracticeView(activity);
                        practiceView.setOnItemClickListener(this);
                        practiceView.bind(bean, FLAG_TWO);
                        vh.referenceContainer.addView(practiceView);
                    } else {
                        vh.analysisContentRoot.setVisibility(View.GONE);
                    }
                } else if (paperDetail.getExplain_level() == 1) {
                    if (paperDetail.getNew_explain() != null && paperDetail.getNew_explain().size() > 0) {
                        vh.analysisContentRoot.setVisibility(View.VISIBLE);
                        List<TaskIdeaReferenceBean> new_explain = paperDetail.getNew_explain();
                        for (TaskIdeaReferenceBean bean : new_explain) {
                            TaskPracticeView practiceView = new TaskPracticeView(activity);
                            practiceView.setOnItemClickListener(this);
                            practiceView.bind(bean, FLAG_TWO);
                            vh.referenceContainer.addView(practiceView);
                        }
                    } else {
                        vh.analysisContentRoot.setVisibility(View.GONE);
                    }
                } else {
                    vh.analysisContentRoot.setVisibility(View.GONE);
                }
            } else {
                vh.analysisContentRoot.setVisibility(View.GONE);
            }
        } else {
            // Plain mode swaps the layouts: the text and file views are shown and the container is
            // hidden. This undoes whatever book mode may have left on a reused holder.
            vh.analysisText.setVisibility(View.VISIBLE);
            vh.analysisFileLayout.setVisibility(View.VISIBLE);
            vh.referenceContainer.setVisibility(View.GONE);

            int iip_show_manual_correct = paperDetail.getIip_show_manual_correct();
            int iip_analysis_show = paperDetail.getIip_analysis_show();

            // Under manual correction the section needs a non-zero viewerRole, iip_analysis_show 1
            // and a non-empty explanation, and it returns early otherwise. Without manual
            // correction it needs only the last two and continues even when hidden. In this mode,
            // files alone do not make the section visible.
            if (iip_show_manual_correct == 1) {
                if (viewerRole != 0 && iip_analysis_show == 1 && !TextUtils.isEmpty(paperDetail.getExplanation())) {
                    vh.analysisContentRoot.setVisibility(View.VISIBLE);
                } else {
                    vh.analysisContentRoot.setVisibility(View.GONE);
                    return;
                }
            } else {
                if (iip_analysis_show == 1 && !TextUtils.isEmpty(paperDetail.getExplanation())) {
                    vh.analysisContentRoot.setVisibility(View.VISIBLE);
                } else {
                    vh.analysisContentRoot.setVisibility(View.GONE);
                }
            }
            // The explanation text is rendered with image preview. Attachments appear in
            // analysisFileLayout only when the file list is non-empty.
            RichTextImageUtils.loadImageWithPreview(vh.itemView.getContext(), paperDetail.getExplanation(), vh.analysisText, getQuestionNumber());
            List<AccessoriesFileBean> explanation_files = paperDetail.getExplanation_file();
            if (!ListUtils.isEmptyList(explanation_files)) {
                vh.analysisFileLayout.setVisibility(View.VISIBLE);
                vh.analysisFileLayout.setFiles(explanation_files, fragment.getActivity());
            } else {
                vh.analysisFileLayout.setVisibility(View.GONE);
            }
        }

        // Both modes end here unless the early return above was taken. Unlike the reference answer
        // and grading sections, the explanation starts collapsed with a downward arrow.
        vh.analysisText.setTextSize(FontSizeUtils.getFontSize());
        vh.analysisTitle.setTextSize(FontSizeUtils.getFontSize());
        vh.analysisArrow.setImageResource(R.mipmap.ic_arrow_downward);
        vh.analysisContent.setVisibility(View.GONE);

        vh.analysisTitleLayout.setOnClickListener(view -> toggleAnalysisContent(vh, view));
    }

    /**
     * 思路点拨
     *
     * @param vh
     */
    public final void bindThinkingHint(final DaAnJieXiVH vh) {

        // Mirrors bindExplanation for the thinking hint. Book-homework mode with thinking_show
        // containing "2" fills ideaContainer, bound with FLAG_ONE. step_level 0 gives one entry
        // from the tip text and files, and step_level 1 gives one view per new_step_explain entry.
        if (!TextUtils.isEmpty(homeworkId) && paperDetail.getType() == 9
                && paperOrigin == PaperOrigin.BOOK.getValue()) {

            if (null != workConfig && workConfig.getThinking_show() != null && workConfig.getThinking_show().contains(String.valueOf(FLAG_TWO))) {

                vh.hintText.setVisibility(View.GONE);
                vh.tipFileLayout.setVisibility(View.GONE);
                vh.ideaContainer.setVisibility(View.VISIBLE);
                // Cleared before refilling so that a reused holder does not accumulate hint views.
                vh.ideaContainer.removeAllViews();
                if (paperDetail.getStep_level() == 0) {

                    if (!TextUtils.isEmpty(paperDetail.getTipStr()) || !ListUtils.isEmptyList(paperDetail.getTip_file())) {
                        vh.hintRoot.setVisibility(View.VISIBLE);
                        TaskIdeaReferenceBean bean = new TaskIdeaReferenceBean();
                        bean.setTitle("思路点拨");
                        bean.setContent(paperDetail.getTipStr());
                        bean.setLevel(1);
                        bean.setExplain_append(paperDetail.getTip_file());
                        TaskPracticeView practiceView = new TaskPracticeView(activity);
                        practiceView.setOnItemClickListener(this);
                        practiceView.bind(bean, FLAG_ONE);
                        vh.ideaContainer.addView(practiceView);
                    } else {
                        vh.hintRoot.setVisibility(View.GONE);
                    }
                } else if (paperDetail.getStep_level() == 1) {
                    if (paperDetail.getNew_step_explain() != null && paperDetail.getNew_step_explain().size() > 0) {
                        vh.hintRoot.setVisibility(View.VISIBLE);

                        List<TaskIdeaReferenceBean> new_step_explains = paperDetail.getNew_step_explain();
                        for (TaskIdeaReferenceBean bean : new_step_explains) {
                            TaskPracticeView practiceView = new TaskPracticeView(activity);
                            practiceView.setOnItemClickListener(this);
                            practiceView.bind(bean, FLAG_ONE);
                            vh.ideaContainer.addView(practiceView);
                        }
                    } else {
                        vh.hintRoot.setVisibility(View.GONE);
                    }
                } else {
                    vh.hintRoot.setVisibility(View.GONE);
                }
            } else {
                vh.hintRoot.setVisibility(View.GONE);
            }
        } else {
            // Plain mode shows the hint only for a non-zero viewerRole with iip_thinking_show 1
            // and either tip text or tip files. Unlike the explanation, files alone are enough
            // here. Otherwise it hides the section and returns.
            vh.hintText.setVisibility(View.VISIBLE);
            vh.tipFileLayout.setVisibility(View.VISIBLE);
            vh.ideaContainer.setVisibility(View.GONE);

            List<AccessoriesFileBean> tip_file = paperDetail.getTip_file();

            if (viewerRole != 0 && paperDetail.getIip_thinking_show() == 1 && (!TextUtils.isEmpty(paperDetail.getTipStr())
                    || !ListUtils.isEmptyList(tip_file))) {
                vh.hintRoot.setVisibility(View.VISIBLE);
            } else {
                vh.hintRoot.setVisibility(View.GONE);
                return;
            }

            RichTextImageUtils.loadImageWithPreview(vh.itemView.getContext(), paperDetail.getTipStr(), vh.hintText, getQuestionNumber());

            if (!ListUtils.isEmptyList(tip_file)) {
                vh.tipFileLayout.setVisibility(View.VISIBLE);
                vh.tipFileLayout.setFiles(tip_file, fragment.getActivity());
            } else {
                vh.tipFileLayout.setVisibility(View.GONE);
            }

        }

        // Skipped after the early return above. The arrow is reset downward, but hintContent's
        // visibility is not set here, so the body keeps whatever the layout or an earlier toggle
        // left. The title row toggles it.
        vh.hintText.setTextSize(FontSizeUtils.getFontSize());
        vh.hintTitle.setTextSize(FontSizeUtils.getFontSize());
        vh.hintArrow.setImageResource(R.mipmap.ic_arrow_downward);
        vh.hintTitleLayout.setOnClickListener(view -> toggleAnswerHintContent(vh, view));
    }

    /**
     * 切换·答案解析·的展示
     *
     * @param vh
     * @param view
     */
    public static void toggleAnalysisContent(DaAnJieXiVH vh, View view) {
        // Expands or collapses only the explanation body, leaving analysisContentRoot and the
        // title untouched.
        if (vh.analysisContent.getVisibility() == View.GONE) {
            vh.analysisArrow.setImageResource(R.mipmap.ic_arrow_topward);
            vh.analysisContent.setVisibility(View.VISIBLE);
        } else {
            vh.analysisArrow.setImageResource(R.mipmap.ic_arrow_downward);
            vh.analysisContent.setVisibility(View.GONE);
        }
    }

    /**
     * 切换·思路点拨·的展示
     *
     * @param vh
     * @param view
     */
    public static void toggleAnswerHintContent(DaAnJieXiVH vh, View view) {

        // Works on hintContent alone; whether the hint root shows at all is decided in
        // bindThinkingHint.
        if (vh.hintContent.getVisibility() == View.GONE) {
            vh.hintArrow.setImageResource(R.mipmap.ic_arrow_topward);
            vh.hintContent.setVisibility(View.VISIBLE);
        } else {
            vh.hintArrow.setImageResource(R.mipmap.ic_arrow_downward);
            vh.hintContent.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the second row, always starting with the user's answer. When intelligent grading is
     * present (pigai_status "1" and non-empty intell_pigai), every feedback section of this row is
     * hidden. Under that same condition bindPigaiReference shows the grading text in the third
     * row.
     */
    public final void bindZuoDaFenXi(RecyclerView.ViewHolder holder) {
        String pigai_status = paperDetail.getPigai_status();
        String intell_pigai = paperDetail.getIntell_pigai();
        ZuoDaFenXiVH vh = (ZuoDaFenXiVH) holder;
        bindUserAnswer(vh);//我的作答
        if (TextUtils.equals("1", pigai_status) && !TextUtils.isEmpty(intell_pigai)) {
            ZuoDaFenXiVH.getVideoAnalysisView(vh).setVisibility(View.GONE);
            vh.teacherCorrectRoot.setVisibility(View.GONE);
            vh.answerCardCorrectionLayout.setVisibility(View.GONE);
            vh.videoAnswerRoot.setVisibility(View.GONE);
            vh.videoCorrectRoot.setVisibility(View.GONE);
            vh.evaluationRoot.setVisibility(View.GONE);
            vh.meritRoot.setVisibility(View.GONE);
            vh.issueRoot.setVisibility(View.GONE);
            vh.diagnoseRoot.setVisibility(View.GONE);
            vh.adviceRoot.setVisibility(View.GONE);
            vh.teacherCommentRoot.setVisibility(View.GONE);

        } else {
            // The video explanation is bound only outside homework. In homework mode this method
            // leaves the video view's visibility as it was.
            if (TextUtils.isEmpty(homeworkId)) {
                bindAnswerVideo(vh);//视频解答
            }
            bindAnswerCanvas(vh);//老师批改
            bindManualCorrectImages(vh);//人工批改图片
            bindUserAnswerVideo(vh);//作答视频
            bindVideoCorrect(vh);//视频批改
            bindOverallEvaluation(vh);//总体评价
            bindStrengthSection(vh);//优点模块
            bindQuestionSection(vh);//问题模块
            bindDiagnoseSection(vh);//问题诊断
            bindAdviceSection(vh);//建议
            bindTeacherComment(vh);//老师评语
        }
    }

    /**
     * 老师评语
     *
     * @param vh
     */
    public final void bindTeacherComment(final ZuoDaFenXiVH vh) {
        // The teacher comment shows for a non-zero viewerRole with a non-empty comment. The icon
        // drawable goes in the first, left-hand slot of setCompoundDrawablesWithIntrinsicBounds
        // and is drawn at its intrinsic size.
        String teacherComment = paperDetail.getTeacher_comment();
        vh.teacherCommentRoot.setVisibility(viewerRole != 0 && !TextUtils.isEmpty(teacherComment) ? View.VISIBLE : View.GONE);
        Drawable right = vh.itemView.getContext().getResources().getDrawable(R.drawable.shape_new_exercise_analysis_item_icon);
        vh.teacherCommentTitle.setCompoundDrawablesWithIntrinsicBounds(right, null, null, null);
        vh.teacherCommentTitle.setTextSize(FontSizeUtils.getFontSize());
        vh.teacherCommentText.setText(teacherComment);
        vh.teacherCommentText.setTextSize(FontSizeUtils.getFontSize());
        // The anonymous listener toggles only the comment body. It captures this bind's holder,
        // and a rebind replaces the listener.
        vh.teacherCommentTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (vh.teacherCommentContent.getVisibility() == View.GONE) {
                    vh.teacherCommentArrow.setImageResource(R.mipmap.ic_arrow_topward);
                    vh.teacherCommentContent.setVisibility(View.VISIBLE);
                } else {
                    vh.teacherCommentArrow.setImageResource(R.mipmap.ic_arrow_downward);
                    vh.teacherCommentContent.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 老师批改
     *
     * @param vh
     */
    public final void bindAnswerCanvas(final ZuoDaFenXiVH vh) {
        // A zero viewerRole hides the teacher correction. Otherwise the root is first made visible
        // and then narrowed. It needs manual correction on, a homework_correct record, and at
        // least one of a remark, attachments or canvas images.
        if (viewerRole != 0) {
            vh.teacherCorrectRoot.setVisibility(View.VISIBLE);
            int iip_show_manual_correct = paperDetail.getIip_show_manual_correct();
            if (iip_show_manual_correct == 1) {
                HomeworkCorrectBean homeworkCorrectBean = paperDetail.getHomework_correct();
                if (null != homeworkCorrectBean) {
                    List<AccessoriesFileBean> appendant = homeworkCorrectBean.getAppendant();
                    List<AccessoriesFileBean> canvasInfo = homeworkCorrectBean.getCanvasInfo();
                    String remark = homeworkCorrectBean.getRemark();
                    if (TextUtils.isEmpty(remark)
                            && ListUtils.isEmptyList(appendant)
                            && ListUtils.isEmptyList(canvasInfo)) {
                        vh.teacherCorrectRoot.setVisibility(View.GONE);
                    } else {
                        vh.teacherCorrectRoot.setVisibility(View.VISIBLE);
                    }

                    // The remark is loaded even when all three parts are empty and the section is
                    // hidden.
                    RichTextImageUtils.loadImage(fragment.getContext(), remark, vh.teacherCorrectText);
                    if (!ListUtils.isEmptyList(canvasInfo)) {
                        vh.canvasRecycler.setVisibility(View.VISIBLE);
                        // Canvas images scroll horizontally, and the PagerSnapHelper below settles
                        // on one page at a time.
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(vh.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
                        vh.canvasRecycler.setLayoutManager(linearLayoutManager);
                        SnapHelper snap = new PagerSnapHelper();
                        // SnapHelper.attachToRecyclerView throws IllegalStateException when the
                        // RecyclerView already has a fling listener, and the helper from an
                        // earlier bind leaves one behind. Clearing it first lets a rebind attach a
                        // fresh helper.
                        vh.canvasRecycler.setOnFlingListener(null);
                        snap.attachToRecyclerView(vh.canvasRecycler);
                        // The pager adapter uses the host fragment's child fragment manager.
                        AnalysisHorizontalListAdapter adapter = new AnalysisHorizontalListAdapter(R.layout.fragment_accessories, canvasInfo, fragment.getChildFragmentManager());
                        vh.canvasRecycler.setAdapter(adapter);
                    } else {
                        vh.canvasRecycler.setVisibility(View.GONE);
                    }
                    if (!ListUtils.isEmptyList(appendant)) {
                        vh.teacherCorrectFileLayout.setVisibility(View.VISIBLE);
                        vh.teacherCorrectFileLayout.setFiles(appendant, fragment.getActivity());
                    } else {
                        vh.teacherCorrectFileLayout.setVisibility(View.GONE);
                    }
                } else {
                    vh.teacherCorrectRoot.setVisibility(View.GONE);
                }
            } else {
                vh.teacherCorrectRoot.setVisibility(View.GONE);
            }
            // The teacher correction body's own visibility is left as is; only the arrow is reset
            // downward and the toggle wired.
            vh.teacherCorrectArrow.setImageResource(R.mipmap.ic_arrow_downward);
            vh.teacherCorrectTitleLayout.setOnClickListener(view -> toggleTeacherCorrectContent(vh, view));
        } else {
            vh.teacherCorrectRoot.setVisibility(View.GONE);
        }
    }

    public static void toggleTeacherCorrectContent(ZuoDaFenXiVH vh, View view) {
        if (vh.teacherCorrectContent.getVisibility() == View.GONE) {
            vh.teacherCorrectArrow.setImageResource(R.mipmap.ic_arrow_topward);
            vh.teacherCorrectContent.setVisibility(View.VISIBLE);
        } else {
            vh.teacherCorrectArrow.setImageResource(R.mipmap.ic_arrow_downward);
            vh.teacherCorrectContent.setVisibility(View.GONE);
        }
    }

    /**
     * Video correction is handled only with manual correction on and a non-zero viewerRole. In any
     * other case this method changes nothing, so the root keeps its earlier visibility and click
     * handler.
     */
    public final void bindVideoCorrect(final ZuoDaFenXiVH vh) {

        int iip_show_manual_correct = paperDetail.getIip_show_manual_correct();
        if (iip_show_manual_correct == 1) {
            if (viewerRole != 0) {
                String correct_path = "";
                ManualCorrectListBean manual_correct_list = paperDetail.getManual_correct_list();
                if (manual_correct_list != null) {
                    String manual_comment_mode = manual_correct_list.getManual_comment_mode();
                    if (!TextUtils.isEmpty(manual_comment_mode)) {
                        // manual_comment_mode is a comma-separated list of integer codes, and a
                        // code 2 anywhere shows the section; for "1,2" the second token matches. A
                        // non-empty mode without 2 leaves visibility unchanged here.
                        String[] s = manual_comment_mode.split(",");
                        for (String s1 : s) {
                            if (2 == Integer.valueOf(s1)) {
                                vh.videoCorrectRoot.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        vh.videoCorrectRoot.setVisibility(View.GONE);
                    }
                    // The video result has the final say. The section stays visible only when the
                    // first entry of correct_video_result is non-empty, so mode "2" with no
                    // recorded video still ends up hidden.
                    ManualCorrectContentBean manual_correct_content = manual_correct_list.getManual_correct_content();
                    if (null != manual_correct_content) {
                        List<String> correct_video_result = manual_correct_content.getCorrect_video_result();
                        if (!ListUtils.isEmptyList(correct_video_result)) {
                            correct_path = correct_video_result.get(0);
                            if (!TextUtils.isEmpty(correct_path)) {
                                vh.videoCorrectRoot.setVisibility(View.VISIBLE);
                            } else {
                                vh.videoCorrectRoot.setVisibility(View.GONE);
                            }
                        } else {
                            vh.videoCorrectRoot.setVisibility(View.GONE);
                        }
                    } else {
                        vh.videoCorrectRoot.setVisibility(View.GONE);
                    }
                } else {
                    vh.videoCorrectRoot.setVisibility(View.GONE);
                }
                // Copied into an effectively final local for the lambda, and left as an empty
                // string when no video was found. The click runs through onCopyClicked and
                // copyText to VideoPlayHelper.playAnalysisUrl.
                String finalCorrect_path = correct_path;
                vh.videoCorrectClickArea.setOnClickListener(view -> ExercisekAnalysisBottomAdapter.this.onCopyClicked(finalCorrect_path, view));
            }
        }
    }

    public final void bindUserAnswerVideo(final ZuoDaFenXiVH vh) {
        // The user's answer video row is shown only when its URL is non-empty. The click handler
        // is set in both cases and plays the URL through copyTextOnClick.
        String user_answer_video = paperDetail.getUser_answer_video();

        if (!TextUtils.isEmpty(user_answer_video)) {
            vh.videoAnswerRoot.setVisibility(View.VISIBLE);
        } else {
            vh.videoAnswerRoot.setVisibility(View.GONE);
        }
        vh.videoAnswerClickArea.setOnClickListener(view -> copyTextOnClick(user_answer_video, view));
    }

    /**
     * Answer-card correction images use the same role and manual-correction guard as
     * bindVideoCorrect; outside that guard the layout is left unchanged. Code 3 in
     * manual_comment_mode shows the layout, and an empty image result list hides it again.
     */
    public final void bindManualCorrectImages(final ZuoDaFenXiVH vh) {
        int iip_show_manual_correct = paperDetail.getIip_show_manual_correct();
        if (iip_show_manual_correct == 1) {
            if (viewerRole != 0) {
                ManualCorrectListBean manual_correct_list = paperDetail.getManual_correct_list();
                if (manual_correct_list != null) {
                    String manual_comment_mode = manual_correct_list.getManual_comment_mode();
                    if (!TextUtils.isEmpty(manual_comment_mode)) {
                        String[] s = manual_comment_mode.split(",");
                        for (String s1 : s) {
                            if (3 == Integer.valueOf(s1)) {
                                vh.answerCardCorrectionLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        vh.answerCardCorrectionLayout.setVisibility(View.GONE);
                    }

                    ManualCorrectContentBean manual_correct_content = manual_correct_list.getManual_correct_content();
                    if (manual_correct_content != null) {
                        List<String> correct_img_result = manual_correct_content.getCorrect_img_result();
                        List<Uri> imgsResult = new ArrayList<>();
                        List<Uri> allImgs = new ArrayList<>();
                        List<String> imgsDesc = new ArrayList<>();
                        if (!ListUtils.isEmptyList(correct_img_result)) {
                            // Each image string is parsed to a Uri and added to both the displayed
                            // list and the full list, with a fixed "1920 * 1200" description.
                            // Three result strings therefore give three entries in each of the
                            // three lists.
                            for (String imgString : correct_img_result) {
                                imgsResult.add(Uri.parse(imgString));
                                allImgs.add(Uri.parse(imgString));
                                imgsDesc.add("1920 * 1200");
                            }
                            vh.answerCardPictures.setData(imgsResult, allImgs, imgsDesc);
                        } else {
                            vh.answerCardCorrectionLayout.setVisibility(View.GONE);

                        }
                    } else {
                        vh.answerCardCorrectionLayout.setVisibility(View.GONE);
                    }
                } else {
                    vh.answerCardCorrectionLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    public final void bindAnswerVideo(final ZuoDaFenXiVH vh) {
        // The video explanation shows when explain_media_ids is non-empty, and the ids are bound
        // together with the activity.
        if (ListUtils.isEmptyList(paperDetail.getExplain_media_ids())) {
            ZuoDaFenXiVH.getVideoAnalysisView(vh).setVisibility(View.GONE);
        } else {
            ZuoDaFenXiVH.getVideoAnalysisView(vh).setVisibility(View.VISIBLE);
            ZuoDaFenXiVH.getVideoAnalysisView(vh).bindData(paperDetail.getExplain_media_ids(), activity);
        }
    }

    /**
     * 建议
     */
    public final void bindAdviceSection(final ZuoDaFenXiVH vh) {

        // Advice section. This row reads answer_explain by position: index 0 holds the user answer
        // parts, 1 the overall evaluation, 2 merits, 3 defects, 4 diagnosis and 5 advice. AI
        // correction takes priority over manual correction, and with both off the section hides.
        int has_score_point = paperDetail.getHas_score_point();
        int is_essay = paperDetail.getIs_essay();
        int ai_correction = paperDetail.getIip_show_ai_correct();
        int manual_correction = paperDetail.getIip_show_manual_correct();

        Drawable right = vh.itemView.getContext().getResources().getDrawable(R.drawable.shape_new_exercise_analysis_item_icon);
        vh.adviceTitle.setCompoundDrawablesWithIntrinsicBounds(right, null, null, null);
        vh.adviceTitle.setTextSize(FontSizeUtils.getFontSize());
        vh.adviceText.setTextSize(FontSizeUtils.getFontSize());

        if (ai_correction == 0 && manual_correction == 0) {
            vh.adviceRoot.setVisibility(View.GONE);
        } else {

            if (ai_correction == 1) {
                List<EMyPaperNoLevelListDataDetail.AnswerExplainBean> answer_explain = paperDetail.answer_explain;
                // The size check must come before get(5): with five entries, size() > 5 fails and
                // the section hides instead of indexing out of range. Entry 5 must also be
                // non-null, have is_show 1 and carry advice content.
                if (!ListUtils.isEmptyList(answer_explain) && answer_explain.size() > 5 && answer_explain.get(5) != null && answer_explain.get(5).getIs_show() == 1) {
                    EMyPaperNoLevelListDataDetail.AnswerExplainBean.CquestionAdviceOntentBean cquestionAdvice_ontent = answer_explain.get(5).getCquestionAdvice_ontent();
                    if (null != cquestionAdvice_ontent) {
                        vh.adviceRoot.setVisibility(View.VISIBLE);
                        String question_advice = cquestionAdvice_ontent.getText();
                        RichTextImageUtils.loadImage(vh.itemView.getContext(), question_advice, vh.adviceText);
                    } else {
                        vh.adviceRoot.setVisibility(View.GONE);
                    }
                } else {
                    vh.adviceRoot.setVisibility(View.GONE);

                }
            } else if (manual_correction == 1) {
                // Manual advice needs a non-zero viewerRole, has_score_point 1 and is_essay 1, and
                // takes question_advice from the first correct_text_result entry. A null manual
                // list or content leaves visibility unchanged.
                if (viewerRole != 0 && has_score_point == 1 && is_essay == 1) {
                    ManualCorrectListBean manual_correct_list = paperDetail.getManual_correct_list();
                    if (null != manual_correct_list) {
                        ManualCorrectContentBean manual_correct_content = manual_correct_list.getManual_correct_content();
                        if (null != manual_correct_content) {
                            List<CorrectTextResultBean> correct_text_result = manual_correct_content.getCorrect_text_result();
                            if (!ListUtils.isEmptyList(correct_text_result)) {
                                vh.adviceRoot.setVisibility(View.VISIBLE);
                                String question_advice = correct_text_result.get(0).getQuestion_advice();
                                RichTextImageUtils.loadImage(vh.itemView.getContext(), question_advice, vh.adviceText);
                            } else {
                                vh.adviceRoot.setVisibility(View.GONE);
                            }
                        }
                    }
                } else {
                    vh.adviceRoot.setVisibility(View.GONE);
                }
            }
        }

        vh.adviceTitleLayout.setOnClickListener(view -> toggleSuggestionContent(vh, view));
    }

    public static void toggleSuggestionContent(ZuoDaFenXiVH vh, View view) {
        if (vh.adviceContent.getVisibility() == View.GONE) {
            vh.adviceArrow.setImageResource(R.mipmap.ic_arrow_topward);
            vh.adviceContent.setVisibility(View.VISIBLE);
        } else {
            vh.adviceArrow.setImageResource(R.mipmap.ic_arrow_downward);
            vh.adviceContent.setVisibility(View.GONE);
        }
    }

    public final void bindDiagnoseSection(final ZuoDaFenXiVH vh) {
        int ai_correction = paperDetail.getIip_show_ai_correct();
        List<EMyPaperNoLevelListDataDetail.AnswerExplainBean> answerExplainBeans = paperDetail.answer_explain;
        // iip_show_ai_correct==1 且 answer_explain 有值且 is_show==1 才展示
        if (ai_correction != 1 || ListUtils.isEmptyList(answerExplainBeans) || answerExplainBeans.size() <= 4 || answerExplainBeans.get(4) == null || answerExplainBeans.get(4).getIs_show() != 1) {
            vh.diagnoseRoot.setVisibility(View.GONE);
            return;
        }

        vh.diagnoseRoot.setVisibility(View.VISIBLE);
        Drawable right = vh.itemView.getContext().getResources().getDrawable(R.drawable.shape_new_exercise_analysis_item_icon);
        vh.diagnoseTitle.setCompoundDrawablesWithIntrinsicBounds(right, null, null, null);
        vh.diagnoseTitle.setTextSize(FontSizeUtils.getFontSize());

        // bindDiagnoseContent reads index 4 without its own size check, so it relies on the guard
        // above.
        bindDiagnoseContent(vh, answerExplainBeans);
        vh.diagnoseTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

    /**
     * Expects answerExplainBeans to hold more than four entries, as bindDiagnoseSection ensures. A
     * null diagnose_content leaves every diagnosis view as it was.
     */
    public final void bindDiagnoseContent(ZuoDaFenXiVH vh, List<EMyPaperNoLevelListDataDetail.AnswerExplainBean> answerExplainBeans) {
        EMyPaperNoLevelListDataDetail.AnswerExplainBean.DiagnoseContentBean diagnose_content = null;
        if (!ListUtils.isEmptyList(answerExplainBeans) && answerExplainBeans.get(4) != null) {
            diagnose_content = answerExplainBeans.get(4).getDiagnose_content();

        }
        if (null!=diagnose_content) {
            String header_text = diagnose_content.getHeader_text();
            // An empty header keeps whatever text the view already holds.
            if (!TextUtils.isEmpty(header_text)) {
                vh.diagnoseHeaderText.setText(header_text);
            }
            // The two label texts take the skin's main color. Missing points and inaccurate points
            // each get a fresh vertical list with a YaoDianAdapter, or their layout is hidden when
            // the list is empty.
            vh.diagnoseDesc2Text.setTextColor(vh.itemView.getContext().getResources().getColor(UserSession.getSkinMainColor()));
            List<EMyPaperNoLevelListDataDetail.AnswerExplainBean.DiagnoseContentBean.MissPointBean> miss_point = diagnose_content.getMiss_point();
            if (!ListUtils.isEmptyList(miss_point)) {
                vh.missingPointLayout.setVisibility(View.VISIBLE);
                vh.missingPointRecycler.setLayoutManager(new LinearLayoutManager(vh.itemView.getContext()));
                ArrayList<YaoDian> mList = new ArrayList<>();
                addYaoDianItems(mList, miss_point);
                YaoDianAdapter adapter = new YaoDianAdapter(mList);
                vh.missingPointRecycler.setAdapter(adapter);
            } else {
                vh.missingPointLayout.setVisibility(View.GONE);
            }
            vh.diagnoseDesc3Text.setTextColor(vh.itemView.getContext().getResources().getColor(UserSession.getSkinMainColor()));
            List<EMyPaperNoLevelListDataDetail.AnswerExplainBean.DiagnoseContentBean.MissPointBean> inaccurate_point = diagnose_content.getInaccurate_point();
            if (!ListUtils.isEmptyList(inaccurate_point)) {

                vh.inaccuratePointLayout.setVisibility(View.VISIBLE);
                vh.inaccuratePointRecycler.setLayoutManager(new LinearLayoutManager(vh.itemView.getContext()));
                ArrayList<YaoDian> mList = new ArrayList<>();
                addYaoDianItems(mList, inaccurate_point);
                YaoDianAdapter adapter = new YaoDianAdapter(mList);

                vh.inaccuratePointRecycler.setAdapter(adapter);
            } else {
                vh.inaccuratePointLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Converts each diagnosis point into a YaoDian, keeping list order; null or empty input adds
     * nothing. The material and explanation flags are true only when the matching text is
     * non-empty, which lets the item view hide absent parts.
     */
    public final void addYaoDianItems(ArrayList<YaoDian> mList, List<EMyPaperNoLevelListDataDetail.AnswerExplainBean.DiagnoseContentBean.MissPointBean> points) {
        if (null != points && points.size() > 0) {
            for (EMyPaperNoLevelListDataDetail.AnswerExplainBean.DiagnoseContentBean.MissPointBean point : points) {
                YaoDian diagnoseYaoDianBean = new YaoDian();
                diagnoseYaoDianBean.setNiDeDaAn(point.getUser_answer());
                diagnoseYaoDianBean.setScore(point.getUser_score());
                diagnoseYaoDianBean.setStandardAnswer(point.getStandard_answer());
                diagnoseYaoDianBean.setStandardScore(point.getStandard_score());

                diagnoseYaoDianBean.setDuiYingCaiLiao(point.getMaterial_content());
                diagnoseYaoDianBean.setDuiYingCaiLiaoShow(!TextUtils.isEmpty(point.getMaterial_content()));

                diagnoseYaoDianBean.setYaoDianJiangJie(point.getMaterial_analysis());
                diagnoseYaoDianBean.setYaoDianJiangJieShow(!TextUtils.isEmpty(point.getMaterial_analysis()));
                mList.add(diagnoseYaoDianBean);
            }
        }
    }

    /**
     * Problems section. The adapter is attached to the recycler before the list is filled, so each
     * branch calls notifyDataSetChanged after adding items.
     */
    public final void bindQuestionSection(final ZuoDaFenXiVH vh) {
        int ai_correction = paperDetail.getIip_show_ai_correct();
        int manual_correction = paperDetail.getIip_show_manual_correct();
        Drawable right = vh.itemView.getContext().getResources().getDrawable(R.drawable.shape_new_exercise_analysis_item_icon);

        vh.issueTitle.setCompoundDrawablesWithIntrinsicBounds(right, null, null, null);
        vh.issueTitle.setTextSize(FontSizeUtils.getFontSize());

        if (ai_correction == 0 && manual_correction == 0) {
            vh.issueRoot.setVisibility(View.GONE);
        } else {
            ArrayList<WenTi> wenTis = new ArrayList<>();

            final WenTiAdapter adapter = new WenTiAdapter(wenTis);
            vh.issueRecycler.setLayoutManager(new LinearLayoutManager(vh.itemView.getContext()));
            vh.issueRecycler.setAdapter(adapter);
            // The AI branch reads entry 3, turning each defect_content item into one WenTi with
            // part_name as title and its list as content. Unlike the advice and merit sections,
            // the manual branch here does not require has_score_point or is_essay.
            if (ai_correction == 1) {
                EMyPaperNoLevelListDataDetail.AnswerExplainBean answerExplainBean = null;
                List<EMyPaperNoLevelListDataDetail.AnswerExplainBean> answer_explain = paperDetail.answer_explain;
                if (!ListUtils.isEmptyList(answer_explain) && answer_explain.size() > 3) {
                    answerExplainBean = answer_explain.get(3);
                    if (null != answerExplainBean && answerExplainBean.getIs_show() == 1) {
                        List<EMyPaperNoLevelListDataDetail.AnswerExplainBean.DefectContentBean> defect_content = answerExplainBean.getDefect_content();
                        if (!ListUtils.isEmptyList(defect_content)) {
                            vh.issueRoot.setVisibility(View.VISIBLE);

                            for (EMyPaperNoLevelListDataDetail.AnswerExplainBean.DefectContentBean defectContentBean : defect_content) {
                                WenTi wenTi = new WenTi();
                                wenTi.setTitle(defectContentBean.getPart_name());
                                wenTi.setContent(defectContentBean.getList());
                                wenTis.add(wenTi);
                            }
                        } else {
                            vh.issueRoot.setVisibility(View.GONE);
                        }
                    } else {
                        vh.issueRoot.setVisibility(View.GONE);
                    }
                    // Reached whenever entry 3 exists, even if nothing was added, so a hidden
                    // section's list is redrawn empty.
                    adapter.notifyDataSetChanged();
                } else {
                    vh.issueRoot.setVisibility(View.GONE);
                }
            } else if (manual_correction == 1) {
                ManualCorrectListBean manual_correct_list = paperDetail.getManual_correct_list();

                if (viewerRole != 0 && null != manual_correct_list) {
                    ManualCorrectContentBean manual_correct_content = manual_correct_list.getManual_correct_content();
                    if (null != manual_correct_content) {
                        List<CorrectTextResultBean> correct_text_result = manual_correct_content.getCorrect_text_result();
                        // The manual branch shows one untitled item holding question_issue from
                        // the first text result, and hides the section when that text is empty.
                        if (!ListUtils.isEmptyList(correct_text_result)) {
                            vh.issueRoot.setVisibility(View.VISIBLE);
                            String question_issue = correct_text_result.get(0).getQuestion_issue();
                            if (!TextUtils.isEmpty(question_issue)) {
                                WenTi wenTi = new WenTi();
                                wenTi.setContent(question_issue);
                                wenTis.add(wenTi);
                                adapter.notifyDataSetChanged();
                            } else {
                                vh.issueRoot.setVisibility(View.GONE);
                            }
                        } else {
                            vh.issueRoot.setVisibility(View.GONE);
                        }
                    } else {
                        vh.issueRoot.setVisibility(View.GONE);
                    }
                } else {
                    vh.issueRoot.setVisibility(View.GONE);
                }
            }
        }
        vh.issueTitleLayout.setOnClickListener(view -> toggleQuestionContent(vh, view));
    }

    public static void toggleQuestionContent(ZuoDaFenXiVH vh, View view) {
        if (vh.issueContent.getVisibility() == View.GONE) {
            vh.issueArrow.setImageResource(R.mipmap.ic_arrow_topward);
            vh.issueContent.setVisibility(View.VISIBLE);
        } else {
            vh.issueArrow.setImageResource(R.mipmap.ic_arrow_downward);
            vh.issueContent.setVisibility(View.GONE);
        }
    }

    /**
     * Merits section, shaped like the problems section but reading entry 2 (merit_content) in AI
     * mode.
     */
    public final void bindStrengthSection(final ZuoDaFenXiVH vh) {
        int has_score_point = paperDetail.getHas_score_point();
        int is_essay = paperDetail.getIs_essay();
        int ai_correction = paperDetail.getIip_show_ai_correct();
        int manual_correction = paperDetail.getIip_show_manual_correct();

        Drawable right = vh.itemView.getContext().getResources().getDrawable(R.drawable.shape_new_exercise_analysis_item_icon);
        vh.meritTitle.setCompoundDrawablesWithIntrinsicBounds(right, null, null, null);
        vh.meritTitle.setTextSize(FontSizeUtils.getFontSize());

        if (ai_correction == 0 && manual_correction == 0) {
            vh.meritRoot.setVisibility(View.GONE);
        } else {
            ArrayList<YouDian> youDians = new ArrayList<>();
            final YouDianAdapter adapter = new YouDianAdapter(youDians);
            vh.meritRecycler.setLayoutManager(new LinearLayoutManager(vh.itemView.getContext()));
            vh.meritRecycler.setAdapter(adapter);
            if (ai_correction == 1) {
                EMyPaperNoLevelListDataDetail.AnswerExplainBean answerExplainBean = null;
                List<EMyPaperNoLevelListDataDetail.AnswerExplainBean> answer_explain = paperDetail.answer_explain;
                if (!ListUtils.isEmptyList(answer_explain) && answer_explain.size() > 2) {

                    answerExplainBean = answer_explain.get(2);
                    if (null != answerExplainBean && answer_explain.get(2).getIs_show() == 1) {

                        List<EMyPaperNoLevelListDataDetail.AnswerExplainBean.MeritContentBean> merit_contents = answerExplainBean.getMerit_content();
                        if (!ListUtils.isEmptyList(merit_contents)) {

                            vh.meritRoot.setVisibility(View.VISIBLE);

                            for (EMyPaperNoLevelListDataDetail.AnswerExplainBean.MeritContentBean merit_content : merit_contents) {

                                YouDian youDian = new YouDian();
                                youDian.setTitle(merit_content.getPart_name());
                                youDian.setContent(merit_content.getList());
                                youDians.add(youDian);

                            }
                        } else {
                            vh.meritRoot.setVisibility(View.GONE);
                        }
                    } else {
                        vh.meritRoot.setVisibility(View.GONE);

                    }
                    adapter.notifyDataSetChanged();
                } else {
                    vh.meritRoot.setVisibility(View.GONE);

                }


            } else if (manual_correction == 1) {
                // Manual merits need a non-zero viewerRole, has_score_point 1 and is_essay 1.
                // Unlike the problems branch, question_merit from the first text result is added
                // even when empty.
                if (viewerRole != 0 && has_score_point == 1 && is_essay == 1) {
                    ManualCorrectListBean manual_correct_list = paperDetail.getManual_correct_list();
                    if (null != manual_correct_list) {
                        ManualCorrectContentBean manual_correct_content = manual_correct_list.getManual_correct_content();
                        if (null != manual_correct_content) {
                            List<CorrectTextResultBean> correct_text_result = manual_correct_content.getCorrect_text_result();
                            if (!ListUtils.isEmptyList(correct_text_result)) {
                                vh.meritRoot.setVisibility(View.VISIBLE);
                                String question_merit = correct_text_result.get(0).getQuestion_merit();
                                YouDian youDian = new YouDian();
                                youDian.setContent(question_merit);
                                youDians.add(youDian);
                                adapter.notifyDataSetChanged();
                            } else {
                                vh.meritRoot.setVisibility(View.GONE);
                            }
                        } else {
                            vh.meritRoot.setVisibility(View.GONE);
                        }
                    } else {
                        vh.meritRoot.setVisibility(View.GONE);

                    }
                } else {
                    vh.meritRoot.setVisibility(View.GONE);
                }
            }
        }
        vh.meritTitleLayout.setOnClickListener(view -> toggleStrengthContent(vh, view));
    }

    public static void toggleStrengthContent(ZuoDaFenXiVH vh, View view) {
        if (vh.meritContent.getVisibility() == View.GONE) {
            vh.meritArrow.setImageResource(R.mipmap.ic_arrow_topward);
            vh.meritContent.setVisibility(View.VISIBLE);
        } else {
            vh.meritArrow.setImageResource(R.mipmap.ic_arrow_downward);
            vh.meritContent.setVisibility(View.GONE);
        }
    }

    /**
     * Overall evaluation. The title reads "文字点评" when has_score_point is 0 and "总体评价" otherwise.
     */
    public final void bindOverallEvaluation(final ZuoDaFenXiVH vh) {

        vh.evaluationText.setTextSize(FontSizeUtils.getFontSize());

        int has_score_point = paperDetail.getHas_score_point();
        int is_essay = paperDetail.getIs_essay();
        if (has_score_point == 0) {
            vh.evaluationTitle.setText("文字点评");
        } else {
            vh.evaluationTitle.setText("总体评价");
        }
        int ai_correction = paperDetail.getIip_show_ai_correct();
        int manual_correction = paperDetail.getIip_show_manual_correct();

        if (ai_correction == 0 && manual_correction == 0) {
            vh.evaluationRoot.setVisibility(View.GONE);
        } else {

            // AI mode reads entry 1's AllEvaluate_content text and shows the section only when
            // that text is non-empty.
            if (ai_correction == 1) {
                EMyPaperNoLevelListDataDetail.AnswerExplainBean answerExplainBean = null;
                List<EMyPaperNoLevelListDataDetail.AnswerExplainBean> answer_explain = paperDetail.answer_explain;
                if (!ListUtils.isEmptyList(answer_explain) && answer_explain.size() > 1) {
                    answerExplainBean = answer_explain.get(1);

                    if (null != answerExplainBean && answerExplainBean.getIs_show() == 1) {

                        String range_totalScore = answerExplainBean.getAllEvaluate_content().getText();

                        if (!TextUtils.isEmpty(range_totalScore)) {

                            vh.evaluationRoot.setVisibility(View.VISIBLE);
                            RichTextImageUtils.loadImage(vh.itemView.getContext(), range_totalScore, vh.evaluationText);
                        } else {
                            vh.evaluationRoot.setVisibility(View.GONE);
                        }

                    } else {
                        vh.evaluationRoot.setVisibility(View.GONE);
                    }
                } else {
                    vh.evaluationRoot.setVisibility(View.GONE);
                }


            } else if (manual_correction == 1) {
                // Manual mode needs a non-zero viewerRole and either has_score_point 0 or is_essay
                // 1, plus a non-empty question_evaluation from the first text result. For example,
                // has_score_point 1 with is_essay 0 hides the section.
                if (viewerRole != 0) {
                    if (has_score_point == 0 || is_essay == 1) {
                        ManualCorrectListBean manual_correct_list = paperDetail.getManual_correct_list();
                        if (null != manual_correct_list) {
                            ManualCorrectContentBean manual_correct_content = manual_correct_list.getManual_correct_content();
                            if (null != manual_correct_content) {
                                List<CorrectTextResultBean> correct_text_result = manual_correct_content.getCorrect_text_result();
                                if (!ListUtils.isEmptyList(correct_text_result)) {

                                    String question_evaluation = correct_text_result.get(0).getQuestion_evaluation();

                                    if (!TextUtils.isEmpty(question_evaluation)) {
                                        vh.evaluationRoot.setVisibility(View.VISIBLE);
                                        RichTextImageUtils.loadImage(vh.itemView.getContext(), question_evaluation, vh.evaluationText);
                                    } else {
                                        vh.evaluationRoot.setVisibility(View.GONE);
                                    }

                                } else {
                                    vh.evaluationRoot.setVisibility(View.GONE);
                                }
                            } else {
                                vh.evaluationRoot.setVisibility(View.GONE);
                            }

                        } else {
                            vh.evaluationRoot.setVisibility(View.GONE);

                        }
                    } else {
                        vh.evaluationRoot.setVisibility(View.GONE);
                    }

                } else {
                    vh.evaluationRoot.setVisibility(View.GONE);
                }

            }

        }
        vh.evaluationTitleLayout.setOnClickListener(view -> toggleOverallEvalContent(vh, view));
    }

    public static void toggleOverallEvalContent(ZuoDaFenXiVH vh, View view) {
        if (vh.evaluationContent.getVisibility() == View.GONE) {
            vh.evaluationArrow.setImageResource(R.mipmap.ic_arrow_topward);
            vh.evaluationContent.setVisibility(View.VISIBLE);
        } else {
            vh.evaluationArrow.setImageResource(R.mipmap.ic_arrow_downward);
            vh.evaluationContent.setVisibility(View.GONE);
        }

    }

    /**
     * 我的作答
     */
    public final void bindUserAnswer(final ZuoDaFenXiVH vh) {
        // Three modes apply: homework (non-empty homeworkId), AI correction, and plain text.
        // Homework type 9 renders the answer, per workConfig.getHomework_type, into
        // taskPracticeView or userAnswerCanvas inside pictureLayout. Other homework types and the
        // plain mode show user_answer as one text view.
        int ai_correction = paperDetail.getIip_show_ai_correct();

        Drawable right = vh.itemView.getContext().getResources().getDrawable(R.drawable.shape_new_exercise_analysis_item_icon);
        vh.answerTitle.setCompoundDrawablesWithIntrinsicBounds(right, null, null, null);
        vh.answerTitle.setTextSize(FontSizeUtils.getFontSize());

        if (!TextUtils.isEmpty(homeworkId)) {
            if (paperDetail.getType() == 9) {
                vh.answerRoot.setVisibility(View.VISIBLE);
                vh.answerContent.setVisibility(View.GONE);
                vh.pictureLayout.setVisibility(View.VISIBLE);
                // Type 9 starts with the picture layout shown and the text body hidden. A null
                // workConfig or an empty user_answer hides the whole section instead.
                if (null == workConfig || TextUtils.isEmpty(paperDetail.getUser_answer())) {
                    vh.answerRoot.setVisibility(View.GONE);
                } else {
                    switch (workConfig.getHomework_type()) {
                        case 1:
                        case 3: {
                            // Homework types 1 and 3 store the answer as a JSON list of
                            // TaskAnswerBean. Only the first element's content and files are
                            // shown, bound with flag 0.
                            List<TaskAnswerBean> answerBeans = JsonUtils.parseList(paperDetail.getUser_answer(), TaskAnswerBean.class);
                            if (answerBeans.size() > 0) {
                                vh.userAnswerCanvas.setVisibility(View.GONE);
                                vh.taskPracticeView.setVisibility(View.VISIBLE);
                                TaskAnswerBean answerBean = answerBeans.get(0);
                                if (answerBean != null) {
                                    TaskIdeaReferenceBean bean = new TaskIdeaReferenceBean();
                                    bean.setContent(answerBean.getContent());
                                    bean.setExplain_append(answerBean.getFile());
                                    vh.taskPracticeView.setOnItemClickListener(this);
                                    vh.taskPracticeView.bind(bean, 0);
                                }
                            } else {
                                vh.userAnswerCanvas.setVisibility(View.GONE);
                                vh.taskPracticeView.setVisibility(View.GONE);
                            }
                            break;
                        }
                        case 2:
                        case 4:
                        case 5:
                        case 6: {
                            // Types 2, 4, 5 and 6 store a JSON list of files, all passed as
                            // attachments of one entry.
                            List<AccessoriesFileBean> answerBeans = JsonUtils.parseList(paperDetail.getUser_answer(), AccessoriesFileBean.class);
                            if (answerBeans.size() > 0) {
                                vh.userAnswerCanvas.setVisibility(View.GONE);
                                vh.taskPracticeView.setVisibility(View.VISIBLE);
                                TaskIdeaReferenceBean bean = new TaskIdeaReferenceBean();
                                bean.setExplain_append(answerBeans);
                                vh.taskPracticeView.setOnItemClickListener(this);
                                vh.taskPracticeView.bind(bean, 0);
                            } else {
                                vh.userAnswerCanvas.setVisibility(View.GONE);
                                vh.taskPracticeView.setVisibility(View.GONE);
                            }
                            break;
                        }
                        case 7: {
                            // Type 7 stores picture answers; they are copied into an ArrayList for
                            // the canvas layout, which also receives the host fragment.
                            List<PictureAnswerDetailBean> answerBeans = JsonUtils.parseList(paperDetail.getUser_answer(), PictureAnswerDetailBean.class);
                            if (answerBeans.size() > 0) {
                                vh.userAnswerCanvas.setVisibility(View.VISIBLE);
                                vh.taskPracticeView.setVisibility(View.GONE);
                                ArrayList<PictureAnswerDetailBean> listAnswer = new ArrayList<>(answerBeans);
                                vh.userAnswerCanvas.setAnswers(listAnswer, fragment);
                            } else {
                                vh.userAnswerCanvas.setVisibility(View.GONE);
                                vh.taskPracticeView.setVisibility(View.GONE);
                            }
                            break;
                        }
                        // Any other type hides both answer views but leaves the section root
                        // visible.
                        default:
                            vh.userAnswerCanvas.setVisibility(View.GONE);
                            vh.taskPracticeView.setVisibility(View.GONE);
                            break;
                    }
                }
            } else {
                String user_answer = paperDetail.getUser_answer();
                if (!TextUtils.isEmpty(user_answer)) {
                    vh.answerRoot.setVisibility(View.VISIBLE);
                    vh.answerContent.setVisibility(View.VISIBLE);
                    vh.pictureLayout.setVisibility(View.GONE);
                    // Existing children are removed before the new view is added, so rebinding
                    // shows exactly one answer view.
                    TextView tv = createAnswerTextView(vh);
                    tv.setText(user_answer);
                    vh.answerContent.removeAllViews();
                    vh.answerContent.addView(tv);
                } else {
                    vh.answerRoot.setVisibility(View.GONE);
                }
            }

        } else if (ai_correction == 1) {
            // AI mode uses entry 0 of answer_explain: its part name becomes the title and its
            // is_show sets the root. bindAnswerParts then sets the root again from
            // user_answer_content, and that later setting is what remains.
            List<EMyPaperNoLevelListDataDetail.AnswerExplainBean> answer_explain = paperDetail.answer_explain;

            if (ListUtils.isEmptyList(answer_explain)) {
                vh.answerRoot.setVisibility(View.GONE);
                return;
            }
            int is_show = answer_explain.get(0).getIs_show();
            vh.answerRoot.setVisibility(is_show == 1 ? View.VISIBLE : View.GONE);
            vh.answerTitle.setText(answer_explain.get(0).getPart_name());
            vh.pictureLayout.setVisibility(View.GONE);

            EMyPaperNoLevelListDataDetail.AnswerExplainBean answerExplainBean = answer_explain.get(0);
            if (null != answerExplainBean) {
                bindAnswerParts(vh, answerExplainBean);
            } else {
                vh.answerRoot.setVisibility(View.GONE);
            }


        } else {
            String user_answer = paperDetail.getUser_answer();
            if (!TextUtils.isEmpty(user_answer)) {
                vh.answerRoot.setVisibility(View.VISIBLE);
                vh.answerContent.setVisibility(View.VISIBLE);
                vh.pictureLayout.setVisibility(View.GONE);
                TextView tv = createAnswerTextView(vh);
                tv.setText(user_answer);
                vh.answerContent.removeAllViews();
                vh.answerContent.addView(tv);
            } else {
                vh.answerRoot.setVisibility(View.GONE);
            }
        }
        // Every mode ends with a downward arrow and a toggle. The toggle targets pictureLayout or
        // answerContent, using the same homework type 9 test as above.
        vh.answerArrow.setImageResource(R.mipmap.ic_arrow_downward);
        vh.answerTitleLayout.setOnClickListener(view -> togglePigaiOrCorrectionContent(vh, view));
    }

    public final void bindAnswerParts(ZuoDaFenXiVH vh, EMyPaperNoLevelListDataDetail.AnswerExplainBean answerExplainBeans) {
        // Rebuilds the answer body from scratch: a divider first, then one TextView per paragraph.
        vh.answerContent.removeAllViews();

        /*
         * 创建横线
         * */
        LinearLayout.LayoutParams lineLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dpToPx(1.0F));
        // The divider is 1dp high and full width with 20dp below it, drawn as a TextView with a
        // gray background.
        lineLayoutParams.bottomMargin = ScreenUtil.dpToPx(20.0F);
        TextView line = new TextView(vh.itemView.getContext());
        line.setLayoutParams(lineLayoutParams);
        line.setBackgroundColor(vh.itemView.getContext().getResources().getColor(R.color.exercise_ce6e6e6));
        vh.answerContent.addView(line);

        List<EMyPaperNoLevelListDataDetail.AnswerExplainBean.UserAnswerContentBean> user_answer_contents = answerExplainBeans.getUser_answer_content();
        if (!ListUtils.isEmptyList(user_answer_contents)) {
            for (EMyPaperNoLevelListDataDetail.AnswerExplainBean.UserAnswerContentBean userAnswerContentBean : user_answer_contents) {
                // Each paragraph becomes a CaiFenDian holding its text. Unless intelligent grading
                // is present, it also holds the scoring points found in that paragraph.
                CaiFenDian caiFenDian = new CaiFenDian();
                caiFenDian.textContent = userAnswerContentBean.getParagraph_content();
                String pigai_status = paperDetail.getPigai_status();
                String intell_pigai = paperDetail.getIntell_pigai();
                if (TextUtils.equals("1", pigai_status) && !TextUtils.isEmpty(intell_pigai)) {
                    //pigai_status=1且intell_pigai非空时原样展示
                } else {

                    List<EMyPaperNoLevelListDataDetail.AnswerExplainBean.UserAnswerContentBean.Bean> corrects = userAnswerContentBean.getCorrect();
                    if (null != corrects && corrects.size() > 0) {
                        for (EMyPaperNoLevelListDataDetail.AnswerExplainBean.UserAnswerContentBean.Bean correctBean : corrects) {
                            CaiFenDian.InnerBean innerBean = new CaiFenDian.InnerBean();
                            //"position": "15,19", -->解析
                            String[] s = correctBean.getPosition().split(",");
                            innerBean.keyText = correctBean.getText();
                            // The two comma-separated numbers become the start and end offsets, so
                            // "15,19" gives start 15 and end 19. The postil, score and a showScore
                            // flag, true only for show_score 1, are copied alongside.
                            innerBean.start = Integer.parseInt(s[0]);
                            innerBean.end = Integer.parseInt(s[1]);
                            innerBean.pizhu = correctBean.getPostil();
                            innerBean.score = correctBean.getScore();
                            innerBean.showScore = correctBean.getShow_score()==1;
                            caiFenDian.innerBeans.add(innerBean);
                        }
                    }
                }

                TextView mAnswerContentTextView = createAnswerTextView(vh);
                // plainTextMode on the CaiFenDian selects the raw text. Otherwise ScoreTextBuilder
                // turns the text and scoring points into a spannable.
                if (caiFenDian.plainTextMode) {
                    mAnswerContentTextView.setText(caiFenDian.textContent);
                } else {
                    mAnswerContentTextView.setText(ScoreTextBuilder.buildScoreSpannable(vh.itemView.getContext(), caiFenDian));
                }
                vh.answerContent.addView(mAnswerContentTextView);
            }
            // The root is shown whenever at least one paragraph exists, overriding the is_show
            // value bindUserAnswer set before calling here.
            vh.answerRoot.setVisibility(View.VISIBLE);

        } else {
            vh.answerRoot.setVisibility(View.GONE);
        }
    }

    /**
     * 创建展示作答内容的TextView
     *
     * @param vh ZuoDaFenXiVH
     * @return TextView
     */
    @NonNull
    public final TextView createAnswerTextView(ZuoDaFenXiVH vh) {
        /*
         * 设置answerText的位置布局
         * */
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Full width with wrapped height inside the answer body, and 15dp side margins converted
        // through ScreenUtil.dpToPx.
        params.leftMargin = ScreenUtil.dpToPx(15.0F);
        params.rightMargin = ScreenUtil.dpToPx(15.0F);

        TextView tv = new TextView(vh.itemView.getContext());
        tv.setLayoutParams(params);
        tv.setPadding(0, 0, 0, TEXT_PADDING_BOTTOM);
        tv.setTextSize(TEXT_SIZE_SMALL);
        tv.setTextColor(vh.itemView.getContext().getResources().getColor(R.color.exercise_c2a2e3d));

        // setLineSpacing takes an additive extra and a multiplier; passing the view's own
        // multiplier changes only the extra.
        tv.setLineSpacing(LINE_SPACING, tv.getLineSpacingMultiplier());
        // LinkTouchMovementMethod lets clickable spans in the answer text receive touches.
        tv.setMovementMethod(new LinkTouchMovementMethod());
        return tv;
    }


    public static void copyTextOnClick(String text, View view) {
        // Hands the text, which its caller supplies as a video URL, to
        // VideoPlayHelper.playAnalysisUrl.
        VideoPlayHelper.playAnalysisUrl(text);
    }


    private void onCopyClicked(String text, View view) {
        // Used by the video correction click; copyText below makes the same call as
        // copyTextOnClick.
        copyText(text);
    }

    public final void copyText(String text) {
        VideoPlayHelper.playAnalysisUrl(text);
    }


    /**
     * 切换我的作答内容的展示
     *
     * @param vh
     * @param view
     */
    private void togglePigaiOrCorrectionContent(ZuoDaFenXiVH vh, View view) {
        // Mirrors the layout choice in bindUserAnswer: type-9 homework answers live in
        // pictureLayout and all others in answerContent. The toggle must target the container that
        // the bind filled.
        if (TextUtils.isEmpty(homeworkId) || paperDetail.getType() != 9) {

            if (vh.answerContent.getVisibility() == View.GONE) {
                vh.answerArrow.setImageResource(R.mipmap.ic_arrow_topward);
                vh.answerContent.setVisibility(View.VISIBLE);
            } else {
                vh.answerArrow.setImageResource(R.mipmap.ic_arrow_downward);
                vh.answerContent.setVisibility(View.GONE);
            }
        } else {
            if (vh.pictureLayout.getVisibility() == View.GONE) {
                vh.answerArrow.setImageResource(R.mipmap.ic_arrow_topward);
                vh.pictureLayout.setVisibility(View.VISIBLE);

            } else {
                vh.answerArrow.setImageResource(R.mipmap.ic_arrow_downward);
                vh.pictureLayout.setVisibility(View.GONE);

            }
        }

    }

    /**
     * Holder for the third row, which looks up each child by id once in the constructor. Sections
     * follow a root, title row, arrow and body naming: the root decides whether a section shows at
     * all, and the body is what the toggles collapse.
     */
    public static class DaAnJieXiVH extends RecyclerView.ViewHolder {
        public LinearLayout analysisRoot;
        public ImageView leftLine;
        public ImageView rightLine;
        public TextView titleText;
        public TextView contentText;
        public ExerciseAnalysisKnowledgeExpandView knowledgeExpandView;
        public RelativeLayout pigaiTitleLayout;
        public LinearLayout pigaiRoot;
        public TextView pigaiTitle;
        public ImageView pigaiArrow;
        public LinearLayout pigaiContent;
        public TextView pigaiText;
        public RelativeLayout answersTitleLayout;
        public LinearLayout answersRoot;
        public TextView answersTitle;
        public ImageView answersArrow;
        public LinearLayout answersContent;
        public TextView answersText;
        public RelativeLayout hintTitleLayout;
        public LinearLayout hintRoot;
        public TextView hintTitle;
        public ImageView hintArrow;
        public LinearLayout hintContent;
        public TextView hintText;
        public AccessoriesFileLayout tipFileLayout;
        public LinearLayout ideaContainer;
        public RelativeLayout analysisTitleLayout;
        public LinearLayout analysisContentRoot;
        public TextView analysisTitle;
        public ImageView analysisArrow;
        public LinearLayout analysisContent;
        public TextView analysisText;
        public AccessoriesFileLayout analysisFileLayout;
        public LinearLayout referenceContainer;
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
        public ExerciseAnalysisAddNoteView addNoteView;
        public LinearLayout askLayout;
        public RecyclerView askRecycler;

        public DaAnJieXiVH(@NonNull View view) {
            super(view);
            analysisRoot = view.findViewById(R.id.ll_answer_analysis);
            leftLine = view.findViewById(R.id.left_line);
            rightLine = view.findViewById(R.id.right_line);
            titleText = view.findViewById(R.id.title);
            contentText = view.findViewById(R.id.content);
            knowledgeExpandView = view.findViewById(R.id.exercise_layout_analysis_knowledge_expand);
            pigaiTitleLayout = view.findViewById(R.id.reference_pigai_title_rl);
            pigaiRoot = view.findViewById(R.id.reference_pigai_root_ll);
            pigaiTitle = view.findViewById(R.id.reference_pigai_title);
            pigaiArrow = view.findViewById(R.id.reference_pigai_expand_arrow);
            pigaiContent = view.findViewById(R.id.reference_pigai_content_ll);
            pigaiText = view.findViewById(R.id.reference_pigai);
            answersTitleLayout = view.findViewById(R.id.reference_answers_title_rl);
            answersRoot = view.findViewById(R.id.reference_answers_root_ll);
            answersTitle = view.findViewById(R.id.reference_answers_title);
            answersArrow = view.findViewById(R.id.reference_answers_expand_arrow);
            answersContent = view.findViewById(R.id.reference_answers_content_ll);
            answersText = view.findViewById(R.id.reference_answers);
            hintTitleLayout = view.findViewById(R.id.answer_hint_title_rl);
            hintRoot = view.findViewById(R.id.answer_hint_root_ll);
            hintTitle = view.findViewById(R.id.answer_hint_title);
            hintArrow = view.findViewById(R.id.answer_hint_expand_arrow);
            hintContent = view.findViewById(R.id.answer_hint_content_ll);
            hintText = view.findViewById(R.id.answer_hint);
            tipFileLayout = view.findViewById(R.id.ll_tip_acc_file);
            ideaContainer = view.findViewById(R.id.ll_container_idea);
            analysisTitleLayout = view.findViewById(R.id.analysis_content_title_rl);
            analysisContentRoot = view.findViewById(R.id.analysis_content_root_ll);
            analysisTitle = view.findViewById(R.id.analysis_content_title);
            analysisArrow = view.findViewById(R.id.analysis_content_expand_arrow);
            analysisContent = view.findViewById(R.id.analysis_content_content_ll);
            analysisText = view.findViewById(R.id.analysis_content);
            analysisFileLayout = view.findViewById(R.id.ll_analysis_acc_file);
            referenceContainer = view.findViewById(R.id.ll_container_reference);
            knowledgeView = view.findViewById(R.id.exercise_analysis_knowledge);
            paragraphSourceTitleLayout = view.findViewById(R.id.paragraph_source_title_rl);
            paragraphSourceRoot = view.findViewById(R.id.paragraph_source_root_ll);
            paragraphSourceTitle = view.findViewById(R.id.paragraph_source_title);
            paragraphSourceContent = view.findViewById(R.id.paragraph_source_content_ll);
            paragraphSourceText = view.findViewById(R.id.paragraph_source);
            questionSourceTitleLayout = view.findViewById(R.id.question_source_title_rl);
            questionSourceTitle = view.findViewById(R.id.question_source_title);
            questionSourceContent = view.findViewById(R.id.question_source_content_ll);
            questionSourceText = view.findViewById(R.id.question_source);
            questionSourceRoot = view.findViewById(R.id.question_source_root_ll);
            addNoteView = view.findViewById(R.id.view_add_note);
            askLayout = view.findViewById(R.id.ll_ask);
            askRecycler = view.findViewById(R.id.rv_exercise_ask);
        }

        public static RecyclerView getAskRecycler(DaAnJieXiVH vh) {
            return vh.askRecycler;
        }

        public static ExerciseAnalysisKnowledgeView getKnowledgeView(DaAnJieXiVH vh) {
            return vh.knowledgeView;
        }

        public static ExerciseAnalysisAddNoteView getAddNoteView(DaAnJieXiVH vh) {
            return vh.addNoteView;
        }
    }

    /**
     * Holder for the second row. Each feedback section has its own root, title row, arrow and
     * body, and the two video rows add a click area that plays a URL.
     */
    public static class ZuoDaFenXiVH extends RecyclerView.ViewHolder {
        public ExerciseAnalysisByVideoView videoAnalysisView;
        public RelativeLayout answerTitleLayout;
        public LinearLayout answerContent;
        public TextView answerTitle;
        public RelativeLayout pictureLayout;
        public ImageView answerArrow;
        public RelativeLayout evaluationTitleLayout;
        public LinearLayout evaluationContent;
        public TextView evaluationTitle;
        public ImageView evaluationArrow;
        public TextView evaluationText;
        public RelativeLayout meritTitleLayout;
        public LinearLayout meritContent;
        public TextView meritTitle;
        public ImageView meritArrow;
        public RecyclerView meritRecycler;
        public RelativeLayout issueTitleLayout;
        public LinearLayout issueContent;
        public TextView issueTitle;
        public ImageView issueArrow;
        public RecyclerView issueRecycler;
        public RelativeLayout diagnoseTitleLayout;
        public LinearLayout diagnoseContent;
        public TextView diagnoseTitle;
        public ImageView diagnoseArrow;
        public TextView diagnoseHeaderText;
        public LinearLayout missingPointLayout;
        public RecyclerView missingPointRecycler;
        public LinearLayout inaccuratePointLayout;
        public RecyclerView inaccuratePointRecycler;
        public TextView diagnoseDesc2Text;
        public TextView diagnoseDesc3Text;
        public RelativeLayout adviceTitleLayout;
        public LinearLayout adviceContent;
        public TextView adviceTitle;
        public ImageView adviceArrow;
        public TextView adviceText;
        public LinearLayout answerRoot;
        public LinearLayout evaluationRoot;
        public LinearLayout meritRoot;
        public LinearLayout issueRoot;
        public LinearLayout diagnoseRoot;
        public LinearLayout adviceRoot;
        public RelativeLayout teacherCommentTitleLayout;
        public LinearLayout teacherCommentContent;
        public TextView teacherCommentTitle;
        public ImageView teacherCommentArrow;
        public TextView teacherCommentText;
        public LinearLayout teacherCommentRoot;
        public LinearLayout answerCardCorrectionLayout;
        public RelativeLayout answerCardCorrectionTitleLayout;
        public TextView answerCardCorrectionTitle;
        public LinearLayout answerCardContent;
        public ExercisePicturesLayout answerCardPictures;
        public LinearLayout videoAnswerRoot;
        public RelativeLayout videoAnswerTitleLayout;
        public LinearLayout videoAnswerContent;
        public RelativeLayout videoAnswerClickArea;
        public LinearLayout videoCorrectRoot;
        public RelativeLayout videoCorrectTitleLayout;
        public LinearLayout videoCorrectContent;
        public RelativeLayout videoCorrectClickArea;
        public UserAnswerCanvasLayout userAnswerCanvas;
        public TaskPracticeView taskPracticeView;
        public LinearLayout teacherCorrectRoot;
        public RelativeLayout teacherCorrectTitleLayout;
        public TextView teacherCorrectTitle;
        public ImageView teacherCorrectArrow;
        public LinearLayout teacherCorrectContent;
        public TextView teacherCorrectText;
        public AccessoriesFileLayout teacherCorrectFileLayout;
        public RecyclerView canvasRecycler;

        public ZuoDaFenXiVH(@NonNull View view) {
            super(view);
            videoAnalysisView = view.findViewById(R.id.exercise_layout_analysis_by_video);
            answerTitleLayout = view.findViewById(R.id.wo_de_zuo_da_title_rl);
            answerContent = view.findViewById(R.id.wo_de_zuo_da_content_ll);
            answerTitle = view.findViewById(R.id.wo_de_zuo_da_title);
            pictureLayout = view.findViewById(R.id.rl_picture);
            answerArrow = view.findViewById(R.id.expand_arrow);
            evaluationTitleLayout = view.findViewById(R.id.zong_ti_ping_jia_title_rl);
            evaluationContent = view.findViewById(R.id.zong_ti_ping_jia_content_ll);
            evaluationTitle = view.findViewById(R.id.zong_ti_ping_jia_title);
            evaluationArrow = view.findViewById(R.id.zong_ti_ping_jia_expand_arrow);
            evaluationText = view.findViewById(R.id.zong_ti_ping_jia);
            meritTitleLayout = view.findViewById(R.id.you_dian_title_rl);
            meritContent = view.findViewById(R.id.you_dian_content_ll);
            meritTitle = view.findViewById(R.id.you_dian_title);
            meritArrow = view.findViewById(R.id.you_dian_expand_arrow);
            meritRecycler = view.findViewById(R.id.you_dian);
            issueTitleLayout = view.findViewById(R.id.wen_ti_title_rl);
            issueContent = view.findViewById(R.id.wen_ti_content_ll);
            issueTitle = view.findViewById(R.id.wen_ti_title);
            issueArrow = view.findViewById(R.id.went_ti_expand_arrow);
            issueRecycler = view.findViewById(R.id.went_ti);
            diagnoseTitleLayout = view.findViewById(R.id.wen_ti_zhen_duan_title_rl);
            diagnoseContent = view.findViewById(R.id.went_ti_zhen_duan_content_ll);
            diagnoseTitle = view.findViewById(R.id.wen_ti_zhen_duan_title);
            diagnoseArrow = view.findViewById(R.id.wen_ti_zhen_duan_expand_arrow);
            diagnoseHeaderText = view.findViewById(R.id.wen_ti_zhen_duan_header_text);
            missingPointLayout = view.findViewById(R.id.missing_yao_dian_ll);
            missingPointRecycler = view.findViewById(R.id.missing_yao_dian_rcv);
            inaccuratePointLayout = view.findViewById(R.id.inaccurate_yao_dian_ll);
            inaccuratePointRecycler = view.findViewById(R.id.inaccurate_yao_dian_rcv);
            diagnoseDesc2Text = view.findViewById(R.id.wen_ti_zhen_duan_desc_2);
            diagnoseDesc3Text = view.findViewById(R.id.wen_ti_zhen_duan_desc_3);
            adviceTitleLayout = view.findViewById(R.id.jian_yi_title_rl);
            adviceContent = view.findViewById(R.id.jian_yi_content_ll);
            adviceTitle = view.findViewById(R.id.jian_yi_title);
            adviceArrow = view.findViewById(R.id.jian_yi_expand_arrow);
            adviceText = view.findViewById(R.id.jian_yi);
            answerRoot = view.findViewById(R.id.wo_de_zuo_da_root_ll);
            evaluationRoot = view.findViewById(R.id.zong_ti_ping_jia_root_ll);
            meritRoot = view.findViewById(R.id.you_dian_root_ll);
            issueRoot = view.findViewById(R.id.wen_ti_root_ll);
            diagnoseRoot = view.findViewById(R.id.went_ti_zhen_duan_root_ll);
            adviceRoot = view.findViewById(R.id.jian_yi_root_ll);
            teacherCommentTitleLayout = view.findViewById(R.id.teacher_comment_title_rl);
            teacherCommentContent = view.findViewById(R.id.teacher_comment_content_ll);
            teacherCommentTitle = view.findViewById(R.id.teacher_comment_title);
            teacherCommentArrow = view.findViewById(R.id.teacher_comment_expand_arrow);
            teacherCommentText = view.findViewById(R.id.teacher_comment);
            teacherCommentRoot = view.findViewById(R.id.teacher_comment_root_ll);
            answerCardCorrectionLayout = view.findViewById(R.id.ll_answer_card_correction);
            answerCardCorrectionTitleLayout = view.findViewById(R.id.rl_answer_card_correction);
            answerCardCorrectionTitle = view.findViewById(R.id.tv_answer_card_correction_title);
            answerCardContent = view.findViewById(R.id.ll_answer_card_content);
            answerCardPictures = view.findViewById(R.id.answer_card_pics);
            videoAnswerRoot = view.findViewById(R.id.ll_root_video_answer);
            videoAnswerTitleLayout = view.findViewById(R.id.rl_video_answer_title);
            videoAnswerContent = view.findViewById(R.id.ll_video_answer_content);
            videoAnswerClickArea = view.findViewById(R.id.rl_video_answer_analysis_click_area);
            videoCorrectRoot = view.findViewById(R.id.ll_root_video_correct);
            videoCorrectTitleLayout = view.findViewById(R.id.rl_video_correct_title);
            videoCorrectContent = view.findViewById(R.id.ll_video_correct_content);
            videoCorrectClickArea = view.findViewById(R.id.rl_video_correct_analysis_click_area);
            userAnswerCanvas = view.findViewById(R.id.user_answer_layout);
            taskPracticeView = view.findViewById(R.id.taskpracticeview);
            teacherCorrectRoot = view.findViewById(R.id.ll_teacher_correct);
            teacherCorrectTitleLayout = view.findViewById(R.id.rl_teacher_correct_title);
            teacherCorrectTitle = view.findViewById(R.id.tv_teacher_correct_title);
            teacherCorrectArrow = view.findViewById(R.id.iv_teacher_correct_expand_arrow);
            teacherCorrectContent = view.findViewById(R.id.ll_teacher_correct_content);
            teacherCorrectText = view.findViewById(R.id.tv_teacher_correct);
            teacherCorrectFileLayout = view.findViewById(R.id.ll_teacher_correct_file);
            canvasRecycler = view.findViewById(R.id.rv_canvas);
        }

        public static ExerciseAnalysisByVideoView getVideoAnalysisView(ZuoDaFenXiVH vh) {
            return vh.videoAnalysisView;
        }
    }

    /**
     * Holder for the first row, which shows time spent, the user's score and the total score in
     * ImpactTextView instances.
     */
    public static class CostTimeVH extends RecyclerView.ViewHolder {
        public ImageView leftLine;
        public ImageView rightLine;
        public TextView titleText;
        public ImpactTextView costTimeText;
        public ImpactTextView userScoreText;
        public ImpactTextView scoreText;

        public CostTimeVH(@NonNull View view) {
            super(view);
            leftLine = view.findViewById(R.id.left_line);
            rightLine = view.findViewById(R.id.right_line);
            titleText = view.findViewById(R.id.title);
            costTimeText = view.findViewById(R.id.cost_time);
            userScoreText = view.findViewById(R.id.user_score);
            scoreText = view.findViewById(R.id.score);
        }
    }
}
