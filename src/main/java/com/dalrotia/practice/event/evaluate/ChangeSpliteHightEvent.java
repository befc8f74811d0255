package com.dalrotia.practice.event.evaluate;

/**
 * 材料区和作答区的分隔高度改变
 */
public class ChangeSpliteHightEvent {
}
