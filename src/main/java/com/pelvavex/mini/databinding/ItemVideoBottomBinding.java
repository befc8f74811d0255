/*
 * Declares the typed view handles and the four bindable variables for the item_video_bottom
 * layout. The variable setters are abstract, so a subclass decides how each assignment leads to a
 * rebind. Callers get an instance from the static inflate or bind methods, which hand the layout
 * resource to ViewDataBinding. The subclass constructor then passes the views it located up to
 * this class's constructor, which stores them in final fields. The getters return whatever the
 * last setter stored and are null until a setter runs.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.pelvavex.mini.view.widget.EllipsizingTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import config.Constants;

import presenter.ItemPresenter;

/**
 * Abstract so that expression evaluation and the variable setters come from a subclass; the
 * factories below return that subclass through ViewDataBinding.
 */
public abstract class ItemVideoBottomBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned once, in the constructor, from the view the subclass
   * found in the inflated hierarchy.
   */
  @NonNull
  public final ImageView adCloseIV;

  @NonNull
  public final RelativeLayout adRL;

  @NonNull
  public final TextView adTitleTV;

  @NonNull
  public final ImageView attendIv;

  @NonNull
  public final CircleImageView avatarIv;

  @NonNull
  public final RelativeLayout avatarRL;

  @NonNull
  public final RelativeLayout bottomInfoRL;

  @NonNull
  public final LinearLayout colLL;

  @NonNull
  public final TextView courseCountTV;

  @NonNull
  public final RelativeLayout courseRL;

  @NonNull
  public final TextView courseTitleTV;

  @NonNull
  public final TextView doExamTV;

  @NonNull
  public final EllipsizingTextView tvContent;

  @NonNull
  public final TextView tvName;

  /**
   * The four bindable fields are protected so subclass setters can write them; the getters below
   * read them back without triggering any rebind.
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
   * The third argument is the number of observable fields the subclass tracks, which the base
   * class uses to size its listener slots.
   */
  public ItemVideoBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adCloseIV, RelativeLayout adRL, TextView adTitleTV, ImageView attendIv,
      CircleImageView avatarIv, RelativeLayout avatarRL, RelativeLayout bottomInfoRL,
      LinearLayout colLL, TextView courseCountTV, RelativeLayout courseRL, TextView courseTitleTV,
      TextView doExamTV, EllipsizingTextView tvContent, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adCloseIV = adCloseIV;
    this.adRL = adRL;
    this.adTitleTV = adTitleTV;
    this.attendIv = attendIv;
    this.avatarIv = avatarIv;
    this.avatarRL = avatarRL;
    this.bottomInfoRL = bottomInfoRL;
    this.colLL = colLL;
    this.courseCountTV = courseCountTV;
    this.courseRL = courseRL;
    this.courseTitleTV = courseTitleTV;
    this.doExamTV = doExamTV;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  /**
   * Abstract so the subclass decides whether setting a variable marks views dirty and schedules a
   * rebind.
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
  public static ItemVideoBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the next method, and both pass
   * R.layout.item_video_bottom to inflateInternal; attachToRoot has the same meaning as in
   * LayoutInflater.inflate.
   */
  @Deprecated
  @NonNull
  public static ItemVideoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoBottomBinding>inflateInternal(inflater, R.layout.item_video_bottom, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemVideoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoBottomBinding>inflateInternal(inflater, R.layout.item_video_bottom, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout, using the default component.
   */
  public static ItemVideoBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.item_video_bottom, because
    // the base bind call picks the binding class from that layout id.
    return (ItemVideoBottomBinding)bind(component, view, R.layout.item_video_bottom);
  }
}
