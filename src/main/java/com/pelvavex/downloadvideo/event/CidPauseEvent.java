package com.pelvavex.downloadvideo.event;

import com.pelvavex.kernel_course.db.entity.DownEntityGen;

/** Posted when pause this video's download. */
public class CidPauseEvent extends EntityEvent {
    public CidPauseEvent(DownEntityGen entity) {
        super(entity);
    }
}
