/*
 * Binds the notes activity's fields to views in its layout and wires the expand and shrink views
 * to the activity's onClick. The constructor looks up every required view by id and assigns it to
 * the target's public fields. unbind reverses this: it nulls each field, detaches the two click
 * listeners, and throws if it is called a second time.
 */
package com.dalrotia.tikulib.view.activity.evaluate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;
import com.dalrotia.view.widget.ChildClickableLinearLayout;

public class XingceEvaluateNotesBeforeActivity_ViewBinding implements Unbinder {
  public XingceEvaluateNotesBeforeActivity target;

  public View expandView;

  public View shrinkView;

  @UiThread
  public XingceEvaluateNotesBeforeActivity_ViewBinding(XingceEvaluateNotesBeforeActivity target) {
    // Uses the activity's window decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XingceEvaluateNotesBeforeActivity_ViewBinding(final XingceEvaluateNotesBeforeActivity target,
      View source) {
    this.target = target;

    View view;
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitleBar'", CommonTitleBar.class);
    target.notes = Utils.findRequiredViewAsType(source, R.id.notesBeforeAnswer, "field 'notes'", TextView.class);
    target.notesAll = Utils.findRequiredViewAsType(source, R.id.notesBeforeAnswerAll, "field 'notesAll'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'llContent'", LinearLayout.class);
    target.pagerTitle = Utils.findRequiredViewAsType(source, R.id.pager_title, "field 'pagerTitle'", TextView.class);
    target.tipBlock = Utils.findRequiredViewAsType(source, R.id.tip_block, "field 'tipBlock'", TextView.class);
    // The expand view serves both as a field and as a click source, so it is found once untyped,
    // cast for the field and kept in expandView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.expand, "field 'expand' and method 'onClick'");
    target.expand = Utils.castView(view, R.id.expand, "field 'expand'", ImageView.class);
    expandView = view;
    // The debouncing wrapper forwards the click to target.onClick, which picks expand or shrink by
    // the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The shrink view gets the same handling as expand: found once, cast for the field, kept in
    // shrinkView and given a debouncing listener that calls target.onClick.
    view = Utils.findRequiredView(source, R.id.shrink, "field 'shrink' and method 'onClick'");
    target.shrink = Utils.castView(view, R.id.shrink, "field 'shrink'", ImageView.class);
    shrinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ChildClickableLinearLayout.class);
    target.allView = Utils.findRequiredViewAsType(source, R.id.all_view, "field 'allView'", RelativeLayout.class);
    target.mLayoutDescribe = Utils.findRequiredViewAsType(source, R.id.layout_describe, "field 'mLayoutDescribe'", RelativeLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", ViewErrorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XingceEvaluateNotesBeforeActivity target = this.target;
    // A cleared target marks the bindings as already released, so a second unbind fails instead of
    // acting on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleBar = null;
    target.notes = null;
    target.notesAll = null;
    target.llContent = null;
    target.pagerTitle = null;
    target.tipBlock = null;
    target.expand = null;
    target.shrink = null;
    target.container = null;
    target.allView = null;
    target.mLayoutDescribe = null;
    target.emptyView = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // anonymous callbacks.
    expandView.setOnClickListener(null);
    expandView = null;
    shrinkView.setOnClickListener(null);
    shrinkView = null;
  }
}
