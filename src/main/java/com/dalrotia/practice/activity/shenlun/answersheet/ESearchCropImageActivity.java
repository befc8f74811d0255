/*
 * Crop page for answer-sheet photos that supplies its hint text and, once the base class hands
 * over the compressed file, returns that file to the caller as the result data.
 */
package com.dalrotia.practice.activity.shenlun.answersheet;

import android.content.Intent;
import android.net.Uri;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.activity.BaseCropImageActivity;

import java.io.File;

/**
 * description :申论答题卡图片裁剪页面
 */
public class ESearchCropImageActivity extends BaseCropImageActivity {
    @Override
    public String getTipsText() {
        return this.getString(R.string.subjectivity_upload_card_crop_hint);
    }

    @Override
    public void onCompressed(File file) {
        // Uri.parse on a plain path yields a scheme-less Uri whose toString() gives the path back
        // unchanged.
        Uri uri = Uri.parse(file.toString());
        Intent intent = new Intent().setData(uri);
        // The caller checks RESULT_OK first.
        this.setResult(RESULT_OK, intent);
        this.finish();
    }
}
