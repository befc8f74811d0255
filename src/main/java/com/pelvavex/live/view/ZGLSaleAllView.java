/*
 * Shows live-sale goods and coupons in a horizontal list and routes taps to an owner listener.
 * setData posts a replacement of mDataList, the same list instance the adapter reads, then sorts
 * it and refreshes the adapter. Row taps open goods, and row close buttons remove rows from the
 * list directly. Coupon taps are routed by received status and expiry: used coupons and
 * still-valid held coupons go to the listener, while valid unclaimed coupons with quota left are
 * claimed by a network post. The claim result updates the global receive list or stock map and
 * redraws the matching row.
 */
package com.pelvavex.live.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.live.R;
import com.pelvavex.live.adapter.ZGLSaleTypeAdapter;
import com.pelvavex.live.api.zgLiveNetWork.ZGLProgressSubscriberCoupon;
import com.pelvavex.live.api.zgLiveNetWork.ZGLRetrofitManager;
import com.pelvavex.live.bean.ZGLSaleCouponPostBean;
import com.pelvavex.live.bean.ZGLSaleCouponRecvListIndexBean;
import com.pelvavex.live.bean.ZGLSaleGoodsNewListBean.ZGLCoupon;
import com.pelvavex.live.bean.ZGLSaleGoodsNewListBean.ZGLGoods;
import com.pelvavex.live.bean.ZGLSaleGoodsNewListBean.ZGLLiveGoodsList;
import com.pelvavex.live.bean.ZGLSaleMulTypeBean;
import com.pelvavex.live.util.ZGLConstants;
import com.pelvavex.live.view.ZGLLinearLayoutManagerWrapper;
import com.pelvavex.live.util.ZGLLogUtils;
import com.pelvavex.live.util.ZGLSaleUrl;
import com.pelvavex.live.util.ZGLUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

import com.dalrotia.tikulib.utils.CollectionUtils;
import app.util7.CommonUtils;

public class ZGLSaleAllView extends RelativeLayout {
    private static final String TAG = ZGLSaleAllView.class.getSimpleName();


    /**
     * Received-status codes compared with getReceivedStatus in exeCouponClick; any status other
     * than the HAVE and USED values takes the claim branch.
     */
    private final int COUPON_STATE_NEED = 1;
    private final int COUPON_STATE_HAVE = 2;
    private final int COUPON_STATE_USED = 3;

    /**
     * The adapter is built on this same instance, so it must be changed in place (clear, addAll,
     * remove) and then notified, never reassigned.
     */
    public List<ZGLSaleMulTypeBean> mDataList = new ArrayList<>();
    public RecyclerView mRecyclerView;
    public ZGLSaleTypeAdapter mSaleTypeAdapter;
    public ImageView mRecyclerViewClose;

    /**
     * Set each time scrolling stops: true when the first visible position is 0 or below, which
     * also covers an empty list where the manager reports -1.
     */
    public boolean mIsRVBottom;
    private ZGLSaleAllView.OnSaleAllViewClickListener mListener;

    public ZGLSaleAllView(Context context) {
        super(context);
        init(context);
    }

    public ZGLSaleAllView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZGLSaleAllView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ZGLSaleAllView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }


    private void init(Context context) {
        // Inflated with this view as parent so the root gets matching layout params, but not
        // attached until the addView below.
        View root = LayoutInflater.from(context).inflate(R.layout.zgl_view_sale_all, this, false);
        addView(root);

        mRecyclerViewClose = root.findViewById(R.id.iv_sale_goods_list_close);

        mRecyclerView = root.findViewById(R.id.recycler_sale_goods_list);
        initRecyclerView();

        mRecyclerViewClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener != null){
                    mListener.onClose();
                }
            }
        });

    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new ZGLLinearLayoutManagerWrapper(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setHasFixedSize(false);
        mSaleTypeAdapter = new ZGLSaleTypeAdapter(getContext(), mDataList);

        mRecyclerView.setAdapter(mSaleTypeAdapter);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                    // 获取第一个可见的ItemPosition
                    int firstItemPos = layoutManager.findFirstVisibleItemPosition();

                    // For example, a first visible position of 0 or -1 gives true, and 3 gives
                    // false.
                    mIsRVBottom = firstItemPos <= 0;

                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        mSaleTypeAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // Bad positions or rows whose object is not a ZGLLiveGoodsList end up in the
                    // empty catch, so such a tap is ignored rather than crashing.
                    if (position < 0) return;
                    ZGLSaleMulTypeBean attr = mDataList.get(position);
                    if (attr == null) return;
                    if (mListener == null) return;

                    // Types 0 and 1 both carry a ZGLLiveGoodsList and both open its goods; any
                    // other type is ignored on a row tap.
                    switch (attr.type) {
                        case 0:
                            ZGLLiveGoodsList bean = (ZGLLiveGoodsList) attr.object;
                            if (bean != null) {
                                mListener.onGoods(bean.getGoods());
                            }
                            break;
                        case 1:
                            ZGLLiveGoodsList couponBean = (ZGLLiveGoodsList) attr.object;
                            if (couponBean != null) {
                                mListener.onGoods(couponBean.getGoods());
                            }
                            break;
                    }
                } catch (Exception e) {
                }
            }
        });
        mSaleTypeAdapter.setOnSaleItemClickListener(new ZGLSaleTypeAdapter.OnSaleItemClickListener() {
            @Override
            public void onClose(int position) {
                ZGLLogUtils.e(TAG, "onClose position " + position);
                // Removes from the shared list first and then notifies only that row, keeping
                // adapter positions in step; the position must be the row's current index.
                mDataList.remove(position);
                mSaleTypeAdapter.notifyItemRemoved(position);
            }

            @Override
            public void onGoodsBuyClick(int position, ZGLGoods attr) {
                if (mListener != null) {
                    mListener.onGoodsBuy(attr);
                }
            }

            @Override
            public void onGoodsClick(int position, ZGLGoods bean) {
                if (mListener != null) {
                    mListener.onGoods(bean);
                }
            }

            @Override
            public void onCouponClick(int position, ZGLCoupon bean) {
                exeCouponClick(position, bean);
            }
        });
    }

    /**
     * A parse failure, a null end time or a null status ends in the catch, so such a coupon click
     * does nothing.
     */
    private void exeCouponClick(int position, ZGLCoupon attr) {
        if (attr == null) return;
        try {
            // The +08:00 suffix is matched as literal text, not read as a zone, so the time is
            // taken in the matching GMT+08:00 zone set on the format.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss+08:00");
            format.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
            Date date = format.parse(attr.getValidEndTime());
            // isInvalid is true once the end time is already in the past.
            boolean isInvalid = Objects.requireNonNull(date).getTime() < new Date().getTime(); //优惠券过期
            // Used coupons are reported even when expired; held coupons only while still valid;
            // expired unclaimed coupons are ignored.
            if (attr.getReceivedStatus().equals(COUPON_STATE_USED)) {
                if (mListener != null) {
                    mListener.onCouponUsed(attr);
                }
            } else if (attr.getReceivedStatus().equals(COUPON_STATE_HAVE)) {
                if (!isInvalid) {
                    if (mListener != null) {
                        mListener.onCouponToUse(attr);
                    }
                }
            } else {
                if (!isInvalid) {
                    // Claims only while the taken count is below the quota, e.g. 2 taken of 3
                    // allows a claim, 3 of 3 does not.
                    if (attr.getTakeCount() < attr.getQuota()) {
                        exeCouponClickGet(position, attr);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void exeCouponClickGet(int position, ZGLCoupon bean) {
        // Offline, the user gets a toast and no request is sent.
        if (!CommonUtils.isNetworkConnected(getContext())) {
            CommonUtils.showToast(getContext(), R.string.net_off);
            return;
        }
        // Posts the room number, user id, phone, coupon token and a SHA-1 of the phone; the
        // request runs on the io scheduler and callbacks arrive on the main thread, so the views
        // can be touched directly.
        ZGLRetrofitManager.getInstance(getContext()).postSaleCoupon(
                ZGLSaleUrl.getSaleCouponPostUrl(),
                ZGLConstants.sCurRoomNum,
                ZGLConstants.sCurSSOID,
                ZGLConstants.sCurPhone,
                bean.getToken(),
                ZGLUtils.sha1(ZGLConstants.sCurPhone))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ZGLProgressSubscriberCoupon<ZGLSaleCouponPostBean>(getContext()) {
                    @Override
                    public boolean onError(int code, String msg) {
                        // An empty message or any other message gives the generic failure toast;
                        // only the sold-out message also sets this coupon's stock to 0 in the
                        // shared stock map, keyed by the coupon id as a string, and redraws the
                        // row at the tapped position.
                        if (CollectionUtils.isEmpty(msg)) {
                            CommonUtils.showToast(getContext(), "领取失败，请稍后重试");
                        } else {
                            if (msg.contains("领取完毕")) {
                                CommonUtils.showToast(getContext(), "优惠券被抢光了");
                                if (ZGLConstants.sCurCouponStock != null) {
                                    ZGLConstants.sCurCouponStock.put(
                                            String.valueOf(bean.getCouponId()),
                                            0);
                                    mSaleTypeAdapter.notifyItemChanged(position);
                                }
                            } else {
                                CommonUtils.showToast(getContext(), "领取失败，请稍后重试");
                            }
                        }
                        return true; //消耗掉ERROR
                    }

                    @Override
                    public void onResponse(ZGLSaleCouponPostBean resultBean) {
                        if (resultBean == null) {
                            CommonUtils.showToast(getContext(), "领取失败，请稍后重试");
                        } else {
                            if (resultBean.isSuccess) {
                                CommonUtils.showToast(getContext(), "领取成功");
                                // Records the coupon id with status 2, the same value as
                                // COUPON_STATE_HAVE, in the shared receive list.
                                ZGLConstants.sSaleCouponReceiveList
                                        .add(new ZGLSaleCouponRecvListIndexBean(String.valueOf(bean.getCouponId()), 2));

                                // Looks up the row by coupon id in the current list to find the
                                // row to update.
                                for (int i = 0; i < mDataList.size(); i++) {
                                    // The search uses the coupon id rather than the tapped
                                    // position because setData or a row close may have changed the
                                    // list while the request ran; only the first matching row is
                                    // updated and redrawn.
                                    Object item = mDataList.get(i).object;
                                    if (item instanceof ZGLLiveGoodsList) {
                                        ZGLLiveGoodsList object = (ZGLLiveGoodsList) item;
                                        if (object.getCoupon() != null
                                                && Objects.equals(object.getCoupon().getCouponId(), bean.getCouponId())) {
                                            object.getCoupon().setReceivedStatus(COUPON_STATE_HAVE);
                                            mSaleTypeAdapter.notifyItemChanged(i);
                                            break;
                                        }
                                    }
                                }
                            } else {
                                CommonUtils.showToast(getContext(), "领取失败，请稍后重试");
                            }
                        }
                    }
                });
    }


    /**
     * Posted to the list's queue so the swap runs on the UI thread; the given list's items are
     * copied in, and the sort uses ZGLSaleMulTypeBean's natural ordering, so that type must be
     * Comparable.
     */
    public void setData(final List<ZGLSaleMulTypeBean> list) {
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                mDataList.clear();
                mDataList.addAll(list);
                Collections.sort(mDataList);
                mSaleTypeAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Disables and hides the close icon together, so a hidden icon cannot take clicks.
     */
    public void listCloseEnable(boolean enable) {
        mRecyclerViewClose.setEnabled(enable);
        mRecyclerViewClose.setVisibility(enable ? VISIBLE : GONE);
    }

    public void notifyDataSetChanged(){
        if(mSaleTypeAdapter!= null){
            mSaleTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Every type-2 row whose coupon id equals the given coupon's id gets the new object, and the
     * whole adapter is refreshed for each match; those rows must hold a ZGLLiveGoodsList with a
     * coupon, and the bean must carry one too, or the cast or id lookup throws.
     */
    public void updateCoupon(ZGLLiveGoodsList bean) {
        if (bean == null) return;

        if (!CollectionUtils.isEmpty(mDataList)) {
            for (ZGLSaleMulTypeBean attr : mDataList) {
                if (attr.type == 2) {
                    if(((ZGLLiveGoodsList) attr.object).getCoupon().getCouponId().equals(bean.getCoupon().getCouponId())){
                        attr.object = bean;
                        mSaleTypeAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }


    public void setListener(ZGLSaleAllView.OnSaleAllViewClickListener listener) {
        mListener = listener;
    }

    public interface OnSaleAllViewClickListener {
        void onClose();

        void onGoods(ZGLGoods bean);

        void onGoodsBuy(ZGLGoods bean);

        void onCouponToUse(ZGLCoupon bean);

        void onCouponUsed(ZGLCoupon bean);

    }
}
