/*
 * Declares the choice-question screen's binding base. It holds the views a subclass finds in
 * choice_question_fragment, including a ViewStubProxy for a stub that may later inflate an
 * analysis view. It also holds a view model and a click presenter that the subclass sets. The
 * static inflate and bind methods create or wrap the layout and return it typed as this class. The
 * overloads without a component fall back to DataBindingUtil's default component.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.exercise.viewmodel.ChoiceQuestionViewModel;

import presenter.ClickPresenter;

public abstract class ChoiceQuestionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View bottomEmpty;

  @NonNull
  public final LinearLayout bottomLL;

  @NonNull
  public final Button commitBTN;

  @NonNull
  public final RecyclerView lvChoices;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvQuestionType;

  @NonNull
  public final TextView tvSubjectTitle;

  /**
   * The proxy stands in for the stub before it inflates; once it inflates, the proxy exposes the
   * inflated view and its binding.
   */
  @NonNull
  public final ViewStubProxy viewstubAnalysis;

  /**
   * The subclass writes this field in setViewModel and reads it in executeBindings; getViewModel
   * returns it.
   */
  @Bindable
  public ChoiceQuestionViewModel mViewModel;

  @Bindable
  protected ClickPresenter presenter;

  /**
   * Receives the eight views from the subclass's binding array; the local field count sizes its
   * observable slots.
   */
  public ChoiceQuestionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomEmpty, LinearLayout bottomLL, Button commitBTN,
      RecyclerView lvChoices, NestedScrollView scrollView, TextView tvQuestionType,
      TextView tvSubjectTitle, ViewStubProxy viewstubAnalysis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomEmpty = bottomEmpty;
    this.bottomLL = bottomLL;
    this.commitBTN = commitBTN;
    this.lvChoices = lvChoices;
    this.scrollView = scrollView;
    this.tvQuestionType = tvQuestionType;
    this.tvSubjectTitle = tvSubjectTitle;
    this.viewstubAnalysis = viewstubAnalysis;
  }

  /**
   * The subclass stores the value in mViewModel and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ChoiceQuestionViewModel viewModel);

  @Nullable
  public ChoiceQuestionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass stores the value in presenter; clicks read it at the moment they happen.
   */
  public abstract void setPresenter(@Nullable ClickPresenter presenter);

  @Nullable
  public ClickPresenter getPresenter() {
    return presenter;
  }

  @NonNull
  public static ChoiceQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChoiceQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attach flag through with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChoiceQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast holds because inflateInternal is given this class's own layout.
    return (ChoiceQuestionFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.choice_question_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChoiceQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ChoiceQuestionFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.choice_question_fragment, null, false, component);
  }

  public static ChoiceQuestionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChoiceQuestionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated from choice_question_fragment.
    return (ChoiceQuestionFragmentBinding)bind(component, view, R.layout.choice_question_fragment);
  }
}
