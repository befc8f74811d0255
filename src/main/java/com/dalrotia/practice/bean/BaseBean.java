package com.dalrotia.practice.bean;

import java.io.Serializable;

/**
 * 作答内容（图片作答、划分结构、任务作答）的共同父类
 */
public class BaseBean implements Serializable {
}
