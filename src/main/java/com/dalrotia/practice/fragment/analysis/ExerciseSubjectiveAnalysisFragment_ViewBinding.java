/*
 * Binds the scroll root and error view of the subjective analysis fragment on top of the bindings
 * made by its base class. The superclass binds first on construction and releases last on unbind.
 */
package com.dalrotia.practice.fragment.analysis;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dalrotia.exercise.R;
import com.ui.libui.emptyview.EViewErrorView;

public class ExerciseSubjectiveAnalysisFragment_ViewBinding extends ExerciseBaseSubjectiveFragment_ViewBinding {
  public ExerciseSubjectiveAnalysisFragment target;

  @UiThread
  public ExerciseSubjectiveAnalysisFragment_ViewBinding(ExerciseSubjectiveAnalysisFragment target,
      View source) {
    // Runs first, so the base-class fields are already bound before this class's own lookups run.
    super(target, source);

    this.target = target;

    target.svRootView = Utils.findRequiredViewAsType(source, R.id.sv_root_view, "field 'svRootView'", ScrollView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", EViewErrorView.class);
  }

  @Override
  public void unbind() {
    ExerciseSubjectiveAnalysisFragment target = this.target;
    // A repeated unbind throws here, before super.unbind is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svRootView = null;
    target.errorView = null;

    // Runs last, so the base-class fields are released only after this class's own fields.
    super.unbind();
  }
}
