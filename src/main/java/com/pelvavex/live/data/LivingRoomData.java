/*
 * Holds the state of one live room as public fields on a shared object that getInstance creates on
 * its first call and returns on later calls. Callers fill it through the setters or by writing the
 * fields directly, and read it back through the getters. resetAll puts most fields back to their
 * starting values. Counts, ids and flags such as page and isJinMai are kept as Strings, with "0"
 * or "-1" as starting values. Getters for lists and maps return the stored objects themselves, so
 * a caller that edits them changes the shared state seen by everyone else.
 */
package com.pelvavex.live.data;

import com.pelvavex.live.bean.LivingPoint;
import com.pelvavex.live.bean.LivingText;
import com.pelvavex.live.bean.PptInfoBean;
import com.pelvavex.live.bean.RobMicroBean;
import com.pelvavex.live.bean.RoomTypeEnum;
import com.pelvavex.live.bean.TeacherListBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements Serializable, but the static instance field is not part of an object's serialized
 * form, so a deserialized copy is a separate object from the one getInstance returns.
 */
public class LivingRoomData implements Serializable {
    /**
     * Shared object created lazily by getInstance; since it is public and not final, code may also
     * replace it or set it to null, and the next getInstance call then builds a fresh object with
     * the defaults below.
     */
    public static LivingRoomData instance;
    public String livingRoomId = ""; // 直播房间id
    public String teacherImg = ""; // 老师头像
    /**
     * Counts are Strings of digits starting at "0"; nothing in this class parses or checks them,
     * so any text a setter receives is stored as is.
     */
    public String teacherFlowerNums = "0"; // 老师鲜花数
    public String teacherIconNums = "0"; // 老师赞
    /**
     * This placeholder name is also the value resetAll restores, so it is read back whenever no
     * real name has been set since the last reset.
     */
    public String teacherName = "示例讲师"; // 讲师名称
    public String teacherAccid = ""; // 讲师account
    public List<TeacherListBean> teacherListBeans = new ArrayList<>(); // 老师列表
    public String studentFlowerNums = "0"; // 学生鲜花数
    public String studentIconNums = "0";// 学生赞
    public String pptUrl = "";
    public String chartRoomId = "";
    /**
     * Starts as an empty list, but setImAddr stores whatever it is given, including null, and
     * resetAll never touches this field.
     */
    public ArrayList<String> imAddr = new ArrayList<>(); //im地址
    public String user = "";//用户名
    public String cid = "";
    public String mapId = "";//房间号
    public String zhiboStartTime = "";
    public String zhiboEndTime = "";
    public String lessonTitle = "";
    public List<String> cp = new ArrayList<>();
    public String token = "";
    public String accid = "";
    public String stream = "";
    public String gongGao = "";
    public String qrcode = ""; //二维码
    public String uc = "";
    public String livingRoomSid = "";
    /**
     * Page count and current slide id both start at "0" and go back to "0" on resetAll.
     */
    public String pptNums = "0";
    public String pptId = "0";
    public String lurl = "";
    public List<PptInfoBean> infoBeanList = new ArrayList<>();
    public String uid = "";
    /**
     * resetAll replaces this with a new empty map rather than clearing it, so a map taken earlier
     * through getTextMap keeps its old entries.
     */
    public Map<String, List<LivingText>> textMap = new HashMap<>();
    /**
     * "-1" is both the starting value and the value resetAll restores; no other code here reads
     * it.
     */
    public String page = "-1";
    /**
     * Each key maps to a list of point lists. Like textMap, this map is swapped for a new one on
     * reset rather than emptied.
     */
    public Map<String, List<List<LivingPoint>>> pointMap = new HashMap<>();
    /**
     * Also replaced with a new list on reset, so references taken before a reset go stale.
     */
    public List<LivingPoint> temporaryList = new ArrayList<>();
    public String role = "";
    public String mode = "0";
    public boolean courseStatus;//上课状态
    public String auth = "";
    public boolean muted;//是否静音
    public String rate = "";
    public String systemRate = "";
    /**
     * Starts at "-1" and resetAll sets it back to "-1".
     */
    public String isJinMai = "-1"; // 是否进麦
    public List<RobMicroBean> robMicroBeans = new ArrayList<>();
    /**
     * Both the initializer and resetAll use ROOM_PORTRAIT_PPT, so a room that never calls
     * setRoomType is treated as that type.
     */
    public RoomTypeEnum roomType = RoomTypeEnum.ROOM_PORTRAIT_PPT;
    public String zid = "";
    /**
     * Starts true, and resetAll sets it back to true, unlike courseStatus and muted, which reset
     * to false.
     */
    public boolean visible = true;//可见
    /**
     * Not touched by resetAll, so the last value set survives a reset.
     */
    public boolean living;//是否直播中
    /**
     * Starts as null rather than an empty list, so getRoomTags returns null until setRoomTags is
     * called; resetAll leaves it as it is.
     */
    public List<String> roomTags;//房间标识
    /**
     * Defaults to 0 and keeps its value across resetAll.
     */
    public int index;
    public String subtitle = "";//直播副标题
    public String roleCode = "0";//角色码
    /**
     * Null until setSourceUrl is called. It is neither reset by resetAll nor printed by toString.
     */
    public String sourceUrl;//源流地址


    /**
     * Creates the object when instance is null and returns that same object afterwards; resetAll
     * empties it in place instead of replacing it, so callers holding the reference keep seeing
     * current data.
     */
    public static LivingRoomData getInstance() {
        if (instance == null) {
            instance = new LivingRoomData();
        }
        return instance;
    }


    public String getPage() {
        return page;
    }


    public void setCid(String cid) {
        this.cid = cid;
    }

    /**
     * Returns the stored map itself, not a copy; entries put through it land in the shared state.
     */
    public Map<String, List<LivingText>> getTextMap() {
        return textMap;
    }

    public void setTeacherImg(String teacherImg) {
        this.teacherImg = teacherImg;
    }

    public String getUid() {
        return uid;
    }

    public void setTeacherFlowerNums(String teacherFlowerNums) {
        this.teacherFlowerNums = teacherFlowerNums;
    }

    public List<PptInfoBean> getInfoBeanList() {
        return infoBeanList;
    }

    public void setTeacherIconNums(String teacherIconNums) {
        this.teacherIconNums = teacherIconNums;
    }

    public String getStream() {
        return stream;
    }

    public void setStudentFlowerNums(String studentFlowerNums) {
        this.studentFlowerNums = studentFlowerNums;
    }

    public String getToken() {
        return token;
    }

    public void setStudentIconNums(String studentIconNums) {
        this.studentIconNums = studentIconNums;
    }

    public String getAccid() {
        return accid;
    }

    public void setPptUrl(String pptUrl) {
        this.pptUrl = pptUrl;
    }

    /**
     * Returns the live list; resetAll clears this same object, so a caller holding it sees it
     * become empty.
     */
    public List<String> getCp() {
        return cp;
    }

    public void setChartRoomId(String chartRoomId) {
        this.chartRoomId = chartRoomId;
    }

    public String getZhiboStartTime() {
        return zhiboStartTime;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getZhiboEndTime() {
        return zhiboEndTime;
    }

    public void setTeacherAccid(String teacherAccid) {
        this.teacherAccid = teacherAccid;
    }

    public String getLessonTitle() {
        return lessonTitle;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getMapId() {
        return mapId;
    }

    public void setLivingRoomId(String livingRoomId) {
        this.livingRoomId = livingRoomId;
    }

    public String getCid() {
        return cid;
    }

    public String getTeacherImg() {
        return teacherImg;
    }

    public String getTeacherFlowerNums() {
        return teacherFlowerNums;
    }

    public String getTeacherIconNums() {
        return teacherIconNums;
    }

    public String getStudentFlowerNums() {
        return studentFlowerNums;
    }

    public String getStudentIconNums() {
        return studentIconNums;
    }

    public String getPptUrl() {
        return pptUrl;
    }

    public String getChartRoomId() {
        return chartRoomId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public RoomTypeEnum getRoomType() {
        return roomType;
    }

    // 重置房间数据（user、imAddr、subtitle等不重置）
    public void resetAll() {
        // Each value written below equals the field's initializer, so the fields reset here look
        // as they do on a new object.
        systemRate = "";
        rate = "";
        livingRoomId = "";
        teacherImg = "";
        teacherFlowerNums = "0";
        teacherIconNums = "0";
        teacherName = "示例讲师";
        teacherAccid = "";
        studentFlowerNums = "0";
        studentIconNums = "0";
        pptUrl = "";
        chartRoomId = "";
        mapId = "";
        cid = "";
        zhiboStartTime = "";
        zhiboEndTime = "";
        lessonTitle = "";
        // cp is emptied in place, so the list last passed to setCp and any list obtained from
        // getCp become empty too; cp must not be null at this point or clear throws
        // NullPointerException.
        cp.clear();
        token = "";
        accid = "";
        stream = "";
        gongGao = "";
        uc = "";
        livingRoomSid = "";
        // Unlike cp, these collections get new objects, so lists or maps fetched before the reset
        // keep their old contents and are no longer the ones this object holds.
        infoBeanList = new ArrayList<>();
        uid = "";
        textMap = new HashMap<>();
        page = "-1";
        pointMap = new HashMap<>();
        temporaryList = new ArrayList<>();
        role = "";
        pptNums = "0";
        pptId = "0";
        mode = "0";
        auth = "";
        roomType = RoomTypeEnum.ROOM_PORTRAIT_PPT;
        // Besides user, imAddr and subtitle, the fields living, roomTags, index and sourceUrl also
        // keep their values across this call.
        courseStatus=false;
        muted = false;
        qrcode = "";
        isJinMai = "-1";
        robMicroBeans = new ArrayList<>();
        zid = "";
        visible = true;
        lurl = "";
        roleCode = "0";
        // Cleared in place like cp, so a list handed to setTeacherListBeans is emptied as well,
        // and a null set there makes this line throw.
        teacherListBeans.clear();
    }

    public String getTeacherAccid() {
        return teacherAccid;
    }

    /**
     * Returns the stored list without copying, so changes through it show up for every reader.
     */
    public ArrayList<String> getImAddr() {
        return imAddr;
    }

    public String getUser() {
        return user;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setRoomType(RoomTypeEnum roomType) {
        this.roomType = roomType;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    /**
     * Keeps the caller's list object, so later edits the caller makes to it change this field too.
     */
    public void setImAddr(ArrayList<String> imAddr) {
        this.imAddr = imAddr;
    }

    public void setRoomTags(List<String> roomTags) {
        this.roomTags = roomTags;
    }

    /**
     * Stores the map as given; getPointMap hands back this same object until resetAll swaps in a
     * new empty map.
     */
    public void setPointMap(Map<String, List<List<LivingPoint>>> pointMap) {
        this.pointMap = pointMap;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean getCourseStatus() {
        return courseStatus;
    }

    public String getLivingRoomId() {
        return livingRoomId;
    }

    public int getIndex() {
        return index;
    }

    public List<String> getRoomTags() {
        return roomTags;
    }

    public void setLurl(String lurl) {
        this.lurl = lurl;
    }

    /**
     * Keeps the caller's list; resetAll later clears this same object, which also empties it for
     * the caller.
     */
    public void setTeacherListBeans(List<TeacherListBean> teacherListBeans) {
        this.teacherListBeans = teacherListBeans;
    }

    public void setTextMap(Map<String, List<LivingText>> textMap) {
        this.textMap = textMap;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public void setRobMicroBeans(List<RobMicroBean> robMicroBeans) {
        this.robMicroBeans = robMicroBeans;
    }

    public void setLiving(boolean living) {
        this.living = living;
    }

    public String getLurl() {
        return lurl;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTemporaryList(List<LivingPoint> temporaryList) {
        this.temporaryList = temporaryList;
    }

    public void setCourseStatus(boolean courseStatus) {
        this.courseStatus = courseStatus;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public void setZid(String zid) {
        this.zid = zid;
    }

    public void setInfoBeanList(List<PptInfoBean> infoBeanList) {
        this.infoBeanList = infoBeanList;
    }

    /**
     * Returns the stored list itself; callers that add teachers through it change the shared
     * state.
     */
    public List<TeacherListBean> getTeacherListBeans() {
        return teacherListBeans;
    }

    public void setIsJinMai(String isJinMai) {
        this.isJinMai = isJinMai;
    }

    /**
     * Stores the caller's list by reference, and resetAll will clear that very list.
     */
    public void setCp(List<String> cp) {
        this.cp = cp;
    }

    public void setSystemRate(String systemRate) {
        this.systemRate = systemRate;
    }

    public boolean getVisible() {
        return visible;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public boolean getMuted() {
        return muted;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public boolean getLiving() {
        return living;
    }

    public String getZid() {
        return zid;
    }

    public void setPptId(String pptId) {
        this.pptId = pptId;
    }

    public List<RobMicroBean> getRobMicroBeans() {
        return robMicroBeans;
    }

    public void setPptNums(String pptNums) {
        this.pptNums = pptNums;
    }

    public String getIsJinMai() {
        return isJinMai;
    }

    public void setLivingRoomSid(String livingRoomSid) {
        this.livingRoomSid = livingRoomSid;
    }

    public String getSystemRate() {
        return systemRate;
    }

    public void setUc(String uc) {
        this.uc = uc;
    }

    public String getRate() {
        return rate;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getAuth() {
        return auth;
    }

    public void setGongGao(String gongGao) {
        this.gongGao = gongGao;
    }

    public String getMode() {
        return mode;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getPptId() {
        return pptId;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getPptNums() {
        return pptNums;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getLivingRoomSid() {
        return livingRoomSid;
    }

    public void setStream(String stream) {
        this.stream = stream;
    }

    public String getUc() {
        return uc;
    }


    @Override
    public String toString() {
        // Prints most fields in one line. muted, visible, living, roomTags, index, subtitle,
        // roleCode and sourceUrl are left out, and some labels differ from field names: mapId
        // prints as map, imAddr as im_addr. Collections use their own toString, so a cp of one
        // element "a" prints as cp='[a]'.
        return "LivingRoomData{" +
                "livingRoomId='" + livingRoomId + '\'' +
                ", teacherImg='" + teacherImg + '\'' +
                ", teacherFlowerNums='" + teacherFlowerNums + '\'' +
                ", teacherIconNums='" + teacherIconNums + '\'' +
                ", teacherName='" + teacherName + '\'' +
                ", teacherAccid='" + teacherAccid + '\'' +
                ", studentFlowerNums='" + studentFlowerNums + '\'' +
                ", studentIconNums='" + studentIconNums + '\'' +
                ", pptUrl='" + pptUrl + '\'' +
                ", chartRoomId='" + chartRoomId + '\'' +
                ", im_addr=" + imAddr +
                ", user='" + user + '\'' +
                ", cid='" + cid + '\'' +
                ", map='" + mapId + '\'' +
                ", zhibo_start_time='" + zhiboStartTime + '\'' +
                ", zhibo_end_time='" + zhiboEndTime + '\'' +
                ", lesson_title='" + lessonTitle + '\'' +
                ", cp='" + cp + '\'' +
                ", token='" + token + '\'' +
                ", accid='" + accid + '\'' +
                ", stream='" + stream + '\'' +
                ", gongGao='" + gongGao + '\'' +
                ", qrcode='" + qrcode + '\'' +
                ", uc='" + uc + '\'' +
                ", livingRoomSid='" + livingRoomSid + '\'' +
                ", pptNums='" + pptNums + '\'' +
                ", pptId='" + pptId + '\'' +
                ", infoBeanList=" + infoBeanList +
                ", uid='" + uid + '\'' +
                ", textMap=" + textMap +
                ", page='" + page + '\'' +
                ", pointMap=" + pointMap +
                ", temporaryList=" + temporaryList +
                ", role='" + role + '\'' +
                ", mode='" + mode + '\'' +
                ", courseStatus=" + courseStatus +
                ", auth='" + auth + '\'' +
                ", rate='" + rate + '\'' +
                ", systemRate='" + systemRate + '\'' +
                ", isJinMai='" + isJinMai + '\'' +
                ", robMicroBeans=" + robMicroBeans +
                ", roomType=" + roomType +
                ", zid=" + zid +
                ", lurl=" + lurl +
                ", teacherListBeans=" + teacherListBeans +
                '}';
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public String getGongGao() {
        return gongGao;
    }

    public void setZhiboStartTime(String zhiboStartTime) {
        this.zhiboStartTime = zhiboStartTime;
    }

    public String getRole() {
        return role;
    }

    public void setZhiboEndTime(String zhiboEndTime) {
        this.zhiboEndTime = zhiboEndTime;
    }

    public List<LivingPoint> getTemporaryList() {
        return temporaryList;
    }

    public void setLessonTitle(String lessonTitle) {
        this.lessonTitle = lessonTitle;
    }

    /**
     * Returns the live map; after resetAll this getter returns the new empty map, not the one
     * returned before.
     */
    public Map<String, List<List<LivingPoint>>> getPointMap() {
        return pointMap;
    }

    public void setMapId(String mapId) {
        this.mapId = mapId;
    }
}
