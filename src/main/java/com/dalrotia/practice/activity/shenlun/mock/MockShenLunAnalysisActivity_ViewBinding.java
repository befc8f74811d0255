/*
 * Binds the activity's view fields to the views with matching ids under a root view and clears
 * them again on unbind. Each field is looked up as a required view of its expected type.
 */
package com.dalrotia.practice.activity.shenlun.mock;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.EDownLoadView;
import com.dalrotia.practice.widget.SplitView;
import com.dalrotia.view.widget.ViewPagerFixed;
import com.dalrotia.view.widget.pageindicator.CircleIndicator;
import com.ui.libui.emptyview.EViewErrorView;
import com.ui.libui.pageindicator.mine.DalrotiaMagicIndicator;

public class MockShenLunAnalysisActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; its null state marks the bindings as cleared.
   */
  private MockShenLunAnalysisActivity activity;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole window.
   */
  @UiThread
  public MockShenLunAnalysisActivity_ViewBinding(MockShenLunAnalysisActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public MockShenLunAnalysisActivity_ViewBinding(MockShenLunAnalysisActivity activity, View source) {
    this.activity = activity;
    activity.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    // fromWhere is the R.id.title view, which is why onClick checks that id.
    activity.fromWhere = Utils.findRequiredViewAsType(source, R.id.title, "field 'fromWhere'", TextView.class);
    activity.currentPosition = Utils.findRequiredViewAsType(source, R.id.currentPosition, "field 'currentPosition'", TextView.class);
    activity.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    activity.analysisMoreLl = Utils.findRequiredViewAsType(source, R.id.analysis_more, "field 'analysisMoreLl'", LinearLayout.class);
    activity.analysisCardLl = Utils.findRequiredViewAsType(source, R.id.analysis_card, "field 'analysisCardLl'", LinearLayout.class);
    activity.splitView = Utils.findRequiredViewAsType(source, R.id.split_view, "field 'splitView'", SplitView.class);
    activity.topIndicator = Utils.findRequiredViewAsType(source, R.id.top_indicator, "field 'topIndicator'", DalrotiaMagicIndicator.class);
    activity.topViewPager = Utils.findRequiredViewAsType(source, R.id.top_viewpager, "field 'topViewPager'", ViewPagerFixed.class);
    activity.bottomIndicator = Utils.findRequiredViewAsType(source, R.id.bottom_indicator, "field 'bottomIndicator'", CircleIndicator.class);
    activity.bottomViewPager = Utils.findRequiredViewAsType(source, R.id.bottom_viewpager, "field 'bottomViewPager'", ViewPagerFixed.class);
    activity.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", EViewErrorView.class);
    activity.eDownLoadView = Utils.findRequiredViewAsType(source, R.id.rl_download, "field 'eDownLoadView'", EDownLoadView.class);
  }

  /**
   * A second call throws. Nulling every field releases the activity's references to the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    MockShenLunAnalysisActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.back = null;
    activity.fromWhere = null;
    activity.currentPosition = null;
    activity.titleBar = null;
    activity.analysisMoreLl = null;
    activity.analysisCardLl = null;
    activity.splitView = null;
    activity.topIndicator = null;
    activity.topViewPager = null;
    activity.bottomIndicator = null;
    activity.bottomViewPager = null;
    activity.errorView = null;
    activity.eDownLoadView = null;
  }
}
