/*
 * A variant of the paged paper list that takes its exam id, tab name and tab id from the hosting
 * activity's intent extras instead of fragment arguments. It requests with that exam id rather
 * than the stored one. readArguments is called from the parent's initView. Otherwise getData
 * follows the parent's flow: reset to page 1 on a refresh, parse the page, merge download states,
 * then push examItems to the adapter.
 */
package com.dalrotia.tikulib.view.fragment.oldexam;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dalrotia.practice.bean.oldexambean.OldExamListItemBean;
import com.dalrotia.tikulib.utils.UserInfoUtils;

import app.callback.RetcodeApiCallback;
import app.json.JsonUtils;

public class AllOldExamListFragment extends OldExamFragmentContent {

    public String examId;

    @Override
    public void getData() {
        if (clearOnLoad) {
            pageIndex = 1;
        }

        // The fourth value is "1" only for the tab named 申论. The last two values are always empty,
        // unlike the parent, which fills them when internalLink is "9".
        callEnqueue(getPelvavexApi().getExamNavPaperList(examId, UserInfoUtils.getUserId(), tabId, TextUtils.equals("申论", tabName) ? "1" : "0", pageIndex, pageSize, "", ""), new RetcodeApiCallback() {
            @Override
            public void onError(int loseType, String msg) {
                super.onError(loseType, msg);
                showEmpty(loseType);
            }

            @Override
            public void onBusinessError(retrofit2.Call<String> call, int code, String msg, String data) {
                if (adapter != null) {
                    if (mExamPagerListRecycler != null) {
                        mExamPagerListRecycler.setVisibility(View.VISIBLE);
                        emptyView.setVisibility(View.GONE);
                        if (code == 0) {
                            if (clearOnLoad) {
                                examItems.clear();
                            }
                            if (!TextUtils.isEmpty(data)) {
                                pageItems = JsonUtils.parseList(data, OldExamListItemBean.class);

                                //对比本地下载任务判断是否已经下载
                                mergeItems();

                                // An empty page leaves loaded items in place, since showEmpty
                                // switches views only when examItems is also empty.
                                if (pageItems == null || pageItems.size() == 0) {
                                    showEmpty(3);
                                } else {
                                    finishRefreshA(pageItems.size());
                                }
                            } else {
                                showEmpty(3);
                            }
                        } else {
                            showEmpty(1);
                        }
                        adapter.setData(examItems, tabId);
                    }
                }
            }
        });
    }

    @Override
    public void readArguments() {
        // getExtras() must be non-null, so the activity has to be started with these extras. A
        // missing "exam_tab_id" reads as 0.
        Bundle extras = activity.getIntent().getExtras();
        tabName = extras.getString("exam_tab_name");
        examId = extras.getString("exam_id");
        tabId = extras.getInt("exam_tab_id");
    }
}
