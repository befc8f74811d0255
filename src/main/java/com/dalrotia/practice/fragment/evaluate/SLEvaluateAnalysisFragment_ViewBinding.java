/*
 * Connects an SLEvaluateAnalysisFragment to the views of its inflated layout. The constructor
 * looks up four views by resource id and stores each one in a public field of the fragment, and
 * unbind clears those fields again. The constructor must run on the UI thread after the layout
 * exists, and unbind may be called only once per instance.
 */
package com.dalrotia.practice.fragment.evaluate;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;
import com.dalrotia.view.widget.ViewPagerFixed;
import com.dalrotia.view.widget.pageindicator.CircleIndicator;

public class SLEvaluateAnalysisFragment_ViewBinding implements Unbinder {
  public SLEvaluateAnalysisFragment target;

  @UiThread
  public SLEvaluateAnalysisFragment_ViewBinding(SLEvaluateAnalysisFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is missing or the view has another
    // type, so a layout change fails at bind time rather than leaving a null field.
    target.rvMaterialParseList = Utils.findRequiredViewAsType(source, R.id.rv_material_parse_list, "field 'rvMaterialParseList'", RecyclerView.class);
    target.handler = Utils.findRequiredViewAsType(source, R.id.handler, "field 'handler'", ImageButton.class);
    target.vpPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vpPager'", ViewPagerFixed.class);
    target.bottomIndicator = Utils.findRequiredViewAsType(source, R.id.bottom_indicator, "field 'bottomIndicator'", CircleIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SLEvaluateAnalysisFragment target = this.target;
    // A second unbind throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMaterialParseList = null;
    target.handler = null;
    target.vpPager = null;
    target.bottomIndicator = null;
  }
}
