/*
 * Connects FeaturesAdapter.FeatureHolder's single text field to its row view and later clears it.
 * ButterKnife.bind in the holder constructor finds this class by name, and unbind may run only
 * once per instance.
 */
package com.pelvavex.course_details.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvavex.course_details.R;

public class FeaturesAdapter$FeatureHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which then rejects a second call.
   */
  public FeaturesAdapter.FeatureHolder holder;

  @UiThread
  public FeaturesAdapter$FeatureHolder_ViewBinding(FeaturesAdapter.FeatureHolder holder,
      View source) {
    this.holder = holder;

    holder.textView = Utils.findRequiredViewAsType(source, R.id.tv_feature, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeaturesAdapter.FeatureHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.textView = null;
  }
}
