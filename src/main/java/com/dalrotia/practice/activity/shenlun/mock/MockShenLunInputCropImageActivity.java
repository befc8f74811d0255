/*
 * Uploads a cropped, compressed photo for text recognition and returns the recognized text to the
 * calling screen. onCompressed encodes the file as base64 and calls one of two endpoints, chosen
 * by the session origin. A reply with error code 0 and non-empty data finishes with RESULT_OK. Any
 * other reply finishes with PHOTO_TO_TEXT_RESULT_CODE and a localized error text. Both results use
 * the same extra key. A transport failure only toasts and leaves the screen open.
 */
package com.dalrotia.practice.activity.shenlun.mock;

import android.content.Intent;
import android.text.TextUtils;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.activity.BaseCropImageActivity;
import com.dalrotia.practice.bean.CropImageArgument;

import app.core.UserSession;
import app.util.FileUtil;
import app.util.ToastUtil;

import java.io.File;

import network.callback.JsonApiCallback;

public class MockShenLunInputCropImageActivity extends BaseCropImageActivity {

    /**
     * Value 1024, distinct from RESULT_OK (-1) and RESULT_CANCELED (0), so the caller can tell a
     * failed recognition from success or cancel.
     */
    public static final int PHOTO_TO_TEXT_RESULT_CODE = 0x400;
    public CropImageArgument cropArgument;

    @Override
    public void initData() {
        super.initData();
        // Read from the launching intent; it is only used in the branch where the origin is not 1,
        // which needs the paper, record and question ids.
        cropArgument = (CropImageArgument) getIntent()
                .getSerializableExtra("crop_image_argument");
    }

    @Override
    public void onCompressed(File file) {
        // Shown only when not already visible, so a second compression does not call show again on
        // an open dialog.
        if (uploadDialog != null && !uploadDialog.isShowing()) uploadDialog.show();
        // The whole file is read into memory and sent as a base64 string parameter.
        String imgString = FileUtil.readFileBase64(file.getPath());
        retrofit2.Call<String> call;
        // Origin 1 sends only the user id and image; any other origin also sends the question
        // context and the session channel.
        if (UserSession.getOrigin() == 1){
            call = getApiService().getImageInfo(UserSession.getUserId(),imgString);
        }else{
            call = getApiService().getQuestionImageInfo(UserSession.getUserId(), cropArgument.getPaperId(),
                    cropArgument.getRecordId(), cropArgument.getQuestionId(),
                    imgString, UserSession.getChannelOrDefault()
                    );
        }
        callEnqueue(call, new JsonApiCallback() {
            @Override
            public void onFailed(int errorCode, String error) {
                super.onFailed(errorCode, error);
                uploadDialog.dismiss();
                // The activity is not finished here, and an empty error text gives no toast.
                if (!TextUtils.isEmpty(error)) {
                    ToastUtil.showToast(error);
                }

            }

            @Override
            public void onSuccess(retrofit2.Call<String> call, int errCode, String msg, String data) {
                uploadDialog.dismiss();
                // Example: errCode 0 with empty data falls to the error path, as does any non-zero
                // errCode regardless of data.
                if (errCode == 0 && !TextUtils.isEmpty(data)) {
                    finishWithSuccessText(data);
                } else {
                    finishWithErrorText(getString(R.string.exercise_shenlun_practice_photo_to_text_error));
                }
            }
        });
    }

    public final void finishWithSuccessText(String result) {
        Intent data = new Intent();
        data.putExtra("photo_to_text_result", result);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Uses the same extra key as the success path, so the caller reads one key and tells the
     * outcome by result code.
     */
    public final void finishWithErrorText(String result) {
        Intent data = new Intent();
        data.putExtra("photo_to_text_result", result);
        setResult(PHOTO_TO_TEXT_RESULT_CODE, data);
        finish();
    }

    @Override
    public String getTipsText() {
        return getString(R.string.subjectivity_upload_card_crop_hint);
    }

    @Override
    public void showProcessingHint() {
        // Replaces the upload dialog's hint with the recognizing message.
        uploadDialog.setHintText(getString(R.string.exercise_shenlun_input_photo_recognizing));
    }
}
