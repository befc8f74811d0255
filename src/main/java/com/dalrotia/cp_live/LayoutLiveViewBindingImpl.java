/*
 * Binds a LiveViewModel presenter and a ClickHandler to a live-view layout of nine mapped views.
 * Setters and observable-change callbacks record what changed as bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, rereads only the affected presenter
 * values and writes them to the views. Seven presenter observables are watched in local slots 0 to
 * 6 through updateRegistration, and onFieldChange routes each slot back to its own dirty bit.
 * Every method here reads or writes mDirtyFlags inside synchronized(this), and the constructor
 * ends with invalidateAll, so the first pass binds everything.
 */
package com.dalrotia.cp_live;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import callback2.CallbackClickListener;
import com.pelvavex.base.lib.ClickHandler;
import lantario.BindingAdapters;

public class LayoutLiveViewBindingImpl extends LayoutLiveViewBinding implements CallbackClickListener.ViewClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 6 to 8 in the bindings
        // array, which the constructor casts into tabLayout, recycler and empty-view fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 6);
        sViewsWithIds.put(R.id.recycler_live, 7);
        sViewsWithIds.put(R.id.linear_empty, 8);
    }
    // variables
    @Nullable
    public final View.OnClickListener clickListener;

    // Callbacks
    @Override
    public final void onViewClicked(int id, View view) {
        // The handler is read when the click happens, not at bind time, so a ClickHandler set
        // after binding is used without reattaching the listener; with no handler the click is
        // ignored and the id is not looked at.
        ClickHandler handler = item;
        if (handler != null) {
            handler.onClick(view);
        }
    }
    // dirty flag: bits 0-6 observable fields, 7 presenter, 8 item, 9 full rebind
    public long mDirtyFlags = -1L;

    public LayoutLiveViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of nine slots (0 to 8), covering the tagged views plus the
        // three ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public LayoutLiveViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, matching the seven cases in onFieldChange and
        // the slots passed to updateRegistration.
        super(bindingComponent, root, 7
            , (ConstraintLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[7]
            , (HorizontalScrollView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (FrameLayout) bindings[0]
            );
        // Clearing the binding tags on the views that have expressions leaves only the root
        // tagged, through setRootTag.
        this.constraintLayout.setTag(null);
        this.lineGroup.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.timeText.setTag(null);
        this.floatLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new CallbackClickListener(this, 1);
        // The field starts at -1L, and this call replaces it with just the full-rebind bit 0x200,
        // which every mask tested in executeBindings contains.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several changes
        // made before the next pass are handled together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, whether from a setter, an observable change or
            // invalidateAll, until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other variable id, so the caller can tell the variable does not
        // belong to this layout; a value of the wrong type makes the casts below throw
        // ClassCastException.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((LiveViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setItem((ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ClickHandler Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x100 is in none of the masks tested by executeBindings, so changing the item
            // rewrites no view; clicks still reach the new handler because onViewClicked reads the
            // field at click time.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable LiveViewModel Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x80 is in every 0x28x and 0x2xx mask, so a new presenter rereads and
            // re-registers all seven observables.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, and an
        // unknown slot returns false without marking anything dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeLoadingVisible((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeEmptyVisible((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeProgress((ObservableFloat) object, fieldId);
            case 5 :
                return onChangeRating((ObservableFloat) object, fieldId);
            case 6 :
                return onChangeLabel((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty. Returning true
        // schedules a rebind, and any other field id passes without one.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubtitle(ObservableField<String> Subtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoadingVisible(ObservableBoolean LoadingVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmptyVisible(ObservableBoolean EmptyVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProgress(ObservableFloat Progress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRating(ObservableFloat Rating, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the title handler, using bit 0x40, which only the 0x2c0 mask in executeBindings
     * tests.
     */
    public final boolean onChangeLabel(ObservableField<String> Label, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being written sets new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveViewModel presenter = this.presenter;
        int loadingVisibility = 0;
        int emptyVisibility = 0;
        String presenterTitle = null;
        String presenterSubtitle = null;
        String presenterLabel = null;
        float presenterProgress = 0f;
        float presenterRating = 0f;

        // 0x2ff covers the seven field bits, the presenter bit 0x80 and the full-rebind bit 0x200,
        // but not the item bit 0x100.
        if ((dirtyFlags & 0x2ffL) != 0) {
            // Example: only the title observable changed, so dirtyFlags is 0x1; 0x1 & 0x281 is
            // non-zero, while 0x1 & 0x282 and the other masks are zero, so only the title is
            // reread and only timeText's text is rewritten at the end.
            if ((dirtyFlags & 0x281L) != 0) {
                ObservableField<String> title = presenter != null ? presenter.getTitle() : null;
                // Re-registers slot 0 on whatever observable the current presenter returns, so its
                // later changes come back through onFieldChange case 0.
                updateRegistration(0, title);
                if (title != null) {
                    presenterTitle = title.get();
                }
            }
            if ((dirtyFlags & 0x282L) != 0) {
                ObservableField<String> subtitle = presenter != null ? presenter.getSubtitle() : null;
                updateRegistration(1, subtitle);
                if (subtitle != null) {
                    presenterSubtitle = subtitle.get();
                }
            }
            long loadingDirty = dirtyFlags & 0x284L;
            if (loadingDirty != 0) {
                ObservableBoolean loadingVisible = presenter != null ? presenter.getVisible() : null;
                updateRegistration(2, loadingVisible);
                // A missing presenter or observable counts as false, so the view gets GONE rather
                // than keeping its old visibility.
                boolean isLoadingVisible = loadingVisible != null ? loadingVisible.get() : false;
                if (loadingDirty != 0) {
                    dirtyFlags |= isLoadingVisible ? 0x800L : 0x400L;
                }
                loadingVisibility = isLoadingVisible ? View.VISIBLE : View.GONE;
            }
            long emptyDirty = dirtyFlags & 0x288L;
            if (emptyDirty != 0) {
                ObservableBoolean emptyVisible = presenter != null ? presenter.getMoreVisible() : null;
                updateRegistration(3, emptyVisible);
                boolean isEmptyVisible = emptyVisible != null ? emptyVisible.get() : false;
                if (emptyDirty != 0) {
                    dirtyFlags |= isEmptyVisible ? 0x2000L : 0x1000L;
                }
                emptyVisibility = isEmptyVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x290L) != 0) {
                // The value from getSubtitleFontSize is kept in a local named progress and applied
                // as subtitleText's font size further down.
                ObservableFloat progress = presenter != null ? presenter.getSubtitleFontSize() : null;
                updateRegistration(4, progress);
                if (progress != null) {
                    presenterProgress = progress.get();
                }
            }
            if ((dirtyFlags & 0x2a0L) != 0) {
                ObservableFloat rating = presenter != null ? presenter.getTitleFontSize() : null;
                updateRegistration(5, rating);
                if (rating != null) {
                    presenterRating = rating.get();
                }
            }
            if ((dirtyFlags & 0x2c0L) != 0) {
                ObservableField<String> label = presenter != null ? presenter.getMoreText() : null;
                updateRegistration(6, label);
                if (label != null) {
                    presenterLabel = label.get();
                }
            }
        }

        if ((dirtyFlags & 0x284L) != 0) {
                this.constraintLayout.setVisibility(loadingVisibility);
        }
        // The click listener is attached only on a full rebind, meaning after construction or
        // invalidateAll, and not on ordinary field changes.
        if ((dirtyFlags & 0x200L) != 0) {
                this.titleText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x282L) != 0) {
                // titleText receives the presenter's subtitle string and is shown or hidden by the
                // getMoreVisible flag at the 0x288 step below.
                TextViewBindingAdapter.setText(this.titleText, presenterSubtitle);
        }
        if ((dirtyFlags & 0x288L) != 0) {
                this.titleText.setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0x290L) != 0) {
                BindingAdapters.setFontSize(this.subtitleText, presenterProgress);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
                TextViewBindingAdapter.setText(this.subtitleText, presenterLabel);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
                BindingAdapters.setFontSize(this.timeText, presenterRating);
        }
        if ((dirtyFlags & 0x281L) != 0) {
                // timeText receives the presenter's title string and, just above, the font size
                // taken from getTitleFontSize.
                TextViewBindingAdapter.setText(this.timeText, presenterTitle);
        }
    }
}
