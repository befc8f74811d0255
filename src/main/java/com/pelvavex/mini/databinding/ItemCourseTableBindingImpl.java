/*
 * Binds a course-table list item. It shows a title, a date and a video label from a view model,
 * and a progress label from the model's observable watch percentage. The video label's background
 * and text color depend on whether the entity status is 1. Setters and the observable callback set
 * dirty bits; executeBindings clears them, computes only the values the set bits need, and pushes
 * those values to the views. Clicks on the lesson layout send the view and the current item to the
 * presenter.
 */
package com.pelvavex.mini.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pelvavex.mini.R;
import com.pelvavex.mini.model.data.CoursewareEntity;
import com.pelvavex.mini.view.course.viewmodel.CourseTableViewModel2;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import callback.ClickHandler;

import presenter.ItemPresenter;

public class ItemCourseTableBindingImpl extends ItemCourseTableBinding implements ClickHandler.ClickCallback {

  @Nullable
  public static final IncludedLayouts sIncludes = null;

  /**
   * With no id map, mapBindings collects only the views tagged for binding, filling indices 0 to
   * 4.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @Nullable
  public final View.OnClickListener mCallback1;

  /**
   * Bits 0x1 to 0x8 mark a watch-progress change, a new item, a new presenter and a full rebind.
   * Bits from 0x10 up are set only on the local copy inside executeBindings, to record which
   * branch was chosen.
   */
  public long mDirtyFlags = -1L;

  public ItemCourseTableBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ItemCourseTableBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (QMUIRelativeLayout) bindings[0]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        );
    this.lessonLayout.setTag(null);
    this.progressTv.setTag(null);
    this.dateTv.setTag(null);
    this.titleTv.setTag(null);
    this.videoTv.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (9 == variableId) {
      setItem((CourseTableViewModel2) variable);
    }
    else if (15 == variableId) {
      setPresenter((ItemPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable CourseTableViewModel2 Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public void setPresenter(@Nullable ItemPresenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItemWatchProgress((ObservableInt) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeItemWatchProgress(ObservableInt ItemWatchProgress, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CourseTableViewModel2 item = mItem;
    int itemWatchProgressGet = 0;
    boolean itemWatched = false;
    java.lang.String itemVideoText = null;
    java.lang.String itemTitle = null;
    java.lang.String itemDate = null;
    Drawable videoTvBackground = null;
    int videoTvTextColor = 0;
    java.lang.String watchedText = null;

    // 0xb matches a progress change, a new item or a full rebind. The nested 0xa test skips
    // re-reading the item's texts and recolouring the video label when only the progress changed.
    if ((dirtyFlags & 0xbL) != 0) {
      if ((dirtyFlags & 0xaL) != 0) {
        CoursewareEntity entity = null;

        if (item != null) {
          // read item.videoText
          itemVideoText = item.getVideoText();
          // read item.title
          itemTitle = item.getTitle();
          // read item.date
          itemDate = item.getDate();
          // read item.entity
          entity = item.getEntity();
        }

        // read item.entity.status == 1
        boolean itemIsComplete = (entity != null ? entity.getStatus() : 0) == 1;
        if ((dirtyFlags & 0xaL) != 0) {
          if (itemIsComplete) {
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x200L;
          }
          else {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x100L;
          }
        }

        // Status 1 selects empty_bg and light_gray. Any other status, or a null entity (counted as
        // status 0), selects shape_solid_green and colorWhite.
        videoTvBackground = AppCompatResources.getDrawable(videoTv.getContext(), itemIsComplete ? R.drawable.empty_bg : R.drawable.shape_solid_green);
        videoTvTextColor = getColorFromResource(videoTv, itemIsComplete ? R.color.light_gray : R.color.colorWhite);
      }

      ObservableInt itemWatchProgress = null;
      if (item != null) {
        // read item.watchProgress
        itemWatchProgress = item.getWatchProgress();
      }
      // Passing null detaches the listener from a previous item's observable, so an old row's
      // progress cannot trigger this binding.
      updateRegistration(0, itemWatchProgress);

      if (itemWatchProgress != null) {
        // read item.watchProgress.get()
        itemWatchProgressGet = itemWatchProgress.get();
      }

      // read item.watchProgress.get() >= 0
      itemWatched = itemWatchProgressGet >= 0;
      // A negative progress counts as not watched. A progress of 0 or more counts as watched and
      // sets 0x20, which gates building the percentage text below.
      if ((dirtyFlags & 0xbL) != 0) {
        if (itemWatched) {
              dirtyFlags |= 0x20L;
        }
        else {
              dirtyFlags |= 0x10L;
        }
      }
    }
    if ((dirtyFlags & 0x20L) != 0) {
      // read "已观看" + item.watchProgress.get() + "%"
      watchedText = "已观看" + itemWatchProgressGet + "%";
    }
    // For example, a progress of 40 gives the watched prefix, then 40, then "%", while a progress
    // of -1 gives the fixed unwatched text. Without a matching bit the value stays null, but it is
    // then never applied.
    java.lang.String progressText = ((dirtyFlags & 0xbL) != 0) ? (itemWatched ? watchedText : "未观看") : null;

    // The listener is attached once, on a full rebind; it reads the item and presenter when
    // clicked.
    if ((dirtyFlags & 0x8L) != 0) {

      this.lessonLayout.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0xbL) != 0) {

      TextViewBindingAdapter.setText(this.progressTv, progressText);
    }
    // Only an item change or a full rebind reaches here, so the background and text color are
    // always set together with the label and never from the zero defaults.
    if ((dirtyFlags & 0xaL) != 0) {

      TextViewBindingAdapter.setText(this.dateTv, itemDate);
      TextViewBindingAdapter.setText(this.titleTv, itemTitle);
      ViewBindingAdapter.setBackground(this.videoTv, videoTvBackground);
      TextViewBindingAdapter.setText(this.videoTv, itemVideoText);
      this.videoTv.setTextColor(videoTvTextColor);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
    CourseTableViewModel2 item = mItem;
    ItemPresenter presenter = mPresenter;
    // presenter != null
    boolean presenterJavaLangObjectNull = false;

    presenterJavaLangObjectNull = (presenter) != (null);
    // A null presenter drops the click; the item is sent even when it is null.
    if (presenterJavaLangObjectNull) {

      presenter.onItemClick(callbackArg, item);
    }
  }
}
