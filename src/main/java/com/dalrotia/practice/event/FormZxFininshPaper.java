package com.dalrotia.practice.event;

/** Posted when a paper is submitted from the answer card, so the answering page closes. */
public class FormZxFininshPaper {
}
