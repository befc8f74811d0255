/*
 * Binds a ProductItem and an ItemClickListener onto the item_type_eight views and a nested
 * include_product_vip binding. Each setter stores its value, sets a dirty bit and requests a
 * rebind. executeBindings copies and clears the bits under the lock, updates only the views tied
 * to changed inputs, and finally runs the include's own bindings. A click on the content layout
 * passes through a ViewClickWrapper to onItemClick, which forwards the view and current product to
 * the listener. The include is also invalidated, checked for pending work and given the same
 * lifecycle owner.
 */
package com.dalrotia.cp_product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalrotia.cp_product.BR;
import com.dalrotia.cp_product.R;
import com.pelvavex.mini.helper.widget.AspectImageView;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import click.wrapper.ViewClickWrapper;

import animation.view.ItemClickListener;

import app.product.BindingAdapters;
import app.product.ProductItem;

public class ItemTypeEightBindingImpl extends ItemTypeEightBinding implements ViewClickWrapper.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are five mapped slots; the include_product_vip layout sits inside the view at slot
        // 0, and its binding is stored at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_product_vip"},
            new int[] {3},
            new int[] {R.layout.include_product_vip});
        sViewsWithIds = new SparseIntArray();
        // The view with id qm_ui_rl has no binding expression; it is found by id and placed at
        // slot 4.
        sViewsWithIds.put(R.id.qm_ui_rl, 4);
    }

    /**
     * Bits: 0x1 product changed, 0x2 listener changed, 0x4 full invalidation; it holds -1 until
     * the constructor's invalidateAll resets it.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final IncludeProductVipBinding vipInclude;
    @Nullable
    public final View.OnClickListener mCallback1;

    public ItemTypeEightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemTypeEightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 content layout (root), 1 cover image, 2 title, 4 container; slot 3 is the
        // include, handled below.
        super(bindingComponent, root, 0
            , (AspectImageView) bindings[1]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (QMUIRelativeLayout) bindings[4]
            );
        this.coverImage.setTag(null);
        this.vipInclude = (IncludeProductVipBinding) bindings[3];
        // Registers the include as a contained binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.vipInclude);
        this.titleText.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // One wrapper, built with this handler and id 1, is created once and attached on the first
        // full binding pass.
        mCallback1 = new ViewClickWrapper(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidation bit is set; the masks in executeBindings include it, so
                // every view is written.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so both are rebound together on the next pass.
        vipInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts here because executeBindings runs the include's
        // bindings as its last step.
        if (vipInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids other than product and listener, so callers can tell that a
        // variable does not belong to this layout.
        if (BR.product == variableId) {
            setProduct((ProductItem) variable);
        }
        else if (BR.listener == variableId) {
            setListener((ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable ProductItem Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several setters in
        // a row can share one pass.
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable ItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vipInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so a field change never needs
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during binding leaves
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String product1ImageAddrString = null;
        ProductItem product = mProduct;
        boolean product1ShowBookmark = false;
        String product1Title = null;
        ItemClickListener listener = mListener;

        // 0x5 means the product changed or everything was invalidated; with a null product, the
        // locals stay null and false.
        if ((dirtyFlags & 0x5L) != 0) {
                if (product != null) {
                    product1ImageAddrString = product.getImageUrl();
                    product1ShowBookmark = product.isShowBookmark();
                    product1Title = product.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The same placeholder drawable is passed for two arguments of loadImage.
            BindingAdapters.loadImage(this.coverImage, product1ImageAddrString, AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.ic_product_place_big), AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.ic_product_place_big), null, false);
            this.vipInclude.setItem(product);
            // setRichText gets the title, the bookmark icon and the product's showBookmark flag
            // together.
            BindingAdapters.setRichText(this.titleText, product1Title, AppCompatResources.getDrawable(this.titleText.getContext(), R.drawable.book_icon_bookmark), product1ShowBookmark);
        }
        // 0x6 means the listener changed or a full invalidation happened; the listener goes to the
        // include's setProduct method.
        if ((dirtyFlags & 0x6L) != 0) {
            this.vipInclude.setProduct(listener);
        }
        // Attached only on a full invalidation; later listener changes need no reattach because
        // onItemClick reads mListener at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.contentLayout.setOnClickListener(mCallback1);
        }
        // Runs the include's pending bindings in this same pass, after its inputs were set above.
        ViewDataBinding.executeBindingsOn(vipInclude);
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // Reads the fields when the click arrives, so the listener receives whatever product is
        // bound at that moment; sourceId is not used.
        ItemClickListener listener = mListener;
        ProductItem product = mProduct;

        boolean listenerNull = false;
        listenerNull = (listener) != (null);
        if (listenerNull) {
            listener.onItemClick(callbackArg_0, product);
        }
    }
}
