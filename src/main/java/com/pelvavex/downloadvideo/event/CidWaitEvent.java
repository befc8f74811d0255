package com.pelvavex.downloadvideo.event;

import com.pelvavex.kernel_course.db.entity.DownEntityGen;

/** Posted when this video waits for a free download slot. */
public class CidWaitEvent extends EntityEvent {
    public CidWaitEvent(DownEntityGen entity) {
        super(entity);
    }
}
