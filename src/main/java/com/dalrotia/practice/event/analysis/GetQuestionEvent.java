package com.dalrotia.practice.event.analysis;

/**
 * 解析页重新请求题目（出错后重试）
 */
public class GetQuestionEvent {
}
