package com.pelvavex.downloadvideo.event;

import com.pelvavex.kernel_course.db.entity.DownEntityGen;

/** Posted when this video's download failed. */
public class DownFailEvent extends EntityEvent {
    public DownFailEvent(DownEntityGen entity) {
        super(entity);
    }
}
