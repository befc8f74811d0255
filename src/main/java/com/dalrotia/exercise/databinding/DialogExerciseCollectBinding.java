/*
 * Binds the dialog_exercise_collect layout, whose LinearLayout root contains an EditText, an
 * ImageView, two nested LinearLayouts, a RecyclerView and three TextViews. Each inflate overload
 * inflates the layout and hands the root to bind, and bind is also the entry point for a tree
 * inflated elsewhere. bind looks up the eight children in a fixed order and either returns a
 * binding holding all of them in final fields or throws, naming the first ID it could not find.
 * Field names differ from the layout IDs, so the mapping lives only in bind.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class DialogExerciseCollectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText folderName;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final LinearLayout createFolderLayout;

  @NonNull
  public final LinearLayout folderListLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView create;

  public DialogExerciseCollectBinding(@NonNull LinearLayout rootView,
      @NonNull EditText folderName, @NonNull ImageView clearIcon,
      @NonNull LinearLayout createFolderLayout, @NonNull LinearLayout folderListLayout,
      @NonNull RecyclerView list, @NonNull TextView cancel, @NonNull TextView commit,
      @NonNull TextView create) {
    this.rootView = rootView;
    this.folderName = folderName;
    this.clearIcon = clearIcon;
    this.createFolderLayout = createFolderLayout;
    this.folderListLayout = folderListLayout;
    this.list = list;
    this.cancel = cancel;
    this.commit = commit;
    this.create = create;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExerciseCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent, so the root has no parent-derived layout parameters
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExerciseCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout parameters; attaching happens in the next step so
    // that the root, not the parent, reaches bind. A null parent with attachToParent true fails in
    // addView.
    View root = inflater.inflate(R.layout.dialog_exercise_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExerciseCollectBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Field names do not follow the IDs: et_foldername fills folderName, iv_clear fills clearIcon,
    // ll_create_folder fills createFolderLayout, ll_folderlist fills folderListLayout and rv_list
    // fills list, while tv_cancle, tv_commit and tv_create fill cancel, commit and create. On a
    // break, id keeps the ID of the lookup that returned null, so the error names exactly that
    // one.
    missingId: {
      id = R.id.et_foldername;
      // The typed assignment casts the result, so a view under this ID that is not an EditText
      // throws ClassCastException rather than being reported as missing.
      EditText folderName = rootView.findViewById(id);
      if (folderName == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView clearIcon = rootView.findViewById(id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.ll_create_folder;
      LinearLayout createFolderLayout = rootView.findViewById(id);
      if (createFolderLayout == null) {
        break missingId;
      }

      id = R.id.ll_folderlist;
      LinearLayout folderListLayout = rootView.findViewById(id);
      if (folderListLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView create = rootView.findViewById(id);
      if (create == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root class throws ClassCastException only after
      // all eight children were found.
      return new DialogExerciseCollectBinding((LinearLayout) rootView, folderName, clearIcon,
          createFolderLayout, folderListLayout, list, cancel, commit, create);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
