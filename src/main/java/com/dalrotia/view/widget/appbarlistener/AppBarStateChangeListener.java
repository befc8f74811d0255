/*
 * Translates AppBarLayout offset reports into EXPANDED, COLLAPSED or IDLE, and calls the
 * subclass's onStateChanged only when that state differs from the one last stored in state.
 */
package com.dalrotia.view.widget.appbarlistener;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 监听AppBarLayout展开、折叠、中间状态的变化
 */

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

  //这里是定义了一个枚举 State 用来保存当前的状态
  public enum State {
    EXPANDED,
    COLLAPSED,
    IDLE
  }

  /**
   * Starts as IDLE, so a first report that arrives mid-scroll fires no callback.
   */
  public State state = State.IDLE;

  @Override
  public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
    // i 为 0 表示 appbar 完全展开
    if (i == 0) {
      //状态有变化时才回调
      if (state != State.EXPANDED) {
        onStateChanged(appBarLayout, State.EXPANDED);
      }
      state = State.EXPANDED;
    } else

    //偏移量达到总滑动范围，表示 appbar 完全折叠
    if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
      if (state != State.COLLAPSED) {
        onStateChanged(appBarLayout, State.COLLAPSED);
      }
      state = State.COLLAPSED;
    } else {
      if (state != State.IDLE) {
        onStateChanged(appBarLayout, State.IDLE);
      }
      state = State.IDLE;
    }
  }

  public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
