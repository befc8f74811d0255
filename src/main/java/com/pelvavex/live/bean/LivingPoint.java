package com.pelvavex.live.bean;

public class LivingPoint {
    public float x;
    public float y;
}
