/*
 * Turns a GoodsInfoBean into the strings a sale card shows: title, picture, ids, a price or price
 * range, and a display price. Each getter returns null when goodsInfo is null, and every price
 * goes through format, which prefixes a yuan sign.
 */
package com.pelvavex.live.bean;

import java.text.DecimalFormat;

public class ZGLSaleGoodsInfo {


    public GoodsInfoBean goodsInfo;

    public String roomId;


    private String format(float price){
        // The pattern 0.## keeps at most two decimals and drops trailing zeros, so 30f gives ¥30
        // and 12.5f gives ¥12.5.
        DecimalFormat df = new DecimalFormat("0.##");
        return "¥"+df.format(price);
    }
    public String getDPrice(){
        if(goodsInfo==null){
            return  null;
        }
        float display = goodsInfo.display_price;
        // A zero or negative display price yields null rather than ¥0.
        if(display <= 0){
            return  null;
        }
        return format(display);
    }

    public String getGoodsId(){
        if(goodsInfo==null){
            return null;
        }
        return goodsInfo.id;
    }
    public String getPicUrl(){
        if(goodsInfo==null){
            return null;
        }
        return goodsInfo.pictures;
    }
    /**
     * Plain field holder filled elsewhere; this class reads only id, name, pictures, spu_id,
     * ifShowActivity and the price fields.
     */
    public static class GoodsInfoBean {

        public String category_id;
        public int shop_id;
        public int goods_type;
        public int live_start_time;
        public int live_end_time;
        public int teacher_show;
        public String course_duration_info;
        public int year_code;
        public String id;
        public String name;
        public String promote_pictures;
        public String description;
        public String buy_url;
        public int buy_number;
        public int view_number;
        public float display_price;
        public String pictures;
        public String refund_agreement;
        public String spu_id;
        public float min_price;
        public float max_price;
        public int min_activity_price;
        public int max_activity_price;
        public int buyer_sum;
        public int pub_status;
        public int buyer_status;
        public String pubaway_at;
        public int has_specification;
        public String class_date;
        public boolean ifShowActivity;
    }

    public String getPrice(){

        if(goodsInfo==null){
            return null;
        }
        // ifShowActivity picks the activity price pair over the regular pair; activity prices are
        // ints and widen to float for format.
        if(goodsInfo.ifShowActivity){
            // Equal bounds give one price; otherwise the result is a range, so min 10 and max 20
            // give ¥10-¥20.
            if(goodsInfo.min_activity_price==goodsInfo.max_activity_price){
                return format(goodsInfo.min_activity_price);
            }else{
                return   format(goodsInfo.min_activity_price )+ "-" +format(goodsInfo.max_activity_price);
            }

        }else{
            if(goodsInfo.min_price==goodsInfo.max_price){
                return format(goodsInfo.min_price);
            }else{
                return   format(goodsInfo.min_price )+ "-" + format(goodsInfo.max_price);
            }

        }

    }

    public String getSaleId() {
        if(goodsInfo==null){
            return null;
        }
        return goodsInfo.spu_id;
    }

    public String getTitle(){
        if(goodsInfo==null){
            return null;
        }
        return goodsInfo.name;
    }

}
