/*
 * Shows the analysis page for one question: a RecyclerView lists the question's choices, with a
 * header (title, prompt, stem, stem video and files) and a footer of collapsible sections (answer
 * stats, hints, explanation, knowledge, sources, teacher correction, Q&A, notes). initView creates
 * the adapter and reply dialog, then inflates the header and footer and looks up their views.
 * initData reads the question from the fragment arguments, fills the header, binds the choices,
 * and finally calls bindQuestionData to fill every footer section. initListener registers for
 * EventBus and wires the click handlers. Edited notes arrive as events and replies go out through
 * the API; both update the shared questionDetail model along with the views.
 */
package com.dalrotia.practice.fragment.analysis;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseFragment;
import com.dalrotia.exercise.newExercise.modelView.ExerciseAnalysisByVideoView;
import com.dalrotia.exercise.newExercise.modelView.ExerciseAnalysisKnowledgeExpandView;
import com.dalrotia.exercise.newExercise.modelView.ExerciseAnalysisKnowledgeView;
import com.dalrotia.practice.adapter.AnalysisHorizontalListAdapter;
import com.dalrotia.practice.adapter.ExerciseAskQuestionAdapter;
import com.dalrotia.practice.adapter.analysis.AnalysisListAdapter;
import com.dalrotia.practice.adapter.exercise.ExerciseAnalysisNoteAdapter;
import com.dalrotia.practice.bean.AccessoriesFileBean;
import com.dalrotia.practice.bean.HomeWorkReplyArgument;
import com.dalrotia.practice.bean.analysis.EMyPaperDataChoices;
import com.dalrotia.practice.bean.analysis.EMyPaperNoLevelListDataDetail;
import com.dalrotia.practice.bean.analysis.HomeworkCorrectBean;
import com.dalrotia.practice.bean.analysis.MsgListBean;
import com.dalrotia.practice.bean.shenlun.mock.KnowledgeListBean;
import com.dalrotia.practice.event.AnalysisEditNoteEvent;
import com.dalrotia.practice.event.EventMockSdkMsgListRefresh;
import com.dalrotia.practice.widget.ReplyInputDialogFragment;
import com.dalrotia.practice.widget.accessoriesfile.AccessoriesFileLayout;
import com.dalrotia.practice.widget.exercise.ExerciseAnalysisAddNoteView;
import com.dalrotia.view.widget.ShapeTextView;
import com.ui.libui.emptyview.EViewErrorView;

import network.callback.JsonApiCallback;
import app.config3.AppConstants;
import app.core.UserSession;
import app.core.VideoPlayHelper;
import app.navigation2.ExerciseUtils;
import app.navigation2.FontSizeUtils;
import app.navigation2.RichTextImageUtils;
import app.account.PracticeRecord;
import app.util.ListUtils;
import app.util.StemFormatUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Abstract base that implements the reply dialog's input listener, so text entered in replyDialog
 * comes back through onInputSent. All binding methods are final, so subclasses reuse the whole
 * sequence and cannot replace single steps.
 */
public abstract class BaseWorkBookAnalysisFragment extends EBaseFragment implements ReplyInputDialogFragment.OnInputListener {

    /**
     * Holds the choice rows plus the header and footer. Its parent is used only as the inflate
     * root that gives the header and footer their layout params.
     */
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;
    @BindView(3480)
    public EViewErrorView errorView;
    /**
     * Created in initView over the choices list. The header and footer views are added to it, so
     * it must exist before initAnalysisHeader and initAnalysisFooter run.
     */
    public AnalysisListAdapter analysisAdapter;
    /**
     * Filled only by bindChoices. Answer letters are taken from each choice's position in this
     * list, so its order decides which letter a choice gets.
     */
    public List<EMyPaperDataChoices> choices = new ArrayList<>();
    /**
     * Copied from questionDetail in initData. It is sent with every reply, both in the dialog
     * argument and in sendReply.
     */
    public String questionId;
    public View headerView;
    public ShapeTextView exerciseTitleView;
    public TextView answerPromptText;
    public TextView stemText;
    public AccessoriesFileLayout stemFileLayout;
    public RelativeLayout videoLayout;

    /**
     * This view and every footer field below it stay null until initAnalysisFooter looks them up
     * in the footer layout.
     */
    public View footerView;
    public TextView answerContrastText;
    public LinearLayout answerUseTimeLayout;
    public TextView useTimeText;
    public TextView accuracyText;
    public TextView errorProneText;
    public RelativeLayout answerHintTitleLayout;
    public LinearLayout answerHintRoot;
    public TextView answerHintTitle;
    public ImageView answerHintArrow;
    public LinearLayout answerHintContent;
    public TextView answerHintText;
    public AccessoriesFileLayout answerHintFileLayout;
    public RelativeLayout analysisTitleLayout;
    public LinearLayout analysisRoot;
    public TextView analysisContentTitle;
    public ImageView analysisArrow;
    public LinearLayout analysisContentLayout;
    public TextView analysisContentText;
    public AccessoriesFileLayout analysisFileLayout;
    public ExerciseAnalysisByVideoView analysisVideoView;
    public ExerciseAnalysisKnowledgeExpandView knowledgeExpandView;
    public ExerciseAnalysisKnowledgeView knowledgeView;
    public RelativeLayout paragraphSourceTitleLayout;
    public LinearLayout paragraphSourceRoot;
    public TextView paragraphSourceTitle;
    public ImageView paragraphSourceArrow;
    public TextView paragraphSourceText;
    public RelativeLayout questionSourceTitleLayout;
    public TextView questionSourceTitle;
    public ImageView questionSourceArrow;
    public TextView questionSourceText;
    public LinearLayout questionSourceRoot;
    public LinearLayout referenceAnswerRoot;
    public TextView referenceAnswerTitle;
    public TextView referenceAnswerContent;
    public ImageView referenceArrow;
    public LinearLayout askLayout;
    public RecyclerView askRecyclerView;

    /**
     * A new adapter is built on every initAskList call, and sendReply replaces its data after a
     * successful post.
     */
    public ExerciseAskQuestionAdapter askAdapter;
    public ExerciseAnalysisNoteAdapter noteAdapter;

    @BindView(R.id.ll_input)
    public LinearLayout llInput;
    @BindView(R.id.tv_input_view)
    public TextView tvInputView;
    @BindView(R.id.tv_shapeview)
    public ShapeTextView tvShapeView;

    public LinearLayout teacherCorrectLayout;
    public LinearLayout teacherCorrectContent;
    public AccessoriesFileLayout teacherCorrectFile;
    public TextView teacherCorrectText;
    public ImageView teacherCorrectArrow;
    public RecyclerView canvasRecyclerView;//老师纠错的画布列表

    /**
     * Question type from the detail. Types 3 and 4 hide the note view in initData, while the form
     * 4 title check reads the type straight from questionDetail.
     */
    public int questionType;

    public ExerciseAnalysisAddNoteView addNoteView;
    /**
     * Set by inflateEmptyView and handed to askAdapter by initAskList when there are no messages.
     */
    public View emptyView;//答疑空视图

    /**
     * Read from the "origin" argument and used only to choose accuracy visibility. The reply code
     * uses UserSession.getOrigin instead.
     */
    public int origin;

    /**
     * Set to the first stem_video entry in initData and read when videoLayout is clicked. It stays
     * null when the list is empty, but the layout is hidden in that case.
     */
    public String stemVideoUrl;//stem_video路径
    public String mediaUrl;
    public EMyPaperNoLevelListDataDetail questionDetail;
    /**
     * Index passed in the arguments. After a successful reply it is forwarded in
     * EventMockSdkMsgListRefresh together with the updated question.
     */
    public int position;
    /**
     * Whether this is empty decides several things. With a value, the stem video and explanation
     * media are hidden and the stem files are shown; it is also sent with replies.
     */
    public String workId;
    /**
     * Read from the "correct_status" argument and checked only in initListener.
     */
    public int correctStatus;
    /**
     * Created once by initReplyDialog and reused for every tap on the input view. Its arguments
     * are replaced on each tap.
     */
    public ReplyInputDialogFragment replyDialog;

    /**
     * 展开文章来源
     */
    private void toggleParagraphSource(View view) {
        // The text's own visibility is the expanded state, and the arrow icon is only changed to
        // match it. The other toggles below follow the same pattern.
        if (paragraphSourceText.getVisibility() == View.GONE) {
            paragraphSourceArrow.setImageResource(R.mipmap.ic_exercise_hide_analysis);
            paragraphSourceText.setVisibility(View.VISIBLE);
        } else {
            paragraphSourceArrow.setImageResource(R.mipmap.ic_exercise_show_analysis);
            paragraphSourceText.setVisibility(View.GONE);
        }
    }

    /**
     * 展开答题技巧
     */
    private void toggleAnswerHint(View view) {
        if (answerHintContent.getVisibility() == View.GONE) {
            answerHintArrow.setImageResource(R.mipmap.ic_exercise_hide_analysis);
            answerHintContent.setVisibility(View.VISIBLE);
        } else {
            answerHintArrow.setImageResource(R.mipmap.ic_exercise_show_analysis);
            answerHintContent.setVisibility(View.GONE);
        }
    }

    /**
     * 展开出题来源
     */
    private void toggleQuestionSource(View view) {
        if (questionSourceText.getVisibility() == View.GONE) {
            questionSourceArrow.setImageResource(R.mipmap.ic_exercise_hide_analysis);
            questionSourceText.setVisibility(View.VISIBLE);
        } else {
            questionSourceArrow.setImageResource(R.mipmap.ic_exercise_show_analysis);
            questionSourceText.setVisibility(View.GONE);
        }
    }

    /**
     * 展开参考答案
     */
    private void toggleReferenceAnswer(View view) {
        if (referenceAnswerContent.getVisibility() == View.GONE) {
            referenceArrow.setImageResource(R.mipmap.ic_exercise_hide_analysis);
            referenceAnswerContent.setVisibility(View.VISIBLE);
        } else {
            referenceArrow.setImageResource(R.mipmap.ic_exercise_show_analysis);
            referenceAnswerContent.setVisibility(View.GONE);
        }
    }

    /**
     * 教师纠错作答试题
     */
    private void toggleTeacherCorrect(View view) {
        // Uses the upward and downward arrow icons, the same pair as the explanation section, not
        // the show and hide icons of the other toggles.
        if (teacherCorrectContent.getVisibility() == View.GONE) {
            teacherCorrectArrow.setImageResource(R.mipmap.ic_arrow_topward);
            teacherCorrectContent.setVisibility(View.VISIBLE);
        } else {
            teacherCorrectArrow.setImageResource(R.mipmap.ic_arrow_downward);
            teacherCorrectContent.setVisibility(View.GONE);
        }
    }

    /**
     * Delivered on the main thread, so it can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnalysisEditNote(AnalysisEditNoteEvent event) {
        // Instances that are not visible, or whose footer has not been built yet, ignore the
        // event.
        if (!isVisible() || addNoteView == null)
            return;
        // 如果是当前的QuestionDetail，则修改
        if (questionDetail != null && questionDetail.getQuestion_id().equals(event.getQuestionId())) {
            addNoteView.setEventData(event);
            questionDetail.setNote(event.noteContent);
            questionDetail.setNote_images(event.getImagePaths());
        }
    }

    /**
     * Fills every footer section from questionDetail. It expects the header and footer views to
     * exist and choices to be filled already, because bindAnswerContrast turns choices into
     * letters. initData calls it as its last step.
     */
    public final void bindQuestionData() {
        bindAnswerStats();

        bindAnswerContrast();

        String chooseTip = questionDetail.getChoose_tip();

        mediaUrl = questionDetail.getMedia_url();

        // The prompt line is shown only when the detail has a non-empty choose tip.
        if (TextUtils.isEmpty(chooseTip)) {
            answerPromptText.setVisibility(View.GONE);
        } else {
            answerPromptText.setVisibility(View.VISIBLE);
            answerPromptText.setText(chooseTip);
        }

        bindTeacherCorrect();

        initAskList();

        bindTipSection();

        bindExplanation();

        bindKnowledgeExpand();

        bindKnowledgeList();

        bindQuestionSource();

        bindStemSource();

        //没有作业id时才显示视频讲解
        if (TextUtils.isEmpty(workId))
            bindExplainMedia();

        bindNote();
    }

    /**
     * 初始化答疑列表
     */
    public final void initAskList() {
        // Flattens the message list into one list for the adapter. An empty result shows
        // emptyView, which must already have been inflated by initAnalysisFooter.
        List<MsgListBean> msgList = questionDetail.getMsg_list();
        List<MsgListBean> flattenMsgList = new ArrayList<>();
        flattenMsgList = ExerciseUtils.flattenMessages(msgList, flattenMsgList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        askRecyclerView.setLayoutManager(layoutManager);
        askAdapter = new ExerciseAskQuestionAdapter(R.layout.exercise_layout_ask_item, flattenMsgList);
        askRecyclerView.setAdapter(askAdapter);
        if (!ListUtils.isEmptyList(flattenMsgList)) {
            askAdapter.notifyDataSetChanged();
        } else {
            askAdapter.setEmptyView(emptyView);
        }
    }

    public final void bindNote() {
        // The question id is set first, then the stored note text and images. onAnalysisEditNote
        // keeps those model fields current for later calls.
        addNoteView.setQuestionId(questionDetail.getQuestion_id());
        addNoteView.bindNote(questionDetail.getNote(), questionDetail.getNote_images());
    }

    /**
     * 绑定视频讲解
     */
    public final void bindExplainMedia() {
        if (ListUtils.isEmptyList(questionDetail.getExplain_media_ids())) {//没有媒体视频数据就隐藏媒体布局
            analysisVideoView.setVisibility(View.GONE);
        } else {
            analysisVideoView.setVisibility(View.VISIBLE);
            analysisVideoView.bindData(questionDetail.getExplain_media_ids(), getActivity());

        }
    }

    /**
     * 绑定答案解析
     */
    public final void bindExplanation() {
        // The whole explanation block is hidden only when there is no explanation text and no file
        // would be shown. Example: empty text, one file with type 1, and non-empty explain media
        // ids gives GONE; the same case with no media ids gives VISIBLE.
        List<AccessoriesFileBean> explanationFiles = questionDetail.getExplanation_file();
        if (TextUtils.isEmpty(questionDetail.getExplanation())
                && (ListUtils.isEmptyList(explanationFiles) || (!ListUtils.isEmptyList(questionDetail.getExplain_media_ids()) && explanationFiles.get(0).getFile_type() == 1))) {
            analysisRoot.setVisibility(View.GONE);
        } else {
            analysisRoot.setVisibility(View.VISIBLE);
        }

        // The text view is shown only when there is text. The rich text and its images are loaded
        // with the question number.
        if (!TextUtils.isEmpty(questionDetail.getExplanation())) {
            analysisContentText.setVisibility(View.VISIBLE);
            //解析
            RichTextImageUtils.loadImageWithPreview(activity, questionDetail.getExplanation(), analysisContentText, questionDetail.getQuestion_number());
        } else {
            analysisContentText.setVisibility(View.GONE);
        }
        // Uses the same file test as above. Files are hidden when there are none, or when explain
        // media exist and the first file has type 1.
        if (ListUtils.isEmptyList(explanationFiles) || (!ListUtils.isEmptyList(questionDetail.getExplain_media_ids()) && explanationFiles.get(0).getFile_type() == 1)) {
            analysisFileLayout.setVisibility(View.GONE);
        } else {
            analysisFileLayout.setVisibility(View.VISIBLE);
            analysisFileLayout.setFiles(explanationFiles, getActivity());
        }
        // Applies the font size from FontSizeUtils to both the body and the title. The other
        // sections do the same.
        analysisContentText.setTextSize(FontSizeUtils.getFontSize());
        analysisContentTitle.setTextSize(FontSizeUtils.getFontSize());
        //答案解析展开
        analysisTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The visibility of analysisContentLayout is the expanded state. The listener is
                // replaced each time this method runs.
                if (analysisContentLayout.getVisibility() == View.GONE) {
                    analysisArrow.setImageResource(R.mipmap.ic_arrow_topward);
                    analysisContentLayout.setVisibility(View.VISIBLE);
                } else {
                    analysisArrow.setImageResource(R.mipmap.ic_arrow_downward);
                    analysisContentLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 获取用户作答选项，显示正确答案与用户的答案
     */
    public final void bindAnswerContrast() {
        // Builds one styled line from four segments: label, correct letters, a second label, and
        // the user's letters. answerStart marks where each segment begins. Example: the label
        // "正确答案是" is 5 characters, so two correct letters get their spans over 5..7.
        String correctAnswer = getCorrectAnswerLetters();
        String userAnswerLetters = getUserAnswerLetters(questionDetail.getUser_answer());

        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append("正确答案是");
        // Exclusive-exclusive spans do not stretch over text appended later, so each segment keeps
        // only its own size and color.
        sb.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.sp_16)), 0, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.exercise_333333)), 0, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        int answerStart = sb.length();
        sb.append(correctAnswer);
        sb.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.sp_16)), answerStart, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.exercise_2ED67B)), answerStart, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        answerStart = sb.length();
        sb.append(" ，您的答案是 ");
        sb.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.sp_16)), answerStart, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.exercise_333333)), answerStart, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        answerStart = sb.length();
        // Shows "未作答" when no letters were found. This covers both an empty user answer and ids
        // that match no choice.
        sb.append(userAnswerLetters.isEmpty() ? "未作答" : userAnswerLetters);
        sb.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.sp_16)), answerStart, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.exercise_F64C5A)), answerStart, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        answerContrastText.setText(sb);
    }

    /**
     * Appends the letter for each position whose choice has is_correct equal to 1, in list order.
     * Example: choices [wrong, correct, correct] give optionLetters[1] then optionLetters[2].
     * Empty choices give "". optionLetters needs at least as many entries as there are choices.
     */
    public final String getCorrectAnswerLetters() {
        StringBuilder result = new StringBuilder();
        if (!ListUtils.isEmptyList(choices)) {
            for (int i = 0; i < choices.size(); i++) {
                if (1 == choices.get(i).getIs_correct()) {
                    result.append(AppConstants.optionLetters[i]);
                }
            }
        }
        return result.toString();
    }

    /**
     * Splits the answer on commas and appends letters in the order of the answer string, not the
     * choice order. Example: "c3,c1" with choices [c1,c2,c3] gives optionLetters[2] then
     * optionLetters[0]. Ids that match nothing are skipped, and a repeated id repeats its letter.
     */
    public final String getUserAnswerLetters(String userAnswers) {
        StringBuilder result = new StringBuilder();
        if (!TextUtils.isEmpty(userAnswers)) {
            String[] answerIds = userAnswers.split(",");
            for (String answerId : answerIds) {
                for (int i = 0; i < choices.size(); i++) {
                    if (answerId.equals(choices.get(i).getChoice_id())) {
                        result.append(AppConstants.optionLetters[i]);
                    }
                }
            }
            return result.toString();
        }
        return "";
    }

    public final void bindAnswerStats() {
        answerUseTimeLayout.setVisibility(View.VISIBLE);
        answerUseTimeLayout.setVisibility(View.VISIBLE);

        //用时

        SpannableStringBuilder sb;

        // The duration number is drawn at 25sp in the dark color. The unit string appended after
        // it carries none of those spans.
        sb = new SpannableStringBuilder(String.valueOf(questionDetail.getDuration()));
        sb.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.sp_25)), 0, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.exercise_27282a)), 0, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        sb.append(getResources().getString(R.string.exercise_cost_time_new));
        useTimeText.setText(sb);

        // The accuracy view is updated only when the detail has a value. Otherwise it keeps its
        // earlier text.
        if (!TextUtils.isEmpty(questionDetail.getAccuracy())) {
            //正确率
            sb = new SpannableStringBuilder(questionDetail.getAccuracy().replace("%", ""));
            sb.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.sp_25)), 0, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // "-" stays a plain dark placeholder with no percent sign added.
            if (questionDetail.getAccuracy().equals("-")) {
                sb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.exercise_27282a)), 0, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                sb.append("%");
                sb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.exercise_2ED67B)), 0, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            sb.append(getResources().getString(R.string.exercise_accuracy_none));
            accuracyText.setText(sb);
        }

        if (!TextUtils.isEmpty(questionDetail.getEasy_wrong())) {
            //易错项 为0时显示-
            sb = new SpannableStringBuilder(questionDetail.getEasy_wrong().equals("0") ? "-" : questionDetail.getEasy_wrong());
            sb.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.sp_25)), 0, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.exercise_27282a)), 0, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.append(getResources().getString(R.string.exercise_error_prone));
            errorProneText.setText(sb);
        }
    }

    /**
     * 绑定知识拓展
     */
    public final void bindKnowledgeExpand() {
        if (TextUtils.isEmpty(questionDetail.getKnowledge_expand())) {//没有知识拓展内容就隐藏布局
            knowledgeExpandView.setVisibility(View.GONE);
        } else {
            knowledgeExpandView.setVisibility(View.VISIBLE);
            knowledgeExpandView.bindData(questionDetail.getKnowledge_expand(), questionDetail.getQuestion_number());
        }
    }

    /**
     * 绑定知识点
     */
    public final void bindKnowledgeList() {
        List<KnowledgeListBean> knowledgeListBeans = questionDetail.getKnowledgeList();
        if (knowledgeListBeans == null || knowledgeListBeans.isEmpty()) {//没有知识点数据就隐藏布局，如果有就填数据
            knowledgeView.setVisibility(View.GONE);
        } else {
            // Visibility is only ever set to GONE here. When data exists, the view keeps whatever
            // visibility it already had.
            knowledgeView.bindKnowledgeList(knowledgeListBeans);
        }
    }

    /**
     * 绑定文章来源
     */
    public final void bindStemSource() {
        //文章来源
        if (TextUtils.isEmpty(questionDetail.getStem_source())) {
            paragraphSourceRoot.setVisibility(View.GONE);
        } else {
            // The section is shown only for a non-empty stem source. Clicking the arrow expands or
            // collapses paragraphSourceText.
            paragraphSourceRoot.setVisibility(View.VISIBLE);
            RichTextImageUtils.loadImageWithPreview(activity, questionDetail.getStem_source(), paragraphSourceText, questionDetail.getQuestion_number());
            paragraphSourceText.setTextSize(FontSizeUtils.getFontSize());
            paragraphSourceTitle.setTextSize(FontSizeUtils.getFontSize());
            paragraphSourceArrow.setOnClickListener(view -> toggleParagraphSource(view));
        }
    }

    /**
     * 解题技巧部分
     */
    public final void bindTipSection() {
        String tipContent = questionDetail.getTipStr();

        List<AccessoriesFileBean> tipFiles = questionDetail.getTip_file();

        // The section is hidden only when both the tip text and the tip files are empty. With
        // files but no text, the empty text is still passed to the loader.
        if (TextUtils.isEmpty(tipContent) && ListUtils.isEmptyList(tipFiles)) {
            answerHintRoot.setVisibility(View.GONE);
        } else {
            answerHintRoot.setVisibility(View.VISIBLE);
            RichTextImageUtils.loadImageWithPreview(activity, tipContent, answerHintText, questionDetail.getQuestion_number());
            answerHintText.setTextSize(FontSizeUtils.getFontSize());
            answerHintTitle.setTextSize(FontSizeUtils.getFontSize());
            if (ListUtils.isEmptyList(tipFiles)) {
                answerHintFileLayout.setVisibility(View.GONE);
            } else {
                answerHintFileLayout.setVisibility(View.VISIBLE);
                answerHintFileLayout.setFiles(tipFiles, getActivity());
            }
        }
        // The title click listener is set even when the section is hidden.
        answerHintTitleLayout.setOnClickListener(view -> toggleAnswerHint(view));
    }

    /**
     * 出题来源
     */
    public final void bindQuestionSource() {
        String questionSourceStr = questionDetail.getQuestionSourceStr();
        // Both the content root and the title row are hidden together, since they are separate
        // views.
        if (TextUtils.isEmpty(questionSourceStr)) {
            questionSourceRoot.setVisibility(View.GONE);
            questionSourceTitleLayout.setVisibility(View.GONE);
        } else {
            questionSourceRoot.setVisibility(View.VISIBLE);
            questionSourceTitleLayout.setVisibility(View.VISIBLE);
            RichTextImageUtils.loadImageWithPreview(activity, questionSourceStr, questionSourceText, questionDetail.getQuestion_number());
            questionSourceText.setTextSize(FontSizeUtils.getFontSize());
            questionSourceTitle.setTextSize(FontSizeUtils.getFontSize());
            questionSourceArrow.setOnClickListener(view -> toggleQuestionSource(view));
        }
    }

    /**
     * 参考答案
     */
    public final void bindReferenceAnswer() {
        // Not called from bindQuestionData, so a caller has to invoke it separately for the
        // reference answer to be filled. The arrow listener below is set even when the section is
        // hidden.
        String canKaoAnswer = questionDetail.getSubjectiveCanKaoAnswerStr();
        if (!TextUtils.isEmpty(canKaoAnswer)) {
            referenceAnswerRoot.setVisibility(View.VISIBLE);
            RichTextImageUtils.loadImageWithPreview(activity, canKaoAnswer, referenceAnswerContent, questionDetail.getQuestion_number());
            referenceAnswerContent.setTextSize(FontSizeUtils.getFontSize());
            referenceAnswerTitle.setTextSize(FontSizeUtils.getFontSize());
        } else {
            referenceAnswerRoot.setVisibility(View.GONE);
        }
        referenceArrow.setOnClickListener(view -> toggleReferenceAnswer(view));
    }

    public final void inflateEmptyView() {
        // Inflated without a parent and only stored here. initAskList hands it to the ask adapter
        // when there are no messages.
        View view = View.inflate(activity, R.layout.exercise_layout_question_answer_empty, null);
        emptyView = view;
    }

    @Override
    public void initData() {
        // Needs initView to have run first, because it writes to header and footer views such as
        // exerciseTitleView, addNoteView and accuracyText. With no arguments, nothing is bound.
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The question arrives as a Serializable under "question_analysis". The other keys
            // give the position, work id, correct status and origin.
            questionDetail = (EMyPaperNoLevelListDataDetail) bundle.getSerializable("question_analysis");
            position = bundle.getInt("position");
            workId = bundle.getString("work_id");
            correctStatus = bundle.getInt("correct_status");
            origin = bundle.getInt("origin");

            questionId = questionDetail.getQuestion_id();

            int form = questionDetail.getForm();
            String stem = questionDetail.getStem();

            questionType = questionDetail.getType();
            //form:表示已有的各种类型，type:用type判断是否是任务题。
            switch (form) {
                // Forms not listed in this switch leave the title text unchanged.
                case 1:
                    exerciseTitleView.setText(getString(R.string.exercise_single_option_exercise));
                    break;
                case 5:
                    exerciseTitleView.setText(getString(R.string.exercise_multi_option_exercise));
                    break;
                case 8:
                    exerciseTitleView.setText(getString(R.string.exercise_connection_question));
                    break;
                case 2:
                    exerciseTitleView.setText(getString(R.string.exercise_indefinite_option_exercise));
                    break;
                case 3:
                    exerciseTitleView.setText(getString(R.string.exercise_true_or_false_question));
                    break;
                case 7:
                    exerciseTitleView.setText(getString(R.string.exercise_fill_blanks_question));
                    break;
                case 4:
                    // Form 4 is split by type: type 9 gets the task title, and every other type
                    // gets the subjective title.
                    if (questionDetail.getType() == 9)
                        exerciseTitleView.setText(getString(R.string.exercise_task_exercise));
                    else
                        exerciseTitleView.setText(getString(R.string.exercise_subject_exercise));
                    break;
            }


            if (questionType == 3
                    || questionType == 4)
                addNoteView.setVisibility(View.GONE);//类型3、4不显示做题笔记

            // Accuracy is shown only for origin 0 or 5.
            if (origin == 0 || origin == 5) {
                accuracyText.setVisibility(View.VISIBLE);
            } else {
                accuracyText.setVisibility(View.GONE);
            }

            List<EMyPaperDataChoices> choice = questionDetail.getChoices();
            // Choices are bound before bindQuestionData, so the answer contrast line has letters
            // to show.
            if (!ListUtils.isEmptyList(choice)) {
                bindChoices(questionDetail, choice);
            }

            // The stem is formatted by StemFormatUtils before its rich text and images are loaded.
            RichTextImageUtils.loadImage(activity, StemFormatUtils.formatStem(stem), stemText);

            List<String> stemVideos = questionDetail.getStem_video();
            if (ListUtils.isEmptyList(stemVideos)) {
                videoLayout.setVisibility(View.GONE);
            } else {
                // Only the first entry is used. The layout is hidden when that entry is empty or a
                // work id is present.
                stemVideoUrl = stemVideos.get(0);
                if (TextUtils.isEmpty(stemVideoUrl) || !TextUtils.isEmpty(workId)) { //有作业id时不显示题干视频
                    videoLayout.setVisibility(View.GONE);
                } else {
                    videoLayout.setVisibility(View.VISIBLE);
                }
            }

            List<AccessoriesFileBean> fileList = questionDetail.getStem_file();
            if (ListUtils.isEmptyList(fileList)) {
                stemFileLayout.setVisibility(View.GONE);
            } else {
                // Stem files are shown only when a work id is present, which is the reverse of the
                // stem video rule.
                if (TextUtils.isEmpty(workId)) {//没有作业id时不显示题干附件
                    stemFileLayout.setVisibility(View.GONE);
                } else {
                    stemFileLayout.setVisibility(View.VISIBLE);
                    stemFileLayout.setFiles(fileList, getActivity());
                }
            }

            bindQuestionData();
        }
    }

    /**
     * 设置老师纠错数据
     */
    public final void bindTeacherCorrect() {
        // The correction block is shown when any of remark, attachments or canvas pages is
        // non-empty. Each of the three parts is then filled or hidden on its own.
        HomeworkCorrectBean homeworkCorrectBean = questionDetail.getHomework_correct();
        if (homeworkCorrectBean != null) {
            List<AccessoriesFileBean> accFiles = homeworkCorrectBean.getAppendant();
            List<AccessoriesFileBean> canvasInfo = homeworkCorrectBean.getCanvasInfo();
            String remark = homeworkCorrectBean.getRemark();

            if (TextUtils.isEmpty(remark) && ListUtils.isEmptyList(accFiles) && ListUtils.isEmptyList(canvasInfo)) {
                teacherCorrectLayout.setVisibility(View.GONE);
            } else {
                teacherCorrectLayout.setVisibility(View.VISIBLE);
            }

            // 赋值纠错文本
            RichTextImageUtils.loadImage(activity, remark, teacherCorrectText);
            teacherCorrectText.setText(remark);

            // 赋值纠错画布
            if (!ListUtils.isEmptyList(canvasInfo)) {
                canvasRecyclerView.setVisibility(View.VISIBLE);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                canvasRecyclerView.setLayoutManager(layoutManager);
                //按页吸附滑动
                PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
                pagerSnapHelper.attachToRecyclerView(canvasRecyclerView);
                AnalysisHorizontalListAdapter adapter = new AnalysisHorizontalListAdapter(R.layout.fragment_accessories, canvasInfo, getChildFragmentManager());
                canvasRecyclerView.setAdapter(adapter);
            } else {
                canvasRecyclerView.setVisibility(View.GONE);
            }

            // 赋值纠错附件
            if (!ListUtils.isEmptyList(accFiles)) {
                teacherCorrectFile.setVisibility(View.VISIBLE);
                teacherCorrectFile.setFiles(accFiles, getActivity());
            } else {
                teacherCorrectFile.setVisibility(View.GONE);
            }
        } else {
            // When there is no correction bean, only the file layout is hidden.
            teacherCorrectFile.setVisibility(View.GONE);
        }
        // A click on the whole correction layout expands or collapses its content.
        teacherCorrectLayout.setOnClickListener(view -> toggleTeacherCorrect(view));
    }

    /**
     * 绑定选项
     */
    public final void bindChoices(EMyPaperNoLevelListDataDetail question, List<EMyPaperDataChoices> choiceList) {
        // For each choice, marks it as chosen if its id is in the comma-separated user answer,
        // then names it by its position. Example: answer "c2" with choices [c1,c2] marks the
        // second choice and names the two optionLetters[0] and optionLetters[1]. The choices list
        // is not cleared first, so each call appends again.
        String userAnswers = question.getUser_answer();
        for (int i = 0; i < choiceList.size(); i++) {
            if (!TextUtils.isEmpty(userAnswers)) {
                String[] answerIds = userAnswers.split(",");
                for (int index = 0; index < answerIds.length; index++) {
                    if (answerIds[index].equals(choiceList.get(i).getChoice_id())) {
                        choiceList.get(i).setChoosed(true);
                    }
                }
            }
            choiceList.get(i).setChoiceName(AppConstants.optionLetters[i]);
        }

        choices.addAll(choiceList);
        // analysisAdapter was built over choices in initView, and this call asks it to redraw with
        // the new rows.
        analysisAdapter.notifyDataSetChanged();
    }

    @Override
    public void initListener() {
        // The guard matters because EventBus throws if the same subscriber is registered twice.
        // onDestroy undoes this registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // stemVideoUrl is read when the click happens, so it reflects the value initData stored.
        videoLayout.setOnClickListener(view -> VideoPlayHelper.playAnalysisUrl(stemVideoUrl));//传进来题目stem_video路径

        try {
            // In every branch both the input bar and the ask section end up hidden. Any exception
            // from these calls is caught and printed.
            if (UserSession.getOrigin() == 3) {
                if (correctStatus == 1) {
                    llInput.setVisibility(View.GONE);
                    askLayout.setVisibility(View.GONE);
                } else {
                    llInput.setVisibility(View.GONE);
                    askLayout.setVisibility(View.GONE);
                }
            } else {
                if (!TextUtils.isEmpty(workId)) {
                    //跟练、作业
                    if (correctStatus == 0) {
                        llInput.setVisibility(View.GONE);
                        askLayout.setVisibility(View.GONE);
                    } else {
                        llInput.setVisibility(View.GONE);
                        askLayout.setVisibility(View.GONE);
                    }
                } else {
                    //做题解析 讲题
                    llInput.setVisibility(View.GONE);
                    askLayout.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvInputView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reply argument is built at tap time, from the current PracticeRecord values,
                // the question id and the session user id.
                HomeWorkReplyArgument replyAgrument = new HomeWorkReplyArgument(PracticeRecord.getInstance().getPointName(), questionDetail.getRecordId(), String.valueOf(PracticeRecord.getInstance().getSubmitCount()), questionId, UserSession.getSsoId());
                Bundle args = new Bundle();
                args.putSerializable("work_replay_argument", replyAgrument);
                // Each tap replaces the dialog's arguments before showing it under a fixed tag.
                replyDialog.setArguments(args);
                replyDialog.show(getChildFragmentManager(), "ReplyInputDialogFragment");
            }
        });

        tvShapeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the trimmed input text. Blank text is ignored, and a successful send
                // clears the input in sendReply.
                String replyContent = tvInputView.getText().toString().trim();
                if (!TextUtils.isEmpty(replyContent)) {//提交发到服务器
                    sendReply(replyContent);
                }
            }
        });

    }

    public final void initReplyDialog() {
        // Reuses an existing dialog. The listener is set on every call, so it always points at
        // this fragment.
        if (replyDialog == null) {
            replyDialog = new ReplyInputDialogFragment();
        }
        replyDialog.setOnInputListener(this);
    }

    public final void initAnalysisFooter() {
        inflateEmptyView();
        // Inflated with the list's parent to get layout params but not attached to it. The adapter
        // then adds it as a footer, so analysisAdapter must already exist. emptyView is inflated
        // first so initAskList can use it.
        footerView = getLayoutInflater().inflate(R.layout.exercise_layout_exercise_analysis_footer,
                (ViewGroup) recyclerview.getParent(), false);
        analysisAdapter.addFooterView(footerView);

        answerContrastText = footerView.findViewById(R.id.tvAnswerContrast);
        answerUseTimeLayout = footerView.findViewById(R.id.llAnswerUseTime);
        useTimeText = footerView.findViewById(R.id.tvUseTime);
        accuracyText = footerView.findViewById(R.id.tvAccuracy);
        errorProneText = footerView.findViewById(R.id.tvErrorProneOption);

        //解题技巧
        answerHintTitleLayout = footerView.findViewById(R.id.answer_hint_title_rl);
        answerHintRoot = footerView.findViewById(R.id.answer_hint_root_ll);
        answerHintTitle = footerView.findViewById(R.id.answer_hint_title);
        answerHintArrow = footerView.findViewById(R.id.answer_hint_expand_arrow);
        answerHintContent = footerView.findViewById(R.id.answer_hint_content_ll);
        answerHintText = footerView.findViewById(R.id.answer_hint);
        answerHintFileLayout = footerView.findViewById(R.id.ll_tip_acc_file);

        analysisTitleLayout = footerView.findViewById(R.id.analysis_content_title_rl);
        analysisRoot = footerView.findViewById(R.id.analysis_content_root_ll);
        analysisContentTitle = footerView.findViewById(R.id.analysis_content_title); //解析
        analysisArrow = footerView.findViewById(R.id.analysis_content_expand_arrow);
        analysisContentLayout = footerView.findViewById(R.id.analysis_content_content_ll);
        analysisContentText = footerView.findViewById(R.id.analysis_content);
        analysisFileLayout = footerView.findViewById(R.id.ll_analysis_acc_file);

        //解析部分
        analysisVideoView = footerView.findViewById(R.id.exercise_analysis_by_video);

        knowledgeExpandView = footerView.findViewById(R.id.exercise_analysis_knowledge_expand);
        knowledgeView = footerView.findViewById(R.id.exercise_analysis_knowledge);
        paragraphSourceTitleLayout = footerView.findViewById(R.id.paragraph_source_title_rl);
        paragraphSourceRoot = footerView.findViewById(R.id.paragraph_source_root_ll);
        paragraphSourceTitle = footerView.findViewById(R.id.paragraph_source_title);
        paragraphSourceArrow = footerView.findViewById(R.id.paragraph_source_expand_arrow);
        paragraphSourceText = footerView.findViewById(R.id.paragraph_source);

        questionSourceTitleLayout = footerView.findViewById(R.id.question_source_title_rl);
        questionSourceTitle = footerView.findViewById(R.id.question_source_title);
        questionSourceArrow = footerView.findViewById(R.id.question_source_expand_arrow);
        questionSourceText = footerView.findViewById(R.id.question_source);
        questionSourceRoot = footerView.findViewById(R.id.question_source_root_ll);

        referenceAnswerRoot = footerView.findViewById(R.id.llReferenceAnswer);
        referenceArrow = footerView.findViewById(R.id.ivReferenceExpandArrow);
        referenceAnswerContent = footerView.findViewById(R.id.tvReferenceAnswerContent);
        referenceAnswerTitle = footerView.findViewById(R.id.tvReferenceAnswerTitle);
        //添加笔记
        addNoteView = footerView.findViewById(R.id.view_add_note);

        //老师纠错部分
        teacherCorrectLayout = footerView.findViewById(R.id.ll_teacher_correct);
        teacherCorrectContent = footerView.findViewById(R.id.ll_teacher_correct_content);
        teacherCorrectFile = footerView.findViewById(R.id.ll_teacher_correct_file);
        teacherCorrectText = footerView.findViewById(R.id.tv_teacher_correct);
        teacherCorrectArrow = footerView.findViewById(R.id.iv_teacher_correct_expand_arrow);
        canvasRecyclerView = footerView.findViewById(R.id.rv_canvas);

        //答疑
        askLayout = footerView.findViewById(R.id.ll_ask);
        askRecyclerView = footerView.findViewById(R.id.rv_exercise_ask);
    }

    public final void initAnalysisHeader() {
        // Same inflate-and-add approach as the footer. This also needs analysisAdapter to exist.
        headerView = getLayoutInflater().inflate(R.layout.exercise_analysis_layout_header,
                (ViewGroup) recyclerview.getParent(), false);
        analysisAdapter.addHeaderView(headerView);
        exerciseTitleView = headerView.findViewById(R.id.tv_exercise_title);
        answerPromptText = headerView.findViewById(R.id.tv_answer_prompt);
        stemText = headerView.findViewById(R.id.tv_stem);
        videoLayout = headerView.findViewById(R.id.rl_exercise_video);
        stemFileLayout = headerView.findViewById(R.id.ll_acc_file);
    }

    @Override
    public void initView() {
        // The adapter is created before the header and footer are added to it, and the reply
        // dialog is prepared before any click can show it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);

        analysisAdapter = new AnalysisListAdapter(R.layout.exercise_layout_analysis_list_item, choices);
        recyclerview.setAdapter(analysisAdapter);
        initReplyDialog();

        initAnalysisHeader();

        initAnalysisFooter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initListener, so a destroyed fragment stops getting note
        // events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public final void sendReply(final String content) {
        // Posts the reply with the work id, record id, session origin, question id and user id.
        // Only the success path changes any state.
        callEnqueue(getApiService().sendHomeworkMessage(workId, questionDetail.getRecordId(), String.valueOf(UserSession.getOrigin()), questionId, UserSession.getSsoId(), content), new JsonApiCallback() {
            @Override
            public void onSuccess(retrofit2.Call<String> call, int code, String msg, String data) {
                // The new message is appended in place to the model's list and has only its text
                // set. Later flattening and binding will include it.
                List<MsgListBean> listBeans = questionDetail.getMsg_list();
                MsgListBean listBean = new MsgListBean();
                listBean.setMsg(content);
                List<MsgListBean> list = new ArrayList<>();
                list.add(listBean);
                listBeans.addAll(list);

                // The event carries the updated question and its position, so other listeners can
                // refresh their copy.
                EventBus.getDefault().post(new EventMockSdkMsgListRefresh(questionDetail, position));
                // Flattens the updated list into a fresh list and gives it to the ask adapter,
                // then clears the input text.
                askAdapter.setNewData(ExerciseUtils.flattenMessages(listBeans, new ArrayList<MsgListBean>()));

                tvInputView.setText("");
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                // Failure gets only the base callback's handling. The input text and the message
                // list are left unchanged.
                super.onFailed(errorCode, errorMessage);
            }
        });
    }

    @Override
    public void onInputSent(String text) {
        // Text from the dialog goes through the same sendReply path as the send button. Empty text
        // is ignored.
        if (!TextUtils.isEmpty(text)) {
            sendReply(text);
        }
    }

    @Override
    public void onInputDismissed(String text) {

    }
}
