/*
 * Shows, for the wechat, qq and weibo fields of the user's UserInfoVo, whether each account is
 * bound, by switching an image's visibility and a label's text. Setting the user through setUser
 * or setVariable marks bit 0x4, a change of its LiveData marks 0x1 through slot 0, and
 * invalidateAll marks 0x8. executeBindings reacts to any of these through the mask 0xd, which is
 * 0x1, 0x4 and 0x8 together. The view model is stored but sets no bit, so assigning it alone never
 * causes a rebind.
 */
package com.pelvavex.mini.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pelvavex.mini.R;
import com.pelvavex.mini.helper.utils.AccountUtils;
import com.pelvavex.mini.model.data.UserInfoVo;
import com.pelvavex.mini.view.setting.viewmodel.ThirdBindViewModel;

public class ThirdBindActivityBindingImpl extends ThirdBindActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs id mapping, so mapBindings finds all seven views through their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView2;
    @NonNull
    public final ImageView mboundView4;
    @NonNull
    public final ImageView mboundView6;

    public ThirdBindActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ThirdBindActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the LiveData in slot 0. The text views come from slots 3, 1 and 5 in
        // the base constructor's order qq, wechat, weibo, and the images in slots 2, 4 and 6 are
        // driven by wechat, qq and weibo respectively.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.qqBindText.setTag(null);
        this.wechatBindText.setTag(null);
        this.weiboBindText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit.
                mDirtyFlags = 0x8L;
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
        // Id 20 goes to setViewModel and id 18 to setUser; any other id is reported as not applied
        // by returning false.
        if (20 == variableId) {
            setViewModel((ThirdBindViewModel) variable);
        }
        else if (18 == variableId) {
            setUser((AccountUtils) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ThirdBindViewModel viewModel) {
        // Only stores the value: it sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings never reads it.
        this.viewModel = viewModel;
    }
    @Override
    public void setUser(@Nullable AccountUtils user) {
        this.user = user;
        synchronized(this) {
            // With 0x4 set, the next pass re-reads getLiveUser and moves the slot 0 observer to
            // the new LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUserInfoChange((MutableLiveData<UserInfoVo>) object, fieldId);
        }
        return false;
    }
    public final boolean onUserInfoChange(MutableLiveData<UserInfoVo> UserInfo1, int fieldId) {
        // fieldId 0 is the value-change report for the LiveData; any other id returns false and
        // schedules nothing.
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
        // Snapshot-and-clear under the lock keeps a change that arrives during the pass from being
        // lost; it sets new bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountUtils user = this.user;
        String qqText = null;
        String wechatText = null;
        String weiboText = null;
        int wechatImgVisibility = 0;
        int qqImgVisibility = 0;
        int weiboImgVisibility = 0;

        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<UserInfoVo> userUserInfo = null;
            if (user != null) {
                // read user.liveUser
                userUserInfo = user.getLiveUser();
            }
            // Observes the current LiveData in slot 0 in place of any earlier one; its changes
            // reach onUserInfoChange only while a lifecycle owner is set on this binding, and a
            // null user clears the slot.
            updateLiveDataRegistration(0, userUserInfo);

            UserInfoVo userInfo = null;
            if (userUserInfo != null) {
                // read user.liveUser.getValue()
                userInfo = userUserInfo.getValue();
            }

            int wechat = 0;
            int qq = 0;
            int weibo = 0;
            // With no user or no value every field stays 0, so all three accounts show as unbound.
            if (userInfo != null) {
                wechat = userInfo.getWechat();
                qq = userInfo.getQq();
                weibo = userInfo.getWeibo();
            }

            // 1 marks an account that is already bound
            boolean wechatBound = wechat == 1;
            boolean qqBound = qq == 1;
            boolean weiboBound = weibo == 1;

            // Each account records its branch as two bits on the local copy only; the mask 0xd
            // used below ignores them.
            if ((dirtyFlags & 0xdL) != 0) {
                if (wechatBound) {
                    dirtyFlags |= 0x200L | 0x2000L;
                } else {
                    dirtyFlags |= 0x100L | 0x1000L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (qqBound) {
                    dirtyFlags |= 0x20L | 0x8000L;
                } else {
                    dirtyFlags |= 0x10L | 0x4000L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (weiboBound) {
                    dirtyFlags |= 0x80L | 0x800L;
                } else {
                    dirtyFlags |= 0x40L | 0x400L;
                }
            }

            // A bound account hides its image with INVISIBLE, which keeps the image's space, and
            // shows user_bind. For example, wechat 1 gives INVISIBLE and user_bind, while wechat 0
            // or 2 gives VISIBLE and user_unbind.
            wechatImgVisibility = wechatBound ? View.INVISIBLE : View.VISIBLE;
            wechatText = wechatBound ? wechatBindText.getResources().getString(R.string.user_bind)
                    : wechatBindText.getResources().getString(R.string.user_unbind);
            qqImgVisibility = qqBound ? View.INVISIBLE : View.VISIBLE;
            qqText = qqBound ? qqBindText.getResources().getString(R.string.user_bind)
                    : qqBindText.getResources().getString(R.string.user_unbind);
            weiboImgVisibility = weiboBound ? View.INVISIBLE : View.VISIBLE;
            Resources weiboResources = weiboBindText.getResources();
            weiboText = weiboBound ? weiboResources.getString(R.string.user_bind)
                    : weiboResources.getString(R.string.user_unbind);
        }

        // Images and labels are written in the same block, so after a pass each image agrees with
        // its label.
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView2.setVisibility(wechatImgVisibility);
            this.mboundView4.setVisibility(qqImgVisibility);
            this.mboundView6.setVisibility(weiboImgVisibility);
            TextViewBindingAdapter.setText(this.qqBindText, qqText);
            TextViewBindingAdapter.setText(this.wechatBindText, wechatText);
            TextViewBindingAdapter.setText(this.weiboBindText, weiboText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
