/*
 * Fills ZhuGuanBookMockBottomFragment's recyclerView and view fields by id from the inflated
 * layout, and sets both back to null in unbind; the description strings name the field in the
 * error raised when a view is missing.
 */
package com.dalrotia.practice.fragment.shenlun.mock;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;

public class ZhuGuanBookMockBottomFragment_ViewBinding implements Unbinder {
  public ZhuGuanBookMockBottomFragment target;

  @UiThread
  public ZhuGuanBookMockBottomFragment_ViewBinding(ZhuGuanBookMockBottomFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhuGuanBookMockBottomFragment target = this.target;
    // unbind works once only: it clears target first, so a second call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.view = null;
  }
}
