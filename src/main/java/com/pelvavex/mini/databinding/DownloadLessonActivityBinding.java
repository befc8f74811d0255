/*
 * Declares the view fields and bindable refresh and view-model variables of the download lesson
 * screen. It also provides static inflate and bind entry points that create the binding for
 * R.layout.download_lesson_activity through ViewDataBinding. The setters are left abstract so that
 * the concrete binding can mark its own dirty bits.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.download.viewmodel.NetDownloadCompleteViewModel;

import ui.refresh.RefreshHandler;

public abstract class DownloadLessonActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView controlText;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView selectAllText;

  @NonNull
  public final View shadowView;

  /**
   * Read by the getters below and written by the concrete setters before they request a rebind.
   */
  @Bindable
  public RefreshHandler mRefresh;

  @Bindable
  public NetDownloadCompleteViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the view arguments
   * come from its slot array.
   */
  public DownloadLessonActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImageView, RelativeLayout bottomLayout, TextView controlText,
      TextView deleteButton, RecyclerView recyclerView, TextView selectAllText, View shadowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImageView = backImageView;
    this.bottomLayout = bottomLayout;
    this.controlText = controlText;
    this.deleteButton = deleteButton;
    this.recyclerView = recyclerView;
    this.selectAllText = selectAllText;
    this.shadowView = shadowView;
  }

  /**
   * Implementations store the handler, mark it dirty and schedule a rebind rather than updating
   * views at once.
   */
  public abstract void setRefresh(@Nullable RefreshHandler refresh);

  @Nullable
  public RefreshHandler getRefresh() {
    return mRefresh;
  }

  public abstract void setViewModel(@Nullable NetDownloadCompleteViewModel viewModel);

  @Nullable
  public NetDownloadCompleteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DownloadLessonActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DownloadLessonActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root gets no parent layout params.
    return ViewDataBinding.<DownloadLessonActivityBinding>inflateInternal(inflater, R.layout.download_lesson_activity, null, false, component);
  }

  @NonNull
  public static DownloadLessonActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DownloadLessonActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with the caller's parent and attach flag for the same layout
    // id.
    return ViewDataBinding.<DownloadLessonActivityBinding>inflateInternal(inflater, R.layout.download_lesson_activity, root, attachToRoot, component);
  }

  public static DownloadLessonActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DownloadLessonActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view that is already inflated. The cast assumes the view comes
    // from download_lesson_activity.
    return (DownloadLessonActivityBinding)bind(component, view, R.layout.download_lesson_activity);
  }
}
