/*
 * ARouter provider contract that opens analysis courses for a list of goods ids.
 */
package com.dalrotia.router;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.List;

public interface MockAnalysisCourseService extends IProvider{

    public void openAnalysisCourses(List<String> listGoodsId);
}
