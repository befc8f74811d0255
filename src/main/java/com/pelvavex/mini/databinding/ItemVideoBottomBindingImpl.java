/*
 * Fills the item_video_bottom views from an ItemViewModel and routes their clicks to an
 * ItemPresenter. Each setter or observable change sets bits in mDirtyFlags and schedules a rebind.
 * executeBindings then snapshots those bits and rewrites only the views whose inputs changed. The
 * item's attended flag is an ObservableBoolean registered in local slot 0, so a change to it
 * refreshes the attend icon alone. The seven clickable views share ClickHandler listeners. These
 * listeners call back into _internalCallbackOnClick, which forwards the click to the presenter if
 * one is set.
 */
package com.pelvavex.mini.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvavex.mini.R;
import com.pelvavex.mini.helper.utils.IntentKeys;
import com.pelvavex.mini.model.data.SectionInfo;

import java.util.List;

import adapter.ExerciseBindingsKt;

import callback.ClickHandler;

import config.Constants;

import app.product.BindingAdapters;

import presenter.ItemPresenter;

/**
 * Click callbacks arrive through ClickHandler.ClickCallback, and each ClickHandler carries a small
 * source id that _internalCallbackOnClick switches on.
 */
public class ItemVideoBottomBindingImpl extends ItemVideoBottomBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots in the bindings array:
        // courseTitleTV at 13, colLL at 11 and avatarRL at 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvavex.mini.R.id.courseTitleTV, 13);
        sViewsWithIds.put(com.pelvavex.mini.R.id.colLL, 11);
        sViewsWithIds.put(com.pelvavex.mini.R.id.avatarRL, 12);
    }
    /**
     * These are the seven listeners, one per clickable view, built once in the constructor. The
     * number given to each ClickHandler is the case it reaches: avatar 1, attend 2, name 3, ad 4,
     * ad close 5, course 6, exam 7.
     */
    @Nullable
    public final android.view.View.OnClickListener mAdClickCallback;
    @Nullable
    public final android.view.View.OnClickListener mDoExamClickCallback;
    @Nullable
    public final android.view.View.OnClickListener mAdCloseClickCallback;
    @Nullable
    public final android.view.View.OnClickListener mAvatarClickCallback;
    @Nullable
    public final android.view.View.OnClickListener mAttendClickCallback;
    @Nullable
    public final android.view.View.OnClickListener mCourseClickCallback;
    @Nullable
    public final android.view.View.OnClickListener mNameClickCallback;

    /** The layout bound from its one root (as DataBindingUtil binds it). */
    public ItemVideoBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, new View[]{root});
    }
    /**
     * mapBindings walks the roots and fills a 14-slot array, one more than the highest slot index
     * 13.
     */
    public ItemVideoBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The slots follow the numbering mapBindings used, not field order; bindings[0] is the root
     * bottomInfoRL. The 1 passed to super is the single tracked observable, the attended flag in
     * slot 0.
     */
    public ItemVideoBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (com.pelvavex.mini.view.widget.EllipsizingTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the markers that mapBindings read; adRL instead receives a
        // fixed string tag in place of its marker.
        this.adCloseIV.setTag(null);
        this.adRL.setTag("btn_video_ad_to_course_detail");
        this.adTitleTV.setTag(null);
        this.attendIv.setTag(null);
        this.avatarIv.setTag(null);
        this.bottomInfoRL.setTag(null);
        this.courseCountTV.setTag(null);
        this.courseRL.setTag(null);
        this.doExamTV.setTag(null);
        this.tvContent.setTag(null);
        this.tvName.setTag(null);
        // Tags the root with this binding, so a later lookup on the same root view returns this
        // instance.
        setRootTag(roots);
        // listeners
        mAdClickCallback = new ClickHandler(this, 4);
        mDoExamClickCallback = new ClickHandler(this, 7);
        mAdCloseClickCallback = new ClickHandler(this, 5);
        mAvatarClickCallback = new ClickHandler(this, 1);
        mAttendClickCallback = new ClickHandler(this, 2);
        mCourseClickCallback = new ClickHandler(this, 6);
        mNameClickCallback = new ClickHandler(this, 3);
        // Field initialisers have already run by this point, so the all-ones initial mDirtyFlags
        // is replaced by 0x20, and the first pass is scheduled.
        invalidateAll();
    }

    /**
     * 0x20 is the full-refresh bit. It falls inside every mask executeBindings tests (0x20, 0x22,
     * 0x23), so all views and listeners are rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including one recorded by an observable change that has not
     * been executed yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps this layout's variable ids to the typed setters: 9 item, 8 intentUtil, 15 presenter, 4
     * constants. Any other id returns false, telling the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setItem((com.pelvavex.mini.view.recommend.viewmodel.ItemViewModel) variable);
        }
        else if (8 == variableId) {
            setIntentUtil((com.pelvavex.mini.helper.utils.IntentKeys) variable);
        }
        else if (15 == variableId) {
            setPresenter((ItemPresenter) variable);
        }
        else if (4 == variableId) {
            setConstants((Constants) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes executeBindings recompute every view derived from item, and
     * notifyPropertyChanged(9) informs observers of this binding's own property.
     */
    @Override
    public void setItem(@Nullable com.pelvavex.mini.view.recommend.viewmodel.ItemViewModel Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        // requestRebind only schedules executeBindings, so several setters called in a row are
        // handled in one pass.
        super.requestRebind();
    }
    /**
     * Bit 0x8 matches none of the masks executeBindings tests, so no view is rewritten. The click
     * handlers read presenter when a click happens, so the new value applies from the next click.
     */
    @Override
    public void setPresenter(@Nullable ItemPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Local field 0 is the attended ObservableBoolean registered in executeBindings; any other id
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemAttended((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the whole-object change that ObservableBoolean.set reports. It sets bit 0x1,
     * and returning true lets the base class schedule a rebind that updates only the attend icon
     * and its visibility.
     */
    public final boolean onChangeItemAttended(androidx.databinding.ObservableBoolean ItemAttended, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the bits under the lock, so a change arriving mid-pass sets fresh bits for
     * a later pass. The input bits are 0x1 (attended changed), 0x2 (item replaced) and 0x20 (full
     * refresh); higher bits record which branch a condition took.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvavex.mini.view.recommend.viewmodel.ItemViewModel item = this.item;
        // Starts true, so the icon stays hidden when type or status hides it; only the attendance
        // step further down can clear it.
        boolean attendIvHidden = true;
        java.lang.String itemName;
        boolean itemHasSection;
        boolean itemTypeIs11;
        boolean itemAttendedGet;
        int bottomInfoRLVisibility;
        java.lang.String adTitleText;
        Drawable attendIvDrawable;
        java.lang.String itemCourseCount;
        List<java.lang.String> itemKeywords;
        java.lang.String itemContent;
        java.lang.String itemAvatarUrl;

        // 0x23 means item, its attended flag or everything changed. The inner 0x22 narrows this to
        // item or everything, the only cases that reread the item's text fields.
        if ((dirtyFlags & 0x23L) != 0) {
            if ((dirtyFlags & 0x22L) != 0) {
                java.lang.String itemAdTitle;
                SectionInfo itemSection;
                if (item != null) {
                    itemAdTitle = item.getAdTitle();
                    itemName = item.getName();
                    itemCourseCount = item.getCourseCount();
                    itemKeywords = item.getKeywords();
                    itemContent = item.getContent();
                    itemAvatarUrl = item.getAvatarUrl();
                    itemSection = item.getSection();
                } else {
                    itemAdTitle = null;
                    itemName = null;
                    itemCourseCount = null;
                    itemKeywords = null;
                    itemContent = null;
                    itemAvatarUrl = null;
                    itemSection = null;
                }
                // Java concatenation turns a null ad title, including one from a null item, into
                // the prefix followed by the text null.
                adTitleText = ("[热门]") + (itemAdTitle);
                // A missing section counts as id 0, so hasSection is true only for a nonzero id;
                // bit 0x80000 records this for the course-status read below.
                itemHasSection = ((itemSection != null) ? itemSection.getId() : 0) != 0;
                if (itemHasSection) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            } else {
                adTitleText = null;
                itemName = null;
                itemCourseCount = null;
                itemKeywords = null;
                itemContent = null;
                itemAvatarUrl = null;
                itemHasSection = false;
            }
            int itemType;
            ObservableBoolean itemAttended;
            if (item != null) {
                itemType = item.getType();
                itemAttended = item.isAttended();
            } else {
                itemAttended = null;
                itemType = 0;
            }
            // Registers the item's attended observable in slot 0 and replaces any earlier one, so
            // its changes reach onFieldChange; a null item passes null and drops the registration.
            updateRegistration(0, itemAttended);
            itemTypeIs11 = itemType == 11;
            // Bit 0x100 (type is not 11) is what later allows the status to be read.
            if (itemTypeIs11) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
            // A null observable counts as not attended; the icon then uses ic_plus.
            itemAttendedGet = (itemAttended != null) ? itemAttended.get() : false;
            if (itemAttendedGet) {
                dirtyFlags |= 0x20000L;
            } else {
                dirtyFlags |= 0x10000L;
            }
            attendIvDrawable = AppCompatResources.getDrawable(attendIv.getContext(), itemAttendedGet ? R.drawable.ic_attended : R.drawable.ic_plus);
            if ((dirtyFlags & 0x22L) != 0) {
                // This runs only when the item was replaced or a full refresh is pending. Type 10
                // gives GONE for the bottom info area, and any other type, for example 11, gives
                // VISIBLE.
                boolean itemTypeIs10 = itemType == 10;
                if (itemTypeIs10) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
                bottomInfoRLVisibility = itemTypeIs10 ? View.GONE : View.VISIBLE;
            } else {
                bottomInfoRLVisibility = View.VISIBLE;
            }
        } else {
            itemContent = null;
            attendIvDrawable = null;
            itemName = null;
            itemCourseCount = null;
            itemAvatarUrl = null;
            adTitleText = null;
            itemKeywords = null;
            bottomInfoRLVisibility = View.VISIBLE;
            itemTypeIs11 = false;
            itemHasSection = false;
            itemAttendedGet = false;
        }
        // the status values are only read when the flags set above ask for them
        boolean itemStatusIs2 = (dirtyFlags & 0x100L) != 0 && ((item != null) ? item.getStatus() : 0) == 2;
        boolean itemCourseStatusNot2 = (dirtyFlags & 0x80000L) != 0 && ((item != null) ? item.getCourseStatus() : 0) != 2;
        boolean attendIvHiddenByType;
        if ((dirtyFlags & 0x23L) != 0) {
            // Type 11 or status 2 hides the icon regardless of attendance; for example, type 3
            // with status 2 hides it even when the item is not attended.
            attendIvHiddenByType = itemTypeIs11 || itemStatusIs2;
            if (attendIvHiddenByType) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
        } else {
            attendIvHiddenByType = false;
        }
        int courseRLVisibility;
        if ((dirtyFlags & 0x22L) != 0) {
            // Section id 7 with course status 1 gives VISIBLE. Section id 7 with course status 2,
            // or no section at all, gives GONE.
            boolean showCourseRL = itemHasSection && itemCourseStatusNot2;
            if (showCourseRL) {
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x1000L;
            }
            courseRLVisibility = showCourseRL ? View.VISIBLE : View.GONE;
        } else {
            courseRLVisibility = View.VISIBLE;
        }
        int attendIvVisibility;
        if ((dirtyFlags & 0x23L) != 0) {
            // When neither type nor status hides the icon, attendance decides: attended hides it,
            // not attended shows it. INVISIBLE keeps the icon's space in the layout, unlike GONE.
            if (!attendIvHiddenByType) {
                attendIvHidden = itemAttendedGet;
            }
            if (attendIvHidden) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
            attendIvVisibility = attendIvHidden ? View.INVISIBLE : View.VISIBLE;
        } else {
            attendIvVisibility = View.VISIBLE;
        }
        // The listeners are final and never replaced, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            this.adCloseIV.setOnClickListener(mAdCloseClickCallback);
            this.adRL.setOnClickListener(mAdClickCallback);
            this.attendIv.setOnClickListener(mAttendClickCallback);
            this.avatarIv.setOnClickListener(mAvatarClickCallback);
            this.courseRL.setOnClickListener(mCourseClickCallback);
            this.doExamTV.setOnClickListener(mDoExamClickCallback);
            this.tvName.setOnClickListener(mNameClickCallback);
        }
        // Text, avatar, bottom area and course row are rewritten only when the item was replaced
        // or a full refresh is pending; an attended change alone skips this block.
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.adTitleTV, adTitleText);
            // The default portrait drawable goes into both drawable arguments of the image loader;
            // a null item gives a null url.
            BindingAdapters.loadImage(this.avatarIv, itemAvatarUrl, AppCompatResources.getDrawable(this.avatarIv.getContext(), R.drawable.ic_portrait_default), AppCompatResources.getDrawable(this.avatarIv.getContext(), R.drawable.ic_portrait_default), null, false);
            this.bottomInfoRL.setVisibility(bottomInfoRLVisibility);
            TextViewBindingAdapter.setText(this.courseCountTV, itemCourseCount);
            this.courseRL.setVisibility(courseRLVisibility);
            // Content and keywords go to a separate binding helper, together with the keyword
            // colour resource.
            ExerciseBindingsKt.bindContentWithKeywords(this.tvContent, itemContent, itemKeywords, R.color.color_keywords);
            TextViewBindingAdapter.setText(this.tvName, itemName);
        }
        // Runs for any of the three input bits, which makes the attend icon the only view an
        // attended change updates.
        if ((dirtyFlags & 0x23L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.attendIv, attendIvDrawable);
            this.attendIv.setVisibility(attendIvVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every source id calls presenter.onItemClick with the clicked view and the current item,
        // so the presenter tells clicks apart by view. Nothing happens while presenter is null,
        // and item may be null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                ItemPresenter presenter = this.presenter;
                // item
                com.pelvavex.mini.view.recommend.viewmodel.ItemViewModel item = this.item;
                // presenter != null
                boolean presenterJavaLangObjectNull2 = false;
                presenterJavaLangObjectNull2 = (presenter) != (null);
                if (presenterJavaLangObjectNull2) {

                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                ItemPresenter presenter = this.presenter;
                // item
                com.pelvavex.mini.view.recommend.viewmodel.ItemViewModel item = this.item;
                // presenter != null
                boolean presenterJavaLangObjectNull2 = false;
                presenterJavaLangObjectNull2 = (presenter) != (null);
                if (presenterJavaLangObjectNull2) {

                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                ItemPresenter presenter = this.presenter;
                // item
                com.pelvavex.mini.view.recommend.viewmodel.ItemViewModel item = this.item;
                // presenter != null
                boolean presenterJavaLangObjectNull2 = false;
                presenterJavaLangObjectNull2 = (presenter) != (null);
                if (presenterJavaLangObjectNull2) {

                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter
                ItemPresenter presenter = this.presenter;
                // item
                com.pelvavex.mini.view.recommend.viewmodel.ItemViewModel item = this.item;
                // presenter != null
                boolean presenterJavaLangObjectNull2 = false;
                presenterJavaLangObjectNull2 = (presenter) != (null);
                if (presenterJavaLangObjectNull2) {

                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // presenter
                ItemPresenter presenter = this.presenter;
                // item
                com.pelvavex.mini.view.recommend.viewmodel.ItemViewModel item = this.item;
                // presenter != null
                boolean presenterJavaLangObjectNull2 = false;
                presenterJavaLangObjectNull2 = (presenter) != (null);
                if (presenterJavaLangObjectNull2) {

                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // presenter
                ItemPresenter presenter = this.presenter;
                // item
                com.pelvavex.mini.view.recommend.viewmodel.ItemViewModel item = this.item;
                // presenter != null
                boolean presenterJavaLangObjectNull2 = false;
                presenterJavaLangObjectNull2 = (presenter) != (null);
                if (presenterJavaLangObjectNull2) {

                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // presenter
                ItemPresenter presenter = this.presenter;
                // item
                com.pelvavex.mini.view.recommend.viewmodel.ItemViewModel item = this.item;
                // presenter != null
                boolean presenterJavaLangObjectNull2 = false;
                presenterJavaLangObjectNull2 = (presenter) != (null);
                if (presenterJavaLangObjectNull2) {

                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
        }
    }
    /**
     * This setter and setIntentUtil only store the value, with no dirty bit, notification or
     * rebind; no expression in executeBindings reads either value.
     */
    @Override
    public void setConstants(@Nullable Constants constants) {
        this.constants = constants;
    }
    @Override
    public void setIntentUtil(@Nullable IntentKeys intentUtil) {
        this.intentUtil = intentUtil;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
