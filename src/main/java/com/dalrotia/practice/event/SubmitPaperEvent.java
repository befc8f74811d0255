package com.dalrotia.practice.event;

/** Posted from the answer card when the user submits the paper. */
public class SubmitPaperEvent {
}
