/*
 * Binds a root LinearLayout, an ImageView and a TextView to a ListItem. The avatar URL is passed
 * to BindingAdapters.loadImage together with a default avatar drawable, and the name is written to
 * the text view. setViewModel and invalidateAll mark mDirtyFlags and request a rebind.
 * executeBindings takes and clears the flags and rewrites both views when either bit is set. No
 * field is observed, so edits inside the current ListItem appear only after another setViewModel
 * or invalidateAll.
 */
package com.dalrotia.cp_product.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrotia.cp_product.BR;
import com.dalrotia.cp_product.R;

import app.product.BindingAdapters;
import app.product.ListItem;

public class ItemTeacherFiveBindingImpl extends ItemTeacherFiveBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout mboundView0;
    /**
     * The ImageView in slot 1 shows the avatar, and the TextView in slot 2 shows the name.
     */
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView2;
    // Dirty bits: 0 = viewModel, 1 = invalidate all
    public long mDirtyFlags = -1L;

    public ItemTeacherFiveBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        // Three slots, filled by mapBindings from tagged views because there are no includes or
        // id-only views; the other constructor casts them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    public ItemTeacherFiveBindingImpl(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // Zero local fields are observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is bit 1, which the 0x3 mask in executeBindings covers, so the first pass writes
            // everything.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than viewModel returns false; a value that is not a ListItem makes the cast
        // throw.
        if (BR.viewModel == variableId) {
            setViewModel((ListItem) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ListItem viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Sets bit 0. Example: flags 0 become 1, 1 & 0x3 is nonzero, and the next pass reloads
            // the image and the name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and reset together under the lock, so bits set during this pass
            // survive for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAvatarUrl = null;
        java.lang.String viewModelName = null;
        Drawable avatarDrawable = null;
        ListItem viewModel = mViewModel;


        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves the URL and the name null; both are still passed on, so the
                // text is cleared.
                if (viewModel != null) {
                    // read viewModel.avatarUrl
                    viewModelAvatarUrl = viewModel.getAvatarUrl();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }

                // The default avatar drawable is fetched anew on each pass that rewrites the
                // views.
                avatarDrawable = AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_product_avatar);

            // each drawable argument gets its own instance
            BindingAdapters.loadImage(this.mboundView1, viewModelAvatarUrl, avatarDrawable,
                    AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_product_avatar), null, true);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelName);
        }
    }
}
