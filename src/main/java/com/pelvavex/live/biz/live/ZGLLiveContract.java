/*
 * Declares the MVP contract for a live room. The presenter requests room info, room state, live or
 * playback video addresses, student state, stream addresses and playback info. The view, a
 * BaseView, receives each result through a matching show method, and receives the
 * stream-availability outcome through showStreamYes or showStreamNo.
 */
package com.pelvavex.live.biz.live;

import com.pelvavex.live.bean.ZGLPlaybackBean;
import com.pelvavex.live.bean.ZGLRoomInfoBean;
import com.pelvavex.live.bean.ZGLRoomStateBean;

import java.util.Map;

import mvp.BaseView;

/**
 * 房间相关约协
 * 获取信息
 **/

public interface ZGLLiveContract {

    /**
     * Request side; each call starts a fetch whose result comes back through a View method.
     */
    interface Presenter {
        // 获取网络直播房间信息,课程信息,老师信息等等
        void getRoomInfo();


        // 获取房间状态
        void getRoomState();

        /**
         * 获取网络直播/网络回放地址
         */
        void getVideoUrl(String tips, int type);

        /**
         * 学生状态
         */
        void getStuState(String onlines, boolean online);

        /**
         * 获取房间流地址
         */
        void getRoomStream(String roomInfo);

        /**
         * 获取点播信息
         */
        void getPlaybackInfo(Map<String, String> param, String course_id);
    }

    /**
     * Result side: the presenter calls these methods with fetched beans or addresses.
     */
    interface View extends BaseView {
        // 获取网络直播房间信息,课程信息,老师信息等等
        void showRoomInfo(ZGLRoomInfoBean bean);

        // 设置房间状态
        void showRoomStatus(ZGLRoomStateBean roomStateBean);


        // 显示直播的流地址
        void showVideoUrl(String videoUrl, String audioUrl, String liveId);

        // 暂无在线流地址
        void showStreamNo();

        // 显示在线流地址
        void showStreamYes();

        void showVideoUrlError();

        // 获取网络直播/网络回放地址
        void showPlaybackInfo(ZGLPlaybackBean bean);
    }


}
