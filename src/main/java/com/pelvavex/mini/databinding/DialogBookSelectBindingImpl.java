/*
 * Binds dialog_book_select and routes the close, reset and ok clicks to one ClickPresenter. The
 * constructor maps a twelve-slot view array and builds three ClickHandler listeners, each given
 * this object and a source id of 1, 2 or 3. It then calls invalidateAll, so the next
 * executeBindings sees flag 0x2 and installs those listeners. _internalCallbackOnClick receives a
 * source id and the clicked view and reads mPresenter at that moment. Because of that, the
 * presenter can be set or replaced after binding without reinstalling any listener. Dirty flags
 * are read and written under the instance lock.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

public class DialogBookSelectBindingImpl extends DialogBookSelectBinding implements callback.ClickHandler.ClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Slots 1 to 3 (closeIv, resetBtn, okBtn) have no entry here, yet the constructor still reads
    // them from the array. Slot 0 is the root.
    sViewsWithIds.put(R.id.selectTv, 4);
    sViewsWithIds.put(R.id.contentView, 5);
    sViewsWithIds.put(R.id.scrollView, 6);
    sViewsWithIds.put(R.id.subjectTv, 7);
    sViewsWithIds.put(R.id.subjectRv, 8);
    sViewsWithIds.put(R.id.typeTv, 9);
    sViewsWithIds.put(R.id.typeRv, 10);
    sViewsWithIds.put(R.id.space_bottom, 11);
  }
  // views
  @NonNull
  public final android.widget.RelativeLayout rootLayout;
  // listeners
  @Nullable
  public final android.view.View.OnClickListener okClickListener;
  @Nullable
  public final android.view.View.OnClickListener closeClickListener;
  @Nullable
  public final android.view.View.OnClickListener resetClickListener;

  public DialogBookSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public DialogBookSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The close, reset and ok views sit in slots 1, 2 and 3, the same numbers given to their
    // ClickHandlers and used as case labels on click.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.pelvavex.mini.view.widget.MaxHeightView) bindings[5]
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[2]
        , (androidx.core.widget.NestedScrollView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.Space) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.TextView) bindings[9]
        );
    this.closeIv.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.okBtn.setTag(null);
    this.resetBtn.setTag(null);
    setRootTag(root);
    // listeners
    okClickListener = new callback.ClickHandler(this, 3);
    closeClickListener = new callback.ClickHandler(this, 1);
    resetClickListener = new callback.ClickHandler(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 bit is dropped. executeBindings tests only
        // 0x2.
        mDirtyFlags = 0x2L;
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
        // Id 15 is the one setPresenter passes to notifyPropertyChanged. Any other id returns
        // false. A value with id 15 that is not a ClickPresenter throws ClassCastException at the
        // cast.
        if (15 == variableId) {
            setPresenter((presenter.ClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable presenter.ClickPresenter Presenter) {
    // The field is written before the flag and the rebind request. No listener is reinstalled for
    // it, because the callbacks read the field at click time.
    this.mPresenter = Presenter;
    synchronized(this) {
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
    // Copies and clears the flags in one locked step. A setPresenter that runs during the listener
    // setup below then leaves its bit for the next pass and is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        // Listeners are installed only on a full invalidation, as the constructor's. A presenter
        // change (0x1) needs no view work.
        if ((dirtyFlags & 0x2L) != 0) {

            this.closeIv.setOnClickListener(closeClickListener);
            this.okBtn.setOnClickListener(okClickListener);
            this.resetBtn.setOnClickListener(resetClickListener);
        }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      // All three cases forward the same way, so the presenter tells ok, close and reset apart
      // only by the view it receives.
      case 3: {
        // localize variables for thread safety
        // presenter
        presenter.ClickPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onClick(callbackArg_0);
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // presenter
        presenter.ClickPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onClick(callbackArg_0);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // presenter
        presenter.ClickPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onClick(callbackArg_0);
        }
        break;
      }
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
