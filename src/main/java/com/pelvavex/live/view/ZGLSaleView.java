/*
 * A RelativeLayout card for one goods item on sale, with a picture, title, price, struck-through
 * display price, a close icon and a buy button. Every constructor runs init, which inflates the
 * card and forwards clicks on the close icon and buy button to the listener set through
 * setListener. setData fills the views from a ZGLSaleGoodsInfo and records its sale id and goods
 * id. The host can read these ids back or overwrite them through the plain getters and setters.
 */
package com.pelvavex.live.view;

import android.content.Context;
import android.graphics.Paint;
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
import com.pelvavex.live.bean.ZGLSaleGoodsInfo;

import picture.ImageLoaderHolder;

public class ZGLSaleView extends RelativeLayout {

    public ImageView mIvSale, mIvSaleClose;
    public TextView mTvSalePrice, mTvSaleTitle, mTvSaleDPrice, mTvBuy;

    public String mSaleId, mGoodsId;

    public OnSaleViewClickListener mListener;

    public ZGLSaleView(Context context) {
        super(context);
        init(context);
    }

    public ZGLSaleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZGLSaleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ZGLSaleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // Inflating without a parent drops the layout_ attributes on the file's root view; addView
        // then attaches it with this layout's default params.
        View view = LayoutInflater.from(context).inflate(R.layout.zgl_view_sale, null);
        addView(view);

        // These lookups search the children just added, so they must follow addView.
        mIvSale = (ImageView) findViewById(R.id.iv_sale);
        mIvSaleClose = (ImageView) findViewById(R.id.iv_sale_close);
        mTvSaleTitle = (TextView) findViewById(R.id.tv_sale_title);
        mTvSalePrice = (TextView) findViewById(R.id.tv_sale_price);
        mTvSaleDPrice = (TextView) findViewById(R.id.tv_sale_dprice);
        mTvBuy = (TextView) findViewById(R.id.tv_sale_buy);

        mTvSaleDPrice = (TextView) findViewById(R.id.tv_sale_dprice);
        // setFlags replaces the whole flag set, so strike-through is added to the flags already
        // set on this paint.
        mTvSaleDPrice.getPaint().setFlags(mTvSaleDPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        mIvSaleClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so it may be set after construction; until
                // then, clicks do nothing.
                if (mListener != null) {
                    mListener.onClose();
                }
            }
        });
        mTvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onBuy();
                }
            }
        });
    }

    public String getGoodsId() {
        return mGoodsId;
    }

    public String getSaleId() {
        return mSaleId;
    }

    public void setData(ZGLSaleGoodsInfo saleGoodsInfo) {
        // saleGoodsInfo must not be null; if its goodsInfo is null, every getter returns null and
        // the text views show empty text.
        ImageLoaderHolder.getImageLoader(getContext()).loadImage(mIvSale, saleGoodsInfo.getPicUrl(), null);
        mTvSaleTitle.setText(saleGoodsInfo.getTitle());
        mTvSalePrice.setText(saleGoodsInfo.getPrice());
        // A zero or negative display price comes back null, which leaves the struck-through price
        // blank.
        mTvSaleDPrice.setText(saleGoodsInfo.getDPrice());
        // These overwrite any ids passed earlier to setSaleId or setGoodsId.
        mSaleId = saleGoodsInfo.getSaleId();
        mGoodsId = saleGoodsInfo.getGoodsId();
    }

    public void setGoodsId(String goodsId) {
        this.mGoodsId = goodsId;
    }

    public void setListener(OnSaleViewClickListener listener) {
        this.mListener = listener;
    }

    public void setSaleId(String saleId) {
        this.mSaleId = saleId;
    }

    public interface OnSaleViewClickListener {
        //关闭
        void onClose();

        //购买
        void onBuy();
    }
}
