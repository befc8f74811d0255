/*
 * Binds a ProductItem, a title-style Integer and an ItemClickListener onto an info layout made of
 * a header row, a tag list, a title text and a date text. Each setter stores its value, sets one
 * bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under
 * the lock, recomputes only the view values whose bits are set, and pushes them to the views. The
 * item's tags list is observed through slot 0, so list changes come back through onFieldChange as
 * bit 0x1. Header clicks go through mCallback7 to _internalCallbackOnClick.
 */
package com.dalrotia.cp_product.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.dalrotia.cp_product.BR;
import com.dalrotia.cp_product.R;

import callback.ClickHandler;

import animation.view.ItemClickListener;

import app.product.BindingAdapters;
import app.product.ProductItem;

public class IncludeInfoLayoutBindingImpl extends IncludeInfoLayoutBinding implements ClickHandler.Listener {

    /**
     * There are no included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only nameLL is looked up by id. It lands in slot 5, which the constructor passes to the
        // base class as its fourth view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nameLL, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleText3;
    /**
     * Built once in the constructor with this binding as its listener and id 1. It is attached to
     * headerLayout on a full refresh, and _internalCallbackOnClick ignores the id because this is
     * the only callback.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback7;

    /**
     * The bindings array is sized 6, one slot per bound view at indices 0 to 5.
     */
    public IncludeInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public IncludeInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: slot 0, used for the item's tags list.
        // Array indices choose the views: 2 is the header, 3 the list, 1 the title and 5 nameLL.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Each view's tag is reset to null once the view is held in a field.
        this.headerLayout.setTag(null);
        this.bookList.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText3 = (android.widget.TextView) bindings[4];
        this.titleText3.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new ClickHandler(this, 1);
        // invalidateAll replaces the all-ones start value of mDirtyFlags with 0x10 and schedules
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone forces a full pass because every mask tested in executeBindings
                // (0x13, 0x12, 0x18, 0x10) includes it. It is also the only bit that attaches the
                // click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id returns false, so the caller can see that this layout does not
        // use that variable.
        boolean variableSet = true;
        if (BR.bookInfo == variableId) {
            setBookInfo((ProductItem) variable);
        }
        else if (BR.infoHandler == variableId) {
            setInfoHandler((ItemClickListener) variable);
        }
        else if (BR.titleStyle == variableId) {
            setTitleStyle((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBookInfo(@Nullable ProductItem BookInfo) {
        // The field is stored before bit 0x2 is set, so the pass triggered by that bit reads the
        // new item.
        this.mBookInfo = BookInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding's bookInfo property are told before the rebind is scheduled.
        notifyPropertyChanged(BR.bookInfo);
        super.requestRebind();
    }
    @Override
    public void setInfoHandler(@Nullable ItemClickListener infoHandler) {
        this.mInfoHandler = infoHandler;
        synchronized(this) {
            // Bit 0x4 is in none of the masks tested in executeBindings. The handler is read only
            // when a click arrives, so a new handler takes effect without any view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.infoHandler);
        super.requestRebind();
    }
    @Override
    public void setTitleStyle(@Nullable Integer TitleStyle) {
        this.mTitleStyle = TitleStyle;
        synchronized(this) {
            // Bit 0x8 reaches the 0x18 mask, which recomputes the date text's line limit and the
            // title's top padding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.titleStyle);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field: the item's tags list, registered in executeBindings.
        // Any other slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onListChanged((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onListChanged(androidx.databinding.ObservableArrayList<java.lang.String> BookInfoTags, int fieldId) {
        // Only fieldId BR._all sets bit 0x1 and returns true. Any other id leaves the flags
        // untouched and returns false.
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
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int BookListSize = 0;
        boolean BookListHasData3 = false;
        java.lang.Integer TitleStyle = mTitleStyle;
        ProductItem BookInfo = mBookInfo;
        androidx.databinding.ObservableArrayList<java.lang.String> BookInfoTags = null;
        boolean isBookNameType = false;
        boolean BookIsConsult = false;
        java.lang.String BookDateText = null;
        boolean dateTextIsHide = false;
        boolean dateTextGone = false;
        boolean BookGroupHasTitle = false;
        java.lang.String BookSubtitle3 = null;
        int dateTextVisibility = 0;
        int titleText3Visibility = 0;
        int BookGroupVisibility4 = 0;
        boolean hasSubtitle = false;
        boolean isLeafType = false;
        java.lang.String IconHtmlText2TypeTitle = null;
        float textViewThickDpThreed = 0;
        int IconOrTitleSingleMax6 = 0;
        boolean BookGroupHasData1 = false;
        float BookGroupTitle = 0;
        boolean isTitleType = false;
        int styleValue = 0;

        // Mask 0x13 (tags, item or full refresh) covers the tag list, and the nested 0x12 block
        // (item or full refresh) covers the item's own fields. With a null item every read is
        // skipped and the defaults apply: strings stay null and booleans false.
        if ((dirtyFlags & 0x13L) != 0) {

            if ((dirtyFlags & 0x12L) != 0) {

                if (BookInfo != null) {
                    // read BookInfo.headerVisible
                    BookGroupHasData1 = BookInfo.isHeaderVisible();
                    // read BookInfo.highlighted
                    isBookNameType = BookInfo.isHighlighted();
                    // read BookInfo.dateText
                    BookDateText = BookInfo.getDateText();
                    // read BookInfo.subtitle
                    BookSubtitle3 = BookInfo.getSubtitle();
                    // read BookInfo.richText
                    IconHtmlText2TypeTitle = BookInfo.getRichText();
                }
                // Bits from 0x20 upward record branch choices in the local copy only. Of these,
                // only 0x200 is read again below.
                if((dirtyFlags & 0x12L) != 0) {
                    if(BookGroupHasData1) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read BookInfo.headerVisible ? @dimen/dp_5 : @dimen/margin_size
                    BookGroupTitle = ((BookGroupHasData1) ? (titleText.getResources().getDimension(R.dimen.dp_5)) : (titleText.getResources().getDimension(R.dimen.margin_size)));
                    // read BookInfo.headerVisible ? View.VISIBLE : View.GONE
                    dateTextVisibility = ((BookGroupHasData1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // A null date counts as not empty, so it still goes on to the consult check below.
                if (BookDateText != null) {
                    // read BookInfo.dateText.isEmpty()
                    dateTextIsHide = BookDateText.isEmpty();
                }
                if((dirtyFlags & 0x12L) != 0) {
                    // 0x200 (date not the empty string) is what later lets consultAvailable be
                    // read. With 0x400 the consult flag is never read.
                    if(dateTextIsHide) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // An empty subtitle gives hasSubtitle false, while a null or non-empty subtitle
                // gives true. For example, "" gives false and "abc" gives true.
                if (BookSubtitle3 != null) {
                    // read BookInfo.subtitle.isEmpty()
                    BookGroupHasTitle = BookSubtitle3.isEmpty();
                }
                if((dirtyFlags & 0x12L) != 0) {
                    if(BookGroupHasTitle) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read BookInfo.subtitle.isEmpty() ? false : true
                    hasSubtitle = (BookGroupHasTitle) ? (false) : (true);
            }

                if (BookInfo != null) {
                    // read BookInfo.tags
                    BookInfoTags = BookInfo.getTags();
                }
            // Registering slot 0 on each 0x13 pass moves the list observer to the current item's
            // tags, or drops it when the tags are null.
            updateRegistration(0, BookInfoTags);


                // Null tags give size 0, so bookList is GONE; three tags give size 3 and VISIBLE.
                if (BookInfoTags != null) {
                    // read BookInfo.tags.size()
                    BookListSize = BookInfoTags.size();
                }


                // read BookInfo.tags.size() > 0
                BookListHasData3 = (BookListSize) > (0);
            if((dirtyFlags & 0x13L) != 0) {
                if(BookListHasData3) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read BookInfo.tags.size() > 0 ? View.VISIBLE : View.GONE
                BookGroupVisibility4 = ((BookListHasData3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // read TitleStyle, null counts as 0
                styleValue = ViewDataBinding.safeUnbox(TitleStyle);
                isTitleType = styleValue == 1;
                isLeafType = styleValue == 3;
            if((dirtyFlags & 0x18L) != 0) {
                if(isTitleType) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(isLeafType) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read TitleStyle == 3 ? 1 : 2
                IconOrTitleSingleMax6 = ((isLeafType) ? (1) : (2));


                // read TitleStyle == 1 ? @dimen/dp_3_neg : @dimen/dp_0
                textViewThickDpThreed = ((isTitleType) ? (titleText.getResources().getDimension(R.dimen.dp_3_neg)) : (titleText.getResources().getDimension(R.dimen.dp_0)));
        }
        // This block runs only when the current pass saw a date that is not the empty string,
        // including null.
        if((dirtyFlags & 0x200L) != 0) {

            if (BookInfo != null) {
                // read BookInfo.consultAvailable
                BookIsConsult = BookInfo.isConsultAvailable();
            }

                // read BookInfo.consultAvailable ? false : true
                dateTextGone = (BookIsConsult) ? (false) : (true);
        }
        // titleText3 shows only when the date is not the empty string and consultAvailable is
        // true. For example, "" gives GONE, "abc" with consult false gives GONE, and "abc" with
        // consult true gives VISIBLE.
        if((dirtyFlags & 0x12L) != 0) {

                // an empty date text is always hidden
                if (dateTextIsHide) {
                    dateTextGone = true;
                }
            if((dirtyFlags & 0x12L) != 0) {
                if(dateTextGone) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                titleText3Visibility = ((dateTextGone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Everything here comes from the item. Header visibility and the title's right padding
        // both follow headerVisible (dp_5 when true, margin_size when false). The title's bookmark
        // icon reflects isHighlighted, and the date text gets ic_product_date plus the hasSubtitle
        // flag.
        if((dirtyFlags & 0x12L) != 0) {

            this.headerLayout.setVisibility(dateTextVisibility);
            this.titleText3.setVisibility(titleText3Visibility);
            BindingAdapters.setIconText(this.titleText3, BookDateText, AppCompatResources.getDrawable(this.titleText3.getContext(), R.drawable.ic_product_date), true, hasSubtitle);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.titleText, BookGroupTitle);
            BindingAdapters.setRichText(this.titleText, IconHtmlText2TypeTitle, AppCompatResources.getDrawable(this.titleText.getContext(), R.drawable.book_icon_bookmark), isBookNameType);
        }
        // This block also runs for bit 0x1 alone, so a change to the tags list updates only the
        // list's visibility.
        if ((dirtyFlags & 0x13L) != 0) {

                    this.bookList.setVisibility(BookGroupVisibility4);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                    this.titleText3.setMaxLines(IconOrTitleSingleMax6);
                    androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.titleText, textViewThickDpThreed);
        }
        // Only a full refresh attaches the listener. It stays attached through later item changes,
        // since the callback reads fields at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.headerLayout.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both fields are read at click time, so a handler or item set after the last rebind is
        // still the one used.
        ItemClickListener infoHandler = mInfoHandler;
        ProductItem bookInfo = mBookInfo;
        // infoHandler != null
        boolean infoHandlerJavaLangObjectNull = false;



        // With no handler the click is dropped. The item passed on may be null.
        infoHandlerJavaLangObjectNull = (infoHandler) != (null);
        if (infoHandlerJavaLangObjectNull) {


            infoHandler.onItemClick(callbackArg_0, bookInfo);
        }
    }
    // dirty flag
    // 0x1L: bookInfo tags, 0x2L: bookInfo, 0x4L: infoHandler, 0x8L: titleStyle, 0x10L: invalidateAll
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
