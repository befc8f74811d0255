/*
 * Binds a course-material list item. It shows an entity's name and a count line built from the
 * entity's data count, and it forwards clicks on the item layout to a presenter. Setters store the
 * entity or presenter, set a dirty bit and request a rebind. executeBindings later reads and
 * clears the bits under a lock and updates only the views whose bits were set. The click listener
 * is created once in the constructor and attached on the first full rebind, and it reads the
 * presenter and entity when the click happens, not when binding runs.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCourseMaterielBindingImpl extends ItemCourseMaterielBinding implements callback.ClickHandler.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Index 3 of the bindings array holds the tagTv view, which has an id but no bound
        // expression, so mapBindings finds it through this id map.
        sViewsWithIds.put(com.pelvavex.mini.R.id.tagTv, 3);
    }

    // views
    @NonNull
    public final android.widget.TextView countTv;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * Bit 0x1 marks an entity change, 0x2 a presenter change and 0x4 a full rebind. The field
     * starts at -1 so every bit reads as pending until invalidateAll narrows it to 0x4, and 0x4
     * still satisfies every mask tested in executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ItemCourseMaterielBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of slots mapBindings fills; indices 0 to 3 line up with the casts in
        // the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemCourseMaterielBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.materialLayout.setTag("btn_study_detail");
        this.countTv = (android.widget.TextView) bindings[2];
        this.countTv.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new callback.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but both masks in executeBindings (0x5 and 0x4) include it, so
                // the text views and the listener are all rebound.
                mDirtyFlags = 0x4L;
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
        if (9 == variableId) {
            setEntity((com.pelvavex.mini.model.data.MaterielCourseEntity) variable);
        }
        else if (15 == variableId) {
            setPresenter((presenter.ItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.pelvavex.mini.model.data.MaterielCourseEntity Item) {
        this.mEntity = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable presenter.ItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No branch of executeBindings tests 0x2, so a new presenter redraws nothing; clicks
            // still reach it because _internalCallbackOnClick reads mPresenter when it runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding leaves its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityName = null;
        int entityDataCount = 0;
        com.pelvavex.mini.model.data.MaterielCourseEntity entity = this.mEntity;
        java.lang.String stringBuilderJavaLangStringJavaLangInt = null;
        java.lang.String stringBuilder = null;

        // 0x5 matches an entity change or a full rebind. For example, a dataCount of 12 produces
        // the fixed prefix, then 12, then the fixed suffix. With a null entity the count stays 0
        // and the name stays null, so the title clears while the count line still shows 0.
        if ((dirtyFlags & 0x5L) != 0) {



                if (entity != null) {
                    // read entity.dataCount
                    entityDataCount = entity.getDataCount();
                    // read entity.name
                    entityName = entity.getName();
                }


                // read (new StringBuilder()).append("共").append(entity.dataCount)
                stringBuilderJavaLangStringJavaLangInt = (new StringBuilder()).append("共").append(entityDataCount).toString();


                // read ((new StringBuilder()).append("共").append(entity.dataCount)) + ("套资料")
                stringBuilder = (stringBuilderJavaLangStringJavaLangInt) + ("套资料");
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.materialLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countTv, stringBuilder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, entityName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        presenter.ItemPresenter presenter = this.mPresenter;
        com.pelvavex.mini.model.data.MaterielCourseEntity entity = this.mEntity;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        // Without a presenter the click is dropped; the entity is passed through even when it is
        // null.
        if (presenterJavaLangObjectNull) {


            presenter.onItemClick(callbackArg_0, entity);
        }
    }
}
