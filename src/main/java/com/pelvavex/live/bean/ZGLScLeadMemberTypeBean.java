/*
 * Pairs a small-class member with an integer type tag, or holds a type alone when no member is
 * given.
 */
package com.pelvavex.live.bean;

import java.util.Objects;

public class ZGLScLeadMemberTypeBean {

    public int type;
    public ZGLSmallClassMemberBean object;

    public ZGLScLeadMemberTypeBean(int type) {
        this.type = type;
    }

    public ZGLScLeadMemberTypeBean(int type, ZGLSmallClassMemberBean object) {
        this.type = type;
        this.object = object;
    }

    /**
     * Two beans match only when both hold a member with equal uuid and platform. type is ignored.
     * A bean whose member is null equals no bean, including itself.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ZGLScLeadMemberTypeBean) {
            ZGLScLeadMemberTypeBean memberTypeBean = (ZGLScLeadMemberTypeBean) obj;
            if (memberTypeBean.object != null && this.object != null) {
                if (memberTypeBean.object.uuid.equals(object.uuid) && memberTypeBean.object.platform.equals(object.platform)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Hashes the same uuid and platform, or returns 0 when no member is set.
     */
    @Override
    public int hashCode() {
        if (object == null) {
            return 0;
        }
        return Objects.hash(object.uuid, object.platform);
    }
}
