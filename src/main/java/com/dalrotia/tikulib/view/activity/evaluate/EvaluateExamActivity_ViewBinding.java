/*
 * Looks up four required views by id in the given root, which defaults to the window's decor view,
 * and stores them in the activity's fields after the base class binds its own; unbind clears them
 * again.
 */
package com.dalrotia.tikulib.view.activity.evaluate;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.base.BaseRefreshActivity_ViewBinding;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;
import com.google.android.material.appbar.AppBarLayout;

public class EvaluateExamActivity_ViewBinding extends BaseRefreshActivity_ViewBinding {
  public EvaluateExamActivity target;

  @UiThread
  public EvaluateExamActivity_ViewBinding(EvaluateExamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateExamActivity_ViewBinding(EvaluateExamActivity target, View source) {
    super(target, source);

    this.target = target;

    target.collapseTitle = Utils.findRequiredViewAsType(source, R.id.collapse_title, "field 'collapseTitle'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", ViewErrorView.class);
  }

  @Override
  public void unbind() {
    EvaluateExamActivity target = this.target;
    // Unbinding twice is an error: target is set to null on the first call, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collapseTitle = null;
    target.appBarLayout = null;
    target.recyclerView = null;
    target.errorView = null;

    // Base bindings are released after this class's own fields.
    super.unbind();
  }
}
