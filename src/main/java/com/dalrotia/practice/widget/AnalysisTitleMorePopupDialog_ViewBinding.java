/*
 * Fills AnalysisTitleMorePopupDialog's moreFont and moreFeedBck fields with the TextViews of those
 * ids from the inflated layout, and sets both back to null in unbind.
 */
package com.dalrotia.practice.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;

public class AnalysisTitleMorePopupDialog_ViewBinding implements Unbinder {
  public AnalysisTitleMorePopupDialog target;

  @UiThread
  public AnalysisTitleMorePopupDialog_ViewBinding(AnalysisTitleMorePopupDialog target,
      View source) {
    this.target = target;

    target.moreFont = Utils.findRequiredViewAsType(source, R.id.more_font, "field 'moreFont'", TextView.class);
    target.moreFeedBck = Utils.findRequiredViewAsType(source, R.id.more_feedback, "field 'moreFeedBck'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnalysisTitleMorePopupDialog target = this.target;
    // unbind works once only: target is cleared first, so a second call hits this check and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moreFont = null;
    target.moreFeedBck = null;
  }
}
