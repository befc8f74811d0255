/*
 * Describes one row of a course tree for list display and downloads. Parent and child flags with a
 * level place the item in the hierarchy, course and media fields hold server values as text, and
 * selected, progress, clickStatus and listsize drive the row's UI state. The object is mutable
 * through public fields and setters and can pass between Android components as a Parcelable.
 * writeToParcel and the private Parcel constructor are a pair that must handle the same values in
 * the same order, and CREATOR is how the framework reaches that constructor.
 */
package com.pelvavex.downloadvideo.bean;

import android.os.Parcel;
import android.os.Parcelable;

// 子集的样例数据
public class CourseSample implements Parcelable {
    // 父id
    public String parentId;
    // 是否有父级视频
    public boolean isHaveParent = false;
    // 是否有下级视频
    public boolean isHaveChild = false;
    // 控制:是否显示展开状态
    public boolean showChild = false;

    // 当前等级
    public int currentLevel;
    // 当前类型
    public String currentType;
    // 课程名称
    public String name;
    // 课程类型
    public String lesson_type;
    // 当前id
    public String id;

    // 是否直播课
    public String inPack;
    // 是否直播中
    public String zhiboStatus;
    // 是否直播录播
    public String is_recorded;
    // 当前学习进度,通过此属性判断是否有试看或回放权限
    public String learningStatus;// 是否学习过该课程：后端接口如果没有返回则为空，1已学，2生成个人学习任务，空未学

    // 媒体长度
    public String mediaLength;
    // 视频大小
    public String videoSize;
    // 课程id
    public String course_id;
    // 口令
    public String number;
    // 课件id
    public String handout_id;

    // 当前点击状态
    public String clickStatus = "default";
    //控制UI显示---开始---
    //选中当前行
    public boolean selected = false;
    //进度显示
    public int progress;

    //非course_list
    //讲义类型 (ppt、doc、pdf)
    public String material_type;
    // 课程时长
    public String video_length;
    // 课件大小
    public String material_size;

    // 课程下载父列表大小
    public int listsize;
    //控制UI显示---结束---

    // 是否免费类型，1免费课，0非免费课
    public String free;

    /**
     * Leaves strings null, flags false and numbers zero, except clickStatus, which starts as
     * "default"; callers fill the rest through setters or fields.
     */
    public CourseSample() {
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public boolean isHaveParent() {
        return isHaveParent;
    }

    public void setIsHaveParent(boolean haveParent) {
        isHaveParent = haveParent;
    }

    public boolean isHaveChild() {
        return isHaveChild;
    }

    public void setIsHaveChild(boolean haveChild) {
        isHaveChild = haveChild;
    }

    public boolean isShowChild() {
        return showChild;
    }

    public void setShowChild(boolean showChild) {
        this.showChild = showChild;
    }

    public int getCurrentLevel() {
        return currentLevel;
    }

    public void setCurrentLevel(int currentLevel) {
        this.currentLevel = currentLevel;
    }

    public String getCurrentType() {
        return currentType;
    }

    public void setCurrentType(String currentType) {
        this.currentType = currentType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLesson_type() {
        return lesson_type;
    }

    public void setLesson_type(String lesson_type) {
        this.lesson_type = lesson_type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInPack() {
        return inPack;
    }

    public void setInPack(String inPack) {
        this.inPack = inPack;
    }

    public String getZhiboStatus() {
        return zhiboStatus;
    }

    public void setZhiboStatus(String zhiboStatus) {
        this.zhiboStatus = zhiboStatus;
    }

    /**
     * is_recorded is neither parceled nor printed by toString, so its value exists only on the
     * instance where it was set.
     */
    public String getIs_recorded() {
        return is_recorded;
    }

    public void setIs_recorded(String is_recorded) {
        this.is_recorded = is_recorded;
    }

    public String getLearningStatus() {
        return learningStatus;
    }

    public void setLearningStatus(String learningStatus) {
        this.learningStatus = learningStatus;
    }

    public String getMediaLength() {
        return mediaLength;
    }

    public void setMediaLength(String mediaLength) {
        this.mediaLength = mediaLength;
    }

    public String getVideoSize() {
        return videoSize;
    }

    public void setVideoSize(String videoSize) {
        this.videoSize = videoSize;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getHandout_id() {
        return handout_id;
    }

    public void setHandout_id(String handout_id) {
        this.handout_id = handout_id;
    }

    public String getClickStatus() {
        return clickStatus;
    }

    public void setClickStatus(String clickStatus) {
        this.clickStatus = clickStatus;
    }

    @Override
    public String toString() {
        // Prints every field except is_recorded; a null string shows as the text null inside the
        // quotes, for example name='null'.
        return "CourseSample{" +
                "parentId='" + parentId + '\'' +
                ", isHaveParent=" + isHaveParent +
                ", isHaveChild=" + isHaveChild +
                ", showChild=" + showChild +
                ", currentLevel=" + currentLevel +
                ", currentType='" + currentType + '\'' +
                ", name='" + name + '\'' +
                ", lesson_type='" + lesson_type + '\'' +
                ", id='" + id + '\'' +
                ", inPack='" + inPack + '\'' +
                ", zhiboStatus='" + zhiboStatus + '\'' +
                ", learningStatus='" + learningStatus + '\'' +
                ", mediaLength='" + mediaLength + '\'' +
                ", videoSize='" + videoSize + '\'' +
                ", course_id='" + course_id + '\'' +
                ", number='" + number + '\'' +
                ", handout_id='" + handout_id + '\'' +
                ", clickStatus='" + clickStatus + '\'' +
                ", selected=" + selected +
                ", progress=" + progress +
                ", material_type='" + material_type + '\'' +
                ", video_length='" + video_length + '\'' +
                ", material_size='" + material_size + '\'' +
                ", listsize=" + listsize +
                ", free='" + free + '\'' +
                '}';
    }

    /**
     * selected and progress are UI state but still travel through the Parcel, so a selection and
     * its progress survive passing the object to another component.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getMaterial_type() {
        return material_type;
    }

    public void setMaterial_type(String material_type) {
        this.material_type = material_type;
    }

    public String getVideo_length() {
        return video_length;
    }

    public void setVideo_length(String video_length) {
        this.video_length = video_length;
    }

    public String getMaterial_size() {
        return material_size;
    }

    public void setMaterial_size(String material_size) {
        this.material_size = material_size;
    }

    /**
     * listsize is not written to the Parcel, so a copy rebuilt from one reports zero here whatever
     * the sender held.
     */
    public int getListsize() {
        return listsize;
    }

    public void setListsize(int listsize) {
        this.listsize = listsize;
    }

    /**
     * free is also left out of the Parcel; after unparceling it is null whatever the sender held.
     */
    public String getFree() {
        return free;
    }

    public void setFree(String free) {
        this.free = free;
    }

    @Override
    public int describeContents() {
        // Zero says the parceled form holds no file descriptors, which matches writeToParcel
        // writing only strings, ints and bytes.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 23 values; their order is the format, and the private constructor must read them
        // back in exactly this sequence, because a Parcel carries no field names and one missing
        // or swapped write shifts every later read.
        dest.writeString(this.parentId);
        // Each flag goes out as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isHaveParent ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isHaveChild ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showChild ? (byte) 1 : (byte) 0);
        dest.writeInt(this.currentLevel);
        dest.writeString(this.currentType);
        dest.writeString(this.name);
        dest.writeString(this.lesson_type);
        dest.writeString(this.id);
        dest.writeString(this.inPack);
        dest.writeString(this.zhiboStatus);
        dest.writeString(this.learningStatus);
        dest.writeString(this.mediaLength);
        dest.writeString(this.videoSize);
        dest.writeString(this.course_id);
        dest.writeString(this.number);
        dest.writeString(this.handout_id);
        dest.writeString(this.clickStatus);
        // progress is an int placed between strings; reading it at another position or as a string
        // would misalign every value after it.
        dest.writeInt(this.progress);
        dest.writeString(this.material_type);
        dest.writeString(this.video_length);
        dest.writeString(this.material_size);
        // selected goes last even though it is declared before progress; the reader keeps it in
        // the same last position.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    /**
     * Rebuilds an instance by reading what writeToParcel wrote, in the same order; is_recorded,
     * listsize and free are never read, so they keep their defaults of null, zero and null.
     */
    private CourseSample(Parcel in) {
        this.parentId = in.readString();
        // Any non-zero byte becomes true, so the 1 written for a true flag reads back as true and
        // 0 as false.
        this.isHaveParent = in.readByte() != 0;
        this.isHaveChild = in.readByte() != 0;
        this.showChild = in.readByte() != 0;
        this.currentLevel = in.readInt();
        this.currentType = in.readString();
        this.name = in.readString();
        this.lesson_type = in.readString();
        this.id = in.readString();
        this.inPack = in.readString();
        this.zhiboStatus = in.readString();
        this.learningStatus = in.readString();
        this.mediaLength = in.readString();
        this.videoSize = in.readString();
        this.course_id = in.readString();
        this.number = in.readString();
        this.handout_id = in.readString();
        // Field initializers run before this body, so the read value replaces "default"; if the
        // sender held null here, the copy gets null rather than "default".
        this.clickStatus = in.readString();
        this.progress = in.readInt();
        this.material_type = in.readString();
        this.video_length = in.readString();
        this.material_size = in.readString();
        this.selected = in.readByte() != 0;
    }

    /**
     * Android looks up this public static field by the name CREATOR to unparcel the class, for
     * example when a CourseSample is read back from an Intent extra or Bundle; renaming it or
     * making it non-static breaks unparceling.
     */
    public static final Parcelable.Creator<CourseSample> CREATOR = new Parcelable.Creator<CourseSample>() {
        @Override
        public CourseSample createFromParcel(Parcel source) {
            return new CourseSample(source);
        }

        @Override
        public CourseSample[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the framework fills it
            // when it unparcels arrays of this type.
            return new CourseSample[size];
        }
    };
}
