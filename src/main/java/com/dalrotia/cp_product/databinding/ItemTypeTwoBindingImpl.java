/*
 * Turns one product item and a click handler into view state for item_type_two, and routes
 * container clicks back to the handler. Each setter or observed change ORs a bit into dirtyFlags
 * and requests a rebind: 0x1 for the included layout, 0x2 for the item list, 0x4 for item data,
 * 0x8 for the handler and 0x10 for a full invalidation. executeBindings takes those bits and
 * updates only the views that depend on them. Changes to the item's list reach onFieldChange
 * through the registration made in executeBindings, so the list is watched again each time the
 * item is rebound.
 */
package com.dalrotia.cp_product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.cp_product.BR;
import com.dalrotia.cp_product.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import animation.view.ItemClickListener;

import app.product.BindingAdapters;
import app.product.ListItem;
import app.product.ProductItem;

import click.wrapper.ViewClickWrapper;

public class ItemTypeTwoBindingImpl extends ItemTypeTwoBinding implements ViewClickWrapper.Listener {
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		// Eleven binding slots. The info layout include sits in slot 10 inside the view in slot 0,
		// which is why the constructor casts bindings[10] to IncludeInfoLayoutBinding.
		sIncludes = new ViewDataBinding.IncludedLayouts(11);
		sIncludes.setIncludes(0, new String[]{"include_info_layout"}, new int[]{10}, new int[]{R.layout.include_info_layout});
		sViewsWithIds = null;
	}

	@Nullable
	public final View.OnClickListener clickListener;
	/**
	 * Starts as all bits set. The constructor then calls invalidateAll, which replaces it with
	 * 0x10.
	 */
	public long dirtyFlags = -1L;
	
	@NonNull
	public final RelativeLayout footerLayout;

	@NonNull
	public final TextView footerText;
	
	@NonNull
	public final RelativeLayout statusLayout;

	@NonNull
	public final TextView statusText;

	public ItemTypeTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings fills an array of 11 from the inflated tree. Its index order fixes which
		// cast in the next constructor gets which view.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}

	public ItemTypeTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 2, (TextView) bindings[8], (RecyclerView) bindings[1], (TextView) bindings[6],
				(IncludeInfoLayoutBinding) bindings[10], (TextView) bindings[3], (QMUIRelativeLayout) bindings[0],
				(TextView) bindings[4]);
		// Clears the tags used while mapping the views, so the views no longer carry them once
		// bound.
		this.titleView.setTag(null);
		this.recyclerView.setTag(null);
		this.subtitleView.setTag(null);
		this.statusLayout = (RelativeLayout) bindings[2];
		this.statusLayout.setTag(null);
		this.statusText = (TextView) bindings[5];
		this.statusText.setTag(null);
		this.footerLayout = (RelativeLayout) bindings[7];
		this.footerLayout.setTag(null);
		this.footerText = (TextView) bindings[9];
		this.footerText.setTag(null);
		this.tagView.setTag(null);
		this.clickContainer.setTag(null);
		this.badgeView.setTag(null);
		// Ties this binding to its root view, so bind on the same view can find it again.
		setRootTag(root);
		// listeners
		this.clickListener = new ViewClickWrapper(this, 1);
		// Marks everything dirty, so the first executeBindings pass sets every view and attaches
		// the click listener.
		invalidateAll();
	}

	@Override
	public final void onItemClick(int callbackId, View view) {
		// Reads both fields at click time rather than at bind time. With no handler the click does
		// nothing, and a null item is passed through as is.
		ItemClickListener clickHandler = this.mClickHandler;
		ProductItem productItem = this.mItemData;
		boolean hasHandler = (clickHandler != null) ? true : false;
		if (hasHandler)
			clickHandler._handler(view, productItem);
	}

	@Override
	public void executeBindings() {
		long flags;
		// Takes and clears the dirty bits under the lock. Changes made during this pass set fresh
		// bits and schedule another pass instead of being lost.
		synchronized (this) {
			flags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		ProductItem productItem = this.mItemData;
		ItemClickListener clickHandler = this.mClickHandler;
		ObservableArrayList observableArrayList = null;
		String iconText;
		String titleText;
		String subtitleText;
		String tagText;
		String footerString;
		boolean footerVisible;
		boolean subtitleVisible;
		int statusLayoutVisibility;
		int statusTextVisibility;
		int tagVisibility;
		int footerVisibility;
		int recyclerVisibility;
		// 0x16 means the list, the item or a full invalidation. The list alone (0x2) skips the
		// item fields below but still recomputes the list's visibility.
		if ((flags & 0x16L) != 0L) {
			if ((flags & 0x14L) != 0L) {
				boolean statusHidden;
				boolean tagHidden;
				if (productItem != null) {
					iconText = productItem.getIconText();
					statusHidden = productItem.isStatusHidden();
					tagHidden = productItem.isTagHidden();
					footerVisible = productItem.isFooterVisible();
					titleText = productItem.getTitleText();
					subtitleText = productItem.getSubtitleText();
					tagText = productItem.getTagText();
					subtitleVisible = productItem.isSubtitleVisible();
					footerString = productItem.getFooterText();
				} else {
					iconText = null;
					titleText = null;
					subtitleText = null;
					tagText = null;
					footerString = null;
					statusHidden = false;
					tagHidden = false;
					footerVisible = false;
					subtitleVisible = false;
				}
				// The bits set here and below record which side of each condition was taken. Of
				// them, only 0x1000 (subtitle marked visible) is read again later.
				if ((flags & 0x14L) != 0L) {
					if (statusHidden) {
						flags |= 0x40L;
						flags |= 0x400L;
					} else {
						flags |= 0x20L;
						flags |= 0x200L;
					}
				}
				if ((flags & 0x14L) != 0L)
					if (tagHidden) {
						flags |= 0x4000L;
					} else {
						flags |= 0x2000L;
					}
				if ((flags & 0x14L) != 0L)
					if (footerVisible) {
						flags |= 0x40000L;
					} else {
						flags |= 0x20000L;
					}
				if ((flags & 0x14L) != 0L)
					if (subtitleVisible) {
						flags |= 0x1000L;
					} else {
						flags |= 0x800L;
					}
				// A hidden status swaps the two views: the status layout gets 8 (GONE) while the
				// status text gets 0 (VISIBLE), and the reverse when it is not hidden.
				if (statusHidden) {
					statusLayoutVisibility = 8;
				} else {
					statusLayoutVisibility = 0;
				}
				if (statusHidden) {
					statusTextVisibility = 0;
				} else {
					statusTextVisibility = 8;
				}
				if (tagHidden) {
					tagVisibility = 8;
				} else {
					tagVisibility = 0;
				}
				if (footerVisible) {
					footerVisibility = 0;
				} else {
					footerVisibility = 8;
				}
			} else {
				iconText = null;
				titleText = null;
				subtitleText = null;
				tagText = null;
				footerString = null;
				statusTextVisibility = 0;
				statusLayoutVisibility = 0;
				tagVisibility = 0;
				footerVisible = false;
				subtitleVisible = false;
				footerVisibility = 0;
			}
			// Re-registering on each pass moves the observer to the current item's list, or drops
			// it when the item or its list is null.
			if (productItem != null)
				observableArrayList = productItem.getItems();
			updateRegistration(1, observableArrayList);
			// A null list counts as size 0. For example, a list of 3 entries shows the
			// RecyclerView, while an empty or null list hides it.
			int size = (observableArrayList != null) ? observableArrayList.size() : 0;
			boolean hasItems = (size > 0) ? true : false;
			if ((flags & 0x16L) != 0L)
				if (hasItems) {
					flags |= 0x100L;
				} else {
					flags |= 0x80L;
				}
			if (hasItems) {
				recyclerVisibility = 0;
			} else {
				recyclerVisibility = 8;
			}
		} else {
			titleText = null;
			subtitleText = null;
			iconText = null;
			tagText = null;
			footerString = null;
			statusTextVisibility = 0;
			recyclerVisibility = 0;
			footerVisible = false;
			subtitleVisible = false;
			statusLayoutVisibility = 0;
			tagVisibility = 0;
			footerVisibility = 0;
		}
		// the subtitle shows only when it is marked visible and the footer is not
		boolean showSubtitle;
		// With subtitle visible and footer not visible, 0x1000 is set and showSubtitle is true,
		// giving 0 (VISIBLE). If the footer is visible the result is 8 (GONE) whatever the
		// subtitle flag says.
		if ((flags & 0x1000L) != 0L) {
			showSubtitle = !footerVisible;
		} else {
			showSubtitle = false;
		}
		int subtitleVisibility;
		if ((flags & 0x14L) != 0L) {
			showSubtitle = (showSubtitle && subtitleVisible);
			if ((flags & 0x14L) != 0L)
				if (showSubtitle) {
					flags |= 0x10000L;
				} else {
					flags |= 0x8000L;
				}
			if (showSubtitle) {
				subtitleVisibility = 0;
			} else {
				subtitleVisibility = 8;
			}
		} else {
			subtitleVisibility = 0;
		}
		// Text, visibility and the info layout item are pushed only when the item changed or on
		// full invalidation. A list change alone leaves them untouched.
		if ((flags & 0x14L) != 0L) {
			TextViewBindingAdapter.setText(this.titleView, titleText);
			TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
			this.subtitleView.setVisibility(subtitleVisibility);
			this.infoLayout.setBookInfo(productItem);
			this.statusLayout.setVisibility(statusLayoutVisibility);
			this.statusText.setVisibility(statusTextVisibility);
			this.footerLayout.setVisibility(footerVisibility);
			TextViewBindingAdapter.setText(this.footerText, footerString);
			TextViewBindingAdapter.setText(this.tagView, tagText);
			this.tagView.setVisibility(tagVisibility);
			BindingAdapters.setPriceSpan(this.badgeView, iconText, 13, 0, 1);
		}
		if ((flags & 0x16L) != 0L)
			this.recyclerView.setVisibility(recyclerVisibility);
		// 0x18 fires when the click handler changed or on a full invalidation.
		if ((flags & 0x18L) != 0L)
			this.infoLayout.setInfoHandler(clickHandler);
		// Set only on a full invalidation, so the title style and the container's click listener
		// are applied once rather than on every item change.
		if ((flags & 0x10L) != 0L) {
			this.infoLayout.setTitleStyle(2);
			this.clickContainer.setOnClickListener(this.clickListener);
		}
		// Runs the included layout's own pending bindings after its variables have been set above.
		ViewDataBinding.executeBindingsOn(infoLayout);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L)
				return true; 
		} 
		if (this.infoLayout.hasPendingBindings())
			return true; 
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs: 0x10 is contained in every mask tested in executeBindings,
			// so it covers all the other bits.
			this.dirtyFlags = 16L;
		} 
		this.infoLayout.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Id 0 is the included binding and id 1 is the item list registered in executeBindings.
		// Any other id is reported as unhandled.
		switch (localFieldId) {
			default:return false;
			case 1:return onListChanged((ObservableArrayList)object, fieldId);
			case 0:
				break;
		} 
		return onIncludeChanged((IncludeInfoLayoutBinding)object, fieldId);
	}

	public final boolean onIncludeChanged(IncludeInfoLayoutBinding binding, int fieldId) {
		// Reacts only to whole-object notifications (BR._all); any other field id
		// returns false.
		if (fieldId != BR._all)
			return false; 
		synchronized (this) {
			this.dirtyFlags |= 0x1L;
			return true;
		} 
	}

	public final boolean onListChanged(ObservableArrayList<ListItem> listItems, int fieldId) {
		// Only a whole-object notification marks the list dirty (0x2). Other field ids return
		// false and trigger no rebind.
		if (fieldId != BR._all)
			return false; 
		synchronized (this) {
			this.dirtyFlags |= 0x2L;
			return true;
		} 
	}

	@Override
	public void setClickHandler(@Nullable ItemClickListener clickHandler) {
		this.mClickHandler = clickHandler;
		synchronized (this) {
			// Marks only the handler bit, so the next pass touches only infoLayout's handler.
			this.dirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(BR.clickHandler);
		super.requestRebind();
	}

	@Override
	public void setItemData(@Nullable ProductItem itemData) {
		this.mItemData = itemData;
		synchronized (this) {
			// 0x4 feeds the 0x14 and 0x16 masks, so an item change refreshes every item-dependent
			// view and the list registration.
			this.dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.itemData);
		super.requestRebind();
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Forwards the owner so the included layout follows the same lifecycle.
		this.infoLayout.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object value) {
		// Returns true only for itemData and clickHandler. A value of the wrong type fails at the
		// cast.
		if (BR.itemData == variableId) {
			setItemData((ProductItem)value);
		} else {
			if (BR.clickHandler == variableId) {
				setClickHandler((ItemClickListener)value);
			} else {
				return false;
			}
		}
		return true;
	}
}
