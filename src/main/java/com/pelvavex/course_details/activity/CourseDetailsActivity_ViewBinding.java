/*
 * Looks up the views of a CourseDetailsActivity inside a root view, stores them in the activity's
 * fields, and sends clicks on ten of them to the activity's single onViewClicked method through
 * debouncing listeners. The one-argument constructor passes the window's decor view to the
 * two-argument constructor, which does all the binding. unbind reverses this: it clears the
 * activity's view fields and detaches every listener this class registered, and it may run only
 * once per binding. Every lookup is required, so a layout that lacks any of these ids fails during
 * construction instead of leaving a null field.
 */
package com.pelvavex.course_details.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pelvavex.course_details.R;
import com.pelvavex.course_details.view.MyViewPaper;

public class CourseDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; it stays non-null from construction until unbind, and unbind
   * uses its null value to detect a second call.
   */
  public CourseDetailsActivity target;

  /**
   * This and the nine View fields below hold only views that got a click listener, so unbind can
   * detach those listeners later.
   */
  public View collectView;

  public View shareView;

  public View backView;

  public View enrollView;

  public View selectAllView;

  public View exchangeView;

  public View consultView;

  public View consultBuyedView;

  public View evaluateBuyedView;

  public View downloadBuyedView;

  @UiThread
  public CourseDetailsActivity_ViewBinding(CourseDetailsActivity target) {
    // The decor view is the search root, so the activity's content must already be in its window
    // when this runs, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseDetailsActivity_ViewBinding(final CourseDetailsActivity target, View source) {
    this.target = target;

    // Reused scratch variable that holds each clickable view between its lookup and the point
    // where it is stored and given a listener.
    View view;
    // findRequiredViewAsType looks up and casts in one step; if the id is missing, it throws an
    // exception whose message includes the quoted field description.
    target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rlHeader'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.backdrop = Utils.findRequiredViewAsType(source, R.id.backdrop, "field 'backdrop'", ImageView.class);
    // For a view that is both a field and a click target, lookup and cast are split so that the
    // same View object can be kept in collectView and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_collect, "field 'btnCollect' and method 'onViewClicked'");
    target.btnCollect = Utils.castView(view, R.id.btn_collect, "field 'btnCollect'", ImageView.class);
    collectView = view;
    // The Butterknife debouncing listener ignores a click that comes before the main thread has
    // handled the re-enable it posted after the previous click, so quick double taps reach doClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All ten listeners call the same onViewClicked with the clicked view, so the activity
        // must tell the buttons apart by the view itself, for example by its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivisgetcourse = Utils.findRequiredViewAsType(source, R.id.iv_isgetcourse, "field 'ivisgetcourse'", ImageView.class);
    target.spikePriceLayout = Utils.findRequiredViewAsType(source, R.id.spikePriceLayout, "field 'spikePriceLayout'", LinearLayout.class);
    target.spikeTv = Utils.findRequiredViewAsType(source, R.id.spikeTv, "field 'spikeTv'", TextView.class);
    // couserdetial_lijibaoming is both a Button field and a click target; its View is kept in
    // enrollView for unbind.
    view = Utils.findRequiredView(source, R.id.couserdetial_lijibaoming, "field 'couserdetial_lijibaoming' and method 'onViewClicked'");
    target.couserdetial_lijibaoming = Utils.castView(view, R.id.couserdetial_lijibaoming, "field 'couserdetial_lijibaoming'", Button.class);
    enrollView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textViewjiage = Utils.findRequiredViewAsType(source, R.id.textViewjiage, "field 'textViewjiage'", TextView.class);
    target.imgOrMvFm = Utils.findRequiredViewAsType(source, R.id.imgOrMvFm, "field 'imgOrMvFm'", FrameLayout.class);
    target.courseditailGenbuju = Utils.findRequiredViewAsType(source, R.id.courseditail_genbuju, "field 'courseditailGenbuju'", LinearLayout.class);
    target.courseditailBottomlayoutBuyed = Utils.findRequiredViewAsType(source, R.id.courseditail_bottomlayout_buyed, "field 'courseditailBottomlayoutBuyed'", LinearLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout_coursedetail, "field 'mTabLayout'", TabLayout.class);
    // The cast is to MyViewPaper, so the layout must declare that class at view_pager_coursedetail
    // or the cast fails.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_coursedetail, "field 'mViewPager'", MyViewPaper.class);
    target.bottom_layout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottom_layout'", LinearLayout.class);
    target.courseditail_bottomlayout = Utils.findRequiredViewAsType(source, R.id.courseditail_bottomlayout, "field 'courseditail_bottomlayout'", LinearLayout.class);
    target.course_integra_bottom_layout = Utils.findRequiredViewAsType(source, R.id.course_integra_bottom_layout, "field 'course_integra_bottom_layout'", LinearLayout.class);
    target.download_bottom_layout = Utils.findRequiredViewAsType(source, R.id.download_bottom_layout, "field 'download_bottom_layout'", LinearLayout.class);
    // all_select_button follows the same split lookup pattern as the click targets above, and its
    // view is kept in selectAllView.
    view = Utils.findRequiredView(source, R.id.all_select_button, "field 'all_select_button' and method 'onViewClicked'");
    target.all_select_button = Utils.castView(view, R.id.all_select_button, "field 'all_select_button'", Button.class);
    selectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // chakanhuancun is bound as a field only; no listener is attached to it here.
    target.chakanhuancun = Utils.findRequiredViewAsType(source, R.id.chakanhuancun, "field 'chakanhuancun'", Button.class);
    target.iconTv = Utils.findRequiredViewAsType(source, R.id.iconTv, "field 'iconTv'", TextView.class);
    target.spikeDayTv = Utils.findRequiredViewAsType(source, R.id.spikeDayTv, "field 'spikeDayTv'", TextView.class);
    target.spikeHourTv = Utils.findRequiredViewAsType(source, R.id.spikeHourTv, "field 'spikeHourTv'", TextView.class);
    target.spikeMinTv = Utils.findRequiredViewAsType(source, R.id.spikeMinTv, "field 'spikeMinTv'", TextView.class);
    target.spikeSecTv = Utils.findRequiredViewAsType(source, R.id.spikeSecTv, "field 'spikeSecTv'", TextView.class);
    target.spikeDayMSGTv = Utils.findRequiredViewAsType(source, R.id.spikeDayMSGTv, "field 'spikeDayMSGTv'", TextView.class);
    target.spikeNoticeTv = Utils.findRequiredViewAsType(source, R.id.spikeNoticeTv, "field 'spikeNoticeTv'", TextView.class);
    target.spikeLayout = Utils.findRequiredViewAsType(source, R.id.spikeLayout, "field 'spikeLayout'", LinearLayout.class);
    // The remaining five clickable views have no field on the activity, so the View fields in this
    // class are the only references to them.
    view = Utils.findRequiredView(source, R.id.couser_exchange, "method 'onViewClicked'");
    exchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.couserdetial_zixun, "method 'onViewClicked'");
    consultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.couserdetial_zixun_buyed, "method 'onViewClicked'");
    consultBuyedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pingjia_buyed, "method 'onViewClicked'");
    evaluateBuyedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.couserdetial_xiazai_buyed, "method 'onViewClicked'");
    downloadBuyedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetailsActivity target = this.target;
    // A second unbind, or an unbind after a failed construction that never set target, ends up
    // here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that any later unbind call hits the guard above.
    this.target = null;

    // After these assignments, activity code that reads any of these fields gets null, so it must
    // not touch its views after unbind.
    target.rlHeader = null;
    target.toolbar = null;
    target.backdrop = null;
    target.btnCollect = null;
    target.btnShare = null;
    target.tvTitle = null;
    target.btnBack = null;
    target.ivisgetcourse = null;
    target.spikePriceLayout = null;
    target.spikeTv = null;
    target.couserdetial_lijibaoming = null;
    target.textViewjiage = null;
    target.imgOrMvFm = null;
    target.courseditailGenbuju = null;
    target.courseditailBottomlayoutBuyed = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.bottom_layout = null;
    target.courseditail_bottomlayout = null;
    target.course_integra_bottom_layout = null;
    target.download_bottom_layout = null;
    target.all_select_button = null;
    target.chakanhuancun = null;
    target.iconTv = null;
    target.spikeDayTv = null;
    target.spikeHourTv = null;
    target.spikeMinTv = null;
    target.spikeSecTv = null;
    target.spikeDayMSGTv = null;
    target.spikeNoticeTv = null;
    target.spikeLayout = null;

    // Each anonymous listener holds the activity through target, so removing the listeners stops
    // these views from keeping the activity reachable.
    collectView.setOnClickListener(null);
    collectView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    backView.setOnClickListener(null);
    backView = null;
    enrollView.setOnClickListener(null);
    enrollView = null;
    selectAllView.setOnClickListener(null);
    selectAllView = null;
    exchangeView.setOnClickListener(null);
    exchangeView = null;
    consultView.setOnClickListener(null);
    consultView = null;
    consultBuyedView.setOnClickListener(null);
    consultBuyedView = null;
    evaluateBuyedView.setOnClickListener(null);
    evaluateBuyedView = null;
    downloadBuyedView.setOnClickListener(null);
    downloadBuyedView = null;
  }
}
