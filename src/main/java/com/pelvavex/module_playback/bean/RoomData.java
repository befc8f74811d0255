/*
 * Collects the state of one playback room: lesson identifiers, the current slide reference, parsed
 * command and dictionary data, point data, and four readiness flags. The flags start false and are
 * set independently through their setters; isCanPlay is true only when all four are true. getPptId
 * and getPage derive their results by splitting ppt on a colon. No method is synchronized and no
 * field is volatile.
 */
package com.pelvavex.module_playback.bean;

import com.pelvavex.live.bean.LivingPoint;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RoomData {
    public String videoID;
    public String pptHost;
    public String qr_code;
    public String lessonTitle;
    /**
     * ppt starts as an empty string, not null, so getPptId returns an empty id before any setPpt
     * call, while m3u8Path starts as null.
     */
    public String ppt = "",m3u8Path;//ppt:2：2；即第一个P选 ID第二个P 选页数
    public String inPack;
    public boolean isSeeking;
    /**
     * Starts as an empty HashMap, so reads need no null check until setPointMap replaces it, which
     * may also set it to null.
     */
    public Map<String, List<List<LivingPoint>>> pointMap = new HashMap<String, List<List<LivingPoint>>>();//点的数据
    public boolean isDownLoadM3u8Success = false;
    public boolean isDownLoadImDataSuccess = false;
    public boolean isDownLoadCmdDataSuccess = false;
    public boolean isRequestPPt = false;
    /**
     * Starts at -10000 rather than 0, so a check for zero does not match the unset state.
     */
    public int time = -10000;
    /**
     * cmdList, dictionaryList and pageList have the same types as AllOrderBean's cmd, dictionary
     * and page, and allOrderBean can hold the whole object as well; nothing here keeps the
     * separate fields and that object in step.
     */
    public List<TimeOrderBean> cmdList;
    public Map<String,List<Integer>> dictionaryList;
    public Map<String,List<List<Integer>>> pageList;
    public List<TimeOrderBean> orderBeanList;
    public AllOrderBean allOrderBean;
    public String last_time;
    public String realKey;
    public List<Integer> dicitionaryKeyList;
    public List<Integer> dictionaryTime;
    public String sdPath;

    public List<Integer> getDicitionaryKeyList() {
        return dicitionaryKeyList;
    }

    public void setDicitionaryKeyList(List<Integer> dicitionaryKeyList) {
        this.dicitionaryKeyList = dicitionaryKeyList;
    }

    public void setSdPath(String sdPath) { this.sdPath = sdPath; }

    public String getSdPath() { return sdPath; }

    public String getInPack() {
        return inPack;
    }

    public void setInPack(String inPack) {
        this.inPack = inPack;
    }

    public Map<String, List<Integer>> getDictionaryList() {
        return dictionaryList;
    }

    public void setDictionaryList(Map<String, List<Integer>> dictionaryList) {
        this.dictionaryList = dictionaryList;
    }

    public PPtDataBean pPtDataBean;


    public PPtDataBean getpPtDataBean() {
        return pPtDataBean;
    }

    public void setpPtDataBean(PPtDataBean pPtDataBean) {
        this.pPtDataBean = pPtDataBean;
    }

    public String getRealKey() {
        return realKey;
    }

    public void setRealKey(String realKey) {
        this.realKey = realKey;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getLast_time() {
        return last_time;
    }

    public void setLast_time(String last_time) {
        this.last_time = last_time;
    }

    public AllOrderBean getAllOrderBean() {
        return allOrderBean;
    }

    public void setAllOrderBean(AllOrderBean allOrderBean) {
        this.allOrderBean = allOrderBean;
    }

    public String getVideoID() {
        return videoID;
    }

    public void setVideoID(String videoID) {
        this.videoID = videoID;
    }

    public String getPptHost() {
        return pptHost;
    }

    public void setPptHost(String pptHost) {
        this.pptHost = pptHost;
    }

    public String getQr_code() {
        return qr_code;
    }

    public void setQr_code(String qr_code) {
        this.qr_code = qr_code;
    }

    public String getLessonTitle() {
        return lessonTitle;
    }

    public void setLessonTitle(String lessonTitle) {
        this.lessonTitle = lessonTitle;
    }
    public String getPptId() {
        // Example: ppt 1344704:5 gives 1344704. With the empty default, split returns one empty
        // element, so the result is an empty string.
        return ppt.split(":")[0];
    }

    public String getPage() {
        // Example: ppt 1344704:5 gives 5, and anything after a second colon is dropped. ppt must
        // contain a colon: with the empty default, split returns a single element and index 1
        // throws ArrayIndexOutOfBoundsException.
        return ppt.split(":")[1];
    }

    public String getPpt() {
        return ppt;
    }

    public void setPpt(String ppt) {
        this.ppt = ppt;
    }

    public String getM3u8Path() {
        return m3u8Path;
    }

    public void setM3u8Path(String m3u8Path) {
        this.m3u8Path = m3u8Path;
    }

    public Map<String, List<List<LivingPoint>>> getPointMap() {
        return pointMap;
    }

    public void setPointMap(Map<String, List<List<LivingPoint>>> pointMap) {
        // Replaces the reference; the earlier map is neither copied nor cleared.
        this.pointMap = pointMap;
    }

    public boolean isDownLoadM3u8Success() {
        return isDownLoadM3u8Success;
    }

    public void setDownLoadM3u8Success(boolean downLoadSuccess) {
        isDownLoadM3u8Success = downLoadSuccess;
    }

    public boolean isDownLoadImDataSuccess() {
        return isDownLoadImDataSuccess;
    }

    public void setDownLoadImDataSuccess(boolean downLoadImDataSuccess) {
        isDownLoadImDataSuccess = downLoadImDataSuccess;
    }

    public boolean isRequestPPt() {
        return isRequestPPt;
    }

    public void setRequestPPt(boolean requestPPt) {
        isRequestPPt = requestPPt;
    }

    public boolean isCanPlay() {
        // Short-circuits left to right and returns false at the first false flag; for example,
        // cmd, IM and m3u8 data downloaded but isRequestPPt still false gives false.
        return isDownLoadCmdDataSuccess && isDownLoadImDataSuccess && isDownLoadM3u8Success && isRequestPPt;
    }

    public boolean isSeeking() {
        return isSeeking;
    }

    public void setSeeking(boolean seeking) {
        isSeeking = seeking;
    }

    public List<TimeOrderBean> getCmdList() {
        return cmdList;
    }

    public void setCmdList(List<TimeOrderBean> cmdList) {
        this.cmdList = cmdList;
    }

    public List<TimeOrderBean> getOrderBeanList() {
        return orderBeanList;
    }

    public void setOrderBeanList(List<TimeOrderBean> orderBeanList) {
        this.orderBeanList = orderBeanList;
    }

    public Map<String, List<List<Integer>>> getPageList() {
        return pageList;
    }

    public void setPageList(Map<String, List<List<Integer>>> pageList) {
        this.pageList = pageList;
    }

    public boolean isDownLoadCmdDataSuccess() {
        return isDownLoadCmdDataSuccess;
    }

    public void setDownLoadCmdDataSuccess(boolean downLoadCmdDataSuccess) {
        isDownLoadCmdDataSuccess = downLoadCmdDataSuccess;
    }

    public List<Integer> getDictionaryTime() {
        return dictionaryTime;
    }

    public void setDictionaryTime(List<Integer> dictionaryTime) {
        this.dictionaryTime = dictionaryTime;
    }
}
