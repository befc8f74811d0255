/*
 * Material question page whose inner ViewPager steps through the sub-questions of one
 * MaterialExercise. On an inside-next event it advances the inner pager, and on the last page it
 * posts an outside-next event instead, handing control to the outer pager. The pager adapter is
 * built over the inherited exercises list with the child fragment manager.
 */
package com.dalrotia.practice.fragment.evaluate;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import com.dalrotia.practice.adapter.evaluate.MixedPaperZhuGuanHaveMaterialPagerAdapter;
import com.dalrotia.practice.bean.MaterialExercise;
import com.dalrotia.practice.event.evaluate.ChangeSpliteHightEvent;
import com.dalrotia.practice.event.evaluate.InsideViewPagerNextExerciseEvent;
import com.dalrotia.practice.event.evaluate.OutSideViewPagerNextExerciseEvent;
import com.dalrotia.practice.fragment.SubjectSingleMaterialFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MixedPaperZhuGuanHaveMaterialFragment  extends SubjectSingleMaterialFragment {
    /**
     * The exercise is stored in the arguments under material_exercise, so it is kept when the
     * fragment is recreated.
     */
    public static Fragment newInstance(MaterialExercise materialExercise) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("material_exercise", materialExercise);
        MixedPaperZhuGuanHaveMaterialFragment materialChoiceSingleMaterialFragment = new MixedPaperZhuGuanHaveMaterialFragment();
        materialChoiceSingleMaterialFragment.setArguments(bundle);

        return materialChoiceSingleMaterialFragment;
    }

    @Override
    public PagerAdapter createPagerAdapter() {
        return new MixedPaperZhuGuanHaveMaterialPagerAdapter(getChildFragmentManager(), exercises);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInsideNextExercise(InsideViewPagerNextExerciseEvent event) {
        // Every subscriber receives the event, and the visibleToUser check keeps hidden pages from
        // moving their pagers.
        if (!visibleToUser)
            return;
        PagerAdapter adapter = vpPager.getAdapter();
        int count = adapter.getCount();
        int currentItem = vpPager.getCurrentItem();
        // With 3 sub-questions (count 3), item 1 moves to item 2, while item 2 posts the outside
        // event; an empty adapter at item 0 also posts it.
        if (currentItem < count - 1) {
            vpPager.setCurrentItem(currentItem + 1);
        } else {
            EventBus.getDefault().post(new OutSideViewPagerNextExerciseEvent());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeSpliteHeight(ChangeSpliteHightEvent event) {
        // The split's top part is set to a fixed 300 whatever the event holds.
        split.setSplitTopHeight(300);
    }

}
