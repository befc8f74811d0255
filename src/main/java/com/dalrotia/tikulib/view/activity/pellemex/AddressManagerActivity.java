/*
 * Shows the user's saved addresses, fetched through getPelleMexNewApi, in a list and lets the user
 * delete any of them after a confirmation dialog. initView builds the adapter over addressList.
 * initListener wires the inherited add button, registers this screen on EventBus and routes row
 * delete taps to the dialog. initData sets the title and starts the first load. Each load either
 * fills the list through showAddressList or replaces the list with an error view whose retry loads
 * again. Deletes here and saves on the add screen post AddressChangedEvent, which onAddressChanged
 * turns into another load until onDestroy unregisters the screen.
 */
package com.dalrotia.tikulib.view.activity.pellemex;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.adapters.pellemex.AddressManagerAdapter;
import com.dalrotia.tikulib.beans.pellemex.AddressNewBean;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.utils.ToastUtils2;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;

import app.callback.RetcodeApiCallback;
import dialog.DialogClickListener;
import app.model.AddressChangedEvent;
import app.json.JsonUtils;
import ui.item.ViewConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * 【类描述】：地址管理
 */

public class AddressManagerActivity extends BaseAddressActivity {


    /**
     * The same list instance is handed to the adapter in initView, so showAddressList changes it
     * in place with clear and addAll instead of assigning a new list.
     */
    public List<AddressNewBean> addressList = new ArrayList<>();

    /**
     * Created in initView; initListener and showAddressList use it directly, so initView must have
     * run before either of them.
     */
    public AddressManagerAdapter adapter;


    @Override
    public void initData() {
        super.initData();
        // tag comes from the "address_tag" extra. ChoiceAddressActivity sets it when opening this
        // screen, which gives the manager title; without it the choice title from initView stays.
        if (!TextUtils.isEmpty(tag)) {
            commonTitle.setMiddleText(getResources().getString(R.string.main_address_manager));
        } else {
            commonTitle.setMiddleText(getResources().getString(R.string.choice_address));
        }
        // The result arrives asynchronously in the RetcodeApiCallback of loadAddressList.
        loadAddressList();
    }


    @Override
    public void initListener() {
        super.initListener();
        // EventBus throws if a subscriber registers twice, so registration is skipped when
        // initListener runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Delete taps from a row open the confirmation dialog instead of calling the server
        // directly.
        adapter.setListener(id -> onDeleteClick(id));
    }

    @Override
    public void initView() {
        // super.initView is not called; the base version is empty. The title set here is only a
        // default that initData may replace.
        commonTitle.applyLayout(CommonTitleBar.LeftType.ICON_TEXT, CommonTitleBar.MiddleType.TEXT, CommonTitleBar.RightType.NONE);
        commonTitle.setMiddleText(getResources().getString(R.string.choice_address));
        commonTitle.setLeftClick(v -> onLeftClick(v));

        rvAddressList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddressManagerAdapter(R.layout.layout_address_manager_list_item, addressList);
        rvAddressList.setAdapter(adapter);
    }


    private void onDeleteClick(String id) {

        showDeleteDialog(id);
    }

    private void onLeftClick(View view) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration in initListener so the bus stops holding this activity and
        // delivering events to it after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * errorType goes into setMaxLines unchanged: transport failures pass their errorCode, every
     * other failure passes the fixed value 3. The list is hidden so only the error view shows, and
     * its right click reloads.
     */
    public final void showErrorView(int errorType) {
        ViewConfig.Builder builder = new ViewConfig.Builder()
                .setSpanSize(R.string.not_address)
                .setPosition(R.mipmap.icon_examcompany)
                .setMaxLines(errorType)
                .setRightClickListener(v -> {
                    onRetryClick(v);
                });


        errorView.setConfig(builder.build());
        rvAddressList.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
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
        // Both callback branches dismiss this dialog before updating the screen.
        showLoadingDialog();
        callEnqueue(getPelleMexNewApi().getAddressList(), new RetcodeApiCallback() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                super.onError(errorCode, errorMessage);
                dismissLoadingDialog();
                // The error code of a transport failure is passed on as the error type.
                showErrorView(errorCode);
            }

            @Override
            public void onBusinessError(Call<String> call, int errorCode, String errorMessage, String data) {
                dismissLoadingDialog();
                if (errorCode == 0 && !TextUtils.isEmpty(data)) {
                    // Visibility is switched back here because an earlier failure may have left
                    // the list hidden behind the error view.
                    errorView.setVisibility(View.GONE);
                    rvAddressList.setVisibility(View.VISIBLE);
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

        // The data must be an object holding a "list" array; a missing key or a JSONException each
        // lead to showErrorView(3).
        try {
            JSONObject object = new JSONObject(data);
            if (object.has("list")) {
                JSONArray array = object.getJSONArray("list");
                String list = array.toString();

                // An empty array still serialises as "[]", so it passes this check and reaches the
                // empty-result branch below.
                if (!TextUtils.isEmpty(list)) {
                    List<AddressNewBean> bean = JsonUtils.parseList(list, AddressNewBean.class);

                    if (!CollectionUtils.isEmpty(bean)) {

                        // Clearing before adding replaces the old rows. addressSize follows the
                        // new count because the add button passes it on as "address_size", where 0
                        // turns the default switch on.
                        if (!CollectionUtils.isEmpty(addressList)) {
                            addressList.clear();
                        }
                        addressList.addAll(bean);
                        addressSize = addressList.size();
                    } else {
                        // With no parsed entries, the list is emptied, addressSize drops to 0 and
                        // the error view is shown.
                        addressList.clear();
                        addressSize = 0;
                        showErrorView(3);
                    }

                    // Runs for both the filled and the emptied list, so the adapter redraws either
                    // way.
                    adapter.notifyDataSetChanged();
                } else {
                    showErrorView(3);
                }

            } else {
                showErrorView(3);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            showErrorView(3);
        }

    }

    /**
     * 删除
     */
    public final void deleteAddress(String id) {
        // The dialog is dismissed in both callback branches below.
        showLoadingDialog();
        callEnqueue(getPelleMexNewApi().deleteAddress(id), new RetcodeApiCallback() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                super.onError(errorCode, errorMessage);
                dismissLoadingDialog();
                showErrorView(errorCode);
            }

            @Override
            public void onBusinessError(Call<String> call, int errorCode, String errorMessage, String data) {
                // Only errorCode 0 posts a change; other codes just show the message. The
                // AddressChangedEvent posted on success is also received here, which reloads the list.
                dismissLoadingDialog();
                // The server message is shown for every code, including success.
                ToastUtils2.showToast(errorMessage);
                if (errorCode == 0) {
                    EventBus.getDefault().post(new AddressChangedEvent());
                }
            }
        });
    }


    /**
     * The left (cancel) button does nothing and only closes the dialog; the right (confirm) button
     * sends the delete for this id.
     */
    public final void showDeleteDialog(final String id) {

        showCustomDialog(getString(R.string.delete_address), "", getString(R.string.cancel), getString(R.string.dialog_confirm), new DialogClickListener() {
            @Override
            public void leftClick() {

            }

            @Override
            public void rightClick() {
                deleteAddress(id);
            }
        });
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so the reload can touch views
     * whichever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressChanged(AddressChangedEvent event) {
        loadAddressList();
    }

}
