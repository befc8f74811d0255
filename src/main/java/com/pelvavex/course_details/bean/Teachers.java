package com.pelvavex.course_details.bean;

import java.io.Serializable;

/** A teacher of a course, as the course detail lists them (teacherinfos). */
public class Teachers implements Serializable {
    public String teacher_name;
    public String pic;
    public String description;

    public String getTeacher_name() {
        return teacher_name;
    }

    public String getPic() {
        return pic;
    }

    public String getDescription() {
        return description;
    }
}
