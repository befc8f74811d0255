/*
 * Binds a user profile screen to a UserViewModel. The view model's user LiveData supplies a
 * UserInfoVo whose fields fill the text views and choose the avatar image, and edits in five of
 * those text views are copied back into that same UserInfoVo. setViewModel, onUserInfoChanged and
 * invalidateAll record what changed as bits in dirtyFlags, and executeBindings later reads and
 * clears those bits to decide which views to refresh. The LiveData is observed through local slot
 * 0, which is registered again each time executeBindings re-reads the data, so replacing the view
 * model moves the observation to the new LiveData.
 */
package com.pelvavex.mini.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.pelvavex.mini.R;
import com.pelvavex.mini.model.data.UserInfoVo;
import com.pelvavex.mini.view.user.viewmodel.UserViewModel;

import app.product.BindingAdapters;

public class UserActivityBindingImpl extends UserActivityBinding {

    /**
     * Listener
     */
    public InverseBindingListener collegeListener = new InverseBindingListener() {
        // Runs when collegeTV's text changes, once a full invalidation has attached this listener.
        // It copies the text into the current UserInfoVo; if the view model, its LiveData or the
        // LiveData's value is null, the edit is dropped without error.
        @Override
        public void onChange() {
            // Inverse of viewModel.user.college
            String college = TextViewBindingAdapter.getTextString(UserActivityBindingImpl.getCollegeView(UserActivityBindingImpl.this));
            // viewModel
            UserViewModel viewModel = UserActivityBindingImpl.this.viewModel;
            if ((viewModel != null)) {
                // viewModel.user
                LiveData<UserInfoVo> user = viewModel.getUser();
                if (user != null) {
                    UserInfoVo userItem = user.getValue();
                    // The held object is changed in place, not passed to setValue, so LiveData
                    // observers, including this binding's slot 0, see no change from this write.
                    if (userItem != null) {
                        // 更新user数据中的college数据
                        userItem.setCollege(college);
                    }
                }
            }
        }
    };

    public InverseBindingListener graduationNameListener = new InverseBindingListener() {
        // Same chain as collegeListener, but it writes graduationNameTV's text into
        // graduationName.
        @Override
        public void onChange() {
            // Inverse of viewModel.user.graduationName
            String graduationName = TextViewBindingAdapter.getTextString(UserActivityBindingImpl.getGraduationNameView(UserActivityBindingImpl.this));
            // viewModel
            UserViewModel viewModel = UserActivityBindingImpl.this.viewModel;
            if ((viewModel != null)) {
                // viewModel.user
                LiveData<UserInfoVo> user = viewModel.getUser();
                if (user != null) {
                    UserInfoVo userItem = user.getValue();
                    if (userItem != null) {
                        // 更新user -> graduationName数据
                        userItem.setGraduationName(graduationName);
                    }
                }
            }
        }
    };

    public InverseBindingListener sexListener= new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.user.sexName
            String sex = TextViewBindingAdapter.getTextString(UserActivityBindingImpl.getSexView(UserActivityBindingImpl.this));
            // viewModel
            UserViewModel viewModel = UserActivityBindingImpl.this.viewModel;
            if ((viewModel != null)) {
                // viewModel.user
                LiveData<UserInfoVo> user = viewModel.getUser();
                if (user != null) {
                    UserInfoVo userItem = user.getValue();
                    // Only the display name is written here; the numeric sex that picks the avatar
                    // in executeBindings keeps its old value.
                    if (userItem != null) {
                        // 更新user -> sex数据
                        userItem.setSexName(sex);
                    }
                }
            }
        }
    };

    public InverseBindingListener birthdayListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.user.birthday
            String birth = TextViewBindingAdapter.getTextString(UserActivityBindingImpl.getBirthdayView(UserActivityBindingImpl.this));
            // viewModel
            UserViewModel viewModel = UserActivityBindingImpl.this.viewModel;
            if ((viewModel != null)) {
                // viewModel.user
                LiveData<UserInfoVo> user = viewModel.getUser();
                if (user != null) {
                    UserInfoVo userItem = user.getValue();
                    if (userItem != null) {
                        // 更新user -> birthday数据
                        userItem.setBirthday(birth);
                    }
                }
            }
        }
    };

    public InverseBindingListener provinceListener = new InverseBindingListener() {
        // Same chain as the listeners above; provinceTV's text goes into provinceShow.
        @Override
        public void onChange() {
            // Inverse of viewModel.user.provinceShow
            String province = TextViewBindingAdapter.getTextString(UserActivityBindingImpl.getProvinceView(UserActivityBindingImpl.this));
            // viewModel
            UserViewModel viewModel = UserActivityBindingImpl.this.viewModel;
            if ((viewModel != null)) {
                // viewModel.user
                LiveData<UserInfoVo> user = viewModel.getUser();
                if (user != null) {
                    UserInfoVo userItem = user.getValue();
                    if (userItem != null) {
                        // 更新user -> province数据
                        userItem.setProvinceShow(province);
                    }
                }
            }
        }
    };

    /**
     * There are no included layouts, so mapBindings collects views from this layout alone.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps ids of views with no binding expression to their slots in the bindings array. The
     * constructor reads the other views from slots 0 to 11, so these take 12 to 14, and the array
     * passed to mapBindings has 15 slots.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(R.id.signTV, 12);
        viewIds.put(R.id.id_card_rl, 13);
        viewIds.put(R.id.schoolTV, 14);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatarImg1;
    @NonNull
    public final android.widget.TextView collegeTV;
    @NonNull
    public final android.widget.TextView graduationNameTV;
    @NonNull
    public final android.widget.TextView birthdayTV;
    @NonNull
    public final android.widget.TextView nickNameTV;
    @NonNull
    public final android.widget.LinearLayout infoLayout;
    @NonNull
    public final android.widget.TextView provinceTV;
    @NonNull
    public final android.widget.TextView idCardTV;
    @NonNull
    public final android.widget.TextView sexTV;
    @NonNull
    public final android.widget.TextView signatureTV;
    // 数据绑定变量追踪标志
    public long dirtyFlags = -1L;

    /**
     * 构造方法
     * @param bindingComponent
     * @param root
     */
    public UserActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills the 15-slot array, using view tags and the
        // viewIds table, before the array constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIds));
    }

    public UserActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets one observable slot, for the user LiveData, plus the views in slots
        // 13, 2, 14 and 12; slot 2 is the view reached later as nameText.
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[12]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view; each bound view below gets the
        // same treatment.
        this.rootLayout.setTag(null);
        this.avatarImg1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.avatarImg1.setTag(null);
        this.graduationNameTV = (android.widget.TextView) bindings[10];
        this.graduationNameTV.setTag(null);
        this.collegeTV = (android.widget.TextView) bindings[11];
        this.collegeTV.setTag(null);
        this.nickNameTV = (android.widget.TextView) bindings[3];
        this.nickNameTV.setTag(null);
        this.signatureTV = (android.widget.TextView) bindings[4];
        this.signatureTV.setTag(null);
        this.sexTV = (android.widget.TextView) bindings[5];
        this.sexTV.setTag(null);
        this.infoLayout = (android.widget.LinearLayout) bindings[6];
        this.infoLayout.setTag(null);
        this.birthdayTV = (android.widget.TextView) bindings[7];
        this.birthdayTV.setTag(null);
        this.idCardTV = (android.widget.TextView) bindings[8];
        this.idCardTV.setTag(null);
        this.provinceTV = (android.widget.TextView) bindings[9];
        this.provinceTV.setTag(null);
        this.nameText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts with a full invalidation, so the first pass fills every view and attaches the
        // text watchers.
        invalidateAll();
    }

    /**
     * Used by the inverse listeners above to reach the view whose text they read.
     */
    public static TextView getGraduationNameView(UserActivityBindingImpl impl) {
        return impl.graduationNameTV;
    }

    public static TextView getCollegeView(UserActivityBindingImpl impl) {
        return impl.collegeTV;
    }

    public static TextView getSexView(UserActivityBindingImpl impl) {
        return impl.sexTV;
    }

    public static TextView getBirthdayView(UserActivityBindingImpl impl) {
        return impl.birthdayTV;
    }

    public static TextView getProvinceView(UserActivityBindingImpl impl) {
        return impl.provinceTV;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x4, the
                // full-invalidation bit. Because 0x4 falls inside the 0x7 data mask, this bit also
                // triggers the one-time setup in executeBindings.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is still waiting for executeBindings to clear it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 is the only variable this layout accepts; any other id returns false so the caller
        // knows nothing was set.
        if (20 == variableId) {
            setViewModel((com.pelvavex.mini.view.user.viewmodel.UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvavex.mini.view.user.viewmodel.UserViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 means the view model changed. It lies inside the 0x7 mask, so the next pass
            // reads user again and re-registers the LiveData.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is where executeBindings registered the user LiveData; this binding has no other
        // slots, so other ids return false.
        switch (localFieldId) {
            case 0 :
                return onUserInfoChanged((androidx.lifecycle.MutableLiveData<com.pelvavex.mini.model.data.UserInfoVo>) object, fieldId);
        }
        return false;
    }

    // 用户信息LiveData变化时标记需要重新绑定
    public final boolean onUserInfoChanged(androidx.lifecycle.MutableLiveData<com.pelvavex.mini.model.data.UserInfoVo> UserInfo, int fieldId) {
        // A LiveData reports a change of its value with field id 0. Setting bit 0x1 and returning
        // true makes the framework schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a change that arrives during this pass sets
        // new bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.pelvavex.mini.view.user.viewmodel.UserViewModel viewModel = this.viewModel;
        int userSex = 0;
        String college = null;
        UserInfoVo userInfo = null;
        String invisibleIdCard = null;
        String birthday = null;
        String headImg = null;
        boolean isMale = false;
        String provinceShow = null;
        String nickName = null;
        String signature = null;
        String sexName = null;
        String graduationName = null;
        LiveData<UserInfoVo> user = null;

        // Any of the bits 0x1, 0x2 or 0x4 means the user data may differ, so every field is read
        // again. With no view model, no LiveData or no value, the strings stay null and userSex
        // stays 0.
        if ((dirtyFlags & 0x7L) != 0) {
            // liveData = vm.user
            if (viewModel != null) {
                // The updateLiveDataRegistration call below points slot 0 at whichever LiveData is
                // current, or clears the slot when user is null.
                user = viewModel.getUser();
            }
            // 更新绑定 user - LiveData
            updateLiveDataRegistration(0, user);

            // 拿 user liveData中的数据
            if (user != null) {
                userInfo = user.getValue();
            }

            // vo 各项属性直接获取
            if (userInfo != null) {
                college = userInfo.getCollege();
                provinceShow = userInfo.getProvinceShow();
                sexName = userInfo.getSexName();
                userSex = userInfo.getSex();
                birthday = userInfo.getBirthday();
                nickName = userInfo.getNickName();
                graduationName = userInfo.getGraduationName();
                signature = userInfo.getSignature();
                headImg = userInfo.getHeadImg();
                invisibleIdCard = userInfo.getInvisibleIdCard();
            }

            // 性别为1时使用男性头像
            isMale = (userSex == 1);
            // 0x40 marks the male branch and 0x20 the other one. Only 0x20 leads to the female or
            // generic choice below, so for a male user defaultAvatar is never loaded.
            if ((dirtyFlags & 0x7L) != 0) {
                if (isMale) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
        }

        if ((dirtyFlags & 0x4L) != 0) {
                    if((dirtyFlags & 0x4L) != 0) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                    }
        }

        // 非男性时按性别选择默认头像：2为女性
        Drawable defaultAvatar = null;
        // Example: userSex 2 sets 0x20 and makes isFemale true, giving ic_avatar_female. userSex
        // 0, which also covers a missing UserInfoVo, or any value other than 1 and 2, gives
        // ic_avatar.
        if ((dirtyFlags & 0x20L) != 0) {
            boolean isFemale = (userSex == 2);
            if ((dirtyFlags & 0x20L) != 0) {
                if (isFemale) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            defaultAvatar = AppCompatResources.getDrawable(avatarImg1.getContext(), isFemale ? R.drawable.ic_avatar_female : R.drawable.ic_avatar);
        }

        Drawable avatarDrawable = null;
        if ((dirtyFlags & 0x7L) != 0) {
            // For userSex 1 the male drawable is used directly. Otherwise the drawable from the
            // block above is used; that block has already run, because 0x20 is set whenever isMale
            // is false under this same mask.
            avatarDrawable = isMale ? AppCompatResources.getDrawable(avatarImg1.getContext(), R.drawable.ic_avatar_male) : defaultAvatar;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // 头像加载，占位图与错误图均为按性别选出的默认头像
            BindingAdapters.loadImage(this.avatarImg1, headImg, avatarDrawable, avatarDrawable, null, false);
            // TextViewBindingAdapter.setText leaves a view alone when its text already equals the
            // new value, so text that came from a watcher is not written back over the user's
            // typing.
            TextViewBindingAdapter.setText(this.graduationNameTV, graduationName);
            TextViewBindingAdapter.setText(this.collegeTV, college);
            TextViewBindingAdapter.setText(this.nickNameTV, nickName);
            TextViewBindingAdapter.setText(this.signatureTV, signature);
            TextViewBindingAdapter.setText(this.sexTV, sexName);
            TextViewBindingAdapter.setText(this.birthdayTV, birthday);
            TextViewBindingAdapter.setText(this.idCardTV, invisibleIdCard);
            TextViewBindingAdapter.setText(this.provinceTV, provinceShow);
        }

        // Only a full invalidation attaches the five text watchers, shows infoLayout and sets the
        // fixed nameText label; setViewModel and LiveData changes never repeat this setup.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.graduationNameTV, null, null, null, graduationNameListener);
            TextViewBindingAdapter.setTextWatcher(this.collegeTV, null, null, null, collegeListener);
            TextViewBindingAdapter.setTextWatcher(this.sexTV, null, null, null, sexListener);
            this.infoLayout.setVisibility(View.VISIBLE);
            TextViewBindingAdapter.setTextWatcher(this.birthdayTV, null, null, null, birthdayListener);
            TextViewBindingAdapter.setTextWatcher(this.provinceTV, null, null, null, provinceListener);
            TextViewBindingAdapter.setText(this.nameText, "姓名");
        }
    }
}
