package com.dalrotia.practice.event;

/**
 * 试卷重测事件
 */
public final class PaperReTestEvent {
}
