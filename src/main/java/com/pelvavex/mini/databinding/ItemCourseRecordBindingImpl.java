/*
 * Binds a course-record list item. It shows a date, a course name and a lesson name from the
 * item's entity, a progress line built from an observable watch percentage, and three clickable
 * areas that all report the item to the presenter. Setters and the observable's change callback
 * set bits in mDirtyFlags and request a rebind. executeBindings reads and clears those bits and
 * refreshes only the affected views. The watch-progress observable is registered again on each
 * relevant pass, so replacing the item moves the listener to the new item's observable.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;

import com.pelvavex.mini.R;
import com.pelvavex.mini.model.data.CourseEntity;
import com.pelvavex.mini.model.data.CourseRecordEntity;
import com.pelvavex.mini.model.data.CourseRecordItemWrapper;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import callback.ClickHandler;

import presenter.ItemPresenter;

public class ItemCourseRecordBindingImpl extends ItemCourseRecordBinding implements ClickHandler.ClickCallback {

  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // tagTv has an id but no binding expression; mapBindings places it at index 8, which fills the
    // ninth slot.
    sViewsWithIds.put(R.id.tagTv, 8);
  }

  @Nullable
  public final View.OnClickListener mCallback4;

  @Nullable
  public final View.OnClickListener mCallback5;

  @Nullable
  public final View.OnClickListener mCallback6;

  // views
  @NonNull
  public final RelativeLayout mboundView0;

  @NonNull
  public final QMUIRelativeLayout mboundView2;

  /**
   * Bit 0x1 marks a watch-progress change, 0x2 a replaced item, 0x4 a replaced presenter and 0x8 a
   * full rebind. The masks 0xb and 0xa both include 0x8, so invalidateAll refreshes every view.
   */
  public long mDirtyFlags = -1L;

  public ItemCourseRecordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public ItemCourseRecordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observable slot, used at index 0 for item.watchProgress.
    super(bindingComponent, root, 1
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[8]
        );
    this.courseNameTv.setTag(null);
    this.dateTv.setTag(null);
    this.detailsTv.setTag(null);
    this.lessonNameTv.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (QMUIRelativeLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.progressTv.setTag(null);
    this.replayTv.setTag(null);
    setRootTag(root);
    // listeners
    mCallback5 = new ClickHandler(this, 2);
    mCallback6 = new ClickHandler(this, 3);
    mCallback4 = new ClickHandler(this, 1);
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
      setItem((CourseRecordItemWrapper) variable);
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
  public void setItem(@Nullable CourseRecordItemWrapper Item) {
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
      // No mask in executeBindings contains 0x4, so a new presenter changes no view; the click
      // handler reads mPresenter when the click arrives.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the watch-progress observable registered in executeBindings; any other
        // index is ignored and returns false.
        return onChangeItemWatchProgress((ObservableInt) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeItemWatchProgress(ObservableInt ItemWatchProgress, int fieldId) {
    // Only field id 0 marks the progress dirty; returning true tells the base class to schedule a
    // rebind.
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
    java.lang.String itemDate = null;
    CourseRecordItemWrapper item = mItem;
    java.lang.String lessonWatchCourseCourseName = null;
    java.lang.String entityLessonName = null;
    CourseEntity entityLessonWatchCourse = null;
    CourseRecordEntity entity = null;
    int itemWatchProgressGet = 0;
    ObservableInt itemWatchProgress = null;
    java.lang.String stringBuilderJavaLangStringItemWatchProgressGet = null;
    java.lang.String stringBuilder = null;

    // 0xb matches a progress change, a new item or a full rebind. For example, a progress of 75
    // yields the fixed prefix, then 75, then "%". A null item or a null observable leaves the
    // value at 0.
    if ((dirtyFlags & 0xbL) != 0) {



        if (item != null) {
          // read item.watchProgress
          itemWatchProgress = item.getWatchProgress();
        }
        // This is called even with null, so a previous item's observable stops triggering rebinds
        // for this row.
        updateRegistration(0, itemWatchProgress);


        if (itemWatchProgress != null) {
          // read item.watchProgress.get()
          itemWatchProgressGet = itemWatchProgress.get();
        }


        // read (new StringBuilder()).append("观看至").append(item.watchProgress.get())
        stringBuilderJavaLangStringItemWatchProgressGet = (new StringBuilder()).append("观看至").append(itemWatchProgressGet).toString();


        // read ((new StringBuilder()).append("观看至").append(item.watchProgress.get())) + ("%")
        stringBuilder = (stringBuilderJavaLangStringItemWatchProgressGet) + ("%");
    }
    // 0xa skips this block when only the progress changed, so the date and names are not re-read
    // on each progress tick. A null at any link of item, entity or lessonWatchCourse leaves the
    // later strings null, which clears those views.
    if ((dirtyFlags & 0xaL) != 0) {



        if (item != null) {
          // read item.date
          itemDate = item.getDate();
          // read item.entity
          entity = item.getEntity();
        }


        if (entity != null) {
          // read item.entity.lessonWatchCourse
          entityLessonWatchCourse = entity.getLessonWatchCourse();
          // read item.entity.lessonName
          entityLessonName = entity.getLessonName();
        }


        if (entityLessonWatchCourse != null) {
          // read item.entity.lessonWatchCourse.courseName
          lessonWatchCourseCourseName = entityLessonWatchCourse.getCourseName();
        }
    }
    if ((dirtyFlags & 0xaL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseNameTv, lessonWatchCourseCourseName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTv, itemDate);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lessonNameTv, entityLessonName);
    }
    // Listeners are attached only on a full rebind. They stay valid afterwards because they read
    // the item and presenter at click time.
    if ((dirtyFlags & 0x8L) != 0) {

      this.detailsTv.setOnClickListener(mCallback6);
      this.mboundView2.setOnClickListener(mCallback4);
      this.replayTv.setOnClickListener(mCallback5);
    }
    if ((dirtyFlags & 0xbL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressTv, stringBuilder);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
    CourseRecordItemWrapper item = mItem;
    ItemPresenter presenter = mPresenter;
    // presenter != null
    boolean presenterJavaLangObjectNull = false;

    // All three sources make the same call, so the clicked view is the only argument that differs
    // between them.
    switch(sourceId) {
      case 2: {
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

          presenter.onItemClick(callbackArg, item);
        }
        break;
      }
      case 3: {
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

          presenter.onItemClick(callbackArg, item);
        }
        break;
      }
      case 1: {
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

          presenter.onItemClick(callbackArg, item);
        }
        break;
      }
    }
  }
}
