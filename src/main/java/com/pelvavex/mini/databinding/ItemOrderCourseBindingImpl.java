/*
 * Binds one order-course list row: it holds the row's views and, on each rebind, reads an
 * OrderItemViewModel and its CourseInfoEntity and writes text and visibility into those views.
 * setItem and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later
 * copies and clears those bits under the object lock and derives every value from the item. It
 * writes to views only when bit 0x1 or 0x4 was set. The higher bits it ORs into its local copy
 * only decide which getters run in that pass, chiefly for the semester label.
 */
package com.pelvavex.mini.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import adapter.ExerciseBindingsKt;

import com.pelvavex.mini.R;
import com.pelvavex.mini.model.data.CourseInfoEntity;
import com.pelvavex.mini.view.order.viewmodel.OrderItemViewModel;

import presenter.ItemPresenter;

public class ItemOrderCourseBindingImpl extends ItemOrderCourseBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Two layout ids are mapped to slots 18 and 19 of the 20-slot array that mapBindings
        // fills, so those two views are placed by id rather than by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.courseTimeText, 18);
        sViewsWithIds.put(R.id.bottomLine, 19);
    }
    /**
     * The fields of this class each come from one fixed slot of the bindings array in the
     * constructor; for example, rootLayout is slot 0, the layout root.
     */
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView protocolText;
    @NonNull
    public final RelativeLayout discountLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView priceLabelText;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView recordText;

    public ItemOrderCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 20-element array, indexes 0 to 19, which the next
        // constructor casts slot by slot. The count must cover the highest slot it reads, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ItemOrderCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine views from fixed slots go to the super constructor, including the two id-placed
        // views at 19 and 18. The 0 is the number of observed local fields, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Each view's tag is reset to null once mapBindings has used it to place the view in the
        // array; views held by the superclass are cleared the same way as this class's own.
        this.giftRL.setTag(null);
        this.giftTv.setTag(null);
        this.makeGroupTv.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[12];
        this.nameText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[14];
        this.priceText.setTag(null);
        this.protocolText = (android.widget.TextView) bindings[15];
        this.protocolText.setTag(null);
        this.discountLayout = (RelativeLayout) bindings[16];
        this.discountLayout.setTag(null);
        this.titleText = (TextView) bindings[17];
        this.titleText.setTag(null);
        this.priceLabelText = (TextView) bindings[4];
        this.priceLabelText.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[5];
        this.bottomLayout.setTag(null);
        this.timeText = (TextView) bindings[6];
        this.timeText.setTag(null);
        this.statusText = (TextView) bindings[7];
        this.statusText.setTag(null);
        this.recordText = (TextView) bindings[8];
        this.recordText.setTag(null);
        this.priceLL.setTag(null);
        this.tagTv.setTag(null);
        this.teacherNameText.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag ties this binding to the root view. invalidateAll then marks everything
        // dirty, so the first pass writes every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full invalidation. Assigning it drops any other pending
                // bits, which changes nothing because executeBindings reacts to 0x4 exactly as to
                // 0x1.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9 and 15 route to setItem and setPresenter, casting the argument. Any other id
        // returns false, so the caller learns this layout has no such variable. A value of the
        // wrong type throws ClassCastException at the cast.
        if (9 == variableId) {
            setItem((OrderItemViewModel) variable);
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
    public void setItem(@Nullable OrderItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed. notifyPropertyChanged uses the same id 9 as
            // setVariable, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ItemPresenter Presenter) {
        // The presenter is only stored: no dirty bit is set and no rebind is requested, so a new
        // presenter alone triggers no pass of executeBindings.
        this.mPresenter = Presenter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered; the local field count given
        // to the super constructor is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the same lock that setItem uses. A setItem arriving
        // during this pass therefore sets a fresh bit and schedules another pass rather than being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderItemViewModel item = mItem;
        // Only bits 0x1 (setItem) and 0x4 (invalidateAll) start work. Every bit OR-ed in below
        // lives only in the local copy and steers later branches of this pass.
        long itemDirty = dirtyFlags & 0x5L;
        String time;
        int recordedType;
        int timeVisibility;
        int makeGroupVisibility;
        int priceLabelVisibility;
        String name;
        String courseName;
        String title;
        String status;
        String teacherName;
        String protocol;
        int priceLLVisibility;
        String record;
        String courseTypeText;
        int discountVisibility;
        int giftVisibility;
        int statusVisibility;
        int recordVisibility;
        int bottomVisibility;
        int titleSpace;
        String giftText;
        int giftTextVisibility;
        if (itemDirty != 0L) {
            int groupType;
            CourseInfoEntity courseInfo;
            boolean showGift;
            int courseType;
            // A null item falls back to nulls, false and zeros. With courseType 0 that still
            // counts as recorded, so the semester label takes the default-semester route and ends
            // up null, since there is no item to ask.
            if (item != null) {
                time = item.getTime();
                groupType = item.getGroupType();
                name = item.getName();
                courseName = item.getCourseName();
                title = item.getTitle();
                status = item.getStatus();
                teacherName = item.getTeacherName();
                courseInfo = item.getCourseInfo();
                protocol = item.getProtocol();
                giftText = item.getGiftText();
                courseType = item.getCourseType();
                showGift = item.isShowGift();
                record = item.getRecord();
            } else {
                time = null;
                groupType = 0;
                courseType = 0;
                name = null;
                courseName = null;
                title = null;
                status = null;
                teacherName = null;
                courseInfo = null;
                protocol = null;
                giftText = null;
                showGift = false;
                record = null;
            }
            if (itemDirty != 0L) {
                if (showGift) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x8000000L;
                }
            }
            boolean timeEmpty;
            // Only an empty string counts as empty. A null time gives timeEmpty false, so timeText
            // stays visible with null text. The same rule applies below to status, giftText and
            // record.
            if (time != null) {
                timeEmpty = time.isEmpty();
            } else {
                timeEmpty = false;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= timeEmpty ? 0x100L : 0x80L;
            }
            int isGroup;
            // groupType 1 means group: makeGroupTv is shown and a spacing value of 3 is passed
            // with courseName to bindTextSpace. Any other value hides makeGroupTv and passes 0.
            if (groupType == 1) {
                isGroup = 1;
            } else {
                isGroup = 0;
            }
            int isLive;
            if (courseType == 1) {
                isLive = 1;
            } else {
                isLive = 0;
            }
            // recordedType is 1 only for courseType 0 and later forces the default semester. The
            // two tag labels split differently: only courseType 1 picks the first, and every other
            // value, 0 included, picks the second.
            if (courseType == 0) {
                recordedType = 1;
            } else {
                recordedType = 0;
            }
            // Visibility 0 is View.VISIBLE and 8 is View.GONE. showGift shows giftRL and hides
            // priceLL, and false does the reverse, so exactly one of the two is visible.
            giftVisibility = showGift ? 0 : 8;
            priceLLVisibility = showGift ? 8 : 0;
            if ((dirtyFlags & 0x5L) != 0L) {
                if (isGroup != 0) {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= isLive != 0 ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                if (recordedType != 0) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            boolean statusEmpty;
            if (status != null) {
                statusEmpty = status.isEmpty();
            } else {
                statusEmpty = false;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= statusEmpty ? 0x40000L : 0x20000L;
            }
            double discount;
            int courseComposeYn;
            // A null courseInfo reads as discount 0.0 and courseComposeYn 0, so discountLayout is
            // hidden and the row takes the non-compose branch.
            if (courseInfo != null) {
                courseComposeYn = courseInfo.getCourseComposeYn();
                discount = courseInfo.getDiscount();
            } else {
                discount = 0.0;
                courseComposeYn = 0;
            }
            boolean giftTextEmpty;
            if (giftText != null) {
                giftTextEmpty = giftText.isEmpty();
            } else {
                giftTextEmpty = false;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= giftTextEmpty ? 0x40L : 0x20L;
            }
            boolean recordEmpty;
            if (record != null) {
                recordEmpty = record.isEmpty();
            } else {
                recordEmpty = false;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= recordEmpty ? 0x400L : 0x200L;
            }
            timeVisibility = timeEmpty ? 8 : 0;
            titleSpace = isGroup != 0 ? 3 : 0;
            makeGroupVisibility = isGroup != 0 ? 0 : 8;
            // Chooses between two fixed string literals for tagTv; isLive is set only when
            // courseType is 1.
            courseTypeText = isLive != 0 ? "\u76f4\u64ad\u8bfe" : "\u5f55\u64ad\u8bfe";
            statusVisibility = statusEmpty ? 8 : 0;
            int isCompose;
            // courseComposeYn must be exactly 1 for compose, which shows bottomLayout and hides
            // priceLabelText. For any other value, priceLabelText (which carries the semester) is
            // shown and bottomLayout hidden.
            if (courseComposeYn == 1) {
                isCompose = 1;
            } else {
                isCompose = 0;
            }
            int hasDiscount;
            // Only a strictly positive discount shows discountLayout; for example, 0.0 or a
            // negative value hides it.
            if (discount > 0.0) {
                hasDiscount = 1;
            } else {
                hasDiscount = 0;
            }
            giftTextVisibility = giftTextEmpty ? 8 : 0;
            recordVisibility = recordEmpty ? 8 : 0;
            if ((dirtyFlags & 0x5L) != 0L) {
                if (isCompose != 0) {
                    dirtyFlags |= 0x4000000L;
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x20000000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= hasDiscount != 0 ? 0x1000000L : 0x800000L;
            }
            bottomVisibility = isCompose != 0 ? 0 : 8;
            priceLabelVisibility = isCompose != 0 ? 8 : 0;
            discountVisibility = hasDiscount != 0 ? 0 : 8;
        } else {
            // These placeholders apply when neither 0x1 nor 0x4 is set. They never reach a view,
            // because the write step below is skipped in that case.
            time = null;
            makeGroupVisibility = 0;
            name = null;
            recordedType = 0;
            priceLabelVisibility = 0;
            timeVisibility = 0;
            courseName = null;
            title = null;
            status = null;
            teacherName = null;
            protocol = null;
            giftText = null;
            priceLLVisibility = 0;
            record = null;
            courseTypeText = null;
            discountVisibility = 0;
            giftVisibility = 0;
            statusVisibility = 0;
            giftTextVisibility = 0;
            recordVisibility = 0;
            bottomVisibility = 0;
            titleSpace = 0;
        }
        String semester;
        boolean useDefaultSemester;
        // Bit 0x80000 is set only when courseType is not 0, so only then is the semester read. An
        // empty semester picks the default; a null one does not, and leaves a null label.
        if ((0x80000L & dirtyFlags) != 0L) {
            if (item != null) {
                semester = item.getSemester();
            } else {
                semester = null;
            }
            if (semester != null) {
                useDefaultSemester = semester.isEmpty();
            } else {
                useDefaultSemester = false;
            }
        } else {
            semester = null;
            useDefaultSemester = false;
        }
        long semesterDirty = dirtyFlags & 0x5L;
        if (semesterDirty != 0L) {
            // Recorded courses, and items without a semester, show the default semester
            if (recordedType != 0) {
                useDefaultSemester = true;
            }
            if (useDefaultSemester) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
        } else {
            useDefaultSemester = false;
        }
        // Only one of the two getters runs, chosen by bit 0x10 or 0x8. For example, courseType 0
        // gives the default semester; courseType 1 with semester "" gives the default; courseType
        // 1 with semester "S1" gives "S1".
        String defaultSemester = (dirtyFlags & 0x10L) != 0L && item != null ? item.getDefaultSemester() : null;
        String itemSemester = (dirtyFlags & 0x8L) != 0L && item != null ? item.getSemester() : semester;
        long bindDirty = dirtyFlags & 0x5L;
        String priceLabel = bindDirty != 0L ? useDefaultSemester ? defaultSemester : itemSemester : null;
        // Writes happen only when 0x1 or 0x4 was set. Otherwise every view keeps its previous text
        // and visibility.
        if (bindDirty != 0L) {
            this.giftRL.setVisibility(giftVisibility);
            TextViewBindingAdapter.setText(this.giftTv, giftText);
            this.giftTv.setVisibility(giftTextVisibility);
            this.makeGroupTv.setVisibility(makeGroupVisibility);
            TextViewBindingAdapter.setText(this.nameText, name);
            // priceText receives the same text and visibility as giftTv.
            TextViewBindingAdapter.setText(this.priceText, giftText);
            this.priceText.setVisibility(giftTextVisibility);
            TextViewBindingAdapter.setText(this.protocolText, protocol);
            this.discountLayout.setVisibility(discountVisibility);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.priceLabelText, priceLabel);
            this.priceLabelText.setVisibility(priceLabelVisibility);
            this.bottomLayout.setVisibility(bottomVisibility);
            TextViewBindingAdapter.setText(this.timeText, time);
            this.timeText.setVisibility(timeVisibility);
            TextViewBindingAdapter.setText(this.statusText, status);
            this.statusText.setVisibility(statusVisibility);
            TextViewBindingAdapter.setText(this.recordText, record);
            this.recordText.setVisibility(recordVisibility);
            this.priceLL.setVisibility(priceLLVisibility);
            TextViewBindingAdapter.setText(this.tagTv, courseTypeText);
            TextViewBindingAdapter.setText(this.teacherNameText, teacherName);
            ExerciseBindingsKt.bindTextSpace(this.tvTitle, courseName, titleSpace);
        }
    }

    /**
     * Starts with every bit set. This initializer runs before the constructor body, whose
     * invalidateAll narrows the value to 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
