/*
 * Holds one goods listing and turns its fields into display text for prices and a promotion.
 * getPrice and getActivityDesc compare the device's current time with activityBean's start and end
 * strings, parsed as yyyy-MM-dd HH:mm:ss in the default time zone. Their output therefore changes
 * over time and should be recomputed, not cached. Equality and hashing use spu_id alone, so
 * listings that share an spu_id collapse into one entry in sets and maps.
 */
package com.pelvavex.live.bean;

import com.pelvavex.live.util.ZGLLogUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Objects;

import com.dalrotia.tikulib.utils.CollectionUtils;

public class ZGLSingleGoodsInfoBean extends ZGLSaleTypeParentBean {

    /**
     * Promotion window and labels read by isInActivityTime and getActivityDesc; when this is null,
     * neither reports an activity.
     */
    public ZGLSaleGoodsActivityBean activityBean;

    public ZGLSingleGoodsInfoBean() {
    }

    public int goods_type;
    public String category_id;
    public int teacher_show;
    public String promote_pictures;
    public float min_price;
    public float max_price;
    public float min_activity_price;
    public float max_activity_price;
    public String buy_url;
    public int has_specification;
    public int buyer_status;
    public String description;
    public int year_code;
    public int pub_status;
    public String pubaway_at;
    public int buy_number;
    public String id;
    public String name;
    public String spu_id;
    public int buyer_sum;
    public String pictures;
    public int shop_id;
    public int view_number;
    public float display_price;
    public String course_duration_info;
    public String goods_id;
    public String refund_agreement;
    public String class_date;
    public String live_start_time;
    public String live_end_time;
    public boolean ifShowActivity;
    public boolean ifShowActivityPrice;

    /**
     * Pattern 0.## drops trailing zeros and keeps at most two decimals, so 10.0 gives ¥10 and 12.5
     * gives ¥12.5.
     */
    private String format(float price) {
        return "¥" + new DecimalFormat("0.##").format(price);
    }

    public int rank;

    /**
     * True only when both times parse and now lies in the inclusive range from start to end. A
     * start that fails the emptiness check or equals "0", an end of "0", or any parse failure
     * gives false.
     */
    private boolean isInActivityTime() {
        boolean inTime = false;
        if (activityBean != null && !CollectionUtils.isEmpty(activityBean.startTime) && !activityBean.startTime.equals("0")
                && !"0".equals(activityBean.endTime)) {
            long now = System.currentTimeMillis();
            try {
                long startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(activityBean.startTime).getTime();
                long endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(activityBean.endTime).getTime();
                if (now >= startTime && now <= endTime) {
                    inTime = true;
                }
            } catch (Exception e) {
                // 时间无法解析时视为不在活动时间内
            }
        }
        return inTime;
    }

    /**
     * Returns a two-entry array, title then status label, where null entries mean nothing to show.
     * Before the start, labels appear only when indicateType is 1 and either hoursNumber is 0 or
     * the start is within hoursNumber hours. For example, hoursNumber 2 with the start 90 minutes
     * away gives 5,400,000 <= 7,200,000. After the end, or when a time is missing or unparsable,
     * both entries stay null.
     */
    public String[] getActivityDesc() {
        String[] desc = new String[2];
        if (activityBean == null) {
            return desc;
        }
        try {
            long now = System.currentTimeMillis();
            long startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(activityBean.startTime).getTime();
            long endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(activityBean.endTime).getTime();
            if (now < startTime) {
                if (activityBean.indicateType == 1) {
                    int hoursNumber = activityBean.hoursNumber;
                    if (hoursNumber == 0) {
                        desc[0] = activityBean.title;
                        desc[1] = "即将开始";
                    } else if (startTime - now <= hoursNumber * 3600000L) {
                        desc[0] = activityBean.title;
                        desc[1] = "即将开始";
                    }
                }
            } else if (now <= endTime) {
                desc[0] = activityBean.title;
                long remaining = endTime - now;
                // Rounds up in the largest unit below its threshold: 90,001 ms left gives
                // ceil(1.5) = 2 minutes, 90 minutes gives 2 hours, and 36 hours gives 2 days.
                if (remaining < 3600000L) {
                    desc[1] = String.format("最后%d分钟",
                            Integer.valueOf((int) Math.ceil(remaining * 1.0F / 60000.0F)));
                } else if (remaining < 86400000L) {
                    desc[1] = String.format("最后%d小时",
                            Integer.valueOf((int) Math.ceil(remaining * 1.0F / 3.6E06F)));
                } else {
                    desc[1] = String.format("最后%d天", Integer.valueOf((int) Math.ceil(remaining * 1.0F / 8.64E07F)));
                }
            }
        } catch (Exception e) {
            ZGLLogUtils.e("getActivityDesc", "getActivityDesc exception " + e.toString());
        }
        return desc;
    }

    public String getDPrice() {
        // Zero or negative display_price yields null instead of a formatted ¥0.
        if (display_price <= 0.0F) {
            return null;
        }
        return format(display_price);
    }

    public String getPrice() {
        // Regular prices are used only when ifShowActivityPrice is false and the activity window
        // is closed; otherwise activity prices are shown. Equal bounds give one price; otherwise a
        // range, e.g. 9.9 and 19.9 give ¥9.9-¥19.9.
        if (!ifShowActivityPrice && !isInActivityTime()) {
            if (min_price == max_price) {
                return format(min_price);
            }
            return format(min_price) + "-" + format(max_price);
        }
        if (min_activity_price == max_activity_price) {
            return format(min_activity_price);
        }
        return format(min_activity_price) + "-" + format(max_activity_price);
    }

    /**
     * These accessors expose id, pictures, spu_id and name under generic names; getGoodsId returns
     * id, not goods_id.
     */
    public String getGoodsId() {
        return id;
    }

    public String getPicUrl() {
        return pictures;
    }

    public String getSaleId() {
        return spu_id;
    }

    public String getTitle() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            ZGLSingleGoodsInfoBean bean = (ZGLSingleGoodsInfoBean) o;
            return spu_id.equals(bean.spu_id);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(spu_id);
    }

    @Override
    public String toString() {
        return "ZGLSaleGoodsInfoBean{id='" + id + "', shop_id=" + shop_id + ", name='" + name + "', spu_id='" + spu_id
                + "'}";
    }
}
