/*
 * Concrete binding for android_web_activity that maps the root, title bar and web view and accepts
 * a WebViewModel, but binds no expressions. It observes no fields, setViewModel only stores the
 * instance, and executeBindings just clears the dirty flags.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.teacher.R;
import com.pelvavex.mini.view.web.viewmodel.WebViewModel;
import com.pelvavex.mini.view.widget.CommonTitleBar;

public class AndroidWebActivityBindingImpl extends AndroidWebActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Three slots: root at 0, title bar at 1, web view at 2.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(com.umeng.R.id.webView, 2);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public AndroidWebActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AndroidWebActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, matching onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (CommonTitleBar) bindings[1]
            , (WebView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag this binding uses, and executeBindings has no branch
                // that depends on it.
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
        // Variable id 20 is the only one accepted; any other id returns false.
        if (20 == variableId) {
            setViewModel((WebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WebViewModel ViewModel) {
        // No dirty bit is set and no property change is notified, since none of this binding's
        // views read the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the pending flags under the lock, so hasPendingBindings reports false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Declared last, but still initialized before the constructor body runs, because Java field
     * initializers come first. invalidateAll then overwrites it with 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
