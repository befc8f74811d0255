/*
 * Binds EvaluateView's annotated fields to views in the layout and connects the clickable ones to
 * target.onViewClicked. The constructor finds each view by id, checks its type and stores it in
 * the target; views that handle clicks are also kept here. unbind reverses all of this, and it may
 * run only once.
 */
package com.pelvavex.livingroom.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavex.livingroom.R;

public class EvaluateView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind is detected.
   */
  public EvaluateView target;

  /**
   * Only views that have a click listener are kept, so unbind can detach them; upImg, descText and
   * contentText are only assigned.
   */
  public View closeView;
  public View star1View;
  public View star2View;
  public View star3View;
  public View star4View;
  public View star5View;
  public View commitView;

  @UiThread
  public EvaluateView_ViewBinding(EvaluateView target) {
    // Looks up the views inside the target itself, so its layout must already be inflated.
    this(target, target);
  }

  @UiThread
  public EvaluateView_ViewBinding(final EvaluateView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the quoted description names the field and
    // method in that error; castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.evalate_close, "field 'closeImg' and method 'onViewClicked'");
    target.closeImg = Utils.castView(view, R.id.evalate_close, "field 'closeImg'", ImageView.class);
    closeView = view;
    // Every click is sent to the same onViewClicked, which tells the views apart by id; the
    // debouncing listener drops repeated clicks that come too quickly in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Has no click handler, so it is found and cast in one step and no view is stored for it.
    target.upImg = Utils.findRequiredViewAsType(source, R.id.evaluate_up, "field 'upImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.star1, "field 'starImg1' and method 'onViewClicked'");
    target.starImg1 = Utils.castView(view, R.id.star1, "field 'starImg1'", ImageView.class);
    star1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.star2, "field 'starImg2' and method 'onViewClicked'");
    target.starImg2 = Utils.castView(view, R.id.star2, "field 'starImg2'", ImageView.class);
    star2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.star3, "field 'starImg3' and method 'onViewClicked'");
    target.starImg3 = Utils.castView(view, R.id.star3, "field 'starImg3'", ImageView.class);
    star3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.star4, "field 'starImg4' and method 'onViewClicked'");
    target.starImg4 = Utils.castView(view, R.id.star4, "field 'starImg4'", ImageView.class);
    star4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.star5, "field 'starImg5' and method 'onViewClicked'");
    target.starImg5 = Utils.castView(view, R.id.star5, "field 'starImg5'", ImageView.class);
    star5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.descText = Utils.findRequiredViewAsType(source, R.id.tv_evalate, "field 'descText'", TextView.class);
    target.contentText = Utils.findRequiredViewAsType(source, R.id.evalate_content, "field 'contentText'", EditText.class);
    // The commit view is bound last and also calls onViewClicked, which passes the score and
    // comment to the listener.
    view = Utils.findRequiredView(source, R.id.evalate_commit, "field 'commitText' and method 'onViewClicked'");
    target.commitText = Utils.castView(view, R.id.evalate_commit, "field 'commitText'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateView target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the target is marked unbound even before the fields are reset.
    this.target = null;

    target.closeImg = null;
    target.upImg = null;
    target.starImg1 = null;
    target.starImg2 = null;
    target.starImg3 = null;
    target.starImg4 = null;
    target.starImg5 = null;
    target.descText = null;
    target.contentText = null;
    target.commitText = null;

    // Removing the listeners stops these views from keeping the target reachable through the
    // anonymous listeners that refer to it.
    closeView.setOnClickListener(null);
    closeView = null;
    star1View.setOnClickListener(null);
    star1View = null;
    star2View.setOnClickListener(null);
    star2View = null;
    star3View.setOnClickListener(null);
    star3View = null;
    star4View.setOnClickListener(null);
    star4View = null;
    star5View.setOnClickListener(null);
    star5View = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
