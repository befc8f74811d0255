package com.pelvavex.course_details.bean;

/** A material lesson's information (the catalogue's material view takes it; nothing in this build fills it). */
public class MaterialLessonInfoBean {
}
