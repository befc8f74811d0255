/*
 * Describes one goods item on the live sale shelf, with its room, reminder state and shelf rank.
 * Identity comes from goods_id, while sorting uses rank, so equal and equally ranked items can
 * differ.
 */
package com.pelvavex.live.bean;

import java.util.Objects;

public class ZGLSaleGoodsListIndexBean implements Comparable<ZGLSaleGoodsListIndexBean>{

    public String room_id;
    public String goods_id;
    public String remind_at;
    public String create_name;
    public String created_at;
    public String id;
    public int status;          // 是否可用
    public int rank;            // 上架顺序，数值越小越在前
    public int remind_status;   // 2-已开启提醒
    public String updated_at;
    public String updater_name;

    /**
     * Only goods_id and rank are set; the rest stay null or 0 until filled elsewhere.
     */
    public ZGLSaleGoodsListIndexBean(String goods_id, int rank) {
        this.goods_id = goods_id;
        this.rank = rank;
    }

    /**
     * Only remind_status 2 means a reminder is on.
     */
    public boolean isReminded() {
        return remind_status == 2;
    }

    /**
     * Only goods_id is compared, so one goods item with different ranks or statuses is equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ZGLSaleGoodsListIndexBean goodsInfo = (ZGLSaleGoodsListIndexBean) o;
        return goods_id.equals(goodsInfo.goods_id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(goods_id);
    }

    /**
     * A smaller rank sorts first; equal ranks return 0.
     */
    @Override
    public int compareTo(ZGLSaleGoodsListIndexBean o) {
        if (rank < o.rank) {
            return -1;
        }
        return rank == o.rank ? 0 : 1;
    }
}
