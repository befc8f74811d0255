/*
 * Shows a non-cancellable dialog that uploads an answer-sheet image, submits the sheet, then
 * counts down a server-given wait. The progress circle's first half follows the real upload
 * (`OssUploader` callbacks), and its second half is a timed simulation that ends by posting the
 * bean as JSON with the uploaded path. A successful reply with code 0 swaps the progress view for
 * a countdown view; when the countdown ends, the dialog closes and `ResultCallback.onComplete`
 * fires. Each failure path calls `dismissOnFailure`, apart from the empty-path check, which only
 * reports `onFailure`. The simulation and the countdown share the one `disposable` field, which
 * `onStop` disposes.
 */
package com.dalrotia.practice.activity.objectivesheet;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.bean.UploadAnswerCardImageBean;
import com.dalrotia.practice.bean.ssoupload.SSOWaitTimeBean;
import com.dalrotia.practice.widget.MagicProgressCircle;
import com.dalrotia.view.widget.ShapeTextView;

import app.util.ToastUtil;

import app.json.JsonUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Random;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;

import app.upload.UploadCallback;
import app.upload.OssUploader;

import app.net4.ServiceFactory;

import app.net.http.CallHelper;

import network.callback.JsonApiCallback;

/**
 * 客观近答卷图片上传结果页
 */
public class UploadSSOImageDialog extends Dialog {
   
    
    @BindView(R.id.view_progress)
    public MagicProgressCircle viewProgress;

    @BindView(R.id.rl_upload)
    public ConstraintLayout rlUpload;

    @BindView(R.id.rl_time_down)
    public RelativeLayout rlTimeDown;

    @BindView(R.id.tv_show_time_down)
    public TextView showTimeDown;

    @BindView(R.id.shape_text)
    public ShapeTextView shapeText;

    @BindView(R.id.tv_current_progress)
    public TextView tvCurrentProgress;

    public Activity activity;
    
    public String imagePath;
    
    public UploadAnswerCardImageBean answerCardBean;
    
    public ResultCallback dialogListener;
    
    public interface ResultCallback {
        
        void onFailure();
        
        void onComplete();
    }
    
    
    
    /**
     * The context is cast to `Activity`, so any other `Context` throws `ClassCastException` here.
     */
    public UploadSSOImageDialog(@NonNull Context context,String imagePath,UploadAnswerCardImageBean answerCardBean) {
        this(context, R.style.ActionSheetDialog);
        this.activity = (Activity) context;
        this.imagePath = imagePath;
        this.answerCardBean = answerCardBean;
    }

    public UploadSSOImageDialog(@NonNull Context context,int themeResId) {
        super(context,themeResId);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tapping outside must not close the dialog while an upload or countdown is running.
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.exercise_layout_sso_upload_dialog);
        // Binding has to follow `setContentView`, because the views are looked up in the content
        // just set.
        ButterKnife.bind(this);
        // The upload begins when the dialog is first created, so a listener set after `show()`
        // misses an early failure.
        startUpload();
    }
    
    @Override
    public void onStop() {
        super.onStop();
        cancelWaitTimer();
    }

    public final void cancelWaitTimer() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public void startUpload() {
        OssUploader.getInstance().initClient();
        // A null or empty path stops here with `onFailure`, but the dialog is not dismissed.
        if (TextUtils.isEmpty(imagePath)) {
            ToastUtil.showToast("图片获取失败");
            if (dialogListener != null) dialogListener.onFailure();
            return;
        }
        String key = OssUploader.buildObjectKey();
        OssUploader.getInstance().uploadFile(key, imagePath, uploadCallback);
    }
    
    public UploadCallback uploadCallback = new UploadCallback() {

        @Override
        public void onSuccess(String filePath) {
            
            // A finished upload fixes the circle at 50% before the simulated half begins.
            setProgressValue(0.5f);
            startFakeProgress(filePath);
        }

        @Override
        public void onProgress(int percent) {
            
            // Dividing by 200 maps 0–100 onto 0–0.5; e.g. 60 becomes 0.3 and shows "30%".
            setProgressValue((float) percent / 200);
        }

        @Override
        public void onError(String errorMsg) {
            
            // A toast is shown, then the listener is told and the dialog closes.
            ToastUtil.showToast(errorMsg);
            // Dismissal is posted to the UI thread so it runs there whichever thread delivered the
            // error.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissOnFailure();
                }
            });
        }
        
    };

    /**
     * Holds whichever timer subscribed last; each `onSubscribe` overwrites it.
     */
    public Disposable disposable;

    // Simulates the remaining progress in 10 to 40 steps before submitting the answer sheet
    public final void startFakeProgress(String filePath) {

        // Gives 10, 20, 30 or 40 ticks; `intervalRange` emits 1..percent, the first at once and
        // then every 100 ms, so 20 ticks take about 1.9 s.
        int percent = (new Random().nextInt(4) + 1) * 10;
        Observable.intervalRange(1, percent, 0, 100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Scales the tick to 0–100; with percent 20, tick 5 gives 25 and the last
                        // tick gives 100.
                        int p = (int) (aLong * 100.0f / percent);
                        updateProgressPercent(p);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // The finished timer is disposed before the sheet is submitted, so only
                        // the countdown will hold `disposable` next.
                        cancelWaitTimer();
                        uploadAnswerSheet(filePath);
                    }
                });
    }

    // Maps the simulated progress onto the second half of the progress bar, capped below 100%
    public final void updateProgressPercent(int percent) {
        // Capping at 98 keeps the bar at most 99% (98/2+50) until the server replies; e.g. 25
        // gives 12+50 = 62, so 0.62.
        percent = percent >= 98 ? 98 : percent;
        int realPercent = percent / 2 + 50;
        float progress = realPercent / 100.0f;
        setProgressValue(progress);
    }

    public final void uploadAnswerSheet(String answerSheetPath) {

        // The caller's bean is changed in place to carry the uploaded path.
        answerCardBean.setAnswer_sheet_path(answerSheetPath);
        String json = JsonUtils.toJson(answerCardBean);
        Call<String> call = ServiceFactory.getAltApiService().submitMockAnswerSheet(json);
        CallHelper.enqueue(call, new JsonApiCallback() {
            @Override
            public void onFailed(int code, String message) {
                
                super.onFailed(code, message);
                // The bar is set to 100% even on failure, just before the dialog closes.
                setProgressValue(1.0f);
                ToastUtil.showToast(message);
                dismissOnFailure();
            }

            @Override
            public void onSuccess(Call<String> call, int code, String msg, String jsonData) {
                
                setProgressValue(1.0f);
                // Only code 0 with a non-empty payload counts as success; any other reply shows
                // the message and fails.
                if (code == 0 && !TextUtils.isEmpty(jsonData)) {
                    handleWaitTime(jsonData);
                } else {
                    ToastUtil.showToast(msg);
                    dismissOnFailure();
                }
            }
        });
    }

    public final void handleWaitTime(String jsonData) {

        // A payload that parses to null is treated as a failure.
        SSOWaitTimeBean bean = JsonUtils.fromJson(jsonData, SSOWaitTimeBean.class);
        if (bean != null) {
            rlUpload.setVisibility(View.GONE);
            rlTimeDown.setVisibility(View.VISIBLE);
            startCountDown(bean.getWait_time());
        } else {
            dismissOnFailure();
        }
    }

    public final void dismissOnFailure() {
        if (dialogListener != null) {
            dialogListener.onFailure();
        }
        dismiss();
    }

    public final void startCountDown(int countDown) {

        // A wait of zero becomes one tick, so the countdown still runs once and reaches
        // `onComplete`.
        if (countDown == 0) countDown = 1;
        final int finalDown = countDown;
        
        // Emits 0..countDown-1 one second apart, the first at once.
        Observable.intervalRange(0, countDown, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Shows the seconds left; for countDown 3, ticks 0, 1, 2 display 2, 1, 0.
                        int i = finalDown - (int) (long) aLong - 1;
                        showTimeDown.setText(activity.getResources().getString(R.string.sso_image_count_down, i));
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                        // Dismissal is skipped if the activity is finishing, but the listener is
                        // still told of completion.
                        if (activity != null && !activity.isFinishing()) {
                            dismiss();
                        }
                        if (dialogListener != null) {
                            dialogListener.onComplete();
                        }
                    }
                });
    }

    public void setDialogListener(ResultCallback dialogListener) {
        this.dialogListener = dialogListener;
    }
    
    public final void setProgressValue(final float progress) {
        
        // Posted to the UI thread because it is called from upload callbacks as well as from the
        // Rx observers.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Progress 0.62 becomes 62 and is shown as "62%".
                int i = (int) (progress * 100);
                tvCurrentProgress.setText(i + "%");
                viewProgress.setPercent(progress);
            }
        });
    }

}
