/*
 * Binds the activity's four view fields to views found by id in a source view, and clears them
 * again on unbind. The constructor does all the lookups, and unbind may be called at most once.
 */
package com.dalrotia.practice.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.ECommonTitleBar;

public class AnalysisEditNoteActivity_ViewBinding implements Unbinder {
  public AnalysisEditNoteActivity activity;

  @UiThread
  public AnalysisEditNoteActivity_ViewBinding(AnalysisEditNoteActivity activity) {
    // Without an explicit source view, the views are searched in the activity window's decor view.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public AnalysisEditNoteActivity_ViewBinding(AnalysisEditNoteActivity activity, View source) {
    this.activity = activity;

    // Each lookup fails at once if the id is missing or the view has a different type, and the
    // quoted field description names the field in that failure.
    activity.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitleBar'", ECommonTitleBar.class);
    activity.etNoteContent = Utils.findRequiredViewAsType(source, R.id.et_note_content, "field 'etNoteContent'", EditText.class);
    activity.tvInputNumber = Utils.findRequiredViewAsType(source, R.id.input_number, "field 'tvInputNumber'", TextView.class);
    activity.recyclerViewAddNotePictures = Utils.findRequiredViewAsType(source, R.id.recycler_view_add_note_pictures, "field 'recyclerViewAddNotePictures'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnalysisEditNoteActivity activity = this.activity;
    // A second unbind throws, because the first one already cleared the activity reference.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.commonTitleBar = null;
    activity.etNoteContent = null;
    activity.tvInputNumber = null;
    activity.recyclerViewAddNotePictures = null;
  }
}
