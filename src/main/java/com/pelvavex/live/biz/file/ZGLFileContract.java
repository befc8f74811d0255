/*
 * Defines the view and presenter pair for the file list: the presenter's single load call answers
 * through the view's data, empty and no-more callbacks.
 */
package com.pelvavex.live.biz.file;

import com.pelvavex.live.bean.ZGLLiveFileBean;

import java.util.List;

import mvp.BaseView;

public interface ZGLFileContract {

    public interface Presenter {
        void getData();
    }

    public interface View extends BaseView {

        void showData(List<ZGLLiveFileBean> data);

        void showEmpty();

        void showNoMore();
    }
}
