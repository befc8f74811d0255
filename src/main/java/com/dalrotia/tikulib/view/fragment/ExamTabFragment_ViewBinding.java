/*
 * Binds ExamTabFragment's pager, tab indicator and empty view to its public fields by id, and
 * unbind sets them back to null. A missing id or a wrong view type fails the binding with the
 * field name.
 */
package com.dalrotia.tikulib.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;
import com.ui.libui.pageindicator.mine.DalrotiaMagicIndicator;

public class ExamTabFragment_ViewBinding implements Unbinder {
  public ExamTabFragment target;

  @UiThread
  public ExamTabFragment_ViewBinding(ExamTabFragment target, View source) {
    this.target = target;

    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
    target.tabsMagic = Utils.findRequiredViewAsType(source, R.id.tabsMagic, "field 'tabsMagic'", DalrotiaMagicIndicator.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'errorView'", ViewErrorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamTabFragment target = this.target;
    // Unbinding works once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPager = null;
    target.tabsMagic = null;
    target.errorView = null;
  }
}
