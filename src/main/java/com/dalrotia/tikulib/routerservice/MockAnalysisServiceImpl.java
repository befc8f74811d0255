/*
 * Opens a goods detail page for the first entry of a list of strings. init stores the Context, and
 * openAnalysisCourses later uses it to start the page, so init has to run first.
 */
package com.dalrotia.tikulib.routerservice;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalrotia.router.MockAnalysisCourseService;

import com.dalrotia.tikulib.utils.ActivityNavigator;
import com.dalrotia.tikulib.utils.CollectionUtils;

import java.util.List;

@Route(path = "/question/skip/page")
public class MockAnalysisServiceImpl implements MockAnalysisCourseService {
    public Context context;
    @Override
    public void openAnalysisCourses(List<String> context) {
        // An empty list opens nothing, and only the first entry is used: with ["a","b"] the page
        // opens for "a".
        if(!CollectionUtils.isEmpty(context)){
            ActivityNavigator.startGoodsDetail(this.context, context.get(0));
        }
    }

    @Override
    public void init(Context context) {
        this.context = context;
    }
}
