/*
 * Keeps a text view's label in step with an observable boolean on the download view model, and
 * holds the indicator and view pager views found in the layout. A change arrives through
 * setViewModel or through the observed boolean. Each sets a bit in mDirtyFlags under the object
 * lock, and setViewModel then asks for a rebind. executeBindings later copies and clears those
 * bits, reads the view model again, registers the boolean again and writes the label. The
 * constructor ends with invalidateAll, so the first pass writes the label whether or not a view
 * model has been set.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.download.viewmodel.DownloadViewModel;

import com.ui.libui.pageindicator.MagicIndicator;
public class DownloadActivityBindingImpl extends DownloadActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The array from mapBindings has four slots, matching the 4 passed in the first
        // constructor: 0 is the root, 1 the label, and 2 and 3 are the views reached by id.
        sViewsWithIds.put(R.id.magic_indicator, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView manageText;
    // bit 0: viewModel.control, bit 1: viewModel, bit 2: rebind everything
    public long mDirtyFlags = -1L;

    public DownloadActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DownloadActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field id 0 is the control boolean
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (MagicIndicator) bindings[2]
            , (ViewPager) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the view's tag once the view is held in the field.
        this.mboundView0.setTag(null);
        this.manageText = (TextView) bindings[1];
        this.manageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flag rather than OR-ing it in; 0x4 lies inside the 0x7 mask in
                // executeBindings, so a full pass reads and writes everything.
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
        // Id 20 is the only one accepted and goes to setViewModel; any other id returns false so
        // the caller knows this binding did not take it.
        if (20 == variableId) {
            setViewModel((DownloadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DownloadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelControl((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelControl(ObservableBoolean ViewModelControl, int fieldId) {
        // Only field id 0 marks bit 0 and returns true; any other id leaves the flags alone and
        // returns false.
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
            // Copying and zeroing under the lock means a change made during the pass sets fresh
            // bits and is handled by a later rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String javaLangStringManageJavaLangStringCancel0 = null;
        ObservableBoolean viewModelControl = null;
        DownloadViewModel viewModel = mViewModel;
        boolean viewModelControlGet1 = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.control
                    viewModelControl = viewModel.getControl();
                }
                // Registering on every matching pass moves the listener to the current boolean
                // when the view model is swapped; a null view model registers null, so no boolean
                // stays observed.
                updateRegistration(0, viewModelControl);


                if (viewModelControl != null) {
                    // read viewModel.control.get()
                    viewModelControlGet1 = viewModelControl.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                // Records the chosen branch in the local copy of the flags only; mDirtyFlags is
                // not touched here.
                if(viewModelControlGet1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read viewModel.control.get() ? "取消" : "管理"
                javaLangStringManageJavaLangStringCancel0 = ((viewModelControlGet1) ? "取消" : "管理");
        }
        // Example: a new view model leaves 0x2, which passes the 0x7 test, so the label becomes
        // the first literal when control reads true and the second otherwise, including when the
        // view model or its boolean is null.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.manageText, javaLangStringManageJavaLangStringCancel0);
        }
    }
}
