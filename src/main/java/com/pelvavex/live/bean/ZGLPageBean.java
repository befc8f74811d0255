package com.pelvavex.live.bean;

import java.util.List;

public class ZGLPageBean<T> {
    public List<T> data;
    public int current_page;
    public int last_page;
}
