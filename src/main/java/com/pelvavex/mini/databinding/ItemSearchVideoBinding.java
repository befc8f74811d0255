/*
 * Declares the view holder for the item_search_video layout. It keeps seventeen final view
 * references: avatar, name, date, content, the video cover, play progress and loading views, and
 * the like, comment and share counters. It also holds two bindable variables, a SearchVideoItem
 * and an ItemPresenter. The concrete subclass fills those views from its binding array and
 * implements setItem and setPresenter. The static bind and inflate overloads all end in
 * ViewDataBinding calls with R.layout.item_search_video, using DataBindingUtil's default component
 * when none is given.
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
import com.pelvavex.mini.view.search.viewmodel.SearchVideoItem;
import com.pelvavex.mini.view.widget.EllipsizingTextView;
import com.pelvavex.mini.view.widget.likeButton.LikeButton;
import com.qmuiteam.qmui.widget.QMUILoadingView;

import de.hdodenhof.circleimageview.CircleImageView;

import presenter.ItemPresenter;

public abstract class ItemSearchVideoBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final TextView commentNum;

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
  public final TextView rewardNum;

  @NonNull
  public final RCRelativeLayout videoLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView shareNum;

  @NonNull
  public final EllipsizingTextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView name;

  /**
   * Read at click time by the subclass's listeners; while it is null, clicks do nothing.
   */
  @Bindable
  public ItemPresenter mPresenter;

  /**
   * Source of every text, image and counter the row shows. It is set through setItem so the
   * subclass can flag it dirty.
   */
  @Bindable
  public SearchVideoItem mItem;

  /**
   * Views arrive by position, and several parameter names differ from their fields (avatarIv
   * becomes avatar, rlVideo becomes videoLayout). The subclass's argument order must therefore
   * match this list exactly.
   */
  public ItemSearchVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarIv, LinearLayout commentLL, TextView commentNumTv, FrameLayout container,
      ImageView ivCover, LikeButton likeBtn, LinearLayout likeLL, QMUILoadingView loadingView,
      ProgressBar pbPlayProgress, ImageView playIv, TextView rewardNumTv, RCRelativeLayout rlVideo,
      LinearLayout shareLL, TextView shareNumTv, EllipsizingTextView tvContent, TextView tvDate,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatarIv;
    this.commentLayout = commentLL;
    this.commentNum = commentNumTv;
    this.container = container;
    this.cover = ivCover;
    this.likeButton = likeBtn;
    this.likeLayout = likeLL;
    this.loadingView = loadingView;
    this.progressBar = pbPlayProgress;
    this.playIcon = playIv;
    this.rewardNum = rewardNumTv;
    this.videoLayout = rlVideo;
    this.shareLayout = shareLL;
    this.shareNum = shareNumTv;
    this.content = tvContent;
    this.date = tvDate;
    this.name = tvName;
  }

  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setItem(@Nullable SearchVideoItem item);

  @Nullable
  public SearchVideoItem getItem() {
    return mItem;
  }

  public static ItemSearchVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's bind to return the binding for an already inflated item_search_video
    // view.
    return (ItemSearchVideoBinding)bind(component, view, R.layout.item_search_video);
  }

  @NonNull
  public static ItemSearchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to inflateWithComponent, which inflates with no parent and no attach, so the
    // caller adds the returned root to a container itself.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSearchVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchVideoBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemSearchVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search_video, null, false, component);
  }
}
