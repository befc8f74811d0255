/*
 * Binds BookCardActivity's list, title bar and submit text view onto its public fields by resource
 * id, and clears them again as a ButterKnife Unbinder. The one-argument constructor searches the
 * activity window's decor view. Each binding can be unbound only once, because unbind nulls its
 * target first.
 */
package com.dalrotia.practice.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.ECommonTitleBar;

public class BookCardActivity_ViewBinding implements Unbinder {
  public BookCardActivity target;

  @UiThread
  public BookCardActivity_ViewBinding(BookCardActivity target) {
    // Uses the decor view as the search root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookCardActivity_ViewBinding(BookCardActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type; the quoted
    // field name appears in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", ECommonTitleBar.class);
    target.submitPager = Utils.findRequiredViewAsType(source, R.id.submit_pager, "field 'submitPager'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookCardActivity target = this.target;
    // A second unbind call ends here, because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.commonTitle = null;
    target.submitPager = null;
  }
}
