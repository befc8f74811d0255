package com.dalrotia.picture.jcode.widget;

import android.graphics.Path;

/**
 * A reusable stroke being drawn. identity == Integer.MIN_VALUE means no identity is assigned.
 */
public class IMGPen extends IMGPath {

    private int identity = Integer.MIN_VALUE;//标识id


    /**
     * reset this pen
     */
    public void reset2() {
        getPath().reset();
        identity = Integer.MIN_VALUE;
    }


    /**
     * 初始化路径
     *
     * @param startX 路径起点的x坐标
     * @param startY 路径起点的y坐标
     */
    public void startPath(float startX, float startY) {
        // Starting a path discards the previous path and identity.
        getPath().reset();
        getPath().moveTo(startX, startY);
        identity = Integer.MIN_VALUE; //初始化的时候标识id重置
    }

    /**
     * 路径是否为空
     *
     * @return 为空返回true，否则返回false
     */
    public boolean isPathEmpty() {
        return getPath().isEmpty();
    }

    /**
     * 画笔的标识id是否和传入的值一致
     *
     * @param id id
     * @return true表示和传入的id一致，否则返回false
     */
    public boolean hasIdentity(int id) {
        // After reset2 or startPath, only Integer.MIN_VALUE matches.
        return identity == id;
    }

    /**
     * 画一条线到目标坐标点
     *
     * @param endX 目标坐标点的x坐标
     * @param endY 目标坐标点的y坐标
     */
    public void lineTo2(float endX, float endY) {
        getPath().lineTo(endX, endY);
    }

    /**
     * Set the identity of pen
     *
     * @param newIdentity identity
     */
    public void setIdentity(int newIdentity) {
        identity = newIdentity;
    }

    /**
     * 复制当前这一笔
     *
     * @param newIdentity identity
     * @return 新的复制后的画笔
     */
    public IMGPath copyWithIdentity(int newIdentity) {
        // The copy gets its own Path, so a later reset of this pen leaves it unchanged. It is
        // returned as a plain IMGPath.
        return new IMGPath(
                new Path(getPath()),
                getColor(),
                getWidth(),
                getMode(),
                getPenType(),
                newIdentity
        );
    }
}
