package com.pelvavex.live.bean;

import java.util.List;

public class ZGLTeacherListBeanWrapper {
    public List<ZGLTeacherListBean> list;
}
