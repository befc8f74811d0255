/*
 * Shows one essay question in analysis mode: a title and rich-text stem above a RecyclerView whose
 * rows come from MockAnalysisBottomAdapter, with two tabs that follow and drive the scroll
 * position. initData reads the exercise and mode flags from the arguments, builds the adapter,
 * then fills the header. The answer tab covers rows 0 and 1 and the analysis tab row 2. Clicking a
 * tab scrolls there, and scrolling switches the tab through the scroll listener. EventBus events
 * resize text and refresh the note row from initListener until onDestroy.
 */
package com.dalrotia.practice.fragment.shenlun.mock;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.R2;
import com.dalrotia.exercise.base.EBaseFragment;
import com.dalrotia.practice.adapter.shenlun.mock.MockAnalysisBottomAdapter;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.bean.analysis.EMyPaperNoLevelListDataDetail;
import com.dalrotia.practice.event.AnalysisEditNoteEvent;
import com.dalrotia.practice.widget.ReplyInputDialogFragment;
import com.dalrotia.view.widget.ShapeBackGroundView;

import app.navigation2.FontSizeUtils;
import app.navigation2.RichTextImageUtils;
import app.core.UserSession;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.FontSizeEvent;

/**
 * 申论练习
 */

public class ExerciseAnalysisBottomFragment extends EBaseFragment implements ReplyInputDialogFragment.OnInputListener {
    @BindView(R2.id.title)
    public TextView title;
    @BindView(R2.id.content)
    public TextView content;
    @BindView(R2.id.devide_line)
    public TextView devideLine;
    @BindView(R2.id.elevator_ll)
    public LinearLayout elevatorLl;
    @BindView(R2.id.zuo_da_fen_xi)
    public TextView zuoDaFenXi;
    @BindView(R2.id.da_an_jie_xi)
    public TextView daAnJieXi;
    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R2.id.rl_exercise_video)
    public RelativeLayout rlExerciseVideo;
    @BindView(R2.id.tv_input_view)
    public TextView tvInputView;

    @BindView(R2.id.tv_shape_view)
    public ShapeBackGroundView tvShapeView;    // 拦截用户点击

    public boolean isMockMode;
    public boolean isQuweiMock;
    public MockAnalysisBottomAdapter analysisAdapter;
    public LinearLayoutManager layoutManager;
    public Exercise exercise;
    public String questionId;

    @Override
    public int getLayout() {
        return R.layout.exercise_fragment_mock_analysis_bottom;
    }

    @Override
    public void initView() {
        initReplyDialog();
    }

    public static ExerciseAnalysisBottomFragment newInstance(EMyPaperNoLevelListDataDetail exercise, boolean isMockMode, boolean isQuweiMock, int mWorkId) {
        ExerciseAnalysisBottomFragment exerciseArgumentFragment = new ExerciseAnalysisBottomFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("shenlun_exercise", exercise);
        bundle.putSerializable("is_mock_mode", isMockMode);
        bundle.putSerializable("is_quwei_mock", isQuweiMock);
        exerciseArgumentFragment.setArguments(bundle);
        return exerciseArgumentFragment;
    }

    @Override
    public void initData() {
        // Missing keys fall back to mock mode on and quwei mode off; newInstance stores both as
        // boxed Booleans, which getBoolean reads back.
        isMockMode = getArguments().getBoolean("is_mock_mode", true);
        isQuweiMock = getArguments().getBoolean("is_quwei_mock", false);
        exercise = (Exercise) getArguments().getSerializable("shenlun_exercise");
        questionId = exercise.question_id;

        // The adapter must exist before the stem is loaded, because loadImageWithPreview takes its
        // question number.
        analysisAdapter = new MockAnalysisBottomAdapter(exercise, isMockMode, getActivity(), isQuweiMock);
        //title处理
        title.setText(getString(R.string.exercise_shenlun_practice_title, exercise.question_number, exercise.getTitle()));
        title.setTextColor(getResources().getColor(UserSession.getSkinMainColor()));
        title.setTextSize(FontSizeUtils.getFontSize());
        //问答题目和图片url处理
        RichTextImageUtils.loadImageWithPreview(getContext(), exercise.stem, content, analysisAdapter.getQuestionNumber());
        content.setTextSize(FontSizeUtils.getFontSize());
        //是否解析显示
        if (UserSession.getOrigin() == 3 ||
                UserSession.getOrigin() == 2) {
            devideLine.setVisibility(exercise.getIs_show_explain() == 1 ? View.VISIBLE : View.GONE);
            elevatorLl.setVisibility(exercise.getIs_show_explain() == 1 ? View.VISIBLE : View.GONE);
        }
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // Removes item animations, so row refreshes such as notifyDataSetChanged redraw without
        // animating.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(analysisAdapter);
    }


    @Override
    public void initListener() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        recyclerView.addOnScrollListener(scrollListener);
        daAnJieXi.setOnClickListener((v) -> {
            showAnalysisTab(true);
        });
        zuoDaFenXi.setOnClickListener((v) -> {
            showAnswerTab(true);
        });
        // The input view starts hidden; onInputSent still writes into it.
        tvInputView.setVisibility(View.GONE);
        tvInputView.setOnClickListener(v -> onInputViewClick(v));

        tvShapeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Creates the reply dialog once and reuses it; the listener is set on every call so input
     * reaches this fragment.
     */
    public final void initReplyDialog() {
        if (replyDialog == null) {
            replyDialog = new ReplyInputDialogFragment();
        }
        replyDialog.setOnInputListener(this);
    }

    public ReplyInputDialogFragment replyDialog;

    public static void onInputViewClick(View v) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnalysisEditNoteEvent(AnalysisEditNoteEvent event) {
        if (this.isVisible()) {//可见时才刷新笔记
            // Row 2 is where the analysis tab scrolls. findViewHolderForAdapterPosition returns
            // null when that row is not laid out, and that null goes to the adapter as is.
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(2);
            analysisAdapter.updateNoteFromEvent(holder, event);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTextSizeEvent(FontSizeEvent event) {
        // The views are null once they are unbound.
        if (title == null) return;
        title.setTextSize(FontSizeUtils.getFontSize());
        content.setTextSize(FontSizeUtils.getFontSize());
        zuoDaFenXi.setTextSize(FontSizeUtils.getFontSize());
        daAnJieXi.setTextSize(FontSizeUtils.getFontSize());
        // Rebinds every row so the list redraws after the size change.
        analysisAdapter.notifyDataSetChanged();
    }

    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // Example: first visible position 1 while the analysis tab is active switches to the
            // answer tab. Positions above 2 leave the tabs unchanged. The activated checks skip
            // redrawing a tab that is already shown.
            int pos = layoutManager.findFirstVisibleItemPosition();
            switch (pos) {
                case 0:
                case 1:
                    if (zuoDaFenXi.isActivated()) return;
                    showAnswerTab(false);
                    break;
                case 2:
                    if (daAnJieXi.isActivated()) return;
                    showAnalysisTab(false);
                    break;
            }
        }
    };

    public final void showAnswerTab(boolean isClick) {
        // The activated state is what the scroll listener reads to decide whether a switch is
        // needed.
        zuoDaFenXi.setActivated(true);
        daAnJieXi.setActivated(false);
        zuoDaFenXi.setTextColor(getContext().getResources().getColor(R.color.exercise_c2a2e3d));
        daAnJieXi.setTextColor(getContext().getResources().getColor(R.color.exercise_c7d829a));
        zuoDaFenXi.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getContext().getResources().getDrawable(R.drawable.shape_blue_underline));
        daAnJieXi.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        // A click puts row 0 at the top. The onScrolled this fires finds the answer tab already
        // activated and returns.
        if (isClick && recyclerView != null) layoutManager.scrollToPositionWithOffset(0, 0);
    }

    public final void showAnalysisTab(boolean isClick) {
        zuoDaFenXi.setActivated(false);
        daAnJieXi.setActivated(true);
        zuoDaFenXi.setTextColor(getContext().getResources().getColor(R.color.exercise_c7d829a));
        daAnJieXi.setTextColor(getContext().getResources().getColor(R.color.exercise_c2a2e3d));
        zuoDaFenXi.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        daAnJieXi.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getContext().getResources().getDrawable(R.drawable.shape_blue_underline));
        // Putting row 2 at offset 0 makes it the first visible item, so the listener sees position
        // 2 and leaves the active analysis tab alone.
        if (isClick && recyclerView != null) layoutManager.scrollToPositionWithOffset(2, 0);
    }

    @Override
    public void onInputDismissed(String inputText) {

    }

    @Override
    public void onInputSent(String inputText) {
        tvInputView.setText(inputText);
    }
}
