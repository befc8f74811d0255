/*
 * Binds the views of the shen lun analysis screen into fields of a MockShenLunAnalysisSdkActivity
 * and clears them again on unbind. Each of the 13 fields is looked up by resource id under a root
 * view and cast to the field's type. The one-argument constructor uses the activity window's decor
 * view as that root. unbind may be called only once: it nulls the held target before nulling each
 * view field, so a second call throws instead of acting on the same activity.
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

public class MockShenLunAnalysisSdkActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value is what marks the bindings as already
   * cleared.
   */
  public MockShenLunAnalysisSdkActivity target;

  @UiThread
  public MockShenLunAnalysisSdkActivity_ViewBinding(MockShenLunAnalysisSdkActivity target) {
    // The decor view is the root of the whole window, so the activity's layout must already be set
    // when this runs, or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MockShenLunAnalysisSdkActivity_ViewBinding(MockShenLunAnalysisSdkActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing under the root or the view is not of the given
    // class; the quoted text names the field in that error message.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    // The field fromWhere is filled from the view with id title, so the field name and the id
    // differ here.
    target.fromWhere = Utils.findRequiredViewAsType(source, R.id.title, "field 'fromWhere'", TextView.class);
    target.currentPosition = Utils.findRequiredViewAsType(source, R.id.currentPosition, "field 'currentPosition'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.analysisMoreLl = Utils.findRequiredViewAsType(source, R.id.analysis_more, "field 'analysisMoreLl'", LinearLayout.class);
    target.analysisCardLl = Utils.findRequiredViewAsType(source, R.id.analysis_card, "field 'analysisCardLl'", LinearLayout.class);
    target.splitView = Utils.findRequiredViewAsType(source, R.id.split_view, "field 'splitView'", SplitView.class);
    target.topIndicator = Utils.findRequiredViewAsType(source, R.id.top_indicator, "field 'topIndicator'", DalrotiaMagicIndicator.class);
    target.topViewPager = Utils.findRequiredViewAsType(source, R.id.top_viewpager, "field 'topViewPager'", ViewPagerFixed.class);
    target.bottomIndicator = Utils.findRequiredViewAsType(source, R.id.bottom_indicator, "field 'bottomIndicator'", CircleIndicator.class);
    target.bottomViewPager = Utils.findRequiredViewAsType(source, R.id.bottom_viewpager, "field 'bottomViewPager'", ViewPagerFixed.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", EViewErrorView.class);
    target.eDownLoadView = Utils.findRequiredViewAsType(source, R.id.rl_download, "field 'eDownLoadView'", EDownLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MockShenLunAnalysisSdkActivity target = this.target;
    // Copying the target into a local first lets this.target be cleared before the fields, so a
    // repeated unbind fails on this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference keeps the activity from holding the old view tree; any later
    // read of these fields gives null.
    target.back = null;
    target.fromWhere = null;
    target.currentPosition = null;
    target.titleBar = null;
    target.analysisMoreLl = null;
    target.analysisCardLl = null;
    target.splitView = null;
    target.topIndicator = null;
    target.topViewPager = null;
    target.bottomIndicator = null;
    target.bottomViewPager = null;
    target.errorView = null;
    target.eDownLoadView = null;
  }
}
