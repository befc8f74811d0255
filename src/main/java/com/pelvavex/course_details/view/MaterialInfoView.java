package com.pelvavex.course_details.view;

/** A view that shows a material lesson's information. */
public interface MaterialInfoView<T> {
    void setMaterialInfo(T info);
}
