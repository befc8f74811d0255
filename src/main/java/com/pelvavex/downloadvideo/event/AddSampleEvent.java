package com.pelvavex.downloadvideo.event;

import com.pelvavex.downloadvideo.bean.CourseSample;
import com.pelvavex.kernel_course.db.entity.CourseItemBeanGen;

/** Posted to download one lesson of a course. */
public class AddSampleEvent {
    private final CourseSample sample;
    private final CourseItemBeanGen courseItem;

    public AddSampleEvent(CourseSample sample, CourseItemBeanGen courseItem) {
        this.sample = sample;
        this.courseItem = courseItem;
    }

    public CourseSample getSample() {
        return sample;
    }

    public CourseItemBeanGen getCourseItem() {
        return courseItem;
    }
}
