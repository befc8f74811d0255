package com.dalrotia.practice.bean;

/** A corner of a sticker on a picture answer, as sent to the server. */
public class TopLeftBean extends CornerBean {
}
