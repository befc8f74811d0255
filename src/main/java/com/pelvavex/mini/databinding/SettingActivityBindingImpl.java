/*
 * Pushes SettingViewModel state into the setting_activity views. setViewModel and the two observer
 * callbacks only set bits in mDirtyFlags. executeBindings takes and clears those bits and reads
 * viewModel.user (a LiveData of UserInfoVo) and viewModel.isCloseRecommend (an ObservableBoolean)
 * as the bits require. It then sets three texts and the recommend switch's checked state, and on a
 * full invalidation it also sets two visibilities. The views found only by id (cacheText,
 * recommendText, defaultSwitch) are exposed to callers but never set here.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.kyleduo.switchbutton.SwitchButton;
import com.pelvavex.mini.R;
import com.pelvavex.mini.model.data.UserInfoVo;
import com.pelvavex.mini.view.setting.viewmodel.SettingViewModel;

public class SettingActivityBindingImpl extends SettingActivityBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views located only by id take slots 7, 8 and 9; slots 0 to 6 hold the root and the views
    // this binding writes to.
    sViewsWithIds.put(R.id.recommend_tv, 7);
    sViewsWithIds.put(com.pelvavex.mini.teacher.R.id.cacheTV, 8);
    sViewsWithIds.put(com.pelvavex.mini.teacher.R.id.sb_default, 9);
  }
  // views
  @NonNull
  public final LinearLayout mboundView0;
  @NonNull
  public final TextView mboundView1;
  @NonNull
  public final TextView mboundView2;
  @NonNull
  public final TextView mboundView3;
  @NonNull
  public final View mboundView5;
  @NonNull
  public final RelativeLayout mboundView6;

  public SettingActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public SettingActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields: slot 0 observes viewModel.user and slot 1 observes
    // viewModel.isCloseRecommend. Note the argument order: slot 8 becomes cacheText, 7
    // recommendText, 9 defaultSwitch and 4 recommendSwitch.
    super(bindingComponent, root, 2
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        , (SwitchButton) bindings[9]
        , (Switch) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (View) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (RelativeLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.recommendSwitch.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the full-invalidation bit; it is part of both read masks, 0xd and 0xe, and it alone
      // triggers the visibility writes.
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
    // Only id 20 is recognised; any other id returns false.
    if (20 == variableId) {
      setViewModel((SettingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SettingViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 makes the next pass re-read both the user and the recommend values.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // These slot numbers match the updateLiveDataRegistration and updateRegistration calls in
    // executeBindings; any other slot returns false.
    switch (localFieldId) {
      case 0 :
        return onUserChanged((MutableLiveData<UserInfoVo>) object, fieldId);
      case 1 :
        return onIsCloseRecommendChanged((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  public final boolean onUserChanged(MutableLiveData<UserInfoVo> ViewModelUser, int fieldId) {
    // fieldId 0 means the whole value changed; returning true asks the base class to schedule a
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onIsCloseRecommendChanged(ObservableBoolean ViewModelIsCloseRecommend, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then clearing under the lock keeps any change made during this pass for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SettingViewModel viewModel = mViewModel;
    String viewModelUserGetValueInvisibleTel = null;
    ObservableBoolean viewModelIsCloseRecommend = null;
    int viewModelUserGetValuePwd = 0;
    LiveData<UserInfoVo> viewModelUser = null;
    UserInfoVo viewModelUserGetValue = null;
    String viewModelUserGetValueUserId = null;
    String viewModelUserGetValuePwdText = null;
    boolean viewModelIsCloseRecommendGet = false;

    if ((dirtyFlags & 0xfL) != 0) {


      // 0xd covers a user change (0x1), a new model (0x4) or a full invalidation (0x8). For
      // example, a user-only change gives 0x1, which passes here but fails the 0xe check, so the
      // switch is left untouched.
      if ((dirtyFlags & 0xdL) != 0) {
        // read viewModel.user
        if (viewModel != null) {
          viewModelUser = viewModel.getUser();
        }
        // Re-registering slot 0 moves the observer to the current LiveData, or removes it when
        // there is none.
        updateLiveDataRegistration(0, viewModelUser);


        if (viewModelUser != null) {
          viewModelUserGetValue = viewModelUser.getValue();
        }
        // A null user leaves all three strings null and pwd at 0.
        if (viewModelUserGetValue != null) {
          viewModelUserGetValueInvisibleTel = viewModelUserGetValue.getInvisibleTel();
          viewModelUserGetValueUserId = viewModelUserGetValue.getUserId();
          viewModelUserGetValuePwd = viewModelUserGetValue.getPwd();
        }


        if((dirtyFlags & 0xdL) != 0) {
          // With pwd 0 (which includes a null user), mboundView2 later shows R.string.user_no_pwd;
          // any other value shows R.string.user_pwd.
          if(viewModelUserGetValuePwd != 0) {
                  dirtyFlags |= 0x20L;
          }
          else {
                  dirtyFlags |= 0x10L;
          }
        }
        // a non-zero pwd means a password has been set
        viewModelUserGetValuePwdText = (viewModelUserGetValuePwd != 0) ? (mboundView2.getResources().getString(R.string.user_pwd)) : (mboundView2.getResources().getString(R.string.user_no_pwd));
      }
      if ((dirtyFlags & 0xeL) != 0) {
        // read viewModel.isCloseRecommend
        if (viewModel != null) {
          viewModelIsCloseRecommend = viewModel.isCloseRecommend();
        }
        // updateRegistration is the variant for Observable values such as ObservableBoolean; its
        // slot 1 matches onIsCloseRecommendChanged.
        updateRegistration(1, viewModelIsCloseRecommend);


        // A null model or a null field leaves the switch value false.
        if (viewModelIsCloseRecommend != null) {
          viewModelIsCloseRecommendGet = viewModelIsCloseRecommend.get();
        }
      }
    }
    if ((dirtyFlags & 0x8L) != 0) {
      dirtyFlags |= 0x40L;
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // These two views are touched only on a full invalidation, so later model or user changes
      // never alter their visibility.
      this.mboundView5.setVisibility(View.VISIBLE);
      this.mboundView6.setVisibility(View.VISIBLE);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // Runs on a recommend change (0x2), a new model (0x4) or a full invalidation (0x8), copying
      // the ObservableBoolean's value to recommendSwitch.
      CompoundButtonBindingAdapter.setChecked(this.recommendSwitch, viewModelIsCloseRecommendGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // mboundView1 shows userId, mboundView2 the password text and mboundView3 getInvisibleTel();
      // all three are refreshed together whenever the user value is re-read.
      TextViewBindingAdapter.setText(this.mboundView1, viewModelUserGetValueUserId);
      TextViewBindingAdapter.setText(this.mboundView2, viewModelUserGetValuePwdText);
      TextViewBindingAdapter.setText(this.mboundView3, viewModelUserGetValueInvisibleTel);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
