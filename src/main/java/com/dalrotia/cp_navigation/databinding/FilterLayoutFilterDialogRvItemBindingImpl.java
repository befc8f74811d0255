/*
 * Binds a FilterItemBean to the dialog item's views: title and subtitle text, plus the visibility
 * of an inner layout. Setting the item raises a dirty bit and requests a rebind. executeBindings
 * later snapshots and clears the bits under the lock, reads the item once and writes the views.
 * The presenter and view variables are only stored and never reach the views in this class.
 */
package com.dalrotia.cp_navigation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrotia.cp_product.BR;

import com.dalrotia.cp_navigation.R;

public class FilterLayoutFilterDialogRvItemBindingImpl extends FilterLayoutFilterDialogRvItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions occupy slots 4 to 7; slots 0 to 3 are the
        // tagged views bound below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.labelRV, 4);
        sViewsWithIds.put(R.id.childerRV, 5);
        sViewsWithIds.put(R.id.spaceView, 6);
        sViewsWithIds.put(R.id.divView, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public FilterLayoutFilterDialogRvItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the root into an array of 8 slots, one per view this binding keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FilterLayoutFilterDialogRvItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.Space) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the layout-processor tags on the bound views leaves only the root's binding
        // tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.subTitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit 0x8 so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // An unrecognised id leaves the binding untouched and makes the method return false.
        if (BR.presenter == variableId) {
            setPresenter((com.pelvavex.base.lib.ClickHandler) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.data == variableId) {
            setItem((com.dalrotia.cp_navigation.filter.bean.FilterItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dalrotia.cp_navigation.filter.bean.FilterItemBean Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies under BR.data, the same id that setVariable accepts for the item.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    /**
     * Unlike setItem, this sets no dirty bit and requests no rebind.
     */
    @Override
    public void setPresenter(@Nullable com.pelvavex.base.lib.ClickHandler Presenter) {
        this.presenter = Presenter;
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        this.view = View;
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
        java.lang.String itemSubTitleName = null;
        com.dalrotia.cp_navigation.filter.bean.FilterItemBean item = this.item;
        int textviewIsVisibleViewGONEViewVISIBLE = 0;
        boolean javaLangStringEmpty = false;
        java.lang.String itemTitleName = null;

        // Mask 0xc covers the item bit 0x4 and the invalidate bit 0x8; either one recomputes all
        // three outputs together.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null item leaves both names null and the empty test false, so the inner layout
                // stays VISIBLE and both TextViews get null text.
                if (item != null) {
                    // read item.subTitleName
                    itemSubTitleName = item.getSubTitleName();
                    // read item.titleName
                    itemTitleName = item.getTitleName();
                }


                // read (itemTitleName).isEmpty()
                javaLangStringEmpty = (itemTitleName) != null ? itemTitleName.isEmpty() : false;
            // Example: a titleName of "" gives isEmpty true, bit 0x20 and View.GONE; a titleName
            // of "Size" gives bit 0x10 and View.VISIBLE.
            if((dirtyFlags & 0xcL) != 0) {
                if(javaLangStringEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (itemTitleName).isEmpty() ? View.GONE : View.VISIBLE
                textviewIsVisibleViewGONEViewVISIBLE = ((javaLangStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Visibility depends on the title alone; an empty title hides mboundView1 whatever the
            // subtitle holds.
            this.mboundView1.setVisibility(textviewIsVisibleViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleView, itemSubTitleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitleName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): item
        flag 3 (0x8L): null
        flag 4 (0x10L): item.titleName.isEmpty() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): item.titleName.isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
