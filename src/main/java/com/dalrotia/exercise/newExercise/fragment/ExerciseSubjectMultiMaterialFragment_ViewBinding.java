/*
 * Attaches the eight views this fragment uses from the root view by resource id.
 * findRequiredViewAsType throws IllegalStateException if a view is absent or of another type, so
 * the layout must contain all eight. unbind detaches them again and may run only once per binding.
 */
package com.dalrotia.exercise.newExercise.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.SplitView;
import com.dalrotia.view.widget.ViewPagerFixed;
import com.dalrotia.view.widget.pageindicator.CircleIndicator;
import com.ui.libui.emptyview.EViewErrorView;
import com.ui.libui.pageindicator.mine.DalrotiaMagicIndicator;

public class ExerciseSubjectMultiMaterialFragment_ViewBinding implements Unbinder {
  public ExerciseSubjectMultiMaterialFragment target;

  @UiThread
  public ExerciseSubjectMultiMaterialFragment_ViewBinding(
      ExerciseSubjectMultiMaterialFragment target, View source) {
    this.target = target;

    // Each lookup fails on its own, so the first missing id stops binding and later fields stay
    // unset.
    target.split = Utils.findRequiredViewAsType(source, R.id.split, "field 'split'", SplitView.class);
    target.tvBlockName = Utils.findRequiredViewAsType(source, R.id.tv_block_name, "field 'tvBlockName'", TextView.class);
    target.topIndicator = Utils.findRequiredViewAsType(source, R.id.top_indicator, "field 'topIndicator'", DalrotiaMagicIndicator.class);
    target.topViewPager = Utils.findRequiredViewAsType(source, R.id.top_viewpager, "field 'topViewPager'", ViewPagerFixed.class);
    target.bottomIndicator = Utils.findRequiredViewAsType(source, R.id.bottom_indicator, "field 'bottomIndicator'", CircleIndicator.class);
    target.bottomViewPager = Utils.findRequiredViewAsType(source, R.id.bottom_viewpager, "field 'bottomViewPager'", ViewPagerFixed.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", EViewErrorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseSubjectMultiMaterialFragment target = this.target;
    // target is cleared before the fields are nulled, so a second call fails here instead of
    // touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.split = null;
    target.tvBlockName = null;
    target.topIndicator = null;
    target.topViewPager = null;
    target.bottomIndicator = null;
    target.bottomViewPager = null;
    target.llTitle = null;
    target.errorView = null;
  }
}
