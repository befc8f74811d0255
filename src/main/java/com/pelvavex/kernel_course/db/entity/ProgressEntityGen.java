package com.pelvavex.kernel_course.db.entity;

/** Where the user stopped in a video (seconds) and whether it was played to the end. */
public class ProgressEntityGen {
    public String id;
    public String cidId;
    public String courseId;
    public String time;
    public boolean isFinish;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getCidId() { return cidId; }
    public void setCidId(String cidId) { this.cidId = cidId; }
    public String getCourseId() { return courseId; }
    public void setCourseId(String courseId) { this.courseId = courseId; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public boolean getIsFinish() { return isFinish; }
    public void setIsFinish(boolean isFinish) { this.isFinish = isFinish; }
}
