/*
 * Binds one child comment row. It copies a CommentChildItem's name, time, portrait, content and
 * reply target into the row's views, watches the item's good count and good flag so those views
 * refresh when the values change, and forwards clicks to an ItemPresenter. Setters and observable
 * callbacks never touch views: they set bits in mDirtyFlags and request a rebind. executeBindings
 * later reads and clears those bits and rewrites only the views whose inputs changed. Bit 0x1
 * marks the count observable, 0x2 the flag observable, 0x4 the item, 0x8 the presenter and 0x10 a
 * full refresh.
 */
package com.pelvavex.mini.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvavex.mini.R;
import com.pelvavex.mini.helper.utils.BindingAdapters;

import de.hdodenhof.circleimageview.CircleImageView;

import callback.ClickHandler;

import image.ImageBindingAdapter;

import presenter.ItemPresenter;

import model.CommentChildItem;

public class ItemCommentChildBindingImpl extends ItemCommentChildBinding implements ClickHandler.ClickCallback {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * any binding runs. It is read and written only inside synchronized (this).
     */
    public long mDirtyFlags = -1;

    /**
     * Taken from bindings[3]; the other six views are handed to the superclass constructor
     * instead.
     */
    @NonNull
    public final TextView timeTV;

    /**
     * Row click handler; its id 1 selects case 1 of _internalCallbackOnClick.
     */
    @Nullable
    public final View.OnClickListener mCallback1;

    /**
     * Good-button click handler; its id 2 selects case 2 of _internalCallbackOnClick.
     */
    @Nullable
    public final View.OnClickListener mCallback2;


    public ItemCommentChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout under root and fills a seven-slot array with the tagged
        // views, which the next constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ItemCommentChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the good count and slot 1 for
        // the good flag, matching updateRegistration and onFieldChange below.
        super(bindingComponent, root, 2
                , (CircleImageView) bindings[1]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
        );
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.avatarIV.setTag(null);
        this.childLL.setTag(null);
        this.contentTV.setTag(null);
        this.goodChildTV.setTag(null);
        this.timeTV = (TextView) bindings[3];
        this.timeTV.setTag(null);
        this.nameTV.setTag(null);
        this.replyContentTV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        // Sets 0x10, the only bit that makes executeBindings attach the click listeners, and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10 belongs to every mask executeBindings tests, so this
            // one bit forces every view to be rewritten.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 9 and 15 are the same ids that setItem and setPresenter pass to notifyPropertyChanged;
        // any other id sets nothing and returns false.
        if (9 == variableId) {
            setItem((CommentChildItem) variable);
        } else if (15 == variableId) {
            setPresenter((ItemPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable CommentChildItem Item) {
        this.mViewModel = Item;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable ItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // 0x8 is in no mask executeBindings tests. The click handlers read mPresenter at click
            // time, so setting only the presenter rewrites no view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The case numbers are the slots passed to updateRegistration: 0 for the good
                // count, 1 for the good flag. Returning true tells the framework a rebind is
                // needed.
                return onGoodCountChanged((ObservableInt) object, fieldId);
            case 1:
                return onGoodChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    public final boolean onGoodCountChanged(ObservableInt ViewModelGoodCount, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableInt.set reports; any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onGoodChanged(ObservableBoolean ViewModelGood, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives while views are being
            // written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommentChildItem viewModel = this.mViewModel;
        String viewModelGetPortrait = null;
        String viewModelGetContent = null;
        String viewModelGetTime = null;
        String viewModelGetName = null;
        String replyText = null;
        int replyTextLength = 0;
        int contentVisibility = 0;
        int replyVisibility = 0;
        int goodCount = 0;
        boolean hasGoods = false;
        Drawable goodDrawable = null;

        // 0x17 means the good count, the good flag or the item changed, or a full refresh is
        // pending; only then are the item's values read.
        if ((dirtyFlags & 0x17L) != 0) {
            // Item replaced or full refresh. With a null item every string stays null and the
            // reply id stays 0, so the row shows content rather than a reply.
            if ((dirtyFlags & 0x14L) != 0) {
                int viewModelGetReplyId = 0;
                String viewModelGetReplyName = null;
                if (viewModel != null) {
                    // read viewModel.getPortrait()
                    viewModelGetPortrait = viewModel.getPortrait();
                    // read viewModel.getReplyId()
                    viewModelGetReplyId = viewModel.getReplyId();
                    // read viewModel.getTime()
                    viewModelGetTime = viewModel.getTime();
                    // read viewModel.getContent()
                    viewModelGetContent = viewModel.getContent();
                    // read viewModel.getReplyName()
                    viewModelGetReplyName = viewModel.getReplyName();
                    // read viewModel.getName()
                    viewModelGetName = viewModel.getName();
                }

                // read (viewModel.getReplyId() > 0)
                boolean isReply = viewModelGetReplyId > 0;
                // Fixed prefix followed by the reply name; the full reply line becomes prefix,
                // reply name, colon and space, then the content.
                String replyPrefix = "\u56de\u590d " + viewModelGetReplyName;

                if ((dirtyFlags & 0x14L) != 0) {
                    if (isReply) {
                        dirtyFlags |= 0x100L | 0x400L;
                    } else {
                        dirtyFlags |= 0x80L | 0x200L;
                    }
                }

                if (viewModelGetReplyName != null) {
                    replyTextLength = viewModelGetReplyName.length();
                }
                // Reply rows show replyContentTV and hide contentTV. A reply id of 0 or less does the
                // reverse.
                replyVisibility = isReply ? View.VISIBLE : View.GONE;
                contentVisibility = isReply ? View.GONE : View.VISIBLE;
                // End index for the coloured range is the reply name length plus 4. For example, a
                // five-letter name gives setRangeColor the range 3 to 9.
                replyTextLength += 4;
                replyText = replyPrefix + ": " + viewModelGetContent;
            }
            // 0x15 means the good count changed, the item was replaced, or a full refresh is
            // pending.
            if ((dirtyFlags & 0x15L) != 0) {
                ObservableInt viewModelGoodCount = null;
                if (viewModel != null) {
                    // read viewModel.getGoodCount()
                    viewModelGoodCount = viewModel.getGoodCount();
                }
                // Watches the current count observable in slot 0 in place of any earlier one, so a
                // later set() on it reaches onGoodCountChanged; passing null drops the watch.
                updateRegistration(0, viewModelGoodCount);
                if (viewModelGoodCount != null) {
                    goodCount = viewModelGoodCount.get();
                }
                // A count of 0 or less counts as none. The 0x40 bit set just below is what lets
                // goodCountText hold the number.
                hasGoods = goodCount > 0;
                if ((dirtyFlags & 0x15L) != 0) {
                    if (hasGoods) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
            }
            // 0x16 means the good flag changed, the item was replaced, or a full refresh is
            // pending.
            if ((dirtyFlags & 0x16L) != 0) {
                ObservableBoolean viewModelGood = null;
                boolean isGood = false;
                if (viewModel != null) {
                    // read viewModel.getGood()
                    viewModelGood = viewModel.getGood();
                }
                // Same watch as for the count, but in slot 1, so changes reach onGoodChanged.
                updateRegistration(1, viewModelGood);
                if (viewModelGood != null) {
                    isGood = viewModelGood.get();
                }
                if ((dirtyFlags & 0x16L) != 0) {
                    if (isGood) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // A null item or null flag reads as false and picks ic_acbulous; a true flag picks
                // ic_well.
                goodDrawable = AppCompatResources.getDrawable(goodChildTV.getContext(),
                        isGood ? R.drawable.ic_well : R.drawable.ic_acbulous);
            }
        }
        // Example: a count of 3 sets 0x40 and gives "3". A count of 0 leaves 0x40 clear, so
        // goodChildText is an empty string and the button shows no number. When no 0x15 bit is
        // set, goodChildText is null and the text is not touched.
        String goodCountText = (dirtyFlags & 0x40L) != 0 ? "" + goodCount : null;
        boolean goodCountChanged = (dirtyFlags & 0x15L) != 0;
        String goodChildText = goodCountChanged ? (hasGoods ? goodCountText : "") : null;

        if ((dirtyFlags & 0x14L) != 0) {
            // Loads the portrait into avatarIV, passing the default portrait drawable for both
            // drawable arguments.
            ImageBindingAdapter.loadImage(this.avatarIV, viewModelGetPortrait, AppCompatResources.getDrawable(avatarIV.getContext(), R.drawable.ic_portrait_default), AppCompatResources.getDrawable(avatarIV.getContext(), R.drawable.ic_portrait_default), null, false);
            TextViewBindingAdapter.setText(this.contentTV, viewModelGetContent);
            this.contentTV.setVisibility(contentVisibility);
            TextViewBindingAdapter.setText(this.timeTV, viewModelGetTime);
            TextViewBindingAdapter.setText(this.nameTV, viewModelGetName);
            TextViewBindingAdapter.setText(this.replyContentTV, replyText);
            this.replyContentTV.setVisibility(replyVisibility);
            // Colours replyContentTV from index 3 up to replyTextLength with text_comment.
            BindingAdapters.setRangeColor(this.replyContentTV, 3, replyTextLength, R.color.text_comment);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are attached only on a full refresh and are not replaced later, because
            // the presenter and item are read when the click happens.
            this.childLL.setOnClickListener(mCallback1);
            this.goodChildTV.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setDrawableTop(this.goodChildTV, goodDrawable);
        }
        if (goodCountChanged) {
            TextViewBindingAdapter.setText(this.goodChildTV, goodChildText);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Both cases call onItemClick with the current item and differ only in the view passed on.
        // A null presenter turns the click into a no-op.
        switch (sourceId) {
            case 1: {
                // presenter
                ItemPresenter presenter = this.mPresenter;
                // viewModel
                CommentChildItem viewModel = this.mViewModel;
                // presenter != null
                boolean presenterNull = (presenter) != (null);
                if (presenterNull) {


                    presenter.onItemClick(callbackArg_0, viewModel);
                }
                break;
            }
            case 2: {
                // presenter
                ItemPresenter presenter = this.mPresenter;
                // viewModel
                CommentChildItem viewModel = this.mViewModel;
                // presenter != null
                boolean presenterNull = (presenter) != (null);
                if (presenterNull) {


                    presenter.onItemClick(callbackArg_0, viewModel);
                }
                break;
            }
        }
    }

}
