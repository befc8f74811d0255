/*
 * Finds each view that the fragment declares with @BindView in the given root view and stores it
 * in the fragment's public field; unbind clears those fields again. The binding must be created
 * after the layout is inflated, and unbind may run only once.
 */
package com.dalrotia.tikulib.view.activity.valtatro;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;
import com.dalrotia.tikulib.view.widget.NoScrollViewPager;
import com.dalrotia.tikulib.view.widget.droptablayout.SlidingTabLayoutWithDrop;

public class Tsdk_ExerciseBookshelfFragment_ViewBinding implements Unbinder {

    public Tsdk_ExerciseBookshelfFragment target;

    @UiThread
    public Tsdk_ExerciseBookshelfFragment_ViewBinding(Tsdk_ExerciseBookshelfFragment target, View source) {
        this.target = target;

        // ButterKnife's findRequiredView calls throw if the id is missing from source or if the
        // view has another type; the quoted field name is used in that error message.
        target.noScrollViewPager = Utils.findRequiredViewAsType(source, R.id.no_scroll_view_pager, "field 'noScrollViewPager'", NoScrollViewPager.class);
        target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.exercise_drop_menu, "field 'dropDownMenu'", SlidingTabLayoutWithDrop.class);
        target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitleBar'", CommonTitleBar.class);
        // ll_exercise_drop is kept as a plain View, so no type check is done for it.
        target.ll_exercise_drop = Utils.findRequiredView(source, R.id.ll_exercise_drop, "field 'll_exercise_drop'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Tsdk_ExerciseBookshelfFragment target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the fragment's references to the views once it is unbound.
        target.noScrollViewPager = null;
        target.dropDownMenu = null;
        target.commonTitleBar = null;
        target.ll_exercise_drop = null;
        target.recyclerView = null;
    }
}
