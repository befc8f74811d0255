package com.pelvavex.downloadvideo.event;

import com.pelvavex.kernel_course.db.entity.DownEntityGen;

/** Posted when this video was removed. */
public class CidRemoveEvent extends EntityEvent {
    public CidRemoveEvent(DownEntityGen entity) {
        super(entity);
    }
}
