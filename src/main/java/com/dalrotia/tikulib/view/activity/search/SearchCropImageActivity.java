/*
 * Uploads a cropped, compressed image to search for questions and opens the results. onCompressed
 * shows the upload dialog and sends the image as Base64 together with the user id. A reply with
 * code 0 and a non-empty body goes to openAnalysis. openAnalysis turns the returned question list
 * into analysis arguments and starts the image search result page with both the arguments and the
 * raw JSON.
 */
package com.dalrotia.tikulib.view.activity.search;

import android.text.TextUtils;

import app.json.JsonUtils;
import app.callback.RetcodeApiCallback;
import app.util.FileUtil;

import com.dalrotia.helpers.PaperOrigin;
import com.dalrotia.practice.bean.QuestionAnalysisArgument;
import com.dalrotia.practice.bean.ScoreReportWrongItem;
import com.dalrotia.practice.bean.analysis.EMyPaperNoLevelListDataDetail;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.utils.ActivityNavigator;
import com.dalrotia.tikulib.utils.ToastUtils2;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.dalrotia.tikulib.view.activity.TBaseCropImageActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片搜题 - 图片剪切和上传的页面
 */
public class SearchCropImageActivity extends TBaseCropImageActivity {
    @Override
    public void onCompressed(File file) {
        // The dialog is shown only when it exists and is not already showing, so a dialog that is
        // already up is not shown again.
        if (uploadDialog != null && !uploadDialog.isShowing()) {
            uploadDialog.show();
        }

        String imageBase64 = FileUtil.readFileBase64(file.getPath());
        callEnqueue(getPelvavexApi().searchQuestionByImage(imageBase64,
                UserInfoUtils.getUserId()), new RetcodeApiCallback() {

            @Override
            public void onBusinessError(retrofit2.Call<String> call, int code, String message, String res) {
                uploadDialog.dismiss();
                // Replies arrive here even on success: code 0 with a body opens the results, and
                // any other case shows the server message or the generic upload failure text.
                if (code == 0 && !TextUtils.isEmpty(res)) {
                    openAnalysis(res);
                } else {
                    if (!TextUtils.isEmpty(message)) {
                        ToastUtils2.showToast(message);
                    } else {
                        ToastUtils2.showToast(getString(R.string.upload_fail_retry_later));
                    }
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                uploadDialog.dismiss();

                // Transport errors show a toast only when a message is present; otherwise the
                // dialog just closes.
                if (!TextUtils.isEmpty(message)) {
                    ToastUtils2.showToast(message);
                }
            }
        });
    }

    public final void openAnalysis(String res) {
        List<EMyPaperNoLevelListDataDetail> data = JsonUtils.parseList(res, EMyPaperNoLevelListDataDetail.class);

        ArrayList<ScoreReportWrongItem> items = new ArrayList<>();
        // Only the question id of each parsed detail is kept, one item per detail, so three
        // returned questions give a questionCount of 3.
        for (EMyPaperNoLevelListDataDetail detail : data) {
            ScoreReportWrongItem item = new ScoreReportWrongItem();
            item.setQuestion_id(detail.getQuestion_id());
            items.add(item);
        }

        QuestionAnalysisArgument argument = new QuestionAnalysisArgument();
        argument.setItems(items);
        // The results open at the first question, with origin PAPER and the Quwei mock and
        // evaluate flags off.
        argument.setOrigin(PaperOrigin.PAPER.getValue());
        argument.setQuestionCount(items.size());
        argument.setBeginPosition(0);
        argument.setQuweiMock(false);
        argument.setEvaluate(false);

        ActivityNavigator.startImageSearchResult(this, argument, res);
    }
}
