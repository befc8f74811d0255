/*
 * Binds the more-school layout to a MoreSchoolVM and a ClickHandler with a three-bit dirty mask:
 * each setter sets its bit and requests a rebind, and executeBindings takes and clears the mask,
 * writes the view model's text into the title and installs one shared click listener on two
 * layouts. Nothing is observed, so the title follows the view model only when it is set again or
 * everything is invalidated. Clicks pass through OnClickListenerImpl, which calls the handler and
 * then reports the click to an AspectJ aspect.
 */
package com.dalrotia.commoncomponent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrotia.commoncomponent.R;
import com.dalrotia.commoncomponent.viewmodel.MoreSchoolVM;
import com.pelvavex.base.lib.ClickHandler;
import com.pelvavex.mini.aop.aspect.ViewOnClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AppearanceActivityMoreSchoolBindingImpl extends AppearanceActivityMoreSchoolBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the three ids map to slots 4 to 6, while slots 0 to 3 are views
        // without an id entry here, whose tags the constructor clears.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arrowIV, 4);
        sViewsWithIds.put(R.id.lineView, 5);
        sViewsWithIds.put(R.id.moreSchoolRV, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // variables
    @Nullable
    public com.dalrotia.commoncomponent.databinding.AppearanceActivityMoreSchoolBindingImpl.OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public AppearanceActivityMoreSchoolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AppearanceActivityMoreSchoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable is registered, so onFieldChange never reports a
        // change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout.setTag(null);
        this.titleText.setTag(null);
        this.moreSchoolLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone suffices because both masks in executeBindings, 0x5 and 0x6, include
                // it.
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
        if (com.dalrotia.commoncomponent.BR.viewModel == variableId) {
            setViewModel((MoreSchoolVM) variable);
        }
        else if (com.dalrotia.commoncomponent.BR.clickHandler == variableId) {
            setClickHandler((ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MoreSchoolVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 falls only in the 0x5 mask, so just the title text is refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dalrotia.commoncomponent.BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x2 falls only in the 0x6 mask, so just the click listeners are refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dalrotia.commoncomponent.BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMoreSchoolText = null;
        com.dalrotia.commoncomponent.databinding.AppearanceActivityMoreSchoolBindingImpl.OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener = null;
        com.dalrotia.commoncomponent.viewmodel.MoreSchoolVM viewModel = mViewModel;
        com.pelvavex.base.lib.ClickHandler clickHandler = mClickHandler;

        // 0x5 is viewModel (0x1) plus invalidateAll (0x4); after setViewModel the mask is 0x1, and
        // 0x1 & 0x5 = 0x1, so the text is read again.
        if ((dirtyFlags & 0x5L) != 0) {
                // getMoreSchoolText is read once per pass and not observed, so later changes
                // inside the view model do not reach the title on their own.
                if (viewModel != null) {
                    // read viewModel.moreSchoolText()
                    viewModelMoreSchoolText = viewModel.getMoreSchoolText();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // One listener instance is created on first use and reused, with the handler
                // swapped in by setValue; when the handler is null the local stays null, so both
                // layouts lose their listener.
                if (clickHandler != null) {
                    // read clickHandler::onClick
                    mViewModelOnClickAndroidViewViewOnClickListener = (((this.mViewModelOnClickAndroidViewViewOnClickListener == null) ? (this.mViewModelOnClickAndroidViewViewOnClickListener = new com.dalrotia.commoncomponent.databinding.AppearanceActivityMoreSchoolBindingImpl.OnClickListenerImpl()) : this.mViewModelOnClickAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both layouts share the listener, so a click on either reaches the same handler.
            this.containerLayout.setOnClickListener(mViewModelOnClickAndroidViewViewOnClickListener);
            this.moreSchoolLayout.setOnClickListener(mViewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null view model writes null into the title text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelMoreSchoolText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.pelvavex.base.lib.ClickHandler value;

        static {
            // Runs when the class is first initialized, so onClickStaticPart is set before any
            // onClick builds a join point from it.
            initJoinPoints();
        }

        public OnClickListenerImpl setValue(com.pelvavex.base.lib.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets executeBindings pass null to
            // setOnClickListener instead of a listener with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            final JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, arg0);
            try {
                this.value.onClick(arg0);
            } finally {
                // Placed in finally, so the aspect is told of the click even when the handler
                // throws.
                ViewOnClickAspect.aspectOf().onViewClickAOP(joinPoint);
            }
        }

        // Builds the static join point that the click aspect receives for onClick
        public static void initJoinPoints() {
            Factory factory = new Factory("AppearanceActivityMoreSchoolBindingImpl.java", OnClickListenerImpl.class);
            onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.dalrotia.commoncomponent.databinding.AppearanceActivityMoreSchoolBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 161);
        }
        public static JoinPoint.StaticPart onClickStaticPart;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
