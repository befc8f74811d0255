/*
 * Concrete binding that keeps the settings switch in step with the view model's ObservableBoolean
 * h(). setViewModel and changes to h() each set a dirty bit and request a rebind. executeBindings
 * then takes and clears the flags under the lock. It re-registers h() as local field 0, so later
 * changes to h() arrive in onFieldChange, and sets the switch's checked state from h().
 * invalidateAll sets the third bit, so the first pass follows the same path.
 */
package com.pelvavex.mini.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvavex.mini.teacher.R;
import com.pelvavex.mini.view.information.viewmodel.FriendChatSettingsViewModel;

public class FriendChatSettingsActivityBindingImpl extends FriendChatSettingsActivityBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // Only the title bar is looked up by id. The switch, which an expression drives, fills index 1
    // of the bindings array without an id entry.
    sViewsWithIds.put(R.id.titleBar, 2);
  }

  @NonNull
  public final LinearLayout mboundView0;

  // dirty bits: 0x1 = viewModel.h(), 0x2 = viewModel, 0x4 = invalidate all
  public long mDirtyFlags = -1L;

    public FriendChatSettingsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,@NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FriendChatSettingsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the h() observable.
        super(bindingComponent, root, 1
            , (com.pelvavex.mini.view.widget.CommonTitleBar) bindings[2]
            , (android.widget.Switch) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The switch's tag is cleared once mapping has used it.
        this.settingSwitch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset inside the lock, and the model is read outside it. A
            // change that arrives mid-pass sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelH = null;
        com.pelvavex.mini.view.information.viewmodel.FriendChatSettingsViewModel viewModel = mViewModel;
        boolean viewModelHGet = false;

        // 0x7 covers all three bits, so any cause re-reads the value.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.h()
                    viewModelH = viewModel.h();
                }
                // When there is no model, passing null drops the listener on the previous
                // observable.
                updateRegistration(0, viewModelH);

                if (viewModelH != null) {
                    // read viewModel.h().get()
                    viewModelHGet = viewModelH.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no model or no observable, the switch is set unchecked. If h() holds true, the
            // switch is checked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.settingSwitch, viewModelHGet);
        }
    }

    /**
     * Reports whether any dirty flag is still set.
     */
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
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
                case 0 :
                    // Local field 0 is the observable registered in executeBindings.
                    return onChangeViewModelH((androidx.databinding.ObservableBoolean) object, fieldId);
            }
        return false;
    }
    private boolean onChangeViewModelH(androidx.databinding.ObservableBoolean ViewModelH, int fieldId) {
        // fieldId 0 means the whole observable changed. Returning true makes the framework
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            setViewModel((FriendChatSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FriendChatSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 4 is the viewModel property id, so listeners on this binding learn of the new model.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
}
