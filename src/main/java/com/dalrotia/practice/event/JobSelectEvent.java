package com.dalrotia.practice.event;

/** Posted when the user picks a job (position) to compare with. */
public class JobSelectEvent {
    public String jobName;
    public String jobCode;
}
