/*
 * Shows one exercise's stem, meaning its title and rich-text content, above a RecyclerView filled
 * by MockAnalysisBottomAdapter, with two tabs that both follow and steer the list position.
 * newInstance puts the exercise and two flags in the argument Bundle. initData reads them and
 * builds the adapter and layout manager, which the listeners set up in initListener depend on.
 * Tapping a tab scrolls the list to item 0 or item 2, and scrolling highlights the tab that
 * matches the first visible item. EventBus events resize the text or pass note edits to the
 * adapter, and the fragment stays registered until onDestroy.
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
import com.dalrotia.practice.event.AnalysisEditNoteEvent;

import app.navigation2.FontSizeUtils;
import app.navigation2.RichTextImageUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.core.UserSession;
import event.FontSizeEvent;

public class MockAnalysisBottomFragment extends EBaseFragment {

    @BindView(R2.id.title)
    public TextView title;


    @BindView(R2.id.content)
    public TextView content;


    @BindView(R2.id.rl_exercise_video)
    public RelativeLayout rlExerciseVideo;


    @BindView(R2.id.elevator_ll)
    public LinearLayout elevatorLl;
    @BindView(R2.id.zuo_da_fen_xi)
    public TextView zuoDaFenXi;
    @BindView(R2.id.da_an_jie_xi)
    public TextView daAnJieXi;
    @BindView(R2.id.devide_line)
    public TextView devideLine;



    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * Created in initData from the exercise and both flags, and used again by the note and
     * font-size handlers.
     */
    public MockAnalysisBottomAdapter adapter;
    /**
     * Shared by the scroll listener and both tab methods to read and set the list position.
     */
    public LinearLayoutManager layoutManager;

    public boolean mockMode;
    public boolean quweiMock;



    /**
     * The keys written here must match the ones initData reads back.
     */
    public static MockAnalysisBottomFragment newInstance(Exercise exercise,
                                                         boolean mockMode,
                                                         boolean quweiMock) {

        Bundle args = new Bundle();
        args.putSerializable("shenlun_exercise",exercise);
        args.putSerializable("is_mock_mode", mockMode);
        args.putSerializable("is_quwei_mock", quweiMock);

        MockAnalysisBottomFragment fragment = new MockAnalysisBottomFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.exercise_fragment_mock_analysis_bottom;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // When a key is missing, mock mode defaults to true and quwei mock defaults to false.
        mockMode = getArguments().getBoolean("is_mock_mode",true);
        quweiMock = getArguments().getBoolean("is_quwei_mock",false);
        // The exercise must be present, because its question number, title and stem are read
        // directly below.
        Exercise exercise = (Exercise) getArguments().getSerializable("shenlun_exercise");
        adapter = new MockAnalysisBottomAdapter(exercise,mockMode,getActivity(),quweiMock);
        title.setText(getString(R.string.exercise_shenlun_practice_title, exercise.question_number, exercise.getTitle()));
        title.setTextColor(getResources().getColor(UserSession.getSkinMainColor()));
        title.setTextSize(FontSizeUtils.getFontSize());

        // The adapter must exist before this line, because the stem is rendered with the question
        // number it reports.
        RichTextImageUtils.loadImageWithPreview(getContext(), exercise.stem, content, adapter.getQuestionNumber());
        content.setTextSize(FontSizeUtils.getFontSize());

        // Only for origins 2 and 3 does is_show_explain == 1 show the divider and tab bar, and any
        // other value hides them. Every other origin keeps the layout's default visibility.
        if (UserSession.getOrigin() == 3 || UserSession.getOrigin() == 2){
            devideLine.setVisibility(exercise.getIs_show_explain() == 1 ? View.VISIBLE:View.GONE);
            elevatorLl.setVisibility(exercise.getIs_show_explain() == 1 ? View.VISIBLE:View.GONE);
        }


        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // Turning off item animations lets the full refreshes from font-size events redraw rows
        // without change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);


    }




    @Override
    public void initListener() {
        // EventBus throws if the same subscriber registers twice, so the check guards against
        // initListener running again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        recyclerView.addOnScrollListener(scrollListener);
        // Taps pass true so the list jumps to the tab's section, while the scroll listener passes
        // false so that switching tabs does not start another scroll.
        daAnJieXi.setOnClickListener(v -> showDaAnTab(true));
        zuoDaFenXi.setOnClickListener(v -> showZuoDaTab(true));

    }

    /**
     * Maps the first visible item to a tab: items 0 and 1 select the answer-analysis tab and item
     * 2 selects the explanation tab. Any other position, including NO_POSITION (-1) on an empty
     * list, leaves the tabs as they are. For example, if scrolling brings item 1 to the top,
     * showZuoDaTab(false) runs.
     */
    public RecyclerView.OnScrollListener scrollListener=new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            int firstPosition = layoutManager.findFirstVisibleItemPosition();

            switch (firstPosition) {
                case 0:
                case 1: {
                    // The activated check keeps each scroll frame from restyling a tab that is
                    // already selected.
                    if (!zuoDaFenXi.isActivated()) {
                        showZuoDaTab(false);
                    }
                    break;
                }
                case 2: {
                    if (!daAnJieXi.isActivated()) {
                        showDaAnTab(false);
                    }
                    break;
                }
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditNoteEvent(AnalysisEditNoteEvent event) {
        // Only the fragment that is currently shown applies the note edit. The holder for item 2
        // is null when that row is not laid out, and it is passed on unchanged.
        if (isVisible()) {
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(2);
            adapter.updateNoteFromEvent(viewHolder, event);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFontSizeChanged(FontSizeEvent event) {
        // The views are null once they are unbound.
        if (title == null) return;
        title.setTextSize(FontSizeUtils.getFontSize());
        content.setTextSize(FontSizeUtils.getFontSize());

        zuoDaFenXi.setTextSize(FontSizeUtils.getFontSize());
        daAnJieXi.setTextSize(FontSizeUtils.getFontSize());
        // Rebinds every row so the adapter's items pick up the new font size.
        adapter.notifyDataSetChanged();
    }

    /**
     * Marks the explanation tab active, with dark text and the underline drawable, and dims the
     * other tab. When scroll is true, it brings item 2 to the top with no offset.
     */
    public final void showDaAnTab(boolean scroll){
        zuoDaFenXi.setActivated(false);
        daAnJieXi.setActivated(true);
        zuoDaFenXi.setTextColor(getContext().getResources().getColor(R.color.exercise_c7d829a));
        daAnJieXi.setTextColor(getContext().getResources().getColor(R.color.exercise_c2a2e3d));
        zuoDaFenXi.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        daAnJieXi.setCompoundDrawablesWithIntrinsicBounds(null,null,null,getContext().getResources().getDrawable(R.drawable.shape_blue_underline));
        if (scroll && recyclerView != null) {
            layoutManager.scrollToPositionWithOffset(2, 0);
        }
    }


    /**
     * The mirror of showDaAnTab: it activates the answer-analysis tab and, when scroll is true,
     * returns the list to item 0.
     */
    public final void showZuoDaTab(boolean scroll){
        zuoDaFenXi.setActivated(true);
        daAnJieXi.setActivated(false);
        zuoDaFenXi.setTextColor(getContext().getResources().getColor(R.color.exercise_c2a2e3d));
        daAnJieXi.setTextColor(getContext().getResources().getColor(R.color.exercise_c7d829a));
        zuoDaFenXi.setCompoundDrawablesWithIntrinsicBounds(null,null,null,getContext().getResources().getDrawable(R.drawable.shape_blue_underline));
        daAnJieXi.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        if (scroll && recyclerView != null) {
            layoutManager.scrollToPositionWithOffset(0, 0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration lasts longer than the view, so events can arrive after the views are
        // unbound.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


}
