/*
 * Binds the detail activity's view fields. Each constructor looks up every required view by id
 * under a root view, the window's decor view by default, and stores it in the target's public
 * fields. unbind clears those fields and works only once.
 */
package com.dalrotia.tikulib.view.activity.mycorrect;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MyBuyCorrectListItemDetailAty_ViewBinding implements Unbinder {
  public MyBuyCorrectListItemDetailAty target;

  @UiThread
  public MyBuyCorrectListItemDetailAty_ViewBinding(MyBuyCorrectListItemDetailAty target) {
    // Without an explicit root, the lookups search the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBuyCorrectListItemDetailAty_ViewBinding(MyBuyCorrectListItemDetailAty target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type makes Utils throw an error
    // that names the field.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv_remaining = Utils.findRequiredViewAsType(source, R.id.tv_remaining, "field 'tv_remaining'", TextView.class);
    target.tv_mock_list_title = Utils.findRequiredViewAsType(source, R.id.tv_mock_list_title, "field 'tv_mock_list_title'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vp_mypager = Utils.findRequiredViewAsType(source, R.id.vp_mypager, "field 'vp_mypager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBuyCorrectListItemDetailAty target = this.target;
    // Clearing target before the fields makes unbind one-shot, since a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tv_total = null;
    target.tv_remaining = null;
    target.tv_mock_list_title = null;
    target.tabLayout = null;
    target.vp_mypager = null;
  }
}
