/*
 * Pairs the feedback screen's view callbacks with the presenter calls that drive them: the
 * presenter loads suggestion types and submits feedback, and the view receives the type list and
 * the outcome of a submit.
 */
package com.pelvavex.live.biz.feedback;

import com.pelvavex.live.bean.ZGLSuggestTypeBean;

import java.util.List;

import mvp.BaseView;

public interface ZGLFeedbackContract {

    interface View extends BaseView {
        void showData(List<ZGLSuggestTypeBean> result);
        /**
         * 提交反馈成功
         */
        void postFeedbackSuc();

        /**
         * 提交反馈失败
         */
        void postFeedbackError(String msg);
    }

    interface Presenter {
        /**
         * 获取建议数据
         *
         * @param type
         */
        void getData(int type);

        /**
         * 提交吐槽
         *
         * @param content
         */
        void postFeedback(String content, String type);
    }
}
