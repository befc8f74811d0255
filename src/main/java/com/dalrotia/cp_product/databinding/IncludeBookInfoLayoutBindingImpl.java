/*
 * Drives the book-info layout from a ProductItem and an optional title style, redrawing only what
 * its dirty bits say changed. setBookInfo and setTitleStyle set bits and request a rebind, and
 * changes to the item's observable keyword list arrive through onFieldChange. executeBindings then
 * shows bookList only when the keyword list is non-empty, copies the item title into bookTitle,
 * and picks bookTitle's text size and top padding from the style value. All three views are found
 * by their tags, none by id alone.
 */
package com.dalrotia.cp_product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrotia.cp_product.BR;
import com.dalrotia.cp_product.R;

import app.product.ProductItem;

public class IncludeBookInfoLayoutBindingImpl extends IncludeBookInfoLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no id-only views, so all three slots come from tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public IncludeBookInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public IncludeBookInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bookList is slot 2 and bookTitle slot 1; the 1 reserves the single observable slot used
        // for the keyword list.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.bookList.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bookTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; every mask tested in executeBindings (0xb, 0xa,
                // 0xc) contains it.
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bookInfo == variableId) {
            setBookInfo((ProductItem) variable);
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
        this.bookInfo = BookInfo;
        synchronized(this) {
            // 0x2 lies in both 0xb and 0xa, so a new item refreshes the list visibility and the
            // title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bookInfo);
        super.requestRebind();
    }
    @Override
    public void setTitleStyle(@Nullable java.lang.Integer TitleStyle) {
        this.titleStyle = TitleStyle;
        synchronized(this) {
            // 0x4 lies only in 0xc, so a new style changes text size and padding but not the text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.titleStyle);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBookInfoKeywords((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBookInfoKeywords(androidx.databinding.ObservableArrayList<java.lang.String> BookInfoKeywords, int fieldId) {
        // List changes are reported as BR._all; bit 0x1 lies only in 0xb, so just the visibility
        // is recomputed.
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
        // Taken and cleared under the lock so that changes made during this pass schedule another
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductItem bookInfo = this.bookInfo;
        int bookInfoKeywordsSize = 0;
        float bookTitleDimenId = 0;
        boolean titleStyleInt2 = false;
        androidx.databinding.ObservableArrayList<java.lang.String> bookInfoKeywords = null;
        java.lang.String bookInfoTitle = null;
        boolean titleStyleInt1 = false;
        boolean bookInfoKeywordsSizeInt0 = false;
        java.lang.Integer titleStyle1 = titleStyle;
        int bookInfoKeywordsViewVISIBLEViewGONE = 0;
        float bookTitleViewMarginTopTitleStyleInt1DpNeg30DpG = 0;

        if ((dirtyFlags & 0xbL) != 0) {


                if (bookInfo != null) {
                    // read bookInfo.keywords
                    bookInfoKeywords = bookInfo.getKeywords();
                }
                // Follows the current item's keyword list; a null item or null list drops the old
                // registration.
                updateRegistration(0, bookInfoKeywords);


                // read bookInfo.keywords.size()
                bookInfoKeywordsSize = bookInfoKeywords != null ? bookInfoKeywords.size() : 0;


                // read bookInfo.keywords.size() > 0
                bookInfoKeywordsSizeInt0 = (bookInfoKeywordsSize) > (0);
            if((dirtyFlags & 0xbL) != 0) {
                if(bookInfoKeywordsSizeInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read bookInfo.keywords.size() > 0 ? View.VISIBLE : View.GONE
                bookInfoKeywordsViewVISIBLEViewGONE = ((bookInfoKeywordsSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // The title is read only when the item itself changed or on a full refresh, not when
            // only its keywords changed.
            if ((dirtyFlags & 0xaL) != 0) {

                if (bookInfo != null) {
                    // read bookInfo.title
                    bookInfoTitle = bookInfo.getTitle();
                }
            }
        }

        // A null titleStyle unboxes to 0 through safeUnbox, matching neither 1 nor 2, so it gets
        // title_text_size and dp_0.
        if ((dirtyFlags & 0xcL) != 0) {



                // read titleStyle == 2
                titleStyleInt2 = (androidx.databinding.ViewDataBinding.safeUnbox(titleStyle1)) == (2);
                // read titleStyle == 1
                titleStyleInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(titleStyle1)) == (1);
            if((dirtyFlags & 0xcL) != 0) {
                if(titleStyleInt2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(titleStyleInt1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read titleStyle == 2 ? @dimen/title_text_size_2 : @dimen/title_text_size
                bookTitleDimenId = ((titleStyleInt2) ? (bookTitle.getResources().getDimension(R.dimen.title_text_size_2)) : (bookTitle.getResources().getDimension(R.dimen.title_text_size)));
        }

        if ((dirtyFlags & 0xbL) != 0) {

            // Example: three keywords give size 3, hence VISIBLE; a null item or empty list gives
            // size 0, hence GONE.
            this.bookList.setVisibility(bookInfoKeywordsViewVISIBLEViewGONE);
        }
        // Style 1 gives a top padding of dp_3_neg; any other value, including null, gives dp_0.
        // Style 2 alone selects title_text_size_2.
        if ((dirtyFlags & 0xcL) != 0) {

                // read titleStyle == 1 ? @dimen/dp_3_neg : @dimen/dp_0
                bookTitleViewMarginTopTitleStyleInt1DpNeg30DpG = ((titleStyleInt1) ? (bookTitle.getResources().getDimension(R.dimen.dp_3_neg)) : (bookTitle.getResources().getDimension(R.dimen.dp_0)));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both values come from getDimension in pixels, and the adapters apply them as pixel
            // sizes.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.bookTitle, bookTitleViewMarginTopTitleStyleInt1DpNeg30DpG);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.bookTitle, bookTitleDimenId);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null item leaves bookInfoTitle null, which is passed as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookTitle, bookInfoTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bookInfo.keywords
        flag 1 (0x2L): bookInfo
        flag 2 (0x4L): titleStyle
        flag 3 (0x8L): null
        flag 4 (0x10L): titleStyle == 2
        flag 5 (0x20L): titleStyle == 2
        flag 6 (0x40L): bookInfo.keywords.size() > 0
        flag 7 (0x80L): bookInfo.keywords.size() > 0
        flag 8 (0x100L): titleStyle == 1
        flag 9 (0x200L): titleStyle == 1
    flag mapping end*/
}
