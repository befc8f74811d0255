/*
 * Binds a ProductItem and an ItemClickListener onto the item_type_eleven views: image, label,
 * title with a bookmark icon, tag list visibility, and price views whose visibility depends on the
 * product's VIP type and VIP price. It also observes the product's ObservableArrayList of tags, so
 * a list change sets its own dirty bit and refreshes only the tag list visibility. executeBindings
 * copies the dirty bits and derives intermediate booleans, recording branch choices as extra high
 * bits. It then writes views under masks. Clicks on clickArea reach onItemClick, which forwards to
 * the current listener.
 */
package com.dalrotia.cp_product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.cp_product.BR;
import com.dalrotia.cp_product.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import click.wrapper.ViewClickWrapper;

import animation.view.ItemClickListener;

import app.product.BindingAdapters;
import app.product.ProductItem;

public class ItemTypeElevenBindingImpl extends ItemTypeElevenBinding implements ViewClickWrapper.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.avatar, 9);
        sViewsWithIds.put(R.id.topShow, 10);
        sViewsWithIds.put(R.id.bottomLine, 11);
    }

    /**
     * Input bits: 0x1 tag list changed, 0x2 product, 0x4 listener, 0x8 full invalidation. Higher
     * bits are set only on executeBindings' local copy, to record branch outcomes.
     */
    public long mDirtyFlags = -1L;
    /**
     * Views known only by slot: slot 1 gets the product image, slot 5 is shown only for VIP
     * prices, slots 6 and 8 both get the price, and slot 7 gets the original price text.
     */
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final LinearLayout mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final TextView mboundView8;
    @Nullable
    public final View.OnClickListener mCallback12;

    public ItemTypeElevenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are twelve slots and no includes; the id map fills slots 9 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ItemTypeElevenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used for the product's tag list; slot order is 9
        // avatar, 11 bottom line, 4 titleText, 3 tag list, 2 bookmarkText, 0 clickArea (root), 10
        // topShow.
        super(bindingComponent, root, 1
            , (QMUIRelativeLayout) bindings[9]
            , (View) bindings[11]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[10]
            );
        this.titleText.setTag(null);
        this.tagList.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.bookmarkText.setTag(null);
        this.clickArea.setTag(null);
        setRootTag(root);
        // One wrapper, built with this handler and id 1, is created once and attached to clickArea
        // on the first full pass.
        mCallback12 = new ViewClickWrapper(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside both masks 0xa and 0xb, so a full invalidation rewrites every view
                // and attaches the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            // 0x2 falls inside masks 0xa and 0xb, so the whole product-derived view set and the
            // tag list registration are refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable ItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // executeBindings tests no mask that contains 0x4 alone; clicks read mListener
            // directly, so storing the value is what matters.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the tag list, is ever registered; any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onListChanged((ObservableArrayList<String>) object, fieldId);
    }
    public final boolean onListChanged(ObservableArrayList<String> product1TagList, int fieldId) {
        // Marks 0x1 only when fieldId equals BR._all; returning true lets the base class schedule
        // a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductItem product = mProduct;
        // 8 and 0 below are View.GONE and View.VISIBLE.
        int gone = 8;
        // The label stays hidden unless the checks below find a non-empty label with isShowLabel
        // true.
        boolean labelHidden = true;
        boolean product1ShowBookmark;
        String product1Price;
        boolean product1VipType;
        String product1ImageAddrString;
        boolean notVipType;
        boolean labelEmpty;
        boolean originalPriceEmpty;
        int tagListVisibility;
        String product1Label;
        String product1Title;
        String product1OriginPriceValue;
        // 0xb means the tag list, the product or everything changed; within it, 0xa (product or
        // everything) gates reading the product's scalar values.
        if ((dirtyFlags & 0xbL) != 0) {
            long productDirty = dirtyFlags & 0xaL;
            if (productDirty != 0) {
                if (product != null) {
                    product1ShowBookmark = product.isShowBookmark();
                    product1Price = product.getPrice();
                    product1VipType = product.isVipType();
                    product1Label = product.getLabel();
                    product1ImageAddrString = product.getImageUrl();
                    product1Title = product.getTitle();
                    product1OriginPriceValue = product.getOriginalPrice();
                } else {
                    // A null product yields null strings and false flags; later this hides the
                    // label and VIP group, while the plain price view shows with null text.
                    product1Price = null;
                    product1Label = null;
                    product1ImageAddrString = null;
                    product1Title = null;
                    product1OriginPriceValue = null;
                    product1ShowBookmark = false;
                    product1VipType = false;
                }
                if (productDirty != 0) {
                    // Records the VIP branch; since 0x20000 follows for non-VIP products,
                    // hasVipPrice is read below whenever the product was processed.
                    dirtyFlags |= product1VipType ? 0x80000L : 0x40000L;
                }
                notVipType = !product1VipType;
                if ((dirtyFlags & 0xaL) != 0) {
                    if (notVipType) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // A null label counts as not empty, so it still goes through the isShowLabel check
                // below.
                if (product1Label != null) {
                    labelEmpty = product1Label.isEmpty();
                } else {
                    labelEmpty = false;
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (labelEmpty) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // A null original price likewise counts as not empty.
                if (product1OriginPriceValue != null) {
                    originalPriceEmpty = product1OriginPriceValue.isEmpty();
                } else {
                    originalPriceEmpty = false;
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (originalPriceEmpty) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
            } else {
                // Only the tag list changed, so these defaults are never written to views because
                // 0xa is clear.
                product1Price = null;
                product1Label = null;
                product1ImageAddrString = null;
                product1Title = null;
                product1OriginPriceValue = null;
                product1ShowBookmark = false;
                notVipType = false;
                product1VipType = false;
                labelEmpty = false;
                originalPriceEmpty = false;
            }
            ObservableArrayList<String> product1TagList;
            // The tag list is re-read on every 0xb pass, and updateRegistration moves the observer
            // to that list, or drops it when the list is null.
            if (product != null) {
                product1TagList = product.getTags();
            } else {
                product1TagList = null;
            }
            updateRegistration(0, product1TagList);
            int hasTags;
            // A null or empty list hides tagList; for example, three tags give hasTags 1 and
            // visibility 0.
            if ((product1TagList != null ? product1TagList.size() : 0) > 0) {
                hasTags = 1;
            } else {
                hasTags = 0;
            }
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= hasTags != 0 ? 0x80L : 0x40L;
            }
            tagListVisibility = hasTags != 0 ? 0 : 8;
        } else {
            // Nothing this pass depends on changed; the locals only need definite values.
            product1Title = null;
            product1Price = null;
            product1Label = null;
            product1ImageAddrString = null;
            product1OriginPriceValue = null;
            product1ShowBookmark = false;
            notVipType = false;
            tagListVisibility = 0;
            product1VipType = false;
            labelEmpty = false;
            originalPriceEmpty = false;
        }
        boolean product1HasVipPrice;
        boolean noVipPrice;
        // noVipPrice is only derived for non-VIP products (0x20000); for VIP products it is
        // overwritten with false below anyway.
        if ((dirtyFlags & 0xa0000L) != 0) {
            if (product != null) {
                product1HasVipPrice = product.hasVipPrice();
            } else {
                product1HasVipPrice = false;
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                noVipPrice = !product1HasVipPrice;
            } else {
                noVipPrice = false;
            }
        } else {
            noVipPrice = false;
            product1HasVipPrice = false;
        }
        // 0x10 is set when the original price is not empty; the text is then a fixed prefix
        // followed by the price.
        String object1Int0String = (dirtyFlags & 0x10L) != 0 ? "\u539f\u4ef7" + product1OriginPriceValue : null;
        // 0x400 means the label is not empty; the label then counts as not shown when isShowLabel
        // is false, and a null product counts as not showing it.
        boolean labelNotShown = (dirtyFlags & 0x400L) != 0 ? !(product != null ? product.isShowLabel() : false) : false;
        long productChanged = dirtyFlags & 0xaL;
        int labelVisibility;
        int plainPriceVisibility;
        int vipPriceVisibility;
        String originalPriceText;
        if (productChanged != 0) {
            // An empty original price gives an empty string instead of the prefix on its own.
            originalPriceText = originalPriceEmpty ? "" : object1Int0String;
            // Example: label "New" with isShowLabel true gives labelEmpty false and labelNotShown
            // false, so labelHidden is false and labelVisibility is 0; an empty label keeps
            // labelHidden true.
            if (!labelEmpty) {
                labelHidden = labelNotShown;
            }
            // VIP with a VIP price shows slot 5 and hides slot 8; non-VIP without a VIP price does
            // the reverse; non-VIP with a VIP price hides both.
            if (!notVipType) {
                noVipPrice = false;
            }
            if (!product1VipType) {
                product1HasVipPrice = false;
            }
            if (productChanged != 0) {
                dirtyFlags |= labelHidden ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= noVipPrice ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= product1HasVipPrice ? 0x2000L : 0x1000L;
            }
            labelVisibility = labelHidden ? 8 : 0;
            plainPriceVisibility = noVipPrice ? 0 : 8;
            vipPriceVisibility = product1HasVipPrice ? 0 : gone;
        } else {
            // These are defaults only; the product views are not written when 0xa is clear.
            originalPriceText = null;
            labelVisibility = 0;
            vipPriceVisibility = 0;
            plainPriceVisibility = 0;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // titleText receives the label, not the title; the title goes to bookmarkText with the
            // bookmark icon and showBookmark flag.
            TextViewBindingAdapter.setText(this.titleText, product1Label);
            this.titleText.setVisibility(labelVisibility);
            BindingAdapters.loadImage(this.mboundView1, product1ImageAddrString, AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.ic_product_place), AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.ic_product_place), null, false);
            this.mboundView5.setVisibility(vipPriceVisibility);
            // Slots 6 and 8 get the same price string; slot 8's visibility follows the plain price
            // rule and slot 5 follows the VIP rule.
            TextViewBindingAdapter.setText(this.mboundView6, product1Price);
            TextViewBindingAdapter.setText(this.mboundView7, originalPriceText);
            TextViewBindingAdapter.setText(this.mboundView8, product1Price);
            this.mboundView8.setVisibility(plainPriceVisibility);
            BindingAdapters.setRichText(this.bookmarkText, product1Title, AppCompatResources.getDrawable(this.bookmarkText.getContext(), R.drawable.book_icon_bookmark), product1ShowBookmark);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Runs on tag list changes as well as product changes, so list edits update visibility
            // without touching the other views.
            this.tagList.setVisibility(tagListVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full invalidation; the same wrapper stays in place afterwards.
            this.clickArea.setOnClickListener(mCallback12);
        }
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // Reads the fields when the click arrives, so the listener gets the product bound at that
        // moment; sourceId is not used.
        ItemClickListener listener = mListener;
        ProductItem product = mProduct;

        boolean listenerNull = false;
        listenerNull = (listener) != (null);
        if (listenerNull) {
            listener.onItemClick(callbackArg_0, product);
        }
    }
}
