package com.pelvavex.downloadvideo.event;

/** Posted to delete a course's videos: only the finished ones, or only the unfinished ones. */
public class ClassDeleteEvent {
    private final String classId;
    private final boolean completedOnly;

    public ClassDeleteEvent(String classId, boolean completedOnly) {
        this.classId = classId;
        this.completedOnly = completedOnly;
    }

    public String getClassId() {
        return classId;
    }

    public boolean isCompletedOnly() {
        return completedOnly;
    }
}
