/*
 * Binds a FilterConfig and a ClickHandler to the filter view: the title text, the icon drawable
 * chosen by the expanded flag, and one shared click listener on five views. Setters and observable
 * callbacks only raise bits in mDirtyFlags and request a rebind. executeBindings snapshots and
 * clears those bits under the lock, then recomputes only the outputs whose mask matches. The
 * config's title and expanded observables are watched through local field slots 0 and 1, and
 * updateRegistration re-points these slots whenever the config changes. Each click runs the
 * presenter and then reports to ViewOnClickAspect.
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
import com.pelvavex.mini.aop.aspect.ViewOnClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FilterLayoutFilterviewBindingImpl extends FilterLayoutFilterviewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have ids only take slots 8 to 12; slots 0 to 7 are the tagged views bound in
        // this class.
        sViewsWithIds.put(R.id.topSpaceView, 8);
        sViewsWithIds.put(R.id.filterTopViewLayout, 9);
        sViewsWithIds.put(R.id.examLayout, 10);
        sViewsWithIds.put(R.id.magic_indicator, 11);
        sViewsWithIds.put(R.id.bottomLineView, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public OnClickListenerImpl mViewPresenter;

    public FilterLayoutFilterviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the root into 13 slots, one per view this binding keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FilterLayoutFilterviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the observable slots for config.title (slot 0) and
        // config.expanded (slot 1).
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (com.ui.libui.pageindicator.MagicIndicator) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Space) bindings[8]
            );
        this.arrowIcon.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.closeIcon.setTag(null);
        this.rootConstraintLayout.setTag(null);
        this.subTitleView.setTag(null);
        this.titleView.setTag(null);
        this.filterContainer.setTag(null);
        setRootTag(root);
        // Sets only the invalidate bit 0x10, which is part of every output mask below (0x14, 0x19,
        // 0x1a), so the first pass writes everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // An unrecognised id changes nothing and makes the method return false.
        if (BR.presenter == variableId) {
            setPresenter((com.pelvavex.base.lib.ClickHandler) variable);
        }
        else if (BR.config == variableId) {
            // The config is accepted under the config id.
            setConfig((filterconfig.FilterConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.pelvavex.base.lib.ClickHandler Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x4 triggers only the listener outputs (mask 0x14) on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable filterconfig.FilterConfig Config) {
        this.config = Config;
        synchronized(this) {
            // Bit 0x8 falls in masks 0x19 and 0x1a, so both observables are read again and
            // re-registered, while the listeners are left alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match those passed to updateRegistration in executeBindings; any other slot
        // returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onConfigTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onConfigExpandedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onConfigTitleChanged(androidx.databinding.ObservableField<java.lang.String> Config, int fieldId) {
        // Only whole-object notifications mark the title dirty; BR._all is the id that
        // ObservableField.set sends. Returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Applies the same rule to the expanded flag, marking bit 0x2.
     */
    public final boolean onConfigExpandedChanged(androidx.databinding.ObservableBoolean Config, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are read and zeroed under the lock, a setter that runs during this
        // pass marks a fresh bit, and the next rebind picks that bit up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable configExpandedArrowIconIconShrinkIconOpenViewGetDrawableIconIconNaviShrinkIconNaviOpen = null;
        boolean configExpanded = false;
        androidx.databinding.ObservableBoolean config1 = null;
        androidx.databinding.ObservableField<java.lang.String> config = null;
        java.lang.String configTitle = null;
        com.pelvavex.base.lib.ClickHandler presenter = this.presenter;
        android.view.View.OnClickListener presenterWrappedPresenterNull = null;
        filterconfig.FilterConfig config2 = this.config;

        // Mask 0x14 matches a presenter change or full invalidation. A null presenter leaves the
        // listener null, and setOnClickListener(null) below then removes the click listeners from
        // the views.
        if ((dirtyFlags & 0x14L) != 0) {

                if (presenter != null) {
                    // reuse one click listener that wraps the presenter
                    presenterWrappedPresenterNull = (((mViewPresenter == null) ? (mViewPresenter = new OnClickListenerImpl()) : mViewPresenter).setValue(presenter));
                }
        }
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (config2 != null) {
                        // read config.title
                        config = config2.getTitle();
                    }
                    // Swaps the object watched in slot 0 for the current title observable, or
                    // stops watching when the config or its title is null.
                    updateRegistration(0, config);


                    if (config != null) {
                        // read config.title.get()
                        configTitle = config.get();
                    }
            }
            // Mask 0x1a matches an expanded change, a replaced config or invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (config2 != null) {
                        // read config.expanded
                        config1 = config2.getExpanded();
                    }
                    // Does the same re-registration for slot 1 and the expanded observable.
                    updateRegistration(1, config1);


                    // A null config or expanded field reads as false, which selects ic_navi_open.
                    if (config1 != null) {
                        // read config.expanded.get()
                        configExpanded = config1.get();
                    }


                    if((dirtyFlags & 0x1aL) != 0) {
                        if(configExpanded) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // read config.expanded ? @drawable/ic_navi_shrink : @drawable/ic_navi_open
                    configExpandedArrowIconIconShrinkIconOpenViewGetDrawableIconIconNaviShrinkIconNaviOpen = ViewDataBinding.getDrawableFromResource(icon, configExpanded ? R.drawable.ic_navi_shrink : R.drawable.ic_navi_open);
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.arrowIcon.setOnClickListener(presenterWrappedPresenterNull);
            this.closeIcon.setOnClickListener(presenterWrappedPresenterNull);
            this.rootConstraintLayout.setOnClickListener(presenterWrappedPresenterNull);
            this.subTitleView.setOnClickListener(presenterWrappedPresenterNull);
            this.filterContainer.setOnClickListener(presenterWrappedPresenterNull);
        }
        // Example: config.getExpanded().set(true) reaches onConfigExpandedChanged and sets 0x2.
        // This pass then matches only mask 0x1a, so icon gets ic_navi_shrink while the title and
        // listeners stay as they were.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, configExpandedArrowIconIconShrinkIconOpenViewGetDrawableIconIconNaviShrinkIconNaviOpen);
        }
        // Mask 0x19 matches a title change, a replaced config or invalidation.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, configTitle);
        }
    }

public static class OnClickListenerImpl  implements android.view.View.OnClickListener{

        /**
         * Built once per class load by preClinit and shared by every join point this listener
         * creates.
         */
        public static JoinPoint.StaticPart onClickStaticPart;

        public com.pelvavex.base.lib.ClickHandler value;

        static {
            preClinit();
        }

        /**
         * Returns null for a null handler, so the expression in executeBindings yields no listener
         * rather than one with no target.
         */
        public OnClickListenerImpl setValue(com.pelvavex.base.lib.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * value is never null here, because executeBindings installs this listener only after
         * setValue with a non-null presenter.
         */
        @Override
        public void onClick(android.view.View arg0) {
            // the click aspect is told about every click, even if the presenter throws
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, arg0);
            try {
                this.value.onClick(arg0);
            } finally {
                ViewOnClickAspect.aspectOf().onViewClickAOP(joinPoint);
            }
        }

        public static void preClinit() {
            Factory factory = new Factory("FilterLayoutFilterviewBindingImpl.java", OnClickListenerImpl.class);
            // Describes onClick as a method-execution join point of this nested class, taking one
            // View and returning void.
            onClickStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick",
                    "com.dalrotia.cp_navigation.databinding.FilterLayoutFilterviewBindingImpl$OnClickListenerImpl",
                    "android.view.View", "arg0", "", "void"), 242);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): config.title
        flag 1 (0x2L): config.expanded
        flag 2 (0x4L): Presenter
        flag 3 (0x8L): config
        flag 4 (0x10L): null
        flag 5 (0x20L): config.expanded ? @drawable/ic_navi_shrink : @drawable/ic_navi_open
        flag 6 (0x40L): config.expanded ? @drawable/ic_navi_shrink : @drawable/ic_navi_open
    flag mapping end*/
}
