/*
 * Pairs a Q&A presenter that can post a question with a view that shows a page of questions, an
 * empty state or an end-of-list state.
 */
package com.pelvavex.live.biz.qa;

import com.pelvavex.live.bean.ZGLLiveQABean;

import java.util.List;

import mvp.BasePresenterContract;
import mvp.BaseView;

public interface ZGLQaContract {
    interface Presenter extends BasePresenterContract {
        void postQaInfo(String content);
    }
    interface View extends BaseView {
        void showData(List<ZGLLiveQABean> list);
        void showEmpty();
        void showNoMore();
    }
}
