/*
 * Binds the four views that MockTopFragment declares with @BindView, looking each one up by
 * resource id in an inflated view, and later clears them again. The constructor fills the target's
 * fields, and unbind nulls them; the stored target doubles as a flag that allows unbind only once.
 */
package com.dalrotia.practice.fragment.shenlun.mock;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.accessoriesfile.AccessoriesFileLayout;

public class MockTopFragment_ViewBinding implements Unbinder {
  public MockTopFragment target;

  @UiThread
  public MockTopFragment_ViewBinding(MockTopFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type; the quoted
    // field name is what that failure reports.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.material = Utils.findRequiredViewAsType(source, R.id.material, "field 'material'", TextView.class);
    target.rlExerciseVideo = Utils.findRequiredViewAsType(source, R.id.rl_exercise_video, "field 'rlExerciseVideo'", RelativeLayout.class);
    target.llMaterialAccFile = Utils.findRequiredViewAsType(source, R.id.ll_material_acc_file, "field 'llMaterialAccFile'", AccessoriesFileLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MockTopFragment target = this.target;
    // A second unbind call throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so even a partly failed clear counts
    // as unbound.
    this.target = null;

    target.root = null;
    target.material = null;
    target.rlExerciseVideo = null;
    target.llMaterialAccFile = null;
  }
}
