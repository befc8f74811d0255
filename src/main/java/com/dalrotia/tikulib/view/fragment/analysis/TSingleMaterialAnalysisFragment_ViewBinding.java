/*
 * Binds the four views of TSingleMaterialAnalysisFragment to its fields, in the ButterKnife
 * binding pattern. The constructor lets the parent binding bind its own fields first, then looks
 * up each view here by id and type. unbind nulls these fields and then calls the parent unbind.
 */
package com.dalrotia.tikulib.view.fragment.analysis;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dalrotia.practice.widget.SplitView;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;

public class TSingleMaterialAnalysisFragment_ViewBinding extends TBaseSubjectiveFragment_ViewBinding {
  public TSingleMaterialAnalysisFragment target;

  @UiThread
  public TSingleMaterialAnalysisFragment_ViewBinding(TSingleMaterialAnalysisFragment target,
      View source) {
    super(target, source);
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another type; the quoted field
    // name goes into that message.
    target.splitView = Utils.findRequiredViewAsType(source, R.id.split_view, "field 'splitView'", SplitView.class);
    target.tvMaterialDes = Utils.findRequiredViewAsType(source, R.id.tv_material_des, "field 'tvMaterialDes'", TextView.class);
    target.tvMaterialContent = Utils.findRequiredViewAsType(source, R.id.tv_material_content, "field 'tvMaterialContent'", TextView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", ViewErrorView.class);
  }

  @Override
  public void unbind() {
    TSingleMaterialAnalysisFragment target = this.target;
    // target is cleared on the first unbind, so a second call fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.splitView = null;
    target.tvMaterialDes = null;
    target.tvMaterialContent = null;
    target.errorView = null;

    super.unbind();
  }
}
