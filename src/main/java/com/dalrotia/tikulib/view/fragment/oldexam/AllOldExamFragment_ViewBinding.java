/*
 * Looks up the fragment's recycler and empty view in the inflated layout and assigns them to its
 * fields, then sets those fields back to null on unbind.
 */
package com.dalrotia.tikulib.view.fragment.oldexam;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;

public class AllOldExamFragment_ViewBinding implements Unbinder {
  public AllOldExamFragment target;

  @UiThread
  public AllOldExamFragment_ViewBinding(AllOldExamFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the view is missing or has the wrong type, and names the
    // field in its message.
    target.allExamListRecycler = Utils.findRequiredViewAsType(source, R.id.all_exam_list_recycler, "field 'allExamListRecycler'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", ViewErrorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllOldExamFragment target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allExamListRecycler = null;
    target.emptyView = null;
  }
}
