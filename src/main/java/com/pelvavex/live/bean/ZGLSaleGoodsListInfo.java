/*
 * Holds the goods attached to a live room. liveGoodsList is typed as LiveGoodsListBean rows, while
 * goodsList is a bare Object, so no code here applies the GoodsListBean shape to it. isSaleGoing
 * reports a sale as running whenever liveGoodsList has entries.
 */
package com.pelvavex.live.bean;

import com.dalrotia.tikulib.utils.CollectionUtils;

import java.util.List;

public class ZGLSaleGoodsListInfo {

    public Object goodsList;
    public List<LiveGoodsListBean> liveGoodsList;

    public boolean isSaleGoing(){
        // Emptiness is judged by CollectionUtils, so a list with one row is enough to count as
        // going.
        return !CollectionUtils.isEmpty(this.liveGoodsList);
    }

    public static class LiveGoodsListBean {

        public int id;
        public String room_id;
        /**
         * goods_id is an int here, whereas ZGLSaleGoodsInfo keeps the goods id as a String.
         */
        public int goods_id;
        public int remind_status;
        public int status;
        public String created_at;
        public String updated_at;
        public String create_name;
        public String updater_name;
        public String remind_at;
    }

    public static class GoodsListBean {

        public Object activityByGoodsId;
        public int total;
        public List<DataBean> data;

        /**
         * Mirrors the fields of ZGLSaleGoodsInfo.GoodsInfoBean, but its prices are ints rather
         * than floats and it adds list fields.
         */
        public static class DataBean {

            public int id;
            public String category_id;
            public int shop_id;
            public int goods_type;
            public int live_start_time;
            public int live_end_time;
            public int teacher_show;
            public String course_duration_info;
            public int year_code;
            public String name;
            public String promote_pictures;
            public String description;
            public String buy_url;
            public int buy_number;
            public int view_number;
            public int display_price;
            public String pictures;
            public String refund_agreement;
            public String spu_id;
            public int min_price;
            public int max_price;
            public int min_activity_price;
            public int max_activity_price;
            public int buyer_sum;
            public int pub_status;
            public int buyer_status;
            public String pubaway_at;
            public int has_specification;
            public String class_date;
            public List<String> sell_point_arr;
            /**
             * These wildcard lists accept elements of any type; nothing here fixes what they
             * contain.
             */
            public List<?> faculty;
            public List<?> teachers;
            public List<?> skus_id_arr;
            public List<String> subject_id;
            public List<?> class_forms;
            public List<?> class_date_arr;
        }
    }
}
