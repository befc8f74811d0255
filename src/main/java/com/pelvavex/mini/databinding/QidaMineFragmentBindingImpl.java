/*
 * Binds the mine screen to a UserViewModel and a ChatConfig. The user info LiveData fills the
 * avatar, nick name and message text and decides whether the logout row is shown, and nine menu
 * rows forward their clicks to the ChatConfig. Setters and the LiveData observer only set
 * mDirtyFlags bits and request a rebind. The bits are 0x1 for the user info value, 0x4 for the
 * chat config, 0x8 for the user view model and 0x10 for a full refresh. executeBindings later
 * takes the bits, reads the LiveData and writes the views. The QidaMineViewModel is stored but no
 * binding expression reads it.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.common.core.binding.callback.BindingClickListener;
import app.common.core.chat.config.ChatConfig;
import app.common.core.ui.user.ImageLoader2;
import app.common.core.ui.user.UserViewModel;

public class QidaMineFragmentBindingImpl extends QidaMineFragmentBinding implements BindingClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Ids 14 to 21 belong to views that have an id but no
        // binding expression, so mapBindings places them in those slots by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvavex.mini.R.id.backImage, 14);
        sViewsWithIds.put(com.pelvavex.mini.teacher.R.id.serviceImage, 15);
        sViewsWithIds.put(com.pelvavex.mini.R.id.relative, 16);
        sViewsWithIds.put(com.pelvavex.mini.R.id.lineViewOne, 17);
        sViewsWithIds.put(com.pelvavex.mini.teacher.R.id.msgTV, 18);
        sViewsWithIds.put(com.pelvavex.mini.R.id.arrowRight, 19);
        sViewsWithIds.put(com.pelvavex.mini.R.id.lineViewTwo, 20);
        sViewsWithIds.put(com.pelvavex.mini.R.id.lineViewThree, 21);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener itemSettingClickListener;
    @Nullable
    public final View.OnClickListener itemProfileClickListener;
    @Nullable
    public final View.OnClickListener itemFeedbackClickListener;
    @Nullable
    public final View.OnClickListener itemOrderClickListener;
    @Nullable
    public final View.OnClickListener itemAboutClickListener;
    @Nullable
    public final View.OnClickListener itemFavoriteClickListener;
    @Nullable
    public final View.OnClickListener itemMessageClickListener;
    @Nullable
    public final View.OnClickListener itemCouponClickListener;
    @Nullable
    public final View.OnClickListener itemHelpClickListener;

    public QidaMineFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots in all: 0 to 13 are found through binding tags and 14 to 21 through the id
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public QidaMineFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields: only the user info LiveData at local id
        // 0 is watched.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // The binding tags are only needed while mapping, so they are cleared once the views are
        // found.
        this.itemAbout.setTag(null);
        this.itemLogout.setTag(null);
        this.itemCoupon.setTag(null);
        this.itemFavorite.setTag(null);
        this.itemFeedback.setTag(null);
        this.itemHelp.setTag(null);
        this.ivAvatar.setTag(null);
        this.itemMessage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0]
        ;
        this.rootLayout.setTag(null);
        this.tvNickName.setTag(null);
        this.itemOrder.setTag(null);
        this.itemProfile.setTag(null);
        this.tvMsg.setTag(null);
        this.itemSetting.setTag(null);
        setRootTag(root);
        // listeners
        itemSettingClickListener = new BindingClickListener(this, 1);
        itemProfileClickListener = new BindingClickListener(this, 9);
        itemFeedbackClickListener = new BindingClickListener(this, 5);
        itemOrderClickListener = new BindingClickListener(this, 2);
        itemAboutClickListener = new BindingClickListener(this, 6);
        itemFavoriteClickListener = new BindingClickListener(this, 3);
        itemMessageClickListener = new BindingClickListener(this, 7);
        itemCouponClickListener = new BindingClickListener(this, 4);
        itemHelpClickListener = new BindingClickListener(this, 8);
        // Invalidate all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone covers every block: the 0x19 user info block, the 0x20 signature step
                // that it leads to, and the 0x10 listener block.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is no included binding, so the flags alone show whether work is pending.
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
        // Ids 4, 2 and 8 select viewModel, chatConfig and userViewModel; any other id returns
        // false.
        if (4 == variableId) {
            setViewModel((com.pelvavex.mini.view.mine.viewmodel.QidaMineViewModel) variable);
        }
        else if (2 == variableId) {
            setChatConfig((ChatConfig) variable);
        }
        else if (8 == variableId) {
            setUserViewModel((UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvavex.mini.view.mine.viewmodel.QidaMineViewModel ViewModel) {
        // No dirty bit, notify or rebind is needed, because nothing in executeBindings reads
        // mViewModel; a new value changes no view.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setChatConfig(@Nullable ChatConfig ChatConfig) {
        this.mChatConfig = ChatConfig;
        synchronized(this) {
            // Bit 0x4 is in no executeBindings mask. The click callbacks read mChatConfig when a
            // row is clicked, so a new value applies from the next click on.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setUserViewModel(@Nullable UserViewModel UserViewModel) {
        this.mUserViewModel = UserViewModel;
        synchronized(this) {
            // 0x8 is part of the 0x19 mask, so a new user view model makes the next pass re-read
            // its user info and every user field.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the user info LiveData, is observed.
        if (localFieldId != 0) {
            return false;
        }
        return onLiveDataChanged((MutableLiveData) object, fieldId);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits that are set during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserViewModel userViewModel = mUserViewModel;
        // These defaults are what the views get when the user view model, its LiveData or its
        // value is null: null strings, false tests and loginType 0.
        androidx.lifecycle.LiveData<com.pelvavex.mini.model.data.UserInfoVo> userViewModelUserInfo = null;
        java.lang.String value17NickName = null;
        boolean userViewModelUserInfoValue17NickNameEmptyValue17LoginTypeInt2Boolean2BooleanFalseBooleanTrue = false;
        int value17LoginTypeInt2 = 0;
        int value17LoginTypeInt2ViewGONEViewVISIBLE = 0;
        java.lang.String value17NickNameEmptyValue17LoginTypeInt2Boolean2Implicit3Implicit4ViewGONEViewVISIBLEvalue17NickName = null;
        boolean userViewModelUserInfoValue17SignatureEmptyValue17SignatureEmpty10 = false;
        com.pelvavex.mini.model.data.UserInfoVo value17 = null;
        java.lang.String userViewModelUserInfoValue17HeadImg = null;
        boolean value17NickNameEmptyValue17LoginTypeInt2Boolean2BooleanFalse = false;
        java.lang.String userViewModelUserInfoValue17Signature = null;
        java.lang.String value17SignatureEmptyValue17SignatureEmpty10Implicit11Implicit12value17Signature = null;
        java.lang.String signatureText = null;

        // 0x19 matches a user info value change (0x1), a new user view model (0x8) or a full
        // refresh (0x10).
        if ((dirtyFlags & 0x19L) != 0) {
                if (userViewModel != null) {
                    // read userViewModel.userInfo
                    userViewModelUserInfo = userViewModel.getUserInfo();
                }
                // Registers local id 0 on the current view model's user info, so its later value
                // changes call onFieldChange.
                updateLiveDataRegistration(0, userViewModelUserInfo);

                if (userViewModelUserInfo != null) {
                    // read userViewModel.userInfo.getValue()
                    value17 = userViewModelUserInfo.getValue();
                }

                if (value17 != null) {
                    // read userViewModel.userInfo.getValue().nickName
                    value17NickName = value17.getNickName();
                    // read userViewModel.userInfo.getValue().loginType
                    value17LoginTypeInt2 = value17.getLoginType();
                    // read userViewModel.userInfo.getValue().headImg
                    userViewModelUserInfoValue17HeadImg = value17.getHeadImg();
                }


                // Only a non-null nick name can test as empty. A null name leaves the flag false
                // and is handled like a name that is present.
                if (value17NickName != null) {
                    // read userViewModel.userInfo.getValue().nickName.empty
                    value17NickNameEmptyValue17LoginTypeInt2Boolean2BooleanFalse = value17NickName.isEmpty();
                }
            // The local bit 0x20 records a non-empty nick name; it decides below whether the
            // signature is read at all.
            if((dirtyFlags & 0x19L) != 0) {
                if(value17NickNameEmptyValue17LoginTypeInt2Boolean2BooleanFalse) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
            // read userViewModel.userInfo.getValue().loginType == 2
            userViewModelUserInfoValue17NickNameEmptyValue17LoginTypeInt2Boolean2BooleanFalseBooleanTrue = (value17LoginTypeInt2) == (2);
            // loginType 2 hides the logout row. Any other value shows it, including 0 from null
            // user info.
            if((dirtyFlags & 0x19L) != 0) {
                if(userViewModelUserInfoValue17NickNameEmptyValue17LoginTypeInt2Boolean2BooleanFalseBooleanTrue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read userViewModel.userInfo.getValue().loginType == 2 ? View.GONE : View.VISIBLE
                value17LoginTypeInt2ViewGONEViewVISIBLE = ((userViewModelUserInfoValue17NickNameEmptyValue17LoginTypeInt2Boolean2BooleanFalseBooleanTrue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // The signature is fetched only for a non-empty nick name, because an empty name replaces
        // the message text with fixed text. The LiveData is read and registered again here, just
        // as in the first block.
        if ((dirtyFlags & 0x20L) != 0) {

                if (userViewModel != null) {
                    // read userViewModel.userInfo
                    userViewModelUserInfo = userViewModel.getUserInfo();
                }
                updateLiveDataRegistration(0, userViewModelUserInfo);

                if (userViewModelUserInfo != null) {
                    // read userViewModel.userInfo.getValue()
                    value17 = userViewModelUserInfo.getValue();
                }

                if (value17 != null) {
                    // read userViewModel.userInfo.getValue().signature
                    userViewModelUserInfoValue17Signature = value17.getSignature();
                }


                // A null signature leaves the empty flag false, so tvMsg then gets the null
                // signature itself, not the placeholder text.
                if (userViewModelUserInfoValue17Signature != null) {
                    // read userViewModel.userInfo.getValue().signature.empty
                    userViewModelUserInfoValue17SignatureEmptyValue17SignatureEmpty10 = userViewModelUserInfoValue17Signature.isEmpty();
                }
            if((dirtyFlags & 0x20L) != 0) {
                if(userViewModelUserInfoValue17SignatureEmptyValue17SignatureEmpty10) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }

        // The bit again means a non-empty nick name on this pass; without it this text stays null.
        if ((dirtyFlags & 0x20L) != 0) {

                // read userViewModel.userInfo.getValue().signature.empty ? "您还没有属于自己的个性签名，快去填写吧" : userViewModel.userInfo.getValue().signature
                value17SignatureEmptyValue17SignatureEmpty10Implicit11Implicit12value17Signature = ((userViewModelUserInfoValue17SignatureEmptyValue17SignatureEmpty10) ? ("您还没有属于自己的个性签名，快去填写吧") : (userViewModelUserInfoValue17Signature));
        }
        // An empty nick name gives the login text on tvNickName and fixed text on tvMsg. A name
        // with an empty signature gives the name and the placeholder, and a name with a signature
        // gives both as they are. With no user info the name is null and the empty test is false,
        // so both text views receive null.
        if ((dirtyFlags & 0x19L) != 0) {

                // read userViewModel.userInfo.getValue().nickName.empty ? "登录/注册" : userViewModel.userInfo.getValue().nickName
                value17NickNameEmptyValue17LoginTypeInt2Boolean2Implicit3Implicit4ViewGONEViewVISIBLEvalue17NickName = ((value17NickNameEmptyValue17LoginTypeInt2Boolean2BooleanFalse) ? ("登录/注册") : (value17NickName));
                // an empty nick name shows the welcome text in place of the signature
                signatureText = ((value17NickNameEmptyValue17LoginTypeInt2Boolean2BooleanFalse) ? ("欢迎来到星辰教师考试") : (value17SignatureEmptyValue17SignatureEmpty10Implicit11Implicit12value17Signature));
        }
        // Listeners are final fields, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.itemAbout.setOnClickListener(itemAboutClickListener);
            this.itemCoupon.setOnClickListener(itemCouponClickListener);
            this.itemFavorite.setOnClickListener(itemFavoriteClickListener);
            this.itemFeedback.setOnClickListener(itemFeedbackClickListener);
            this.itemHelp.setOnClickListener(itemHelpClickListener);
            this.itemMessage.setOnClickListener(itemMessageClickListener);
            this.itemOrder.setOnClickListener(itemOrderClickListener);
            this.itemProfile.setOnClickListener(itemProfileClickListener);
            this.itemSetting.setOnClickListener(itemSettingClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Visibility comes from the loginType test: GONE for loginType 2, VISIBLE otherwise.
            this.itemLogout.setVisibility(value17LoginTypeInt2ViewGONEViewVISIBLE);
            // Passes the head image string, with the default avatar drawable for both drawable
            // arguments.
            ImageLoader2.loadImage(this.ivAvatar, userViewModelUserInfoValue17HeadImg,
                    getDrawableFromResource(this.ivAvatar, com.pelvavex.mini.R.drawable.ic_avatar),
                    getDrawableFromResource(this.ivAvatar, com.pelvavex.mini.R.drawable.ic_avatar), null);
            // The adapter's setText skips the update when the text has not changed.
            TextViewBindingAdapter.setText(this.tvNickName, value17NickNameEmptyValue17LoginTypeInt2Boolean2Implicit3Implicit4ViewGONEViewVISIBLEvalue17NickName);
            TextViewBindingAdapter.setText(this.tvMsg, signatureText);
        }
    }

        private boolean onLiveDataChanged(androidx.lifecycle.MutableLiveData<com.pelvavex.mini.model.data.UserInfoVo> userInfo, int fieldId) {
            // Field id 0 means the LiveData value changed; bit 0x1 lies in the 0x19 mask, so the
            // next pass recomputes all user fields.
            switch (fieldId) {
                case 0 :
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
            }
            return false;
        }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All nine source ids do the same thing: pass the clicked row's view to
        // ChatConfig.onClick. That view is the only argument that tells the rows apart, and a null
        // chat config drops the click.
        switch(sourceId) {
            case 1: {
                ChatConfig chatConfig = mChatConfig;
                if (chatConfig != null) {
                    chatConfig.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                ChatConfig chatConfig = mChatConfig;
                if (chatConfig != null) {
                    chatConfig.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                ChatConfig chatConfig = mChatConfig;
                if (chatConfig != null) {
                    chatConfig.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                ChatConfig chatConfig = mChatConfig;
                if (chatConfig != null) {
                    chatConfig.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                ChatConfig chatConfig = mChatConfig;
                if (chatConfig != null) {
                    chatConfig.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                ChatConfig chatConfig = mChatConfig;
                if (chatConfig != null) {
                    chatConfig.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                ChatConfig chatConfig = mChatConfig;
                if (chatConfig != null) {
                    chatConfig.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                ChatConfig chatConfig = mChatConfig;
                if (chatConfig != null) {
                    chatConfig.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                ChatConfig chatConfig = mChatConfig;
                if (chatConfig != null) {
                    chatConfig.onClick(callbackArg_0);
                }
                break;
            }
            // Unknown source ids do nothing.
            default:
                break;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
