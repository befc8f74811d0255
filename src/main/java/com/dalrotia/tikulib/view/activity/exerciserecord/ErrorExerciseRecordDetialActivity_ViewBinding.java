/*
 * Binds the detail screen's views to the activity's public fields by resource id and clears them
 * again on unbind. The one-argument constructor searches the window's decor view, the two-argument
 * one any given root. Each lookup is required, so a missing or wrongly typed view fails at bind
 * time with the field name in the message.
 */
package com.dalrotia.tikulib.view.activity.exerciserecord;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;

public class ErrorExerciseRecordDetialActivity_ViewBinding implements Unbinder {
    public ErrorExerciseRecordDetialActivity target;

    @UiThread
    public ErrorExerciseRecordDetialActivity_ViewBinding(ErrorExerciseRecordDetialActivity target) {
        // The decor view is the root of the whole window, so every id in the activity layout is
        // reachable from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ErrorExerciseRecordDetialActivity_ViewBinding(ErrorExerciseRecordDetialActivity target, View source) {
        this.target = target;

        target.vpErrorExerciseRecordDetialPager = Utils.findRequiredViewAsType(source, R.id.vp_error_exercise_record_detial_pager, "field 'vpErrorExerciseRecordDetialPager'", ViewPager.class);
        target.ivErrorExerciseRecordDeitalBack = Utils.findRequiredViewAsType(source, R.id.iv_error_exercise_record_deital_back, "field 'ivErrorExerciseRecordDeitalBack'", ImageView.class);
        target.tvErrorExerciseRecordDetialTitle = Utils.findRequiredViewAsType(source, R.id.tv_error_exercise_record_detial_title, "field 'tvErrorExerciseRecordDetialTitle'", TextView.class);
        target.tvErrorExerciseRecordDetialCurrentNum = Utils.findRequiredViewAsType(source, R.id.tv_error_exercise_record_detial_current_num, "field 'tvErrorExerciseRecordDetialCurrentNum'", TextView.class);
        target.collect = Utils.findRequiredViewAsType(source, R.id.collect, "field 'collect'", ImageView.class);
        target.collectLl = Utils.findRequiredViewAsType(source, R.id.collect_ll, "field 'collectLl'", LinearLayout.class);
        target.collectText = Utils.findRequiredViewAsType(source, R.id.collect_txt, "field 'collectText'", TextView.class);
        // titleBar is looked up as a plain View with no type check, since the activity only reads
        // its bottom edge.
        target.titleBar = Utils.findRequiredView(source, R.id.title, "field 'titleBar'");
        target.analysisMoreLl = Utils.findRequiredViewAsType(source, R.id.analysis_more, "field 'analysisMoreLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ErrorExerciseRecordDetialActivity target = this.target;
        // The target reference is cleared before the fields, so a second unbind call throws
        // instead of nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpErrorExerciseRecordDetialPager = null;
        target.ivErrorExerciseRecordDeitalBack = null;
        target.tvErrorExerciseRecordDetialTitle = null;
        target.tvErrorExerciseRecordDetialCurrentNum = null;
        target.collect = null;
        target.collectLl = null;
        target.collectText = null;
        target.titleBar = null;
        target.analysisMoreLl = null;
    }
}
