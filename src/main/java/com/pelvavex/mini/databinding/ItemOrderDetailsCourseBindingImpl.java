/*
 * Binds the order-details course row: it maps the layout's twelve views and recomputes their text
 * and visibility from an OrderItemViewModel and its CourseInfoEntity. setItem and invalidateAll
 * mark bits in mDirtyFlags and request a rebind. executeBindings copies and clears those bits
 * under the lock and writes views only when bit 0x1 or 0x4 was set. Higher bits OR-ed into its
 * local copy pick which semester getter runs. The presenter is stored but marks nothing dirty.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvavex.mini.model.data.CourseInfoEntity;
import com.pelvavex.mini.view.order.viewmodel.OrderItemViewModel;

import presenter.ItemPresenter;

public class ItemOrderDetailsCourseBindingImpl extends ItemOrderDetailsCourseBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, every view in the 12-slot array is placed by its binding tag.
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout orderInfoBlock;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView recordText;
    @NonNull
    public final android.widget.TextView priceText2;

    public ItemOrderDetailsCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 12 slots, indexes 0 to 11; slot 0 is the root, passed on as
        // orderInfoLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ItemOrderDetailsCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven slots go to the superclass fields in parameter order: 7 to composeLayout, 0 to
        // orderInfoLayout, 6 to semesterText, 3 to tagText, 5 to courseNameText, 11 to priceText,
        // and 2 to protocolText.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        this.composeLayout.setTag(null);
        // The five remaining slots (1, 10, 4, 8, 9) fill this class's own fields. Each tag is
        // reset once mapBindings has placed its view.
        this.orderInfoBlock = (android.widget.LinearLayout) bindings[1];
        this.orderInfoBlock.setTag(null);
        this.titleText = (android.widget.TextView) bindings[10];
        this.titleText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[4];
        this.statusText.setTag(null);
        this.recordText = (android.widget.TextView) bindings[8];
        this.recordText.setTag(null);
        this.priceText2 = (android.widget.TextView) bindings[9];
        this.priceText2.setTag(null);
        this.orderInfoLayout.setTag(null);
        this.semesterText.setTag(null);
        this.tagText.setTag(null);
        this.courseNameText.setTag(null);
        this.priceText.setTag(null);
        this.protocolText.setTag(null);
        setRootTag(root);
        // After the all-ones initial value, this leaves only bit 0x4 set, so the first pass writes
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 9 and 15 route to the two setters; any other id returns false, and a wrongly typed
        // value throws at the cast.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ItemPresenter Presenter) {
        // Stored without a dirty bit or rebind, so a new presenter alone triggers no pass of
        // executeBindings.
        this.mPresenter = Presenter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a setItem during this pass sets a new bit
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderItemViewModel item = mItem;
        // Only 0x1 and 0x4 start work. The bits OR-ed in below are local and only choose branches.
        long itemDirty = dirtyFlags & 0x5L;
        String time;
        String courseName;
        int timeVisibility;
        int recordedZero;
        String status;
        String protocol;
        String tag;
        String price;
        int giftTextVisibility;
        int infoVisibility;
        String record;
        int statusVisibility;
        int protocolVisibility;
        int tagVisibility;
        int semesterVisibility;
        int recordVisibility;
        int composeVisibility;
        if (itemDirty != 0L) {
            CourseInfoEntity courseInfo;
            String giftText;
            boolean hideInfo;
            // A null item gives hideInfo false and null strings. courseInfo is then null too, so
            // recorded reads 0 and the semester ends up on the default route, yielding null.
            if (item != null) {
                time = item.getTime();
                courseName = item.getCourseName();
                status = item.getStatus();
                protocol = item.getProtocol();
                tag = item.getTagText();
                price = item.getPrice();
                courseInfo = item.getCourseInfo();
                giftText = item.getGiftText();
                hideInfo = item.isHideInfo();
                record = item.getRecord();
            } else {
                time = null;
                courseName = null;
                status = null;
                protocol = null;
                tag = null;
                price = null;
                courseInfo = null;
                giftText = null;
                hideInfo = false;
                record = null;
            }
            if (itemDirty != 0L) {
                // hideInfo true sets orderInfoBlock to 8 (View.GONE); false shows it.
                dirtyFlags |= hideInfo ? 0x40000L : 0x20000L;
            }
            boolean timeEmpty;
            // Only an empty string hides a view. A null value counts as not empty, so the view
            // stays visible with null text; the same rule holds for status, protocol, tag,
            // giftText and record.
            if (time != null) {
                timeEmpty = time.isEmpty();
            } else {
                timeEmpty = false;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= timeEmpty ? 0x400L : 0x200L;
            }
            boolean statusEmpty;
            if (status != null) {
                statusEmpty = status.isEmpty();
            } else {
                statusEmpty = false;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= statusEmpty ? 0x10000L : 0x8000L;
            }
            boolean protocolEmpty;
            if (protocol != null) {
                protocolEmpty = protocol.isEmpty();
            } else {
                protocolEmpty = false;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= protocolEmpty ? 0x10L : 0x8L;
            }
            boolean tagEmpty;
            if (tag != null) {
                tagEmpty = tag.isEmpty();
            } else {
                tagEmpty = false;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= tagEmpty ? 0x100L : 0x80L;
            }
            int recorded;
            int courseComposeYn;
            // A null courseInfo reads as courseComposeYn 0 and recorded 0.
            if (courseInfo != null) {
                courseComposeYn = courseInfo.getCourseComposeYn();
                recorded = courseInfo.isRecorded();
            } else {
                courseComposeYn = 0;
                recorded = 0;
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
            infoVisibility = hideInfo ? 8 : 0;
            boolean recordEmpty;
            if (record != null) {
                recordEmpty = record.isEmpty();
            } else {
                recordEmpty = false;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= recordEmpty ? 0x1000L : 0x800L;
            }
            timeVisibility = timeEmpty ? 8 : 0;
            statusVisibility = statusEmpty ? 8 : 0;
            protocolVisibility = protocolEmpty ? 8 : 0;
            tagVisibility = tagEmpty ? 8 : 0;
            int isCompose;
            // courseComposeYn must be exactly 1 to show composeLayout and hide semesterText. Any
            // other value does the reverse, so exactly one of the two is visible.
            if (courseComposeYn == 1) {
                isCompose = 1;
            } else {
                isCompose = 0;
            }
            // recorded 0 sets recordedZero, which later forces the default semester. Any nonzero
            // value lets the item's own semester decide.
            if (recorded == 0) {
                recordedZero = 1;
            } else {
                recordedZero = 0;
            }
            giftTextVisibility = giftTextEmpty ? 8 : 0;
            recordVisibility = recordEmpty ? 8 : 0;
            if ((dirtyFlags & 0x5L) != 0L) {
                if (isCompose != 0) {
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                if (recordedZero != 0) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            composeVisibility = isCompose != 0 ? 0 : 8;
            semesterVisibility = isCompose == 0 ? 0 : 8;
        } else {
            time = null;
            courseName = null;
            protocol = null;
            status = null;
            tag = null;
            timeVisibility = 0;
            recordedZero = 0;
            price = null;
            giftTextVisibility = 0;
            infoVisibility = 0;
            record = null;
            statusVisibility = 0;
            protocolVisibility = 0;
            tagVisibility = 0;
            semesterVisibility = 0;
            recordVisibility = 0;
            composeVisibility = 0;
        }
        String semester;
        boolean useDefaultSemester;
        // Bit 0x80000 is set only when recorded is nonzero, so only then is the semester read. An
        // empty one selects the default, while a null one does not.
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
            // Courses that are not recorded, and items without a semester, show the default semester
            if (recordedZero != 0) {
                useDefaultSemester = true;
            }
            if (useDefaultSemester) {
                dirtyFlags |= 0x4000L;
            } else {
                dirtyFlags |= 0x2000L;
            }
        } else {
            useDefaultSemester = false;
        }
        // The default semester is read only under bit 0x4000, and the item semester is re-read
        // only under 0x2000. For example, recorded 0 gives the default; recorded 1 with semester
        // "" gives the default; recorded 1 with semester "S1" gives "S1".
        String defaultSemester = (dirtyFlags & 0x4000L) != 0L && item != null ? item.getDefaultSemester() : null;
        if ((dirtyFlags & 0x2000L) != 0L && item != null) {
            semester = item.getSemester();
        }
        long bindDirty = dirtyFlags & 0x5L;
        // The chosen semester replaces the one read above only when the default was picked. When
        // nothing is dirty it becomes null, but it is not written in that case.
        if (bindDirty != 0L) {
            if (useDefaultSemester) {
                semester = defaultSemester;
            }
        } else {
            semester = null;
        }
        // Writes happen only when 0x1 or 0x4 was set; otherwise the views keep their previous
        // state.
        if (bindDirty != 0L) {
            this.composeLayout.setVisibility(composeVisibility);
            this.orderInfoBlock.setVisibility(infoVisibility);
            // titleText shows record, recordText shows time and priceText2 shows status, each
            // hidden only when its string is empty. statusText gets only the giftText visibility
            // and no text.
            TextViewBindingAdapter.setText(this.titleText, record);
            this.titleText.setVisibility(recordVisibility);
            this.statusText.setVisibility(giftTextVisibility);
            TextViewBindingAdapter.setText(this.recordText, time);
            this.recordText.setVisibility(timeVisibility);
            TextViewBindingAdapter.setText(this.priceText2, status);
            this.priceText2.setVisibility(statusVisibility);
            TextViewBindingAdapter.setText(this.semesterText, semester);
            this.semesterText.setVisibility(semesterVisibility);
            TextViewBindingAdapter.setText(this.tagText, tag);
            this.tagText.setVisibility(tagVisibility);
            TextViewBindingAdapter.setText(this.courseNameText, courseName);
            TextViewBindingAdapter.setText(this.priceText, price);
            this.protocolText.setVisibility(protocolVisibility);
            TextViewBindingAdapter.setText(this.protocolText, protocol);
        }
    }

    /**
     * Starts with every bit set. This initializer runs before the constructor body, whose
     * invalidateAll narrows the value to 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
