/*
 * Fills the activity's bound view fields by looking up each id under a source view, and nulls them
 * again in unbind. The one-argument constructor uses the window's decor view as that source.
 * Utils.findRequiredViewAsType fails at bind time if a view is missing or has the wrong type, so
 * the layout must contain all five ids.
 */
package com.dalrotia.tikulib.view.activity.exerciserecord;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;
import com.dalrotia.tikulib.view.widget.NoScrollViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.ui.libui.pageindicator.mine.DalrotiaMagicIndicator;

public class ExerciseRecordActivity_ViewBinding implements Unbinder {
    public ExerciseRecordActivity target;

    @UiThread
    public ExerciseRecordActivity_ViewBinding(ExerciseRecordActivity target) {
        // The decor view is the root of the whole window, so every id inflated into the activity's
        // layout can be found under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExerciseRecordActivity_ViewBinding(ExerciseRecordActivity target, View source) {
        this.target = target;

        target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", CommonTitleBar.class);
        target.tvExerciseRecord = Utils.findRequiredViewAsType(source, R.id.tv_exercise_record, "field 'tvExerciseRecord'", TextView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", DalrotiaMagicIndicator.class);
        target.vpExciseRecord = Utils.findRequiredViewAsType(source, R.id.vp_excise_record, "field 'vpExciseRecord'", NoScrollViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ExerciseRecordActivity target = this.target;
        // unbind may run only once: target is cleared first, and a second call throws instead of
        // nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitleBar = null;
        target.tvExerciseRecord = null;
        target.appBarLayout = null;
        target.tabLayout = null;
        target.vpExciseRecord = null;
    }
}
