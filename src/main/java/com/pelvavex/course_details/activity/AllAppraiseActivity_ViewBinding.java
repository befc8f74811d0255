/*
 * Connects the activity's annotated fields to views in its layout and routes taps on the close
 * icon to onViewClicked. unbind reverses all of this and may be called only once.
 */
package com.pelvavex.course_details.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavex.course_details.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AllAppraiseActivity_ViewBinding implements Unbinder {
  public AllAppraiseActivity target;

  public View closeAppraiseView;

  /**
   * Binds against the window's decor view, so every view is looked up across the whole activity
   * layout.
   */
  @UiThread
  public AllAppraiseActivity_ViewBinding(AllAppraiseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllAppraiseActivity_ViewBinding(final AllAppraiseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails immediately if the id is missing, using the description text in its
    // error message.
    view = Utils.findRequiredView(source, R.id.close_appraise, "field 'closeAppraise' and method 'onViewClicked'");
    target.closeAppraise = Utils.castView(view, R.id.close_appraise, "field 'closeAppraise'", ImageView.class);
    closeAppraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.allAppraiseRecycler = Utils.findRequiredViewAsType(source, R.id.all_appraise_recycler, "field 'allAppraiseRecycler'", RecyclerView.class);
    target.footlayout = Utils.findRequiredViewAsType(source, R.id.footlayout, "field 'footlayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllAppraiseActivity target = this.target;
    // A second call finds target already set to null and throws, which rejects repeated unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeAppraise = null;
    target.refresh = null;
    target.allAppraiseRecycler = null;
    target.footlayout = null;

    closeAppraiseView.setOnClickListener(null);
    closeAppraiseView = null;
  }
}
