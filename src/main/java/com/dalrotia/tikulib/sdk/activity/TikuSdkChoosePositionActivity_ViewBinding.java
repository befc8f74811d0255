/*
 * Extends the parent binding so the inherited view fields are bound as well, then binds the two
 * extra views this subclass hides.
 */
package com.dalrotia.tikulib.sdk.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.view.activity.UserInformationActivity_ViewBinding;

public class TikuSdkChoosePositionActivity_ViewBinding extends UserInformationActivity_ViewBinding {
  public TikuSdkChoosePositionActivity target;

  @UiThread
  public TikuSdkChoosePositionActivity_ViewBinding(TikuSdkChoosePositionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TikuSdkChoosePositionActivity_ViewBinding(TikuSdkChoosePositionActivity target, View source) {
    // The parent binding runs first and fills the inherited fields, such as rlHeader and
    // commonTitleBar, that initView changes.
    super(target, source);

    this.target = target;

    target.personalInfoLl = Utils.findRequiredViewAsType(source, R.id.ll_personal_info, "field 'personalInfoLl'", LinearLayout.class);
    // devideLine is bound as a plain View, so only its presence is checked, not its type.
    target.devideLine = Utils.findRequiredView(source, R.id.devide_line, "field 'devideLine'");
  }

  @Override
  public void unbind() {
    TikuSdkChoosePositionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personalInfoLl = null;
    target.devideLine = null;

    // This class's fields are cleared before the parent's; a repeated unbind throws above, before
    // super.unbind is reached.
    super.unbind();
  }
}
