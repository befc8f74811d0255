/*
 * Shows the bottom pane of a mock-exam essay analysis. The pane has a title and question stem, a
 * RecyclerView fed by MockAnalysisBottomAdapterStyleB, and two tab labels tied to sections of that
 * list. newInstance packs the exercise and mode flags into arguments, and initData reads them
 * back, builds the adapter and fills the header; initListener registers with EventBus and wires
 * the scroll listener and tab clicks. The tabs and the scrolling share state through each tab
 * view's activated flag: a click scrolls the list, and a scroll re-highlights the tab matching the
 * first visible item. EventBus handlers refresh font sizes, note edits and purchase state, and
 * viewDestroyed guards them.
 */
package com.dalrotia.practice.fragment.shenlun.mock;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.R2;
import com.dalrotia.exercise.base.EBaseFragment;
import com.dalrotia.practice.adapter.shenlun.mock.MockAnalysisBottomAdapterStyleB;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.event.AnalysisEditNoteEvent;
import com.dalrotia.practice.event.BuyCorrectAfterRefreshMockAnalysisEvent;

import app.navigation2.FontSizeUtils;
import app.navigation2.RichTextImageUtils;
import app.core.UserSession;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.FontSizeEvent;

/**
 * 模考结果，申论-批改结果底部fragment
 */
public class MockAnalysisBottomFragmentStyleB extends EBaseFragment {

    /**
     * These fields are filled by MockAnalysisBottomFragmentStyleB_ViewBinding from the layout ids.
     */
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
    @BindView(R2.id.ll_input)
    public LinearLayout llInput;


    /**
     * initData fills these flags from the fragment arguments, not newInstance directly.
     */
    public boolean isMockMode;
    public boolean isQuweiMock;
    public boolean isManualCorrect;
    public String manualCorrectPaySpuId;

    /**
     * onBuyCorrectRefresh writes the sold count and buy status into this object before it
     * refreshes the adapter.
     */
    public Exercise exercise;

    public LinearLayoutManager layoutManager;
    public MockAnalysisBottomAdapterStyleB adapter;
    /**
     * EventBus stays registered until onDestroy, which outlives the view, so the handlers check
     * this flag before touching views.
     */
    public boolean viewDestroyed = false;


    /**
     * The bundle keys here must match the keys read in initData, or the flags fall back to their
     * defaults.
     */
    public static MockAnalysisBottomFragmentStyleB newInstance(Exercise exercise, boolean isMockMode, boolean isQuweiMock, boolean isManualCorrect, String manualCorrectPaySpuId) {
        MockAnalysisBottomFragmentStyleB fragment = new MockAnalysisBottomFragmentStyleB();
        Bundle bundle = new Bundle();
        bundle.putSerializable("shenlun_exercise", exercise);
        //模考， true  练习 false，默认是模考
        bundle.putBoolean("is_mock_mode", isMockMode);
        bundle.putBoolean("is_quwei_mock", isQuweiMock);
        bundle.putBoolean("is_manual_correct", isManualCorrect);
        bundle.putString("manual_correct_pay_spu_id", manualCorrectPaySpuId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.exercise_fragment_mock_analysis_bottom_style_b;
    }

    @Override
    public void initView() {
        // The input row is hidden whenever the view is created, and nothing else in this class
        // shows it again.
        llInput.setVisibility(View.GONE);
        viewDestroyed = false;
    }

    @Override
    public void initData() {
        // The defaults apply when a key is missing: mock mode is true, both other flags are false,
        // and the spu id is null.
        isMockMode = getArguments().getBoolean("is_mock_mode", true);
        isQuweiMock = getArguments().getBoolean("is_quwei_mock", false);
        isManualCorrect = getArguments().getBoolean("is_manual_correct", false);
        manualCorrectPaySpuId = getArguments().getString("manual_correct_pay_spu_id");
        exercise = (Exercise) getArguments().getSerializable("shenlun_exercise");
        // The adapter is built before the header because the stem rendering below needs
        // adapter.getQuestionNumber().
        adapter = new MockAnalysisBottomAdapterStyleB(exercise, isMockMode, getActivity(), isQuweiMock, isManualCorrect, manualCorrectPaySpuId);
        // 设置标题头
        title.setText(getString(R.string.exercise_shenlun_practice_title, exercise.question_number, exercise.getTitle()));
        title.setTextColor(getResources().getColor(UserSession.getSkinMainColor()));
        title.setTextSize(FontSizeUtils.getFontSize());
        // 问题
        RichTextImageUtils.loadImageWithPreview(getContext(), exercise.stem, content, adapter.getQuestionNumber());
        content.setTextSize(FontSizeUtils.getFontSize());
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);

        String pigai_status = exercise.getPigai_status();
        String intell_pigai = exercise.getIntell_pigai();

        // Only status "1" with a non-empty intell_pigai gets the correction label. For example,
        // status "1" with an empty intell_pigai shows "答案解析". TextUtils.equals also accepts a null
        // status.
        if (TextUtils.equals("1", pigai_status) && !TextUtils.isEmpty(intell_pigai)) {
            daAnJieXi.setText("批改结果");
        } else {
            daAnJieXi.setText("答案解析");
        }

    }

    @Override
    public void initListener() {

        // The guard avoids registering twice, which greenrobot EventBus rejects with an exception,
        // if initListener runs again while the fragment is still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        recyclerView.addOnScrollListener(scrollListener);

        zuoDaFenXi.setOnClickListener(v -> selectLeftTab(true));
        daAnJieXi.setOnClickListener(v -> selectAnswerTab(true));

    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnalysisEditNote(AnalysisEditNoteEvent event) {
        // Note edits are applied only while this fragment is visible.
        if (isVisible()) {
            // Position 2 is the same item that the answer tab scrolls to. The holder is null if
            // that item is not laid out, and that null is passed on to onNoteEdited.
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(2);
            adapter.onNoteEdited(holder, event);
        }
    }

    //设置是否高亮显示
    public final void selectAnswerTab(boolean isClick) {
        // This swaps the activated state, text colours and blue underline to the answer tab. With
        // isClick true it also scrolls item 2 to the top; the scroll listener passes false so that
        // highlighting does not trigger another scroll.
        zuoDaFenXi.setActivated(false);
        daAnJieXi.setActivated(true);

        zuoDaFenXi.setTextColor(getContext().getResources().getColor(R.color.exercise_c7d829a));
        daAnJieXi.setTextColor(getContext().getResources().getColor(R.color.exercise_c2a2e3d));

        zuoDaFenXi.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        daAnJieXi.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getContext().getResources().getDrawable(R.drawable.shape_blue_underline));
        if (isClick && recyclerView != null) layoutManager.scrollToPositionWithOffset(2, 0);
    }

    /**
     * The first visible position picks the tab: 0 or 1 selects the left tab, 2 selects the answer
     * tab, and any other position leaves the tabs as they are. The isActivated checks skip redoing
     * colours and drawables on every scroll frame.
     */
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            int position = layoutManager.findFirstVisibleItemPosition();
            switch (position) {
                case 0:
                case 1:
                    if (!zuoDaFenXi.isActivated()) {
                        selectLeftTab(false);
                    }
                    break;
                case 2:
                    if (!daAnJieXi.isActivated()) {
                        selectAnswerTab(false);
                    }
                    break;
            }
        }
    };


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFontSizeChanged(FontSizeEvent event) {
        // After onDestroyView the bound views belong to a discarded layout, so size changes are
        // skipped until initView resets the flag.
        if (viewDestroyed) {
            return;
        }
        // The title, stem and both tabs get the current global font size, and notifyDataSetChanged
        // lets the adapter's rows rebind at that size.
        title.setTextSize(FontSizeUtils.getFontSize());
        content.setTextSize(FontSizeUtils.getFontSize());

        zuoDaFenXi.setTextSize(FontSizeUtils.getFontSize());
        daAnJieXi.setTextSize(FontSizeUtils.getFontSize());
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBuyCorrectRefresh(BuyCorrectAfterRefreshMockAnalysisEvent event) {

        // adapter is null until initData has run, so an early purchase event is dropped rather
        // than applied to a missing adapter.
        if (adapter != null && !viewDestroyed) {
            exercise.setSold_num(event.getSold_num());
            exercise.setManualBuyStatus(event.getEnabled_type());
            adapter.notifyDataSetChanged();
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregistering in onDestroy rather than onDestroyView keeps one registration across view
        // recreation; the guard in initListener prevents a duplicate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        // The super call runs first, then the flag is set.
        super.onDestroyView();
        // Reset to false in initView when the view is created again.
        viewDestroyed = true;
    }

    //选中切换
    public final void selectLeftTab(boolean scrollToTop) {
        // This mirrors selectAnswerTab for the left tab. With scrollToTop true it scrolls item 0
        // to the top; the scroll listener passes false.
        zuoDaFenXi.setActivated(true);
        daAnJieXi.setActivated(false);

        zuoDaFenXi.setTextColor(getContext().getResources().getColor(R.color.exercise_c2a2e3d));
        daAnJieXi.setTextColor(getContext().getResources().getColor(R.color.exercise_c7d829a));

        zuoDaFenXi.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getContext().getResources().getDrawable(R.drawable.shape_blue_underline));
        daAnJieXi.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        if (scrollToTop && recyclerView != null) layoutManager.scrollToPositionWithOffset(0, 0);
    }


}
