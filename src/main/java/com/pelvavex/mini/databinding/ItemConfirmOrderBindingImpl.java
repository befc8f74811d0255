/*
 * Fills a confirm-order row from an OrderItemViewModel: course name, price, tag, semester, gift
 * text, teacher, title, protocol and record text, hiding most of these views when their text is an
 * empty string. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then reads the view model once, works out a visibility for each view and writes
 * text and visibility together. The CourseInfoEntity decides whether the compose layout or the
 * semester text shows and which semester getter supplies the text. Nothing is observed, so later
 * changes inside the view model reach the views only through another setViewModel or invalidateAll
 * call.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvavex.mini.model.data.CourseInfoEntity;
import com.pelvavex.mini.view.order.viewmodel.OrderItemViewModel;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

import presenter.ItemPresenter;

public class ItemConfirmOrderBindingImpl extends ItemConfirmOrderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no views looked up by id, mapBindings finds all 12 views by their tags.
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView10;
    @NonNull
    public final TextView mboundView11;
    @NonNull
    public final LinearLayout mboundView7;
    @NonNull
    public final TextView mboundView8;
    @NonNull
    public final TextView mboundView9;

    public ItemConfirmOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ItemConfirmOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 reserves no observable slots, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // mboundView0 comes from slot 1, while slot 0 goes to the base class as orderInfoLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.orderInfoLayout.setTag(null);
        this.semesterText.setTag(null);
        this.tagText.setTag(null);
        this.courseNameText.setTag(null);
        this.priceText.setTag(null);
        this.protocolText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x4, so the first pass runs the whole 0x5
        // section.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone falls inside the 0x5 mask, which gates every view update.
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
        // Id 9 takes an OrderItemViewModel and id 15 an ItemPresenter. Any other id stores nothing
        // and returns false.
        if (9 == variableId) {
            setViewModel((OrderItemViewModel) variable);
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
    public void setViewModel(@Nullable OrderItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is half of the 0x5 mask, so even setting a null view model triggers a full
            // refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ItemPresenter Presenter) {
        // Only stores the presenter: it sets no bit and requests no rebind.
        this.presenter = Presenter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed under the lock, so a setViewModel call during this
            // pass sets new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderItemViewModel viewModel = this.viewModel;
        String viewModelTag = null;
        String viewModelExtra = null;
        String viewModelPrice = null;
        String viewModelCourseName = null;
        String viewModelDetail = null;
        String viewModelProtocol = null;
        String viewModelNote = null;
        int infoVisibility = 0;
        int noteVisibility = 0;
        int labelVisibility = 0;
        int composeVisibility = 0;
        int extraVisibility = 0;
        int detailVisibility = 0;
        int semesterVisibility = 0;
        int tagVisibility = 0;
        int protocolVisibility = 0;
        boolean notRecorded = false;

        if ((dirtyFlags & 0x5L) != 0) {
                CourseInfoEntity viewModelCourseInfo = null;
                String viewModelLabel = null;
                boolean viewModelInfoHidden = false;

                // With a null view model every string stays null, the course info stays null and
                // the hide flag stays false. Most views then show with null text, and the compose
                // layout is hidden because composed is false.
                if (viewModel != null) {
                    viewModelTag = viewModel.getTagText();
                    viewModelExtra = viewModel.getGiftText();
                    viewModelPrice = viewModel.getPrice();
                    viewModelCourseName = viewModel.getCourseName();
                    viewModelCourseInfo = viewModel.getCourseInfo();
                    viewModelDetail = viewModel.getTeacherName();
                    viewModelLabel = viewModel.getTitle();
                    viewModelProtocol = viewModel.getProtocol();
                    viewModelInfoHidden = viewModel.isHideInfo();
                    viewModelNote = viewModel.getRecord();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelInfoHidden) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // A null tag does not count as empty, so the tag view stays visible with no text;
                // only "" hides it. The same rule holds for each of the checks below.
                boolean tagEmpty = viewModelTag != null && viewModelTag.isEmpty();
            if((dirtyFlags & 0x5L) != 0) {
                if(tagEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

                boolean extraEmpty = viewModelExtra != null && viewModelExtra.isEmpty();
            if((dirtyFlags & 0x5L) != 0) {
                if(extraEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                int courseRecorded = 0;
                int courseComposeYn = 0;
                if (viewModelCourseInfo != null) {
                    // isRecorded yields a number here: 0 means not recorded and any other value
                    // means recorded. Only a compose value of exactly 1 counts as composed.
                    courseRecorded = viewModelCourseInfo.isRecorded();
                    courseComposeYn = viewModelCourseInfo.getCourseComposeYn();
                }

                boolean detailEmpty = viewModelDetail != null && viewModelDetail.isEmpty();
            if((dirtyFlags & 0x5L) != 0) {
                if(detailEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                boolean labelEmpty = viewModelLabel != null && viewModelLabel.isEmpty();
            if((dirtyFlags & 0x5L) != 0) {
                if(labelEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                boolean protocolEmpty = viewModelProtocol != null && viewModelProtocol.isEmpty();
            if((dirtyFlags & 0x5L) != 0) {
                if(protocolEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // 8 is View.GONE and 0 is View.VISIBLE, so the hide-info flag takes mboundView0
                // out of the layout.
                infoVisibility = viewModelInfoHidden ? 8 : 0;

                boolean noteEmpty = viewModelNote != null && viewModelNote.isEmpty();
            if((dirtyFlags & 0x5L) != 0) {
                if(noteEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                tagVisibility = tagEmpty ? 8 : 0;
                extraVisibility = extraEmpty ? 8 : 0;
                // Example: isRecorded 0 makes notRecorded true and sets bit 0x400000, so
                // getSemester supplies the text. isRecorded 1 sets bit 0x200000 and
                // getDefaultSemester is used.
                notRecorded = courseRecorded == 0;
                boolean composed = courseComposeYn == 1;
                detailVisibility = detailEmpty ? 8 : 0;
                labelVisibility = labelEmpty ? 8 : 0;
                protocolVisibility = protocolEmpty ? 8 : 0;
                noteVisibility = noteEmpty ? 8 : 0;
            if((dirtyFlags & 0x5L) != 0) {
                if(notRecorded) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(composed) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
            }

                // composed courses show the compose layout instead of the semester text
                composeVisibility = composed ? 0 : 8;
                // Example: a compose value of 1 shows mboundView7 and hides semesterText; any
                // other value does the reverse.
                semesterVisibility = composed ? 8 : 0;
        }
        // Only the getter picked by the bits above is called, and neither is called when the view
        // model is null.
        String viewModelRecordedSemester = (dirtyFlags & 0x200000L) != 0 && viewModel != null ? viewModel.getDefaultSemester() : null;
        String viewModelSemester = (dirtyFlags & 0x400000L) != 0 && viewModel != null ? viewModel.getSemester() : null;
        if ((dirtyFlags & 0x5L) != 0) {
            // For a recorded course the default semester replaces the value. Outside a 0x5 pass
            // the text is set to null, but no view is written then.
            if (!notRecorded) {
                viewModelSemester = viewModelRecordedSemester;
            }
        }
        else {
            viewModelSemester = null;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Every text and visibility is written in this one group, so after a pass each view
            // reflects the same reading of the view model.
            this.mboundView0.setVisibility(infoVisibility);
            TextViewBindingAdapter.setText(this.mboundView10, viewModelNote);
            this.mboundView10.setVisibility(noteVisibility);
            this.mboundView11.setVisibility(labelVisibility);
            this.mboundView7.setVisibility(composeVisibility);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelExtra);
            this.mboundView8.setVisibility(extraVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, viewModelDetail);
            this.mboundView9.setVisibility(detailVisibility);
            // The semester text is set even when a composed course hides the view.
            TextViewBindingAdapter.setText(this.semesterText, viewModelSemester);
            this.semesterText.setVisibility(semesterVisibility);
            TextViewBindingAdapter.setText(this.tagText, viewModelTag);
            this.tagText.setVisibility(tagVisibility);
            TextViewBindingAdapter.setText(this.courseNameText, viewModelCourseName);
            TextViewBindingAdapter.setText(this.priceText, viewModelPrice);
            // protocolText shows whatever getProtocol returns, including null; only an empty
            // string hides it.
            TextViewBindingAdapter.setText(this.protocolText, viewModelProtocol);
            this.protocolText.setVisibility(protocolVisibility);
        }
    }
    // dirty bits: 0x1 view model, 0x2 presenter, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
