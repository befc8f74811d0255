package com.pelvavex.live.biz.answer;

import mvp.BaseView;

/**
 * Questions (quizzes) of a live class: the current one and the answer state of one.
 */
public interface ZGLAnswerContract {

    interface Presenter {
        void getAnswerCur();

        void getAnswerYesOrNo(String qNo, int type);
    }

    interface View extends BaseView {
        /** A question is open and not answered yet. */
        void answerCurNo(int qNo);

        /** The open question is answered already. */
        void answerCurYes();

        void answerNo(int type);

        void answerYes(int type);
    }
}
