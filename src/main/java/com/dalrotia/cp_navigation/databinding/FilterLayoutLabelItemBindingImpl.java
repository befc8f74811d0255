/*
 * Concrete binding for the filter label item: it writes the label's name into labelView and sends
 * clicks on that view to the ClickHandler together with the current label. Each setter stores its
 * value, raises a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the lock and updates only the views the raised bits touch. Clicks go through a
 * ViewClickListener built with this object as its callback, so onItemClick reads mClickListener
 * and mLabel when the click happens rather than when the views were bound.
 */
package com.dalrotia.cp_navigation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrotia.cp_product.BR;
import app.click2.ViewClickListener;

public class FilterLayoutLabelItemBindingImpl extends FilterLayoutLabelItemBinding implements ViewClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Created once in the constructor and attached to labelView only on a full rebind; replacing
     * the click handler therefore never requires touching the view.
     */
    @Nullable
    public final android.view.View.OnClickListener onClickListener;

    public FilterLayoutLabelItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for two binding slots. Slot 0 is the root LinearLayout and slot 1 is the TextView,
        // matching the casts in the three-argument constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FilterLayoutLabelItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the two mapped views now that they are held in fields.
        this.labelView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.onClickListener = new ViewClickListener(this, 1);
        // The all-ones field initializer runs after the superclass constructor returns, and this
        // call then overwrites it with the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps only bit 0x4, which both the 0x5 and the 0x4 masks in executeBindings
                // match, so a full pass rewrites the text and reattaches the listener.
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
        // Ids other than label and clickListener return false, which tells the caller this layout
        // has no such variable.
        boolean variableSet = true;
        if (BR.label == variableId) {
            setLabel((com.dalrotia.cp_navigation.filter.bean.LabelBean) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.pelvavex.base.lib.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(@Nullable com.dalrotia.cp_navigation.filter.bean.LabelBean Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.pelvavex.base.lib.ClickHandler ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 is outside both masks in executeBindings, so the rebind changes no view. The
            // new handler still takes effect because onItemClick reads mClickListener when a click
            // arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during the
        // pass raises a fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String labelLabelName = null;
        com.dalrotia.cp_navigation.filter.bean.LabelBean label = mLabel;

        // For example, after only setLabel the flags are 0x1: 0x1 & 0x5 is nonzero, so the text
        // updates, while 0x1 & 0x4 is zero, so the listener is left alone. A null label leaves
        // labelLabelName null, and the text is set to null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (label != null) {
                    // read label.labelName
                    labelLabelName = label.getLabelName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.labelView.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, labelLabelName);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, View viewClick) {
            // localize variables for thread safety
            com.pelvavex.base.lib.ClickHandler clickListener = mClickListener;
            com.dalrotia.cp_navigation.filter.bean.LabelBean label = mLabel;
            // clickListener != null
            boolean clickListenerJavaLangObjectNull = false;
            clickListenerJavaLangObjectNull = (clickListener) != (null);
            if (clickListenerJavaLangObjectNull) {
                // Passes the label read at click time, which may be null. With no handler set, the
                // click is dropped.
                clickListener.onItemClick(viewClick, label);
            }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
