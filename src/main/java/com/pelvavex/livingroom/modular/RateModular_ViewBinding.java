package com.pelvavex.livingroom.modular;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavex.livingroom.R;

public class RateModular_ViewBinding implements Unbinder {
  public RateModular target;

  /**
   * The clicked views are kept here, apart from the target fields, so unbind can still detach the
   * listeners after it has nulled those fields.
   */
  public View rateOneView;

  public View rateTwoView;

  public View rateThreeView;

  public View rateFourView;

  public View defualtView;

  public View rlDialogView;

  @UiThread
  public RateModular_ViewBinding(final RateModular target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent and castView throws if the view is not a
    // TextView; the description names the field and method for that error.
    view = Utils.findRequiredView(source, R.id.rateone, "field 'rateone' and method 'onViewClicked'");
    target.rateone = Utils.castView(view, R.id.rateone, "field 'rateone'", TextView.class);
    rateOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ratetwo, "field 'ratetwo' and method 'onViewClicked'");
    target.ratetwo = Utils.castView(view, R.id.ratetwo, "field 'ratetwo'", TextView.class);
    rateTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ratethree, "field 'ratethree' and method 'onViewClicked'");
    target.ratethree = Utils.castView(view, R.id.ratethree, "field 'ratethree'", TextView.class);
    rateThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ratefour, "field 'ratefour' and method 'onViewClicked'");
    target.ratefour = Utils.castView(view, R.id.ratefour, "field 'ratefour'", TextView.class);
    rateFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.defualt, "field 'defualt' and method 'onViewClicked'");
    target.defualt = Utils.castView(view, R.id.defualt, "field 'defualt'", TextView.class);
    defualtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rl_dialog view is a RelativeLayout and, like the options, is routed to onViewClicked,
    // where a tap cancels the dialog.
    view = Utils.findRequiredView(source, R.id.rl_dialog, "field 'rlDialog' and method 'onViewClicked'");
    target.rlDialog = Utils.castView(view, R.id.rl_dialog, "field 'rlDialog'", RelativeLayout.class);
    rlDialogView = view;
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
    RateModular target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail at the check above instead of touching
    // views already cleared.
    this.target = null;

    target.rateone = null;
    target.ratetwo = null;
    target.ratethree = null;
    target.ratefour = null;
    target.defualt = null;
    target.rlDialog = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // RateModular reachable.
    rateOneView.setOnClickListener(null);
    rateOneView = null;
    rateTwoView.setOnClickListener(null);
    rateTwoView = null;
    rateThreeView.setOnClickListener(null);
    rateThreeView = null;
    rateFourView.setOnClickListener(null);
    rateFourView = null;
    defualtView.setOnClickListener(null);
    defualtView = null;
    rlDialogView.setOnClickListener(null);
    rlDialogView = null;
  }
}
