/*
 * Wires LivingAnswerModular to its inflated layout. The constructor looks up eight required views
 * by id: the six option views are cast to TextView and stored in the target's fields, while the
 * close and commit views are kept only here. All eight send clicks to the same onViewClicked,
 * which tells them apart by id. unbind clears the target's fields, removes every listener and
 * drops the stored views, and it throws when called a second time.
 */
package com.pelvavex.livingroom.modular;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavex.livingroom.R;

public class LivingAnswerModular_ViewBinding implements Unbinder {
  public LivingAnswerModular target;

  /**
   * Each stored view lets unbind detach its listener after the target's fields are nulled; close
   * and commit have no target field at all.
   */
  public View aTextView;

  public View bTextView;

  public View cTextView;

  public View dTextView;

  public View eTextView;

  public View fTextView;

  public View closeAnswerView;

  public View commitAnswerView;

  @UiThread
  public LivingAnswerModular_ViewBinding(final LivingAnswerModular target, View source) {
    this.target = target;

    View view;
    // Throws with a message naming the field and method if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.aText, "field 'aText' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView.
    target.aText = Utils.castView(view, R.id.aText, "field 'aText'", TextView.class);
    aTextView = view;
    // Each view gets its own debouncing listener, but all pass the clicked view to the same target
    // method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bText, "field 'bText' and method 'onViewClicked'");
    target.bText = Utils.castView(view, R.id.bText, "field 'bText'", TextView.class);
    bTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cText, "field 'cText' and method 'onViewClicked'");
    target.cText = Utils.castView(view, R.id.cText, "field 'cText'", TextView.class);
    cTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dText, "field 'dText' and method 'onViewClicked'");
    target.dText = Utils.castView(view, R.id.dText, "field 'dText'", TextView.class);
    dTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.eText, "field 'eText' and method 'onViewClicked'");
    target.eText = Utils.castView(view, R.id.eText, "field 'eText'", TextView.class);
    eTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fText, "field 'fText' and method 'onViewClicked'");
    target.fText = Utils.castView(view, R.id.fText, "field 'fText'", TextView.class);
    fTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Close and commit are looked up only for their clicks, so no target field is set for them.
    view = Utils.findRequiredView(source, R.id.closeAnswer, "method 'onViewClicked'");
    closeAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.commitAnswer, "method 'onViewClicked'");
    commitAnswerView = view;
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
    LivingAnswerModular target = this.target;
    // target serves as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aText = null;
    target.bText = null;
    target.cText = null;
    target.dText = null;
    target.eText = null;
    target.fText = null;

    // Listeners are removed before the references are dropped so these views stop calling into the
    // target.
    aTextView.setOnClickListener(null);
    aTextView = null;
    bTextView.setOnClickListener(null);
    bTextView = null;
    cTextView.setOnClickListener(null);
    cTextView = null;
    dTextView.setOnClickListener(null);
    dTextView = null;
    eTextView.setOnClickListener(null);
    eTextView = null;
    fTextView.setOnClickListener(null);
    fTextView = null;
    closeAnswerView.setOnClickListener(null);
    closeAnswerView = null;
    commitAnswerView.setOnClickListener(null);
    commitAnswerView = null;
  }
}
