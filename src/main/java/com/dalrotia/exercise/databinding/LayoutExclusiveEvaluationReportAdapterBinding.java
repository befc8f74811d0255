/*
 * Binds the layout_exclusive_evaluation_report_adapter layout, whose root is a LinearLayout, to
 * typed final fields for its line view, layouts, a RecyclerView and several text views. inflate
 * inflates the layout and passes the root to bind. bind looks up every child by id in declaration
 * order and then builds the binding. If a child is missing, bind stops at the first one and throws
 * a NullPointerException carrying that id's resource name. Unlike several sibling bindings, every
 * non-root field here comes from a lookup, so none of them aliases the root.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class LayoutExclusiveEvaluationReportAdapterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so whatever view type has line_view in the layout satisfies the lookup.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llReadComprehension;

  @NonNull
  public final LinearLayout llSection;

  /**
   * The only RecyclerView here; this binding just exposes it and sets no adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView recySectionElement;

  @NonNull
  public final RelativeLayout rlTeacherAdvice;

  @NonNull
  public final TextView tvElementName;

  @NonNull
  public final TextView tvQuestionNum;

  @NonNull
  public final TextView tvReadComprehension;

  @NonNull
  public final TextView tvReadComprehensionLevel;

  @NonNull
  public final TextView tvTeacherAdvice;

  @NonNull
  public final TextView tvTotalLevel;

  /**
   * Assigns fields only, with no lookups or checks; bind is the path that verifies every view
   * exists before calling this.
   */
  public LayoutExclusiveEvaluationReportAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull View lineView, @NonNull LinearLayout llReadComprehension,
      @NonNull LinearLayout llSection, @NonNull RecyclerView recySectionElement,
      @NonNull RelativeLayout rlTeacherAdvice, @NonNull TextView tvElementName,
      @NonNull TextView tvQuestionNum, @NonNull TextView tvReadComprehension,
      @NonNull TextView tvReadComprehensionLevel, @NonNull TextView tvTeacherAdvice,
      @NonNull TextView tvTotalLevel) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.llReadComprehension = llReadComprehension;
    this.llSection = llSection;
    this.recySectionElement = recySectionElement;
    this.rlTeacherAdvice = rlTeacherAdvice;
    this.tvElementName = tvElementName;
    this.tvQuestionNum = tvQuestionNum;
    this.tvReadComprehension = tvReadComprehension;
    this.tvReadComprehensionLevel = tvReadComprehensionLevel;
    this.tvTeacherAdvice = tvTeacherAdvice;
    this.tvTotalLevel = tvTotalLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExclusiveEvaluationReportAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and false mean the root has no parent-derived layout params and is left
    // unattached for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExclusiveEvaluationReportAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only lends layout params.
    // addView attaches afterwards, which keeps the inflated root, not the parent, as the view
    // handed to bind. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_exclusive_evaluation_report_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExclusiveEvaluationReportAdapterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every null lookup breaks out of this labeled block with id left on the failed id; all
    // successful paths return inside the block, so the code after it runs only for a missing view.
    missingId: {
      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_read_comprehension;
      LinearLayout llReadComprehension = rootView.findViewById(id);
      if (llReadComprehension == null) {
        break missingId;
      }

      id = R.id.ll_section;
      LinearLayout llSection = rootView.findViewById(id);
      if (llSection == null) {
        break missingId;
      }

      id = R.id.recy_section_element;
      RecyclerView recySectionElement = rootView.findViewById(id);
      if (recySectionElement == null) {
        break missingId;
      }

      id = R.id.rl_teacher_advice;
      RelativeLayout rlTeacherAdvice = rootView.findViewById(id);
      if (rlTeacherAdvice == null) {
        break missingId;
      }

      id = R.id.tv_element_name;
      TextView tvElementName = rootView.findViewById(id);
      if (tvElementName == null) {
        break missingId;
      }

      id = R.id.tv_question_num;
      TextView tvQuestionNum = rootView.findViewById(id);
      if (tvQuestionNum == null) {
        break missingId;
      }

      id = R.id.tv_read_comprehension;
      TextView tvReadComprehension = rootView.findViewById(id);
      if (tvReadComprehension == null) {
        break missingId;
      }

      id = R.id.tv_read_comprehension_level;
      TextView tvReadComprehensionLevel = rootView.findViewById(id);
      if (tvReadComprehensionLevel == null) {
        break missingId;
      }

      id = R.id.tv_teacher_advice;
      TextView tvTeacherAdvice = rootView.findViewById(id);
      if (tvTeacherAdvice == null) {
        break missingId;
      }

      id = R.id.tv_total_level;
      TextView tvTotalLevel = rootView.findViewById(id);
      if (tvTotalLevel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, which throws ClassCastException if the layout's
      // root is some other type.
      return new LayoutExclusiveEvaluationReportAdapterBinding((LinearLayout) rootView, lineView,
          llReadComprehension, llSection, recySectionElement, rlTeacherAdvice, tvElementName,
          tvQuestionNum, tvReadComprehension, tvReadComprehensionLevel, tvTeacherAdvice,
          tvTotalLevel);
    }
    // For example, if every lookup up to tv_question_num succeeded and tv_read_comprehension
    // failed, id holds R.id.tv_read_comprehension, so the message names that resource and the
    // later lookups never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
