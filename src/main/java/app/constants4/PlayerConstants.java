package app.constants4;

/**
 * 播放器相关常量
 * */
public interface PlayerConstants {
    // 播放器（视频源）质量 (Player Quality)
    /**
     * 标清 (Standard Definition)
     */
    int QUALITY_SD = 1;
    /**
     * 高清 (High Definition)
     */
    int QUALITY_HD = 2;
    /**
     * 全高清 (Full High Definition)
     */
    int QUALITY_FHD = 3;
    /**
     * 4K 超高清
     */
    int QUALITY_4K = 4;
    /**
     * 自动选择质量
     */
    int QUALITY_AUTO = 5;
    // 播放器渲染模式 (Player Aspect Ratio Mode)
    /**
     * 全屏模式
     */
    int ASPECT_RATIO_FULL = 7;
    /**
     * 方形模式
     */
    int ASPECT_RATIO_SQUARE = 8;

    // 播放器视频源

    /**
     * 播放器视频源 - 本地源标志
     */
    String SOURCE_ID_LOCAL = "0";
    /**
     * 播放器视频源 - 远端源标志
     */
    String SOURCE_ID_REMOTE = "1";
    /**
     * 播放器视频源 - 云流源标志
     */
    String SOURCE_ID_CLOUD = "2";

    // 摄像头位置 (Camera Position)
    /**
     * 后置摄像头
     */
    int CAMERA_BACK = 1;
    /**
     * 前置摄像头
     */
    int CAMERA_FRONT = 2;
    /**
     * 外接摄像头
     */
    int CAMERA_EXTERNAL = 3;

    // 闪光灯模式 (Flash Mode)
    /**
     * 关闭闪光灯
     */
    int FLASH_OFF = 1;
    /**
     * 开启闪光灯
     */
    int FLASH_ON = 2;
    /**
     * 自动闪光模式
     */
    int FLASH_AUTO = 3;

    // 网格线类型 (Grid Overlay Type)
    /**
     * 关闭网格线
     */
    int GRID_OFF = 1;
}
