/*
 * Fills the button and neverShow fields of MockShenLunCameraInputTipsActivity from a root view and
 * nulls them in unbind. unbind works once: it clears the held target before the fields, so a
 * second call throws.
 */
package com.dalrotia.practice.activity.shenlun.mock;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;

public class MockShenLunCameraInputTipsActivity_ViewBinding implements Unbinder {
  public MockShenLunCameraInputTipsActivity target;

  @UiThread
  public MockShenLunCameraInputTipsActivity_ViewBinding(MockShenLunCameraInputTipsActivity target) {
    // Uses the window's decor view as the lookup root, which needs the activity layout to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MockShenLunCameraInputTipsActivity_ViewBinding(MockShenLunCameraInputTipsActivity target,
      View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a Button; the quoted text names the field in
    // the error.
    target.button = Utils.findRequiredViewAsType(source, R.id.btn, "field 'button'", Button.class);
    target.neverShow = Utils.findRequiredViewAsType(source, R.id.never_show, "field 'neverShow'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MockShenLunCameraInputTipsActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button = null;
    target.neverShow = null;
  }
}
