/*
 * Writes a SemesterEntity's semester text into semesterTv and sends taps on that view to an
 * ItemPresenter together with the entity. checkIv is only exposed as a field; none of the binding
 * logic reads or changes it. Setters set bits in mDirtyFlags and request a rebind. executeBindings
 * consumes those bits to update the text and, on the invalidate-all pass, attaches the listener.
 * The presenter and entity are read at tap time, not when the listener is attached.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.model.data.SemesterEntity;

import callback.ClickHandler;

import presenter.ItemPresenter;

public class ItemSemesterBindingImpl extends ItemSemesterBinding implements ClickHandler.ClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // check_iv is located by its view id and stored in slot 2. Together with mboundView0 in slot 0
    // and semesterTv in slot 1, that gives the three slots passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.check_iv, 2);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  public final View.OnClickListener mCallback2;


  public ItemSemesterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root
  ) {
    // The slot count of 3 must cover the highest index read from bindings, which is 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ItemSemesterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
  ) {
    super(bindingComponent, root, 0
      , (ImageView) bindings[2]
      , (TextView) bindings[1]
      );
    // The root ConstraintLayout is kept in mboundView0 although no binding writes to it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Tags are cleared on mboundView0 and semesterTv only; checkIv, found through sViewsWithIds,
    // is left as it is.
    this.mboundView0.setTag(null);
    this.semesterTv.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new ClickHandler(this, 1);
    // This overwrites the all-ones initial flags with 0x4, so the first pass attaches the listener
    // and sets the text.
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
      // The presenter bit alone also counts as pending, though it changes no view.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 15 and 9 are the ids setPresenter and setSemester pass to notifyPropertyChanged. Other ids
    // return false and are ignored.
    if (15 == variableId) {
      setPresenter((ItemPresenter) variable);
    }
    else if (9 == variableId) {
      setSemester((SemesterEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSemester(@Nullable SemesterEntity Item) {
    this.mSemester = Item;
    synchronized(this) {
      // Bit 0x2 lies inside mask 0x6, so the next pass re-reads the semester text.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  @Override
  public void setPresenter(@Nullable ItemPresenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      // Bit 0x1 is outside both masks, so a presenter change triggers a pass that updates nothing.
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
      // Copying and zeroing under the lock lets concurrent setters leave their bits for the
      // following pass.
      mDirtyFlags = 0;
    }
    java.lang.String semesterSemester = null;
    com.pelvavex.mini.model.data.SemesterEntity semester = mSemester;

    // For flags 0x4 from invalidateAll, 0x4 & 0x6 is nonzero, so the text is set even if no
    // semester was ever given; it is then null.
    if ((dirtyFlags & 0x6L) != 0) {



            if (semester != null) {
                // read semester.semester
                semesterSemester = semester.getSemester();
            }
    }
    // The listener is attached only on a full invalidation, so later setSemester calls leave it
    // alone.
    if ((dirtyFlags & 0x4L) != 0) {

      this.semesterTv.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // A null entity, or a null value from getSemester, reaches setText as null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.semesterTv, semesterSemester);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int callbackArg_0, View callbackArg_1) {
    // semester
    com.pelvavex.mini.model.data.SemesterEntity semester = mSemester;
    // presenter
    ItemPresenter presenter = mPresenter;



    boolean presenterJavaLangObjectNull = false;



    // Taps are ignored while the presenter is null. Otherwise onItemClick gets the tapped view and
    // the current entity, which may be null.
    presenterJavaLangObjectNull = (presenter) != (null);
    if (presenterJavaLangObjectNull) {



      presenter.onItemClick(callbackArg_1, semester);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): semester
        flag 2 (0x4L): invalidate all
      flag mapping end*/
}
