/*
 * Lists coupons and lets the user claim one from its row. bindCouponHolder turns each bean into a
 * face value, a spending threshold, a scope, validity dates and a button whose look depends on the
 * bean's receive flag. Tapping a button that still shows the unclaimed label sends a claim request
 * through ArticleApi, tied to the given lifecycle. On success, every bean with that coupon id is
 * marked as claimed and the tapped row's button switches to the claimed look. Because the click
 * handler checks the button's label, that label also decides whether a tap does anything.
 */
package com.pelvavex.course_details.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvavex.core.http.NetObserver;
import com.pelvavex.coreframework.integration.lifecycle.ILifecycle;
import com.pelvavex.coreframework.utils.RxLifecycleUtils;
import com.pelvavex.course_details.R;
import com.pelvavex.course_details.R2;
import com.pelvavex.course_details.bean.CouponBean;
import com.pelvavex.course_details.api.ArticleApi;
import com.pelvavex.course_details.utils.DateFormatter;
import com.pelvavex.cache.utils.ToastMessage;

import java.util.List;

public class CouponListAdapter extends RecyclerView.Adapter {

    /**
     * May be null, which getItemCount treats as empty; binding and the claim callback index it
     * directly.
     */
    public List<CouponBean> coupons;
    public Activity activity;
    /**
     * Passed to RxLifecycleUtils.bindToLifecycle to tie the claim request to its owner.
     */
    public ILifecycle lifecycle;

    public CouponListAdapter(Activity activity, List<CouponBean> coupons, ILifecycle lifecycle) {
        this.activity = activity;
        this.coupons = coupons;
        this.lifecycle = lifecycle;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createCouponHolder(parent, viewType);
    }

    @NonNull
    public CouponHolder createCouponHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.course_details_coupon_list_item, parent, false);
        return new CouponListAdapter.CouponHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindCouponHolder((CouponHolder) holder, position);
    }

    public void bindCouponHolder(@NonNull CouponHolder holder, int position) {
        holder.tvParvalue.setText(coupons.get(position).getParvalue());
        // The quota must parse as an integer, or NumberFormatException is thrown. A quota of "100"
        // shows "满100元可用", while zero or less shows the flat discount label.
        if (Integer.parseInt(coupons.get(position).getQuota()) > 0) {
            holder.quato.setText("满" + coupons.get(position).getQuota() + "元可用");
        } else {
            holder.quato.setText("购课立减");
        }
        // The scope prefix is always shown, even with nothing after it.
        if (TextUtils.isEmpty(coupons.get(position).getName())) {
            holder.scope.setText("适用范围：");
        } else {
            holder.scope.setText("适用范围：" + coupons.get(position).getName());
        }
        if (!TextUtils.isEmpty(coupons.get(position).getValidity_s())) {
            // The start date ends with "-" so that it reads as a range with the end date in the
            // next view.
            holder.tvStartTime.setText("有效期 " + DateFormatter.formatDate(coupons.get(position).getValidity_s()) + "-");
        } else {
            holder.tvStartTime.setText("");
        }
        if (!TextUtils.isEmpty(coupons.get(position).getValidity_e())) {
            holder.tvEndTime.setText(DateFormatter.formatDate(coupons.get(position).getValidity_e()));
        } else {
            holder.tvEndTime.setText("");
        }
        // "1" gives the claimed look and "0" the unclaimed look; any other value leaves the button
        // as an earlier bind set it, and a null flag throws.
        if (coupons.get(position).getReceive().equals("1")) {
            showReceivedState(holder);
        } else if (coupons.get(position).getReceive().equals("0")) {
            holder.getCoupon.setText("立即领取");
            // The unclaimed look is 15dip orange text with no icon; the drawables are cleared so
            // that a recycled claimed row loses its top icon.
            holder.getCoupon.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            holder.getCoupon.setTextColor(Color.parseColor("#ff6600"));
            holder.getCoupon.setCompoundDrawables(null, null, null, null);
        }

        // The listener is replaced on every bind and captures this holder and the position it was
        // bound for.
        holder.getCoupon.setOnClickListener(view -> onCouponClick(holder,position,view));
    }

    private void showReceivedState(@NonNull CouponHolder holder) {
        holder.getCoupon.setText("已领取");
        // The claimed look is 14dip pale text with an icon above it.
        holder.getCoupon.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        holder.getCoupon.setTextColor(Color.parseColor("#ffc5b7"));
        Drawable drawable = activity.getResources().getDrawable(R.drawable.course_details_coupon_pop_get);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
        // to the drawable's minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        holder.getCoupon.setCompoundDrawables(null, drawable, null, null);
    }

    private void onCouponClick(@NonNull CouponHolder holder, int position, View view) {
        // The comparison is with the displayed label, so taps on a claimed button do nothing.
        if (holder.getCoupon.getText().equals("立即领取")) {
            // A coupon without an id shows an error message instead of sending a request.
            if (TextUtils.isEmpty(coupons.get(position).getCoupon_id())) {
                new ToastMessage("优惠券数据出错，请重新进入当前界面领取");
            } else {
                receiveCoupon(coupons.get(position).getCoupon_id(), holder);
            }
        }
    }

    /**
     * 领取优惠券
     *
     * @param coupon_id 优惠券id号
     * @param holder    当前优惠券界面
     */
    public void receiveCoupon(String coupon_id, @NonNull CouponHolder holder) {
        ArticleApi.receiveCoupon(activity, coupon_id)
                .compose(RxLifecycleUtils.bindToLifecycle(lifecycle))
                .subscribe(new NetObserver<Object>() {
                    @Override
                    public void onError(int code, String errorMsg) {
                        // Errors with code -999 end without a message; every other error shows its
                        // message, and the button stays unclaimed.
                        if (code == -999) {
                            return;
                        }
                        new ToastMessage(errorMsg);
                    }

                    @Override
                    public void onNetError() {
                    }

                    @Override
                    public void onResponse(Object result) {
                        // On success the coupon is kept as claimed and the button switches to the
                        // claimed label, which also stops further clicks from sending another request.
                        for (CouponBean coupon : coupons) if (coupon_id.equals(coupon.getCoupon_id())) coupon.receive = "1";
                        // The loop marks every bean that shares the id, so duplicate entries also
                        // look claimed the next time they are bound; only the tapped holder is
                        // redrawn now.
                        showReceivedState(holder);
                    }
                });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return coupons == null ? 0 : coupons.size();
    }

    /**
     * Inner holder whose six text views ButterKnife fills.
     */
    public class CouponHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_parvalue)
        public TextView tvParvalue;
        @BindView(R2.id.quato)
        public TextView quato;
        @BindView(R2.id.scope)
        public TextView scope;
        @BindView(R2.id.tv_start_time)
        public TextView tvStartTime;
        @BindView(R2.id.tv_end_time)
        public TextView tvEndTime;
        @BindView(R2.id.get_coupon)
        public TextView getCoupon;

        public CouponHolder(View itemView) {
            super(itemView);
            // The fields are null until this bind runs, so it has to come before bindCouponHolder
            // reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
