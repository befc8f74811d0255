/*
 * Carries four values of a purchase-status result under snake_case names, with plain accessors and
 * no logic; until set, the list and id are null and both ints are zero.
 */
package com.dalrotia.practice.bean.mycorrect;

import java.util.List;

public class CorrectPurchaseStatusResponseBean {
    private List<String> enabled_type;
    private int sold_num;
    private String spu_id;
    private int status;

    public List<String> getEnabled_type() {
        return enabled_type;
    }

    public int getSold_num() {
        return sold_num;
    }

    public String getSpu_id() {
        return spu_id;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through this bean.
     */
    public void setEnabled_type(List<String> enabled_type) {
        this.enabled_type = enabled_type;
    }

    public void setSold_num(int sold_num) {
        this.sold_num = sold_num;
    }

    public void setSpu_id(String spu_id) {
        this.spu_id = spu_id;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
