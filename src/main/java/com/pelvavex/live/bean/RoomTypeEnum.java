/*
 * Lists room layouts, each fixing pixel sizes for the courseware area and the video area. The
 * sizes are computed from ScreenUtils screen dimensions once, when the enum class initializes.
 */
package com.pelvavex.live.bean;

import com.blankj.utilcode.util.ScreenUtils;

/**
 * 直播房间类型(方向,视频,课件)
 */
public enum RoomTypeEnum {
    /*竖屏只有视频*/
    ROOM_PORTRAIT_VIDEO(0,0,ScreenUtils.getScreenWidth(),(int)(ScreenUtils.getScreenWidth()*0.5625)),
    /*竖屏视频课件*/
    ROOM_PORTRAIT_VIDEO_PPT(ScreenUtils.getScreenWidth(),(int)(ScreenUtils.getScreenWidth()*0.5625),(int)(ScreenUtils.getScreenWidth()*0.4333),(int)(ScreenUtils.getScreenWidth()*0.244)),
    /*竖屏只有课件*/
    ROOM_PORTRAIT_PPT(ScreenUtils.getScreenWidth(),(int)(ScreenUtils.getScreenWidth()*0.5625),100,1),

    /*横屏课件视频*/
    ROOM_LAND_VIDEO_PPT(ScreenUtils.getScreenHeight(),ScreenUtils.getScreenWidth(),(int)(ScreenUtils.getScreenWidth()*0.494),(int)(ScreenUtils.getScreenWidth()*0.278)),
    /*横屏只有视频*/
    ROOM_LAND_VIDEO(0,0,ScreenUtils.getScreenHeight(),ScreenUtils.getScreenWidth()),
    /*横屏只有课件*/
    ROOM_LAND_PPT(ScreenUtils.getScreenHeight(),ScreenUtils.getScreenWidth(),0,0);

    /**
     * These values are fixed at class load, so a later rotation or screen change is not reflected.
     * For a 1080-pixel-wide screen, the portrait video height is (int)(1080*0.5625)=607.
     */
    public int pptWidth;
    public int pptHeight;
    /**
     * The landscape entries pass the screen height as the width and the screen width as the
     * height.
     */
    public int videoWidth;
    public int videoHeight;


    RoomTypeEnum(int pptWidth, int pptHeight, int videoWidth, int videoHeight) {

        this.pptWidth = pptWidth;
        this.pptHeight = pptHeight;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
    }

    /**
     * The getters use the PPt capitalization, which callers must match exactly.
     */
    public int getPPtWidth() {
        return pptWidth;
    }

    public int getPPtHeight() {
        return pptHeight;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }
}
