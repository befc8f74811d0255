/*
 * Binds one group-manager row. setMemberInfo and setListener store a value, set a bit in
 * mDirtyFlags under the object lock and request a rebind. executeBindings later loads the avatar,
 * sets the nickname, and shows or hides the action text. The action view gets its click listener
 * only on a full-refresh pass. Clicks go through _internalCallbackOnClick to the presenter,
 * together with the member held at click time.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;

import app.client.core.generated.callback.OnClickCallback;
import app.client.core.ui.binding.ImageLoader2;
import presenter.ItemPresenter;

public class ItemGroupManagerBindingImpl extends ItemGroupManagerBinding implements OnClickCallback.Listener {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;}
  @NonNull
  public final QMUIRelativeLayout rootLayout;
  @NonNull
  public final TextView actionView;
  @Nullable
  public final View.OnClickListener mCallback1;

  public ItemGroupManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 4 slots: 0 is the root layout, 1 the avatar, 2 the nickname and 3 the
    // action view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ItemGroupManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.avatar.setTag(null);
    this.nickNameView.setTag(null);
    this.rootLayout = (QMUIRelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.actionView = (TextView) bindings[3];
    this.actionView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 matches both masks used by executeBindings, 0x5 and 0x4. The first pass therefore
        // sets all views and the action view's click listener.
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
    // Id 1 routes to setMemberInfo and id 2 to setListener, the same ids those setters pass to
    // notifyPropertyChanged. Any other id returns false.
    if (1 == variableId) {
      setMemberInfo((com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo) variable);
    }
    else if (2 == variableId) {
      setListener((ItemPresenter) variable);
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
      // 0x1 falls in the 0x5 mask, so avatar, nickname and action visibility are recomputed. It is
      // outside 0x4, so the click listener step is skipped.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setListener(@Nullable ItemPresenter listener) {
    this.mListener = listener;
    synchronized(this) {
      // 0x2 is outside both 0x5 and 0x4, so a presenter change alone redraws nothing. Clicks read
      // mListener when they occur.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the bits in one locked step. A setter running during the pass sets its
      // bit again and requests another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String memberInfoIconUrl = null;
    boolean memberInfoIsPrivateChat = false;
    int actionViewVisibility = 0;
    com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo memberInfo = mMemberInfo;
    java.lang.String memberInfoNickName = null;

    if ((dirtyFlags & 0x5L) != 0) {



                    // A null member leaves the URL and nickname null and isPrivateChat false, so
                    // the action view ends up INVISIBLE.
                    if (memberInfo != null) {
                        // read memberInfo.iconUrl
                        memberInfoIconUrl = memberInfo.getIconUrl();
                        // read memberInfo.isPrivateChat
                        memberInfoIsPrivateChat = memberInfo.isPrivateChat();
                        // read memberInfo.nickName
                        memberInfoNickName = memberInfo.getNickName();
                    }
        if((dirtyFlags & 0x5L) != 0) {
            if(memberInfoIsPrivateChat) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


                    // read memberInfo.isPrivateChat ? View.VISIBLE : View.INVISIBLE
                    actionViewVisibility = ((memberInfoIsPrivateChat) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // The listener sits on the action text, not on the root layout, so only taps on that text
        // reach the presenter.
        this.actionView.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        // Passes ic_avatar in both drawable arguments; with a null URL the loader receives only
        // these drawables.
        ImageLoader2.loadImage(this.avatar, memberInfoIconUrl, getDrawableFromResource(avatar, R.drawable.ic_avatar), getDrawableFromResource(avatar, R.drawable.ic_avatar), null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameView, memberInfoNickName);
        this.actionView.setVisibility(actionViewVisibility);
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



    // With no presenter the click is dropped. With one, it gets the tapped action view and the
    // current member, which may be null.
    listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {






        listener.onItemClick(view, memberIfno);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): memberInfo
      flag 1 (0x2L): listener
      flag 2 (0x4L): null
      flag 3 (0x8L): memberInfo.isPrivateChat ? View.VISIBLE : View.INVISIBLE
      flag 4 (0x10L): memberInfo.isPrivateChat ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
