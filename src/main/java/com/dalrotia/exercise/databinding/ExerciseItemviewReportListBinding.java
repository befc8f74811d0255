/*
 * Holds typed references to the views of the exercise_itemview_report_list layout: a
 * RelativeLayout root, the index TextView and the red_flag ImageView. Both inflate overloads end
 * in bind, and bind can also be called on a view that is already inflated. bind looks up each
 * child by id and throws if any is absent, so every field is non-null once an instance exists.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ExerciseItemviewReportListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final ImageView redFlag;

  public ExerciseItemviewReportListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView indexText, @NonNull ImageView redFlag) {
    this.rootView = rootView;
    this.indexText = indexText;
    this.redFlag = redFlag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseItemviewReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseItemviewReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters and
    // the returned view is the layout's own root, not the parent; attaching happens separately
    // below, which means attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.exercise_itemview_report_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseItemviewReportListBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the first view not found;
    // if index exists but red_flag does not, the message reports red_flag's resource name.
    int id;
    missingId: {
      id = R.id.index;
      TextView indexText = rootView.findViewById(id);
      if (indexText == null) {
        break missingId;
      }

      id = R.id.red_flag;
      ImageView redFlag = rootView.findViewById(id);
      if (redFlag == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new ExerciseItemviewReportListBinding((RelativeLayout) rootView, indexText, redFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
