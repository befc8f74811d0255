package com.pelvavex.live.bean;

import java.util.Objects;

public class ZGLSCEquipGetBean {
    public ZGLSmallClassEquipPostBean equipment;

    public ZGLSCEquipGetBean(ZGLSmallClassEquipPostBean equipment) {
        this.equipment = equipment;
    }

    /**
     * One device per client and platform.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return Objects.equals(equipment.getClientid(), ((ZGLSCEquipGetBean) o).equipment.getClientid());
    }

    @Override
    public int hashCode() {
        return Objects.hash(equipment.getClientid());
    }
}
