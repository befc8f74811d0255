/*
 * Binds the dialog_file_submit layout: a LinearLayout root holding an ImageView, a RecyclerView, a
 * TextView and a RelativeLayout in final fields. Either inflate overload creates the tree and
 * passes its root to bind, which resolves the four children by ID in a fixed order. bind returns a
 * complete binding only when every lookup succeeds; otherwise it throws and names the first
 * missing ID. Each reference points into the single tree it was built from, and getRoot returns
 * that tree's root.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class DialogFileSubmitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final TextView submit;

  @NonNull
  public final RelativeLayout uploadFileLayout;

  public DialogFileSubmitBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull RecyclerView gridView, @NonNull TextView submit,
      @NonNull RelativeLayout uploadFileLayout) {
    this.rootView = rootView;
    this.close = close;
    this.gridView = gridView;
    this.submit = submit;
    this.uploadFileLayout = uploadFileLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFileSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached and without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFileSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately after inflation so bind always receives the layout root; a true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.dialog_file_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFileSubmitBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // IDs differ from some field names: grid_view fills gridView and upload_file_rl fills
    // uploadFileLayout, while close and submit match their fields. Any break jumps to the throw
    // with id still holding the ID whose lookup returned null.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.grid_view;
      // The assignment casts to RecyclerView, so a view with this ID of another class throws
      // ClassCastException rather than being reported as missing.
      RecyclerView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.upload_file_rl;
      RelativeLayout uploadFileLayout = rootView.findViewById(id);
      if (uploadFileLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root throws ClassCastException here after all
      // four children were found.
      return new DialogFileSubmitBinding((LinearLayout) rootView, close, gridView, submit,
          uploadFileLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
