/*
 * Shared base for the address list screens. It reads the "address_id", "from" and "address_tag"
 * extras, and its add button opens AddAddressActivity with "from" and the current address count.
 */
package com.dalrotia.tikulib.view.activity.pellemex;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalrotia.tikulib.R2;
import com.dalrotia.tikulib.base.BaseActivity;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;
import com.dalrotia.view.widget.ShapeTextView;

public abstract class BaseAddressActivity extends BaseActivity {
    @BindView(R2.id.common_title)
    public CommonTitleBar commonTitle;
    @BindView(R2.id.rv_address_list)
    public RecyclerView rvAddressList;
    @BindView(R2.id.shape_add_address)
    public ShapeTextView addAddress;
    @BindView(R2.id.error_view)
    public ViewErrorView errorView;
    /**
     * From the "address_id" extra; ChoiceAddressActivity passes it to its adapter as the selected
     * entry.
     */
    public String addressId;
    public String from;
    /**
     * Not read from the intent; subclasses set it after each load, so it is 0 until the first list
     * arrives.
     */
    public int addressSize;
    public String tag;

    @Override
    public void initData() {
        Intent intent = getIntent();
        addressId = intent.getStringExtra("address_id");
        from = intent.getStringExtra("from");
        tag = intent.getStringExtra("address_tag");
    }

    /**
     * Left empty; subclasses build their own views.
     */
    @Override
    public void initView() {


    }

    @Override
    public void initListener() {
        addAddress.setOnClickListener(v -> {

            Bundle bundle = new Bundle();
            bundle.putString("from", from);
            // The count at tap time: 0 before the list loads or when it is empty, which makes the
            // add screen start with the default switch on.
            bundle.putInt("address_size", addressSize);
            toNextActivity(mActivity, AddAddressActivity.class, bundle);
        });
    }


}
