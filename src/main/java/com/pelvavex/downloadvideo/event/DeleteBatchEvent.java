package com.pelvavex.downloadvideo.event;

import com.pelvavex.kernel_course.db.entity.DownEntityGen;

import java.util.List;

/** Posted to delete the given videos. */
public class DeleteBatchEvent {
    private final List<DownEntityGen> entities;

    public DeleteBatchEvent(List<DownEntityGen> entities) {
        this.entities = entities;
    }

    public List<DownEntityGen> getEntities() {
        return entities;
    }
}
