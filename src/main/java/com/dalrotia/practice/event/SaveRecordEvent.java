package com.dalrotia.practice.event;

/**
 * 保存作答记录
 */
public class SaveRecordEvent {
}
