package com.pelvavex.live.biz.chat;

import com.pelvavex.live.bean.ZGLChatHistoryBean;
import com.pelvavex.live.bean.ZGLMqttChatBean;

import java.util.List;

import mvp.BaseView;

public interface ZGLChatContract {

    interface Presenter {
        void getChatHistoryRefreshData(String lastId, String sort, String code, long time);

        void getChatHistoryMoreData(String lastId, String code, long time, int size);

        void getBanInterval();
    }

    interface View extends BaseView {
        void showChatHistoryRefreshData(List<ZGLChatHistoryBean> list);

        void showChatHistoryMoreData(List<ZGLChatHistoryBean> list);

        void showSourceData(List<ZGLMqttChatBean> list);

        void showEmpty();

        void showNoMore();
    }
}
