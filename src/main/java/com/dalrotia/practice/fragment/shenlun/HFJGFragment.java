/*
 * Shows the ShenLunHFJGItem entries of one exercise as a list for the page at `index`, and keeps
 * other components informed of which entries are selected. After the adapter is attached, initData
 * makes sure at least one entry is selected, defaulting to the first. Every selected entry is then
 * broadcast as an HFJGFlagSelectedEvent tagged with `index`. HFJGDoFlagEvent is handled only when
 * its position matches `index`: the list is redrawn, scrolled toward the selection and the flags
 * are posted again. Taps on the list or the placeholder post TitleBottomBarHideEvent(false).
 */
package com.dalrotia.practice.fragment.shenlun;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.R2;
import com.dalrotia.exercise.base.EBaseFragment;
import com.dalrotia.practice.adapter.shenlun.HFJGAdapter;
import com.dalrotia.practice.bean.BaseBean;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.bean.HFJGDoFlagEvent;
import com.dalrotia.practice.bean.shenlun.ShenLunHFJGItem;
import com.dalrotia.practice.event.HFJGFlagSelectedEvent;
import com.dalrotia.practice.event.TitleBottomBarHideEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HFJGFragment extends EBaseFragment {

    @BindView(R2.id.root)
    public LinearLayout root;

    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R2.id.place_holder)
    public View placeHolder;

    public HFJGAdapter adapter;
    public LinearLayoutManager layoutManager;

    public Exercise exercise;

    /**
     * Tags every outgoing HFJGFlagSelectedEvent and filters incoming HFJGDoFlagEvent, so several
     * instances can coexist, one per page.
     */
    public int index;//位置

    /**
     * The argument keys must match the ones initData reads: "shenlun_exercise" and "mIndex".
     */
    public static HFJGFragment newInstance(Exercise exercise, int index) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("shenlun_exercise", exercise);
        bundle.putInt("mIndex", index);
        HFJGFragment fragment = new HFJGFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

        Bundle bundle = getArguments();
        index = bundle.getInt("mIndex");

        exercise = (Exercise) bundle.getSerializable("shenlun_exercise");
        // scrollToSelected walks adapter.items, while the selection logic walks
        // exercise.getHfjgItems().
        adapter = new HFJGAdapter(index, exercise);

        layoutManager = new LinearLayoutManager(getContext());

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Must come after setAdapter, because selectDefaultItem refreshes through
        // recyclerView.getAdapter().
        selectDefaultItem();
    }

    /**
     * If no item is selected, this selects the first one, redraws the list and broadcasts it. For
     * example, with items [A off, B off], A is marked and one event carries A's score_section_id.
     * If B is already on, nothing changes and nothing is posted. Every element is cast to
     * ShenLunHFJGItem, so any other BaseBean in the list throws a ClassCastException.
     */
    public final void selectDefaultItem() {
        if (exercise == null) {
            return;
        }
        // A missing or empty item list leaves nothing to select.
        if (exercise.getHfjgItems() == null || exercise.getHfjgItems().size() <= 0) {
            return;
        }

        ArrayList<BaseBean> items = exercise.getHfjgItems();
        boolean hasSelected = false;

        for (BaseBean baseBean : items) {
            ShenLunHFJGItem item = (ShenLunHFJGItem) baseBean;
            if (item.selected) {
                hasSelected = true;
                break;
            }
        }

        if (!hasSelected) {
            ShenLunHFJGItem item = (ShenLunHFJGItem) items.get(0);
            item.selected = true;

            recyclerView.getAdapter().notifyDataSetChanged();

            postSelectedFlags();
        }
    }

    @Override
    public void initListener() {
        recyclerView.setOnClickListener(clickListener);
        placeHolder.setOnClickListener(clickListener);

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            EventBus.getDefault().post(new TitleBottomBarHideEvent(false));
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDoFlagEvent(HFJGDoFlagEvent event) {
        // Events for other pages are ignored, so only the matching fragment refreshes and
        // re-reports its flags.
        if (event.whichPostion == index) {
            recyclerView.getAdapter().notifyDataSetChanged();
            scrollToSelected();

            postSelectedFlags();
        }
    }

    /**
     * Posts one event for every selected item, in list order, so several selections give several
     * events. When nothing is selected, nothing is posted.
     */
    public final void postSelectedFlags() {
        if (exercise == null) {
            return;
        }
        if (exercise.getHfjgItems() == null) {
            return;
        }
        ArrayList<BaseBean> items = exercise.getHfjgItems();


        for (BaseBean baseBean : items) {
            ShenLunHFJGItem item = (ShenLunHFJGItem) baseBean;
            if (item.selected) {
                EventBus.getDefault().post(new HFJGFlagSelectedEvent(index, item.score_section_id));
            }
        }
    }


    /**
     * The scroll target is two positions past the first selected item: a selection at 3 gives 5.
     * With no selection it stays 0. The list scrolls only when that target lies past the last
     * fully visible row, and the offset puts it at half the list height from the top. If no row is
     * fully visible, the layout manager reports -1, so any target triggers a scroll.
     */
    public final void scrollToSelected() {
        //1.获取选中的position
        int selectedPosition = 0;
        for (int i = 0; i < adapter.items.size(); i++) {
            ShenLunHFJGItem item = (ShenLunHFJGItem) adapter.items.get(i);
            if (item.selected) {
                selectedPosition = i;

                selectedPosition += 2;

                break;
            }
        }

        if (selectedPosition > layoutManager.findLastCompletelyVisibleItemPosition()) {
            //2.滚动至指定位置
            layoutManager.scrollToPositionWithOffset(selectedPosition, recyclerView.getHeight() / 2);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.exercise_fragment_hfjg;
    }
}
