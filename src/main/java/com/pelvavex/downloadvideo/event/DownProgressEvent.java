package com.pelvavex.downloadvideo.event;

import com.pelvavex.kernel_course.db.entity.DownEntityGen;

/** Posted when the video's progress changed. */
public class DownProgressEvent extends EntityEvent {
    public DownProgressEvent(DownEntityGen entity) {
        super(entity);
    }
}
