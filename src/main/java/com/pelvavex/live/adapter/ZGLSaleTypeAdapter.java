/*
 * Feeds a RecyclerView with a mixed list of sale entries, where each ZGLSaleMulTypeBean carries a
 * type that picks one of three row layouts. getItemViewType reads the bean's type, and
 * onCreateViewHolder inflates the matching layout and wraps its custom view in a holder.
 * onBindViewHolder then pushes the bean's ZGLLiveGoodsList into that view and routes the view's
 * button callbacks to the registered OnSaleItemClickListener, along with the row's position and
 * its goods or coupon. The list can be appended to, prepended to or cleared, and each change
 * redraws every row. A tap on the row itself posts two event codes on the event bus rather than
 * calling the listener.
 */
package com.pelvavex.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.live.R;
import com.pelvavex.live.bean.ZGLSaleGoodsNewListBean.ZGLCoupon;
import com.pelvavex.live.bean.ZGLSaleGoodsNewListBean.ZGLGoods;
import com.pelvavex.live.bean.ZGLSaleGoodsNewListBean.ZGLLiveGoodsList;
import com.pelvavex.live.bean.ZGLSaleMulTypeBean;
import com.pelvavex.live.view.ZGLSaleCouponView;
import com.pelvavex.live.view.ZGLSaleGoodsView;
import com.pelvavex.live.view.ZGLSingleGoodsView;

import java.util.ArrayList;
import java.util.List;

import app.util7.EventBusUtils;
import app.util7.Result;

public class ZGLSaleTypeAdapter extends RecyclerView.Adapter {
    /**
     * These values must match the type field of the beans, because getItemViewType returns that
     * field unchanged and onCreateViewHolder compares it against these constants.
     */
    public static final int TYPE_SINGLE_GOODS = 0; //单个商品
    public static final int TYPE_SALE_GOODS = 1; //列表商品
    public static final int TYPE_SALE_COUPON = 2; //优惠券

    private AdapterView.OnItemClickListener onItemClickListener;

    /**
     * Backing list. The one-argument constructor starts it empty, while the two-argument
     * constructor keeps the caller's list reference, so later changes to that list show here once
     * the adapter is notified.
     */
    private List<ZGLSaleMulTypeBean> mData;
    private Context mContext;

    private OnSaleItemClickListener mOnSaleItemClickListener;

    public ZGLSaleTypeAdapter(Context context) {
        this.mContext = context;
        this.mData = new ArrayList<>();
    }

    /**
     * Adds msgList after the current items, then calls notifyDataSetChanged, which rebinds every
     * row and not only the new ones.
     */
    public void addAllLast(List<ZGLSaleMulTypeBean> msgList) {
        mData.addAll(msgList);
        notifyDataSetChanged();
    }

    /**
     * Inserts msgList at index 0 and keeps its order, for example current [C] plus msgList [A, B]
     * gives [A, B, C].
     */
    public void addAllPre(List<ZGLSaleMulTypeBean> msgList) {
        mData.addAll(0, msgList);
        notifyDataSetChanged();
    }

    public void clear() {
        this.mData.clear();
        notifyDataSetChanged();
    }

    public int getItemCount() {
        // The null check covers the two-argument constructor being given a null list.
        return mData != null ? mData.size() : 0;
    }

    public int getItemViewType(int position) {
        // Returns the bean's own type unchanged, so it must be one of the TYPE_ constants for
        // onCreateViewHolder to find a layout.
        return mData.get(position).type;
    }

    public ZGLSaleTypeAdapter(Context context, List<ZGLSaleMulTypeBean> data) {
        this.mContext = context;
        // Stores the given list without copying it and without notifying, so call this before the
        // adapter is attached or notify afterwards.
        this.mData = data;
    }

    public List<ZGLSaleMulTypeBean> getList() {
        // Returns the live backing list, so edits made through it need a notify call to appear on
        // screen.
        return mData;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnSaleItemClickListener(OnSaleItemClickListener listener) {
        this.mOnSaleItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // All three row kinds cast bean.object to ZGLLiveGoodsList; goods rows read getGoods from
        // it, and coupon rows read getCoupon.
        ZGLSaleMulTypeBean bean = mData.get(position);

        if (holder instanceof SingleGoodsViewHolder) {
            SingleGoodsViewHolder goodsViewHolder = (SingleGoodsViewHolder) holder;

            ZGLLiveGoodsList object = (ZGLLiveGoodsList) bean.object;

            goodsViewHolder.mSingleGoodsView.setData(object);

            // A fresh listener is set on every bind, which replaces the one left from the holder's
            // previous data when it is recycled. holder.getPosition is read when the click
            // happens, so the reported index follows the holder's current place.
            goodsViewHolder.mSingleGoodsView.setListener(new ZGLSingleGoodsView.OnSingleGoodsViewClickListener() {
                @Override
                public void onBuy() {
                    if (mOnSaleItemClickListener != null) {
                        mOnSaleItemClickListener.onGoodsBuyClick(holder.getPosition(), object.getGoods());
                    }
                }

                @Override
                public void onSingleDetail() {
                    if (mOnSaleItemClickListener != null) {
                        mOnSaleItemClickListener.onGoodsClick(holder.getPosition(), object.getGoods());
                    }
                }
            });

        } else if (holder instanceof SaleGoodsViewHolder) {
            SaleGoodsViewHolder goodsViewHolder = (SaleGoodsViewHolder) holder;

            ZGLLiveGoodsList object = (ZGLLiveGoodsList) bean.object;

            goodsViewHolder.mGoodsView.setData(object);

            goodsViewHolder.mGoodsView.setListener(new ZGLSaleGoodsView.OnSaleGoodsViewClickListener() {
                @Override
                public void onDetail(int type) {
                    // The listener check wraps the whole switch, so with no listener set even the
                    // expired-goods toast for type 2 is skipped.
                    if (mOnSaleItemClickListener != null) {

                        // Types 0 and 1 both report a buy, 2 only shows a toast, and 3 opens the
                        // goods detail; any other value does nothing.
                        switch (type) {
                            case 0:
                                mOnSaleItemClickListener.onGoodsBuyClick(holder.getPosition(), object.getGoods());
                                break;
                            case 1:
                                mOnSaleItemClickListener.onGoodsBuyClick(holder.getPosition(), object.getGoods());
                                break;
                            case 2:
                                Toast.makeText(mContext, "商品已失效", Toast.LENGTH_SHORT).show();
                                break;
                            case 3:
                                mOnSaleItemClickListener.onGoodsClick(holder.getPosition(), object.getGoods());
                                break;
                        }
                    }
                }
            });
        } else if (holder instanceof SaleCouponViewHolder) {
            SaleCouponViewHolder couponViewHolder = (SaleCouponViewHolder) holder;

            ZGLLiveGoodsList object = (ZGLLiveGoodsList) bean.object;

            couponViewHolder.mCouponView.setData(object);

            // Both the detail and the submit callbacks report onCouponClick with the same coupon,
            // so the listener cannot tell them apart.
            couponViewHolder.mCouponView.setListener(new ZGLSaleCouponView.OnSaleCouponViewClickListener() {
                @Override
                public void onCouponDetail() {
                    if (mOnSaleItemClickListener != null) {
                        mOnSaleItemClickListener.onCouponClick(holder.getPosition(), object.getCoupon());
                    }
                }

                @Override
                public void onSubmit() {
                    if (mOnSaleItemClickListener != null) {
                        mOnSaleItemClickListener.onCouponClick(holder.getPosition(), object.getCoupon());
                    }
                }
            });
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Tapping an item posts two event codes
                Result bus = new Result<>(41);
                // Both events are posted in this order on every row tap, whatever the row type,
                // and OnSaleItemClickListener is not called here.
                EventBusUtils.post(bus);

                Result closeBus = new Result<>(108);
                EventBusUtils.post(closeBus);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the value returned by getItemViewType for that position.
        if (viewType == TYPE_SINGLE_GOODS) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zgl_item_sale_type_single_goods, parent, false);
            return new SingleGoodsViewHolder(view);
        } else if (viewType == TYPE_SALE_GOODS) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zgl_item_sale_type_goods, parent, false);
            return new SaleGoodsViewHolder(view);
        } else if (viewType == TYPE_SALE_COUPON) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zgl_item_sale_type_coupon, parent, false);
            return new SaleCouponViewHolder(view);
        } else {
            return null;
        }

    }

    /**
     * Caches the custom view found by id in the inflated layout, so that binding does not have to
     * search the view tree each time.
     */
    public class SingleGoodsViewHolder extends RecyclerView.ViewHolder {

        private ZGLSingleGoodsView mSingleGoodsView;

        public SingleGoodsViewHolder(View itemView) {
            super(itemView);
            mSingleGoodsView = itemView.findViewById(R.id.view_single_goods);
        }
    }

    public class SaleGoodsViewHolder extends RecyclerView.ViewHolder {

        private ZGLSaleGoodsView mGoodsView;

        public SaleGoodsViewHolder(View itemView) {
            super(itemView);
            mGoodsView = itemView.findViewById(R.id.view_salegoods);
        }
    }

    public class SaleCouponViewHolder extends RecyclerView.ViewHolder {

        private ZGLSaleCouponView mCouponView;

        public SaleCouponViewHolder(View itemView) {
            super(itemView);
            mCouponView = itemView.findViewById(R.id.view_salecoupon);

        }
    }

    public interface OnSaleItemClickListener {

        /**
         * Receives the ZGLGoods of the row that was tapped, with the adapter position taken at
         * click time.
         */
        void onGoodsBuyClick(int position, ZGLGoods goods);

        void onGoodsClick(int position, ZGLGoods goods);

        void onCouponClick(int position, ZGLCoupon coupon);

        void onClose(int position);

    }
}
