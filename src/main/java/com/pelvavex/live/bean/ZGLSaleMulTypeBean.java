/*
 * Wraps a sale item with an integer type tag so mixed coupon and goods entries can share one
 * sorted list.
 */
package com.pelvavex.live.bean;

import java.util.Objects;

public class ZGLSaleMulTypeBean implements Comparable<ZGLSaleMulTypeBean>{

    public int type;
    public ZGLSaleTypeParentBean object;

    public ZGLSaleMulTypeBean(int type, ZGLSaleTypeParentBean object) {
        this.type = type;
        this.object = object;
    }

    /**
     * Equality needs both the same type and equal wrapped objects.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ZGLSaleMulTypeBean object1 = (ZGLSaleMulTypeBean) o;
        return type == object1.type &&
                object.equals(object1.object);
    }

    @Override
    public int hashCode() {

        return Objects.hash(type, object);
    }

    /**
     * Ordering uses only the wrapped object's compareTo and ignores type.
     */
    @Override
    public int compareTo(ZGLSaleMulTypeBean o) {
        return object.compareTo(o.object);
    }
}
