/*
 * Declares the login contract: the view receives either the logged-in user or an error code and
 * message, and the presenter posts login parameters.
 */
package com.pelvavex.live.biz.account;

import com.pelvavex.live.bean.ZGLUserBean;

import java.util.Map;

import mvp.BaseView;

/**
 * 描述：登录契约
 *
 */
public interface ZGLAccountContract {

    interface View extends BaseView {

        void showLoginSuc(ZGLUserBean zGLUserBean);

        void showLoginError(int code, String msg);
    }

    interface Presenter {

        void postLogin(Map<String, String> paramsMap);
    }
}
