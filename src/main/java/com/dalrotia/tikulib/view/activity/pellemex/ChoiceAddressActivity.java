/*
 * Lets the user pick one of their addresses from a list fetched through getPelleMexApi, unlike the
 * manager screen, which uses getPelleMexNewApi. The flow matches the manager screen: initView
 * builds the adapter over addressList, initListener registers on EventBus and wires row and title
 * taps, and initData sets the title and starts loading. Tapping a row posts it as an
 * AddressHolderBean and closes the screen, but only when no "address_tag" was given. The right
 * title button opens AddressManagerActivity with a tag. Every AddressChangedEvent, from the add
 * screen or a manager delete, reloads the list until onDestroy unregisters.
 */
package com.dalrotia.tikulib.view.activity.pellemex;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.adapters.pellemex.ChoiceAddressAdapter;
import com.dalrotia.tikulib.beans.pellemex.AddressBean;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;

import app.callback.RetcodeApiCallback;
import app.model.AddressChangedEvent;
import app.model.AddressHolderBean;
import app.json.JsonUtils;
import ui.item.ViewConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * 【类描述】：地址选择
 */

public class ChoiceAddressActivity extends BaseAddressActivity {

    /**
     * The adapter keeps this same list instance, so loads change its contents in place.
     */
    public List<AddressBean> addressList = new ArrayList<>();

    /**
     * Created in initView and used by initListener and showAddressList, so initView must run
     * before them.
     */
    public ChoiceAddressAdapter adapter;


    @Override
    public void initData() {
        super.initData();
        // A non-empty "address_tag" extra gives the manager title; otherwise the choice title
        // stays.
        if (!TextUtils.isEmpty(tag)) {
            commonTitle.setMiddleText(getResources().getString(R.string.main_address_manager));
        } else {
            commonTitle.setMiddleText(getResources().getString(R.string.choice_address));
        }
        loadAddressList();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Skipping registration when already registered avoids the exception EventBus throws on a
        // second register.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        // The right tap opens the manager screen.
        commonTitle.setRightClick(v -> onRightClick(v));
    }

    @Override
    public void initView() {
        commonTitle.applyLayout(CommonTitleBar.LeftType.ICON_TEXT, CommonTitleBar.MiddleType.TEXT, CommonTitleBar.RightType.NONE);
        commonTitle.setMiddleText(getResources().getString(R.string.choice_address));
        commonTitle.setRightText(getString(R.string.manager));
        commonTitle.setLeftClick(v -> onLeftClick(v));

        rvAddressList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChoiceAddressAdapter(R.layout.layout_choice_address_list_item, addressList);
        rvAddressList.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Unlike the manager screen, the list is not hidden here; only the error view is made visible.
     * errorType goes into setMaxLines unchanged.
     */
    public final void showErrorView(int errorType) {


        ViewConfig.Builder builder = new ViewConfig.Builder()
                .setMaxLines(errorType)
                .setSpanSize(R.string.not_address)
                .setPosition(R.mipmap.icon_examcompany)
                .setRightClickListener(v -> {
                    onRetryClick(v);
                });

        errorView.setConfig(builder.build());
        errorView.setVisibility(View.VISIBLE);
    }

    private void onLeftClick(View view) {
        finish();
    }

    private void onRetryClick(View view) {
        loadAddressList();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_address_manager;
    }


    /**
     * 加载地址列表
     */
    public final void loadAddressList() {
        showLoadingDialog();
        callEnqueue(getPelleMexApi().getAddressList(), new RetcodeApiCallback() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                super.onError(errorCode, errorMessage);
                dismissLoadingDialog();
                // A transport failure passes its error code as the error type.
                showErrorView(errorCode);
            }

            @Override
            public void onBusinessError(Call<String> call, int errorCode, String errorMessage, String data) {
                dismissLoadingDialog();
                // Only code 0 with non-empty data counts as success; anything else shows the error
                // view with the fixed type 3.
                if (errorCode == 0 && !TextUtils.isEmpty(data)) {
                    rvAddressList.setVisibility(View.VISIBLE);
                    errorView.setVisibility(View.GONE);
                    showAddressList(data);
                } else {
                    showErrorView(3);
                }
            }
        });
    }

    /**
     * 展示地址列表
     */
    public final void showAddressList(String data) {

        // The data is parsed directly as an array of AddressBean, not from a "list" field as on
        // the manager screen.
        List<AddressBean> bean = JsonUtils.parseList(data, AddressBean.class);

        if (!CollectionUtils.isEmpty(addressList)) {
            addressList.clear();
        }
        addressList.addAll(bean);
        // addressSize is kept in step with the list because the inherited add button passes it on
        // as "address_size".
        addressSize = addressList.size();
        // The id from the "address_id" extra tells the adapter which row to mark as selected.
        adapter.setSelectedAddressId(addressId);
        adapter.notifyDataSetChanged();
    }


    /**
     * Runs on the UI thread, so the reload can update views whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressChanged(AddressChangedEvent event) {
        loadAddressList();
    }


    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // When a tag is set, row taps do nothing.
        if (TextUtils.isEmpty(tag)) {
            // position indexes addressList, the same list the adapter shows.
            AddressBean bean = addressList.get(position);

            AddressHolderBean addressHolderBean = new AddressHolderBean(bean);
            EventBus.getDefault().post(addressHolderBean);
            finish();
        }


    }


    private void onRightClick(View v) {
        Bundle bundle = new Bundle();
        // This non-empty tag makes the manager screen show its manager title, and "from" is
        // forwarded so a save started there can close the manager.
        bundle.putString("address_tag", "choice_address_from");
        bundle.putString("from", from);
        toNextActivity(mActivity, AddressManagerActivity.class, bundle);
    }
}
