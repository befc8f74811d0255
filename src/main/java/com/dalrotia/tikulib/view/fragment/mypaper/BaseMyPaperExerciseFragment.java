/*
 * Shows one question of a paper as a single RecyclerView: a header with the numbered title and
 * rich-text stem, one row per choice, and a footer holding the submit button, the answer analysis
 * and a note editor. initData reads the question from the arguments, letters the choices, and
 * builds the adapter with its header and footer. It then sizes the text, lets the subclass fill
 * its own views, and binds the note. While the question is not done, taps toggle choices; a
 * single-choice tap, or the submit button for other forms, calls showAnalysis, which marks the
 * question done so later taps are ignored. EventBus events update the note and re-apply the font
 * size.
 */
package com.dalrotia.tikulib.view.fragment.mypaper;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.config3.AppConstants;
import app.constants2.CommonConstants;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrotia.practice.event.AnalysisEditNoteEvent;
import com.dalrotia.practice.widget.exercise.ExerciseAnalysisAddNoteView;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.R2;
import com.dalrotia.tikulib.adapters.mypaperlist.MyPaperKnowledgeAdapter;
import com.dalrotia.tikulib.adapters.mypaperlist.MyPaperListDetailAdapter;
import com.dalrotia.tikulib.base.BaseFragment;
import com.dalrotia.tikulib.beans.analysis.MyPaperDataChoices;
import com.dalrotia.tikulib.beans.analysis.MyPaperErrorAnalysisData;
import com.dalrotia.tikulib.beans.analysis.MyPaperNoLevelListDataDetail;
import com.dalrotia.tikulib.beans.mypaper.MyPaperDoExercise;
import com.dalrotia.tikulib.utils.DisplayUtils;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.utils.RichTextUtils;
import app.util.StemFormatUtils;
import com.dalrotia.tikulib.view.fragment.analysis.TAnswerHintAdapter;

import event.RefreshEvent;

import app.util.ScreenUtil;
import app.util.StemFormatUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.FontSizeEvent;

public abstract class BaseMyPaperExerciseFragment extends BaseFragment {


    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Question form code, read from the data in initData; inflateHeader switches on it for the
     * title. Form 1 is single choice, and the field stays 1 until initData runs.
     */
    public int exerciseForm = 1;
    /**
     * Zero-based index of the question, shown as position + 1 in the title.
     */
    public int position;
    public MyPaperNoLevelListDataDetail detailData;
    public MyPaperListDetailAdapter detailAdapter;
    /**
     * Replaced by the data's own list in initData; these are the adapter's rows, toggled in place
     * by taps and read back by the two answer-text methods.
     */
    public List<MyPaperDataChoices> choices = new ArrayList<>();
    public TextView stemText;
    public TextView titleText;
    public LinearLayout submitAnalysisLayout;
    public TextView answerHintDes, sourceDes, source;
    public RecyclerView answerHintList;
    public TextView correctAnswerDes;
    public TextView knowledge;
    public TextView analysisDes;
    public TextView yourAnswerDes;
    /**
     * answerHintAdapter and knowledgeAdapter are created only inside showAnalysis, so both stay
     * null until the analysis is first shown; updateTextSize checks for that.
     */
    public TAnswerHintAdapter answerHintAdapter;
    public MyPaperKnowledgeAdapter knowledgeAdapter;
    public String label;
    public ExerciseAnalysisAddNoteView addNoteView;

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // The detail must be present under this key as a MyPaperNoLevelListDataDetail; the
        // subclasses' newInstance methods store it there together with the position.
        detailData = (MyPaperNoLevelListDataDetail) getArguments().get("mypaper_exercise_detial");
        position = getArguments().getInt("position");
        exerciseForm = detailData.getForm();
        choices = detailData.getChoices();
        // With no choices the method stops here: no adapter, header or footer is built, so
        // detailAdapter stays null and the null checks in initListener and onRefreshEvent skip the
        // rest.
        if (CollectionUtils.isEmpty(choices)) {
            return;
        }
        int size = choices.size();
        // Letters are assigned by index from optionLetters. A question with more choices than
        // that array holds throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < size; i++) {
            choices.get(i).setChoiceName(AppConstants.optionLetters[i]);
        }
        // Order matters from here. Choice letters must be set before the footer may show the
        // analysis. The adapter must exist before initFooterView, which uses it for done
        // questions. updateTextSize needs both header and footer views inflated.
        detailAdapter = new MyPaperListDetailAdapter(R.layout.item_recycle_mypaper_doexercise, choices);
        View header = inflateHeader();
        detailAdapter.addHeaderView(header);
        recyclerView.setAdapter(detailAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        initFooterView();
        detailAdapter.addFooterView(footerView);
        updateTextSize();
        // true lets the subclass render its one-time content; font events call it with false.
        refreshContent(true);
        bindNoteView();
    }


    public abstract void refreshContent(boolean isInit);

    public abstract boolean isMaterialLayout();

    @Override
    public void initListener() {
        // If listeners are set up before the data is loaded, initData runs here; when it still
        // builds no adapter because there are no choices, no listeners are set.
        if (detailAdapter == null) {
            initData();
        }
        if (detailAdapter == null) {
            return;
        }
        // In both handlers the position is used directly as an index into choices.
        detailAdapter.setOnItemClickListener((adapter, view, position) ->
                onItemClick(adapter, view, position)
        );
        detailAdapter.setOnItemChildClickListener((adapter, view, position) ->
                onItemChildClick(adapter, view, position)
        );
    }

    /**
     * Toggles the tapped choice while the question is not done. For single choice the result shows
     * at once, and showAnalysis marks the question done, so the first tap is final. For other
     * forms, choices can be toggled until submit is pressed; for example, tapping A twice leaves A
     * unchosen.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (!detailData.isDone()) {
            MyPaperDataChoices dataChoices = choices.get(position);
            if (dataChoices.isChoosed()) {
                dataChoices.setChoosed(false);
            } else {
                dataChoices.setChoosed(true);
            }
            if (isSingleChoice()) {
                detailAdapter.setShowResult(true);
                showAnalysis();
            }
            detailAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same toggle and reveal as onItemChildClick, for a tap on the row itself rather than on a
     * child view.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (!detailData.isDone()) {
            MyPaperDataChoices dataChoices = choices.get(position);
            if (dataChoices.isChoosed()) {
                dataChoices.setChoosed(false);
            } else {
                dataChoices.setChoosed(true);
            }
            if (isSingleChoice()) {
                detailAdapter.setShowResult(true);
                showAnalysis();
            }
            detailAdapter.notifyDataSetChanged();
        }
    }


    public View footerView;
    public TextView submitAnswer;
    public TextView totalTimeCost;
    public TextView totalCorrectRate;
    public TextView yourAnswer;
    public TextView correctAnswer;
    public TextView questionAnalysis;
    public RecyclerView questionList;
    public TextView scoreFrom;
    public TextView formDes, answerDescribe;

    /**
     * Inflates the footer against the RecyclerView's parent without attaching it, so initData can
     * add it as the adapter footer. Must run after detailAdapter is created, since a question
     * already done shows its result and analysis here.
     */
    public final void initFooterView() {
        footerView = getLayoutInflater().inflate(R.layout.fragment_mypaper_analyze_footer, (ViewGroup) recyclerView.getParent(), false);
        submitAnswer = footerView.findViewById(R.id.tv_submit_answer);
        totalTimeCost = footerView.findViewById(R.id.tv_total_time_cost);
        totalCorrectRate = footerView.findViewById(R.id.tv_total_corrent_rate);
        questionAnalysis = footerView.findViewById(R.id.tv_question_analysis);
        answerDescribe = footerView.findViewById(R.id.tv_answer_describle);
        correctAnswer = footerView.findViewById(R.id.tv_corrent_answer);
        yourAnswer = footerView.findViewById(R.id.tv_your_answer);
        questionList = footerView.findViewById(R.id.rcy_mypaper_question);
        submitAnalysisLayout = footerView.findViewById(R.id.ll_submit_anlysis);

        scoreFrom = footerView.findViewById(R.id.tv_score_from);
        knowledge = footerView.findViewById(R.id.tv_knowledge);
        formDes = footerView.findViewById(R.id.tv_form_des);
        analysisDes = footerView.findViewById(R.id.tv_analysis_des);
        correctAnswerDes = footerView.findViewById(R.id.tv_correct_answer_des);
        yourAnswerDes = footerView.findViewById(R.id.tv_your_answer_des);
        answerHintDes = footerView.findViewById(R.id.tv_answer_hint_des);
        answerHintList = footerView.findViewById(R.id.rv_answer_hint);
        sourceDes = footerView.findViewById(R.id.tv_source_des);
        source = footerView.findViewById(R.id.tv_source);
        addNoteView = footerView.findViewById(R.id.view_add_note);
        // Only an unanswered question of a form other than single choice shows the submit button;
        // a done question goes straight to the analysis.
        if (!detailData.isDone()) {
            if (isSingleChoice()) {
                //单选题什么题型都需要隐藏
                submitAnswer.setVisibility(View.GONE);
            } else {
                //其他显示
                submitAnswer.setVisibility(View.VISIBLE);
            }
        } else {
            detailAdapter.setShowResult(true);
            showAnalysis();
        }
        submitAnswer.setOnClickListener(v -> {
            onSubmitClicked(v);
        });
    }


    /**
     * Reveals results for the current selection; because showAnalysis sets done, the choices lock
     * afterwards.
     */
    private void onSubmitClicked(View v) {
        detailAdapter.setShowResult(true);
        showAnalysis();
        detailAdapter.notifyDataSetChanged();
    }

    /**
     * 是否是单选
     */
    public boolean isSingleChoice() {
        // Only form 1 counts; true/false (3) and every other form go through the submit button.
        return exerciseForm == 1;
    }


    /**
     * 头部
     */
    public final View inflateHeader() {
        View header = getLayoutInflater().inflate(R.layout.fragment_mypaper_exercise_detial, (ViewGroup) recyclerView.getParent(), false);
        titleText = header.findViewById(R.id.tv_mypaper_exercise_title);
        // The title is position + 1, a dot and the form's label; for example, position 0 with form
        // 3 gives "1." followed by the true-or-false string. Form 6 and unlisted codes leave the
        // title as the layout sets it.
        switch (exerciseForm) {
            case 1:
                titleText.setText((position + 1) + "." + getString(R.string.single_option_exercise));
                break;
            case 2:
                titleText.setText((position + 1) + "." + getString(R.string.indefinite_option_exercise));
                break;
            case 3:
                titleText.setText((position + 1) + "." + getString(R.string.true_or_false_question));
                break;
            case 4:
                titleText.setText((position + 1) + "." + getString(R.string.subject_exercise));
                break;
            case 5:
                titleText.setText((position + 1) + "." + getString(R.string.multi_option_exercise));
                break;
            case 7:
                titleText.setText((position + 1) + "." + getString(R.string.fill_blanks_question));
                break;
            case 8:
                titleText.setText((position + 1) + "." + getString(R.string.connection_question));
                break;
            default:
                break;
        }
        stemText = header.findViewById(R.id.tv_mypaper_detial_stem);
        String stem = detailData.getStem();
        RichTextUtils.displayRichText(mContext, stem, stemText);
        return header;
    }

    /**
     * 评论数据绑定
     */
    public final void bindNoteView() {
        // Tells the note view which question it belongs to before showing the saved note text and
        // images.
        addNoteView.setQuestionId(detailData.getQuestion_id());
        addNoteView.bindNote(detailData.getNote(),
                detailData.getImages());
    }

    /**
     * 更新字体大小
     */
    public void updateTextSize() {
        // All header and footer text gets the same size from DisplayUtils, and any adapters that
        // exist are redrawn. Needs the header and footer views inflated, so it must not run before
        // initFooterView.
        int textSize = DisplayUtils.getHalfFontSize();
        answerDescribe.setTextSize(textSize);
        totalTimeCost.setTextSize(textSize);
        submitAnswer.setTextSize(textSize);
        totalCorrectRate.setTextSize(textSize);
        questionAnalysis.setTextSize(textSize);
        correctAnswer.setTextSize(textSize);
        yourAnswer.setTextSize(textSize);
        scoreFrom.setTextSize(textSize);
        stemText.setTextSize(textSize);
        titleText.setTextSize(textSize);
        correctAnswerDes.setTextSize(textSize);
        knowledge.setTextSize(textSize);
        analysisDes.setTextSize(textSize);
        yourAnswerDes.setTextSize(textSize);
        answerHintDes.setTextSize(textSize);
        sourceDes.setTextSize(textSize);
        source.setTextSize(textSize);
        if (detailAdapter != null) {
            detailAdapter.notifyDataSetChanged();
        }
        if (answerHintAdapter != null) {
            answerHintAdapter.notifyDataSetChanged();
        }
        if (knowledgeAdapter != null) {
            knowledgeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered from onCreate to onDestroy, so events can arrive while the view is not
        // showing; the handlers guard for that.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnalysisNoteEvent(AnalysisEditNoteEvent event) {
        // Only a visible fragment whose question id matches the event applies it, so pages for
        // other questions ignore the edit.
        if (!isVisible() || addNoteView == null) {
            return;
        }
        if (detailData == null || !detailData.getQuestion_id().equals(event.getQuestionId()))
            return;
        addNoteView.setEventData(event);
        // The note and images are written into detailData as well as the view, so a later rebind
        // shows the edit; a RefreshEvent for the do-exercise page type is then posted.
        detailData.setNote(event.noteContent);
        detailData.setImages(event.getImagePaths());
        EventBus.getDefault().post(new RefreshEvent(MyPaperDoExercise.requestDataPageType));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(FontSizeEvent event) {
        // A null adapter means initData built no header or footer, so there are no views to
        // resize.
        if (detailAdapter == null) {
            return;
        }
        updateTextSize();
        refreshContent(false);
    }

    /**
     * 显示解析内容
     */
    public final void showAnalysis() {
        // Marking the question done first stops the tap handlers from changing choices after this;
        // the submit button is hidden for every form.
        detailData.setDone(true);
        submitAnswer.setVisibility(View.GONE);
        submitAnalysisLayout.setVisibility(View.VISIBLE);
        // The duration gets an "s" suffix, so 42 becomes "42s".
        totalTimeCost.setText(getString(R.string.mypaper_costtime, detailData.getDuration() + "s"));
        // The rate is multiplied by 100 and floored: 0.756 gives 75.6, shown as "75%".
        int correctRadio = (int) Math.floor(detailData.getCorrect_radio() * 100f);
        totalCorrectRate.setText(getString(R.string.mypaper_corrent_rate, correctRadio + "%"));
        String correctAnswerText = getCorrectAnswerText();
        String yourAnswerText = getUserAnswerText();
        // Both answer strings list letters in choice order, not tap order, so choosing D then B
        // still gives "BD" and matches a correct "BD". An empty selection shows the no-answer text
        // in c8c92ab; a mismatch uses cfe6464.
        if (TextUtils.isEmpty(yourAnswerText)) {
            yourAnswer.setTextColor(getResources().getColor(R.color.c8c92ab));
            yourAnswer.setText(getString(R.string.no_answer));
        } else {
            yourAnswer.setText(yourAnswerText);
            if (correctAnswerText.equals(yourAnswerText)) {
                yourAnswer.setTextColor(getResources().getColor(R.color.tikusdk_color_main));
            } else {
                yourAnswer.setTextColor(getResources().getColor(R.color.cfe6464));
            }
        }
        correctAnswer.setText(correctAnswerText);
        List<String> tips = detailData.getTip();

        // The hint and knowledge lists sit inside the footer of the outer RecyclerView; their
        // managers refuse vertical scrolling, so the outer list does all the scrolling.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // Hints, explanation, stem source and question sources each show their label and content
        // only when present, and are hidden otherwise.
        if (!CollectionUtils.isEmpty(tips)) {
            answerHintDes.setVisibility(View.VISIBLE);
            answerHintList.setLayoutManager(manager);
            answerHintAdapter = new TAnswerHintAdapter(R.layout.layout_answer_hint_item, tips);
            answerHintList.setAdapter(answerHintAdapter);
            answerHintList.setFocusableInTouchMode(false);
            answerHintList.requestFocus();
        } else {
            answerHintDes.setVisibility(View.GONE);
        }

        String jiexi = detailData.getExplanation();
        if (!TextUtils.isEmpty(jiexi)) {
            analysisDes.setVisibility(View.VISIBLE);
            questionAnalysis.setVisibility(View.VISIBLE);
            RichTextUtils.displayRichTextWithWidth(mContext,
                    StemFormatUtils.format(jiexi), questionAnalysis, DisplayUtils.dpToPx(22.0F), null);
        } else {
            analysisDes.setVisibility(View.GONE);
            questionAnalysis.setVisibility(View.GONE);
        }

        String fromword = detailData.getStem_source();
        if (!TextUtils.isEmpty(fromword)) {
            formDes.setVisibility(View.VISIBLE);
            scoreFrom.setVisibility(View.VISIBLE);
            RichTextUtils.displayRichTextWithWidth(mContext,
                    StemFormatUtils.format(fromword), scoreFrom, DisplayUtils.dpToPx(22.0F), null);
        } else {
            formDes.setVisibility(View.GONE);
            scoreFrom.setVisibility(View.GONE);
        }
        // Non-empty source entries are joined with "、" and empty ones are skipped, so {"A", "",
        // "B"} gives "A、B"; a null array, or one with only empty entries, hides the source row.
        String[] sources = detailData.getQuestion_source();
        StringBuilder sourceBuilder = new StringBuilder();
        if (sources != null && sources.length > 0) {
            for (int i = 0; i < sources.length; i++) {
                if (!TextUtils.isEmpty(sources[i])) {
                    if (!TextUtils.isEmpty(sourceBuilder.toString())) {
                        sourceBuilder.append("、");
                        sourceBuilder.append(sources[i]);
                    } else {
                        sourceBuilder.append(sources[i]);
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(sourceBuilder.toString())) {
            source.setVisibility(View.VISIBLE);
            sourceDes.setVisibility(View.VISIBLE);
            RichTextUtils.displayRichTextWithWidth(mContext,
                    StemFormatUtils.format(sourceBuilder.toString()), source, ScreenUtil.dpToPx(22.0F), null);
        } else {
            source.setVisibility(View.GONE);
            sourceDes.setVisibility(View.GONE);
        }

        LinearLayoutManager questionManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };


        questionList.setLayoutManager(questionManager);
        // Knowledge points show only when the subject list is non-empty and its first entry has a
        // first name; only that first entry is checked before the whole list goes to the adapter.
        List<MyPaperErrorAnalysisData> analysisDatas = detailData.getSubject();
        if (!CollectionUtils.isEmpty(analysisDatas)) {
            questionList.setVisibility(View.VISIBLE);
            knowledge.setVisibility(View.VISIBLE);
            String firstName = analysisDatas.get(0).getFirst_name();
            if (!TextUtils.isEmpty(firstName)) {
                knowledge.setVisibility(View.VISIBLE);
                knowledgeAdapter = new MyPaperKnowledgeAdapter(R.layout.layout_mypaper_analysis_point, analysisDatas);
                questionList.setAdapter(knowledgeAdapter);
                questionList.setFocusableInTouchMode(false);
                questionList.requestFocus();
            } else {
                questionList.setVisibility(View.GONE);
                knowledge.setVisibility(View.GONE);
            }
        } else {
            questionList.setVisibility(View.GONE);
            knowledge.setVisibility(View.GONE);
        }

    }

    /**
     * 获取正确的答案
     */
    public final String getCorrectAnswerText() {
        // Collects the letters of choices whose is_correct is 1, in list order, so correct B and D
        // give "BD". The letters are set in initData, so this needs initData to have run.
        StringBuilder answerBuffer = new StringBuilder();
        for (MyPaperDataChoices choice : choices) {
            if (choice.getIs_correct() == 1) {
                answerBuffer.append(choice.getChoiceName());
            }
        }
        return answerBuffer.toString();
    }

    /**
     * 获取用户选择的答案
     */
    public final String getUserAnswerText() {
        // Works like getCorrectAnswerText but over chosen choices; an empty result means nothing
        // is chosen.
        StringBuilder answerBuffer = new StringBuilder();
        for (MyPaperDataChoices choice : choices) {
            if (choice.isChoosed()) {
                answerBuffer.append(choice.getChoiceName());
            }
        }
        return answerBuffer.toString();
    }

}
