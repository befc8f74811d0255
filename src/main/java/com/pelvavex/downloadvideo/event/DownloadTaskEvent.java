package com.pelvavex.downloadvideo.event;

import com.pelvavex.downloadvideo.bean.CourseSample;
import com.pelvavex.kernel_course.db.entity.CourseItemBeanGen;

import java.util.List;

/** Posted to download lessons of a course. */
public class DownloadTaskEvent {
    private final CourseItemBeanGen courseItem;
    private final List<CourseSample> samples;

    public DownloadTaskEvent(CourseItemBeanGen courseItem, List<CourseSample> samples) {
        this.courseItem = courseItem;
        this.samples = samples;
    }

    public CourseItemBeanGen getCourseItem() {
        return courseItem;
    }

    public List<CourseSample> getSamples() {
        return samples;
    }
}
