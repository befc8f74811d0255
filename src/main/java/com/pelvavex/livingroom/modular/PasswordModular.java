package com.pelvavex.livingroom.modular;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.live.common.net.HttpClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.pelvavex.core.account.AccountUtil;
import com.pelvavex.coreframework.integration.lifecycle.ILifecycle;
import com.pelvavex.coreframework.utils.RxLifecycleUtils;
import com.pelvavex.live.utils.ApiHost;
import com.pelvavex.livingroom.R;
import com.pelvavex.livingroom.R2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class PasswordModular {
    public FrameLayout container;
    public Activity activity;
    /**
     * True while the entered text is masked; it starts masked, and each eye click flips it
     * together with the icon and the transformation method.
     */
    public boolean passwordHidden = true;
    public String roomId;

    @BindView(R2.id.editEye)
    public ImageView editEye;
    @BindView(R2.id.baseAnimate)
    public RelativeLayout baseAnimate;
    @BindView(R2.id.rlAnimate)
    public RelativeLayout rlAnimate;
    @BindView(R2.id.errorText)
    public TextView errorText;
    @BindView(R2.id.editRoom)
    public EditText editRoom;

    /**
     * Called straight from the click and response handlers, so it has to be set through
     * setListener before the user can press back or confirm.
     */
    public PasswordListener listener;

    public void setListener(PasswordListener listener) {
        this.listener = listener;
    }

    @OnClick({R2.id.editEye, R2.id.textSure, R2.id.back})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.editEye) {
            if (passwordHidden) {
                passwordHidden = false;
                editEye.setImageResource(R.drawable.livingroom_eye);
                editRoom.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                passwordHidden = true;
                editEye.setImageResource(R.drawable.livingroom_eye_no);
                editRoom.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Puts the cursor after the last character, so typing continues at the end after the
            // masking toggle.
            editRoom.setSelection(editRoom.getText().length());
        } else if (id == R.id.textSure) {
            verifyPassword();
        } else if (id == R.id.back) {
            listener.onBackPressed();
        }
    }


    public PasswordModular(FrameLayout container, Activity activity, String roomId) {
        this.container = container;
        this.activity = activity;
        this.roomId = roomId;
        // The bound fields stay null until init has run; runOnUiThread runs it at once when the
        // constructor is already on the UI thread, otherwise it is queued.
        activity.runOnUiThread(this::init);
    }

    private void init() {
        inflateAnimateView();
        showEnterAnimation();
    }

    private void inflateAnimateView() {
        View animateView = View.inflate(activity, R.layout.livingroom_view_animate_livingroom, null);
        // Binding fills rlAnimate, baseAnimate, editRoom and the other fields from the inflated
        // view, so it must precede showEnterAnimation, which uses them.
        ButterKnife.bind(this, animateView);
        container.addView(animateView);
        // The container stays invisible until the delayed block below starts the slide.
        container.setVisibility(View.INVISIBLE);
    }

    private void showEnterAnimation() {
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        rlAnimate.measure(w, h);
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Moves from 288 dp below its layout position up to it (Y delta from dp2px(288) to 0) over
        // 750 ms; fill-after keeps the end position once it finishes.
        TranslateAnimation animation = new TranslateAnimation(0, 0, ConvertUtils.dp2px(288), 0);
        animation.setDuration(750);
        animation.setFillAfter(true);
        baseAnimate.setVisibility(View.VISIBLE);
        // After 100 ms this clears any earlier animation on rlAnimate, makes rlAnimate and the
        // container visible, and only then starts the slide.
        editRoom.postDelayed(() -> {
            rlAnimate.clearAnimation();
            rlAnimate.setVisibility(View.VISIBLE);
            rlAnimate.setAnimation(animation);
            container.setVisibility(View.VISIBLE);
            animation.start();
        }, 100);
    }

    // Asks the server whether the entered room password is correct
    private void verifyPassword() {
        // Uri.encode percent-escapes the password so it stays a single path segment; for example
        // "a b/c" becomes "a%20b%2Fc".
        String url = ApiHost.getBaseUrl() + "cid/" + roomId + "/php_new_123sid/" + AccountUtil.getSid() + "/password/" + Uri.encode(editRoom.getText().toString());
        // The cast throws ClassCastException unless the activity implements ILifecycle; the
        // binding ties the request's subscription to that lifecycle.
        HttpClient.get(activity, url)
                .compose(RxLifecycleUtils.bindToLifecycle((ILifecycle) activity))
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Reading the body and changing views both happen inside runOnUiThread,
                        // whatever thread delivers onNext.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // The body can be read only once; a read or JSON parse failure
                                    // is caught and printed, which leaves the prompt as it was and
                                    // shows no error text.
                                    String bodyString = responseBody.string();
                                    JSONObject object = new JSONObject(bodyString);
                                    String status = object.optString("status");
                                    // optString returns an empty string when "status" is missing,
                                    // so only an exact "y" counts as success.
                                    if (status.equals("y")) {
                                        container.setVisibility(View.GONE);
                                        rlAnimate.clearAnimation();
                                        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                                        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                                        listener.onPasswordVerified();
                                    } else {
                                        errorText.setVisibility(View.VISIBLE);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // A failed request shows the same error text as a wrong password.
                        activity.runOnUiThread(() -> errorText.setVisibility(View.VISIBLE));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public interface PasswordListener {
        void onPasswordVerified();

        void onBackPressed();
    }
}
