package com.pelvavex.downloadvideo.event;

import com.pelvavex.kernel_course.db.entity.DownEntityGen;

/** An event about one downloaded (or downloading) video. */
public class EntityEvent {
    private final DownEntityGen entity;

    public EntityEvent(DownEntityGen entity) {
        this.entity = entity;
    }

    public DownEntityGen getEntity() {
        return entity;
    }

    public DownEntityGen getDownEntity() {
        return entity;
    }
}
