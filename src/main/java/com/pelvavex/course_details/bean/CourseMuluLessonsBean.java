package com.pelvavex.course_details.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of a course's catalogue (course/catalogue): a chapter, a unit or a lesson (type), each with the rows below it
 * (list). The page marks rows it adds itself: the live header (headType), the latest lives (head), the playing one
 * (selected), and the lesson's download state (down_status).
 */
public class CourseMuluLessonsBean {
    public String id;
    public String type;
    public String name;
    public String number;
    public String lesson_type;
    public String is_free;
    public String live_status;
    public String live_start_time;
    public String replay;
    public String interact;
    public String is_recorded;
    public String learn_status;
    public String handout_id;
    public String material_type;
    public String material_size;
    public String video_length;
    public String video_size;
    public String in_pack;
    public String answer_id;
    public String media_id;
    public String down_status;
    public String headType;
    public boolean head;
    public boolean selected;
    public List<CourseMuluLessonsBean> list = new ArrayList<>();

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getLesson_type() {
        return lesson_type;
    }

    public String getIs_free() {
        return is_free;
    }

    public String getLive_status() {
        return live_status;
    }

    public String getLive_start_time() {
        return live_start_time;
    }

    public String getReplay() {
        return replay;
    }

    public String getInteract() {
        return interact;
    }

    public String getIs_recorded() {
        return is_recorded;
    }

    public String getLearn_status() {
        return learn_status;
    }

    public String getHandout_id() {
        return handout_id;
    }

    public String getMaterial_type() {
        return material_type;
    }

    public String getMaterial_size() {
        return material_size;
    }

    public String getVideo_length() {
        return video_length;
    }

    public String getVideo_size() {
        return video_size;
    }

    public String getIn_pack() {
        return in_pack;
    }

    public String getAnswer_id() {
        return answer_id;
    }

    public String getMedia_id() {
        return media_id;
    }

    public String getDown_status() {
        return down_status;
    }

    public void setDown_status(String down_status) {
        this.down_status = down_status;
    }

    public String getHeadType() {
        return headType;
    }

    public void setHeadType(String headType) {
        this.headType = headType;
    }

    public boolean isHead() {
        return head;
    }

    public void setHead(boolean head) {
        this.head = head;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<CourseMuluLessonsBean> getList() {
        return list;
    }
}
