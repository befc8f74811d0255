/*
 * Wraps the exercise_draft_paper layout so callers reach its sixteen child views through typed
 * final fields instead of repeated lookups. Both inflate overloads build the view tree and pass it
 * to bind. bind resolves every required child by id and throws a NullPointerException naming the
 * first id it cannot find; only when all are found does it call the constructor. getRoot then
 * exposes the top LinearLayout. A binding belongs to exactly one inflated tree, and its fields
 * never change after construction.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.ui.libui.draftpaper.DraftPaperContent;

/**
 * The non-null annotations hold for objects built through bind, because bind refuses to construct
 * a binding while any view is absent.
 */
public final class ExerciseDraftPaperBinding implements ViewBinding {
  /**
   * The top-level view of the layout. bind casts the view it receives to LinearLayout, so a layout
   * whose root is another class fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView cleanDraftIcon;

  @NonNull
  public final LinearLayout cleanDraftLl;

  @NonNull
  public final TextView cleanDraftText;

  @NonNull
  public final DraftPaperContent content;

  @NonNull
  public final View devideLine;

  @NonNull
  public final ImageView exitDraftIcon;

  @NonNull
  public final LinearLayout exitDraftLl;

  @NonNull
  public final TextView exitDraftText;

  @NonNull
  public final TextView guideText;

  @NonNull
  public final LinearLayout navBar;

  @NonNull
  public final ImageView redoIcon;

  @NonNull
  public final LinearLayout redoLl;

  @NonNull
  public final TextView redoText;

  @NonNull
  public final ImageView undoIcon;

  @NonNull
  public final LinearLayout undoLl;

  @NonNull
  public final TextView undoText;

  /**
   * Stores the arguments without checking them; bind is the path that guarantees they are
   * non-null. Many parameters share a type, so swapping two arguments still compiles but wires the
   * wrong view to a field.
   */
  public ExerciseDraftPaperBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cleanDraftIcon, @NonNull LinearLayout cleanDraftLl,
      @NonNull TextView cleanDraftText, @NonNull DraftPaperContent content,
      @NonNull View devideLine, @NonNull ImageView exitDraftIcon, @NonNull LinearLayout exitDraftLl,
      @NonNull TextView exitDraftText, @NonNull TextView guideText, @NonNull LinearLayout navBar,
      @NonNull ImageView redoIcon, @NonNull LinearLayout redoLl, @NonNull TextView redoText,
      @NonNull ImageView undoIcon, @NonNull LinearLayout undoLl, @NonNull TextView undoText) {
    this.rootView = rootView;
    this.cleanDraftIcon = cleanDraftIcon;
    this.cleanDraftLl = cleanDraftLl;
    this.cleanDraftText = cleanDraftText;
    this.content = content;
    this.devideLine = devideLine;
    this.exitDraftIcon = exitDraftIcon;
    this.exitDraftLl = exitDraftLl;
    this.exitDraftText = exitDraftText;
    this.guideText = guideText;
    this.navBar = navBar;
    this.redoIcon = redoIcon;
    this.redoLl = redoLl;
    this.redoText = redoText;
    this.undoIcon = undoIcon;
    this.undoLl = undoLl;
    this.undoText = undoText;
  }

  /**
   * Satisfies ViewBinding with a narrowed return type, so callers get the LinearLayout without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseDraftPaperBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseDraftPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than the
    // parent. The parent, when given, only supplies layout parameters, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.exercise_draft_paper, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseDraftPaperBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks out of this labelled block, past the constructor call, to the error
    // path, while id still holds the failing id. For example, if clean_draft_icon and
    // clean_draft_ll resolve but clean_draft_text does not, id equals R.id.clean_draft_text after
    // the break.
    missingId: {
      id = R.id.clean_draft_icon;
      // findViewById searches rootView and its descendants and returns null when nothing matches.
      // If a match is of another view class, the assignment fails with a ClassCastException before
      // the null check is reached.
      ImageView cleanDraftIcon = rootView.findViewById(id);
      if (cleanDraftIcon == null) {
        break missingId;
      }

      id = R.id.clean_draft_ll;
      LinearLayout cleanDraftLl = rootView.findViewById(id);
      if (cleanDraftLl == null) {
        break missingId;
      }

      id = R.id.clean_draft_text;
      TextView cleanDraftText = rootView.findViewById(id);
      if (cleanDraftText == null) {
        break missingId;
      }

      id = R.id.content;
      DraftPaperContent content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.devide_line;
      View devideLine = rootView.findViewById(id);
      if (devideLine == null) {
        break missingId;
      }

      id = R.id.exit_draft_icon;
      ImageView exitDraftIcon = rootView.findViewById(id);
      if (exitDraftIcon == null) {
        break missingId;
      }

      id = R.id.exit_draft_ll;
      LinearLayout exitDraftLl = rootView.findViewById(id);
      if (exitDraftLl == null) {
        break missingId;
      }

      id = R.id.exit_draft_text;
      TextView exitDraftText = rootView.findViewById(id);
      if (exitDraftText == null) {
        break missingId;
      }

      id = R.id.guideText;
      TextView guideText = rootView.findViewById(id);
      if (guideText == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      LinearLayout navBar = rootView.findViewById(id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.redo_icon;
      ImageView redoIcon = rootView.findViewById(id);
      if (redoIcon == null) {
        break missingId;
      }

      id = R.id.redo_ll;
      LinearLayout redoLl = rootView.findViewById(id);
      if (redoLl == null) {
        break missingId;
      }

      id = R.id.redo_text;
      TextView redoText = rootView.findViewById(id);
      if (redoText == null) {
        break missingId;
      }

      id = R.id.undo_icon;
      ImageView undoIcon = rootView.findViewById(id);
      if (undoIcon == null) {
        break missingId;
      }

      id = R.id.undo_ll;
      LinearLayout undoLl = rootView.findViewById(id);
      if (undoLl == null) {
        break missingId;
      }

      id = R.id.undo_text;
      TextView undoText = rootView.findViewById(id);
      if (undoText == null) {
        break missingId;
      }

      return new ExerciseDraftPaperBinding((LinearLayout) rootView, cleanDraftIcon, cleanDraftLl,
          cleanDraftText, content, devideLine, exitDraftIcon, exitDraftLl, exitDraftText, guideText,
          navBar, redoIcon, redoLl, redoText, undoIcon, undoLl, undoText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
