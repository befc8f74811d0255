/*
 * Reuses ErrorAnalysisPage to show the analysis of a text-search hit, using the question_message
 * string from the launching intent. initView hides the count row and answer card.
 * fetchAnalysisByIds sends that message with the user id and channel, and a bizCode 0 reply goes
 * to onDetailsLoaded with the requested position.
 */
package com.dalrotia.tikulib.view.activity.search;

import android.text.TextUtils;
import android.view.View;

import com.dalrotia.practice.activity.ErrorAnalysisPage;
import com.dalrotia.tikulib.utils.UserInfoUtils;

import app.callback.RetcodeApiCallback;
import app.core.UserSession;

import retrofit2.Call;

public class TextSearchResultPage extends ErrorAnalysisPage {

    public String questionMessage;

    @Override
    public void initView() {
        super.initView();
        questionMessage = getIntent().getStringExtra("question_message");
        ll_count.setVisibility(View.GONE);
        analysisCardL.setVisibility(View.GONE);
    }


    @Override
    public void fetchAnalysisByIds(String ids, final int position) {

        // The extra is read again when the field is still empty, so the request does not go out
        // without the message.
        if (TextUtils.isEmpty(questionMessage)) {
            questionMessage = getIntent().getStringExtra("question_message");
        }

        Call<String> call = getApiService().getTextSearchQuestionParse(UserInfoUtils.getUserId(), questionMessage, UserSession.getChannelOrDefault());

        callEnqueue(call, new RetcodeApiCallback() {
            @Override
            public void onError(int retCode, String message) {
                super.onError(retCode, message);
                dismissLoadingDialog();
                // On a transport error the empty layout is hidden and the loading dialog closed,
                // so no failure view is left showing.
                flEmpty.setVisibility(View.GONE);
            }


            @Override
            public void onBusinessError(Call<String> call, int bizCode, String message, String jsonResult) {
                // A non-zero bizCode only closes the loading dialog; the empty layout and the page
                // contents stay as they were.
                dismissLoadingDialog();
                if (bizCode == 0) {
                    flEmpty.setVisibility(View.GONE);
                    onDetailsLoaded(jsonResult, position);
                }
            }
        });
    }
}
