/*
 * Binds a ProductItem and a title-style Integer onto a compact info layout made of a tag list, a
 * rich title text and a name text. The item and style setters store the value, set a dirty bit and
 * request a rebind. executeBindings then takes and clears the bits under the lock and updates only
 * the views whose inputs changed. The item's tags list is observed through slot 0 and reports
 * changes as bit 0x1. The listener is stored for getListener only, and no click listener is
 * attached to any view.
 */
package com.dalrotia.cp_product.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.dalrotia.cp_product.BR;
import com.dalrotia.cp_product.R;

import animation.view.ItemClickListener;

import app.product.BindingAdapters;
import app.product.ProductItem;

public class IncludeInfoLayoutMinHeightBindingImpl extends IncludeInfoLayoutMinHeightBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // nameLL lands in slot 4 and is passed to the base class as its container.
        sViewsWithIds.put(R.id.nameLL, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView nameView;

    public IncludeInfoLayoutMinHeightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has five slots, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public IncludeInfoLayoutMinHeightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field (slot 0, the tags). Slot 2 is the list, slot 1 the title and slot 4
        // nameLL.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.recyclerView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // nameView, from slot 3, is held only in this class and not in the base.
        this.nameView = (android.widget.TextView) bindings[3];
        this.nameView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask tested by executeBindings (0x13, 0x12, 0x18), so it forces
                // a full pass.
                mDirtyFlags = 0x10L;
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
        // The variable ids bookInfo, infoHandler and titleStyle map onto setInfo, setListener and
        // setStyle. An unknown id returns false.
        boolean variableSet = true;
        if (BR.bookInfo == variableId) {
            setInfo((ProductItem) variable);
        }
        else if (BR.infoHandler == variableId) {
            setListener((ItemClickListener) variable);
        }
        else if (BR.titleStyle == variableId) {
            setStyle((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable ProductItem BookInfo) {
        this.mInfo = BookInfo;
        synchronized(this) {
            // 0x2 reaches both the 0x13 and 0x12 masks, so a new item recomputes the tags, the
            // name and the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bookInfo);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable Integer TitleStyle) {
        this.mStyle = TitleStyle;
        synchronized(this) {
            // 0x8 is read only through the 0x18 mask, which sets the title's top padding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.titleStyle);
        super.requestRebind();
    }
    // the handler is stored only; this layout binds no click listener
    @Override
    public void setListener(@Nullable ItemClickListener infoHandler) {
        this.mListener = infoHandler;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the tags list, is observed. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onListChanged((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onListChanged(androidx.databinding.ObservableArrayList<java.lang.String> BookInfoTags, int fieldId) {
        // Only BR._all sets bit 0x1 and returns true to request a rebind.
        if (fieldId == BR._all) {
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
        // The flags are copied and cleared under the lock, so a setter running during this pass
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer TitleStyle = mStyle;
        int BookListSize = 0;
        int BookListVisibility2 = 0;
        boolean isStyle1 = false;
        boolean BookInfoTitle = false;
        int BookInfoIsNoConsultVisibility3 = 0;
        boolean BookListHasData0 = false;
        java.lang.String RichText = null;
        ProductItem BookInfo = mInfo;
        java.lang.String BookInfoName = null;
        float textViewThickDpThree = 0;
        androidx.databinding.ObservableArrayList<java.lang.String> BookInfoTags = null;
        boolean BookInfoTitleIsEmpty = false;
        boolean BookInfoIsConsult = false;
        boolean nameViewGone = true;

        // With a null item, tags and name stay null, the list is hidden, and nameView gets null
        // text and becomes GONE.
        if ((dirtyFlags & 0x13L) != 0) {



                if (BookInfo != null) {
                    // read BookInfo.tags
                    BookInfoTags = BookInfo.getTags();
                }
            // Each pass moves the list observer to the current tags list, or drops it when the
            // list is null.
            updateRegistration(0, BookInfoTags);


                if (BookInfoTags != null) {
                    // read BookInfo.tags.size()
                    BookListSize = BookInfoTags.size();
                }


                // read BookInfo.tags.size() > 0
                BookListHasData0 = (BookListSize) > (0);
            // Bits from 0x20 upward mark branch choices in the local copy only. Of these, only
            // 0x80 is read again below.
            if((dirtyFlags & 0x13L) != 0) {
                if(BookListHasData0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read BookInfo.tags.size() > 0 ? View.VISIBLE : View.GONE
                BookListVisibility2 = ((BookListHasData0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Although nested inside 0x13, this branch runs only for an item change or a full
            // refresh, not for a tags change alone.
            if((dirtyFlags & 0x12L) != 0) {

                if (BookInfo != null) {
                    // read BookInfo.name
                    BookInfoName = BookInfo.getName();
                    // read BookInfo.highlighted
                    BookInfoTitle = BookInfo.isHighlighted();
                    // read BookInfo.richText
                    RichText = BookInfo.getRichText();
                }


                if (BookInfoName != null) {
                    // read BookInfo.name.isEmpty()
                    BookInfoTitleIsEmpty = BookInfoName.isEmpty();
                }
                // 0x80 (name not the empty string, including null) lets the consult flag be read
                // below. 0x100 skips that read.
                if((dirtyFlags & 0x12L) != 0) {
                    if(BookInfoTitleIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }

        }
        // Only style 1 changes anything here, giving top padding dp_3_neg. A null style unboxes to
        // 0 and, like every other value, gives dp_0.
        if ((dirtyFlags & 0x18L) != 0) {

                // read TitleStyle == 1, null counts as 0
                isStyle1 = ViewDataBinding.safeUnbox(TitleStyle) == 1;
            if((dirtyFlags & 0x18L) != 0) {
                if(isStyle1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read isStyle1 ? @dimen/dp_3_neg : @dimen/dp_0
                textViewThickDpThree = ((isStyle1) ? (titleView.getResources().getDimension(R.dimen.dp_3_neg)) : (titleView.getResources().getDimension(R.dimen.dp_0)));
        }
        // After this block, BookInfoIsConsult holds the inverse of consultAvailable, which is what
        // nameViewGone takes below.
        if((dirtyFlags & 0x80L) != 0) {

            if (BookInfo != null) {

                    // read BookInfo.consultAvailable
                    BookInfoIsConsult = BookInfo.isConsultAvailable();
            }


                // read BookInfo.consultAvailable ? false : true
                BookInfoIsConsult = (BookInfoIsConsult) ? (false) : (true);
        }
        // nameView shows only when the name is not empty and consultAvailable is true. For
        // example, "" gives GONE, "abc" with consult false gives GONE, and "abc" with consult true
        // gives VISIBLE.
        if((dirtyFlags & 0x12L) != 0) {

                // an empty name is always hidden
                if (!BookInfoTitleIsEmpty) {
                    nameViewGone = BookInfoIsConsult;
                }
            if((dirtyFlags & 0x12L) != 0) {
                if(nameViewGone) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                BookInfoIsNoConsultVisibility3 = ((nameViewGone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if((dirtyFlags & 0x12L) != 0) {

            // The name text, its visibility and the rich title (bookmark icon shown per
            // isHighlighted) are updated together on item changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, BookInfoName);
            this.nameView.setVisibility(BookInfoIsNoConsultVisibility3);
            BindingAdapters.setRichText(this.titleView, RichText, AppCompatResources.getDrawable(this.titleView.getContext(), R.drawable.book_icon_bookmark), BookInfoTitle);
        }
        // This block also runs for bit 0x1 alone, so a change to the tags list updates only the
        // list's visibility.
        if ((dirtyFlags & 0x13L) != 0) {

                    this.recyclerView.setVisibility(BookListVisibility2);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                    androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.titleView, textViewThickDpThree);
        }
    }
    // dirty flag
    // 0x1L: bookInfo tags, 0x2L: bookInfo, 0x8L: titleStyle, 0x10L: invalidateAll
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
