/*
 * Shows a ShopFilterItem's name in one TextView and sends taps on it to an ItemPresenter along
 * with the current subject. setSubject and setPresenter each set a bit in mDirtyFlags and request
 * a rebind. executeBindings then consumes those bits to decide whether to refresh the text and
 * whether to attach the listener. The subject and presenter are read again at each tap, so the
 * listener never needs replacing when they change.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;

import filter.ShopFilterItem;

import presenter.ItemPresenter;

public class ItemSelectSubjectBindingImpl extends ItemSelectSubjectBinding implements ClickHandler.ClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // listeners
  @Nullable
  public final View.OnClickListener mCallback1;


  public ItemSelectSubjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root
  ) {
    // A single slot is mapped with no includes or id table, filling bindings[0] with subjectTv.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public ItemSelectSubjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
  ) {
    // No observed local fields are registered, consistent with onFieldChange returning false.
    super(bindingComponent, root, 0
      , (TextView) bindings[0]
      );
    // subjectTv's tag is cleared once mapBindings has found it.
    this.subjectTv.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickHandler(this, 1);
    // This replaces the all-ones initial flags with 0x4, so the first pass sets both the listener
    // and the name.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    // The ids match those setPresenter (15) and setSubject (9) notify. Any other id is rejected
    // with false.
    if (15 == variableId) {
      setPresenter((ItemPresenter) variable);
    }
    else if (9 == variableId) {
      setSubject((ShopFilterItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSubject(@Nullable ShopFilterItem Item) {
    this.mSubject = Item;
    synchronized(this) {
      // Bit 0x2 marks the subject for the next pass; it falls inside mask 0x6, so the name is
      // re-read.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  @Override
  public void setPresenter(@Nullable ItemPresenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      // Bit 0x1 is checked by neither branch of executeBindings; it only keeps hasPendingBindings
      // true until a pass runs.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are copied and reset under the same lock the setters use, so no bit set
      // concurrently is lost.
      mDirtyFlags = 0;
    }
    java.lang.String subjectName = null;
    ShopFilterItem subject = mSubject;

    // For flags 0x2 (subject changed), 0x2 & 0x6 is nonzero and getName is called. A null subject
    // skips the call and leaves subjectName null.
    if ((dirtyFlags & 0x6L) != 0) {



            if (subject != null) {
                // read subject.getName()
                subjectName = subject.getName();
            }
    }
    // Only a full invalidation reattaches the click listener.
    if ((dirtyFlags & 0x4L) != 0) {

      this.subjectTv.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectTv, subjectName);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int callbackArg_0, View callbackArg_1) {
    // subject
    ShopFilterItem subject = mSubject;
    // presenter
    ItemPresenter presenter = mPresenter;



    boolean presenterJavaLangObjectNull = false;



    // A missing presenter makes taps do nothing; otherwise the tapped view and the current
    // subject, null or not, are passed on.
    presenterJavaLangObjectNull = (presenter) != (null);
    if (presenterJavaLangObjectNull) {



      presenter.onItemClick(callbackArg_1, subject);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): subject
        flag 2 (0x4L): invalidate all
      flag mapping end*/
}
