/*
 * Binds forget_pwd_activity in both directions: the view model's code ObservableField and phone
 * LiveData are pushed into codeET and phoneET, and text typed into either field is written back
 * through the two inverse listeners. The constructor maps seven views, clears their tags and calls
 * invalidateAll, so the first executeBindings pass also attaches the text watchers. After that,
 * setViewModel or a change in either observed field sets a bit in mDirtyFlags and requests a
 * rebind, and each pass rereads only what its bits cover. The button is enabled only while the
 * code text is non-empty.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.teacher.R;

public class ForgetPwdActivityBindingImpl extends ForgetPwdActivityBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts; the root is slot 0, phoneET, codeET and the button are slots
    // 1 to 3, and the three id-mapped views take slots 4 to 6.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleBar, 4);
    sViewsWithIds.put(com.pelvavex.mini.R.id.titleTV, 5);
    sViewsWithIds.put(R.id.codeBtn, 6);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout linearLayout;
  @NonNull
  public final android.widget.Button button;

  public ForgetPwdActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ForgetPwdActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Local field count 2: slot 0 is the ObservableField code, slot 1 the LiveData phone.
      super(bindingComponent, root, 2
      , (com.pelvavex.mini.view.widget.VerifyCodeView) bindings[6]
      , (android.widget.EditText) bindings[2]
      , (com.quanoto.base.view.ClearEditText) bindings[1]
      , (com.pelvavex.mini.view.widget.CommonTitleBar) bindings[4]
      , (android.widget.TextView) bindings[5]
      );
    // Clears the binding marker tag on each bound view now that the view has been mapped.
    this.codeET.setTag(null);
    this.linearLayout = (android.widget.LinearLayout) bindings[0];
    this.linearLayout.setTag(null);
    this.phoneET.setTag(null);
    this.button = (android.widget.Button) bindings[3];
    this.button.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 stands for no variable, but every mask executeBindings tests (0xd, 0xe, 0x8)
        // includes it, so the next pass sets both texts, sets the button state and attaches the
        // watchers.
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
    // Only id 20, the view model, belongs to this layout; any other id returns false.
    if (20 == variableId) {
      setViewModel((com.pelvavex.mini.view.login.viewmodel.ForgetPwdViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.pelvavex.mini.view.login.viewmodel.ForgetPwdViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x4 is in both 0xd and 0xe, so a new model reruns the code and phone blocks and moves both
      // observer slots to its fields.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // The cast matches how each slot is registered in executeBindings: slot 0 with
        // updateRegistration, slot 1 with updateLiveDataRegistration.
        return onChangeViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
    // fieldId 0 marks a whole-value change, the only kind that sets the bit and returns true.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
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
      dirtyFlags = mDirtyFlags;
      // Reads and clears the flags in one lock, so a change during the pass triggers a fresh pass
      // instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.String viewModelPhoneGetValue = null;
    int viewModelCodeGetLength = 0;
    boolean viewModelCodeNotEmpty = false;
    com.pelvavex.mini.view.login.viewmodel.ForgetPwdViewModel viewModel = this.viewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
    java.lang.String viewModelCodeGet = null;

    // 0xd covers a code change (0x1), a new view model (0x4) and a full invalidation (0x8).
    if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.getCode();
                }
                // Points slot 0 at the current code field, or clears it when the model or code is
                // null.
                updateRegistration(0, viewModelCode);


                if (viewModelCode != null) {
                    // read viewModel.code.get()
                    viewModelCodeGet = viewModelCode.get();
                }


                // read viewModel.code.get().length()
                viewModelCodeGetLength = ((viewModelCodeGet) != null) ? (viewModelCodeGet.length()) : (0);


                // read viewModel.code.get().length() > 0
                viewModelCodeNotEmpty = (viewModelCodeGetLength) > (0);
    }
    // 0xe covers a phone change (0x2), a new view model (0x4) and a full invalidation.
    if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
                // The LiveData in slot 1 is only observed while a lifecycle owner is set on this
                // binding.
                updateLiveDataRegistration(1, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.getValue()
                    viewModelPhoneGetValue = viewModelPhone.getValue();
                }
    }
    // A null code string counts as length 0, so null and "" both leave the button disabled.
    if ((dirtyFlags & 0xdL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeET, viewModelCodeGet);
        // For example, code "1234" has length 4, which is above 0, so the button is enabled.
        this.button.setEnabled(viewModelCodeNotEmpty);
    }
    // Only a full invalidation sets 0x8, so the watchers are attached on the first pass and after
    // invalidateAll, not on every data change.
    if ((dirtyFlags & 0x8L) != 0) {

        // setTextWatcher removes the watcher it attached earlier before adding a new one, so
        // repeated passes do not stack listeners.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeTextListener);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneTextListener);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // TextViewBindingAdapter.setText skips the view when its text already matches, so echoing
        // typed input back through phone does not loop.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneET, viewModelPhoneGetValue);
    }
  }
  // Listener Stub Implementations
  public androidx.databinding.InverseBindingListener codeTextListener = new androidx.databinding.InverseBindingListener() {
      // Called on each text change in codeET: it reads the text and sets it into viewModel.code,
      // which fires slot 0 and rebinds codeET, where setText finds matching text and leaves the
      // view alone.
      @Override
      public void onChange() {
          // Inverse of viewModel.code.get()
          //         is viewModel.code.set((String) callbackArg_0)
          java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeET);
          // localize variables for thread safety
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // viewModel.code != null
          boolean viewModelCodeJavaLangObjectNull = false;
          // viewModel
          com.pelvavex.mini.view.login.viewmodel.ForgetPwdViewModel viewModel = ForgetPwdActivityBindingImpl.this.viewModel;
          // viewModel.code
          androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;



          // When the view model or its code field is null, the typed text is dropped.
          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {


              // The field is read from the current model here rather than taken from the
              // registered slot, so the write reaches whatever field the model now holds.
              viewModelCode = viewModel.getCode();

              viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
              if (viewModelCodeJavaLangObjectNull) {




                  viewModelCode.set(((java.lang.String) (callbackArg0)));
              }
          }
      }
  };
  /**
   * Mirrors codeTextListener for phoneET but writes to the phone LiveData; setValue needs the main
   * thread, where text watcher callbacks run.
   */
  public androidx.databinding.InverseBindingListener phoneTextListener = new androidx.databinding.InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of viewModel.phone.getValue()
          //         is viewModel.phone.setValue((java.lang.String) callbackArg_0)
          java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneET);
          // localize variables for thread safety
          // viewModel.phone
          androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // viewModel.phone != null
          boolean viewModelPhoneJavaLangObjectNull = false;
          // viewModel
          com.pelvavex.mini.view.login.viewmodel.ForgetPwdViewModel viewModel = ForgetPwdActivityBindingImpl.this.viewModel;



          // read viewModel != null
          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {


              viewModelPhone = viewModel.getPhone();

              // read viewModel.phone != null
              viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
              // When the model or its phone LiveData is null, the typed text is not stored
              // anywhere.
              if (viewModelPhoneJavaLangObjectNull) {





            viewModelPhone.setValue(((java.lang.String) (callbackArg0)));
              }
          }
      }
  };
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.code
      flag 1 (0x2L): viewModel.phone
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
