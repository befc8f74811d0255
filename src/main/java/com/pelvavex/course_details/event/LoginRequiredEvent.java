package com.pelvavex.course_details.event;

/** Posted (sticky) where a step of the course page needs the user to enrol first. */
public class LoginRequiredEvent {
}
