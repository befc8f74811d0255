/*
 * Binds the home screen layout to an IndexViewModel, an AccountUtils and a ClickPresenter using
 * the data binding library's dirty-flag scheme. Setters and observable change callbacks set bits
 * in mDirtyFlags and request a rebind. executeBindings then snapshots and clears those bits,
 * recomputes only the view values whose inputs are dirty, and applies them to the views. Bits 0x1
 * to 0x10 track the five observed fields (banners flag, course list, ad text, live user, today
 * list), 0x20 to 0x80 track the three variables, and 0x100 marks a full invalidation. The
 * graduation name flows both ways: the user's value fills graduationNameTV, and edits to that view
 * are written back through graduationNameListener.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.pelvavex.mini.R;
import com.pelvavex.mini.helper.utils.AccountUtils;
import com.pelvavex.mini.model.data.UserInfoVo;
import com.pelvavex.mini.view.index.viewmodel.IndexViewModel;
import com.pelvavex.mini.view.index.viewmodel.ThirdCompositeCourseItemWrapper;

import callback.ClickHandler;

import presenter.ClickPresenter;

/**
 * Implements ClickCallback so the single ClickHandler built in the constructor can route clicks
 * back into this binding.
 */
public class IndexFragmentBindingImpl extends IndexFragmentBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids of views that carry no binding expression to slots 9 to 29 of the
        // bindings array; the constructor reads slots 0 to 8 for the other views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topView, 9);
        sViewsWithIds.put(R.id.topRL, 10);
        sViewsWithIds.put(R.id.gradeTV, 11);
        sViewsWithIds.put(R.id.scanIV, 12);
        sViewsWithIds.put(R.id.shop_iv, 13);
        // This one id is read from the com.pelvavex.mini.teacher R class rather than the app's own
        // R.
        sViewsWithIds.put(com.pelvavex.mini.teacher.R.id.refreshLayout, 14);
        sViewsWithIds.put(R.id.header, 15);
        sViewsWithIds.put(R.id.scrollView, 16);
        sViewsWithIds.put(R.id.fun_pager, 17);
        sViewsWithIds.put(R.id.linear_function, 18);
        sViewsWithIds.put(R.id.courseLinear, 19);
        sViewsWithIds.put(R.id.exerciseLinear, 20);
        sViewsWithIds.put(R.id.newsLinear, 21);
        sViewsWithIds.put(R.id.allFreeLiveTV, 22);
        sViewsWithIds.put(R.id.secondTitleTV, 23);
        sViewsWithIds.put(R.id.all_course_tv, 24);
        sViewsWithIds.put(R.id.centerAdIV, 25);
        sViewsWithIds.put(R.id.ad_more_iv, 26);
        sViewsWithIds.put(R.id.tabRL, 27);
        sViewsWithIds.put(R.id.magic_indicator, 28);
        sViewsWithIds.put(R.id.viewPager, 29);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLinear;
    /**
     * Held here rather than in the superclass because this class both writes its text and reads it
     * back in graduationNameListener.
     */
    @NonNull
    public final android.widget.TextView graduationNameTV;
    @NonNull
    public final android.widget.TextView subTitleTV;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener;
    // dirty flags
    public long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    public InverseBindingListener graduationNameListener = new InverseBindingListener() {
        // Runs when graduationNameTV's text changes, through the watcher installed in
        // executeBindings, and pushes the new text into the current user object.
        @Override
        public void onChange() {
            // Inverse of accountUtils.getLiveUser().getValue().getGraduationName()
            //         is accountUtils.getLiveUser().getValue().setGraduationName(textString)
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(graduationNameTV);
            // localize variables for thread safety
            // accountUtils != null
            boolean accountUtilsJavaLangObjectNull = false;
            // accountUtils.getLiveUser()
            LiveData<UserInfoVo> accountUtilsLiveUser = null;
            // accountUtils.getLiveUser() != null
            boolean accountUtilsLiveUserJavaLangObjectNull = false;
            // accountUtils.getLiveUser().getValue()
            com.pelvavex.mini.model.data.UserInfoVo userInfo = null;
            // accountUtils
            com.pelvavex.mini.helper.utils.AccountUtils accountUtils = mAccountUtils;



            // Each link in accountUtils -> live user -> value is checked in turn; if any is null
            // the edited text is dropped and nothing is written.
            accountUtilsJavaLangObjectNull = (accountUtils) != (null);
            if (accountUtilsJavaLangObjectNull) {


                accountUtilsLiveUser = accountUtils.getLiveUser();

                accountUtilsLiveUserJavaLangObjectNull = (accountUtilsLiveUser) != (null);
                if (accountUtilsLiveUserJavaLangObjectNull) {


                    userInfo = accountUtilsLiveUser.getValue();

                    if (userInfo != null) {
                        // Mutates the UserInfoVo held by the LiveData in place instead of posting
                        // a new value to it.
                        userInfo.setGraduationName(textString);
                    }
                }
            }
        }
    };

    public IndexFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the size of the bindings array: slots 0 to 8 for views found through binding tags
        // plus slots 9 to 29 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public IndexFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, matching ids 0 to 4 used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (com.youth.banner.Banner) bindings[2]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (com.pelvavex.mini.view.widget.RecyclerViewNoScrollHorizontally) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (com.scwang.smart.refresh.header.MaterialHeader) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (com.ui.libui.pageindicator.MagicIndicator) bindings[28]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[21]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (com.pelvavex.mini.view.widget.JudgeNestedScrollView) bindings[16]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[27]
            , (com.pelvavex.mini.view.widget.RecyclerViewNoScrollHorizontally) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.view.View) bindings[9]
            , (com.pelvavex.mini.view.widget.ViewPagerNoScrollHorizontally) bindings[29]
            );
        // adCl and tipMeIV get fixed string tags, while the other bound views have their tags
        // cleared to null.
        this.adCl.setTag("home_course_recommended_bubble_more");
        // Clears the tags used to locate bound views during mapBindings.
        this.banner.setTag(null);
        this.courseRecyclerView.setTag(null);
        this.firstTitleTv.setTag(null);
        this.tipMeIV.setTag("btn_homepage_tip_me");
        this.rootLinear = (android.widget.LinearLayout) bindings[0];
        this.rootLinear.setTag(null);
        this.graduationNameTV = (android.widget.TextView) bindings[1];
        this.graduationNameTV.setTag(null);
        this.subTitleTV = (android.widget.TextView) bindings[7];
        this.subTitleTV.setTag(null);
        this.todayRecyclerView.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        // Sets the full-invalidation bit so the first executeBindings pass fills every view and
        // installs the click listener and text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the -1 set at field initialisation is replaced by
                // the single bit 0x100, which every mask in executeBindings includes.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set by observable callbacks between
            // passes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those each setter passes to notifyPropertyChanged; an unknown id returns
        // false so the caller learns this binding has no such variable.
        if (20 == variableId) {
            setViewModel((com.pelvavex.mini.view.index.viewmodel.IndexViewModel) variable);
        }
        else if (15 == variableId) {
            setPresenter((ClickPresenter) variable);
        }
        else if (18 == variableId) {
            setAccountUtils((com.pelvavex.mini.helper.utils.AccountUtils) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvavex.mini.view.index.viewmodel.IndexViewModel viewModel) {
        // Bit 0x20 appears in masks 0x121, 0x122, 0x124 and 0x130, so a new view model recomputes
        // all four view-model sections but not the graduation name (mask 0x188).
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ClickPresenter Presenter) {
        // Bit 0x40 is in no executeBindings mask; the presenter is read only when a click arrives
        // in _internalCallbackOnClick.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setAccountUtils(@Nullable com.pelvavex.mini.helper.utils.AccountUtils accountUtils) {
        // Bit 0x80 appears only in mask 0x188, so a new AccountUtils re-reads just the graduation
        // name.
        this.mAccountUtils = accountUtils;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings; any other slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmHasBanners((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmCourseList((androidx.databinding.ObservableArrayList<com.pelvavex.mini.view.index.viewmodel.ThirdCompositeCourseItemWrapper>) object, fieldId);
            case 2 :
                return onChangeVmAdContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmUserLiveUser((androidx.lifecycle.MutableLiveData<com.pelvavex.mini.model.data.UserInfoVo>) object, fieldId);
            case 4 :
                return onChangeVmTodayList((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmHasBanners(androidx.databinding.ObservableBoolean VmHasBanners, int fieldId) {
        // Only fieldId 0 marks the flag; any other field id returns false and leaves the binding
        // clean.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmCourseList(androidx.databinding.ObservableArrayList<com.pelvavex.mini.view.index.viewmodel.ThirdCompositeCourseItemWrapper> VmCourseList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmAdContent(androidx.databinding.ObservableField<java.lang.String> VmAdContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmUserLiveUser(androidx.lifecycle.MutableLiveData<com.pelvavex.mini.model.data.UserInfoVo> VmUserLiveUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmTodayList(androidx.databinding.ObservableArrayList<java.lang.Object> VmTodayList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes mDirtyFlags under the lock, so a change arriving during this pass sets
        // fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IndexViewModel viewModel = mViewModel;
        AccountUtils accountUtils = mAccountUtils;
        int vmHasBannersViewVISIBLEViewGONE = 0;
        int vmCourseListSizeInt0ViewVISIBLEViewGONE = 0;
        int vmAdContentIsEmptyViewGONEViewVISIBLE = 0;
        int vmTodayListSizeInt0ViewVISIBLEViewGONE = 0;
        int vmTodayListSizeEmptyViewGONEViewVISIBLE = 0;
        java.lang.String vmAdContentGet = null;
        java.lang.String userLiveUserGetValueGetGraduationName = null;

        // 0x137 is the union of the four view-model section masks; for example setViewModel alone
        // (0x20) enters it, while setAccountUtils alone (0x80) skips straight to the 0x188 block.
        if ((dirtyFlags & 0x137L) != 0) {


            if ((dirtyFlags & 0x121L) != 0) {
                    ObservableBoolean vmHasBanners = null;
                    boolean vmHasBannersGet = false;
                    if (viewModel != null) {
                        // read vm.hasBanners
                        vmHasBanners = viewModel.getHasBanners();
                    }
                    // Points observation slot 0 at whatever ObservableBoolean the view model holds
                    // now, so a replaced or null observable stops driving this binding.
                    updateRegistration(0, vmHasBanners);


                    if (vmHasBanners != null) {
                        // read vm.hasBanners.get()
                        vmHasBannersGet = vmHasBanners.get();
                    }
                // The branch bits set here and in the sections below go only into the local
                // snapshot; mDirtyFlags is unchanged.
                if((dirtyFlags & 0x121L) != 0) {
                    if(vmHasBannersGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read vm.hasBanners.get() ? View.VISIBLE : View.GONE
                    vmHasBannersViewVISIBLEViewGONE = ((vmHasBannersGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x122L) != 0) {
                    ObservableArrayList<ThirdCompositeCourseItemWrapper> vmCourseList = null;
                    int vmCourseListSize = 0;
                    if (viewModel != null) {
                        // read vm.courseList
                        vmCourseList = viewModel.getCourseList();
                    }
                    // A null view model or null list leaves vmCourseListSize at 0, so
                    // courseRecyclerView becomes GONE.
                    updateRegistration(1, vmCourseList);


                    if (vmCourseList != null) {
                        // read vm.courseList.size()
                        vmCourseListSize = vmCourseList.size();
                    }


                    // read vm.courseList.size() > 0
                    boolean vmCourseListSizeInt0 = (vmCourseListSize) > (0);
                if((dirtyFlags & 0x122L) != 0) {
                    if(vmCourseListSizeInt0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read (vm.courseList.size() > 0) ? View.VISIBLE : View.GONE
                    vmCourseListSizeInt0ViewVISIBLEViewGONE = ((vmCourseListSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x124L) != 0) {
                    ObservableField<String> vmAdContent = null;
                    boolean vmAdContentIsEmpty = false;
                    if (viewModel != null) {
                        // read vm.adContent
                        vmAdContent = viewModel.getAdContent();
                    }
                    // Slot 2 must be re-registered before reading, so that a later set() on the
                    // current field triggers onChangeVmAdContent.
                    updateRegistration(2, vmAdContent);


                    if (vmAdContent != null) {
                        // read vm.adContent.get()
                        vmAdContentGet = vmAdContent.get();
                    }


                    // A null ad string leaves vmAdContentIsEmpty false, so adCl stays VISIBLE with
                    // null text; only an empty string "" hides it.
                    if (vmAdContentGet != null) {
                        // read vm.adContent.get().isEmpty()
                        vmAdContentIsEmpty = vmAdContentGet.isEmpty();
                    }
                if((dirtyFlags & 0x124L) != 0) {
                    if(vmAdContentIsEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read vm.adContent.get().isEmpty() ? View.GONE : View.VISIBLE
                    vmAdContentIsEmptyViewGONEViewVISIBLE = ((vmAdContentIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // One size feeds two visibilities: with size 3 both todayRecyclerView and firstTitleTv
            // are VISIBLE, and with size 0 or a null list both are GONE.
            if ((dirtyFlags & 0x130L) != 0) {
                    ObservableArrayList<Object> vmTodayList = null;
                    int vmTodayListSize = 0;
                    if (viewModel != null) {
                        // read vm.todayList
                        vmTodayList = viewModel.getTodayList();
                    }
                    updateRegistration(4, vmTodayList);


                    if (vmTodayList != null) {
                        // read vm.todayList.size()
                        vmTodayListSize = vmTodayList.size();
                    }


                    // read vm.todayList.size() > 0
                    boolean vmTodayListSizeInt0 = (vmTodayListSize) > (0);
                    // read vm.todayList.size() == 0
                    boolean vmTodayListSizeEmpty = (vmTodayListSize) == (0);
                if((dirtyFlags & 0x130L) != 0) {
                    if(vmTodayListSizeInt0) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x130L) != 0) {
                    if(vmTodayListSizeEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read (vm.todayList.size() > 0) ? View.VISIBLE : View.GONE
                    vmTodayListSizeInt0ViewVISIBLEViewGONE = ((vmTodayListSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (vm.todayList.size() == 0) ? View.GONE : View.VISIBLE
                    vmTodayListSizeEmptyViewGONEViewVISIBLE = ((vmTodayListSizeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // 0x188 combines the live-user change (0x8), a new AccountUtils (0x80) and full
        // invalidation (0x100).
        if ((dirtyFlags & 0x188L) != 0) {
                LiveData<UserInfoVo> userLiveUser = null;
                UserInfoVo userLiveUserGetValue = null;

                // read accountUtils != null ? accountUtils.getLiveUser() : null
                userLiveUser = ((accountUtils != null) ? (accountUtils.getLiveUser()) : (null));

                // Uses the LiveData variant of registration for slot 3; passing null when
                // accountUtils is absent still clears the slot.
                updateLiveDataRegistration(3, userLiveUser);


                if (userLiveUser != null) {
                    // read accountUtils.getLiveUser().getValue()
                    userLiveUserGetValue = userLiveUser.getValue();
                }


                // A missing LiveData, value or AccountUtils leaves the name null, which then
                // clears graduationNameTV's text.
                if (userLiveUserGetValue != null) {
                    // read accountUtils.getLiveUser().getValue().getGraduationName()
                    userLiveUserGetValueGetGraduationName = userLiveUserGetValue.getGraduationName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x124L) != 0) {

            // Visibility and text of the ad come from the same read, so both are applied under the
            // same mask.
            this.adCl.setVisibility(vmAdContentIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.subTitleTV, vmAdContentGet);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            this.banner.setVisibility(vmHasBannersViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            this.courseRecyclerView.setVisibility(vmCourseListSizeInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x130L) != 0) {

            this.firstTitleTv.setVisibility(vmTodayListSizeEmptyViewGONEViewVISIBLE);
            this.todayRecyclerView.setVisibility(vmTodayListSizeInt0ViewVISIBLEViewGONE);
        }
        // Listener and watcher are installed only on a full-invalidation pass, so they are not
        // re-added each time data changes.
        if ((dirtyFlags & 0x100L) != 0) {

            this.tipMeIV.setOnClickListener(clickListener);
            // Only the inverse-binding listener is supplied; the three text callbacks are null, so
            // the watcher's job is to fire graduationNameListener on edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.graduationNameTV, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, graduationNameListener);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Setting text here can itself fire graduationNameListener, which writes the same name
            // back into the user object.
            TextViewBindingAdapter.setText(this.graduationNameTV, userLiveUserGetValueGetGraduationName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View view) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        ClickPresenter presenter = mPresenter;



        // callbackId is not examined and the presenter is read at click time; with no presenter
        // set, the click is ignored.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onClick(view);
        }
    }
}
