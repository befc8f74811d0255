package com.pelvavex.course_details.contract;

/** A screen that shows a material lesson's information once it is loaded, or gives up when it could not be. */
public interface MaterialInfoView<T> {
    void onSuccess(T info);

    void onFailure();
}
