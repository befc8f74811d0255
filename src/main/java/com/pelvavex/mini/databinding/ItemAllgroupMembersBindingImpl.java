/*
 * Binds one group-member row. setMemberInfo and setListener store a value, set a bit in
 * mDirtyFlags and request a rebind; executeBindings later copies the member's nickname and icon
 * URL into the views. mDirtyFlags is shared state guarded by synchronized(this): setters OR bits
 * in, and executeBindings takes and clears them together. Only the views that depend on a changed
 * value are touched. The root layout's click listener is attached only on a full-refresh pass.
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

import com.pelvavex.mini.BR;
import com.pelvavex.mini.R;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;

import callback.ClickHandler;
import com.pelvavex.mini.helper.utils.BindingAdapters;
import presenter.ItemPresenter;

/**
 * Implements ClickHandler.ClickCallback so a row click goes through _internalCallbackOnClick. That
 * method reads the listener and member at click time, not at bind time.
 */
public class ItemAllgroupMembersBindingImpl extends ItemAllgroupMembersBinding implements ClickHandler.ClickCallback {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;}
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final TextView nickNameView;
  @Nullable
  public final View.OnClickListener mCallback1;

  public ItemAllgroupMembersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the 3 bound views into an array by slot: 0 is the root layout, 1 the
    // avatar and 2 the nickname. The next constructor unpacks them in that order.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ItemAllgroupMembersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
        );
    this.avatar.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nickNameView = (TextView) bindings[2];
    this.nickNameView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickHandler(this, 1);
    // Sets the full-refresh bit and schedules the first pass, so the views are filled even if no
    // setter is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x4 & 0x6 and 0x4 & 0x4 are both non-zero, so this one bit
        // rebinds text, image and the click listener.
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
    // BR.item is memberInfo and BR.presenter is listener (as the list adapters set them). Any other id returns false so the caller can tell the
    // variable does not belong to this layout.
    if (BR.presenter == variableId) {
      setListener((ItemPresenter) variable);
    }
    else if (BR.item == variableId) {
      setMemberInfo((com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setMemberInfo(@Nullable GroupMemberInfo memberInfo) {
    this.mMemberInfo = memberInfo;
    synchronized(this) {
      // 0x2 falls inside the 0x6 mask, so the next pass rereads nickname and icon URL. It is
      // outside 0x4, so the click listener is not set again.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  @Override
  public void setListener(@Nullable ItemPresenter listener) {
    this.mListener = listener;
    synchronized(this) {
      // 0x1 matches neither 0x6 nor 0x4, so a listener change alone redraws nothing. The new
      // presenter takes effect at the next click.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the bits in one locked step. A setter running during this pass sets its
      // bit again and requests another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String memberInfoIconUrl = null;
    com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo memberInfo = mMemberInfo;
    java.lang.String memberInfoNickName = null;

    if ((dirtyFlags & 0x6L) != 0) {



                    // With a null member, nickname and URL stay null. The text is then cleared and
                    // the image loader gets a null URL with ic_avatar in both drawable arguments.
                    if (memberInfo != null) {
                        // read memberInfo.iconUrl
                        memberInfoIconUrl = memberInfo.getIconUrl();
                        // read memberInfo.nickName
                        memberInfoNickName = memberInfo.getNickName();
                    }
    }
    if ((dirtyFlags & 0x4L) != 0) {

        this.rootLayout.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameView, memberInfoNickName);
        BindingAdapters.loadImage(this.avatar, memberInfoIconUrl, getDrawableFromResource(avatar, R.drawable.ic_avatar), getDrawableFromResource(avatar, R.drawable.ic_avatar), null);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
    // localize variables for thread safety
    // listener
    ItemPresenter listener = mListener;
    // memberIfno
    com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo memberIfno = mMemberInfo;
    // listener != null
    boolean listenerJavaLangObjectNull = false;



    // With no presenter the click is dropped. With one, it gets the clicked view and the current
    // member, which may be null.
    listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {






        listener.onItemClick(view, memberIfno);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): listener
      flag 1 (0x2L): memberInfo
      flag 2 (0x4L): null
    flag mapping end*/
}
