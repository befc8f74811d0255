/*
 * Looks up the ten views a TikuSdkHomeSecondFragment needs from its inflated root view and stores
 * them in the fragment's fields, then clears those same fields in unbind. The constructor needs
 * the layout already inflated, and unbind can succeed only once, because the held target is nulled
 * and a second call throws.
 */
package com.dalrotia.tikulib.sdk.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.sdk.widget.TikuSdkPageHeadView;
import com.dalrotia.tikulib.view.widget.NoScrollViewPager;
import com.dalrotia.tikulib.view.widget.droptablayout.SlidingTabLayoutWithDrop;
import com.google.android.material.appbar.AppBarLayout;

public class TikuSdkHomeSecondFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null here marks the bindings as already
     * released.
     */
    public TikuSdkHomeSecondFragment target;

    @UiThread
    public TikuSdkHomeSecondFragment_ViewBinding(TikuSdkHomeSecondFragment target, View source) {
        this.target = target;

        // ButterKnife's required-view helpers throw, naming the quoted field, if the id is absent
        // or, for the typed calls, the view has another class, so a layout missing any id cannot
        // be bound.
        target.tikuSdkPageHeadView = Utils.findRequiredViewAsType(source, R.id.head_view_school_function, "field 'tikuSdkPageHeadView'", TikuSdkPageHeadView.class);
        target.teacherRecommend = Utils.findRequiredViewAsType(source, R.id.rl_teacher_recommend, "field 'teacherRecommend'", RelativeLayout.class);
        target.commonRecycleView = Utils.findRequiredViewAsType(source, R.id.main_no_scroll_view, "field 'commonRecycleView'", RecyclerView.class);
        target.rlPaper = Utils.findRequiredViewAsType(source, R.id.rl_paper_rl, "field 'rlPaper'", RelativeLayout.class);
        target.llToExamPaper = Utils.findRequiredViewAsType(source, R.id.ll_to_exam_paper, "field 'llToExamPaper'", LinearLayout.class);
        target.noScrollViewPager = Utils.findRequiredViewAsType(source, R.id.no_scroll_view_pager, "field 'noScrollViewPager'", NoScrollViewPager.class);
        target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.exercise_drop_menu, "field 'dropDownMenu'", SlidingTabLayoutWithDrop.class);
        // Kept as a plain View with no cast, so any view type at this id is accepted.
        target.ll_exercise_drop = Utils.findRequiredView(source, R.id.ll_exercise_drop, "field 'll_exercise_drop'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is nulled before the fragment is touched, so a repeated call fails at the
        // check instead of clearing twice.
        TikuSdkHomeSecondFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tikuSdkPageHeadView = null;
        target.teacherRecommend = null;
        target.commonRecycleView = null;
        target.rlPaper = null;
        target.llToExamPaper = null;
        target.noScrollViewPager = null;
        target.dropDownMenu = null;
        target.ll_exercise_drop = null;
        target.recyclerView = null;
        target.app_bar_layout = null;
    }
}
