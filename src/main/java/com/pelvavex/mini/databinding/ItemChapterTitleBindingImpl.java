/*
 * Binds a ChapterTitleViewModel and an ItemPresenter to the item_chapter_title views using bits in
 * mDirtyFlags: 0x1 for a change inside item.videoList, 0x2 for a new item, 0x4 for a new presenter
 * and 0x8 for a full invalidate. Setters and the list callback only set bits and request a rebind.
 * executeBindings then writes the title into mboundView1 and shows or hides refreshLayout and
 * trackText depending on whether the list has entries. Clicks on trackText pass the current
 * presenter and item to onItemClick.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvavex.mini.R;

import presenter.ItemPresenter;

public class ItemChapterTitleBindingImpl extends ItemChapterTitleBinding implements callback.ClickHandler.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @NonNull
    public final android.widget.TextView mboundView1;

    static {
        // cateItemRV has no expression of its own, so its slot, 4, comes from this table; the list
        // content is not bound in this class.
        sViewsWithIds.put(R.id.cateItemRV, 4);
    }

    public ItemChapterTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: four bound views plus cateItemRV.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemChapterTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for item.videoList.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.pelvavex.mini.view.widget.smartRefreshHorizontal.SmartRefreshHorizontal) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Bound view known only by slot 1; it receives the item title.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.refreshLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.trackText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new callback.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone reaches every block, since both content masks (0xa and 0xb) include it
                // and the click listener block tests 0x8 directly.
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
        // 9 is the item id and 15 the presenter id, the same numbers the setters notify; other ids
        // return false.
        if (9 == variableId) {
            setItem((com.pelvavex.mini.view.column.viewmodel.ChapterTitleViewModel) variable);
        }
        else if (15 == variableId) {
            setPresenter((ItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.pelvavex.mini.view.column.viewmodel.ChapterTitleViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 is in both 0xa and 0xb, so a new item rewrites the title and recomputes
            // visibility from its list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x4 is in no mask below, so no view changes; the presenter is read only when
            // trackText is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the registration made on item.videoList in executeBindings.
                return onVideoListChange((androidx.databinding.ObservableArrayList<com.pelvavex.mini.view.column.viewmodel.ChapterItemViewModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onVideoListChange(androidx.databinding.ObservableArrayList<com.pelvavex.mini.view.column.viewmodel.ChapterItemViewModel> ItemVideoList, int fieldId) {
        // Any list change reported with fieldId 0 sets 0x1 and returns true to request a rebind.
        if (fieldId == 0) {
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
        synchronized(this) {
            // Take and clear the bits under the lock, so changes made during the pass land in the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        int itemVideoListSize0 = 0;
        com.pelvavex.mini.view.column.viewmodel.ChapterTitleViewModel item = mItem;
        int itemVideoListSizeInt0 = 0;
        androidx.databinding.ObservableArrayList<com.pelvavex.mini.view.column.viewmodel.ChapterItemViewModel> itemVideoList = null;
        boolean itemVideoListSizeInt0Boolean = false;
        int itemVideoListSizeInt0BooleanTrueVisibleGone = 0;

        if ((dirtyFlags & 0xbL) != 0) {


            // The title is not observable, so only a new item or a full invalidate rereads it.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (item != null) {
                        // read item.title
                        itemTitle = item.getTitle();
                    }
            }
            if ((dirtyFlags & 0xbL) != 0) {

                    if (item != null) {
                        // read item.videoList
                        itemVideoList = item.getVideoList();
                    }
                    // Runs with null when item is null, so the previous item's list stops driving
                    // onVideoListChange.
                    updateRegistration(0, itemVideoList);


                    if (itemVideoList != null) {
                        // read item.videoList.size
                        itemVideoListSize0 = itemVideoList.size();
                    }

                    // read item.videoList.size > 0
                    itemVideoListSizeInt0 = androidx.databinding.ViewDataBinding.safeUnbox(itemVideoListSize0);
                    // read item.videoList.size > 0
                    itemVideoListSizeInt0Boolean = (itemVideoListSizeInt0) > (0);
                // Marks the chosen branch in the local copy only.
                if((dirtyFlags & 0xbL) != 0) {
                    if(itemVideoListSizeInt0Boolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read item.videoList.size > 0 ? View.VISIBLE : View.GONE
                    itemVideoListSizeInt0BooleanTrueVisibleGone = ((itemVideoListSizeInt0Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // A null item sets a null title on mboundView1.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Both views share one value. Example: adding the first entry to the list sets 0x1,
            // size becomes 1, 1 > 0 gives VISIBLE; clearing it gives GONE, as does a null item or
            // list.
            this.refreshLayout.setVisibility(itemVideoListSizeInt0BooleanTrueVisibleGone);
            this.trackText.setVisibility(itemVideoListSizeInt0BooleanTrueVisibleGone);
        }
        // The listener object never changes, so it is installed on a full pass only.
        if ((dirtyFlags & 0x8L) != 0) {

            this.trackText.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ItemPresenter presenter = mPresenter;
        com.pelvavex.mini.view.column.viewmodel.ChapterTitleViewModel item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Presenter and item are read once into locals, so a concurrent setter cannot change them
        // between this check and the call; without a presenter the click is dropped.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
