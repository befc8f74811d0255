package com.pelvavex.downloadvideo.event;

import com.pelvavex.kernel_course.db.entity.DownEntityGen;

/** Posted when start or resume this video's download. */
public class CidResumeEvent extends EntityEvent {
    public CidResumeEvent(DownEntityGen entity) {
        super(entity);
    }
}
