/*
 * Holds an enabled type string and a sold count, both set after construction. Until a setter runs
 * they read as null and 0.
 */
package com.dalrotia.practice.event;

/**
 * 购买批改后刷新 mock 解析页面
 */
public class BuyCorrectAfterRefreshMockAnalysisEvent {


    private String enabled_type;
    private int sold_num;

    public String getEnabled_type() {
        return enabled_type;
    }

    public int getSold_num() {
        return sold_num;
    }

    public void setEnabled_type(String enabled_type) {
        this.enabled_type = enabled_type;
    }

    public void setSold_num(int sold_num) {
        this.sold_num = sold_num;
    }
}
