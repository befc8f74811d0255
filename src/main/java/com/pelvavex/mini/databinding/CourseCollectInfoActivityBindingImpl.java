/*
 * Binds a course detail screen to a CourseInfoViewModel. The constructor pulls views out of a
 * 28-slot array, sets their tags and creates seven click handlers. invalidateAll then schedules a
 * first full pass. After that, setters and observable-change callbacks OR bits into mDirtyFlags
 * and request a rebind. executeBindings takes a snapshot of the flags and clears them, reads only
 * the view-model values whose bits are set, derives text and visibilities, and writes them to the
 * views. The included layout_state binding shares the lifecycle owner, refresh handler and view
 * model, and it runs its own pending work at the end of each pass.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.helper.widget.AspectImageView;
import com.pelvavex.mini.model.data.CourseInfoEntity;
import com.pelvavex.mini.view.course.viewmodel.CourseInfoViewModel;
import com.pelvavex.mini.view.widget.JudgeNestedScrollView;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import config.Constants;

import presenter.ClickPresenter;

import app.product.BindingAdapters;

import callback.ClickHandler;

import ui.refresh.RefreshHandler;

import adapter.ExerciseBindingsKt;

public class CourseCollectInfoActivityBindingImpl extends CourseCollectInfoActivityBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot count for the whole bindings array: indexes 0 to 27 cover bound views, the include
        // and views that only have ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // The root (index 0) includes layout_state, and its binding is stored in slot 19, which is
        // why mboundView19 is a LayoutStateBinding and not a View.
        sIncludes.setIncludes(0, 
            new String[] {"layout_state"},
            new int[] {19},
            new int[] {R.layout.layout_state});
        // Views with an id but no expression are mapped to slots 20 to 27, so the constructor can
        // hand them to the superclass by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ideaScrollView, 20);
        sViewsWithIds.put(R.id.tagTV, 21);
        sViewsWithIds.put(R.id.text_symbol, 22);
        sViewsWithIds.put(R.id.selectIv, 23);
        sViewsWithIds.put(R.id.detail_iv, 24);
        sViewsWithIds.put(R.id.headerParent, 25);
        sViewsWithIds.put(R.id.header, 26);
        sViewsWithIds.put(R.id.topRL, 27);
    }
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * The loading value sets this view's root visibility, and it also receives the refresh handler
     * and the view model.
     */
    @Nullable
    public final LayoutStateBinding mboundView19;
    @NonNull
    public final TextView mboundView15;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView9;
    /**
     * Each callback is a ClickHandler with a source id from 1 to 7. The number in a field's name
     * is not its id: mCallback12 uses id 3, for example.
     */
    @Nullable
    public final View.OnClickListener mCallback12;
    @Nullable
    public final View.OnClickListener mCallback16;
    @Nullable
    public final View.OnClickListener mCallback14;
    @Nullable
    public final View.OnClickListener mCallback10;
    @Nullable
    public final View.OnClickListener mCallback17;
    @Nullable
    public final View.OnClickListener mCallback18;
    @Nullable
    public final View.OnClickListener mCallback15;

    public CourseCollectInfoActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 28-slot array, using sIncludes and
        // sViewsWithIds to place the include and the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public CourseCollectInfoActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots (0 to 4) that executeBindings registers and
        // onFieldChange switches on.
        super(bindingComponent, root, 5
            , (ImageView) bindings[14]
            , (ImageView) bindings[16]
            , (TextView) bindings[8]
            , (ImageView) bindings[24]
            , (QMUIRelativeLayout) bindings[10]
            , (RelativeLayout) bindings[26]
            , (LinearLayout) bindings[25]
            , (JudgeNestedScrollView) bindings[20]
            , (AspectImageView) bindings[1]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[3]
            , (RelativeLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (ImageView) bindings[7]
            , (ImageView) bindings[23]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[21]
            , (TextView) bindings[4]
            , (TextView) bindings[22]
            , (LinearLayout) bindings[27]
            , (TextView) bindings[13]
            , (ImageView) bindings[17]
            , (ImageView) bindings[18]
            );
        // Most bound views get a null tag once mapping is done, but these two and two more below
        // keep a fixed string tag.
        this.blackBackIv.setTag("btn_share_course_success");
        this.blackShareIv.setTag("btn_share_course_success");
        this.changeTV.setTag(null);
        this.detailRv.setTag(null);
        this.ivCover.setTag(null);
        this.lessonName.setTag(null);
        this.markRv.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView19 = (LayoutStateBinding) bindings[19];
        // Registering the included binding as a child ties it to this binding, so it is rebound
        // and unbound together with it.
        setContainedBinding(this.mboundView19);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.payRL.setTag(null);
        this.phoneIv.setTag("btn_coursedetail_online_service");
        this.rightArrow.setTag(null);
        this.selectRL.setTag(null);
        this.textPrice.setTag(null);
        this.tvBuy.setTag("btn_coursedetail_buy");
        this.whiteBackIv.setTag(null);
        this.whiteShareIv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new ClickHandler(this, 3);
        mCallback16 = new ClickHandler(this, 7);
        mCallback14 = new ClickHandler(this, 4);
        mCallback10 = new ClickHandler(this, 5);
        mCallback17 = new ClickHandler(this, 1);
        mCallback18 = new ClickHandler(this, 2);
        mCallback15 = new ClickHandler(this, 6);
        // The field initializer has already set mDirtyFlags to all ones before this runs, and
        // invalidateAll now replaces that with 0x200 alone. That bit is the only one that attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask tested in executeBindings (0x23f, 0x221, 0x222,
                // 0x224, 0x228, 0x230, 0x300, 0x220, 0x200), so setting it forces every branch on
                // the next pass. Assigning it instead of OR-ing it drops any bits that were set
                // before.
                mDirtyFlags = 0x200L;
        }
        // The included binding is invalidated too, so both layouts are fully redrawn.
        mboundView19.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has any dirty bit or the included binding still has
        // work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView19.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The numeric ids pick the setter. An unknown id returns false so the caller knows the
        // variable does not belong here, and a value of the wrong type fails on the cast.
        boolean variableSet = true;
        if (20 == variableId) {
            setInfoViewModel((CourseInfoViewModel) variable);
        }
        else if (15 == variableId) {
            setPresenter((ClickPresenter) variable);
        }
        else if (4 == variableId) {
            setCollectHelper((Constants) variable);
        }
        else if (16 == variableId) {
            setRefresh((RefreshHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfoViewModel(@Nullable CourseInfoViewModel InfoViewModel) {
        // Bit 0x20 is in every view-model mask, so a new view model makes the next pass fetch and
        // re-register all five observables from it.
        this.mInfoViewModel = InfoViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ClickPresenter Presenter) {
        // No mask in executeBindings tests 0x40, so setting the presenter redraws nothing.
        // mPresenter is only read when a click arrives.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setCollectHelper(@Nullable Constants CollectHelper) {
        // Only stores the value: no dirty bit, no change notification and no rebind.
        this.mCollectHelper = CollectHelper;
    }
    @Override
    public void setRefresh(@Nullable RefreshHandler Refresh) {
        // Bit 0x100 is caught by the 0x300 mask, which passes the handler on to the included
        // binding.
        this.mRefresh = Refresh;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData registered through updateLiveDataRegistration is only observed while a
        // lifecycle owner is set, so the same owner is passed to the included binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView19.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onVmMCourseMarkChanged((ObservableArrayList<String>) object, fieldId);
            case 1 :
                return onVmCourseInfoEntityChanged((ObservableField<CourseInfoEntity>) object, fieldId);
            case 2 :
                return onVmPriceChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onVmTeamStrChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onLoadingChanged((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    public final boolean onVmMCourseMarkChanged(ObservableArrayList<String> VmMCourseMark, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * fieldId 0 marks bit 0x2, the course entity, which drives the text, cover and most
     * visibilities.
     */
    public final boolean onVmCourseInfoEntityChanged(ObservableField<CourseInfoEntity> VmCourseInfoEntity, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * fieldId 0 marks bit 0x4, which refreshes only the price text.
     */
    public final boolean onVmPriceChanged(ObservableField<String> VmPrice, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * fieldId 0 marks bit 0x8, which refreshes only the mboundView9 text.
     */
    public final boolean onVmTeamStrChanged(ObservableField<String> VmTeamStr, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * fieldId 0 marks bit 0x10, which refreshes only the included state layout's visibility.
     */
    public final boolean onLoadingChanged(MutableLiveData<Integer> VmLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // then sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseInfoViewModel infoViewModel = mInfoViewModel;
        RefreshHandler refreshHandler = mRefresh;
        // If the view model or entity is null, these defaults stay in use: isBuy and seckill read
        // as 0, and strings stay null.
        CourseInfoEntity vmCourseInfoEntity = null;
        int vmCourseInfoEntitySeckillCourseYn = 0;
        int vmCourseInfoEntityIsBuy = 0;
        String vmCourseInfoEntityDetailsPhoto = null;
        String vmCourseInfoEntityCoursePhoto = null;
        String vmCourseInfoEntityCourseName = null;
        String vmCourseInfoEntityBuyCountText = null;
        String vmPriceGet = null;
        String vmTeamStrValue = null;
        int vmMCourseMarkVisibility = 0;
        int vmCourseInfoEntityIsBuyTwoVisibility = 0;
        int vmLoadingVisibility = 0;
        boolean vmCourseInfoEntitySeckillCourse = false;
        boolean vmCourseInfoEntityIsBuyOne = false;
        boolean vmCourseInfoEntityDetailsPhotoNull = false;

        // 0x23f covers the five observable bits (0x1 to 0x10), the view-model bit 0x20 and the
        // full-invalidate bit 0x200.
        if ((dirtyFlags & 0x23fL) != 0) {
            if ((dirtyFlags & 0x221L) != 0) {
                ObservableArrayList<String> vmMCourseMark = null;
                if (infoViewModel != null) {
                    // read vmMCourseMark
                    vmMCourseMark = infoViewModel.getMarkList();
                }
                // Slot 0 now listens to the current list. Passing null, when there is no view
                // model, leaves nothing registered in that slot.
                updateRegistration(0, vmMCourseMark);

                // read vmMCourseMark.size() > 0
                boolean vmMCourseMarkSizeGreaterThanZero = (vmMCourseMark != null ? vmMCourseMark.size() : 0) > 0;
                // The branch bits set from here on exist only in the local copy and are never
                // written back to mDirtyFlags.
                if ((dirtyFlags & 0x221L) != 0) {
                    if (vmMCourseMarkSizeGreaterThanZero) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // read vmMCourseMark.size() > 0 ? View.VISIBLE : View.GONE
                vmMCourseMarkVisibility = vmMCourseMarkSizeGreaterThanZero ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x222L) != 0) {
                ObservableField<CourseInfoEntity> vmCourseInfoEntityField = null;
                if (infoViewModel != null) {
                    // read vmCourseInfoEntity
                    vmCourseInfoEntityField = infoViewModel.getCourseInfo();
                }
                updateRegistration(1, vmCourseInfoEntityField);

                if (vmCourseInfoEntityField != null) {
                    // read vmCourseInfoEntity.get()
                    vmCourseInfoEntity = vmCourseInfoEntityField.get();
                }
                // Both counts stay 0 when the entity is null, so the count text then starts with
                // 0.
                int vmCourseInfoEntityBuyCount = 0;
                int vmCourseInfoEntityBaseCount = 0;
                if (vmCourseInfoEntity != null) {
                    vmCourseInfoEntityCourseName = vmCourseInfoEntity.getCourseName();
                    vmCourseInfoEntitySeckillCourseYn = vmCourseInfoEntity.getSeckillCourseYn();
                    vmCourseInfoEntityIsBuy = vmCourseInfoEntity.isBuy();
                    vmCourseInfoEntityDetailsPhoto = vmCourseInfoEntity.getDetailsPhoto();
                    vmCourseInfoEntityBuyCount = vmCourseInfoEntity.getBuyCount();
                    vmCourseInfoEntityBaseCount = vmCourseInfoEntity.getBaseCount();
                    vmCourseInfoEntityCoursePhoto = vmCourseInfoEntity.getCoursePhoto();
                }

                // Flags are integer codes. A seckill course has seckillCourseYn 1. isBuy values 1,
                // 2 and 5 each change the layout below.
                vmCourseInfoEntitySeckillCourse = vmCourseInfoEntitySeckillCourseYn == 1;
                boolean vmCourseInfoEntityIsBuyTwo = vmCourseInfoEntityIsBuy == 2;
                vmCourseInfoEntityIsBuyOne = vmCourseInfoEntityIsBuy == 1;
                vmCourseInfoEntityDetailsPhotoNull = vmCourseInfoEntityDetailsPhoto == null;
                int vmCourseInfoEntityTotalCount = vmCourseInfoEntityBaseCount + vmCourseInfoEntityBuyCount;
                // Of these branch bits, 0x8000000 (seckill course) and 0x1000000 (isBuy is not 1)
                // are read after this block to decide whether the follow-up checks run.
                if ((dirtyFlags & 0x222L) != 0) {
                    if (vmCourseInfoEntitySeckillCourse) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0x222L) != 0) {
                    if (vmCourseInfoEntityIsBuyTwo) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x222L) != 0) {
                    if (vmCourseInfoEntityIsBuyOne) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // 0x4000 (detailsPhoto is not null) lets the isEmpty check run later without a
                // null risk.
                if ((dirtyFlags & 0x222L) != 0) {
                    if (vmCourseInfoEntityDetailsPhotoNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // read vmCourseInfoEntity.isBuy == 2 ? View.VISIBLE : View.GONE
                vmCourseInfoEntityIsBuyTwoVisibility = vmCourseInfoEntityIsBuyTwo ? View.VISIBLE : View.GONE;
                // Example: baseCount 100 and buyCount 23 give a total of 123, so the text is
                // "123+" followed by the fixed suffix.
                vmCourseInfoEntityBuyCountText = vmCourseInfoEntityTotalCount + "+\u4eba\u5df2\u8d2d";
            }
            if ((dirtyFlags & 0x224L) != 0) {
                ObservableField<String> vmPrice = null;
                if (infoViewModel != null) {
                    // read vmPrice
                    vmPrice = infoViewModel.getPrice();
                }
                // Slot 2 tracks the price field, so a later set on it marks bit 0x4 through
                // onVmPriceChanged.
                updateRegistration(2, vmPrice);

                if (vmPrice != null) {
                    // read vmPrice.get()
                    vmPriceGet = vmPrice.get();
                }
            }
            if ((dirtyFlags & 0x228L) != 0) {
                ObservableField<String> vmTeamStr = null;
                if (infoViewModel != null) {
                    // read vmTeamStr
                    vmTeamStr = infoViewModel.getTeamStr();
                }
                // Slot 3 tracks the team string, so a later set on it marks bit 0x8 through
                // onVmTeamStrChanged.
                updateRegistration(3, vmTeamStr);

                if (vmTeamStr != null) {
                    // read vmTeamStr.get()
                    vmTeamStrValue = vmTeamStr.get();
                }
            }
            if ((dirtyFlags & 0x230L) != 0) {
                LiveData<Integer> vmLoading = null;
                if (infoViewModel != null) {
                    // read vmLoading
                    vmLoading = infoViewModel.getLoading();
                }
                // Slot 4 is LiveData and not an Observable, so it uses the LiveData registration
                // path.
                updateLiveDataRegistration(4, vmLoading);

                // read vmLoading.getValue() == 1
                boolean vmLoadingValueEquals1 = ViewDataBinding.safeUnbox(vmLoading != null ? vmLoading.getValue() : null) == 1;
                if ((dirtyFlags & 0x230L) != 0) {
                    if (vmLoadingValueEquals1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read vmLoading.getValue() == 1 ? View.GONE : View.VISIBLE
                vmLoadingVisibility = vmLoadingValueEquals1 ? View.GONE : View.VISIBLE;
            }
        }

        // read vmCourseInfoEntity.isBuy == 5
        boolean vmCourseInfoEntityBought = (dirtyFlags & 0x1000000L) != 0 && vmCourseInfoEntityIsBuy == 5;
        // read vmCourseInfoEntity.getSeckillStatus() == 2
        boolean vmCourseInfoEntitySeckillStatusEquals2 = (dirtyFlags & 0x8000000L) != 0
                && (vmCourseInfoEntity != null ? vmCourseInfoEntity.getSeckillStatus() : 0) == 2;
        // Each flag below is computed in two stages. A guarded first check reads the entity only
        // when its branch bit allows it, and the block under 0x222 then adds the cases that
        // skipped it.
        boolean vmCourseInfoEntityDetailsPhotoEmpty = false;
        if ((dirtyFlags & 0x4000L) != 0 && vmCourseInfoEntityDetailsPhoto != null) {
            // read vmCourseInfoEntity.getDetailsPhoto().isEmpty()
            vmCourseInfoEntityDetailsPhotoEmpty = vmCourseInfoEntityDetailsPhoto.isEmpty();
        }
        int detailRvVisibility = 0;
        int payRLVisibility = 0;
        int textPriceVisibility = 0;
        // Final rules: detailsPhoto null or empty hides detailRv; isBuy 1 or 5 hides payRL; a
        // seckill course with seckillStatus 2 hides textPrice. Example: isBuy 5 sets bit
        // 0x1000000, the first check is then true, and payRL is GONE.
        if ((dirtyFlags & 0x222L) != 0) {
            if (vmCourseInfoEntityDetailsPhotoNull) {
                vmCourseInfoEntityDetailsPhotoEmpty = true;
            }
            // isBuy 1 skips the ==5 check, because its bit is 0x2000000, so it is forced to true
            // here.
            if (vmCourseInfoEntityIsBuyOne) {
                vmCourseInfoEntityBought = true;
            }
            // A course that is not a seckill course always shows its price, whatever its
            // seckillStatus.
            if (!vmCourseInfoEntitySeckillCourse) {
                vmCourseInfoEntitySeckillStatusEquals2 = false;
            }
            if ((dirtyFlags & 0x222L) != 0) {
                if (vmCourseInfoEntityDetailsPhotoEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x222L) != 0) {
                if (vmCourseInfoEntityBought) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x222L) != 0) {
                if (vmCourseInfoEntitySeckillStatusEquals2) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // These locals stay 0 (VISIBLE) outside this branch, but they are only applied under
            // the same 0x222 mask.
            detailRvVisibility = vmCourseInfoEntityDetailsPhotoEmpty ? View.GONE : View.VISIBLE;
            payRLVisibility = vmCourseInfoEntityBought ? View.GONE : View.VISIBLE;
            textPriceVisibility = vmCourseInfoEntitySeckillStatusEquals2 ? View.GONE : View.VISIBLE;
        }

        // Listeners do not depend on any variable, so they are attached only on a full
        // invalidation.
        if ((dirtyFlags & 0x200L) != 0) {
            this.blackBackIv.setOnClickListener(mCallback14);
            this.blackShareIv.setOnClickListener(mCallback10);
            this.phoneIv.setOnClickListener(mCallback18);
            this.selectRL.setOnClickListener(mCallback17);
            this.tvBuy.setOnClickListener(mCallback12);
            this.whiteBackIv.setOnClickListener(mCallback15);
            this.whiteShareIv.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x222L) != 0) {
            this.changeTV.setVisibility(vmCourseInfoEntityIsBuyTwoVisibility);
            this.detailRv.setVisibility(detailRvVisibility);
            // The cover photo value is passed to the shared image adapter with a "fitXY" argument.
            BindingAdapters.loadImage(this.ivCover, vmCourseInfoEntityCoursePhoto, null, null, "fitXY", false);
            ExerciseBindingsKt.bindTextSpace(this.lessonName, vmCourseInfoEntityCourseName, 2);
            // The course name is shown in two places: lessonName through bindTextSpace, and
            // mboundView15 as plain text.
            TextViewBindingAdapter.setText(this.mboundView15, vmCourseInfoEntityCourseName);
            TextViewBindingAdapter.setText(this.mboundView5, vmCourseInfoEntityBuyCountText);
            this.payRL.setVisibility(payRLVisibility);
            // changeTV and rightArrow share one visibility: they are shown only when isBuy is 2.
            this.rightArrow.setVisibility(vmCourseInfoEntityIsBuyTwoVisibility);
            this.textPrice.setVisibility(textPriceVisibility);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            this.markRv.setVisibility(vmMCourseMarkVisibility);
        }
        if ((dirtyFlags & 0x230L) != 0) {
            // The included layout's root is hidden while loading equals 1.
            this.mboundView19.getRoot().setVisibility(vmLoadingVisibility);
        }
        // The mask 0x300 matches a new refresh handler (0x100) or a full invalidation.
        if ((dirtyFlags & 0x300L) != 0) {
            this.mboundView19.setRefresh(refreshHandler);
        }
        // The mask 0x220 passes the view model to the included binding whenever it is replaced.
        if ((dirtyFlags & 0x220L) != 0) {
            this.mboundView19.setViewModel(infoViewModel);
        }
        if ((dirtyFlags & 0x228L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, vmTeamStrValue);
        }
        if ((dirtyFlags & 0x224L) != 0) {
            TextViewBindingAdapter.setText(this.textPrice, vmPriceGet);
        }
        // The included binding runs its own pending work inside this pass, after the parent's
        // views are set.
        executeBindingsOn(mboundView19);
    }
    /**
     * Source ids map to views as follows: 1 selectRL, 2 phoneIv, 3 tvBuy, 4 blackBackIv, 5
     * blackShareIv, 6 whiteBackIv, 7 whiteShareIv. Every id passes the clicked view to the same
     * presenter.onClick, so the presenter tells them apart by view. With no presenter, or an id
     * outside 1 to 7, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // verify source
        boolean canExecute = false;
        switch(sourceId) {
            case 1: {
                canExecute = (mPresenter) != (null);
                break;
            }
            case 2: {
                canExecute = (mPresenter) != (null);
                break;
            }
            case 3: {
                canExecute = (mPresenter) != (null);
                break;
            }
            case 4: {
                canExecute = (mPresenter) != (null);
                break;
            }
            case 5: {
                canExecute = (mPresenter) != (null);
                break;
            }
            case 6: {
                canExecute = (mPresenter) != (null);
                break;
            }
            case 7: {
                canExecute = (mPresenter) != (null);
                break;
            }
        }
        // dispatch
        if (canExecute) {
            switch(sourceId) {
            case 1: {
                ClickPresenter presenter = mPresenter;
                presenter.onClick(callbackArg_0);
                break;
            }
            case 2: {
                ClickPresenter presenter = mPresenter;
                presenter.onClick(callbackArg_0);
                break;
            }
            case 3: {
                ClickPresenter presenter = mPresenter;
                presenter.onClick(callbackArg_0);
                break;
            }
            case 4: {
                ClickPresenter presenter = mPresenter;
                presenter.onClick(callbackArg_0);
                break;
            }
            case 5: {
                ClickPresenter presenter = mPresenter;
                presenter.onClick(callbackArg_0);
                break;
            }
            case 6: {
                ClickPresenter presenter = mPresenter;
                presenter.onClick(callbackArg_0);
                break;
            }
            case 7: {
                ClickPresenter presenter = mPresenter;
                presenter.onClick(callbackArg_0);
                break;
            }
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
