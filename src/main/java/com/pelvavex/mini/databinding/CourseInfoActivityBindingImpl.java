/*
 * Binds a course detail screen to a view model: its observable title, teacher list, auditions,
 * course entity, teacher description, schedule list, buy and price texts, tab selection and layout
 * state drive the text, images and visibility of views in the inflated layout, and of an included
 * state layout. Setters and observable callbacks OR bits into mDirtyFlags under the object lock
 * and request a rebind. executeBindings then takes and clears those bits and refreshes only the
 * views whose masks they hit. The included state layout receives the model, page state and
 * lifecycle owner and runs its own bindings at the end of each pass. Clicks on nine views all come
 * back through onClick to the current chat config.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvavex.mini.model.data.CourseInfoEntity;
import com.pelvavex.mini.model.data.ExpandableGroupEntity;
import com.pelvavex.mini.view.index.viewmodel.CourseInfoViewModel;

import app.core.base.binding.callback.BindingClickListener;
import app.core.base.common.image.ImageLoader;
import app.core.base.common.state.PageState;
import app.core.base.ui.chat.ChatConfig;
import app.core.base.ui.course.teacher.TeacherItem;

/**
 * Besides binding the layout, the class is itself the click callback: each BindingClickListener
 * built in the constructor carries a numeric id and hands clicks back to onClick here.
 */
public class CourseInfoActivityBindingImpl extends CourseInfoActivityBinding implements BindingClickListener.OnClickCallback {

    /**
     * Describes the included layouts: slot 0, the root, includes one layout_state layout whose
     * binding is stored at slot 40 of the bindings array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expressions to slots 41 through 62, so mapBindings still
     * places those views in the array for the base class fields.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 63 is the size of the bindings array and must equal the count passed to mapBindings in
        // the first constructor: slots 0 to 39 hold bound views, 40 the include and 41 to 62 the
        // id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(63);
        sIncludes.setIncludes(0, 
            new String[] {"layout_state"},
            new int[] {40},
            new int[] {com.pelvavex.mini.R.layout.layout_state});
        sViewsWithIds = new android.util.SparseIntArray();
        // Three ids here (ideaScrollView, recyclerView, radioGroup) are read from the teacher
        // module's R class; the rest come from the app's own R class.
        sViewsWithIds.put(com.pelvavex.mini.teacher.R.id.ideaScrollView, 41);
        sViewsWithIds.put(com.pelvavex.mini.R.id.oneLL, 42);
        sViewsWithIds.put(com.pelvavex.mini.R.id.serviceIv, 43);
        sViewsWithIds.put(com.pelvavex.mini.R.id.selectTv, 44);
        sViewsWithIds.put(com.pelvavex.mini.R.id.auditionRV, 45);
        sViewsWithIds.put(com.pelvavex.mini.R.id.twoLL, 46);
        sViewsWithIds.put(com.pelvavex.mini.R.id.teacherTv, 47);
        sViewsWithIds.put(com.pelvavex.mini.R.id.assistantTv, 48);
        sViewsWithIds.put(com.pelvavex.mini.R.id.arrangeTitle, 49);
        sViewsWithIds.put(com.pelvavex.mini.teacher.R.id.recyclerView, 50);
        sViewsWithIds.put(com.pelvavex.mini.R.id.headerParent, 51);
        sViewsWithIds.put(com.pelvavex.mini.R.id.header, 52);
        sViewsWithIds.put(com.pelvavex.mini.teacher.R.id.radioGroup, 53);
        sViewsWithIds.put(com.pelvavex.mini.R.id.rb1, 54);
        sViewsWithIds.put(com.pelvavex.mini.R.id.rb2, 55);
        sViewsWithIds.put(com.pelvavex.mini.R.id.rb3, 56);
        sViewsWithIds.put(com.pelvavex.mini.R.id.rb4, 57);
        sViewsWithIds.put(com.pelvavex.mini.R.id.firstLL, 58);
        sViewsWithIds.put(com.pelvavex.mini.R.id.secondLL, 59);
        sViewsWithIds.put(com.pelvavex.mini.R.id.thirdLL, 60);
        sViewsWithIds.put(com.pelvavex.mini.R.id.forthLL, 61);
        sViewsWithIds.put(com.pelvavex.mini.R.id.topRL, 62);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Binding of the included state layout, taken from slot 40 and registered with
     * setContainedBinding; invalidateAll, hasPendingBindings, setLifecycleOwner and
     * executeBindings all pass their work on to it.
     */
    @Nullable
    public final com.pelvavex.mini.databinding.LayoutStateBinding mStateLayoutBinding;
    /**
     * Each mboundViewN holds the view at slot N of the bindings array; executeBindings writes to
     * these views, and the base class has no field for them.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView10;
    @NonNull
    public final android.widget.TextView mboundView13;
    @NonNull
    public final android.widget.TextView mboundView15;
    @NonNull
    public final android.widget.LinearLayout mboundView16;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.RelativeLayout mboundView20;
    @NonNull
    public final android.widget.TextView mboundView22;
    @NonNull
    public final android.widget.TextView mboundView25;
    @NonNull
    public final android.widget.TextView mboundView26;
    @NonNull
    public final com.qmuiteam.qmui.layout.QMUIRelativeLayout mboundView27;
    @NonNull
    public final android.widget.ImageView mboundView28;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView34;
    @NonNull
    public final android.widget.TextView mboundView35;
    @NonNull
    public final android.widget.TextView mboundView36;
    @NonNull
    public final android.widget.TextView mboundView37;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView9;
    /**
     * Pending-change bits. 0x1 through 0x200 follow the ten observed model properties in
     * localFieldId order, 0x400 the model, 0x800 the chat config, 0x1000 the page state and 0x2000
     * a full refresh. It starts as all ones, but invalidateAll in the constructor replaces that
     * with 0x2000 before any pass runs; every access holds the lock on this.
     */
    public long mDirtyFlags = -1L;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    /**
     * Each mCallbackN is a BindingClickListener with id N, so a click on the view it is set on
     * reaches onClick as sourceId N; all nine are created once in the constructor.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public CourseInfoActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 63-slot array using sIncludes and
        // sViewsWithIds; the second constructor then reads each view from it by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    public CourseInfoActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // 10 is the number of local observable slots this binding may register, matching
        // localFieldId 0 to 9 in onFieldChange. The cast views follow the parameter order of the
        // base constructor, so reordering them would put views into the wrong fields.
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[49]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[21]
            , (android.widget.TextView) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[51]
            , (com.pelvavex.mini.view.widget.IdeaScrollView) bindings[41]
            , (com.pelvavex.mini.helper.widget.AspectImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.RadioGroup) bindings[53]
            , (android.widget.RadioButton) bindings[54]
            , (android.widget.RadioButton) bindings[55]
            , (android.widget.RadioButton) bindings[56]
            , (android.widget.RadioButton) bindings[57]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[44]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[47]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[39]
            );
        // Clears the tags that marked bound views for mapBindings, now that each view sits in its
        // slot.
        this.headmasterIv.setTag(null);
        this.backIv.setTag(null);
        this.shareIv.setTag(null);
        this.coursePhotoIv.setTag(null);
        this.auditionsRv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The included binding lives in slot 40; setContainedBinding makes this binding its
        // container, so the two are rebound together.
        this.mStateLayoutBinding = (com.pelvavex.mini.databinding.LayoutStateBinding) bindings[40];
        setContainedBinding(this.mStateLayoutBinding);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.RelativeLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.ImageView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.moreTv.setTag(null);
        this.teacherNameTv.setTag(null);
        this.teacherDescTv.setTag(null);
        this.buyRl.setTag(null);
        this.consultTv.setTag(null);
        this.consultIv.setTag(null);
        this.boughtIv.setTag(null);
        this.composeRl.setTag(null);
        this.courseGiftTv.setTag(null);
        this.teacherIv.setTag(null);
        this.teacherRl.setTag(null);
        this.arrangeLl.setTag(null);
        this.topBackIv.setTag(null);
        this.topShareIv.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback8 = new BindingClickListener(this, 8);
        mCallback1 = new BindingClickListener(this, 1);
        mCallback9 = new BindingClickListener(this, 9);
        mCallback6 = new BindingClickListener(this, 6);
        mCallback7 = new BindingClickListener(this, 7);
        mCallback4 = new BindingClickListener(this, 4);
        mCallback5 = new BindingClickListener(this, 5);
        mCallback2 = new BindingClickListener(this, 2);
        mCallback3 = new BindingClickListener(this, 3);
        // Sets the full-refresh bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, since 0x2000 is part of every update mask and
                // already forces every other refresh; the included binding is then invalidated
                // too.
                mDirtyFlags = 0x2000L;
        }
        mStateLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including bits from setChatConfig, counts as pending work; after
            // that the included binding's own state is consulted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mStateLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its setter: 4 is the model, 2 the chat config and 5 the page
        // state. Any other id returns false, so the caller learns this layout has no such
        // variable.
        boolean variableSet = true;
        if (4 == variableId) {
            setModel((com.pelvavex.mini.view.index.viewmodel.CourseInfoViewModel) variable);
        }
        else if (2 == variableId) {
            setChatConfig((ChatConfig) variable);
        }
        else if (5 == variableId) {
            setPageState((PageState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelvavex.mini.view.index.viewmodel.CourseInfoViewModel model) {
        // Bit 0x400 is part of every model-derived mask, for example 0x2401 for the title.
        // Replacing the model therefore refreshes all of its views and re-registers each of its
        // observables in the next pass.
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells listeners of this binding that variable 4 changed, then schedules the pass.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setChatConfig(@Nullable ChatConfig chatConfig) {
        // The chat config is only read in onClick at click time. Its bit 0x800 is in none of the
        // update masks of executeBindings, so setting it changes no view.
        this.mChatConfig = chatConfig;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPageState(@Nullable PageState pageState) {
        // Bit 0x1000 makes the next pass hand the page state to the included layout through the
        // 0x3000 block.
        this.mPageState = pageState;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on so the included binding's LiveData-driven views observe under the
        // same owner; layoutState here is registered through updateLiveDataRegistration, which
        // uses this owner as well.
        super.setLifecycleOwner(lifecycleOwner);
        mStateLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot id picks the typed handler in the same order as the updateRegistration calls in
        // executeBindings, from 0 for title to 9 for layoutState; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTeachers((androidx.databinding.ObservableArrayList<TeacherItem>) object, fieldId);
            case 2 :
                return onChangeAuditions((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeEntity((androidx.databinding.ObservableField<com.pelvavex.mini.model.data.CourseInfoEntity>) object, fieldId);
            case 4 :
                return onChangeTeacherDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeArrange((androidx.databinding.ObservableArrayList<com.pelvavex.mini.model.data.ExpandableGroupEntity>) object, fieldId);
            case 6 :
                return onChangeBuyText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangePriceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeSelect((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeLayoutState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> modelTitle, int fieldId) {
        // Each handler reacts only to fieldId 0, the whole-object change signal. It sets its own
        // bit (0x1 here, doubling up to 0x200 for slot 9) and returns true so the base class
        // schedules a rebind; other ids return false and leave the bits as they were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTeachers(androidx.databinding.ObservableArrayList<TeacherItem> modelTeachers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuditions(androidx.databinding.ObservableArrayList<java.lang.String> modelAuditions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEntity(androidx.databinding.ObservableField<com.pelvavex.mini.model.data.CourseInfoEntity> modelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTeacherDesc(androidx.databinding.ObservableField<java.lang.String> modelTeacherDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeArrange(androidx.databinding.ObservableArrayList<com.pelvavex.mini.model.data.ExpandableGroupEntity> modelArrange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBuyText(androidx.databinding.ObservableField<java.lang.String> modelBuyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePriceText(androidx.databinding.ObservableField<java.lang.String> modelPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelect(androidx.databinding.ObservableInt modelSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutState(androidx.lifecycle.MutableLiveData<java.lang.Integer> modelLayoutState, int fieldId) {
        // The LiveData registered in slot 9 lands here; bit 0x200 refreshes only the visibility of
        // the state layout root.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a change that arrives during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads model and pageState once, so the whole pass works with one consistent pair even if
        // a setter runs meanwhile.
        CourseInfoViewModel model = mModel;
        PageState pageState = mPageState;
        // Each derived value starts as null, false or 0 and is filled only inside the block whose
        // mask is set; views are written under the same masks, so a skipped block's defaults never
        // reach a view.
        java.lang.String modelTitleValue = null;
        androidx.databinding.ObservableArrayList<TeacherItem> modelTeachers = null;
        boolean modelTeachersNull = false;
        int auditionsVisibility = 0;
        androidx.databinding.ObservableField<CourseInfoEntity> modelEntity = null;
        CourseInfoEntity modelEntityValue = null;
        java.lang.String entityHeadmaster = null;
        java.lang.String entityTeacherPhoto = null;
        java.lang.String entityTeacherName = null;
        java.lang.String entityCourseName = null;
        java.lang.String entityCourseGift = null;
        java.lang.String entityDetailsPhoto = null;
        java.lang.String entityHeadmasterPhoto = null;
        java.lang.String entityCoursePhoto = null;
        java.lang.String entityCourseInfo = null;
        java.lang.String courseHourText = null;
        java.lang.String buyCountText = null;
        java.lang.String courseDayText = null;
        boolean entityHeadmasterNull = false;
        boolean entityCourseGiftNull = false;
        boolean entityDetailsPhotoNull = false;
        boolean entityCourseInfoNull = false;
        int priceVisibility = 0;
        int composeVisibility = 0;
        int boughtVisibility = 0;
        int buyVisibility = 0;
        java.lang.String modelTeacherDescValue = null;
        int arrangeVisibility = 0;
        java.lang.String modelBuyTextValue = null;
        java.lang.String modelPriceTextValue = null;
        int selectZeroVisibility = 0;
        int selectOneVisibility = 0;
        int selectTwoVisibility = 0;
        int selectThreeVisibility = 0;
        int layoutStateVisibility = 0;

        // 0x27ff covers the full-refresh bit, the model bit and all ten property bits; a change to
        // the chat config or page state alone skips every model read.
        if ((dirtyFlags & 0x27ffL) != 0) {


            // Runs when the title changed (0x1), the model was replaced (0x400) or a full refresh
            // is due (0x2000); each property block below follows the same pattern with its own
            // bit.
            if ((dirtyFlags & 0x2401L) != 0) {

                    // read model.title
                    androidx.databinding.ObservableField<java.lang.String> modelTitle = model != null ? model.getTitle() : null;
                    // updateRegistration swaps the object observed in slot 0, dropping the
                    // previous model's title; with null it only unregisters.
                    updateRegistration(0, modelTitle);


                    if (modelTitle != null) {
                        // read model.title.get()
                        modelTitleValue = modelTitle.get();
                    }
            }
            // Only null-ness is decided here. The isEmpty check waits until after this block and
            // runs only for a non-null list.
            if ((dirtyFlags & 0x2402L) != 0) {

                    // read model.teachers
                    modelTeachers = model != null ? model.getTeachers() : null;
                    updateRegistration(1, modelTeachers);


                    // read model.teachers == null
                    modelTeachersNull = modelTeachers == null;
                // Bits from 0x4000 upward exist only in the local copy: they record which way a
                // condition went so later steps can test it. Here 0x20000000 means the teacher
                // list is null and 0x10000000 that it is not.
                if((dirtyFlags & 0x2402L) != 0) {
                    if(modelTeachersNull) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x2404L) != 0) {

                    // read model.auditions
                    androidx.databinding.ObservableArrayList<java.lang.String> modelAuditions = model != null ? model.getAuditions() : null;
                    updateRegistration(2, modelAuditions);


                    // read model.auditions.size() > 0
                    boolean hasAuditions = ((modelAuditions != null) ? (modelAuditions.size()) : (0)) > 0;
                // Example: a list of 3 items gives hasAuditions true and auditionsRv VISIBLE; a
                // null or empty list counts as size 0 and makes it GONE.
                if((dirtyFlags & 0x2404L) != 0) {
                    if(hasAuditions) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read model.auditions.size() > 0 ? View.VISIBLE : View.GONE
                    auditionsVisibility = ((hasAuditions) ? (View.VISIBLE) : (View.GONE));
            }
            // Reads every entity field the screen uses in one go, and registers slot 3 so a new
            // entity value triggers this block again.
            if ((dirtyFlags & 0x2408L) != 0) {

                    // read model.entity
                    modelEntity = model != null ? model.getEntity() : null;
                    updateRegistration(3, modelEntity);


                    if (modelEntity != null) {
                        // read model.entity.get()
                        modelEntityValue = modelEntity.get();
                    }

                    // The primitives default to 0 so the derived texts and flags are still defined
                    // with no entity; a null entity yields "0课时", "共0天" and "0人已购".
                    int entityCourseHour = 0;
                    double entitySalePrice = 0.0;
                    int entityBuyCount = 0;
                    int entityBaseCount = 0;
                    int entityCourseComposeYn = 0;
                    int entityIsBuy = 0;
                    int entityCourseDay = 0;
                    if (modelEntityValue != null) {
                        entityCourseHour = modelEntityValue.getCourseHour();
                        entityHeadmaster = modelEntityValue.getHeadmaster();
                        entitySalePrice = modelEntityValue.getSalePrice();
                        entityTeacherPhoto = modelEntityValue.getTeacherPhoto();
                        entityBuyCount = modelEntityValue.getBuyCount();
                        entityBaseCount = modelEntityValue.getBaseCount();
                        entityTeacherName = modelEntityValue.getTeacherName();
                        entityCourseName = modelEntityValue.getCourseName();
                        entityCourseComposeYn = modelEntityValue.getCourseComposeYn();
                        entityIsBuy = modelEntityValue.isBuy();
                        entityCourseDay = modelEntityValue.getCourseDay();
                        entityCourseGift = modelEntityValue.getCourseGift();
                        entityDetailsPhoto = modelEntityValue.getDetailsPhoto();
                        entityHeadmasterPhoto = modelEntityValue.getHeadmasterPhoto();
                        entityCoursePhoto = modelEntityValue.getCoursePhoto();
                        entityCourseInfo = modelEntityValue.getCourseInfo();
                    }


                    // Example: courseHour 24 gives "24课时"; courseDay 30 gives "共30" here and
                    // "共30天" once "天" is appended below; baseCount 100 plus buyCount 23 gives
                    // buyTotal 123 and "123人已购".
                    courseHourText = (entityCourseHour) + ("课时");
                    // Null checks are kept apart because a null string skips its isEmpty call
                    // below and is forced to count as empty later.
                    entityHeadmasterNull = (entityHeadmaster) == (null);
                    boolean hasPrice = (entitySalePrice) > (0.0);
                    int buyTotal = (entityBaseCount) + (entityBuyCount);
                    boolean isCompose = (entityCourseComposeYn) == (1);
                    // isBuy is compared with two codes: 2 shows the bought markers and 1 hides the
                    // buy bar. Any other value, such as 0, leaves the buy bar visible and the
                    // bought markers hidden.
                    boolean isBought = (entityIsBuy) == (2);
                    boolean isBuyOne = (entityIsBuy) == (1);
                    java.lang.String courseDayPrefix = ("共") + (entityCourseDay);
                    entityCourseGiftNull = (entityCourseGift) == (null);
                    entityDetailsPhotoNull = (entityDetailsPhoto) == (null);
                    entityCourseInfoNull = (entityCourseInfo) == (null);
                if((dirtyFlags & 0x2408L) != 0) {
                    // 0x400000000000 records a non-null headmaster, which later allows its isEmpty
                    // call; 0x800000000000 records null.
                    if(entityHeadmasterNull) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }
                if((dirtyFlags & 0x2408L) != 0) {
                    if(hasPrice) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x2408L) != 0) {
                    if(isCompose) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                if((dirtyFlags & 0x2408L) != 0) {
                    if(isBought) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }
                if((dirtyFlags & 0x2408L) != 0) {
                    if(isBuyOne) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                if((dirtyFlags & 0x2408L) != 0) {
                    if(entityCourseGiftNull) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0x2408L) != 0) {
                    if(entityDetailsPhotoNull) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
                }
                // The non-null courseInfo bit 0x4000000000 drives a second read of the entity
                // after this block to test courseInfo.isEmpty().
                if((dirtyFlags & 0x802408L) != 0) {
                    if(entityCourseInfoNull) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }


                    // priceVisibility goes to teacherDescTv below, so a sale price of 0.0 or less,
                    // or no entity at all, hides that view.
                    priceVisibility = ((hasPrice) ? (View.VISIBLE) : (View.GONE));
                    buyCountText = (buyTotal) + ("人已购");
                    composeVisibility = ((isCompose) ? (View.VISIBLE) : (View.GONE));
                    boughtVisibility = ((isBought) ? (View.VISIBLE) : (View.GONE));
                    // Reversed compared with the others: buyRl is GONE only when isBuy is exactly
                    // 1.
                    buyVisibility = ((isBuyOne) ? (View.GONE) : (View.VISIBLE));
                    courseDayText = (courseDayPrefix) + ("天");
            }
            if ((dirtyFlags & 0x2410L) != 0) {

                    // read model.teacherDesc
                    androidx.databinding.ObservableField<java.lang.String> modelTeacherDesc = model != null ? model.getTeacherDesc() : null;
                    updateRegistration(4, modelTeacherDesc);


                    if (modelTeacherDesc != null) {
                        // read model.teacherDesc.get()
                        modelTeacherDescValue = modelTeacherDesc.get();
                    }
            }
            if ((dirtyFlags & 0x2420L) != 0) {

                    // read model.arrange
                    androidx.databinding.ObservableArrayList<ExpandableGroupEntity> modelArrange = model != null ? model.getArrange() : null;
                    // Example: a null or empty arrange list gives arrangeEmpty true and arrangeLl
                    // GONE; one group or more makes it VISIBLE.
                    updateRegistration(5, modelArrange);


                    // read model.arrange.size() == 0
                    boolean arrangeEmpty = ((modelArrange != null) ? (modelArrange.size()) : (0)) == 0;
                if((dirtyFlags & 0x2420L) != 0) {
                    if(arrangeEmpty) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }


                    // read model.arrange.size() == 0 ? View.GONE : View.VISIBLE
                    arrangeVisibility = ((arrangeEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x2440L) != 0) {

                    // read model.buyText
                    androidx.databinding.ObservableField<java.lang.String> modelBuyText = model != null ? model.getBuyText() : null;
                    // Registration in slot 6 routes later buyText changes through onChangeBuyText
                    // to bit 0x40, which re-enters only this block.
                    updateRegistration(6, modelBuyText);


                    if (modelBuyText != null) {
                        // read model.buyText.get()
                        modelBuyTextValue = modelBuyText.get();
                    }
            }
            if ((dirtyFlags & 0x2480L) != 0) {

                    // read model.priceText
                    androidx.databinding.ObservableField<java.lang.String> modelPriceText = model != null ? model.getPriceText() : null;
                    // Registration in slot 7 ties later priceText changes to bit 0x80 and the
                    // mboundView13 text.
                    updateRegistration(7, modelPriceText);


                    if (modelPriceText != null) {
                        // read model.priceText.get()
                        modelPriceTextValue = modelPriceText.get();
                    }
            }
            if ((dirtyFlags & 0x2500L) != 0) {

                    // read model.select
                    androidx.databinding.ObservableInt modelSelect = model != null ? model.getSelect() : null;
                    updateRegistration(8, modelSelect);


                    // A null select field leaves the value at 0, so the first indicator is shown.
                    int modelSelectValue = 0;
                    if (modelSelect != null) {
                        // read model.select.get()
                        modelSelectValue = modelSelect.get();
                    }


                    boolean selectZero = (modelSelectValue) == (0);
                    boolean selectThree = (modelSelectValue) == (3);
                    boolean selectOne = (modelSelectValue) == (1);
                    boolean selectTwo = (modelSelectValue) == (2);
                if((dirtyFlags & 0x2500L) != 0) {
                    if(selectZero) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x2500L) != 0) {
                    if(selectThree) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if((dirtyFlags & 0x2500L) != 0) {
                    if(selectOne) {
                            dirtyFlags |= 0x200000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000000L;
                    }
                }
                if((dirtyFlags & 0x2500L) != 0) {
                    if(selectTwo) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // Example: select 2 makes only selectTwo true, so mboundView36 is VISIBLE
                    // while mboundView34, 35 and 37 are INVISIBLE and keep their space; a value
                    // outside 0 to 3 hides all four.
                    selectZeroVisibility = ((selectZero) ? (View.VISIBLE) : (View.INVISIBLE));
                    selectThreeVisibility = ((selectThree) ? (View.VISIBLE) : (View.INVISIBLE));
                    selectOneVisibility = ((selectOne) ? (View.VISIBLE) : (View.INVISIBLE));
                    selectTwoVisibility = ((selectTwo) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 0x2600L) != 0) {

                    // read model.layoutState
                    androidx.lifecycle.LiveData modelLayoutState = model != null ? model.getLayoutState() : null;
                    // LiveData is observed through the lifecycle owner given to setLifecycleOwner
                    // rather than through an observable callback.
                    updateLiveDataRegistration(9, modelLayoutState);


                    // read model.layoutState.getValue() == 1
                    boolean layoutStateOne = (androidx.databinding.ViewDataBinding.safeUnbox(modelLayoutState != null ? (java.lang.Integer) modelLayoutState.getValue() : null)) == (1);
                // safeUnbox turns a null model, LiveData or value into 0. The state layout is
                // therefore GONE only when the value is exactly 1, and VISIBLE for 0, null or any
                // other number.
                if((dirtyFlags & 0x2600L) != 0) {
                    if(layoutStateOne) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }


                    // read model.layoutState.getValue() == 1 ? View.GONE : View.VISIBLE
                    layoutStateVisibility = ((layoutStateOne) ? (View.GONE) : (View.VISIBLE));
            }
        }
        boolean modelTeachersEmpty = false;
        // Runs only when the teachers block saw a non-null list, so isEmpty is never called on
        // null.
        if ((dirtyFlags & 0x10000000L) != 0 && modelTeachers != null) {

                // read model.teachers.isEmpty()
                modelTeachersEmpty = modelTeachers.isEmpty();
        }
        boolean entityCourseInfoEmpty = false;
        // Runs when courseInfo was non-null: it reads the entity again, re-registers slot 3 with
        // the same observable and tests isEmpty on the fresh value.
        if ((dirtyFlags & 0x4000000000L) != 0) {

                // read model.entity
                modelEntity = model != null ? model.getEntity() : null;
                updateRegistration(3, modelEntity);


                if (modelEntity != null) {
                    // read model.entity.get()
                    modelEntityValue = modelEntity.get();
                }
                if (modelEntityValue != null) {
                    // read model.entity.get().courseInfo
                    entityCourseInfo = modelEntityValue.getCourseInfo();
                }
                if (entityCourseInfo != null) {
                    entityCourseInfoEmpty = entityCourseInfo.isEmpty();
                }
        }
        boolean entityHeadmasterEmpty = false;
        // Each of these isEmpty calls runs only when its string was seen as non-null above.
        if ((dirtyFlags & 0x400000000000L) != 0 && entityHeadmaster != null) {
                entityHeadmasterEmpty = entityHeadmaster.isEmpty();
        }
        boolean entityCourseGiftEmpty = false;
        if ((dirtyFlags & 0x4000000L) != 0 && entityCourseGift != null) {
                entityCourseGiftEmpty = entityCourseGift.isEmpty();
        }
        boolean entityDetailsPhotoEmpty = false;
        if ((dirtyFlags & 0x1000000000000L) != 0 && entityDetailsPhoto != null) {
                entityDetailsPhotoEmpty = entityDetailsPhoto.isEmpty();
        }
        int courseGiftVisibility = 0;
        int courseInfoVisibility = 0;
        int headmasterVisibility = 0;
        int detailsPhotoVisibility = 0;
        // Merges each string's null and empty checks into one flag, then derives GONE for empty
        // and VISIBLE otherwise.
        if ((dirtyFlags & 0x2408L) != 0) {

                // a null value counts as empty
                if (entityCourseGiftNull) {
                    entityCourseGiftEmpty = true;
                }
                if (entityCourseInfoNull) {
                    entityCourseInfoEmpty = true;
                }
                if (entityHeadmasterNull) {
                    entityHeadmasterEmpty = true;
                }
                if (entityDetailsPhotoNull) {
                    entityDetailsPhotoEmpty = true;
                }
            if((dirtyFlags & 0x2408L) != 0) {
                if(entityCourseGiftEmpty) {
                        dirtyFlags |= 0x8000000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000000L;
                }
            }
            if((dirtyFlags & 0x2408L) != 0) {
                if(entityCourseInfoEmpty) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            if((dirtyFlags & 0x2408L) != 0) {
                if(entityHeadmasterEmpty) {
                        dirtyFlags |= 0x20000000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000000L;
                }
            }
            if((dirtyFlags & 0x2408L) != 0) {
                if(entityDetailsPhotoEmpty) {
                        // The details-photo result feeds two outputs, its own visibility and the
                        // course intro check below, so both branch bits are recorded.
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x80000000000000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x40000000000000L;
                }
            }


                // Example: courseGift "" or null hides mboundView10, the container of
                // courseGiftTv; a non-empty gift shows it.
                courseGiftVisibility = ((entityCourseGiftEmpty) ? (View.GONE) : (View.VISIBLE));
                // courseInfoVisibility must be taken here, before the block below overwrites
                // entityCourseInfoEmpty with a combined result. Taken later, it would hide
                // mboundView26 only when both values are empty.
                courseInfoVisibility = ((entityCourseInfoEmpty) ? (View.GONE) : (View.VISIBLE));
                headmasterVisibility = ((entityHeadmasterEmpty) ? (View.GONE) : (View.VISIBLE));
                detailsPhotoVisibility = ((entityDetailsPhotoEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        else {
                // With the entity bits clear, these flags are not read again, since the later
                // blocks that use them share the 0x2408 mask.
                entityCourseInfoEmpty = false;
                entityDetailsPhotoEmpty = false;
        }
        int teachersVisibility = 0;
        if ((dirtyFlags & 0x2402L) != 0) {

                // A null teacher list skipped its isEmpty call, so it is treated as empty.
                // Example: a null or empty list hides mboundView16, and one teacher shows it.
                if (modelTeachersNull) {
                    modelTeachersEmpty = true;
                }
            if((dirtyFlags & 0x2402L) != 0) {
                if(modelTeachersEmpty) {
                        dirtyFlags |= 0x800000000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000000L;
                }
            }


                teachersVisibility = ((modelTeachersEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        int courseIntroVisibility = 0;
        // From here on entityCourseInfoEmpty means both course info and details photo are empty.
        // Example: courseInfo "" with a details photo "a.jpg" keeps mboundView25 VISIBLE while
        // mboundView26 is GONE.
        if ((dirtyFlags & 0x2408L) != 0) {

                // hidden only when both the course info and the details photo are empty
                if (!entityDetailsPhotoEmpty) {
                    entityCourseInfoEmpty = false;
                }
            if((dirtyFlags & 0x2408L) != 0) {
                if(entityCourseInfoEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                courseIntroVisibility = ((entityCourseInfoEmpty) ? (View.GONE) : (View.VISIBLE));
        }

        // Entity-driven writes: texts, visibilities and image loads all refresh together whenever
        // the entity, the model or a full refresh is pending.
        if ((dirtyFlags & 0x2408L) != 0) {

            // The headmaster and teacher images get the default portrait drawable in both drawable
            // arguments; the course photo gets null, then bg_index_top, and the "fitXY" argument.
            ImageLoader.loadImage(this.headmasterIv, entityHeadmasterPhoto, getDrawableFromResource(this.headmasterIv, com.pelvavex.mini.R.drawable.ic_portrait_default), getDrawableFromResource(this.headmasterIv, com.pelvavex.mini.R.drawable.ic_portrait_default), null);
            ImageLoader.loadImage(this.coursePhotoIv, entityCoursePhoto, null, getDrawableFromResource(this.coursePhotoIv, com.pelvavex.mini.R.drawable.bg_index_top), "fitXY");
            this.mboundView10.setVisibility(courseGiftVisibility);
            // boughtVisibility is applied to both mboundView15 and boughtIv, so the two always
            // show and hide together.
            this.mboundView15.setVisibility(boughtVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, entityCourseName);
            this.mboundView20.setVisibility(headmasterVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, entityHeadmaster);
            this.mboundView25.setVisibility(courseIntroVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, entityCourseInfo);
            this.mboundView26.setVisibility(courseInfoVisibility);
            this.mboundView27.setVisibility(detailsPhotoVisibility);
            // The details image goes through loadDetailImage with no drawables, while its
            // container mboundView27 is hidden when the photo string is null or empty.
            ImageLoader.loadDetailImage(this.mboundView28, entityDetailsPhoto, null, null, "fitXY");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, courseDayText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, courseHourText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, buyCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teacherNameTv, entityTeacherName);
            // teacherDescTv takes its visibility from the sale price here and its text from
            // model.teacherDesc in the 0x2410 block.
            this.teacherDescTv.setVisibility(priceVisibility);
            this.buyRl.setVisibility(buyVisibility);
            this.boughtIv.setVisibility(boughtVisibility);
            this.composeRl.setVisibility(composeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseGiftTv, entityCourseGift);
            ImageLoader.loadImage(this.teacherIv, entityTeacherPhoto, getDrawableFromResource(this.teacherIv, com.pelvavex.mini.R.drawable.ic_portrait_default), getDrawableFromResource(this.teacherIv, com.pelvavex.mini.R.drawable.ic_portrait_default), null);
        }
        // Listeners are attached only on a full refresh. The listener fields are final, so
        // attaching them once after construction is enough.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.backIv.setOnClickListener(mCallback6);
            this.shareIv.setOnClickListener(mCallback7);
            this.moreTv.setOnClickListener(mCallback3);
            this.consultTv.setOnClickListener(mCallback5);
            this.consultIv.setOnClickListener(mCallback4);
            this.composeRl.setOnClickListener(mCallback1);
            this.teacherRl.setOnClickListener(mCallback2);
            this.topBackIv.setOnClickListener(mCallback8);
            this.topShareIv.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x2404L) != 0) {

            // auditionsRv only changes visibility here; its content is not set by this binding.
            this.auditionsRv.setVisibility(auditionsVisibility);
        }
        if ((dirtyFlags & 0x2600L) != 0) {

            // Hides or shows the whole included state layout from model.layoutState.
            this.mStateLayoutBinding.getRoot().setVisibility(layoutStateVisibility);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            // Runs on a page state change or a full refresh; the included binding decides for
            // itself what to redraw.
            this.mStateLayoutBinding.setPageState(pageState);
        }
        if ((dirtyFlags & 0x2400L) != 0) {

            // Every model change or full refresh hands the model to the included layout as well.
            this.mStateLayoutBinding.setViewModel(model);
        }
        if ((dirtyFlags & 0x2480L) != 0) {

            // A null priceText field or a null model clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, modelPriceTextValue);
        }
        if ((dirtyFlags & 0x2402L) != 0) {

            // mboundView16 follows the null-or-empty teacher check made above.
            this.mboundView16.setVisibility(teachersVisibility);
        }
        if ((dirtyFlags & 0x2401L) != 0) {

            // The title text is refreshed only through bit 0x1, the model bit or a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelTitleValue);
        }
        if ((dirtyFlags & 0x2500L) != 0) {

            // Exactly one indicator is VISIBLE when select is 0 to 3; the others stay INVISIBLE.
            this.mboundView34.setVisibility(selectZeroVisibility);
            this.mboundView35.setVisibility(selectOneVisibility);
            this.mboundView36.setVisibility(selectTwoVisibility);
            this.mboundView37.setVisibility(selectThreeVisibility);
        }
        if ((dirtyFlags & 0x2440L) != 0) {

            // A null buyText field or a null model clears mboundView7.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelBuyTextValue);
        }
        if ((dirtyFlags & 0x2410L) != 0) {

            // This text write and the price-driven visibility write at the entity block act on the
            // same view independently.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teacherDescTv, modelTeacherDescValue);
        }
        if ((dirtyFlags & 0x2420L) != 0) {

            // arrangeLl follows the empty check of model.arrange.
            this.arrangeLl.setVisibility(arrangeVisibility);
        }
        // Runs the included binding's pending work now, after its variables were set above, so it
        // shows the same state in this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mStateLayoutBinding);
    }
    // every click id is forwarded to the chat config handler
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // The chat config is read at click time, so a config set after binding is used at once;
        // with none set, the click is ignored.
        switch(sourceId) {
            // Id 1 comes from composeRl. The clicked view is passed on unchanged, and it is the
            // only thing that tells the nine cases apart for the handler.
            case 1: {
                // The field is read once into a local, so the null check and the call see the same
                // object.
                ChatConfig chatConfig = mChatConfig;
                boolean chatConfigNotNull = (chatConfig) != (null);
                if(chatConfigNotNull) {
                    chatConfig.onClick(callbackArg_0);
                }
                break;
            }
            // Id 2 comes from teacherRl.
            case 2: {
                ChatConfig chatConfig = mChatConfig;
                boolean chatConfigNotNull = (chatConfig) != (null);
                if(chatConfigNotNull) {
                    chatConfig.onClick(callbackArg_0);
                }
                break;
            }
            // Id 3 comes from moreTv.
            case 3: {
                ChatConfig chatConfig = mChatConfig;
                boolean chatConfigNotNull = (chatConfig) != (null);
                if(chatConfigNotNull) {
                    chatConfig.onClick(callbackArg_0);
                }
                break;
            }
            // Id 4 comes from consultIv.
            case 4: {
                ChatConfig chatConfig = mChatConfig;
                boolean chatConfigNotNull = (chatConfig) != (null);
                if(chatConfigNotNull) {
                    chatConfig.onClick(callbackArg_0);
                }
                break;
            }
            // Id 5 comes from consultTv.
            case 5: {
                ChatConfig chatConfig = mChatConfig;
                boolean chatConfigNotNull = (chatConfig) != (null);
                if(chatConfigNotNull) {
                    chatConfig.onClick(callbackArg_0);
                }
                break;
            }
            // Id 6 comes from backIv.
            case 6: {
                ChatConfig chatConfig = mChatConfig;
                boolean chatConfigNotNull = (chatConfig) != (null);
                if(chatConfigNotNull) {
                    chatConfig.onClick(callbackArg_0);
                }
                break;
            }
            // Id 7 comes from shareIv.
            case 7: {
                ChatConfig chatConfig = mChatConfig;
                boolean chatConfigNotNull = (chatConfig) != (null);
                if(chatConfigNotNull) {
                    chatConfig.onClick(callbackArg_0);
                }
                break;
            }
            // Id 8 comes from topBackIv.
            case 8: {
                ChatConfig chatConfig = mChatConfig;
                boolean chatConfigNotNull = (chatConfig) != (null);
                if(chatConfigNotNull) {
                    chatConfig.onClick(callbackArg_0);
                }
                break;
            }
            // Id 9 comes from topShareIv.
            case 9: {
                ChatConfig chatConfig = mChatConfig;
                boolean chatConfigNotNull = (chatConfig) != (null);
                if(chatConfigNotNull) {
                    chatConfig.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
