/*
 * Binds saved addresses into RecyclerView rows, showing name, phone and a full address that starts
 * with an inline badge image when the entry is marked default. convert runs on every bind and
 * wires two buttons. Edit opens EditAddressActivity with the row's bean. Delete hands the row's
 * address id to the OnAddressDeleteListener set through setListener. The adapter removes no rows
 * itself; removing the row and refreshing the list are left to that listener's owner.
 */
package com.dalrotia.tikulib.adapters.pellemex;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.pellemex.AddressNewBean;
import com.dalrotia.tikulib.view.activity.pellemex.EditAddressActivity;
import com.dalrotia.view.widget.ShapeTextView;

import java.util.List;

import app.util2.ScreenUtils2;
import app.study.CenteredImageSpan;

/**
 * 功能: 地址列表
 */
public class AddressManagerAdapter extends BaseQuickAdapter<AddressNewBean, BaseViewHolder> {
    /**
     * Receives delete taps; while it is null, delete taps do nothing.
     */
    public OnAddressDeleteListener listener;

    public AddressManagerAdapter(int layoutResId, @Nullable List<AddressNewBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AddressNewBean item) {
        RelativeLayout itemlLayout = helper.itemView.findViewById(R.id.rl_item_root);
        TextView userName = helper.itemView.findViewById(R.id.tv_user_name);
        TextView userPhone = helper.itemView.findViewById(R.id.tv_user_phone);
        TextView detailAddress = helper.itemView.findViewById(R.id.tv_detailed_address);
        RelativeLayout editAddress = helper.itemView.findViewById(R.id.rl_edit_address);
        TextView editText = (ShapeTextView) helper.itemView.findViewById(R.id.tv_edit);
        TextView deleteText = (ShapeTextView) helper.itemView.findViewById(R.id.tv_delete);
        // Stores the root's layout params as a tag, keyed by the root's own id, the first time
        // this view is bound. The check runs before the position-0 branch, so the stored value is
        // the inflated params rather than the ones with margins.
        if (itemlLayout.getTag(R.id.rl_item_root) == null) {
            itemlLayout.setTag(R.id.rl_item_root, itemlLayout.getLayoutParams());
        }
        // Only the first row gets 10dp top, left and right margins. Row views are recycled, so
        // every other position puts the stored params back; otherwise a reused first-row view
        // would keep those margins.
        if (helper.getAdapterPosition() == 0) {
            RecyclerView.LayoutParams layoutParamsItem = new RecyclerView.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParamsItem.topMargin = ScreenUtils2.dp2px(10);
            layoutParamsItem.leftMargin = ScreenUtils2.dp2px(10);
            layoutParamsItem.rightMargin = ScreenUtils2.dp2px(10);
            itemlLayout.setLayoutParams(layoutParamsItem);
        } else {
            itemlLayout.setLayoutParams((ViewGroup.LayoutParams) itemlLayout.getTag(R.id.rl_item_root));
        }
        final String name = item.getPerson_name();
        final String phone = item.getContact_phone();
        final String addressId = item.getAddress_id();
        int is_default = item.getIs_default();
        final String province = item.getProvince();
        final String city = item.getCity();
        final String area = item.getDistrict();
        final String detail_address = item.getLocation_detail();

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
        // Only the value 1 marks a default address; any other value shows the plain address
        // without the placeholder prefix.
        if (is_default == 1) {
            //设置drawable
            spannableString.setSpan(new CenteredImageSpan(drawable), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            //将图片加载到文字前
            detailAddress.setText(spannableString);
        } else {
            detailAddress.setText(province + city + area + detail_address);
        }

        // The edit button passes the whole bean to the new screen, not just its id.
        editText.setOnClickListener(v -> startEditActivity(item, v));


        // The id is captured when the row is bound, so the listener gets the id of the bean this
        // row was last bound to.
        deleteText.setOnClickListener(v -> onDeleteClicked(addressId, v));

    }

    /**
     * The bean travels as the "address" extra, so EditAddressActivity must read it back under that
     * key.
     */
    private void startEditActivity(AddressNewBean item, View v) {
        Intent intent = new Intent();
        intent.setClass(mContext, EditAddressActivity.class);
        intent.putExtra("address",item);
        mContext.startActivity(intent);
    }

    public void setListener(OnAddressDeleteListener listener) {
        this.listener = listener;
    }

    public interface OnAddressDeleteListener {
        void onDelete(final String addressId);
    }

    private void onDeleteClicked(final String addressId, View v) {
        if (listener != null)
            listener.onDelete(addressId);
    }
}
