/*
 * Shows one goods entry with its cover, rank, title, price, a limit and countdown strip, a state
 * icon with a cover overlay, and a buy button. setData is the entry point: it loads the cover and
 * calls initSaleGoodsState for the state icon and clickability. It then fills the limit strip and
 * countdown through mLimitGoodsSingle, sets the button, price unit and price through
 * initPriceView, and stores the spu and goods ids last. Taps on the buy button and on the
 * container go to the listener given to setListener.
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
import com.pelvavex.live.bean.ZGLSaleGoodsNewListBean.ZGLActivity;
import com.pelvavex.live.bean.ZGLSaleGoodsNewListBean.ZGLGoods;
import com.pelvavex.live.bean.ZGLSaleGoodsNewListBean.ZGLLiveGoodsList;
import com.pelvavex.mini.aop.aspect.ViewOnClickAspect;

import java.text.DecimalFormat;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import com.dalrotia.tikulib.utils.CollectionUtils;

import picture.ImageLoaderHolder;

/**
 * 单品套餐界面
 */
public class ZGLSingleGoodsView extends RelativeLayout {

    /**
     * These public views are looked up in init from the inflated layout, so they are set by the
     * time any constructor returns.
     */
    public ZGLSaleImageView mIvSingle;
    public TextView mTvSingleTitle;
    public TextView mTvSingleCover;
    public ImageView mIvSingleState;
    //1-有规格；2-无规格
    private final int HAS_SPECIFICATION = 1;
    private final int HAS_NOT_SPECIFICATION = 2;
    // 1-已购买；0-未购买
    private final int OWN_STATE_BOUGHT = 1;
    private final int OWN_STATE_NOT_BOUGHT = 0;
    // 1-即将发布；2-正在发布；3-已下架；4-仓库中
    private final int PUB_STATUS_WILL = 1;
    /**
     * Only PUB_STATUS_GOING is compared in this class, and initSaleGoodsState treats every other
     * pubStatus, including 1, 3 and 4, as not on sale.
     */
    private final int PUB_STATUS_GOING = 2;
    private final int PUB_STATUS_GONE = 3;
    private final int PUB_STATUS_IN_WAREHOUSE = 4;

    public TextView mTvBuy;
    public TextView mTvSinglePrice;
    public TextView mTvSinglePriceUnit;
    public TextView mTvIndex;
    public RelativeLayout mRlSingle;
    public ZGLSingleGoodsLimitView mLimitGoodsSingle;
    /**
     * Stays null until setListener is called, and until then both click handlers do nothing.
     */
    private OnSingleGoodsViewClickListener mListener;
    /**
     * Both ids are written at the end of each setData that gets a non-null entry, and the setters
     * can replace them until the next setData.
     */
    private String mGoodsId;
    private String msingleId;

    /**
     * Each constructor calls the matching super constructor and then init, so the child views and
     * click handlers exist whichever constructor the inflater or caller uses.
     */
    public ZGLSingleGoodsView(Context context) {
        super(context);
        init(context);
    }

    /**
     * 封面路径前缀
     */
    private final String mPicturePath = "https://cdn.example/";

    /**
     * onBuy fires from the buy button and onSingleDetail from a tap on the whole container; each
     * fires only while that view is clickable.
     */
    public interface OnSingleGoodsViewClickListener {
        void onBuy();

        void onSingleDetail();
    }

    public ZGLSingleGoodsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZGLSingleGoodsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ZGLSingleGoodsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Keeps absolute http or https URLs as they are and prefixes mPicturePath to anything else, so
     * "a/b.jpg" becomes mPicturePath + "a/b.jpg"; input that CollectionUtils reports as empty
     * gives "".
     */
    private String generatePicUrl(String picurl) {
        if (CollectionUtils.isEmpty(picurl)) {
            return "";
        }
        if (picurl.startsWith("http://") || picurl.startsWith("https://")) {
            return picurl;
        }
        return mPicturePath + picurl;
    }

    /**
     * Treats the amount as hundredths: 1200 gives "12" through integer division, 1250 gives
     * "12.5", and null or 0 gives "0".
     */
    private String formatAmount(Integer floatFee0001) {
        if (null == floatFee0001 || floatFee0001 == 0)
            return "0";
        if (floatFee0001 % 100 == 0) {
            return String.valueOf(floatFee0001 / 100);
        } else {
            // The "0.##" pattern keeps at most two decimals and drops trailing zeros, so 1205
            // gives "12.05" and 1210 gives "12.1".
            DecimalFormat df = new DecimalFormat("0.##");
            return df.format(floatFee0001 / 100f);
        }
    }

    private void init(Context context) {
        // The layout is inflated without a parent and then added as the only child, so the lookups
        // below search that inflated tree.
        addView(LayoutInflater.from(context).inflate(R.layout.zgl_view_single_goods, null));
        mRlSingle = findViewById(R.id.container_single);
        mIvSingle = findViewById(R.id.iv_single);
        mTvIndex = findViewById(R.id.tv_single_index);
        mIvSingleState = findViewById(R.id.iv_single_goods_limit_state);
        mTvSingleTitle = findViewById(R.id.tv_single_title);
        mTvSinglePrice = findViewById(R.id.tv_single_price);
        mTvSinglePriceUnit = findViewById(R.id.tv_single_price_unit);
        mTvBuy = findViewById(R.id.tv_single_buy);
        mLimitGoodsSingle = findViewById(R.id.zgl_limit_goods_single);
        mTvSingleCover = findViewById(R.id.tv_single_goods_limit_cover);
        // Both handlers check mListener on each tap, so a listener set after init still receives
        // clicks.
        mTvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                    mListener.onBuy();
                }
            }
        });
        mRlSingle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                    mListener.onSingleDetail();
                }
            }
        });
    }

    //设置可用状态
    public void initSaleGoodsState(ZGLGoods zglGoods){
        //未购买
        if (zglGoods.getOwned().equals(OWN_STATE_NOT_BOUGHT)) {
            // The four checks run in sequence, and a later match overwrites the icon, cover and
            // clickability set by an earlier one. Precedence is therefore bought, then not on
            // sale, then sold out, then not bought. If none matches, the state from an earlier
            // call stays. Not bought hides the icon and the cover and enables taps.
            mIvSingleState.setVisibility(GONE);
            mTvSingleCover.setVisibility(GONE);
            mTvBuy.setClickable(true);
            mRlSingle.setClickable(true);
        }

        //无规格售完
        if (null != zglGoods.getActivity() && null != zglGoods.getActivity().getStock() && zglGoods.getActivity().getStock() > 0) {
            // Reached only when the activity stock is positive. With an orderStockTotal of 0 on
            // goods without specifications, it shows the none icon and the cover but leaves both
            // taps enabled.
            if (zglGoods.getActivity().getOrderStockTotal() == 0 && zglGoods.getHasSpecification().equals(HAS_NOT_SPECIFICATION)) {
                ImageLoaderHolder.getImageLoader(getContext()).loadResourceImage(mIvSingleState, R.mipmap.zgl_single_goods_discounts_none, null);
                mIvSingleState.setVisibility(VISIBLE);
                mTvSingleCover.setVisibility(VISIBLE);
                mTvBuy.setClickable(true);
                mRlSingle.setClickable(true);
            }
        }

        //未开售
        /**
         * PUB_STATUS_WILL 1;即将发布；
         * PUB_STATUS_GOING 2;正在发布；
         * PUB_STATUS_GONE 3;已下架；
         * PUB_STATUS_IN_WAREHOUSE 4;仓库中；
         */
        if (zglGoods.getPubStatus() != PUB_STATUS_GOING){
            // Any pubStatus other than 2 shows the timeout icon and the cover and disables both
            // taps; for example, status 3 lands here.
            ImageLoaderHolder.getImageLoader(getContext()).loadResourceImage(mIvSingleState, R.mipmap.zgl_single_goods_discounts_timeout, null);
            mIvSingleState.setVisibility(VISIBLE);
            mTvSingleCover.setVisibility(VISIBLE);
            mTvBuy.setClickable(false);
            mRlSingle.setClickable(false);
        }

        //已购买
        if(zglGoods.getOwned().equals(OWN_STATE_BOUGHT)) {
            // Bought wins over everything above. For example, pubStatus 3 with owned 1 first
            // disables taps, and this branch then re-enables them and hides the cover, leaving
            // only the bought icon.
            ImageLoaderHolder.getImageLoader(getContext()).loadResourceImage(mIvSingleState, R.mipmap.zgl_single_goods_discounts_bought, null);
            mIvSingleState.setVisibility(VISIBLE);
            mTvSingleCover.setVisibility(GONE);
            mTvBuy.setClickable(true);
            mRlSingle.setClickable(true);
        }

    }

    @SuppressLint("SetTextI18n")
    public void setData(ZGLLiveGoodsList zglLiveGoodsList) {
        // A null entry leaves every view exactly as the last call set it.
        if (null == zglLiveGoodsList){
            return;
        }
        // getGoods is used without a null check, while the activity may be null; later code reads
        // it only behind a null check or showDiscount.
        ZGLGoods zglGoods = zglLiveGoodsList.getGoods();
        ZGLActivity zglActivity = zglGoods.getActivity();
        //设置封面
        if (null != zglGoods.getPictures() && zglGoods.getPictures().size() > 0) {
            // Only the first picture is used as the cover, and with no pictures the cover view is
            // hidden.
            ImageLoaderHolder.getImageLoader(getContext()).loadImage(mIvSingle, generatePicUrl(zglGoods.getPictures().get(0)), null);
            mIvSingle.setVisibility(VISIBLE);
        } else {
            mIvSingle.setVisibility(GONE);
        }
        initSaleGoodsState(zglGoods);

        //单品数量小
        if (zglActivity != null && zglActivity.getStock() != null && zglActivity.getStock() > 0
                && zglActivity.getOrderStockTotal() >= 0 && zglGoods.getHasSpecification().equals(HAS_NOT_SPECIFICATION)) {
            // The condition accepts an orderStockTotal of 0, so stock 50 with orderStockTotal 3
            // shows "仅剩3", and orderStockTotal 0 shows "仅剩0" next to the none icon.
            mLimitGoodsSingle.llSingleGoodsLimit.setBackgroundResource(R.mipmap.zgl_single_goods_detail_long);
            mLimitGoodsSingle.llSingleGoodsLimitNumber.setText("仅剩"+zglActivity.getOrderStockTotal());
            mLimitGoodsSingle.llSingleGoodsLimitNumber.setVisibility(VISIBLE);
        } else {
            mLimitGoodsSingle.llSingleGoodsLimit.setBackgroundResource(R.mipmap.zgl_single_goods_detail_short);
            mLimitGoodsSingle.llSingleGoodsLimitNumber.setText("");
            mLimitGoodsSingle.llSingleGoodsLimitNumber.setVisibility(GONE);
        }
        //设置标题
        mTvSingleTitle.setText(zglGoods.getName());
        // The rank is shown as plain text, so a newRank of 4 shows "4".
        mTvIndex.setText(String.valueOf(zglLiveGoodsList.getNewRank()));

        //设置倒计时
        boolean showDiscount = zglActivity != null && mLimitGoodsSingle.setLimitTimerTask(zglActivity.getStartTime(), zglActivity.getEndTime());
        // showDiscount is true only when an activity exists and
        // mLimitGoodsSingle.setLimitTimerTask returns true for its start and end times. The strip
        // then shows unless indicateType is null or 3.
        if (showDiscount && zglGoods.getIndicateType() != null && zglGoods.getIndicateType() != 3) {
            mLimitGoodsSingle.setVisibility(VISIBLE);
        } else {
            mLimitGoodsSingle.setVisibility(GONE);
        }

        //设置按钮状态
        if (zglGoods.getOwned() == 0) {
            // getOwned is compared with 0 here, so any other value gets the gray "已购买" button.
            mTvBuy.setBackgroundResource(R.drawable.zgl_bg_single_buy);
            mTvBuy.setText("立即购买");
        } else {
            mTvBuy.setBackgroundResource(R.drawable.zgl_bg_single_buy_gray);
            mTvBuy.setText("已购买");
        }

        //设置价格单位
        if (zglGoods.getIndicateType() != null && zglGoods.getIndicateType() > 0
                && showDiscount) {
            // The discount label needs a positive indicateType and showDiscount, and indicateType
            // 3 also passes this check.
            mTvSinglePriceUnit.setText("优惠价 \uffe5");
        } else {
            mTvSinglePriceUnit.setText("\uffe5");
        }

        //设置售价和原价
        initPriceView(zglGoods, showDiscount);
        // The ids are written last, so getGoodsId and getsingleId reflect the entry most recently
        // passed to setData.
        msingleId = zglGoods.getSpuId();
        mGoodsId = String.valueOf(zglGoods.getGoodsId());
    }

    /**
     * 初始化价格显示
     */
    @SuppressLint("SetTextI18n")
    private void initPriceView(ZGLGoods goods, boolean showDiscount) {
        // The activity is read only with showDiscount, which setData gives only for goods with one.
        Integer maxActicePrice = showDiscount ? goods.getActivity().getMaxActivityPrice() : null;
        Integer minActicePrice = showDiscount ? goods.getActivity().getMinActivityPrice() : null;
        Integer maxPrice = goods.getMaxPrice();
        Integer minPrice = goods.getMinPrice();
        Integer hasSpecification = showDiscount ? goods.getActivity().getHasSpecification() : null;
        Integer indicateType = goods.getIndicateType();
        //设置售价、原价、范围
        if (!showDiscount || indicateType == null ||indicateType == 3) {
            //无折扣和套餐无折扣显示原价
            if(null != minPrice && null != maxPrice){
                //不是同一个价格，则显示定范围价格
                if (minPrice < maxPrice) {
                    // Regular-price branch: for example, min 990 and max 1990 give "9.9-19.9".
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(formatAmount(minPrice)).append("-").append(formatAmount(maxPrice));
                    mTvSinglePrice.setText(stringBuilder.toString());
                } else {//一个价格则显示这个价格
                    // When min is not below max, only min is shown, so 1500 and 1500 give "15".
                    mTvSinglePrice.setText(formatAmount(minPrice));
                }
            }else if (null != minPrice) {
                mTvSinglePrice.setText(formatAmount(minPrice));
            }else if (null != maxPrice){
                mTvSinglePrice.setText(formatAmount(maxPrice));
            }else {
                // With no price at all, the unit is cleared too, so no bare currency sign is left.
                mTvSinglePriceUnit.setText("");
                mTvSinglePrice.setText("");
            }
        } else {
            //有折扣显示活动价
            if (goods.getActivity() != null && hasSpecification != null && hasSpecification == 1) {
                // Discount branch with an activity specification flag of 1: for example, 990 and
                // 1990 give "9.9-19.9"; otherwise a single activity price is shown.
                if (null != minActicePrice && null != maxActicePrice && minActicePrice < maxActicePrice) {
                    //不是同一个价格，则显示定范围价格
                    StringBuilder actStringBuilder = new StringBuilder();
                    actStringBuilder.append(formatAmount(minActicePrice)).append("-").append(formatAmount(maxActicePrice));
                    mTvSinglePrice.setText(actStringBuilder.toString());
                } else {//一个价格则显示这个价格
                    //如果最小活动价格字段存在则显示，否则显示最大值
                    if (null != minActicePrice){
                        // Prefers the minimum activity price and falls back to the maximum; if
                        // both are null, the price and unit are cleared.
                        mTvSinglePrice.setText(formatAmount(minActicePrice));
                    }else if (null != maxActicePrice){
                        mTvSinglePrice.setText(formatAmount(maxActicePrice));
                    }else{
                        mTvSinglePriceUnit.setText("");
                        mTvSinglePrice.setText("");
                    }
                }
            } else {
                // An activity whose specification flag is null or not 1 shows its promotion price,
                // and null or 0 shows "0".
                mTvSinglePrice.setText(formatAmount(goods.getActivity().getPromotionPrice()));
            }
        }
    }

    public String getGoodsId() {
        return mGoodsId;
    }

    public String getsingleId() {
        return msingleId;
    }

    /**
     * A value set here lasts only until the next setData overwrites it.
     */
    public void setGoodsId(String goodsId) {
        mGoodsId = goodsId;
    }

    public void setListener(OnSingleGoodsViewClickListener listener) {
        mListener = listener;
    }

    public void setsingleId(String singleId) {
        msingleId = singleId;
    }
}
