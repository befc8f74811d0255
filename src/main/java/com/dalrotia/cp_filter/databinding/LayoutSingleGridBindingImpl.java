/*
 * Binds a grid cell layout: it shows the MultipleEntity's name in a text view and forwards taps on
 * an image to an ItemClickListener along with that entity. The recycler view is only looked up.
 * Each setter marks the entity (0x1) or the listener (0x2) dirty and requests a rebind.
 * executeBindings copies and clears the bits under the lock, sets the name when 0x1 or 0x4 is set,
 * and attaches the click listener only on 0x4. Taps reach onItemClick, which reads the entity and
 * listener as they are at that moment.
 */
package com.dalrotia.cp_filter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrotia.cp_filter.R;

public class LayoutSingleGridBindingImpl extends LayoutSingleGridBinding implements app.click4.PositionClickListener.ItemClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view is found by id into slot 3; slots 0 to 2 are the root, the name text
        // and the image.
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView nameTextView;
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public LayoutSingleGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutSingleGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameTextView = (android.widget.TextView) bindings[1];
        this.nameTextView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new app.click4.PositionClickListener(this, 1);
        // Sets only 0x4, which both masks in executeBindings cover, so the first pass attaches the
        // listener and sets the name.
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
        // Unknown ids return false. A value of the wrong type throws a ClassCastException at the
        // cast.
        if (com.dalrotia.cp_product.BR.entity == variableId) {
            setEntity((com.dalrotia.cp_filter.entity.MultipleEntity) variable);
        }
        else if (com.dalrotia.cp_product.BR.listener == variableId) {
            setListener((animation.view.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.dalrotia.cp_filter.entity.MultipleEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dalrotia.cp_product.BR.entity);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable animation.view.ItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x2 is in neither mask below, so a new listener alone changes no view; it is used at
            // the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dalrotia.cp_product.BR.listener);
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
            mDirtyFlags = 0;
        }
        java.lang.String entityName = null;
        // A null entity leaves entityName null, and that null is what the name view receives.
        com.dalrotia.cp_filter.entity.MultipleEntity entity = mEntity;

        if ((dirtyFlags & 0x5L) != 0) {



                if (entity != null) {
                    // read entity.name
                    entityName = entity.getName();
                }
        }
        // Example: after setting both entity and listener, the flags are 0x3. Since 0x3 & 0x4 is
        // 0, the listener is not reattached; since 0x3 & 0x5 is 1, the name is refreshed.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, entityName);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // entity
        com.dalrotia.cp_filter.entity.MultipleEntity entity = mEntity;
        // listener
        animation.view.ItemClickListener listener = mListener;



        // Every tap calls onClick with the tapped view and the current entity, which may be null.
        // Without a listener the tap is dropped.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onClick(callbackArg_0, entity);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): listener
        flag 2 (0x4L): static bindings
    flag mapping end*/
}
