package com.pelvavex.downloadvideo.event;

import com.pelvavex.kernel_course.db.entity.DownEntityGen;

import java.util.List;

/** Posted (sticky, kept until the service reads it) to pause the downloads of the given videos. */
public class PauseStickyEvent {
    private final List<DownEntityGen> entities;

    public PauseStickyEvent(List<DownEntityGen> entities) {
        this.entities = entities;
    }

    public List<DownEntityGen> getEntities() {
        return entities;
    }
}
