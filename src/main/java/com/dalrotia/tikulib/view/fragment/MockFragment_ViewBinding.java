/*
 * Binds MockFragment's six view fields to views looked up by id in the given root view, and sets
 * them back to null on unbind, following ButterKnife's Unbinder contract.
 */
package com.dalrotia.tikulib.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MockFragment_ViewBinding implements Unbinder {
  private MockFragment target;

  /**
   * Every lookup is required. ButterKnife's Utils throws IllegalStateException naming the field
   * when the id is missing or the view has the wrong type.
   */
  @UiThread
  public MockFragment_ViewBinding(MockFragment target, View source) {
    this.target = target;

    target.mockExamRecycle = Utils.findRequiredViewAsType(source, R.id.mockRecyclerView, "field 'mockExamRecycle'", RecyclerView.class);
    target.mockExamHistoryRecycle = Utils.findRequiredViewAsType(source, R.id.mockHistoryRecyclerView, "field 'mockExamHistoryRecycle'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvScrollForMore = Utils.findRequiredViewAsType(source, R.id.tv_scroll_for_more_mock_exam, "field 'tvScrollForMore'", TextView.class);
    target.tvHistoryMockTitle = Utils.findRequiredViewAsType(source, R.id.tv_history_mock_title, "field 'tvHistoryMockTitle'", TextView.class);
    target.netScrollMock = Utils.findRequiredViewAsType(source, R.id.net_scroll_mock, "field 'netScrollMock'", NestedScrollView.class);
  }

  /**
   * target is cleared before the fields, so a second unbind throws instead of repeating, and
   * afterwards the fragment no longer references its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    MockFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mockExamRecycle = null;
    target.mockExamHistoryRecycle = null;
    target.refreshLayout = null;
    target.tvScrollForMore = null;
    target.tvHistoryMockTitle = null;
    target.netScrollMock = null;
  }
}
