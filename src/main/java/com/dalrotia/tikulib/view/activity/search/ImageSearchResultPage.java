/*
 * Reuses the error-analysis page to show image search results. initView hides the count row and
 * the analysis card. fetchAnalysisByIds ignores the ids and loads the result JSON held in
 * SearchResult.
 */
package com.dalrotia.tikulib.view.activity.search;

import android.text.TextUtils;
import android.view.View;

import com.dalrotia.practice.activity.ErrorAnalysisPage;
import com.dalrotia.tikulib.beans.searchresult.SearchResult;

/**
 * 图片搜题结果
 */
public class ImageSearchResultPage extends ErrorAnalysisPage {
    @Override
    public void initView() {
        super.initView();
        ll_count.setVisibility(View.GONE);
        analysisCardL.setVisibility(View.GONE);
    }

    @Override
    public void fetchAnalysisByIds(String ids, final int beginPosition) {
        String examListDetails = SearchResult.imageSearchResultData;
        // With no stored result nothing is loaded, and the empty view keeps its current
        // visibility.
        if (!TextUtils.isEmpty(examListDetails)) {
            flEmpty.setVisibility(View.GONE);
            onDetailsLoaded(examListDetails, beginPosition);
        }
    }
}
