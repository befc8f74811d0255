/*
 * Binds a ProductItem, an optional Integer style and a listener onto a header layout with a title,
 * a description TextView, a RecyclerView and a name row found by id. The setters for the item and
 * the style store the value, set a bit in mDirtyFlags under the object lock and request a rebind.
 * The runtime later calls executeBindings, which takes and clears those bits and updates only the
 * views whose bits are set. The item's ObservableArrayList is registered as local field 0, so
 * changes to that list come back through onFieldChange and set bit 0x1.
 */
package com.dalrotia.cp_product.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.cp_product.BR;
import com.dalrotia.cp_product.R;

import animation.view.ItemClickListener;
import app.product.BindingAdapters;
import app.product.ProductItem;

public class IncludeInfoLayoutNoConsultBindingImpl extends IncludeInfoLayoutNoConsultBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.nameLL has no binding expression, so mapBindings finds it by id and stores it in
        // slot 4; the tagged views fill slots 0 to 3.
        sViewsWithIds.put(R.id.nameLL, 4);
    }
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Shows the item's description; its visibility is computed in executeBindings.
     */
    @NonNull
    public final TextView mboundView3;

    public IncludeInfoLayoutNoConsultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a five-slot array, which the other
        // constructor unpacks into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public IncludeInfoLayoutNoConsultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single list registered in
        // executeBindings; slots 2, 1 and 4 become list, title and the name row.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[4]
            );
        // Each mapped view's binding tag is cleared, and setRootTag then links the root view to
        // this binding.
        this.list.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, replacing the all-ones starting value of mDirtyFlags with
        // the invalidate-all bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies in the 0x13, 0x12 and 0x18 masks, so one pass refreshes list
                // visibility, both texts and the title padding.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a setter or list change has not yet been applied;
            // executeBindings zeroes the field and sets branch bits only on its local copy.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave variableSet false; a value of the wrong type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (BR.info == variableId) {
            setInfo((ProductItem) variable);
        }
        else if (BR.product == variableId) {
            setListener((ItemClickListener) variable);
        }
        else if (BR.style == variableId) {
            setStyle((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable ProductItem Info) {
        this.info = Info;
        synchronized(this) {
            // Bit 0x2 falls in the 0x13 and 0x12 masks, so a new item refreshes list visibility,
            // description and title but not the padding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable Integer Style) {
        this.style = Style;
        synchronized(this) {
            // Bit 0x8 falls only in the 0x18 mask, so a style change recomputes just the title's
            // top padding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable ItemClickListener Listener) {
        this.listener = Listener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only the item's list is registered under id 0, which is why this cast holds.
                return onListChanged((ObservableArrayList<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onListChanged(ObservableArrayList<String> List, int fieldId) {
        // Only a change reported as BR._all marks the list dirty. Any other id returns false and
        // requests no rebind.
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
        // Reading and zeroing the flags in one locked step means a setter called during this pass
        // sets fresh bits and causes another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductItem info = this.info;
        Integer style = this.style;
        String description = null;
        boolean descriptionHidden = true;
        // A list-only change (0x1) enters this branch but misses the 0x12 test below, so only the
        // list's visibility is rewritten.
        long listFlags = dirtyFlags & 0x13L;
        int recyclerViewVisibility;
        boolean descriptionEmpty;
        boolean showBookmark;
        String target;
        if (listFlags != 0L) {
            ObservableArrayList<String> infoList;
            if (info != null) {
                infoList = info.getList();
            } else {
                infoList = null;
            }
            // Re-registering on each pass moves the observer from the previous item's list to the
            // current one; a null item registers null, so no list is observed.
            updateRegistration(0, infoList);
            // A null list counts as size 0: a null item and an empty list both give GONE, a list
            // of three entries gives VISIBLE.
            boolean hasItems = (infoList != null ? infoList.size() : 0) > 0;
            if (listFlags != 0L) {
                dirtyFlags |= hasItems ? 0x40L : 0x20L;
            }
            // the list is hidden while it has no entries
            recyclerViewVisibility = hasItems ? View.VISIBLE : View.GONE;
            long infoFlags = dirtyFlags & 0x12L;
            if (infoFlags != 0L) {
                if (info != null) {
                    description = info.getDescription();
                    showBookmark = info.isShowBookmark();
                    target = info.getTarget();
                } else {
                    target = null;
                    showBookmark = false;
                }
                // A null description counts as not empty, so it takes the 0x80 path and its
                // visibility depends on isShowVipAndNormalData.
                if (description != null) {
                    descriptionEmpty = description.isEmpty();
                } else {
                    descriptionEmpty = false;
                }
                if (infoFlags != 0L) {
                    if (descriptionEmpty) {
                        // These bits only record the branch taken; 0x80 is what later allows
                        // isShowVipAndNormalData to be called.
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            } else {
                description = null;
                target = null;
                descriptionEmpty = false;
                showBookmark = false;
            }
        } else {
            description = null;
            target = null;
            recyclerViewVisibility = 0;
            descriptionEmpty = false;
            showBookmark = false;
        }
        long styleFlags = dirtyFlags & 0x18L;
        float titlePaddingTop;
        if (styleFlags != 0L) {
            // safeUnbox turns a null style into 0, so only an explicit 1 selects R.dimen.dp_3_neg;
            // null, 0 or 2 select R.dimen.dp_0.
            boolean styleIsOne = ViewDataBinding.safeUnbox(style) == 1;
            if (styleFlags != 0L) {
                dirtyFlags |= styleIsOne ? 0x1000L : 0x800L;
            }
            Resources resources;
            int dimenId;
            if (styleIsOne) {
                resources = title.getResources();
                dimenId = R.dimen.dp_3_neg;
            } else {
                resources = title.getResources();
                dimenId = R.dimen.dp_0;
            }
            titlePaddingTop = resources.getDimension(dimenId);
        } else {
            titlePaddingTop = 0.0F;
        }
        // a non-empty description is hidden unless normal data is shown next to the VIP data
        boolean hideForNormalData = (dirtyFlags & 0x80L) != 0L ? !(info != null ? info.isShowVipAndNormalData() : false) : false;
        long textFlags = dirtyFlags & 0x12L;
        int descriptionVisibility;
        if (textFlags != 0L) {
            if (!descriptionEmpty) {
                // descriptionHidden starts true, so an empty description always ends GONE; "abc"
                // with isShowVipAndNormalData true gives hideForNormalData false and VISIBLE.
                descriptionHidden = hideForNormalData;
            }
            if (textFlags != 0L) {
                dirtyFlags |= descriptionHidden ? 0x400L : 0x200L;
            }
            descriptionVisibility = descriptionHidden ? View.GONE : View.VISIBLE;
        } else {
            descriptionVisibility = 0;
        }

        // Each block below writes only the views whose inputs fall in its mask.
        if ((dirtyFlags & 0x13L) != 0) {
            this.list.setVisibility(recyclerViewVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, description);
            this.mboundView3.setVisibility(descriptionVisibility);
            TextView titleView = this.title;
            // setRichText gets the target text, the bookmark drawable and showBookmark; the
            // drawable is loaded again each time this block runs.
            BindingAdapters.setRichText(titleView, target, AppCompatResources.getDrawable(titleView.getContext(), R.drawable.book_icon_bookmark), showBookmark);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Runs for style or invalidate-all changes, applying the float dimension computed
            // above.
            ViewBindingAdapter.setPaddingTop(this.title, titlePaddingTop);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
