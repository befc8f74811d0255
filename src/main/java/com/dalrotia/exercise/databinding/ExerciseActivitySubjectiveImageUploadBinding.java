/*
 * Binds the image-upload page, whose LinearLayout root holds one required RecyclerView for the
 * upload list. `inflate` creates the layout, optionally adds it to a parent, and hands its root to
 * `bind`. `bind` finds the list by id and throws a NullPointerException naming the id if the
 * layout lacks it.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ExerciseActivitySubjectiveImageUploadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleViewUpload;

  public ExerciseActivitySubjectiveImageUploadBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleViewUpload) {
    this.rootView = rootView;
    this.recycleViewUpload = recycleViewUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseActivitySubjectiveImageUploadBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseActivitySubjectiveImageUploadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; a true flag adds the root by hand and then
    // needs a non-null `parent`.
    View root = inflater.inflate(R.layout.exercise_activity_subjective_image_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The single lookup means failure can only name `recycle_view_upload`, and success returns a
   * binding whose list field is non-null.
   */
  @NonNull
  public static ExerciseActivitySubjectiveImageUploadBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recycle_view_upload;
      RecyclerView recycleViewUpload = rootView.findViewById(id);
      if (recycleViewUpload == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root of another type fails with a
      // ClassCastException rather than the missing-view error.
      return new ExerciseActivitySubjectiveImageUploadBinding((LinearLayout) rootView,
          recycleViewUpload);
    }
    // Turns the numeric id into its full resource name so the exception message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
