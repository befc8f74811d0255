/*
 * Concrete binding for navi_layout_main: it connects the presenter's onClick to the title and
 * content views and reports each such click to ViewOnClickAspect. setPresenter stores the
 * presenter, raises a dirty bit and requests a rebind. executeBindings then wraps the presenter in
 * a reused OnClickListenerImpl and sets that listener, or null, on both views. Each click runs the
 * presenter first and then, in a finally block, hands an AspectJ join point to the aspect. The
 * static part of that join point is built once, when OnClickListenerImpl is loaded.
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
import com.pelvavex.base.lib.ClickHandler;
import com.pelvavex.mini.aop.aspect.ViewOnClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class LayoutNavigationBindingImpl extends LayoutNavigationBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views found by id rather than by tag get fixed slots 3 to 7. For example, R.id.topNaviRV
        // lands in slot 6, which the constructor casts to the RecyclerView for
        // topNaviRecyclerView, and R.id.mNaviTopLayout lands in slot 4, which becomes
        // naviTopLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topSpaceView, 3);
        sViewsWithIds.put(R.id.mNaviTopLayout, 4);
        sViewsWithIds.put(R.id.naviTopViewLayout, 5);
        sViewsWithIds.put(R.id.topNaviRV, 6);
        sViewsWithIds.put(R.id.divView, 7);
    }

    // variables
    public OnClickListenerImpl mOnClickListener;

    public LayoutNavigationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 to 2 hold the tagged root, title and content views, and 3 to 7 hold the
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LayoutNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.Space) bindings[3]
            );
        // Clears the tags on the three views in slots 0 to 2; the views in slots 3 to 7 are left
        // untouched.
        this.mainLayout.setTag(null);
        this.titleView.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps only bit 0x2. This replaces the all-ones field initializer, which is
                // assigned after the superclass constructor has returned.
                mDirtyFlags = 0x2L;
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
        if (BR.presenter == variableId) {
            setPresenter((com.pelvavex.base.lib.ClickHandler) variable);
        }
        else {
            // Any id other than presenter is reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.pelvavex.base.lib.ClickHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 alone is enough for executeBindings to rewire both views, because its 0x3
            // mask includes that bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvavex.base.lib.ClickHandler presenter = mPresenter;
        com.dalrotia.cp_navigation.databinding.LayoutNavigationBindingImpl.OnClickListenerImpl presenterOnClickAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = null;

        // The mask 0x3 matches the presenter bit 0x1 and the full-rebind bit 0x2. For example,
        // after setPresenter alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so both listeners
        // are rewritten. If the presenter is null, the local listener stays null and the calls
        // below remove any earlier listener.
        if ((dirtyFlags & 0x3L) != 0) {
                if (presenter != null) {
                    // read presenter::onClick
                    if (mOnClickListener == null) { mOnClickListener = new OnClickListenerImpl(); }
                    // A single OnClickListenerImpl is created on first use and reused afterwards,
                    // so a new presenter only swaps the value it holds.
                    presenterOnClickAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = mOnClickListener.setValue(presenter);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleView.setOnClickListener(presenterOnClickAndroidViewViewOnClickListenerAndroidViewViewOnClickListener);
            this.contentLayout.setOnClickListener(presenterOnClickAndroidViewViewOnClickListenerAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public static JoinPoint.StaticPart onClickStaticPart;
        public ClickHandler value;

        static {
            // Runs at class load, so onClickStaticPart is set before any onClick builds a join
            // point from it.
            initJoinPoints();
        }

        @Override
        public void onClick(android.view.View arg0) {
            // The join point is built before the presenter runs. It carries this listener as both
            // the this object and the target, with the clicked view as its argument.
            final JoinPoint makeJP = Factory.makeJP(onClickStaticPart, this, this, arg0);
            // The finally block reports the click to the aspect even when the presenter throws;
            // the exception then continues to propagate.
            try {
                value.onClick(arg0);
            } finally {
                ViewOnClickAspect.aspectOf().onViewClickAOP(makeJP);
            }
        }

        // Builds the static join point handed to the click aspect
        public static void initJoinPoints() {
            Factory factory = new Factory("LayoutNavigationBindingImpl.java", OnClickListenerImpl.class);
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dalrotia.cp_navigation.databinding.LayoutNavigationBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 134);
        }

        public OnClickListenerImpl setValue(ClickHandler value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener to clear it. The field is still overwritten with null either way.
            return value == null ? null : this;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
