/*
 * Displays one coupon entry of a sale list item as a self-inflating card. setData skips entries
 * without a coupon; otherwise it fills the amount, the threshold text and the rank, while
 * initCouponState picks the action label and image from the receive status, the end time and the
 * remaining quota. Amounts arrive as integers in hundredths and are rendered by formatAmount.
 * Clicks go to an optional OnSaleCouponViewClickListener: the card body reports onCouponDetail and
 * the action image reports onSubmit.
 */
package com.pelvavex.live.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.pelvavex.live.R;
import com.pelvavex.live.bean.ZGLSaleGoodsNewListBean.ZGLCoupon;
import com.pelvavex.live.bean.ZGLSaleGoodsNewListBean.ZGLLiveGoodsList;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import picture.ImageLoaderHolder;

/**
 * 功能点：
 * 1.代金券的领取还是查看
 */
public class ZGLSaleCouponView extends RelativeLayout {
    private static final String TAG = ZGLSaleCouponView.class.getSimpleName();
    /**
     * These are receive-status codes compared with getReceivedStatus. Any code other than the used
     * and held values falls into the claimable branch of initCouponState.
     */
    private final int COUPON_STATE_NEED = 1;
    private final int COUPON_STATE_HAVE = 2;
    private final int COUPON_STATE_USED = 3;
    public RelativeLayout rlCouponSale;
    public TextView tvCouponIndex;
    public TextView tvCouponPrice;
    public TextView tvCouponPriceUnit;
    public TextView tvCouponDesc;
    public TextView tvCouponNumber;
    public ImageView imgCouponEnd;
    public TextView tvCouponEnd;
    private OnSaleCouponViewClickListener mListener;

    /**
     * Every constructor calls init, so the child views exist before setData runs.
     */
    public ZGLSaleCouponView(Context context) {
        super(context);
        init(context);
    }

    public ZGLSaleCouponView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZGLSaleCouponView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ZGLSaleCouponView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**金额*/
    private String formatAmount(Integer price) {
        // Converts an amount in hundredths to text. Null and zero give "0", and whole multiples of
        // 100 skip DecimalFormat. Other values keep up to two decimals with trailing zeros
        // dropped, so 1200 gives "12", 1250 gives "12.5" and 1205 gives "12.05".
        if (null == price || price == 0) {
            return "0";
        } else {
            if ((price % 100) == 0) {
                return String.valueOf(price / 100);
            }
            DecimalFormat df = new DecimalFormat("0.##");
            return df.format(price / 100f);
        }
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with a null root drops the layout root's own layout_ attributes, and addView
        // then gives it this RelativeLayout's default wrap-content parameters.
        View view = inflater.inflate(R.layout.zgl_view_sale_coupon, null);
        addView(view);

        rlCouponSale = findViewById(R.id.container_coupon_sale);
        tvCouponIndex = findViewById(R.id.tv_coupon_index);
        tvCouponPrice = findViewById(R.id.tv_coupon_price);
        tvCouponPriceUnit = findViewById(R.id.tv_coupon_price_unit);
        tvCouponDesc = findViewById(R.id.tv_coupon_desc);
        tvCouponNumber = findViewById(R.id.tv_coupon_number);
        imgCouponEnd = findViewById(R.id.img_coupon_end);
        tvCouponEnd = findViewById(R.id.tv_coupon_end);

        rlCouponSale.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onCouponDetail();
                }
            }
        });

        // The action image has its own listener, so taps on it report onSubmit and are consumed
        // there instead of also reaching the container's onCouponDetail.
        imgCouponEnd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onSubmit();
                }
            }
        });
    }

    /**初始化代金券状态*/
    @SuppressLint("DefaultLocale")
    private void initCouponState(ZGLCoupon couponBean) {
        try {
            // Quota minus taken count is written first, and only the usable held branch replaces
            // it. If an exception occurs after this line, this text is the only update.
            tvCouponNumber.setText(String.format("仅剩%d", couponBean.getQuota() - couponBean.getTakeCount()));

            // '+', digits and ':' are not pattern letters, so "+08:00" must appear literally and
            // the time is read in the GMT+08:00 zone set on the format. Any other offset, or a null end time,
            // throws and is caught below, which leaves the state label and image unchanged.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss+08:00");
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
            Date date = simpleDateFormat.parse(couponBean.getValidEndTime());
            Date dateNow = new Date();

            // isPassTime is true only when the end instant is strictly earlier than now, so a
            // coupon ending exactly now still counts as valid.
            boolean isPassTime = false;
            if (date.getTime() < dateNow.getTime()) {
                isPassTime = true;
            } else {
                isPassTime = false;
            }

            // The Integer status is compared with equals against the boxed constant, and a null
            // status throws here and is caught below.
            if (couponBean.getReceivedStatus().equals(COUPON_STATE_USED)) {
                tvCouponEnd.setText("已使用");
                ImageLoaderHolder.getImageLoader(getContext()).loadResourceImage(imgCouponEnd, R.mipmap.zgl_single_goods_discounts_none_bg, null);
            } else if (couponBean.getReceivedStatus().equals(COUPON_STATE_HAVE)) {
                if (isPassTime) {
                    tvCouponEnd.setText("已失效");
                    ImageLoaderHolder.getImageLoader(getContext()).loadResourceImage(imgCouponEnd, R.mipmap.zgl_single_goods_discounts_none_bg, null);
                } else {
                    tvCouponEnd.setText("立即使用");
                    ImageLoaderHolder.getImageLoader(getContext()).loadResourceImage(imgCouponEnd, R.mipmap.zgl_single_goods_discounts_use_bg, null);
                    tvCouponNumber.setText("代 金 券");
                }
            } else {
                // Any other status is treated as not yet received, and expiry is checked before
                // stock. For example, quota 50 with takeCount 50 gives 已抢光, while takeCount 49
                // gives 立即领取.
                if (isPassTime) {
                    tvCouponEnd.setText("已失效");
                    ImageLoaderHolder.getImageLoader(getContext()).loadResourceImage(imgCouponEnd, R.mipmap.zgl_single_goods_discounts_none_bg, null);
                } else {
                    if (couponBean.getTakeCount() >= couponBean.getQuota()) {
                        tvCouponEnd.setText("已抢光");
                        ImageLoaderHolder.getImageLoader(getContext()).loadResourceImage(imgCouponEnd, R.mipmap.zgl_single_goods_discounts_none_bg, null);
                    } else {
                        tvCouponEnd.setText("立即领取");
                        ImageLoaderHolder.getImageLoader(getContext()).loadResourceImage(imgCouponEnd, R.mipmap.zgl_single_goods_discounts_get_bg, null);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("SetTextI18n")
    public void setData(ZGLLiveGoodsList data) {
        if (data.getCoupon() == null) {
            return;
        }
        ZGLCoupon couponBean = data.getCoupon();

        // The state is set before the amount and threshold texts, so a failure inside
        // initCouponState does not stop those from being filled.
        initCouponState(couponBean);

        tvCouponPrice.setText(formatAmount(couponBean.getCouponMoney()));
        tvCouponPriceUnit.setText("元");
        // Type 2 needs no minimum spend. Every other type shows withAmount as the threshold, so
        // 9900 becomes 满99元使用.
        if (couponBean.getType() == 2) {
            tvCouponDesc.setText("无门槛使用");
        } else {
            tvCouponDesc.setText("满" + formatAmount(couponBean.getWithAmount()) + "元使用");
        }
        tvCouponIndex.setText(String.valueOf(data.getNewRank()));
    }

    public interface OnSaleCouponViewClickListener {
        void onCouponDetail();

        void onSubmit();
    }

    /**
     * Replaces any earlier listener, and null makes both click handlers do nothing.
     */
    public void setListener(OnSaleCouponViewClickListener listener) {
        this.mListener = listener;
    }
}
