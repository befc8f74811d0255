/*
 * Binds the four list-screen views of MyPaperListActivity on top of the base refresh-activity
 * binding. The constructor runs the superclass binding first, then looks up each view by id under
 * the root view. unbind clears these four fields and then calls super.unbind to clear the base
 * ones.
 */
package com.dalrotia.tikulib.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.base.BaseRefreshActivity_ViewBinding;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class MyPaperListActivity_ViewBinding extends BaseRefreshActivity_ViewBinding {
  /**
   * Holds the activity until unbind runs. A null value marks these bindings as already cleared.
   */
  public MyPaperListActivity target12;

  @UiThread
  public MyPaperListActivity_ViewBinding(MyPaperListActivity target12) {
    this(target12, target12.getWindow().getDecorView());
  }

  @UiThread
  public MyPaperListActivity_ViewBinding(MyPaperListActivity target12, View source) {
    // The base class's bindings run first, before the list-screen views are looked up.
    super(target12, source);

    this.target12 = target12;

    // Each lookup throws if the id is missing from the layout or the view is of a different class.
    target12.rcvMyPaperView = Utils.findRequiredViewAsType(source, R.id.rcv_mypaper_list, "field 'rcvMyPaperView'", SwipeMenuRecyclerView.class);
    target12.viewErrorView = Utils.findRequiredViewAsType(source, R.id.view_error_view, "field 'viewErrorView'", ViewErrorView.class);
    target12.typeCategory = Utils.findRequiredViewAsType(source, R.id.tv_type_category, "field 'typeCategory'", TextView.class);
    target12.categoryNum = Utils.findRequiredViewAsType(source, R.id.tv_category_num, "field 'categoryNum'", TextView.class);
  }

  @Override
  public void unbind() {
    MyPaperListActivity target12 = this.target12;
    // A second unbind throws here, before super.unbind is reached again.
    if (target12 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target12 = null;

    target12.rcvMyPaperView = null;
    target12.viewErrorView = null;
    target12.typeCategory = null;
    target12.categoryNum = null;

    // The base bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
