package com.dalrotia.practice.event;

/** Posted when the photographed answer sheet could not be read. */
public class AnswerCardScanFailEvent {
}
