/*
 * Declares typed handles for the item_video_details layout and the same four bindable variables as
 * the bottom-bar binding, with abstract setters left to a subclass. The bottomView field holds an
 * ItemVideoBottomBinding, a binding of the item_video_bottom layout nested in this one, and its
 * views are reached through that object. Instances come from the static inflate and bind methods,
 * which pass R.layout.item_video_details to ViewDataBinding. The subclass constructor supplies the
 * located views and the nested binding, and this constructor stores each in a final field.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.helper.utils.IntentKeys;
import com.pelvavex.mini.view.recommend.viewmodel.ItemViewModel;
import com.pelvavex.mini.view.widget.LoadingView;
import com.pelvavex.mini.view.widget.Love;
import com.warkiz.widget.IndicatorSeekBar;
import com.pelvavex.mini.view.widget.likeButton.LikeButton;

import config.Constants;

import presenter.ItemPresenter;

/**
 * Abstract: the variable setters and expression evaluation come from the subclass that the
 * factories below return.
 */
public abstract class ItemVideoDetailsBinding extends ViewDataBinding {
  /**
   * This is a nested binding rather than a view, so its views are reached through its own fields,
   * for example bottomView.tvName.
   */
  @NonNull
  public final ItemVideoBottomBinding bottomView;

  @NonNull
  public final LinearLayout collectLL;

  @NonNull
  public final LinearLayout commentLL;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RelativeLayout controllerRL;

  @NonNull
  public final TextView currentTv;

  @NonNull
  public final ImageView expandIv;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LikeButton likeBtn;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final Love love;

  @NonNull
  public final ProgressBar pbPlayProgress;

  @NonNull
  public final LinearLayout playControl;

  @NonNull
  public final IndicatorSeekBar progressSB;

  @NonNull
  public final RadioButton rbFifth;

  @NonNull
  public final RadioButton rbFirst;

  @NonNull
  public final RadioButton rbForth;

  @NonNull
  public final RadioButton rbSecond;

  @NonNull
  public final RadioButton rbThird;

  @NonNull
  public final LinearLayout shareLL;

  @NonNull
  public final RadioGroup speedRG;

  @NonNull
  public final RelativeLayout timeRL;

  @NonNull
  public final TextView totalTv;

  @NonNull
  public final ImageView tvExercise;

  /**
   * Protected so subclass setters can write them; each getter returns the stored value and is null
   * until the matching setter runs.
   */
  @Bindable
  protected Constants constants;

  @Bindable
  protected IntentKeys intentUtil;

  @Bindable
  protected ItemViewModel item;

  @Bindable
  protected ItemPresenter presenter;

  /**
   * The view parameters arrive in the same order as the fields, and the third argument sizes the
   * base class's observable listener slots.
   */
  public ItemVideoDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemVideoBottomBinding bottomView, LinearLayout collectLL, LinearLayout commentLL,
      FrameLayout container, RelativeLayout controllerRL, TextView currentTv, ImageView expandIv,
      ImageView ivCover, LikeButton likeBtn, LoadingView loadingView, Love love,
      ProgressBar pbPlayProgress, LinearLayout playControl, IndicatorSeekBar progressSB,
      RadioButton rbFifth, RadioButton rbFirst, RadioButton rbForth, RadioButton rbSecond,
      RadioButton rbThird, LinearLayout shareLL, RadioGroup speedRG, RelativeLayout timeRL,
      TextView totalTv, ImageView tvExercise) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.collectLL = collectLL;
    this.commentLL = commentLL;
    this.container = container;
    this.controllerRL = controllerRL;
    this.currentTv = currentTv;
    this.expandIv = expandIv;
    this.ivCover = ivCover;
    this.likeBtn = likeBtn;
    this.loadingView = loadingView;
    this.love = love;
    this.pbPlayProgress = pbPlayProgress;
    this.playControl = playControl;
    this.progressSB = progressSB;
    this.rbFifth = rbFifth;
    this.rbFirst = rbFirst;
    this.rbForth = rbForth;
    this.rbSecond = rbSecond;
    this.rbThird = rbThird;
    this.shareLL = shareLL;
    this.speedRG = speedRG;
    this.timeRL = timeRL;
    this.totalTv = totalTv;
    this.tvExercise = tvExercise;
  }

  /**
   * Abstract, so the subclass decides how each assignment is tracked and rebound.
   */
  public abstract void setConstants(@Nullable Constants constants);

  @Nullable
  public Constants getConstants() {
    return constants;
  }

  public abstract void setIntentUtil(@Nullable IntentKeys intentUtil);

  @Nullable
  public IntentKeys getIntentUtil() {
    return intentUtil;
  }

  public abstract void setItem(@Nullable ItemViewModel item);

  @Nullable
  public ItemViewModel getItem() {
    return item;
  }

  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return presenter;
  }

  /**
   * Uses the default binding component and creates the hierarchy without a parent.
   */
  @NonNull
  public static ItemVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path reaches inflateInternal with R.layout.item_video_details; attachToRoot
   * behaves as in LayoutInflater.inflate.
   */
  @Deprecated
  @NonNull
  public static ItemVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoDetailsBinding>inflateInternal(inflater, R.layout.item_video_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoDetailsBinding>inflateInternal(inflater, R.layout.item_video_details, null, false, component);
  }

  public static ItemVideoDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from R.layout.item_video_details, because the base bind
   * call picks the binding class from that layout id.
   */
  @Deprecated
  public static ItemVideoDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVideoDetailsBinding)bind(component, view, R.layout.item_video_details);
  }
}
