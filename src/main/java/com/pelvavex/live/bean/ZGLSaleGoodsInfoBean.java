/*
 * Holds one sale item as parsed from the server and derives its display text: a price or price
 * range, a separate display price and a two-part activity label. Activity state comes from
 * activityBean, whose start and end strings are parsed as yyyy-MM-dd HH:mm:ss in the device time
 * zone and compared with the current clock. Equality and hashing use spu_id alone.
 */
package com.pelvavex.live.bean;

import com.pelvavex.live.util.ZGLLogUtils;

import com.dalrotia.tikulib.utils.CollectionUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Objects;

public class ZGLSaleGoodsInfoBean extends ZGLSaleTypeParentBean {

    public String id;
    public int shop_id;
    public String name;
    public String goods_id;
    public String spu_id;
    public String category_id;
    public int year_code;            //年份
    public int rank;
    public String pictures;
    public String live_start_time;
    public String live_end_time;
    public int has_specification;
    public int pub_status;
    public String pubaway_at;
    public float min_price;
    public float max_price;
    public float display_price;
    public int buyer_status;
    public String description;
    public int teacher_show;

    public String buy_url;
    public String course_duration_info;


    public int view_number;
    public int buyer_sum;
    public int buy_number;
    public String promote_pictures;
    public String class_date;
    public String refund_agreement;
    public int goods_type;

    /**
     * Filled in by getRemindedGoodsList in ZGLSaleGoodsListHttpInfo; when null, the price and
     * label logic fall back to plain values.
     */
    public ZGLSaleGoodsActivityBean activityBean;
    public float min_activity_price;
    public float max_activity_price;
    public boolean ifShowActivityPrice;
    public boolean ifShowActivity;

    /**
     * True only when now lies inside the window, bounds included. A null activity, an empty or "0"
     * start, a "0" end, or any parse failure, such as a null end, gives false.
     */
    private boolean isInActivityTime() {
        if( activityBean == null ){
            return false;
        }
        if( CollectionUtils.isEmpty(activityBean.startTime) || activityBean.startTime.equals("0") ||
                "0".equals(activityBean.endTime)){
            return false;
        }

        long curTime = System.currentTimeMillis();
        long activityStartTime = 0;
        long activityEndTime = 0;
        try {
            activityStartTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(activityBean.startTime).getTime();
            activityEndTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(activityBean.endTime).getTime();

            if (curTime >= activityStartTime && curTime <= activityEndTime) {
                return true;
            } else {
                return false;
            }
        }catch (Exception e){
            return false;
        }
    }

    public String getTitle() {
        return name;
    }

    public String getGoodsId() {
        return id;
    }

    public String getSaleId(){
        return spu_id;
    }

    /**
     * Uses the activity prices when ifShowActivityPrice is set or the window is open, and the
     * regular ones otherwise; equal bounds, compared as exact floats, collapse to one price. For
     * example, 9.9 and 19 give "¥9.9-¥19".
     */
    public String getPrice() {

        if( ifShowActivityPrice || isInActivityTime() ){
            if( min_activity_price == max_activity_price ){
                return format(min_activity_price);
            }else  {
                return format(min_activity_price) + "-" +format(max_activity_price);
            }
        }else {
            if( min_price == max_price ){
                return format(min_price);

            }else {

                return format(min_price) + "-" +format(max_price);
            }

        }
    }
    public String getDPrice(){
        // Zero or negative means there is no display price, and callers get null.
        if( display_price <=0 ){
            return null;
        }
        return format(display_price);
    }

    private String format(float price){
        // The "0.##" pattern drops trailing zeros and keeps at most two decimals, so 12.5 gives
        // "¥12.5" and 12 gives "¥12".
        DecimalFormat df = new DecimalFormat("0.##");
        return "¥"+df.format(price);

    }

    public String getPicUrl() {
        return pictures;
    }

    /**
     * Returns a title slot and a status slot that stay null when nothing should be shown; a null
     * activity, or a parse failure (which is logged), leaves both null.
     */
    public String[] getActivityDesc(){

        String[] desc = new String[2];

        if( activityBean == null ){
            return  desc;
        }

        try {
            long curTime = System.currentTimeMillis();
            long activityStartTime = 0;
            long activityEndTime = 0;
            activityStartTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(activityBean.startTime).getTime();
            activityEndTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(activityBean.endTime).getTime();

            if( curTime < activityStartTime ){
                // Before the start, only indicateType 1 yields the upcoming label: always when
                // hoursNumber is 0, otherwise only within hoursNumber hours of the start.
                if( activityBean.indicateType == 1  ){
                    if( activityBean.hoursNumber == 0 ){
                        desc[0] = activityBean.title;
                        desc[1] = "即将开始";
                    }else {
                        // The long literal keeps the product from overflowing int; 1,000 hours is
                        // 3,600,000,000 ms, above the int limit.
                        if( (activityStartTime-curTime) <= 60*60*1000L*activityBean.hoursNumber ){
                            desc[0] = activityBean.title;
                            desc[1] = "即将开始";
                        }
                    }

                }

                return desc;
            }
            if( curTime > activityEndTime ){
                return desc;
            }

            desc[0] = activityBean.title;

            // Remaining time is rounded up in the largest unit that fits: 30.5 minutes left gives
            // 31 minutes, 90 minutes (5,400,000 ms) gives ceil(1.5) = 2 hours, and 36 hours gives
            // 2 days.
            long totalTime = activityEndTime - curTime;
            if( totalTime < 60*60*1000 ){ // 1小时内
                desc[1] = String.format( "最后%d分钟", (int)Math.ceil(totalTime*1.0f/(60*1000)));
            }else if( totalTime < 60*60*1000*24 ){ // 一天内
                desc[1] = String.format( "最后%d小时", (int)Math.ceil(totalTime*1.0f/(60*60*1000)));

            }else {
                desc[1] = String.format( "最后%d天", (int)Math.ceil(totalTime*1.0f/(60*60*1000*24)));
            }

        }catch (Exception e){
            ZGLLogUtils.e("getActivityDesc", "getActivityDesc exception "+e.toString());
        }


        return desc;

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || ZGLSaleGoodsInfoBean.class != o.getClass()) return false;

        ZGLSaleGoodsInfoBean that = (ZGLSaleGoodsInfoBean) o;

        // Beans with the same spu_id are equal even when id differs, and hashCode hashes only that
        // field, so the two stay consistent.
        return Objects.equals(spu_id, that.spu_id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(spu_id);
    }

    @Override
    public String toString() {
        return "ZGLSaleGoodsInfoBean{" +
                "id='" + id + '\'' +
                ", shop_id=" + shop_id +
                ", name='" + name + '\'' +
                ", spu_id='" + spu_id + '\'' +
                '}';
    }
}
