/*
 * Binds the question fragment's layout to fields of QuestionFragment and sends clicks on four of
 * its views to its onViewClicked method. The bound views are a recycler view, a list view, a
 * refresh layout, a GIF view and several text, image and layout views. The constructor looks each
 * id up in source, casts it to the declared widget type and stores it on the target. The four
 * clickable views are also kept in this binding, so unbind can detach their listeners after
 * clearing the target's fields. Construction happens on the UI thread, and unbind may follow at
 * most once.
 */
package com.pelvavex.livingroom.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.pelvavex.livingroom.R;

import pl.droidsonroids.gif.GifImageView;

public class QuestionFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; once it is null the binding counts as cleared.
   */
  public QuestionFragment target;

  /**
   * These references exist only so unbind can remove the click listeners.
   */
  public View pullTopView;

  public View queshengyeWeidengluView;

  public View tvToReConnectView;

  public View singletalkBackImgView;

  @UiThread
  public QuestionFragment_ViewBinding(final QuestionFragment target, View source) {
    this.target = target;

    View view;
    // Views without clicks are bound with findRequiredViewAsType, which throws
    // IllegalStateException if the id is missing or the view has another type.
    target.singleTalkUI = Utils.findRequiredViewAsType(source, R.id.singleTalkUI, "field 'singleTalkUI'", LinearLayout.class);
    target.teachers_recyclerview = Utils.findRequiredViewAsType(source, R.id.teachers_recyclerview, "field 'teachers_recyclerview'", RecyclerView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    // The id looked up is singletalk_teachername, while the field it fills is
    // singleTalk_teachername.
    target.singleTalk_teachername = Utils.findRequiredViewAsType(source, R.id.singletalk_teachername, "field 'singleTalk_teachername'", TextView.class);
    // pullTop is both stored on the target and made clickable, so it needs both the field and a
    // kept reference.
    view = Utils.findRequiredView(source, R.id.pullTop, "field 'pullTop' and method 'onViewClicked'");
    target.pullTop = Utils.castView(view, R.id.pullTop, "field 'pullTop'", ImageView.class);
    pullTopView = view;
    // The debouncing listener ignores repeated taps until it re-enables itself, then forwards the
    // view so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.queshengye_weidenglu, "field 'queshengye_weidenglu' and method 'onViewClicked'");
    target.queshengye_weidenglu = Utils.castView(view, R.id.queshengye_weidenglu, "field 'queshengye_weidenglu'", RelativeLayout.class);
    queshengyeWeidengluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.queshengye = Utils.findRequiredViewAsType(source, R.id.queshengye, "field 'queshengye'", RelativeLayout.class);
    target.click_to_login = Utils.findRequiredViewAsType(source, R.id.click_to_login, "field 'click_to_login'", TextView.class);
    // netimga must be a GifImageView from the android-gif-drawable library; a plain ImageView
    // under this id fails the cast.
    target.netimga = Utils.findRequiredViewAsType(source, R.id.netimga, "field 'netimga'", GifImageView.class);
    target.netimgb = Utils.findRequiredViewAsType(source, R.id.netimgb, "field 'netimgb'", ImageView.class);
    target.tvConnecting = Utils.findRequiredViewAsType(source, R.id.tv_connecting, "field 'tvConnecting'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_toReConnect, "field 'tvToReConnect' and method 'onViewClicked'");
    target.tvToReConnect = Utils.castView(view, R.id.tv_toReConnect, "field 'tvToReConnect'", TextView.class);
    tvToReConnectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlImreconnect = Utils.findRequiredViewAsType(source, R.id.rl_imreconnect, "field 'rlImreconnect'", RelativeLayout.class);
    // singletalk_backimg is only given a listener and has no field on the target.
    view = Utils.findRequiredView(source, R.id.singletalk_backimg, "method 'onViewClicked'");
    singletalkBackImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionFragment target = this.target;
    // A second unbind finds target null and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a repeated call fails before any view is touched.
    this.target = null;

    target.singleTalkUI = null;
    target.teachers_recyclerview = null;
    target.listView = null;
    target.refreshLayout = null;
    target.singleTalk_teachername = null;
    target.pullTop = null;
    target.queshengye_weidenglu = null;
    target.queshengye = null;
    target.click_to_login = null;
    target.netimga = null;
    target.netimgb = null;
    target.tvConnecting = null;
    target.tvToReConnect = null;
    target.rlImreconnect = null;

    // Detaching each listener drops the anonymous class that captures target, so the views stop
    // keeping the fragment reachable.
    pullTopView.setOnClickListener(null);
    pullTopView = null;
    queshengyeWeidengluView.setOnClickListener(null);
    queshengyeWeidengluView = null;
    tvToReConnectView.setOnClickListener(null);
    tvToReConnectView = null;
    singletalkBackImgView.setOnClickListener(null);
    singletalkBackImgView = null;
  }
}
