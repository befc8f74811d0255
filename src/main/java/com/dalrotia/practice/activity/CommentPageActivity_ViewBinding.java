/*
 * Binds CommentPageActivity's title bar, comment text view and attachment layout onto its public
 * fields by resource id, and clears them again as a ButterKnife Unbinder. The one-argument
 * constructor searches the activity window's decor view. Each binding can be unbound only once.
 */
package com.dalrotia.practice.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.ECommonTitleBar;
import com.dalrotia.practice.widget.accessoriesfile.AccessoriesFileLayout;

public class CommentPageActivity_ViewBinding implements Unbinder {
  public CommentPageActivity target;

  @UiThread
  public CommentPageActivity_ViewBinding(CommentPageActivity target) {
    // Needs the activity's content view already set, since the decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentPageActivity_ViewBinding(CommentPageActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes this lookup fail and names the field in the
    // error.
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitleBar'", ECommonTitleBar.class);
    target.tvCorrectContent = Utils.findRequiredViewAsType(source, R.id.tv_correct_content, "field 'tvCorrectContent'", TextView.class);
    target.llAccFile = Utils.findRequiredViewAsType(source, R.id.ll_acc_file, "field 'llAccFile'", AccessoriesFileLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentPageActivity target = this.target;
    // Triggered by a second unbind call, because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleBar = null;
    target.tvCorrectContent = null;
    target.llAccFile = null;
  }
}
