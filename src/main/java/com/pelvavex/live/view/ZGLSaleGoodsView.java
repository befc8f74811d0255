/*
 * Displays one goods entry of a sale list. setData fills the name, the currency sign, the price
 * and the rank, and stores the spu and goods ids for the getters. initSaleGoodsState picks an
 * overlay image, text colors and a state code, and the code set last is what a card tap passes to
 * the optional listener's onDetail. initPriceView shows the activity price only when the current
 * time falls in the activity window parsed by getTimeDistance; otherwise it shows the regular
 * price. Prices are integers in hundredths formatted by formatAmount.
 */
package com.pelvavex.live.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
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
import com.pelvavex.live.bean.ZGLSaleGoodsNewListBean.ZGLGoods;
import com.pelvavex.live.bean.ZGLSaleGoodsNewListBean.ZGLLiveGoodsList;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import picture.ImageLoaderHolder;

public class ZGLSaleGoodsView extends RelativeLayout {
    /**
     * HAS_SPECIFICATION is matched against the activity's hasSpecification in initPriceView, and
     * HAS_NOT_SPECIFICATION against the goods' own value in initSaleGoodsState.
     */
    private final int HAS_SPECIFICATION = 1;// 有规格
    private final int HAS_NOT_SPECIFICATION = 2;// 无规格
    private final int OWN_STATE_BOUGHT = 1;// 买过状态,是自己的
    private final int OWN_STATE_NOT_BOUGHT = 0;// 没买过
    private final int PUB_STATUS_WILL = 1;// 宝贝待发布
    private final int PUB_STATUS_GOING = 2;// 宝贝发布中
    private final int PUB_STATUS_GONE = 3;// 宝贝已经下架
    private final int PUB_STATUS_IN_WAREHOUSE = 4;// 宝贝已入库
    public TextView mTvIndex;
    public TextView mTvSaleTitle;
    public TextView mTvSalePrice;
    public TextView mTvSalePriceUnit;
    public ImageView imgSaleNone;
    public RelativeLayout rlSaleGoodsLayout;
    private OnSaleGoodsViewClickListener mListener;
    private String mSaleId;
    private String mGoodsId;
    /**
     * This is the state code reported by onDetail: 0 means not bought, 1 bought, 2 not being
     * published, and 3 the stock case in initSaleGoodsState. It keeps its last value across
     * setData calls unless a check overwrites it.
     */
    private int GOODS_STATE = 0;

    public ZGLSaleGoodsView(Context context) {
        super(context);
        init(context);
    }

    public ZGLSaleGoodsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZGLSaleGoodsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ZGLSaleGoodsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**金额*/
    private String formatAmount(Integer price) {
        // 1990 gives "19.9", 2000 gives "20", and null or 0 gives "0".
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

    private long getTimeDistance(String endTime) {
        // Returns the end time minus now in milliseconds, which stays positive while that moment
        // is still ahead. A string that fails to parse yields 0, which callers read as already
        // reached.
        long diff = 0;
        // The "+08:00" suffix is literal text, not a parsed offset, so the time is read in the
        // GMT+08:00 zone set on the format.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss+08:00");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        try {
            Date date = simpleDateFormat.parse(endTime);
            diff = date.getTime() - System.currentTimeMillis();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return diff;
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.zgl_view_sale_goods, null);
        addView(view);

        mTvIndex = findViewById(R.id.tv_sale_index);
        mTvSaleTitle = findViewById(R.id.tv_sale_title);
        mTvSalePrice = findViewById(R.id.tv_sale_price);
        mTvSalePriceUnit = findViewById(R.id.tv_sale_price_unit);
        imgSaleNone = findViewById(R.id.img_sale_none);
        rlSaleGoodsLayout = findViewById(R.id.rl_sale_goods_layout);

        // Taps report the state code left by the most recent initSaleGoodsState.
        rlSaleGoodsLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onDetail(GOODS_STATE);
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void initPriceView(ZGLGoods itemBean) {
        // timeRight needs an activity whose start is not ahead of now and whose end is still
        // ahead.
        boolean timeRight = itemBean.getActivity() != null && isInActivityTime(itemBean.getActivity().getStartTime(), itemBean.getActivity().getEndTime());

        Integer minAPrice = timeRight ? itemBean.getActivity().getMinActivityPrice() : null;
        Integer maxAPrice = timeRight ? itemBean.getActivity().getMaxActivityPrice() : null;
        Integer maxPrice = itemBean.getMaxPrice();
        Integer minPrice = itemBean.getMinPrice();

        Integer hasSpecification = timeRight ? itemBean.getActivity().getHasSpecification() : null;//价格规格(1:有规格，2:无规格）
        Integer skuType = itemBean.getIndicateType();
        // A null indicate type or type 3 falls back to the regular min and max prices even inside
        // the activity window.
        if (timeRight && skuType != null && skuType != 3) {
            if (itemBean.getActivity() != null && hasSpecification != null && hasSpecification == HAS_SPECIFICATION) {
                // A range is shown only when min is strictly below max, so 1990 and 2500 give
                // "19.9-25". Equal values or a single non-null value show one price.
                if (minAPrice != null && maxAPrice != null && minAPrice < maxAPrice) {
                    mTvSalePrice.setText(formatAmount(minAPrice) + "-" + formatAmount(maxAPrice));
                } else if (minAPrice != null) {
                    mTvSalePrice.setText(formatAmount(minAPrice));
                } else if (maxAPrice != null) {
                    mTvSalePrice.setText(formatAmount(maxAPrice));
                } else {
                    // With no price at all, the unit written by setData is cleared as well.
                    mTvSalePriceUnit.setText("");
                    mTvSalePrice.setText("");
                }
            } else {
                // Unless the specification value is 1, the single promotion price is shown.
                mTvSalePrice.setText(formatAmount(itemBean.getActivity().getPromotionPrice()));
            }
        } else {
            if (minPrice != null && maxPrice != null && minPrice < maxPrice) {
                mTvSalePrice.setText(formatAmount(minPrice) + "-" + formatAmount(maxPrice));
            } else if (minPrice != null) {
                mTvSalePrice.setText(formatAmount(minPrice));
            } else if (maxPrice != null) {
                mTvSalePrice.setText(formatAmount(maxPrice));
            } else {
                mTvSalePriceUnit.setText("");
                mTvSalePrice.setText("");
            }
        }
    }

    /**
     * Runs four checks in order, and later ones overwrite earlier ones. Bought beats
     * not-published, which beats the stock case, which beats the not-bought default, so a bought
     * item that is no longer published ends with the bought image and state 1. An owned value that
     * is neither 0 nor 1, with no other match, keeps the visibility, colors and state from the
     * previous call.
     */
    public void initSaleGoodsState(ZGLGoods itemBean) {
        //添加宝贝默认状态
        if (itemBean.getOwned().equals(OWN_STATE_NOT_BOUGHT)) {
            // Not bought resets the overlay and colors first, so a reused view does not keep an
            // earlier item's grey look.
            imgSaleNone.setVisibility(INVISIBLE);
            GOODS_STATE = OWN_STATE_NOT_BOUGHT;
            mTvSaleTitle.setTextColor(Color.parseColor("#333333"));
            mTvSalePrice.setTextColor(Color.parseColor("#e60012"));
            mTvSalePriceUnit.setTextColor(Color.parseColor("#e60012"));
        }

        //无规格库存
        if (itemBean.getActivity() != null
                && itemBean.getActivity().getStock() != null && itemBean.getActivity().getStock() > 0
                && itemBean.getActivity().getOrderStockTotal() == 0
                && itemBean.getHasSpecification() == HAS_NOT_SPECIFICATION) {
            // This is reached only when the activity has positive stock and an orderStockTotal of
            // 0, and the goods has no specification.
            ImageLoaderHolder.getImageLoader(getContext()).loadResourceImage(imgSaleNone, R.mipmap.zgl_single_goods_discounts_none, null);
            imgSaleNone.setVisibility(VISIBLE);
            mTvSaleTitle.setTextColor(Color.parseColor("#999999"));
            mTvSalePrice.setTextColor(Color.parseColor("#999999"));
            mTvSalePriceUnit.setTextColor(Color.parseColor("#999999"));
            GOODS_STATE = 3;
        }

        //宝贝不在发布中
        if (itemBean.getPubStatus() != PUB_STATUS_GOING) {
            // Any publish status other than PUB_STATUS_GOING gets the timeout image and grey text.
            ImageLoaderHolder.getImageLoader(getContext()).loadResourceImage(imgSaleNone, R.mipmap.zgl_single_goods_discounts_timeout, null);
            imgSaleNone.setVisibility(VISIBLE);
            mTvSaleTitle.setTextColor(Color.parseColor("#999999"));
            mTvSalePrice.setTextColor(Color.parseColor("#999999"));
            mTvSalePriceUnit.setTextColor(Color.parseColor("#999999"));
            GOODS_STATE = 2;
        }

        //已购买状态
        if (itemBean.getOwned().equals(OWN_STATE_BOUGHT)) {
            ImageLoaderHolder.getImageLoader(getContext()).loadResourceImage(imgSaleNone, R.mipmap.zgl_single_goods_discounts_bought, null);
            imgSaleNone.setVisibility(VISIBLE);
            GOODS_STATE = OWN_STATE_BOUGHT;
            mTvSaleTitle.setTextColor(Color.parseColor("#333333"));
            mTvSalePrice.setTextColor(Color.parseColor("#e60012"));
            mTvSalePriceUnit.setTextColor(Color.parseColor("#e60012"));
        }
    }

    public boolean isInActivityTime(String startTime, String endTime) {
        long distance1 = getTimeDistance(startTime);
        long distance2 = getTimeDistance(endTime);

        // If the start is still ahead, the result is false. Otherwise the result is whether the
        // end is still ahead, so a start equal to now counts as begun and an end equal to now as
        // over.
        if (distance1 > 0) {
            //还未开始
            return false;
        } else {
            if (distance2 > 0) {
                //进行中
                return true;
            } else {
                //已经过期
                return false;
            }
        }
    }

    @SuppressLint("SetTextI18n")
    public void setData(ZGLLiveGoodsList data) {
        // A null entry or goods leaves every field, including the stored ids, as set by the
        // previous call.
        if (data == null || data.getGoods() == null) {
            return;
        }
        ZGLGoods itemBean = data.getGoods();

        // State runs before the unit is set, and the unit is set before initPriceView so its
        // no-price branch can clear it.
        initSaleGoodsState(itemBean);

        mTvSaleTitle.setText(itemBean.getName());
        mTvSalePriceUnit.setText("￥");
        initPriceView(itemBean);
        mTvIndex.setText(String.valueOf(data.getNewRank()));

        mSaleId = itemBean.getSpuId();
        mGoodsId = String.valueOf(itemBean.getGoodsId());
    }

    public String getGoodsId() {
        return mGoodsId;
    }

    public void setGoodsId(String goodsId) {
        this.mGoodsId = goodsId;
    }

    public String getSaleId() {
        return mSaleId;
    }

    public void setSaleId(String saleId) {
        this.mSaleId = saleId;
    }

    public interface OnSaleGoodsViewClickListener {
        void onDetail(int goodsType);
    }

    public void setListener(OnSaleGoodsViewClickListener listener) {
        this.mListener = listener;
    }
}
