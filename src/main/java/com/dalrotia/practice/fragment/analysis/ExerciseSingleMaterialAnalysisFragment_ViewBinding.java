/*
 * Connects the fragment's view fields to views in its inflated layout and clears them again later.
 * The constructor lets the parent binding attach its views first and then fills these five fields.
 * unbind reverses the order: it clears its own fields and then lets the parent clear the rest.
 */
package com.dalrotia.practice.fragment.analysis;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.SplitView;
import com.dalrotia.practice.widget.accessoriesfile.AccessoriesFileLayout;
import com.ui.libui.emptyview.EViewErrorView;

public class ExerciseSingleMaterialAnalysisFragment_ViewBinding extends ExerciseBaseSubjectiveFragment_ViewBinding {
  public ExerciseSingleMaterialAnalysisFragment target;

  @UiThread
  public ExerciseSingleMaterialAnalysisFragment_ViewBinding(ExerciseSingleMaterialAnalysisFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source view or the view has
    // another type, and it names the quoted field in the message.
    target.splitView = Utils.findRequiredViewAsType(source, R.id.split_view, "field 'splitView'", SplitView.class);
    target.tvMaterialDes = Utils.findRequiredViewAsType(source, R.id.tv_material_des, "field 'tvMaterialDes'", TextView.class);
    target.tvMaterialContent = Utils.findRequiredViewAsType(source, R.id.tv_material_content, "field 'tvMaterialContent'", TextView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", EViewErrorView.class);
    target.llMaterialAccFile = Utils.findRequiredViewAsType(source, R.id.ll_material_acc_file, "field 'llMaterialAccFile'", AccessoriesFileLayout.class);
  }

  @Override
  public void unbind() {
    ExerciseSingleMaterialAnalysisFragment target = this.target;
    // A second call fails here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.splitView = null;
    target.tvMaterialDes = null;
    target.tvMaterialContent = null;
    target.errorView = null;
    target.llMaterialAccFile = null;

    // The parent is unbound last, after this class's fields are already cleared.
    super.unbind();
  }
}
