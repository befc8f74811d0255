/*
 * Takes a learn code from a segmented input and sends it, with the user's phone, to the server
 * once input is complete. On success it opens the package detail screen and clears the input; a
 * rejected or failed code shakes the input, then clears it and reopens the keyboard. A flag
 * records any success so that leaving through the title-bar back button or the back key returns
 * result 1004 to the caller.
 */
package com.dalrotia.tikulib.learningpackage.activitys;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.learningpackage.base.NwnBaseActivity;
import com.dalrotia.tikulib.learningpackage.beans.LearnCodeInfo;
import com.dalrotia.tikulib.learningpackage.widget.SimpleHorizontalEditTextView;
import com.dalrotia.tikulib.utils.UserInfoUtils2;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;

import app.util.KeyboardUtil;
import app.util.ToastUtil;

import app.json.JsonUtils;

import network.callback.JsonApiCallback;

public class GetLearnCodeActivity extends NwnBaseActivity {
    public CommonTitleBar commonTitleBar;
    private SimpleHorizontalEditTextView simpleHorizontalEditTextView;
    /**
     * Set true only in the success branch of getLearnCodeInfo and never reset.
     */
    private boolean hasElvoLor;
    /**
     * Result code sent back to ElvoLorActivity, which reloads its list only when both its
     * request code and this result code are 1004. Keep the two values equal.
     */
    private final int HAD_GET_LEARN_CODE = 1004;

    /**
     * The input is cleared only when the shake ends, so the rejected code stays visible while it
     * moves.
     */
    public void goShakeView(View warningView) {
        //震动文字
        Animation shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake_edit); //这里是文字左右抖动的xml动画
        warningView.startAnimation(shakeAnimation); //开始文字抖动动画

        shakeAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                simpleHorizontalEditTextView.cleanAll();
                simpleHorizontalEditTextView.showSoftInputFromWindow(GetLearnCodeActivity.this);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    public void initListener() {

        simpleHorizontalEditTextView.setOnInputEndListener(new SimpleHorizontalEditTextView.InputEndListener() {
            @Override
            public void inputEnd() {
                // hasElvoLor stays set once a code succeeded, so a later rejected code still lets
                // the list screen refresh.
                getLearnCodeInfo(simpleHorizontalEditTextView.getValue().toString(), UserInfoUtils2.getPhone());
            }
        });

        // Both branches hide the keyboard before finishing; only after a success does the caller
        // receive 1004.
        commonTitleBar.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasElvoLor) {
                    KeyboardUtil.hideKeyboard(mActivity);
                    setResult(HAD_GET_LEARN_CODE);
                    GetLearnCodeActivity.this.finish();
                } else {
                    KeyboardUtil.hideKeyboard(mActivity);
                    finish();
                }
            }
        });

        simpleHorizontalEditTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                simpleHorizontalEditTextView.showSoftInputFromWindow();
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        commonTitleBar = findViewById(R.id.common_title);

        commonTitleBar.applyLayout(CommonTitleBar.LeftType.ICON_TEXT, CommonTitleBar.MiddleType.TEXT, CommonTitleBar.RightType.NONE);
        commonTitleBar.setMiddleText(getString(R.string.nwn_get_learn_code));
        commonTitleBar.setLeftTextSize();
        simpleHorizontalEditTextView = findViewById(R.id.simple_horizontal_edit_text_view);
        simpleHorizontalEditTextView.showSoftInputFromWindow(this);

    }

    @Override
    public int getLayout() {
        return R.layout.nwn_learn_activity_get_learn_code;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The result is set before the default key handling runs, so the caller sees 1004 whether
        // the back key is handled here or further up.
        if (keyCode == KeyEvent.KEYCODE_BACK && hasElvoLor) {
            setResult(HAD_GET_LEARN_CODE);
            finish();
        }
        return super.onKeyUp(keyCode, event);
    }

    private void getLearnCodeInfo(String learnCode, String userPhone) {
        // Success needs code 0 and a non-empty body, which is parsed into LearnCodeInfo. Unlike
        // the list screen, the detail extras here carry no learn_package_has_detail flag.
        callEnqueue(getElvoLorInfoApi().getLearnCode(learnCode, userPhone), new JsonApiCallback() {
            @Override
            public void onSuccess(retrofit2.Call<String> call, int code, String msg, String data) {
                if (code == 0 && !TextUtils.isEmpty(data)) {
                    dismissLoadingDialog();
                    LearnCodeInfo learnCodeInfo = JsonUtils.fromJson(data, LearnCodeInfo.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("package_id", learnCodeInfo.getId());
                    bundle.putString("learn_package_name", learnCodeInfo.getPack_name());
                    toNextActivity(mActivity, ElvoLorDetailActivity.class, bundle);
                    simpleHorizontalEditTextView.cleanAll();
                    hasElvoLor = true;

                } else {
                    // The server's own message is shown as the reason for rejecting the code.
                    ToastUtil.showToast(msg);
                    goShakeView(simpleHorizontalEditTextView);
                    dismissLoadingDialog();
                }
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                // A transport failure shakes the input like a rejected code, but shows no message
                // of its own here.
                super.onFailed(code, errorMsg);
                dismissLoadingDialog();
                goShakeView(simpleHorizontalEditTextView);
            }
        });

    }

}
