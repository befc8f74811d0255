/*
 * Edits an existing delivery address, building on the form and city picker of
 * BaseAddAddressActivity. initData copies the AddressNewBean from the "address" extra into fields
 * and initView sets the title bar. initListener then fills the form from those fields and wires
 * the area picker and the save button. onSaveClick validates the input and calls submitAddress,
 * which sends it with the stored addressId. On business code 0 it posts an AddressChangedEvent and
 * closes the screen. The inherited province, city and district fields are shared by the picker
 * callback and the submit call.
 */
package com.dalrotia.tikulib.view.activity.pellemex;

import android.text.TextUtils;
import android.view.View;

import com.dalrotia.tikulib.view.widget.jdcitypicker.OnCityItemClickListener;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.pellemex.AddressNewBean;
import com.dalrotia.tikulib.utils.PhoneUtils;
import com.dalrotia.tikulib.utils.ToastUtils2;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;
import com.dalrotia.tikulib.view.widget.jdcitypicker.bean.CityBean;
import com.dalrotia.tikulib.view.widget.jdcitypicker.bean.DistrictBean;
import com.dalrotia.tikulib.view.widget.jdcitypicker.bean.ProvinceBean;

import app.model.AddressChangedEvent;

import app.util.KeyboardUtil;

import app.callback.RetcodeApiCallback;

import org.greenrobot.eventbus.EventBus;

public class EditAddressActivity extends BaseAddAddressActivity {

    public String personName;
    public String contactPhone;
    public String locationDetail;
    /**
     * 1 marks the default address and 0 does not; loaded from the bean and rewritten from the
     * switch on save.
     */
    public int isDefault2;
    /**
     * Identifies which stored address modifyAddress changes; it is set only in initData.
     */
    public String addressId;


    @Override
    public void initData() {
        // The "address" extra must hold an AddressNewBean, because every field below is read
        // straight from it.
        AddressNewBean addressBean = (AddressNewBean) getIntent().getSerializableExtra("address");
        addressId = addressBean.getAddress_id();
        personName = addressBean.getPerson_name();
        contactPhone = addressBean.getContact_phone();
        // province, city and district are inherited fields that the picker callback overwrites and
        // submitAddress sends.
        province = addressBean.getProvince();
        city = addressBean.getCity();
        district = addressBean.getDistrict();
        locationDetail = addressBean.getLocation_detail();
        isDefault2 = addressBean.getIs_default();
    }

    @Override
    public void initView() {
        super.initView();
        commonTitle.applyLayout(CommonTitleBar.LeftType.ICON_TEXT, CommonTitleBar.MiddleType.TEXT, CommonTitleBar.RightType.NONE);
        commonTitle.setMiddleText(getResources().getString(R.string.edit_address));
        commonTitle.setLeftClick(v -> {
            onBackClick(v);
        });

    }

    private void onBackClick(View v) {
        finish();
    }


    @Override
    public void initListener() {
        receiveName.setText(personName);
        receivePhone.setText(contactPhone);
        // The three parts are joined with no separator, so A, B and C display as ABC.
        receiveAddress.setText(province + city + district);
        receiveAddressDetail.setText(locationDetail);
        // Only the value 1 opens the switch; any other value leaves it closed.
        if (1 == isDefault2) {
            sbBtn.setIsOpen(true);
        } else {
            sbBtn.setIsOpen(false);
        }
        receiveAddress.setOnClickListener(v -> {
            KeyboardUtil.hideSoftKeyboard(mActivity); //弹出城市选择器之前先隐藏软键盘
            showCityPicker();
        });
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onCitySelected(ProvinceBean provinceBean, CityBean cityBean, DistrictBean districtBean) {
                super.onCitySelected(provinceBean, cityBean, districtBean);
                // Picker choices replace the inherited fields, and those fields, not the displayed
                // text, are what gets submitted.
                EditAddressActivity.this.province = provinceBean.getName();
                EditAddressActivity.this.city = cityBean.getName();
                EditAddressActivity.this.district = districtBean.getName();
                receiveAddress.setText(province + city + district);
            }

            @Override
            public void onCancel() {
                super.onCancel();
            }
        });
        //保存按钮
        btnSave.setOnClickListener(v -> {
            onSaveClick(v);
        });
    }

    /**
     * Checks run in the order name, phone format, phone empty, area, detail. The first failure
     * shows its toast and returns, so nothing is sent.
     */
    private void onSaveClick(View v) {
        String receiveName = this.receiveName.getText().toString().trim();
        String phone = receivePhone.getText().toString().trim();
        String pickAddress = this.receiveAddress.getText().toString().trim();
        String addressDetail = receiveAddressDetail.getText().toString().trim();
        if (TextUtils.isEmpty(receiveName)) {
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
        // The area text is only checked for being non-empty; the values sent come from the
        // province, city and district fields.
        if (TextUtils.isEmpty(pickAddress)) {
            ToastUtils2.showToast(getString(R.string.area_not_empty));
            return;
        }
        if (TextUtils.isEmpty(addressDetail)) {
            ToastUtils2.showToast(getString(R.string.detail_address_not_empty));
            return;
        }
        // The switch state at save time decides the default flag and replaces the value loaded in
        // initData.
        if (sbBtn.getIsOpen()) {
            isDefault2 = 1;
        } else {
            isDefault2 = 0;
        }
        submitAddress(receiveName, phone, province, city, district, addressDetail);
    }

    /**
     * [提交地址]
     */
    public final void submitAddress(String receiveName, String phone, String province, String city, String district, String addressDetail) {
        // addressId from initData tells the server which address to change; isDefault2 was set by
        // onSaveClick just before this call.
        callEnqueue(getPelleMexNewApi().modifyAddress(receiveName, isDefault2, province, city, district, phone, addressDetail, addressId),
                new RetcodeApiCallback() {
                    @Override
                    public void onError(int retCode, String error) {
                        super.onError(retCode, error);
                    }

                    @Override
                    public void onBusinessError(retrofit2.Call<String> call, int code, String describe, String result) {
                        // On code 0 the event lets subscribers refresh address data before this
                        // screen closes. The server's describe text is shown as a toast whatever
                        // the code.
                        if (code == 0) {
                            EventBus.getDefault().post(new AddressChangedEvent());
                            finish();
                        }
                        ToastUtils2.showToast(describe);
                    }
                });
    }

    public final void showCityPicker() {
        cityPicker.show();
    }
}
