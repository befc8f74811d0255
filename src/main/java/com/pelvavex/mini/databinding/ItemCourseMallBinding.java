/*
 * Declares the abstract view binding for the item_course_mall row layout. It holds final
 * references to the row's views, two bindable variables (a ThirdCompositeCourseItemWrapper item
 * and an ItemPresenter), and static factories that inflate or bind that layout. The concrete
 * subclass implements setItem and setPresenter and fills in the views. Callers inflate through the
 * factories, then set the two variables so the next rebind pushes item data into the views.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.index.viewmodel.ThirdCompositeCourseItemWrapper;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import presenter.ItemPresenter;

public abstract class ItemCourseMallBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView adminAvatar;

  @NonNull
  public final LinearLayout adminLayout;

  @NonNull
  public final TextView adminName;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final QMUIRelativeLayout courseLayout;

  @NonNull
  public final LinearLayout liveLayout;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView originText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final LinearLayout teacherLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Current row data. It is written by the subclass's setItem, read by getItem, and null until
   * set.
   */
  @Bindable
  public ThirdCompositeCourseItemWrapper mItem;

  /**
   * Read by ItemCourseMallBindingImpl when a click arrives, so a null presenter makes the click do
   * nothing there.
   */
  @Bindable
  public ItemPresenter mPresenter;

  public ItemCourseMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView adminAvatar, LinearLayout adminLayout, TextView adminName,
      CircleImageView avatar, QMUIRelativeLayout courseLayout, LinearLayout liveLayout,
      TextView numText, TextView originText, TextView priceText, TextView tagText,
      LinearLayout teacherLayout, TextView tvDate, TextView tvName, RelativeLayout tvTitle) {
    // _localFieldCount is the number of observable slots the subclass watches. The views below
    // come from the subclass's mapped bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.adminAvatar = adminAvatar;
    this.adminLayout = adminLayout;
    this.adminName = adminName;
    this.avatar = avatar;
    this.courseLayout = courseLayout;
    this.liveLayout = liveLayout;
    this.numText = numText;
    this.originText = originText;
    this.priceText = priceText;
    this.tagText = tagText;
    this.teacherLayout = teacherLayout;
    // Parameter and field names differ here: tvDate becomes dateText, tvName becomes titleText and
    // tvTitle becomes titleLayout, so callers must pass views in this positional order.
    this.dateText = tvDate;
    this.titleText = tvName;
    this.titleLayout = tvTitle;
  }

  /**
   * Implemented by the subclass, which also marks the item dirty and requests a rebind. getItem
   * only returns the stored field.
   */
  public abstract void setItem(@Nullable ThirdCompositeCourseItemWrapper item);

  @Nullable
  public ThirdCompositeCourseItemWrapper getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemCourseMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component form with no parent, so the returned row is detached and its root layout
    // params are not resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCourseMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Typical list-adapter form. Pass the parent with attachToRoot false so layout params come
    // from the parent without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. inflateInternal inflates R.layout.item_course_mall and
    // returns the binding generated for it.
    return ViewDataBinding.<ItemCourseMallBinding>inflateInternal(inflater, R.layout.item_course_mall, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCourseMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCourseMallBinding>inflateInternal(inflater, R.layout.item_course_mall, null, false, component);
  }

  public static ItemCourseMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseMallBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from item_course_mall. The layout id tells
    // the library which binding class to build.
    return (ItemCourseMallBinding)bind(component, view, R.layout.item_course_mall);
  }
}
