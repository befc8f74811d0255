/*
 * Binds the rich text screen by mapping its views and tracking one pending flag. The constructor
 * casts the root and three id-located views out of a four-slot array and marks itself dirty.
 * executeBindings writes nothing to the views and only clears that flag, and onFieldChange never
 * requests work because no field is observed.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.teacher.R;
import com.pelvavex.mini.view.web.viewmodel.RichTextViewModel;
import com.pelvavex.mini.view.widget.CommonTitleBar;

public class RichTextActivityBindingImpl extends RichTextActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slot 0 is the root, and slots 1 to 3 are the views
        // located by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(com.pelvavex.mini.R.id.scrollView, 2);
        sViewsWithIds.put(R.id.contentTV, 3);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public RichTextActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RichTextActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, so no observable slot exists for onFieldChange to
        // receive.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (NestedScrollView) bindings[2]
            , (CommonTitleBar) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks pending work, so hasPendingBindings reports true until the next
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
        // Id 20 is the only variable this layout accepts. Any other id returns false.
        if (20 == variableId) {
            setViewModel((RichTextViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RichTextViewModel Viewmodel) {
        // Only stores the reference. No dirty bit or rebind is requested, and executeBindings
        // reads nothing from it.
        this.viewModel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable was ever registered.
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing is bound; only the pending state is cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
