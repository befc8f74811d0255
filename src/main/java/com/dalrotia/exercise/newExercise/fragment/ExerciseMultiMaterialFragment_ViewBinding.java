/*
 * Binds the fragment's five layout views by id into its public fields, throwing through Utils when
 * a view is missing or of another type, and clears those fields again on unbind.
 */
package com.dalrotia.exercise.newExercise.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.SplitView;
import com.ui.libui.emptyview.EViewErrorView;
import com.ui.libui.pageindicator.mine.DalrotiaMagicIndicator;

public class ExerciseMultiMaterialFragment_ViewBinding implements Unbinder {
  public ExerciseMultiMaterialFragment target;

  @UiThread
  public ExerciseMultiMaterialFragment_ViewBinding(ExerciseMultiMaterialFragment target,
      View source) {
    this.target = target;

    target.splitView = Utils.findRequiredViewAsType(source, R.id.split, "field 'splitView'", SplitView.class);
    target.topIndicator = Utils.findRequiredViewAsType(source, R.id.top_indicator, "field 'topIndicator'", DalrotiaMagicIndicator.class);
    target.topViewPager = Utils.findRequiredViewAsType(source, R.id.top_viewpager, "field 'topViewPager'", ViewPager.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", EViewErrorView.class);
    target.vpPager = Utils.findRequiredViewAsType(source, R.id.vp_object_pager, "field 'vpPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseMultiMaterialFragment target = this.target;
    // Unbinding is allowed once: target is nulled before the fields, so a second call finds it
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment holds none of the bound views.
    target.splitView = null;
    target.topIndicator = null;
    target.topViewPager = null;
    target.errorView = null;
    target.vpPager = null;
  }
}
