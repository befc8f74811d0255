/*
 * Binds addresses for picking one, showing receiver, phone, and the full address with a badge on
 * the default entry. A check mark appears on the row whose id equals selectedAddressId. The
 * adapter sets no click listeners. setSelectedAddressId only stores the id, so rows show the new
 * mark the next time they are bound.
 */
package com.dalrotia.tikulib.adapters.pellemex;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.pellemex.AddressBean;

import app.study.CenteredImageSpan;

import java.util.List;

import app.util2.ScreenUtils2;

/**
 * 功能: 地址选择
 */
public class ChoiceAddressAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {
    /**
     * Compared with each row's address id by equals; null marks no row.
     */
    public String selectedAddressId;

    public ChoiceAddressAdapter(int layoutResId, @Nullable List<AddressBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AddressBean item) {
        RelativeLayout itemlLayout = helper.itemView.findViewById(R.id.rl_item_root);
        TextView userName = helper.itemView.findViewById(R.id.tv_user_name);
        TextView userPhone = helper.itemView.findViewById(R.id.tv_user_phone);
        TextView detailAddress = helper.itemView.findViewById(R.id.tv_detailed_address);
        ImageView selectImage = helper.itemView.findViewById(R.id.iv_selected);

        // The first row gets 10dp top, left and right margins. Every other row gets fresh
        // match-parent, wrap-content params with no margins, which also clears the margins from a
        // recycled first-row view.
        if (helper.getAdapterPosition() == 0) {
            RecyclerView.LayoutParams layoutParamsItem = new RecyclerView.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParamsItem.topMargin = ScreenUtils2.dp2px(10);
            layoutParamsItem.leftMargin = ScreenUtils2.dp2px(10);
            layoutParamsItem.rightMargin = ScreenUtils2.dp2px(10);
            itemlLayout.setLayoutParams(layoutParamsItem);
        } else {
            itemlLayout.setLayoutParams(new RecyclerView.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        }
        final String name = item.getReceiver();
        final String phone = item.getPhone();
        int is_default = item.getIs_default();
        final String province = item.getProvince();
        final String city = item.getCity();
        final String area = item.getArea();
        final String detail_address = item.getDetail_address();
        final String addressId = item.getAddress_id();
        // A row with an empty or null id leaves the check mark's visibility as the view's previous
        // bind set it.
        if (!TextUtils.isEmpty(addressId)) {
            if(addressId.equals(selectedAddressId)){
                selectImage.setVisibility(View.VISIBLE);
            }else{
                selectImage.setVisibility(View.GONE);
            }
        }

        userName.setText(name);
        userPhone.setText(phone);
        /**
         * 设置图片
         */
        SpannableString spannableString = new SpannableString("图 " + province + city + area + detail_address);
        //获取drawable
        Drawable drawable = mContext.getResources().getDrawable(R.drawable.address_deflute);
        //设置drawable的 宽高
        drawable.setBounds(0, 0, ScreenUtils2.dp2px(36), ScreenUtils2.dp2px(15));
        // For is_default 1, the badge image span covers the first character of the "图 " prefix
        // (range 0 to 1). Any other value shows the address without that prefix. Null parts print
        // as "null" through concatenation.
        if (1 == is_default) {
            //设置drawable
            spannableString.setSpan(new CenteredImageSpan(drawable), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            //将图片加载到文字前
            detailAddress.setText(spannableString);
        } else {
            detailAddress.setText(province + city + area + detail_address);
        }
    }

    /**
     * Only stores the id; no notify call follows, so visible rows keep their old mark until they
     * are redrawn.
     */
    public void setSelectedAddressId(String selectedAddressId) {
        this.selectedAddressId = selectedAddressId;
    }
}
