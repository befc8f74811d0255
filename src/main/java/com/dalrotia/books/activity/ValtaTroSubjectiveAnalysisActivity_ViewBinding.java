/*
 * Copies the views of the subjective analysis activity's layout into that activity's fields by
 * resource id, and clears them again in unbind. The one-argument constructor searches the window's
 * decor view. The two-argument constructor searches any given root view. Clearing the stored
 * target is what stops unbind from running twice.
 */
package com.dalrotia.books.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;
import com.dalrotia.view.widget.ViewPagerFixed;
import com.ui.libui.emptyview.EViewErrorView;

public class ValtaTroSubjectiveAnalysisActivity_ViewBinding implements Unbinder {
  public ValtaTroSubjectiveAnalysisActivity target;

  @UiThread
  public ValtaTroSubjectiveAnalysisActivity_ViewBinding(
      ValtaTroSubjectiveAnalysisActivity target) {
    // Searches the whole window content, so the activity must already have set its content view
    // when this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ValtaTroSubjectiveAnalysisActivity_ViewBinding(
      ValtaTroSubjectiveAnalysisActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the id is missing or the view has
    // another class. The title view is bound to the field fromWhere.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.fromWhere = Utils.findRequiredViewAsType(source, R.id.title, "field 'fromWhere'", TextView.class);
    target.currentPosition = Utils.findRequiredViewAsType(source, R.id.currentPosition, "field 'currentPosition'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.analysisMoreLl = Utils.findRequiredViewAsType(source, R.id.analysis_more, "field 'analysisMoreLl'", LinearLayout.class);
    target.analysisCardLl = Utils.findRequiredViewAsType(source, R.id.analysis_card, "field 'analysisCardLl'", LinearLayout.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", EViewErrorView.class);
    target.overallViewPager = Utils.findRequiredViewAsType(source, R.id.overall_viewpager, "field 'overallViewPager'", ViewPagerFixed.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ValtaTroSubjectiveAnalysisActivity target = this.target;
    // The local copy keeps the activity reachable for the resets below. Nulling the stored target
    // first makes a second unbind call throw instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.fromWhere = null;
    target.currentPosition = null;
    target.titleBar = null;
    target.analysisMoreLl = null;
    target.analysisCardLl = null;
    target.errorView = null;
    target.overallViewPager = null;
  }
}
