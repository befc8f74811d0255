/*
 * Concrete binding for the course row. Setters and the observed status field OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose inputs changed. Title, price, original price, buyer
 * text and icon drawable are recomputed when the item bit (0x2) or the full-invalidate bit (0x8)
 * is set. The status ObservableInt is registered in slot 0, so a status change alone (0x1)
 * refreshes just the buy icon's visibility. The presenter is never bound into a view; the click
 * listener made in the constructor reads item and presenter at click time.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

/**
 * Binds a ThirdCompositeCourseItemWrapper to a course row. Bits in mDirtyFlags, mapped at the end of the
 * class, decide which views executeBindings updates.
 */
public class ItemCourseMallBindingImpl extends ItemCourseMallBinding implements callback.ClickHandler.ClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have ids but no expressions go to slots 12-15 of the 16-slot bindings array.
    // Slots 0-11 hold the views tagged in the layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 12);
    sViewsWithIds.put(R.id.liveLL, 13);
    sViewsWithIds.put(R.id.teacherLL, 14);
    sViewsWithIds.put(R.id.adminLL, 15);
  }
  // views
  @NonNull
  public final android.widget.ImageView mBuyIcon;
  @NonNull
  public final android.widget.TextView mStatusText;
  // variables
  @Nullable
  public final android.view.View.OnClickListener mCourseClickListener;

  public ItemCourseMallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree under root and fills a 16-element array, indexed by each
    // view's binding tag or by sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  /**
   * Each slot is cast to the type the base constructor expects, in its parameter order. For
   * example, slot 12 (tv_title) becomes titleLayout and slot 0 becomes courseLayout.
   */
  public ItemCourseMallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 matches the single observable watched in slot 0,
    // item.getStatus().
    super(bindingComponent, root, 1
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.TextView) bindings[8]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
        , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.RelativeLayout) bindings[12]
        );
    // Clears the binding tags that mapBindings relied on, which frees the views' tags for other
    // use.
    this.adminAvatar.setTag(null);
    this.adminName.setTag(null);
    this.avatar.setTag(null);
    this.courseLayout.setTag(null);
    this.mBuyIcon = (android.widget.ImageView) bindings[1];
    this.mBuyIcon.setTag(null);
    this.mStatusText = (android.widget.TextView) bindings[3];
    this.mStatusText.setTag(null);
    this.numText.setTag(null);
    this.originText.setTag(null);
    this.priceText.setTag(null);
    this.tagText.setTag(null);
    this.dateText.setTag(null);
    this.titleText.setTag(null);
    // Ties this binding to root so bind(View) can find this instance later instead of building
    // another.
    setRootTag(root);
    // listeners
    mCourseClickListener = new callback.ClickHandler(this, 1);
    // Sets only 0x8. Every mask executeBindings tests (0xa, 0xb, 0x8) includes that bit, so this
    // recomputes everything.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites instead of ORing because 0x8 already reaches every branch. During
        // construction this also replaces the field's all-ones initial value.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending work, including the presenter bit 0x4 that executeBindings
        // never tests.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 9 maps to the item and 15 to the presenter. Any other id returns false, telling the
    // caller the variable is not part of this layout.
    if (9 == variableId) {
        setItem((com.pelvavex.mini.view.index.viewmodel.ThirdCompositeCourseItemWrapper) variable);
    }
    else if (15 == variableId) {
        setPresenter((presenter.ItemPresenter) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.pelvavex.mini.view.index.viewmodel.ThirdCompositeCourseItemWrapper Item) {
    this.mItem = Item;
    synchronized(this) {
        // Bit 0x2 selects every item-driven branch in executeBindings, including the status
        // re-registration.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  @Override
  public void setPresenter(@Nullable presenter.ItemPresenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
        // Bit 0x4 appears in no executeBindings mask, so a new presenter changes no view. The
        // click callback reads mPresenter when the click happens.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the status ObservableInt registered by updateRegistration(0, ...) in
    // executeBindings. No other slot is in use.
    switch (localFieldId) {
        case 0 :
            return onChangeItemBuyCount((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeItemBuyCount(androidx.databinding.ObservableInt ItemBuy, int fieldId) {
    // fieldId 0 means the observable's value changed. Returning true has the library schedule a
    // rebind, which with only 0x1 set updates just the buy icon's visibility.
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copy and clear under the lock, so a setter that runs while views are being bound marks a
    // fresh rebind instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String itemAdminName = null;
    java.lang.String itemDate = null;
    com.pelvavex.mini.view.index.viewmodel.ThirdCompositeCourseItemWrapper item = mItem;
    java.lang.String buyStatus = null;
    java.lang.String itemAdminAvatar = null;
    java.lang.String itemTag = null;
    java.lang.String itemAvatar = null;
    java.lang.String itemStatus = null;
    android.graphics.drawable.Drawable statusDrawable = null;
    boolean itemBuyShow = false;
    java.lang.String itemTitle = null;
    int buyCountI = 0;
    int itemBuyVisible = 0;
    java.lang.String itemOrigin = null;
    java.lang.String itemPrice = null;
    boolean itemPriceFree = false;
    boolean itemOriginNull = false;
    boolean hideOrigin = false;
    int itemOriginVisible = 0;
    androidx.databinding.ObservableInt itemBuy = null;

    // 0xb is status change (0x1), item change (0x2) or full invalidate (0x8).
    if ((dirtyFlags & 0xbL) != 0) {


        // Title, price, origin, buyer text and drawable depend only on the item, so a status-only
        // change skips this block.
        if ((dirtyFlags & 0xaL) != 0) {
            // read item
            if (item != null) {
                // The course row of the lists (ThirdCompositeCourseItemWrapper): its name, price and buyers.
                itemTitle = item.getLessonName();
                // The price is read once per rebind and only the status observable is registered.
                // A later change inside the price holder shows only after the item is set again or
                // the binding is invalidated.
                itemPrice = item.getPriceText().get();
                itemOrigin = item.getOriginText();
                // Buyer text is built as "已有" + count + "人购买": 12 buyers gives "已有12人购买", and a
                // null item leaves the count 0, giving "已有0人购买".
                buyCountI = item.getEntity().getBuyerCount();
            }


            // read ("已有") + item.getBuyCount()
            buyStatus = ("已有") + buyCountI;
            // read item.getOriginPrice() == null
            itemOriginNull = (itemOrigin == null);
            // Bits 0x400/0x800 record whether an original price exists. 0x400 gates the free-price
            // check further down.
            if((dirtyFlags & 0xaL) != 0) {
                if(itemOriginNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


            // read item.getPrice().equals("免费")
            itemPriceFree = (itemPrice != null) ? itemPrice.equals("免费") : false;
            // Bits 0x10/0x20 record whether the price equals "免费". Later code uses the local
            // boolean, not these bits.
            if((dirtyFlags & 0xaL) != 0) {
                if(itemPriceFree) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read (("已有") + item.getBuyCount()) + ("人购买")
            buyStatus = buyStatus + ("人购买");
            // A price equal to "免费" selects ic_yibaomingzhang. Any other price, including a null
            // price from a null item, selects ic_yigomaizhang.
            statusDrawable = (itemPriceFree) ? (AppCompatResources.getDrawable(mBuyIcon.getContext(), R.drawable.ic_yibaomingzhang)) : (AppCompatResources.getDrawable(mBuyIcon.getContext(), R.drawable.ic_yigomaizhang));
        }


        // Read even on a status-only change, so the registration below always tracks the current
        // item's observable.
        if (item != null) {
            // read item.getBuyState()
            itemBuy = item.getStatus();
        }
        // Re-registering slot 0 moves the listener from the previous item's status to this one. A
        // null itemBuy leaves the slot with nothing to watch.
        updateRegistration(0, itemBuy);


        // read itemBuy.get() == 1
        itemBuyShow = (((itemBuy != null) ? itemBuy.get() : 0) == 1);
        // The icon shows only when status equals 1. A null item or status reads as 0, and status 2
        // also gives GONE.
        if((dirtyFlags & 0xbL) != 0) {
            if(itemBuyShow) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }

        // read (itemBuyShow) ? View.VISIBLE : View.GONE
        itemBuyVisible = ((itemBuyShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }

    // Reached only when the item has an original price, so the free-price test decides visibility
    // only in that case.
    if ((dirtyFlags & 0x400L) != 0) {

                // read ("免费").equals(item.getPrice())
                hideOrigin = ("免费").equals(itemPrice);
    }

    if ((dirtyFlags & 0xaL) != 0) {

        // Worked cases: origin null gives GONE, origin "199" with price "免费" gives GONE, and
        // origin "199" with price "99" gives VISIBLE.
        hideOrigin = (itemOriginNull) ? (true) : (hideOrigin);
        if((dirtyFlags & 0xaL) != 0) {
            if(hideOrigin) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }

        // read (hideOrigin) ? View.GONE : View.VISIBLE
        itemOriginVisible = ((hideOrigin) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }

    if ((dirtyFlags & 0xaL) != 0) {

        // Both avatar loads pass ic_portrait_default for both drawable arguments. Only the main
        // avatar also passes "fitXY".
        app.product.BindingAdapters.loadImage(this.adminAvatar, itemAdminAvatar, AppCompatResources.getDrawable(this.adminAvatar.getContext(), R.drawable.ic_portrait_default), AppCompatResources.getDrawable(this.adminAvatar.getContext(), R.drawable.ic_portrait_default), (java.lang.String) null, false);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adminName, itemAdminName);
        app.product.BindingAdapters.loadImage(this.avatar, itemAvatar, AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.ic_portrait_default), AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.ic_portrait_default), "fitXY", false);

        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mBuyIcon, statusDrawable);
        adapter.ExerciseBindingsKt.bindTextSpace(this.mStatusText, itemStatus, 3);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numText, buyStatus);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originText, itemOrigin);
        // originText visibility follows hideOrigin from above, so origin text and its visibility
        // change together.
        this.originText.setVisibility(itemOriginVisible);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, itemPrice);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, itemDate);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // Attached only on full invalidation, which includes the first bind after construction.
        this.courseLayout.setOnClickListener(mCourseClickListener);
    }
    if ((dirtyFlags & 0xbL) != 0) {

        // Runs for status, item and full-invalidate changes alike, unlike the text and image
        // updates above.
        this.mBuyIcon.setVisibility(itemBuyVisible);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // presenter != null
    boolean presenterJavaLangObjectNull = false;
    // item
    com.pelvavex.mini.view.index.viewmodel.ThirdCompositeCourseItemWrapper item = mItem;
    // presenter
    presenter.ItemPresenter presenter = mPresenter;



    // Item and presenter were copied into locals first, so a setter running at the same time
    // cannot swap them between the check and the call. A null presenter drops the click, a null
    // item is passed on unchanged, and sourceId is not consulted because only listener id 1
    // exists.
    presenterJavaLangObjectNull = (presenter) != (null);
    if (presenterJavaLangObjectNull) {




        presenter.onItemClick(callbackArg_0, item);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item.getBuyState()
      flag 1 (0x2L): item
      flag 2 (0x4L): presenter
      flag 3 (0x8L): null
      flag 4 (0x10L): item.getPrice() is not "免费"
      flag 5 (0x20L): item.getPrice() is "免费"
      flag 6 (0x40L): item.getBuyState().get() != 1
      flag 7 (0x80L): item.getBuyState().get() == 1
      flag 8 (0x100L): original price shown
      flag 9 (0x200L): original price hidden
      flag 10 (0x400L): item.getOriginPrice() != null
      flag 11 (0x800L): item.getOriginPrice() == null
    flag mapping end*/
}
