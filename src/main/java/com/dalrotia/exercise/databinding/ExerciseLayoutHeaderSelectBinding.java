/*
 * Binds the three text views of the exercise_layout_header_select layout to fields of a holder
 * whose root is a LinearLayout. Callers either inflate the layout, optionally adding it to a
 * parent, or call bind on a tree that is already inflated. Both paths end in bind, which resolves
 * tv_album_select, tv_cancel and tv_play_photo in that order and throws on the first one it cannot
 * find.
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

public final class ExerciseLayoutHeaderSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView albumSelect;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView playPhoto;

  public ExerciseLayoutHeaderSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView albumSelect, @NonNull TextView cancel, @NonNull TextView playPhoto) {
    this.rootView = rootView;
    this.albumSelect = albumSelect;
    this.cancel = cancel;
    this.playPhoto = playPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseLayoutHeaderSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutHeaderSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the returned view this layout's own root. bind
    // therefore receives that root even when the view is added to parent.
    View root = inflater.inflate(R.layout.exercise_layout_header_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutHeaderSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_album_select;
      TextView albumSelect = rootView.findViewById(id);
      if (albumSelect == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tv_play_photo;
      TextView playPhoto = rootView.findViewById(id);
      if (playPhoto == null) {
        break missingId;
      }

      return new ExerciseLayoutHeaderSelectBinding((LinearLayout) rootView, albumSelect, cancel,
          playPhoto);
    }
    // Reached only through a break. getResourceName turns the integer ID into its resource name,
    // so a missing tv_cancel yields a message ending in id/tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
