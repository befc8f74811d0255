package com.pelvavex.live.bean.ZGLSaleGoodsNewListBean;

public class ZGLSaleBody {
    public String room_num;
    public int sso_id;

    public ZGLSaleBody(String room_num, int sso_id) {
        this.room_num = room_num;
        this.sso_id = sso_id;
    }
}
