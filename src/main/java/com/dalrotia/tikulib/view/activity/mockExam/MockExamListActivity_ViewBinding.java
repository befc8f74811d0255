/*
 * Binds each view field of MockExamListActivity to its view, looked up by resource id under a root
 * view, and sets every field back to null on unbind. The target reference is the only state, and
 * unbind consumes it.
 */
package com.dalrotia.tikulib.view.activity.mockExam;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.view.widget.NoScrollViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.ui.libui.pageindicator.mine.DalrotiaMagicIndicator;

public class MockExamListActivity_ViewBinding implements Unbinder {
  public MockExamListActivity target;

  @UiThread
  public MockExamListActivity_ViewBinding(MockExamListActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MockExamListActivity_ViewBinding(MockExamListActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent under the root or the view
    // is not of the given type.
    target.mPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mPager'", NoScrollViewPager.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.titleIvBack = Utils.findRequiredViewAsType(source, R.id.title_iv_back, "field 'titleIvBack'", ImageView.class);
    target.backDescribe = Utils.findRequiredViewAsType(source, R.id.tv_title_back_describle, "field 'backDescribe'", TextView.class);
    target.tabsMagic = Utils.findRequiredViewAsType(source, R.id.tabsMagic, "field 'tabsMagic'", DalrotiaMagicIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MockExamListActivity target = this.target;
    // A second unbind throws because the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.mPager = null;
    target.appBarLayout = null;
    target.tvTitle = null;
    target.titleIvBack = null;
    target.backDescribe = null;
    target.tabsMagic = null;
  }
}
