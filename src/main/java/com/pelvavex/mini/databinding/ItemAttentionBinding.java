/*
 * Declares typed handles for the views of the item_attention layout, plus two bindable variables:
 * an attention item view model and an item presenter. It also offers static factories that inflate
 * that layout, or wrap an already inflated root, through ViewDataBinding. The shorter inflate and
 * bind overloads fill in the default binding component and forward to the overloads that take a
 * component. Pushing values into the views is left to the subclass, which implements the two
 * abstract setters.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gcssloop.widget.RCRelativeLayout;
import com.pelvavex.mini.R;
import com.pelvavex.mini.view.attention.viewmodel.AttentionItemViewModel;
import com.pelvavex.mini.view.widget.EllipsizingTextView;
import com.pelvavex.mini.view.widget.likeButton.LikeButton;
import com.qmuiteam.qmui.widget.QMUILoadingView;

import de.hdodenhof.circleimageview.CircleImageView;

import presenter.ItemPresenter;

public abstract class ItemAttentionBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final LikeButton likeButton;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final QMUILoadingView loadingView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView rewardCount;

  @NonNull
  public final RCRelativeLayout videoLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView shareCount;

  @NonNull
  public final EllipsizingTextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView authorName;

  /**
   * Holds the last value passed to setItem and is null until then; getItem simply returns it.
   */
  @Bindable
  public AttentionItemViewModel mItem;

  /**
   * Holds the last value passed to setPresenter and is null until then; getPresenter simply
   * returns it.
   */
  @Bindable
  public ItemPresenter mPresenter;

  /**
   * Each view argument is stored as given, without checks. The subclass passes them from its
   * bindings array in exactly this parameter order, so reordering parameters here means reordering
   * every caller too. _localFieldCount is the number of observable slots the subclass will
   * register.
   */
  public ItemAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarIv, LinearLayout commentLL, TextView commentNumTv,
      FrameLayout container, ImageView ivCover, LikeButton likeBtn, LinearLayout likeLL,
      QMUILoadingView loadingView, ProgressBar pbPlayProgress, ImageView playIv, TextView rewardNumTv,
      RCRelativeLayout rlVideo, LinearLayout shareLL, TextView shareNumTv,
      EllipsizingTextView tvContent, TextView tvDate, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatarIv;
    this.commentLayout = commentLL;
    this.commentCount = commentNumTv;
    this.container = container;
    this.cover = ivCover;
    this.likeButton = likeBtn;
    this.likeLayout = likeLL;
    this.loadingView = loadingView;
    this.progressBar = pbPlayProgress;
    this.playIcon = playIv;
    this.rewardCount = rewardNumTv;
    this.videoLayout = rlVideo;
    this.shareLayout = shareLL;
    this.shareCount = shareNumTv;
    this.content = tvContent;
    this.date = tvDate;
    this.authorName = tvName;
  }

  public abstract void setItem(@Nullable AttentionItemViewModel item);

  @Nullable
  public AttentionItemViewModel getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, no parent and no attaching, so the returned row has no
    // parent until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root the inflater takes layout params from that parent, and attachToRoot
    // decides whether the row is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAttentionBinding>inflateInternal(inflater, R.layout.item_attention, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAttentionBinding>inflateInternal(inflater, R.layout.item_attention, null, false, component);
  }

  public static ItemAttentionBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_attention, using the default component. The cast
    // relies on the binding found for that layout being of this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttentionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAttentionBinding)bind(component, view, R.layout.item_attention);
  }
}
