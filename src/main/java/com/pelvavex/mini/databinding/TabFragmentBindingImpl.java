/*
 * Resolves the tab layout's views and binds no data to them. Eighteen layout ids map to slots 1 to
 * 18 of a 19-slot array, with slot 0 as the root, and the resolved views are handed to the parent
 * constructor. No observable field is tracked, setViewModel only stores the model, and
 * executeBindings just clears the flags, so this binding writes to no view.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

public class TabFragmentBindingImpl extends TabFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id names the slot its view fills in the bindings array; the 19 passed to
        // mapBindings is the largest slot, 18, plus one.
        sViewsWithIds.put(R.id.contentFL, 1);
        sViewsWithIds.put(R.id.bottomNavigation, 2);
        sViewsWithIds.put(R.id.minuteLessonLL, 3);
        sViewsWithIds.put(R.id.minuteLessonIv, 4);
        sViewsWithIds.put(R.id.minuteLessonTv, 5);
        sViewsWithIds.put(R.id.book_ll, 6);
        sViewsWithIds.put(R.id.book_iv, 7);
        sViewsWithIds.put(R.id.book_tv, 8);
        sViewsWithIds.put(R.id.electiveLL, 9);
        sViewsWithIds.put(R.id.electiveIv, 10);
        sViewsWithIds.put(R.id.electiveTv, 11);
        sViewsWithIds.put(R.id.studyLL, 12);
        sViewsWithIds.put(R.id.studyIv, 13);
        sViewsWithIds.put(R.id.studyTv, 14);
        sViewsWithIds.put(R.id.mineLL, 15);
        sViewsWithIds.put(R.id.mineIv, 16);
        sViewsWithIds.put(R.id.mineTv, 17);
        sViewsWithIds.put(R.id.debugTV, 18);
    }

    public TabFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public TabFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the parent's parameter order rather than slot order. For example,
        // bindings[7] (book_iv) is passed first, while bindings[1] (contentFL) is fifth and the
        // root, bindings[0], is sixth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        // Only the root's layout tag is cleared here; the other views were located by id through
        // sViewsWithIds.
        this.contentView.setTag(null);
        setRootTag(root);
        // Requests a rebind, but the resulting pass only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits. hasPendingBindings then reports true until the next
                // executeBindings pass.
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
        // Id 20 is the only one accepted; any other id returns false.
        if (20 == variableId) {
            setViewModel((com.pelvavex.mini.view.main.viewmodel.TabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvavex.mini.view.main.viewmodel.TabViewModel ViewModel) {
        // Sets no dirty bit, sends no notifyPropertyChanged and requests no rebind, so nothing in
        // the layout reacts to the new model.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields there is nothing to report, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings stays false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
