/*
 * Wraps one public task answer bean, which stays null until a sender assigns it.
 */
package com.dalrotia.practice.event;

import com.dalrotia.practice.bean.task.TaskAnswerBean;

/**
 * 发送用户答案
 *
 */

public class TaskAnswerEvent {
    public TaskAnswerBean taskAnswerBean;

}
