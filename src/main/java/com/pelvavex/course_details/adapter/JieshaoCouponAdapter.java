/*
 * Lists coupon titles as RecyclerView rows. Tapping any row asks the host CourseDetailsActivity to
 * fetch coupons when logged in, or opens the login screen through LoginNavigator otherwise. The
 * click handler casts the context, so it must be a CourseDetailsActivity.
 */
package com.pelvavex.course_details.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvavex.core.account.AccountUtil;
import com.pelvavex.course_details.R;
import com.pelvavex.course_details.R2;
import com.pelvavex.course_details.activity.CourseDetailsActivity;
import com.pelvavex.router.navigation.LoginNavigator;

import java.util.List;

public class JieshaoCouponAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<String> coupons;

    public JieshaoCouponAdapter(Context context, List<String> coupons) {
        this.context = context;
        this.coupons = coupons;
    }

    @NonNull
    @Override
    public FeatureHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View itemView = inflater.inflate(R.layout.course_details_jieshao_coupon_item, viewGroup, false);
        return new FeatureHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        FeatureHolder holder = (FeatureHolder) viewHolder;
        holder.textView.setText(coupons.get(position));
        // The login check runs on each tap rather than at bind time, so a user who logs in later
        // gets coupons on the next tap without a rebind. Every row does the same thing, and the
        // position is not used.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AccountUtil.isLogin()) {
                    ((CourseDetailsActivity) context).fetchCoupons();
                } else {
                    LoginNavigator.toLogin(context);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty.
        return coupons == null ? 0 : coupons.size();
    }

    /**
     * Row holder whose title view is filled by ButterKnife.bind in the constructor.
     */
    public class FeatureHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_coupon_title)
        public TextView textView;

        public FeatureHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
