/*
 * Fills the analysis screen for one subjective question from the EMyPaperNoLevelListDataDetail
 * passed in the arguments. It shows the score row, stem material, attachments, reference answer,
 * explanation, solution hints, knowledge points, source text, an optional video and the question's
 * message thread. initData reads themeColor and emptyView, which initView sets, so initView has to
 * run first. Tapping the input view opens the reply dialog; the dialog's onInputSent calls
 * sendReply, and a successful send appends the message to detail, posts a refresh event and
 * rebinds the thread list. EventBus events restyle the text when the font size changes and copy
 * edited notes back into detail.
 */
package com.dalrotia.practice.fragment.analysis;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.R2;
import com.dalrotia.exercise.base.EBaseFragment;
import com.dalrotia.practice.adapter.AnswerHintAdapter;
import com.dalrotia.practice.adapter.ExerciseAskQuestionAdapter;
import com.dalrotia.practice.adapter.analysis.ExerciseAnalysisKnowledgeAdapter;
import com.dalrotia.practice.adapter.analysis.ExerciseSubjectiveAnalysisAdapter;
import com.dalrotia.practice.bean.AccessoriesFileBean;
import com.dalrotia.practice.bean.HomeWorkReplyArgument;
import com.dalrotia.practice.bean.analysis.EMyPaperDataChoices;
import com.dalrotia.practice.bean.analysis.EMyPaperErrorAnalysisData;
import com.dalrotia.practice.bean.analysis.EMyPaperNoLevelListDataDetail;
import com.dalrotia.practice.bean.analysis.MsgListBean;
import com.dalrotia.practice.event.AnalysisEditNoteEvent;
import com.dalrotia.practice.event.EventMockSdkMsgListRefresh;
import com.dalrotia.practice.widget.ReplyInputDialogFragment;
import com.dalrotia.practice.widget.accessoriesfile.AccessoriesFileLayout;
import com.dalrotia.practice.widget.exercise.ExerciseAnalysisAddNoteView;
import com.dalrotia.view.widget.ShapeTextView;

import app.util.ListUtils;
import app.util.StemFormatUtils;

import app.account.PracticeRecord;

import app.navigation2.ExerciseUtils;
import app.navigation2.FontSizeUtils;
import app.navigation2.RichTextImageUtils;

import app.core.UserSession;
import app.core.VideoPlayHelper;

import java.util.ArrayList;
import java.util.List;

import network.callback.JsonApiCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.FontSizeEvent;

/**
 * Abstract base for the subjective-question analysis page; it is also the listener that receives
 * text from the reply dialog it owns.
 */
public abstract class ExerciseBaseSubjectiveFragment extends EBaseFragment implements ReplyInputDialogFragment.OnInputListener{
    /**
     * Read from the "subjective" argument in initData. Every later method reads it, and note
     * events and sent replies change its note and message list in place.
     */
    public EMyPaperNoLevelListDataDetail detail;
    @BindView(R2.id.tv_answer_prompt)
    public TextView tvAnswerPrompt;
    @BindView(R2.id.tv_fill_score)
    public TextView tvFillScore;
    @BindView(R2.id.tv_your_score)
    public TextView tvYourScore;
    @BindView(R2.id.tv_material)
    public TextView tvMaterial;

    @BindView(R2.id.tv_material_exercise_title)
    public TextView tvMaterialExerciseTitle;
    @BindView(R2.id.tv_reference_answer )
    public TextView tvReferenceAnswer ;
    @BindView(R2.id.tv_analysis)
    public TextView tvAnalysis;
    @BindView(R2.id.tv_analysis_des)
    public TextView tvAnalysisDes;
    @BindView(R2.id.tv_train_of_thought )
    public TextView tvTrainOfThought ;
    @BindView(R2.id.tv_knowledge_points )
    public TextView tvKnowledgePoints ;
    @BindView(R2.id.tv_abstract )
    public TextView tvAbstract ;
    @BindView(R2.id.tv_abstract_des)
    public TextView tvAbstractDes;

    @BindView(R2.id.tv_fill_score_des)
    public TextView tvFillScoreDes;
    @BindView(R2.id.tv_your_score_des)
    public TextView tvYourScoreDes;

    @BindView(R2.id.tv_input_view)
    public TextView tvInputView;
    @BindView(R2.id.tv_shape)
    public ShapeTextView tvShapeView;


    @BindView(R2.id.rv_exercise_ask)
    public RecyclerView rvExerciseAsk;

    @BindView(R2.id.rv_reference_answer_des)
    public RecyclerView rvReferenceAnswerDes;
    @BindView(R2.id.rv_train_of_thought)
    public RecyclerView rvTrainOfThought;
    @BindView(R2.id.rv_knowledge_points)
    public RecyclerView rvKnowledgePoints;

    @BindView(R2.id.rl_video_analysis)
    public RelativeLayout rlVideoAnalysis;
    @BindView(R2.id.ll_video_analysis)
    public LinearLayout llVideoAnalysis;

    public AnswerHintAdapter trainOfThoughtAdapter;
    public ExerciseAnalysisKnowledgeAdapter knowledgeAdapter;
    public ExerciseSubjectiveAnalysisAdapter referenceAnswerAdapter;
    public ExerciseAskQuestionAdapter askQuestionAdapter;
    /**
     * Analysis video address taken from detail; when it is empty the video section is hidden, and
     * a click on rlVideoAnalysis plays it.
     */
    public String mediaUrl;
    /**
     * Created once in initReplyDialog and reused; initListener fills in its arguments before each
     * show.
     */
    public ReplyInputDialogFragment replyDialog;
    public String replyText;
    public boolean isTeacherCorrect;
    public String mockUnitId;
    @BindView(R2.id.rl_score)
    public RelativeLayout rlScore;
    /**
     * Inflated in initView and handed to the message adapter when the thread list is empty.
     */
    public View emptyView;
    public int correctStatus;
    public String workId;
    /**
     * Resolved from the skin's main color in initView and stays 0 until then; it colors headings,
     * the full-score text and a user score that matches the full score.
     */
    public int themeColor;
    public int position;
    @BindView(R2.id.ea_layout_add_note_view)
    public ExerciseAnalysisAddNoteView mAddNoteView;

    //题干附件
    @BindView(R2.id.ll_stem_acc_file)
    public AccessoriesFileLayout llStemAccFile;
    @BindView(R2.id.ll_hint_acc_file)
    public AccessoriesFileLayout llHintAccFile;
    @BindView(R2.id.ll_analysis_acc_file)
    public AccessoriesFileLayout llAnalysisAccFile;

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        // Only this block reads the arguments, so without them none of these views are set up from
        // detail.
        if (arguments!=null){
             detail = (EMyPaperNoLevelListDataDetail) arguments.getSerializable("subjective");
             position = arguments.getInt("position");
            correctStatus = arguments.getInt("correct_status");
            workId = arguments.getString("work_id");
            mockUnitId = arguments.getString("mock_unit_id");
            isTeacherCorrect = arguments.getBoolean("is_teacher_correct");
            int nType = detail.getType();

            // Types 1, 2 and 3 hide the score row and type 4 shows it; any other type leaves the
            // row as the layout declares it.
            if (nType==1||nType==2||nType==3){
                rlScore.setVisibility(View.GONE);
            }else if (nType==4){
                rlScore.setVisibility(View.VISIBLE);
            }

            // Types 3 and 4 also hide the note editor, so only types 1 and 2 keep it visible among
            // the checked types.
            if (nType == 3 || nType == 4){
                mAddNoteView.setVisibility(View.GONE);
            }
            String explanation = detail.getExplanation();
            String stem_source = detail.getStem_source();
            String stem = detail.getStem();
            List<String> stem_video = detail.getStem_video();
            String score =detail.getScore();
            String userScore = detail.getUserScore();
            String choose_tip = detail.getChoose_tip();
            mediaUrl = detail.getMedia_url();
            if (TextUtils.isEmpty(choose_tip)){
                tvAnswerPrompt.setVisibility(View.GONE);
            }else {
                tvAnswerPrompt.setVisibility(View.VISIBLE);
                tvAnswerPrompt.setText(choose_tip);
            }
            if (!TextUtils.isEmpty(score)){
                tvFillScore.setText(score);
            }
            // The two scores are compared as strings: userScore "10" against score "10" uses
            // themeColor, while "6" against "10" uses exercise_cfe6464; an empty user score shows
            // the no-answer text in exercise_c8c92ab instead.
            if (!TextUtils.isEmpty(userScore)){
                if (userScore.equals(score)){
                    tvYourScore.setTextColor(themeColor);
                }else {
                    tvYourScore.setTextColor(getResources().getColor(R.color.exercise_cfe6464));
                }
                tvYourScore.setText(userScore);
            }else {
                tvYourScore.setTextColor(getResources().getColor(R.color.exercise_c8c92ab));
                tvYourScore.setText(getString(R.string.exercise_no_answer));
            }
            List<EMyPaperDataChoices> choices =detail.getChoices();
            List<EMyPaperErrorAnalysisData> subject = detail.getSubject();
            List<String> tip = detail.getTip();

            // The title numbers questions from 1, so position 0 shows "1." followed by the
            // subject-exercise label.
            tvMaterialExerciseTitle.setText((position + 1) + "." + getString(R.string.exercise_subject_exercise));
            //材料(包含题干)
            RichTextImageUtils.loadImage(activity, StemFormatUtils.format(stem), tvMaterial);
            //题干附件
            List<AccessoriesFileBean> stemAccFile = detail.getStem_file();
            if (!ListUtils.isEmptyList(stemAccFile)) {
                llStemAccFile.setVisibility(View.VISIBLE);
                llStemAccFile.setFiles(stemAccFile, getActivity());
            } else {
                llStemAccFile.setVisibility(View.GONE);
            }
            //参考答案的描述
            LinearLayoutManager referenceAnswerDesManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            rvReferenceAnswerDes.setLayoutManager(referenceAnswerDesManager);
            // The reference-answer heading and list are shown or hidden together, and the adapter
            // is created only when choices exist, so referenceAnswerAdapter can stay null.
            if (ListUtils.isEmptyList(choices)){
                tvReferenceAnswer.setVisibility(View.GONE);
                rvReferenceAnswerDes.setVisibility(View.GONE);
            }else {
                tvReferenceAnswer.setVisibility(View.VISIBLE);
                rvReferenceAnswerDes.setVisibility(View.VISIBLE);
                 referenceAnswerAdapter = new ExerciseSubjectiveAnalysisAdapter(R.layout.exercise_layout_subjective_analysis_item, choices);
                rvReferenceAnswerDes.setAdapter(referenceAnswerAdapter);
                rvReferenceAnswerDes.setFocusableInTouchMode(false);
                rvReferenceAnswerDes.requestFocus();
            }

            if (TextUtils.isEmpty(explanation)){
                tvAnalysis.setVisibility(View.GONE);
                tvAnalysisDes.setVisibility(View.GONE);
            }else {
                tvAnalysis.setVisibility(View.VISIBLE);
                tvAnalysisDes.setVisibility(View.VISIBLE);
                RichTextImageUtils.loadImage(activity, StemFormatUtils.format(explanation), tvAnalysisDes);

                List<AccessoriesFileBean> explanationFiles = detail.getExplanation_file();
                // Analysis attachments are hidden when there are none, or when explain_media_ids
                // is non-empty and the first file has type 1. For example, media ids [x] with a
                // first file of type 1 hides the row, while the same files without media ids show
                // it.
                if (ListUtils.isEmptyList(explanationFiles) || (!ListUtils.isEmptyList(detail.getExplain_media_ids()) && explanationFiles.get(0).getFile_type() == 1)) {
                    llAnalysisAccFile.setVisibility(View.GONE);
                } else {
                    llAnalysisAccFile.setFiles(explanationFiles, getActivity());
                    llAnalysisAccFile.setVisibility(View.VISIBLE);
                }
            }

            LinearLayoutManager trainOfThoughtManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };


            rvTrainOfThought.setLayoutManager(trainOfThoughtManager);
            // The hint attachments are checked only inside the non-empty branch, so with no tips
            // llHintAccFile keeps the visibility its layout gives it.
            if (ListUtils.isEmptyList(tip)){
                tvTrainOfThought.setVisibility(View.GONE);
                rvTrainOfThought.setVisibility(View.GONE);
            }else {
                tvTrainOfThought.setVisibility(View.VISIBLE);
                rvTrainOfThought.setVisibility(View.VISIBLE);
                 trainOfThoughtAdapter = new AnswerHintAdapter(R.layout.exercise_layout_answer_hint_item, tip);
                rvTrainOfThought.setAdapter(trainOfThoughtAdapter);
                rvTrainOfThought.setFocusableInTouchMode(false);
                rvTrainOfThought.requestFocus();
                //解题思路附件信息
                List<AccessoriesFileBean> trainOfThoughtFiles = detail.getTip_file();
                if (!ListUtils.isEmptyList(trainOfThoughtFiles)) {
                    llHintAccFile.setVisibility(View.VISIBLE);
                    llHintAccFile.setFiles(trainOfThoughtFiles, getActivity());
                } else {
                    llHintAccFile.setVisibility(View.GONE);
                }
            }
            LinearLayoutManager knowledgePointsManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };

            rvKnowledgePoints.setLayoutManager(knowledgePointsManager);
            if (ListUtils.isEmptyList(subject)){
                tvKnowledgePoints.setVisibility(View.GONE);
                rvKnowledgePoints.setVisibility(View.GONE);
            }else {
                tvKnowledgePoints.setVisibility(View.VISIBLE);
                rvKnowledgePoints.setVisibility(View.VISIBLE);
                 knowledgeAdapter = new ExerciseAnalysisKnowledgeAdapter(R.layout.exercise_layout_mypaper_analysis_point, subject);
                rvKnowledgePoints.setAdapter(knowledgeAdapter);
                rvKnowledgePoints.setFocusableInTouchMode(false);
                rvKnowledgePoints.requestFocus();
            }

            if (TextUtils.isEmpty(stem_source)){
                tvAbstract.setVisibility(View.GONE);
                tvAbstractDes.setVisibility(View.GONE);
            }else {
                tvAbstract.setVisibility(View.VISIBLE);
                tvAbstractDes.setVisibility(View.VISIBLE);
                RichTextImageUtils.loadImage(activity, StemFormatUtils.format(stem_source), tvAbstractDes);
            }

            // Only the outer video container is toggled; the click listener below is attached
            // whether or not it is shown.
            if (!TextUtils.isEmpty(mediaUrl)){
                llVideoAnalysis.setVisibility(View.VISIBLE);
            }else {
                llVideoAnalysis.setVisibility(View.GONE);
            }
            rlVideoAnalysis.setOnClickListener(this::onVideoAnalysisClick);

        }
        // The thread is flattened into a new list by ExerciseUtils, and that list backs the
        // adapter. If it is empty, the adapter shows emptyView, which initView must already have
        // inflated.
        List<MsgListBean> askQuestionSelfList = new ArrayList<>();
        askQuestionSelfList = ExerciseUtils.flattenMessages(detail.getMsg_list(), askQuestionSelfList);
        LinearLayoutManager askQuestionManager = new LinearLayoutManager(activity);
        rvExerciseAsk.setLayoutManager(askQuestionManager);
             askQuestionAdapter = new ExerciseAskQuestionAdapter(R.layout.exercise_layout_ask_item, askQuestionSelfList);
            rvExerciseAsk.setAdapter(askQuestionAdapter);
        if (!ListUtils.isEmptyList(askQuestionSelfList)){
            askQuestionAdapter.notifyDataSetChanged();
        }else {
            askQuestionAdapter.setEmptyView(emptyView);
        }

        // Runs after the views are set up so the note editor gets the question id before its note
        // is bound.
        fillAddNoteView();
    }

    /**
     * Gives the note editor the question id and the stored note with its images; it relies on
     * detail being set.
     */
    public final void fillAddNoteView() {
        mAddNoteView.setQuestionId(detail.getQuestion_id());
        mAddNoteView.bindNote(detail.getNote(), detail.getNote_images());
    }

    @Override
    public void initListener() {
        // The isRegistered check avoids registering twice, which EventBus rejects with an
        // exception; onDestroy removes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Applies the current font size and theme color before any font-size event arrives.
        refreshTextStyles();

        tvInputView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reply argument combines the practice record's point name and submit count
                // with this question's record and question ids and the session's SSO id. It is
                // rebuilt on every tap, so current values are used.
                HomeWorkReplyArgument homeWorkReplyArgumentObject = new HomeWorkReplyArgument(PracticeRecord.getInstance().getPointName(),detail.getRecordId(), String.valueOf(PracticeRecord.getInstance().getSubmitCount()),detail.getQuestion_id(), UserSession.getSsoId());
                Bundle bundle = new Bundle();
                bundle.putSerializable("work_replay_argument",homeWorkReplyArgumentObject);
                // The same dialog instance is reused, and its arguments are replaced before each
                // show.
                replyDialog.setArguments(bundle);
                replyDialog.show(getChildFragmentManager(), "ReplyInputDialogFragment");
            }
        });

        tvShapeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    /**
     * Headings use the stored font size and body text two points less, so a size of 16 gives 14
     * for scores, material and descriptions. The headings are also recolored with themeColor.
     */
    public void refreshTextStyles() {
        int s = FontSizeUtils.getFontSize();

        tvAnswerPrompt.setTextSize(s);
        tvFillScoreDes.setTextSize(s-2);
        tvFillScore.setTextSize(s-2);
        tvFillScore.setTextColor(themeColor);

        tvYourScoreDes.setTextSize(s-2);
        tvYourScore.setTextSize(s-2);

        tvMaterialExerciseTitle.setTextSize(s);
        tvMaterialExerciseTitle.setTextColor(themeColor);
        tvMaterial.setTextSize(s-2);

        tvAbstract.setTextSize(s);
        tvAbstract.setTextColor(themeColor);
        tvAbstractDes.setTextSize(s-2);

        tvKnowledgePoints.setTextSize(s);
        tvKnowledgePoints.setTextColor(themeColor);

        tvReferenceAnswer.setTextSize(s);
        tvReferenceAnswer.setTextColor(themeColor);

        tvAnalysis.setTextSize(s);
        tvAnalysis.setTextColor(themeColor);
        tvAnalysisDes.setTextSize(s-2);

        tvTrainOfThought.setTextSize(s);

       // Adapters exist only when their section had data, hence the null checks; notifying makes
       // their rows bind again under the new style.
       if (referenceAnswerAdapter!=null)  referenceAnswerAdapter.notifyDataSetChanged();
        if (trainOfThoughtAdapter!=null)  trainOfThoughtAdapter.notifyDataSetChanged();
       if (knowledgeAdapter!=null)  knowledgeAdapter.notifyDataSetChanged();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initListener so a destroyed fragment gets no more events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 监听字体大小改变
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFontSizeEvent(FontSizeEvent event) {
        // Delivered on the main thread, so the views can be changed directly here.
        refreshTextStyles();
    }


    @Override
    public void onInputSent(String input) {
        // Empty or null input is ignored, so no request goes out for a blank reply.
        if (!TextUtils.isEmpty(input)) {
            sendReply( input);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnalysisEditNoteEvent(AnalysisEditNoteEvent eventData) {
        // Events are dropped while the fragment is not visible or before the note view is bound.
        if (!isVisible() || mAddNoteView == null) {
            return;
        }
        // The note is applied only when the event's question id matches this question. Writing it
        // into detail as well keeps a later fillAddNoteView call showing the edited note.
        if (null != detail && detail.getQuestion_id().equals(eventData.getQuestionId())) {
            mAddNoteView.setEventData(eventData);
            detail.setNote(eventData.noteContent);
            detail.setNote_images(eventData.getImagePaths());
        }
    }

    @Override
    public void onInputDismissed(String replyText) {

    }

    public final void initEmptyView(){
        // Inflated without a parent because the message adapter attaches it as its empty view.
        emptyView = View.inflate(activity, R.layout.exercise_layout_question_answer_empty, null);
    }



    @Override
    public void initView() {
        themeColor = this.getResources().getColor(UserSession.getSkinMainColor());
         initEmptyView();
         initReplyDialog();
    }


    public final void initReplyDialog() {
        // Keeps an existing dialog but always sets this fragment as its listener again.
        if (replyDialog==null){
            replyDialog = new ReplyInputDialogFragment();
        }
        replyDialog.setOnInputListener(this);
    }



    public final void sendReply(String content) {


        // The request sends the mock unit id, the record and question ids, the session origin as a
        // string, the SSO id and the typed text.
        callEnqueue(this.getApiService().sendHomeworkMessage(mockUnitId,detail.getRecordId(), String.valueOf(UserSession.getOrigin()),detail.getQuestion_id(), UserSession.getSsoId(),content),new JsonApiCallback(){
            @Override
            public void onSuccess(retrofit2.Call<String> call, int code, String message, String result) {
                // On success a message holding only the typed text is added to detail's own
                // message list. The list is changed in place, so the detail carried by the refresh
                // event already contains it.
                List<MsgListBean> set_msg_list = detail.getMsg_list();
                MsgListBean msgListBean = new MsgListBean();
                msgListBean.setMsg(content);
                List<MsgListBean> askQuestionsNew = new ArrayList<>();
                askQuestionsNew.add(msgListBean);
                set_msg_list.addAll(askQuestionsNew);
                EventBus.getDefault().post(new EventMockSdkMsgListRefresh(detail,position));
                // The adapter is then given detail's message list itself rather than the flattened
                // list it was first created with.
                askQuestionAdapter.setNewData(set_msg_list);
                tvInputView.setText("");
            }

            @Override
            public void onFailed(int code, String msg) {
                // Failure handling is left entirely to the base callback, and the input text is
                // kept.
                super.onFailed(code, msg);
            }
        });
    }

    private void onVideoAnalysisClick(View v){
        // Plays whatever mediaUrl holds, which may be empty when the video section is hidden.
        VideoPlayHelper.playAnalysisUrl(mediaUrl);
    }
}
