/*
 * Binds the multi-material fragment's twelve views by id into its public fields and clears them
 * again on unbind. Unlike the single-material binding it has no parent binding, so it implements
 * Unbinder directly and its unbind calls no superclass.
 */
package com.dalrotia.practice.fragment.analysis;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.SplitView;
import com.dalrotia.view.widget.ViewPagerFixed;
import com.ui.libui.emptyview.EViewErrorView;
import com.ui.libui.pageindicator.mine.DalrotiaMagicIndicator;

public class MultiMaterialAnalysisFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the fragment; the first unbind sets it to null.
   */
  public MultiMaterialAnalysisFragment target;

  @UiThread
  public MultiMaterialAnalysisFragment_ViewBinding(MultiMaterialAnalysisFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the inflated layout or the view is not of the
    // given class, and the message names the field; after construction all twelve fields are
    // non-null.
    target.splitView = Utils.findRequiredViewAsType(source, R.id.split_view, "field 'splitView'", SplitView.class);
    target.topIndicator = Utils.findRequiredViewAsType(source, R.id.top_indicator, "field 'topIndicator'", DalrotiaMagicIndicator.class);
    target.topViewPager = Utils.findRequiredViewAsType(source, R.id.top_viewpager, "field 'topViewPager'", ViewPagerFixed.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", EViewErrorView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.rlStemVideo = Utils.findRequiredViewAsType(source, R.id.rl_exercise_video_2, "field 'rlStemVideo'", RelativeLayout.class);
    target.devideLine = Utils.findRequiredViewAsType(source, R.id.devide_line, "field 'devideLine'", TextView.class);
    target.elevatorLl = Utils.findRequiredViewAsType(source, R.id.elevator_ll, "field 'elevatorLl'", LinearLayout.class);
    target.zuoDaFenXi = Utils.findRequiredViewAsType(source, R.id.zuo_da_fen_xi, "field 'zuoDaFenXi'", TextView.class);
    target.daAnJieXi = Utils.findRequiredViewAsType(source, R.id.da_an_jie_xi, "field 'daAnJieXi'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiMaterialAnalysisFragment target = this.target;
    // A second call throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the view tree, and any later use of
    // these fields in the fragment sees null.
    target.splitView = null;
    target.topIndicator = null;
    target.topViewPager = null;
    target.errorView = null;
    target.title = null;
    target.content = null;
    target.rlStemVideo = null;
    target.devideLine = null;
    target.elevatorLl = null;
    target.zuoDaFenXi = null;
    target.daAnJieXi = null;
    target.recyclerView = null;
  }
}
