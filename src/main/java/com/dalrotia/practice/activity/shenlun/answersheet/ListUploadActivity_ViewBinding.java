/*
 * Binds ListUploadActivity's title bar and grid to the views with the given ids, looking them up
 * under the window's decor view by default, and clears both fields again on unbind.
 */
package com.dalrotia.practice.activity.shenlun.answersheet;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.ECommonTitleBar;

public class ListUploadActivity_ViewBinding implements Unbinder {
  public ListUploadActivity target;

  @UiThread
  public ListUploadActivity_ViewBinding(ListUploadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListUploadActivity_ViewBinding(ListUploadActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, and names
    // the field in its message.
    target.subjectiveUploadTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'subjectiveUploadTitle'", ECommonTitleBar.class);
    target.viewUpload = Utils.findRequiredViewAsType(source, R.id.recycle_view_upload, "field 'viewUpload'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListUploadActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subjectiveUploadTitle = null;
    target.viewUpload = null;
  }
}
