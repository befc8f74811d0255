/*
 * Binding for the materials fragment: the base constructor binds the RecyclerView first, then the
 * four material views are looked up as required views. unbind clears this class's four fields and
 * then calls the base unbind for the RecyclerView. It keeps its own typed target, so a second
 * unbind throws here before reaching the base.
 */
package com.dalrotia.tikulib.view.fragment.mypaper;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dalrotia.practice.widget.SplitView;
import com.dalrotia.tikulib.R;

public class MyPaperDetailMaterialsFragment_ViewBinding extends BaseMyPaperExerciseFragment_ViewBinding {
  public MyPaperDetailMaterialsFragment target;

  @UiThread
  public MyPaperDetailMaterialsFragment_ViewBinding(MyPaperDetailMaterialsFragment target, View source) {
    super(target, source);
    this.target = target;

    // The title is looked up by the same id the header layout uses, but here from this fragment's
    // own view.
    target.tvMaterial = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    target.tvMaterialoption = Utils.findRequiredViewAsType(source, R.id.tv_mypaper_exercise_title, "field 'tvMaterialoption'", TextView.class);
    target.handler = Utils.findRequiredViewAsType(source, R.id.handler, "field 'handler'", ImageButton.class);
    target.split = Utils.findRequiredViewAsType(source, R.id.split, "field 'split'", SplitView.class);
  }

  @Override
  public void unbind() {
    MyPaperDetailMaterialsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMaterial = null;
    target.tvMaterialoption = null;
    target.handler = null;
    target.split = null;

    super.unbind();
  }
}
