/*
 * Binds the five views added by SingleMaterialAnalysisFragment on top of the ones bound by
 * BaseSubjectiveFragment_ViewBinding. The superclass constructor runs first, so base fields are
 * set before these lookups, and unbind clears these fields before calling super.unbind() so that
 * the base fields are cleared as well.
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

public class SingleMaterialAnalysisFragment_ViewBinding extends BaseSubjectiveFragment_ViewBinding {
  /**
   * Separate from any target the superclass keeps; set to null by unbind to detect a second call.
   */
  public SingleMaterialAnalysisFragment target;

  @UiThread
  public SingleMaterialAnalysisFragment_ViewBinding(SingleMaterialAnalysisFragment target,
      View source) {
    // Base view fields are bound before this class's own fields.
    super(target, source);

    this.target = target;

    target.splitView = Utils.findRequiredViewAsType(source, R.id.split_view, "field 'splitView'", SplitView.class);
    target.tvMaterialDes = Utils.findRequiredViewAsType(source, R.id.tv_material_des, "field 'tvMaterialDes'", TextView.class);
    target.tvMaterialContent = Utils.findRequiredViewAsType(source, R.id.tv_material_content, "field 'tvMaterialContent'", TextView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", EViewErrorView.class);
    target.llMaterialAccFile = Utils.findRequiredViewAsType(source, R.id.ll_material_acc_file, "field 'llMaterialAccFile'", AccessoriesFileLayout.class);
  }

  @Override
  public void unbind() {
    SingleMaterialAnalysisFragment target = this.target;
    // A second unbind throws before any field is touched, including those of the superclass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.splitView = null;
    target.tvMaterialDes = null;
    target.tvMaterialContent = null;
    target.errorView = null;
    target.llMaterialAccFile = null;

    // Called last, after this class's fields are cleared, so the whole binding chain is released.
    super.unbind();
  }
}
