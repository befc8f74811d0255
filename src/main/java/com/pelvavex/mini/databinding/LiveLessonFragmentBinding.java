/*
 * Typed handle on the inflated live_lesson_fragment layout, holding the list and title bar views
 * found in it and one bindable view-model slot. Every static inflate and bind entry point routes
 * to ViewDataBinding with this layout id, and ViewDataBinding picks the concrete subclass. That
 * subclass implements setViewModel, while getViewModel only reads the shared field.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.course.viewmodel.LiveLessonViewModel;
import com.pelvavex.mini.view.widget.CommonTitleBar;

public abstract class LiveLessonFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView liveList;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * Written by the subclass's setViewModel; it stays null until a model is set, and getViewModel
   * returns it unchanged.
   */
  @Bindable
  public LiveLessonViewModel mViewModel;

  /**
   * The view arguments arrive already found and cast by the subclass; _localFieldCount sizes the
   * base class's table of observed fields.
   */
  public LiveLessonFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView liveList, CommonTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveList = liveList;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable LiveLessonViewModel viewModel);

  @Nullable
  public LiveLessonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LiveLessonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil, then delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveLessonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveLessonFragmentBinding>inflateInternal(inflater, R.layout.live_lesson_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LiveLessonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveLessonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<LiveLessonFragmentBinding>inflateInternal(inflater, R.layout.live_lesson_fragment, null, false, component);
  }

  public static LiveLessonFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveLessonFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from live_lesson_fragment.
    return (LiveLessonFragmentBinding)bind(component, view, R.layout.live_lesson_fragment);
  }
}
