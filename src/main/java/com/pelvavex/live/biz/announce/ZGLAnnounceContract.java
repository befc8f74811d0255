/*
 * Defines the announcement contract: a refreshable view that is handed lists of announcements, and
 * a presenter that adds nothing to BaseRefreshPresenter.
 */
package com.pelvavex.live.biz.announce;

import com.pelvavex.live.bean.ZGLAnnounceBean;

import java.util.List;

import mvp.BaseRefreshPresenter;
import mvp.BaseRefreshView;

public interface ZGLAnnounceContract {

    interface View extends BaseRefreshView {
        void showAnnounceList(List<ZGLAnnounceBean> list);
    }

    interface Presenter extends BaseRefreshPresenter {

    }
}
