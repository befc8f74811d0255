/*
 * Collects a recipient's name, phone, region and address detail, checks them in a fixed order and
 * saves them through modifyAddress. initView creates and attaches the CityPicker. initListener,
 * which needs that picker, sets the default switch from the passed address count, copies picked
 * region names into fields and wires the save button. A successful save posts the new address as
 * an AddressHolderBean and an AddressChangedEvent so list screens reload, then closes this screen,
 * and also AddressManagerActivity when a "from" extra was given. Subclasses add their own title
 * bar setup.
 */
package com.dalrotia.tikulib.view.activity.pellemex;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.R2;
import com.dalrotia.tikulib.base.BaseActivity;
import com.dalrotia.tikulib.beans.pellemex.AddressBean;
import com.dalrotia.tikulib.utils.PhoneUtils;
import com.dalrotia.tikulib.utils.ToastUtils2;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;
import com.dalrotia.tikulib.view.widget.SwitchButton;
import com.dalrotia.tikulib.view.widget.jdcitypicker.bean.CityBean;
import com.dalrotia.tikulib.view.widget.jdcitypicker.bean.DistrictBean;
import com.dalrotia.tikulib.view.widget.jdcitypicker.bean.ProvinceBean;
import com.dalrotia.view.widget.ShapeTextView;

import app.callback.RetcodeApiCallback;
import app.model.AddressChangedEvent;
import app.model.AddressHolderBean;
import app.json.JsonUtils;
import bus.ActivityLifecycleHelper;
import com.dalrotia.tikulib.view.widget.jdcitypicker.OnCityItemClickListener;
import com.dalrotia.tikulib.view.widget.jdcitypicker.CityPicker;
import app.util.KeyboardUtil;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * 【类描述】：添加地址基类
 */

public abstract class BaseAddAddressActivity extends BaseActivity {
    @BindView(R2.id.common_title)
    public CommonTitleBar commonTitle;
    @BindView(R2.id.edit_receive_name)
    public EditText receiveName;
    @BindView(R2.id.edit_receive_phone)
    public EditText receivePhone;
    @BindView(R2.id.edit_receive_address_detail)
    public EditText receiveAddressDetail;
    /**
     * Not bound from the layout; it stays null until initView creates it.
     */
    public CityPicker cityPicker;
    @BindView(R2.id.shape_btn_save)
    public ShapeTextView btnSave;
    @BindView(R2.id.edit_receive_address)
    public TextView receiveAddress;
    /**
     * province, city and district are set only by the picker callback and stay null until a region
     * is chosen; saveAddress sends these fields, not the displayed text.
     */
    public String province;
    public String city;
    public String district;
    /**
     * A non-empty value makes a successful save also close AddressManagerActivity.
     */
    public String from;
    /**
     * Count of existing addresses from the "address_size" extra; 0 when the extra is missing.
     */
    public int addressSize;
    /**
     * Set from the switch on each save: 1 when it is on, 0 when it is off.
     */
    public int isDefault;
    @BindView(R2.id.sb_btn)
    public SwitchButton sbBtn;

    @Override
    public int getLayout() {
        return R.layout.activity_add_address;
    }


    @Override
    public void initData() {
        Intent intent = getIntent();
        from = intent.getStringExtra("from");
        addressSize = intent.getIntExtra("address_size", 0);
    }


    @Override
    public void initListener() {
        // For example "address_size" 0 (or no extra) starts the switch on, while 2 starts it off.
        if (addressSize == 0) {
            sbBtn.setIsOpen(true);
        } else {
            sbBtn.setIsOpen(false);
        }
        // cityPicker must already exist here, so initView has to run first.
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onCitySelected(ProvinceBean province, CityBean city, DistrictBean district) {
                super.onCitySelected(province, city, district);
                BaseAddAddressActivity.this.province = province.getName();
                BaseAddAddressActivity.this.city = city.getName();
                BaseAddAddressActivity.this.district = district.getName();
                // The three names are joined without a separator, so picking A, B and C shows
                // "ABC".
                receiveAddress.setText(BaseAddAddressActivity.this.province + BaseAddAddressActivity.this.city + BaseAddAddressActivity.this.district);
            }


        });

        // The keyboard is hidden first so it does not cover the picker.
        receiveAddress.setOnClickListener(v -> {
            KeyboardUtil.hideKeyboard(mActivity);
            openCityPicker();
        });

        // Fields are trimmed and checked in order; the first failing check shows its message and
        // stops the save.
        btnSave.setOnClickListener(v -> {
            String name = receiveName.getText().toString().trim();
            String phone = receivePhone.getText().toString().trim();
            // This text is set only by the picker, so it stays empty until a region is chosen.
            String address = receiveAddress.getText().toString().trim();
            String addressDetail = receiveAddressDetail.getText().toString().trim();

            if (TextUtils.isEmpty(name)) {
                ToastUtils2.showToast(getString(R.string.receiver_name_not_empty));
                return;
            }
            if (!PhoneUtils.isValidPhone(phone)) {
                ToastUtils2.showToast(getString(R.string.receiver_phone_famat));
                return;
            }
            if (TextUtils.isEmpty(phone)) {
                ToastUtils2.showToast(getString(R.string.receiver_phone_not_empty));
                return;
            }

            if (TextUtils.isEmpty(address)) {
                ToastUtils2.showToast(getString(R.string.area_not_empty));
                return;
            }

            if (TextUtils.isEmpty(addressDetail)) {
                ToastUtils2.showToast(getString(R.string.detail_address_not_empty));
                return;
            }
            if (sbBtn.getIsOpen()) {
                isDefault = 1;
            } else {
                isDefault = 0;
            }
            // The region fields from the picker are sent, not the joined text of receiveAddress.
            saveAddress(name, phone, province, city, district, addressDetail, isDefault);

        });
    }

    @Override
    public void initView() {
        // An existing picker is kept if initView runs again, but attach is called every time.
        if (cityPicker == null) {
            cityPicker = new CityPicker();
        }
        cityPicker.attach(mActivity);
    }


    public final void openCityPicker() {
        cityPicker.show();
    }

    /**
     * 保存地址
     */
    public final void saveAddress(String name, String phone, String province, String city, String district, String address, int isDefault) {
        showLoadingDialog();
        // modifyAddress takes its arguments in a different order from this method: name,
        // isDefault, province, city, district, phone, address, then an empty string.
        callEnqueue(getPelleMexNewApi().modifyAddress(name, isDefault, province, city, district, phone, address, ""), new RetcodeApiCallback() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                super.onError(errorCode, errorMessage);
            }

            @Override
            public void onBusinessError(Call<String> call, int errorCode, String errorMessage, String data) {
                dismissLoadingDialog();
                // Success needs code 0 and non-empty data. If the data parses to null, only the
                // loading dialog is dismissed and the screen stays open with no message.
                if (errorCode == 0 && !TextUtils.isEmpty(data)) {

                    AddressBean bean = JsonUtils.fromJson(data, AddressBean.class);

                    if (bean != null) {
                        AddressHolderBean bean1 = new AddressHolderBean(bean);
                        // Any subscriber waiting for a chosen address receives the new one, and
                        // the AddressChangedEvent makes open list screens reload.
                        EventBus.getDefault().post(bean1);

                        EventBus.getDefault().post(new AddressChangedEvent());
                        if (!TextUtils.isEmpty(from)) {
                            // When the form was opened with a "from" value, the manager screen is
                            // closed through the helper before this one.
                            ActivityLifecycleHelper
                                    .finishActivity(AddressManagerActivity.class);
                            finish();
                        } else {
                            finish();
                        }


                        // finish does not end this method, so the success message still shows
                        // after the screen closes.
                        ToastUtils2.showToast(getString(R.string.add_address_success));
                    }


                } else {
                    // Any other code, or empty data on code 0, shows the server message and leaves
                    // the form open.
                    ToastUtils2.showToast(errorMessage);
                }
            }
        });
    }
}
