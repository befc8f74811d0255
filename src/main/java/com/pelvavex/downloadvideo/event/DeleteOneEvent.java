package com.pelvavex.downloadvideo.event;

import com.pelvavex.kernel_course.db.entity.DownEntityGen;

/** Posted when delete this video. */
public class DeleteOneEvent extends EntityEvent {
    public DeleteOneEvent(DownEntityGen entity) {
        super(entity);
    }
}
