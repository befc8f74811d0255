/*
 * Gives typed access to the views of layout exercise_layout_shenlun_analysis_zong_ti_ping_jia. The
 * inflate overloads produce a root and hand it to bind. bind looks up five children by id in order
 * and either returns a binding with no null field or throws, naming the first missing id. The root
 * doubles as zongTiZuoDaRootLl, so that field and rootView hold one object.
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
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ExerciseLayoutShenlunAnalysisZongTiPingJiaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from id zong_ti_ping_jia.
   */
  @NonNull
  public final TextView content;

  /**
   * The zongTiZuoDa fields are bound from ids beginning zong_ti_ping_jia, so field names and
   * layout ids do not match word for word.
   */
  @NonNull
  public final LinearLayout zongTiZuoDaContentLl;

  @NonNull
  public final ImageView zongTiZuoDaExpandArrow;

  @NonNull
  public final LinearLayout zongTiZuoDaRootLl;

  @NonNull
  public final TextView zongTiZuoDaTitle;

  @NonNull
  public final RelativeLayout zongTiZuoDaTitleRl;

  public ExerciseLayoutShenlunAnalysisZongTiPingJiaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull LinearLayout zongTiZuoDaContentLl,
      @NonNull ImageView zongTiZuoDaExpandArrow, @NonNull LinearLayout zongTiZuoDaRootLl,
      @NonNull TextView zongTiZuoDaTitle, @NonNull RelativeLayout zongTiZuoDaTitleRl) {
    this.rootView = rootView;
    this.content = content;
    this.zongTiZuoDaContentLl = zongTiZuoDaContentLl;
    this.zongTiZuoDaExpandArrow = zongTiZuoDaExpandArrow;
    this.zongTiZuoDaRootLl = zongTiZuoDaRootLl;
    this.zongTiZuoDaTitle = zongTiZuoDaTitle;
    this.zongTiZuoDaTitleRl = zongTiZuoDaTitleRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseLayoutShenlunAnalysisZongTiPingJiaBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutShenlunAnalysisZongTiPingJiaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated view; the parent only supplies
    // layout params. Adding to the parent is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.exercise_layout_shenlun_analysis_zong_ti_ping_jia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutShenlunAnalysisZongTiPingJiaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A break jumps past the return with id still set to the lookup that failed. If
    // zong_ti_ping_jia_expand_arrow is absent, the two earlier views were found and the message
    // names that expand-arrow id.
    missingId: {
      id = com.dalrotia.exercise.R.id.zong_ti_ping_jia;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = com.dalrotia.exercise.R.id.zong_ti_ping_jia_content_ll;
      LinearLayout zongTiZuoDaContentLl = rootView.findViewById(id);
      if (zongTiZuoDaContentLl == null) {
        break missingId;
      }

      id = com.dalrotia.exercise.R.id.zong_ti_ping_jia_expand_arrow;
      ImageView zongTiZuoDaExpandArrow = rootView.findViewById(id);
      if (zongTiZuoDaExpandArrow == null) {
        break missingId;
      }

      // Taken from the root by cast, not looked up; a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout zongTiZuoDaRootLl = (LinearLayout) rootView;

      id = com.dalrotia.exercise.R.id.zong_ti_ping_jia_title;
      TextView zongTiZuoDaTitle = rootView.findViewById(id);
      if (zongTiZuoDaTitle == null) {
        break missingId;
      }

      id = com.dalrotia.exercise.R.id.zong_ti_ping_jia_title_rl;
      RelativeLayout zongTiZuoDaTitleRl = rootView.findViewById(id);
      if (zongTiZuoDaTitleRl == null) {
        break missingId;
      }

      // All five lookups found a view, so every argument is non-null.
      return new ExerciseLayoutShenlunAnalysisZongTiPingJiaBinding((LinearLayout) rootView, content,
          zongTiZuoDaContentLl, zongTiZuoDaExpandArrow, zongTiZuoDaRootLl, zongTiZuoDaTitle,
          zongTiZuoDaTitleRl);
    }
    // Builds the message from the id's resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
