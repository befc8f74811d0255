package com.dalrotia.practice.event;

/**
 * 视频作答完成
 */
public class PracticeMovieAnswerEvent {
}
