/*
 * Inflates view_look_download and holds its LinearLayout root with two text views and one plain
 * View. inflate hands the tree to bind. bind looks up tv_look, tv_text and view in that order and
 * builds the binding only if all three are present. Otherwise it throws a NullPointerException
 * naming the first one missing.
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

public final class ViewLookDownloadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView look;

  @NonNull
  public final TextView text;

  /**
   * Typed as plain View, so a view of any class under R.id.view satisfies the lookup; only its
   * absence makes bind fail.
   */
  @NonNull
  public final View view;

  public ViewLookDownloadBinding(@NonNull LinearLayout rootView, @NonNull TextView look,
      @NonNull TextView text, @NonNull View view) {
    this.rootView = rootView;
    this.look = look;
    this.text = text;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLookDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLookDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root fitting layout params, while attaching is left to the addView
    // call below.
    View root = inflater.inflate(R.layout.view_look_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLookDownloadBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_look;
      TextView look = rootView.findViewById(id);
      if (look == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // This check is reached only after both text views were found; a failure here reports the
      // view id.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ViewLookDownloadBinding((LinearLayout) rootView, look, text, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
