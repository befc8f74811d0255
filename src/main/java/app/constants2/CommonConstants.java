package app.constants2;

/**
 * 功能:这是常量的接口
 */

public interface CommonConstants {
    int ERROR_NET=0;

    int ERROR_DATA=1;

    int ERROR_SERVER=2;

    int ERROR_DATA_EMPTY=3;

    /**
     * Equals ERROR_NET (0), so a bare 0 cannot tell success from a network error.
     */
    int SUCCESS_DATA=0;

    String ANDROID = "Android";

    /**
     * Request codes must differ so results can be routed.
     */
    int REQ_TAKE_PHOTO = 10001;
    int REQ_PICK_FROM_GALLERY = 10003;
    //模块类型 1.文档 ，2.视频
    String MODULE_TYPE = "1,2,4,5,6,7";
    //是否可以下载 1可以
    int COMPONENT_DOWNLOAD_ENABLE_YES = 1;
    //是否可以在线播放
    int COMPONENT_IS_PLAYBACK_YES = 1;
    //操作 1直接查看
    String OPERATOR = "1,2";
    //模块类型是否文档 类型
    int COMPONENT_MODULE_TYPE_DOCUMENT = 1;
     //模块类型是否是视频类型 类型
    int COMPONENT_MODULE_TYPE_VIDEO = 2;
    //模块为试卷
    int COMPONENT_MODULE_TYPE_PAPER = 4;
    //模块为习题
    int COMPONENT_MODULE_TYPE_EXERCISE = 5;
    //直播或者回播
    int COMPONENT_MODULE_TYPE_LIVE = 6;
    //模块为讲义
    int COMPONENT_MODULE_TYPE_JIANGYI = 7;
    //直播或者回播
    int COMPONENT_MODULE_TYPE_LIVE_SMALL = 9;

    /**
     * 1 means yes, like the other COMPONENT_*_YES flags.
     */
    int COMPONENT_IS_CORRECT_YES = 1;
    //0表示未开始
    int PAPER_STATUS_HAVE_NOT_BEGIN = 0;
    //1表示已完成
    int PAPER_STATUS_SEE_REPORT = 1;
    //2表示未完成
    int PAPER_STATUS_HAVE_NOT_DONE = 2;
    //3表示批改中
    int PAPER_STATUS_CORRECTING = 3;
}
