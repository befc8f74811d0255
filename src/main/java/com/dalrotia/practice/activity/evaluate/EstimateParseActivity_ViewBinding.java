/*
 * Binds EstimateParseActivity's public view fields to views found by id and nulls them on unbind.
 * The one-argument constructor searches the window's decor view, so the layout must already be
 * set. Each lookup is required and throws when the id is absent or the view has the wrong type.
 * unbind clears the stored target first, so a second call throws IllegalStateException.
 */
package com.dalrotia.practice.activity.evaluate;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;
import com.dalrotia.view.widget.ViewPagerFixed;
import com.ui.libui.emptyview.EViewErrorView;

public class EstimateParseActivity_ViewBinding implements Unbinder {
  public EstimateParseActivity target;

  @UiThread
  public EstimateParseActivity_ViewBinding(EstimateParseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EstimateParseActivity_ViewBinding(EstimateParseActivity target, View source) {
    this.target = target;

    // The field-name string serves only as a label in the error message when the lookup fails.
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPagerFixed.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EViewErrorView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvUpPaperName = Utils.findRequiredViewAsType(source, R.id.tv_up_paper_name, "field 'tvUpPaperName'", TextView.class);
    target.tvCurrentPoistion = Utils.findRequiredViewAsType(source, R.id.tv_current_poistion, "field 'tvCurrentPoistion'", TextView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.ivFontSize = Utils.findRequiredViewAsType(source, R.id.iv_font_size, "field 'ivFontSize'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EstimateParseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views; code that touches them
    // afterwards gets null.
    target.rlRoot = null;
    target.viewPager = null;
    target.emptyView = null;
    target.ivBack = null;
    target.tvUpPaperName = null;
    target.tvCurrentPoistion = null;
    target.tvTotalCount = null;
    target.ivFontSize = null;
  }
}
