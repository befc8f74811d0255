/*
 * Shows the analysis of one answered exercise question as a list of choice rows, with an inflated
 * header (title, stem, stem attachments) and an inflated footer (answers, score, teacher
 * correction, hints, analysis, sources, knowledge, video, notes). initView has to run before
 * initData and initListener, because it creates listAdapter and inflates the header and footer
 * whose views the other two methods fill. initData reads the question and its context from the
 * fragment arguments, fills the shared choices list, then calls bindDetail, which hands each
 * footer section to its own bind method. EventBus is registered in initListener and unregistered
 * in onDestroy, and delivers font size and note edit events. Text typed in the reply dialog comes
 * back through onInputSent and is posted by sendReply, which appends it to the question's message
 * list.
 */
package com.dalrotia.practice.fragment.analysis;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseFragment;
import com.dalrotia.exercise.newExercise.modelView.ExerciseAnalysisByVideoView;
import com.dalrotia.exercise.newExercise.modelView.ExerciseAnalysisKnowledgeExpandView;
import com.dalrotia.exercise.newExercise.modelView.ExerciseAnalysisKnowledgeView;
import com.dalrotia.practice.adapter.AnalysisHorizontalListAdapter;
import com.dalrotia.practice.adapter.ExerciseAskQuestionAdapter;
import com.dalrotia.practice.adapter.analysis.AnalysisListAdapter;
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
import com.dalrotia.view.widget.ImpactTextView;
import com.dalrotia.view.widget.ShapeTextView;

import app.util.DateUtils;
import app.util.ListUtils;
import app.util.StemFormatUtils;

import app.account.PracticeRecord;
import app.config3.AppConstants;
import app.core.UserSession;
import app.core.VideoPlayHelper;
import app.navigation2.ExerciseUtils;
import app.navigation2.FontSizeUtils;
import app.navigation2.RichTextImageUtils;
import network.callback.JsonApiCallback;
import event.FontSizeEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * Subclasses inherit every view reference and argument value below as public state, and
 * implementing the dialog's input listener lets replyDialog hand submitted text back to this
 * fragment.
 */
public abstract class BaseAnalysisFragment extends EBaseFragment implements ReplyInputDialogFragment.OnInputListener {


    /**
     * Hosts the choice rows; its parent is also used as the inflate root for the header and footer
     * so they get matching layout params without being attached twice.
     */
    @BindView(4147)
    public RecyclerView recyclerview;
    /**
     * Inflated in initHeaderViews and added to listAdapter as a header, so it scrolls together
     * with the choices.
     */
    public View headerView;
    /**
     * Read from the "mock_unit_id" argument and sent as the first parameter of sendHomeworkMessage
     * in sendReply.
     */
    public String mockUnitId;//模考id
    public View footerView;
    /**
     * Resolved once in initView from the skin's main color, and used to paint the user's answer
     * when it equals the correct answer letters.
     */
    public int correctColor;//正确颜色  主题色
    public TextView tvExerciseTitle;//练习类型
    public TextView tvStem;//内容
    public LinearLayout llAsk;
    public RecyclerView rvAsk;
    public RecyclerView rvCanvas;
    public ExerciseAskQuestionAdapter askAdapter;
    /**
     * Copied from questionDetail.getType() in initData; types 3 and 4 hide the note view.
     */
    public int questionType;//题目类型
    public View emptyAnswerView;
    public TextView tvAnswerDes;//答案
    public TextView tvCorrectAnswerDes;//正确答案
    public TextView tvCorrectAnswer;
    public TextView tvYourAnswerDes;//您的答案
    public TextView tvYourAnswer;//你的答案
    public LinearLayout teacherCorrectLayout;//教师批改
    public LinearLayout teacherCorrectContent;//内容部分
    public AccessoriesFileLayout teacherCorrectFiles;//老师批改附件
    public TextView tvTeacherCorrect;//教师内容
    public ImageView teacherCorrectArrow;//点击箭头
    public ImpactTextView tvAccuracy;//正确率
    public TextView tvAnswerPrompt;
    /**
     * Bound by ButterKnife, and hidden by every branch of initListener.
     */
    @BindView(3848)
    public LinearLayout llInput;
    @BindView(4683)
    public TextView tvInputView;
    @BindView(4797)
    public ShapeTextView tvShapeView;
    /**
     * The same list object backs listAdapter, so bindChoices only has to append to it and notify;
     * a choice's position here picks its letter in AppConstants.optionLetters for both answer
     * conversions.
     */
    public List<EMyPaperDataChoices> choices = new ArrayList<>();
    public AnalysisListAdapter listAdapter;
    /**
     * Read from the "origin" argument; 0 or 5 shows the accuracy text, any other value shows the
     * score layout instead.
     */
    public int origin;//来源

    /**
     * Deserialized from the "question_analysis" argument; every bind method reads it, while
     * sendReply and onEditNoteEvent change its message list and note in place.
     */
    public EMyPaperNoLevelListDataDetail questionDetail;//做题详情
    /**
     * Created once in initReplyDialog and reused; its arguments are replaced each time the input
     * view is tapped.
     */
    public ReplyInputDialogFragment replyDialog;
    public LinearLayout scoreLayout;
    public RelativeLayout videoLayout; // 视频
    /**
     * Read from the "correct_status" argument in initData.
     */
    public int correctStatus; //批改状态
    public ImpactTextView tvCostTime;
    public ImpactTextView tvUserScore;
    public ImpactTextView tvScore;
    public ExerciseAnalysisByVideoView videoView; // 讲解视频
    public ExerciseAnalysisKnowledgeExpandView knowledgeExpandView;//知识点扩展部分
    public AccessoriesFileLayout stemFiles;//题干
    public String questionId;//问题id

    /**
     * 用户回答的问题的选项
     */
    public final String convertUserAnswer(String userAnswer) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(userAnswer)) {
            String[] answers = userAnswer.split(",");
            for (String answer : answers) {
                for (int i = 0; i < choices.size(); i++) {
                    if (answer.equals(choices.get(i).getChoice_id())) {
                        sb.append(AppConstants.optionLetters[i]);
                    }
                }
            }
            return sb.toString();
        } else {
            return "";
        }
    }

    public String noteText;//笔记
    public ExerciseAnalysisKnowledgeView knowledgeView;//知识点列表

    public RelativeLayout answerHintTitleLayout; //答案提示
    public LinearLayout answerHintRoot; //答案提示
    public TextView tvAnswerHintTitle;
    public ImageView answerHintArrow;
    public LinearLayout answerHintContent;
    public TextView tvAnswerHint;
    public AccessoriesFileLayout tipFiles;//附件


    public RelativeLayout analysisTitleLayout; //解析
    public LinearLayout analysisRootLayout; //解析
    public TextView tvAnalysisTitle;
    public ImageView analysisArrow;
    public LinearLayout analysisContentLayout;
    public TextView tvAnalysisContent;
    public AccessoriesFileLayout analysisFiles;


    public RelativeLayout paragraphTitleLayout; //文章出处
    public LinearLayout paragraphRootLayout; //文章出处
    public TextView paragraphTitle;
    public LinearLayout paragraphContent;
    public TextView paragraphSource;


    public RelativeLayout questionSourceTitleLayout; //题目出处
    public TextView tvQuestionSourceTitle;
    public LinearLayout questionSourceContentLayout;
    public LinearLayout questionSourceRootLayout;
    public TextView tvQuestionSource;
    /**
     * Read from the "position" argument and sent with EventMockSdkMsgListRefresh after a reply
     * succeeds.
     */
    public int position;

    public ExerciseAnalysisAddNoteView addNoteView;//添加笔记

    /**
     * Set by bindDetail from the question's media URL and played when videoLayout is tapped.
     */
    public String mediaUrl;
    public String mediaId;

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            questionDetail = (EMyPaperNoLevelListDataDetail) arguments.getSerializable("question_analysis");
            position = arguments.getInt("position");
            workId = arguments.getString("work_id");
            mockUnitId = arguments.getString("mock_unit_id");
            correctStatus = arguments.getInt("correct_status");
            origin = arguments.getInt("origin");
            // Everything from here on reads from questionDetail, so the "question_analysis"
            // argument has to be present whenever arguments are.
            questionId = questionDetail.getQuestion_id();
            int formCode = questionDetail.getForm();
            String cues = questionDetail.getStem();
            questionType = questionDetail.getType();
            //动态设置头布局
            switch (formCode) {
                case 1://单选题
                    tvExerciseTitle.setText(getString(R.string.exercise_single_option_exercise));
                    break;
                case 2://不定项选择题
                    tvExerciseTitle.setText(getString(R.string.exercise_indefinite_option_exercise));
                    break;
                case 3://判断题
                    tvExerciseTitle.setText(getString(R.string.exercise_true_or_false_question));
                    break;
                case 4://主题
                    // Within form 4, type 9 picks the task title and any other type picks the
                    // subject title.
                    if (questionDetail.getType() == 9) {
                        tvExerciseTitle.setText(getString(R.string.exercise_task_exercise));
                    } else {
                        tvExerciseTitle.setText(getString(R.string.exercise_subject_exercise));
                    }
                    break;
                case 5://多选题
                    tvExerciseTitle.setText(getString(R.string.exercise_multi_option_exercise));
                    break;
                case 7://填空题
                    tvExerciseTitle.setText(getString(R.string.exercise_fill_blanks_question));
                    break;
                case 8://连线题
                    tvExerciseTitle.setText(getString(R.string.exercise_connection_question));
                    break;
                default:
                    break;
            }

            if (questionType == 3 || questionType == 4) {
                addNoteView.setVisibility(View.GONE);
            }



            if (origin==0||origin==5){
                tvAccuracy.setVisibility(View.VISIBLE);
                scoreLayout.setVisibility(View.GONE);
            }else {
                tvAccuracy.setVisibility(View.GONE);
                scoreLayout.setVisibility(View.VISIBLE);
            }

            //获取选项对象集合
            List<EMyPaperDataChoices> choices = questionDetail.getChoices();
            if (!ListUtils.isEmptyList(choices)) {
                bindChoices(questionDetail, choices);
            }
            //显示题目
            RichTextImageUtils.loadImage(activity, StemFormatUtils.formatStem(cues), tvStem);

            //题干附件补充内容
            List<AccessoriesFileBean> acc = questionDetail.getStem_file();
            // Stem attachments are shown only when a work id exists and either there are no
            // explanation media ids or the first attachment's file type is not 1. For example,
            // with work id "w1", explanation media present and a first file of type 1, the
            // attachments and videoLayout stay hidden.
            if (!ListUtils.isEmptyList(acc)) {
                if (ListUtils.isEmptyList(questionDetail.getExplain_media_ids()) || acc.get(0).getFile_type() != 1) {
                    if(!TextUtils.isEmpty(workId)){
                        stemFiles.setVisibility(View.VISIBLE);
                        videoLayout.setVisibility(View.VISIBLE);
                        stemFiles.setFiles(acc, getActivity());
                    }else {
                        stemFiles.setVisibility(View.GONE);
                        videoLayout.setVisibility(View.GONE);
                   }
                } else {
                    stemFiles.setVisibility(View.GONE);
                    videoLayout.setVisibility(View.GONE);
                }
            } else {
                stemFiles.setVisibility(View.GONE);
                videoLayout.setVisibility(View.GONE);
            }
            // Runs last, because the answer letters it builds read the choices field that
            // bindChoices has just filled.
            bindDetail(questionDetail);
        }
    }

    /**
     * 选项 列表数据绑定
     *
     * @param choices
     */
    public final void bindChoices(EMyPaperNoLevelListDataDetail question, List<EMyPaperDataChoices> choices) {
        String userAnswer = question.getUser_answer();
        //循环遍历选项
        for (int i = 0; i < choices.size(); i++) {
            //给选项设置选中效果
            if (!TextUtils.isEmpty(userAnswer)) {
                String[] answer = userAnswer.split(",");
                for (int j = 0; j < answer.length; j++) {
                    if (answer[j].equals(choices.get(i).getChoice_id())) {
                        choices.get(i).setChoosed(true);
                    }
                }
            }
            //设置角标
            choices.get(i).setChoiceName(AppConstants.optionLetters[i]);
        }
        this.choices.addAll(choices);
        // The adapter was built over the same list object, so appending to the field and notifying
        // is enough to show the new rows.
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void initListener() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // This needs the header and footer text views, which initView has already created.
        updateTextSize();
        // mediaUrl is read when the tap happens, so it reflects the value bindDetail stored during
        // initData.
        videoLayout.setOnClickListener(view -> {
            VideoPlayHelper.playAnalysisUrl(mediaUrl);
        });
        try {
            //输入框和提问区域在各情况下均隐藏
            if (UserSession.getOrigin()==3){
                if (correctStatus==1){
                    llInput.setVisibility(View.GONE);
                    llAsk.setVisibility(View.GONE);

                }else{
                    llInput.setVisibility(View.GONE);
                    llAsk.setVisibility(View.GONE);
                }
            }else {
                if (!TextUtils.isEmpty(workId)) {
                    if (correctStatus != 0) {
                        llInput.setVisibility(View.GONE);
                        llAsk.setVisibility(View.GONE);
                    } else {
                        llInput.setVisibility(View.GONE);
                        llAsk.setVisibility(View.GONE);
                    }
                } else {
                    llInput.setVisibility(View.GONE);
                    llAsk.setVisibility(View.GONE);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Builds the reply argument from the current PracticeRecord, the question's record id, the
        // question id and the user's id, stores it under "work_replay_argument" and shows the
        // dialog. Text sent from the dialog then arrives in onInputSent.
        tvInputView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //回复参数对象
                HomeWorkReplyArgument replayArgument = new
                        HomeWorkReplyArgument(
                        PracticeRecord.getInstance().getPointName(), questionDetail.getRecordId(),
                        PracticeRecord.getInstance().getSubmitCount() + "",
                        questionId,
                        UserSession.getSsoId());

                Bundle bundle = new Bundle();
                bundle.putSerializable("work_replay_argument", replayArgument);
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

    //按照顺序输入正确答案
    public final String getCorrectAnswerLetters() {
        StringBuilder sb = new StringBuilder();
        if (ListUtils.isEmptyList(choices)) {
            return null;
        } else {
            for (int i = 0; i < choices.size(); i++) {
                if (1 == choices.get(i).getIs_correct()) {
                    sb.append(AppConstants.optionLetters[i]);
                }
            }
            return sb.toString();
        }

    }

    @Override
    public void initView() {
        // Read once, so a skin change after this point does not recolor the user's answer.
        correctColor = getResources().getColor(UserSession.getSkinMainColor());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        listAdapter = new AnalysisListAdapter(R.layout.exercise_layout_analysis_list_item, choices);
        recyclerview.setAdapter(listAdapter);
        initReplyDialog();
        initHeaderViews();
        initFooterViews();
    }

    /**
     * The empty view is created first because bindDetail later hands it to the ask adapter when
     * there are no messages.
     */
    public final void initFooterViews() {
        createEmptyAnswerView();
        // attachToRoot is false because listAdapter, not the parent, places the footer in the
        // list.
        footerView = getLayoutInflater().inflate(R.layout.exercise_layout_exercise_footer, (ViewGroup) recyclerview.getParent(), false);
        listAdapter.addFooterView(footerView);
        tvAnswerDes = footerView.findViewById(R.id.tv_answer_des);
        tvCorrectAnswerDes = footerView.findViewById(R.id.tv_correct_answer_des);
        tvCorrectAnswer = footerView.findViewById(R.id.tv_corrent_answer);
        tvYourAnswerDes = footerView.findViewById(R.id.tv_your_answer_des);
        tvYourAnswer = footerView.findViewById(R.id.tv_your_answer);

        teacherCorrectLayout = footerView.findViewById(R.id.ll_teacher_correct);//老师批改布局点击事件
        teacherCorrectContent = footerView.findViewById(R.id.ll_teacher_correct_content);//老师布局
        teacherCorrectFiles = footerView.findViewById(R.id.ll_teacher_correct_file);//老师批改附件

        tvTeacherCorrect = footerView.findViewById(R.id.tv_teacher_correct);
        teacherCorrectArrow = footerView.findViewById(R.id.iv_teacher_correct_expand_arrow);//老师批改布局点击箭头


        rvCanvas = footerView.findViewById(R.id.rv_canvas);
        llAsk = footerView.findViewById(R.id.ll_ask);
        rvAsk = footerView.findViewById(R.id.rv_exercise_ask);
        tvCostTime = footerView.findViewById(R.id.cost_time);

        tvAccuracy = footerView.findViewById(R.id.tv_accuracy);

        tvUserScore = footerView.findViewById(R.id.user_score);
        tvScore = footerView.findViewById(R.id.score);
        scoreLayout = footerView.findViewById(R.id.ll_score);

        videoView = footerView.findViewById(R.id.exercise_layout_analysis_by_video);
        knowledgeExpandView = footerView.findViewById(R.id.exercise_layout_analysis_knowledge_expand);



        answerHintTitleLayout = footerView.findViewById(R.id.answer_hint_title_rl);
        answerHintRoot = footerView.findViewById(R.id.answer_hint_root_ll);
        tvAnswerHintTitle = footerView.findViewById(R.id.answer_hint_title);
        answerHintArrow = footerView.findViewById(R.id.answer_hint_expand_arrow);
        answerHintContent = footerView.findViewById(R.id.answer_hint_content_ll);
        tvAnswerHint = footerView.findViewById(R.id.answer_hint);
        tipFiles = footerView.findViewById(R.id.ll_tip_acc_file);

        analysisTitleLayout = footerView.findViewById(R.id.analysis_content_title_rl);
        analysisRootLayout = footerView.findViewById(R.id.analysis_content_root_ll);//这个是解析的布局
        tvAnalysisTitle = footerView.findViewById(R.id.analysis_content_title);
        analysisArrow = footerView.findViewById(R.id.analysis_content_expand_arrow);
        analysisContentLayout = footerView.findViewById(R.id.analysis_content_content_ll);
        tvAnalysisContent = footerView.findViewById(R.id.analysis_content);
        analysisFiles = footerView.findViewById(R.id.ll_analysis_acc_file);

        knowledgeView = footerView.findViewById(R.id.exercise_analysis_knowledge);//关联知识点
        paragraphTitleLayout = footerView.findViewById(R.id.paragraph_source_title_rl);
        paragraphRootLayout = footerView.findViewById(R.id.paragraph_source_root_ll);//这个是出处
        paragraphTitle = footerView.findViewById(R.id.paragraph_source_title);
        paragraphContent = footerView.findViewById(R.id.paragraph_source_content_ll);
        paragraphSource = footerView.findViewById(R.id.paragraph_source);

        questionSourceTitleLayout = footerView.findViewById(R.id.question_source_title_rl);
        tvQuestionSourceTitle = footerView.findViewById(R.id.question_source_title);
        questionSourceContentLayout = footerView.findViewById(R.id.question_source_content_ll);
        tvQuestionSource = footerView.findViewById(R.id.question_source);
        questionSourceRootLayout = footerView.findViewById(R.id.question_source_root_ll);

        addNoteView = footerView.findViewById(R.id.view_add_note);


        // The correct answer always uses this fixed color, while the user's answer uses
        // correctColor or the mismatch color.
        tvCorrectAnswer.setTextColor(Color.parseColor("#82d0b4"));

    }

    /**
     * 设置正确答案
     */
    public final void bindDetail(EMyPaperNoLevelListDataDetail question) {
        // An empty duration becomes "0" so that Long.valueOf, used below for the cost time, is not
        // given an empty string, which would throw NumberFormatException.
        String duration = TextUtils.isEmpty(question.getDuration()) ? "0" : question.getDuration();

        String correctAnswer = getCorrectAnswerLetters();
        String userAnswerStr = convertUserAnswer(question.getUser_answer());

        String userCorrectStatus = question.getChoose_tip();//答案判断
        String score = question.getScore();//总分
        String userScore = question.getUserScore();//得分
        String accuracy = question.getAccuracy();
        mediaUrl = question.getMedia_url();

        // The choose tip line appears only when the question has a tip text.
        if (TextUtils.isEmpty(userCorrectStatus)) {
            tvAnswerPrompt.setVisibility(View.GONE);
        }else {
            tvAnswerPrompt.setVisibility(View.VISIBLE);
            tvAnswerPrompt.setText(userCorrectStatus);
        }

        // A missing user score shows a dash instead of an empty field.
        if (!TextUtils.isEmpty(userScore)) {
            tvUserScore.setText(userScore);
        } else {
            tvUserScore.setText("—");
        }

        //总分
        tvScore.setText(getString(R.string.exercise_shenlun_analysis_total_score, String.valueOf(score)));
        //正确率
        tvAccuracy.setText(getString(R.string.exercise_mypaper_corrent_rate, accuracy));

        tvCorrectAnswer.setText(correctAnswer);

        // The two answers are compared as whole strings. Correct "AC" with user "AC" uses
        // correctColor, but user "CA", which convertUserAnswer gives for ids sent in the reverse
        // order, takes the mismatch color.
        if (TextUtils.isEmpty(userAnswerStr)) {
            tvYourAnswer.setText(getString(R.string.exercise_no_answer));
            tvYourAnswer.setTextColor(getResources().getColor(R.color.exercise_c8c92ab));
        } else {
            tvYourAnswer.setText(userAnswerStr);
            if (userAnswerStr.equals(correctAnswer)) {
                tvYourAnswer.setTextColor(correctColor);
            } else {
                tvYourAnswer.setTextColor(getResources().getColor(R.color.exercise_cfb6d71));
            }
        }


        //出题来源需要去遍历拼接
        List<String> questionSource = question.getQuestion_source();
        StringBuilder sb = new StringBuilder();
        if (questionSource != null && questionSource.size() > 0) {
            for (int i = 0; i < questionSource.size(); i++) {
                if (!TextUtils.isEmpty(questionSource.get(i))) {
                    if (!TextUtils.isEmpty(sb.toString())) {
                        sb.append("、");
                        sb.append(questionSource.get(i));
                    } else {
                        sb.append(questionSource.get(i));
                    }
                }
            }
        }

        // The duration string is parsed to a long here, so it must hold digits.
        tvCostTime.setText(getString(R.string.exercise_mypaper_costtime, DateUtils.formatDurationMinutesText(Long.valueOf(duration))));

        // The teacher correction section appears when there is a remark, any attachment or any
        // canvas image; the correction itself comes from the field questionDetail, which initData
        // passes in as the parameter.
        HomeworkCorrectBean correct = questionDetail.getHomework_correct();
        if (correct != null) {
            List<AccessoriesFileBean> errs = correct.getAppendant();
            List<AccessoriesFileBean> imgErrs = correct.getCanvasInfo();
            String remark = correct.getRemark();
            if (!TextUtils.isEmpty(remark) || !ListUtils.isEmptyList(errs) || !ListUtils.isEmptyList(imgErrs)) {
                teacherCorrectLayout.setVisibility(View.VISIBLE);
            } else {
                teacherCorrectLayout.setVisibility(View.GONE);
            }
            RichTextImageUtils.loadImage(activity, remark, tvTeacherCorrect);
            tvTeacherCorrect.setText(remark);


            // PagerSnapHelper makes the canvas list settle on one image at a time, and it is
            // attached before the adapter is set, as the step comments note.
            if (!ListUtils.isEmptyList(imgErrs)) {
                rvCanvas.setVisibility(View.VISIBLE);
                // 1. 创建一个布局管理器
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                // 2. 设置LayoutManager
                rvCanvas.setLayoutManager(layoutManager);
                // 3.1 创建并设置Snap助手
                PagerSnapHelper snapHelper = new PagerSnapHelper();
                // 3.2 要先于setAdapter
                snapHelper.attachToRecyclerView(rvCanvas);

                AnalysisHorizontalListAdapter horizontalAdapter = new AnalysisHorizontalListAdapter(R.layout.fragment_accessories, imgErrs, getChildFragmentManager());
                rvCanvas.setAdapter(horizontalAdapter);
            } else {
                rvCanvas.setVisibility(View.GONE);
            }


            if (!ListUtils.isEmptyList(errs)) {
                teacherCorrectFiles.setVisibility(View.VISIBLE);
                teacherCorrectFiles.setFiles(errs, getActivity());
            } else {
                teacherCorrectFiles.setVisibility(View.GONE);
            }


        } else {
            teacherCorrectFiles.setVisibility(View.GONE);
        }
        // The toggle listener is set whether or not the section is visible.
        teacherCorrectLayout.setOnClickListener(v -> toggleTeacherCorrect(v));


        List<MsgListBean> ask = question.getMsg_list();

        // The adapter gets a flattened copy of the messages, not the question's own list.
        List<MsgListBean> newList = ExerciseUtils.flattenMessages(ask, new ArrayList<>());


        LinearLayoutManager askLayoutManager = new LinearLayoutManager(getActivity());
        rvAsk.setLayoutManager(askLayoutManager);
        askAdapter = new ExerciseAskQuestionAdapter(R.layout.exercise_layout_ask_item, newList);
        rvAsk.setAdapter(askAdapter);
        // An empty message list shows the empty view created in initFooterViews instead of blank
        // space.
        if (!ListUtils.isEmptyList(newList)) {
            askAdapter.notifyDataSetChanged();
        } else {
            askAdapter.setEmptyView(emptyAnswerView);
        }

        bindAnswerHint();
        bindAnalysisContent();

        bindKnowledgeList();
        bindQuestionSource();
        bindParagraphSource();

        if (TextUtils.isEmpty(workId)) { // 作业中不显示视频
            bindVideo();
        }

        bindKnowledgeExpand();
        bindNoteView();//笔记

    }

    /**
     * 笔记
     */
    public final void bindNoteView() {
        addNoteView.setQuestionId(questionDetail.getQuestion_id());
        addNoteView.bindNote(questionDetail.getNote(),questionDetail.getNote_images());
    }

    /**
     * The video view is shown only when the question has explanation media ids; bindDetail skips
     * this method when a work id exists.
     */
    public final void bindVideo() {
        if (ListUtils.isEmptyList(questionDetail.getExplain_media_ids())) {
            videoView.setVisibility(View.GONE);
        } else {
            videoView.setVisibility(View.VISIBLE);
            videoView.bindData(questionDetail.getExplain_media_ids(), FeedbackAPI.activity);
        }
    }

    /**
     * 设置答案解析
     */
    public final void bindAnalysisContent() {

        List<AccessoriesFileBean> af = questionDetail.getExplanation_file();
        if (TextUtils.isEmpty(questionDetail.getExplanation()) && ListUtils.isEmptyList(af)) {
            analysisRootLayout.setVisibility(View.GONE);
        } else {
            analysisRootLayout.setVisibility(View.VISIBLE);
        }
        // Loaded even when the section is hidden, with the question number passed along for the
        // preview.
        RichTextImageUtils.loadImageWithPreview(activity, questionDetail.getExplanation(), tvAnalysisContent, questionDetail.getQuestion_number());
        if (!ListUtils.isEmptyList(af)) {
            if (ListUtils.isEmptyList(questionDetail.getExplain_media_ids()) || af.get(0).getFile_type() != 1) {
                if(!TextUtils.isEmpty(workId)){
                    analysisFiles.setVisibility(View.VISIBLE);
                    analysisFiles.setFiles(af, getActivity());

                }else {
                    analysisFiles.setVisibility(View.GONE);
                }
            } else {
                analysisFiles.setVisibility(View.GONE);
            }
        } else {
            analysisFiles.setVisibility(View.GONE);
        }
        tvAnalysisContent.setTextSize(FontSizeUtils.getFontSize());
        tvAnalysisTitle.setTextSize(FontSizeUtils.getFontSize());

        // Each tap flips the content between GONE and VISIBLE and swaps the arrow to match.
        analysisTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

    public final void bindKnowledgeExpand() {
        // The text size is applied before the visibility check, so it is already in place when the
        // view is shown.
        knowledgeExpandView.setContentTextSize(FontSizeUtils.getFontSize());
        // Visibility here follows the knowledge_expand content.
        if (TextUtils.isEmpty(questionDetail.getKnowledge_expand())) {
            knowledgeExpandView.setVisibility(View.GONE);
        } else {
            knowledgeExpandView.setVisibility(View.VISIBLE);
            knowledgeExpandView.bindData(questionDetail.getKnowledge_expand(), questionDetail.getQuestion_number());
        }

    }

    /**
     * A non-empty list is bound without setting the visibility, so the view keeps whatever
     * visibility it already has.
     */
    public final void bindKnowledgeList() {

        List<KnowledgeListBean> knowledge_list = questionDetail.getKnowledgeList();

        if (knowledge_list == null || knowledge_list.isEmpty()) {
            knowledgeView.setVisibility(View.GONE);
        } else {
            knowledgeView.bindKnowledgeList(knowledge_list);
        }
    }

    /**
     * The section is hidden when the stem source is empty, and its content layout is always
     * expanded when it is shown.
     */
    public final void bindParagraphSource() {
        if (TextUtils.isEmpty(questionDetail.getStem_source())) {
            paragraphRootLayout.setVisibility(View.GONE);
        } else {
            paragraphRootLayout.setVisibility(View.VISIBLE);
        }
        RichTextImageUtils.loadImageWithPreview(activity, questionDetail.getStem_source(), paragraphSource, questionDetail.getQuestion_number());
        paragraphSource.setTextSize(FontSizeUtils.getFontSize());
        paragraphTitle.setTextSize(FontSizeUtils.getFontSize());
        paragraphContent.setVisibility(View.VISIBLE);

    }

    /**
     * The root and the title both follow the same emptiness check on the question source string,
     * and the content is always expanded.
     */
    public final void bindQuestionSource() {
        if (TextUtils.isEmpty(questionDetail.getQuestionSourceStr())) {
            questionSourceRootLayout.setVisibility(View.GONE);
        } else {
            questionSourceRootLayout.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(questionDetail.getQuestionSourceStr())) {
            questionSourceTitleLayout.setVisibility(View.GONE);
        } else {
            questionSourceTitleLayout.setVisibility(View.VISIBLE);
        }

        RichTextImageUtils.loadImageWithPreview(activity, questionDetail.getQuestionSourceStr(), tvQuestionSource, questionDetail.getQuestion_number());
        tvQuestionSource.setTextSize(FontSizeUtils.getFontSize());
        tvQuestionSourceTitle.setTextSize(FontSizeUtils.getFontSize());
        questionSourceContentLayout.setVisibility(View.VISIBLE);

    }

    /**
     * 答案提示/答案解析
     */
    public final void bindAnswerHint() {
        String answerContent = questionDetail.getTipStr();
        List<AccessoriesFileBean> af = questionDetail.getTip_file();

        if (TextUtils.isEmpty(answerContent) && ListUtils.isEmptyList(af)) {
            answerHintRoot.setVisibility(View.GONE);
        } else {
            answerHintRoot.setVisibility(View.VISIBLE);
             /*答案解析*/
            RichTextImageUtils.loadImageWithPreview(activity, answerContent, tvAnswerHint, questionDetail.getQuestion_number());
            tvAnswerHint.setTextSize(FontSizeUtils.getFontSize());
            tvAnswerHintTitle.setTextSize(FontSizeUtils.getFontSize());
            if (!ListUtils.isEmptyList(af)) {
                tipFiles.setVisibility(View.VISIBLE);
                tipFiles.setFiles(af, getActivity());
            } else {
                tipFiles.setVisibility(View.GONE);
            }

         }

        answerHintArrow.setImageResource(R.mipmap.ic_arrow_downward);
        answerHintTitleLayout.setOnClickListener(v -> toggleAnswerHint(v));

    }

    /**
     * Inflated with no parent, because the ask adapter attaches it as its empty view.
     */
    public final void createEmptyAnswerView() {
        emptyAnswerView = View.inflate(activity, R.layout.exercise_layout_question_answer_empty, null);
    }

    /**
     * 教师批改点击事件
     *
     * @param view
     */
    private void toggleTeacherCorrect(View view) {
        if (teacherCorrectContent.getVisibility() == View.GONE) {
            teacherCorrectArrow.setImageResource(R.mipmap.ic_arrow_topward);
            teacherCorrectContent.setVisibility(View.VISIBLE);
        } else {
            teacherCorrectArrow.setImageResource(R.mipmap.ic_arrow_downward);
            teacherCorrectContent.setVisibility(View.GONE);
        }
    }

    /**
     * Works like toggleTeacherCorrect, but for the answer hint content and arrow.
     */
    private void toggleAnswerHint(View view) {
        if (answerHintContent.getVisibility() == View.GONE) {
            answerHintArrow.setImageResource(R.mipmap.ic_arrow_topward);
            answerHintContent.setVisibility(View.VISIBLE);
        } else {
            answerHintArrow.setImageResource(R.mipmap.ic_arrow_downward);
            answerHintContent.setVisibility(View.GONE);
        }
    }


    /**
     * Keeps an existing dialog and sets the listener again on every call, so input always comes
     * back to this fragment.
     */
    public final void initReplyDialog() {
        if (replyDialog == null) {
            replyDialog = new ReplyInputDialogFragment();
        }
        replyDialog.setOnInputListener(this);
    }

    /**
     * Read from the "work_id" argument; a non-empty value shows the stem and analysis attachments
     * and skips bindVideo.
     */
    public String workId;

    /**
     * Posts the reply with the mock unit id, record id, origin, question id and user id. On
     * success it appends a message holding only the text to the question's message list, posts a
     * refresh event with the question and its position, reloads the ask list and clears the input
     * text.
     */
    public final void sendReply(String content) {
        callEnqueue(getApiService().sendHomeworkMessage(mockUnitId,questionDetail.getRecordId(),
                UserSession.getOrigin() + "", questionId
                , UserSession.getSsoId(), content), new JsonApiCallback() {
            @Override
            public void onSuccess(Call<String> call, int code, String msg, String data) {
                // This is the question's own list, so other holders of the same questionDetail
                // object see the appended message too.
                List<MsgListBean> msg_list = questionDetail.getMsg_list();

                MsgListBean msgListBean = new MsgListBean();
                msgListBean.setMsg(content);
                List<MsgListBean> tempMsgList = new ArrayList<>();
                tempMsgList.add(msgListBean);
                msg_list.addAll(tempMsgList);
                EventBus.getDefault().post(new EventMockSdkMsgListRefresh(questionDetail,position));
                // The adapter now gets the question's list itself, not the flattened copy that
                // bindDetail built.
                askAdapter.setNewData(msg_list);
                tvInputView.setText("");
            }

            @Override
            public void onFailed(int code, String msg) {
                // Failures are left to the base callback's handling.
                super.onFailed(code, msg);
            }
        });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * The exercise title and the stem are drawn two units smaller than the rest: with a font size
     * of 16 they get 14 and the other texts 16. The adapter is then refreshed so the choice rows
     * are redrawn.
     */
    public void updateTextSize() {
        int size = FontSizeUtils.getFontSize();
        tvAnswerDes.setTextSize(size);
        tvExerciseTitle.setTextSize(size - 2);
        tvCorrectAnswer.setTextSize(size);
        tvYourAnswer.setTextSize(size);
        tvStem.setTextSize(size - 2);
        tvCorrectAnswerDes.setTextSize(size);
        tvYourAnswerDes.setTextSize(size);
        tvTeacherCorrect.setTextSize(size);

        tvAccuracy.setTextSize(size);
        tvScore.setTextSize(size);
        tvUserScore.setTextSize(size);

        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Delivered on the main thread because the handler changes text views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFontSizeEvent(FontSizeEvent event) {
        updateTextSize();
    }

    /**
     * Inflated with recyclerview's parent as the root but not attached, then added as the list
     * header; the title, tip, stem, video and stem file views used by initData come from it.
     */
    public final void initHeaderViews() {
        headerView = getLayoutInflater().inflate(R.layout.exercise_layout_header, (ViewGroup) recyclerview.getParent(), false);
        listAdapter.addHeaderView(headerView);
        tvExerciseTitle = headerView.findViewById(R.id.tv_exercise_title);
        tvAnswerPrompt = headerView.findViewById(R.id.tv_answer_prompt);
        tvStem = headerView.findViewById(R.id.tv_stem);
        videoLayout = headerView.findViewById(R.id.rl_exercise_video);
        stemFiles = headerView.findViewById(R.id.ll_acc_file);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditNoteEvent(AnalysisEditNoteEvent event) {
        if (!isVisible() || addNoteView == null) {
            return;
        }
        if (questionDetail == null || !questionDetail.getQuestion_id().equals(event.getQuestionId())) {
            return;
        }
        addNoteView.setEventData(event);
        questionDetail.setNote(event.noteContent);
        questionDetail.setNote_images(event.getImagePaths());
    }

    @Override
    public void onInputSent(String text) {
        if (!TextUtils.isEmpty(text)) {
            sendReply(text);
        }
    }

    @Override
    public void onInputDismissed(String text) {

    }
}
