/*
 * Binds the item_dialog_exercise_collect layout, whose LinearLayout root also serves as
 * containerLayout, together with the tvName text view. inflate inflates the layout and passes the
 * root to bind, which looks up only tv_name and throws with that id's resource name if it is
 * absent.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ItemDialogExerciseCollectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same object as rootView, assigned in bind by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView tvName;

  public ItemDialogExerciseCollectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogExerciseCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogExerciseCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params since attachToRoot is false; addView attaches the
    // root afterwards, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_dialog_exercise_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogExerciseCollectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Throws ClassCastException when the root is not a LinearLayout; this cast never breaks out
      // to the missing-id path.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemDialogExerciseCollectBinding((LinearLayout) rootView, containerLayout, tvName);
    }
    // Reached only when tv_name was not found, since it is the only lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
