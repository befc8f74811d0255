/*
 * Provides a binding for the exercise_layout_shenlun_analysis_wenti layout, holding a
 * RecyclerView, two TextViews, an ImageView and the layouts around them. bind searches for six
 * views by id, takes the root LinearLayout itself as wenTiLl, and throws naming the first view it
 * cannot find. The inflate overloads only create the tree and forward it to bind.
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

public final class ExerciseLayoutShenlunAnalysisWentiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvWenTi;

  @NonNull
  public final LinearLayout wenTiContentLl;

  @NonNull
  public final LinearLayout wenTiLl;

  @NonNull
  public final TextView wenTiTitle;

  @NonNull
  public final RelativeLayout wenTiTitleRl;

  /**
   * Looked up under the id went_ti, not a wenti id, so the layout must declare went_ti.
   */
  @NonNull
  public final RecyclerView wentiList;

  /**
   * Also looked up under a went_ti prefix: went_ti_expand_arrow.
   */
  @NonNull
  public final ImageView wentiExpandArrow;

  /**
   * Keeps the arguments as they are; the constructor enforces none of bind's lookup rules.
   */
  public ExerciseLayoutShenlunAnalysisWentiBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvWenTi, @NonNull LinearLayout wenTiContentLl,
      @NonNull LinearLayout wenTiLl, @NonNull TextView wenTiTitle,
      @NonNull RelativeLayout wenTiTitleRl, @NonNull RecyclerView wentiList,
      @NonNull ImageView wentiExpandArrow) {
    this.rootView = rootView;
    this.tvWenTi = tvWenTi;
    this.wenTiContentLl = wenTiContentLl;
    this.wenTiLl = wenTiLl;
    this.wenTiTitle = wenTiTitle;
    this.wenTiTitleRl = wenTiTitleRl;
    this.wentiList = wentiList;
    this.wentiExpandArrow = wentiExpandArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseLayoutShenlunAnalysisWentiBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutShenlunAnalysisWentiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the return value is the inflated root, while the parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.exercise_layout_shenlun_analysis_wenti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutShenlunAnalysisWentiBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // id is updated before each search so that, after a break, it names the view that was
      // missing.
      id = R.id.tv_wen_ti;
      TextView tvWenTi = rootView.findViewById(id);
      if (tvWenTi == null) {
        break missingId;
      }

      id = R.id.wen_ti_content_ll;
      LinearLayout wenTiContentLl = rootView.findViewById(id);
      if (wenTiContentLl == null) {
        break missingId;
      }

      // The root is used directly. A root that is not a LinearLayout fails with ClassCastException
      // after two lookups, before wen_ti_title is checked.
      LinearLayout wenTiLl = (LinearLayout) rootView;

      id = R.id.wen_ti_title;
      TextView wenTiTitle = rootView.findViewById(id);
      if (wenTiTitle == null) {
        break missingId;
      }

      id = R.id.wen_ti_title_rl;
      RelativeLayout wenTiTitleRl = rootView.findViewById(id);
      if (wenTiTitleRl == null) {
        break missingId;
      }

      // The RecyclerView comes from the id went_ti; a different view type under that id would fail
      // at the implicit cast.
      id = R.id.went_ti;
      RecyclerView wentiList = rootView.findViewById(id);
      if (wentiList == null) {
        break missingId;
      }

      id = R.id.went_ti_expand_arrow;
      ImageView wentiExpandArrow = rootView.findViewById(id);
      if (wentiExpandArrow == null) {
        break missingId;
      }

      return new ExerciseLayoutShenlunAnalysisWentiBinding((LinearLayout) rootView, tvWenTi,
          wenTiContentLl, wenTiLl, wenTiTitle, wenTiTitleRl, wentiList, wentiExpandArrow);
    }
    // Reached only by a break, never after the return. A missing went_ti_expand_arrow, for
    // example, produces a message ending in id/went_ti_expand_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
