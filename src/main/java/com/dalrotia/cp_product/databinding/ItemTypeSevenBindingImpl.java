/*
 * Binds a product item layout to a ProductItem and an ItemClickListener, keeping pending work in a
 * bitmask guarded by this object's lock. setItem and setListener store the value, set a dirty bit
 * and request a rebind. executeBindings later snapshots and clears the mask, reads the item once,
 * derives texts and visibilities from it and pushes them to the views. The listener is not pushed
 * to any view: the one click callback, attached to subtitleView, reads the current listener and
 * item when the click happens.
 */
package com.dalrotia.cp_product.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrotia.cp_product.BR;
import com.dalrotia.cp_product.R;

import click.wrapper.ViewClickWrapper;

import animation.view.ItemClickListener;

import app.product.BindingAdapters;
import app.product.ExamInfoBean;
import app.product.ItemSpec;
import app.product.ProductItem;

public class ItemTypeSevenBindingImpl extends ItemTypeSevenBinding implements ViewClickWrapper.ClickHandler {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array, so these four views land at indices
        // 9 to 12 when mapBindings walks the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.infoLL, 9);
        sViewsWithIds.put(R.id.markRv, 10);
        sViewsWithIds.put(R.id.priceInfoLL, 11);
        sViewsWithIds.put(R.id.bottomLine, 12);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout vipLayout;
    @NonNull
    public final android.widget.RelativeLayout normalLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // dirty flags: 0x1 item, 0x2 listener, 0x4 initial bind
    public long mDirtyFlags = -1L;

    public ItemTypeSevenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one slot for each index 0 to 12 that the
        // constructor below casts; each slot's view must match its cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemTypeSevenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags these views carried so they hold no leftover value once the binding has
        // them.
        this.coverImage.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.priceView.setTag(null);
        this.vipLayout = (android.widget.RelativeLayout) bindings[3];
        this.vipLayout.setTag(null);
        this.normalLayout = (android.widget.RelativeLayout) bindings[5];
        this.normalLayout.setTag(null);
        this.tagView.setTag(null);
        this.avatarLayout.setTag(null);
        this.labelView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new ViewClickWrapper(this, 1);
        // Marks the initial bind so the first pass sets every view; requestRebind defers the
        // actual work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending item or listener bits are replaced by 0x4, which
                // executeBindings treats as covering the item views too through its 0x5 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit means the views are stale, including the all-bits-set starting
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell the variable was ignored; a value of the
        // wrong type throws ClassCastException in the casts below.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ProductItem) variable);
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
    public void setItem(@Nullable ProductItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1, together with 0x4, is what executeBindings tests before touching any
            // item-driven view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable ItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 causes no view update in executeBindings; the new listener is read only when
            // subtitleView is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (local field count 0 in the constructor), so there is
        // no change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a setter running during this pass marks a fresh
            // rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductItem item = this.mItem;
        String itemTitle = null;
        String itemCover = null;
        ExamInfoBean productInfo = null;
        ItemSpec productInfoSpec = null;
        String productInfoInfo = null;
        String productPrice = null;
        String itemTagText = null;
        String itemReceivedCount = null;
        boolean itemIsVip = false;
        boolean itemIsTimeEnd = false;
        boolean productPriceIsEmpty = false;
        int vipLayoutVisibleInt = 0;
        int normalLayoutVisibleInt = 0;
        int priceViewVisibleInt = 0;
        String receivedText = null;

        // 0x5 combines the item bit 0x1 and the initial-bind bit 0x4; a listener-only change skips
        // all of this.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item every local keeps its default: not VIP, not ended, null
                // strings, so the texts are cleared and the price view stays visible.
                if (item != null) {
                    itemIsVip = item.isVip();
                    itemTitle = item.getTitle();
                    itemIsTimeEnd = item.isTimeEnd();
                    productInfo = item.getExamInfo();
                    itemCover = item.getCover();
                    itemReceivedCount = item.getReceivedCount();
                    itemTagText = item.getTagText();
                    productPrice = item.getPrice();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsTimeEnd) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            // Exactly one of the two layouts is shown: isTimeEnd true gives vipLayout GONE and
            // normalLayout VISIBLE, false gives the reverse.
            vipLayoutVisibleInt = itemIsTimeEnd ? View.GONE : View.VISIBLE;
            normalLayoutVisibleInt = itemIsTimeEnd ? View.VISIBLE : View.GONE;
            // String concatenation turns a null count into the text null, so a missing count still
            // shows the fixed label followed by null.
            receivedText = ("已领取：" + (itemReceivedCount));
            // Null checks at each step of getExamInfo, getSpec and getName leave productInfoInfo
            // null when any link is missing.
            if (productInfo != null) {
                productInfoSpec = productInfo.getSpec();
            }
            // Only a non-null empty string hides the price: null leaves productPriceIsEmpty false,
            // so priceView stays VISIBLE with no text, while an empty string makes it GONE.
            if (productPrice != null) {
                productPriceIsEmpty = productPrice.isEmpty();
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(productPriceIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if (productInfoSpec != null) {
                productInfoInfo = productInfoSpec.getName();
            }
            priceViewVisibleInt = productPriceIsEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Passes the same vertical placeholder drawable for both drawable arguments; the
            // trailing null and false are forwarded as they are.
            BindingAdapters.loadImage(this.coverImage, itemCover, AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.ic_product_place_vertical), AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.ic_product_place_vertical), null, false);
            // titleView shows the received-count text, while the item title goes to labelView
            // below.
            TextViewBindingAdapter.setText(this.titleView, receivedText);
            TextViewBindingAdapter.setText(this.subtitleView, productInfoInfo);
            TextViewBindingAdapter.setText(this.priceView, productPrice);
            this.priceView.setVisibility(priceViewVisibleInt);
            this.vipLayout.setVisibility(vipLayoutVisibleInt);
            this.normalLayout.setVisibility(normalLayoutVisibleInt);
            // The VIP flag is handed to setRichText along with the tag text and a bookmark
            // drawable.
            BindingAdapters.setRichText(this.tagView, itemTagText, AppCompatResources.getDrawable(this.tagView.getContext(), R.drawable.book_icon_bookmark), itemIsVip);
            TextViewBindingAdapter.setText(this.labelView, itemTitle);
        }
        // Attached only on the initial bind; the callback stays valid because it reads the live
        // fields when fired.
        if ((dirtyFlags & 0x4L) != 0) {
            this.subtitleView.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Fields are read at click time, so a click after setItem but before the rebind still
        // passes the newest item; a null listener makes the click do nothing.
        ItemClickListener listener = this.mListener;
        ProductItem item = this.mItem;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener != null);
        if (listenerJavaLangObjectNull) {

            listener.onItemClick(callbackArg_0, item);
        }
    }
}
