package com.pelvavex.downloadvideo.event;

import com.pelvavex.kernel_course.db.entity.CourseItemBeanGen;

/** Posted by a DownloadQueue for each lesson it prepared: the service stores it and queues its download. */
public class TaskCreateEvent {
    private final String sampleId;
    private final CourseItemBeanGen courseItem;
    private final boolean autoDownload;
    private final boolean last;

    public TaskCreateEvent(String sampleId, CourseItemBeanGen courseItem, boolean autoDownload, boolean last) {
        this.sampleId = sampleId;
        this.courseItem = courseItem;
        this.autoDownload = autoDownload;
        this.last = last;
    }

    public String getSampleId() {
        return sampleId;
    }

    public String getCourseId() {
        return courseItem.getId();
    }

    public CourseItemBeanGen getCourseItem() {
        return courseItem;
    }

    public boolean isAutoDownload() {
        return autoDownload;
    }

    public boolean isLast() {
        return last;
    }
}
