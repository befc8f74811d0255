/*
 * Edits or creates a shipping address kept in the view model's addressLiveData, then saves it
 * through the view model's add or edit Single or deletes it, posts an AddressEvent on EventBus and
 * finishes. mFrom, read from the intent, picks add mode (0) or edit mode (1), and mData seeds the
 * live data once in refreshData. Picking a contact needs READ_CONTACTS: the click asks for the
 * permission, the explanation dialog shows, pickContact opens the system picker with request code
 * 0, and onActivityResult writes the chosen number into the live data. The region dialog writes
 * its selection back into the same live value.
 */
package com.pelvavex.mini.view.address

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.AddressEditActivityBinding
import com.pelvavex.mini.helper.extens.autoDisposeDelayedSingle
import com.pelvavex.mini.helper.extens.autoDisposeDelayedSingleJson
import com.pelvavex.mini.helper.extens.postLiveValue
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.model.data.AddressShopEntity
import com.pelvavex.mini.view.address.viewmodel.AddressEditViewModel
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.widget.CommonTitleBar
import com.pelvavex.mini.view.widget.address.AddressShopDialog
import dialog.DialogView
import event.AddressEvent
import io.reactivex.functions.Consumer
import listener.OnAddressSelectedListener
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
class AddressEditActivity : BaseActivity<AddressEditActivityBinding>() {
    private val mViewModel by viewModel<AddressEditViewModel>()
    /**
     * Defaults to 0, so the screen is in add mode when the intent carries no extra.
     */
    private val mFrom by lazy { getIntentExtra("intent_extra_from", 0) }
    private val mData by lazy { getIntentExtra("intent_extra_normal", AddressShopEntity()) }

    private var permissionDialog: DialogView? = null
    override fun refreshData(isRefresh: Boolean) {
        mViewModel.apply {
            fromField.set(mFrom)
            mData?.let {
                // A blank AddressShopEntity, which is the default when there is no extra, is not
                // posted. A copy is posted so that edits change a separate object and mData stays
                // as the baseline for the back-button comparison.
                if (it.addressCode.isNotEmpty() || it.defaultSetting) {
                    addressLiveData.postLiveValue(it.copy())
                }
            }
        }
    }

    override fun initView() {

        binding.apply {
            viewModel = this@AddressEditActivity.mViewModel
        }
        binding.nameEditText.requestFocus()
        binding.commonTitleBar.setDelegate(object : CommonTitleBar.ClickDelegate {
            override fun onRightSecondaryClick() {}

            override fun onLeftClick() {
                // Compares the toString forms of the original and the current entity, so any
                // changed field shows the save prompt. For example, a phoneNum changed by the
                // contact picker makes the strings differ.
                if (mData.toString() != mViewModel.addressLiveData.value.toString()) {
                    showSaveDialog()
                } else
                    finish()
            }

            override fun onTitleClick() {

            }

            override fun onRightClick() {
                saveAddress()
            }
        })
    }

    fun onClickAdd(v: View) {
        saveAddress()
    }

    /**
     * 保存
     */
    private fun saveAddress() {

        // The checks run in order and stop at the first failure. The return inside let exits
        // saveAddress, so no request is sent.
        mViewModel.addressLiveData.value?.let {
            when {
                it.userName.isEmpty() -> {
                    showToast("请填写收货人姓名")
                    return
                }
                // "1380000" fails on length and "23800000000" fails on the leading digit. Any
                // string of at least 11 characters that starts with "1" passes, including a longer
                // one.
                it.phoneNum.length < 11 || !it.phoneNum.startsWith("1") -> {
                    showToast("请输入正确的手机号")
                    return
                }
                it.province.isEmpty() || it.city.isEmpty() || it.area.isEmpty() -> {
                    showToast("请完善省市区信息")
                    return
                }
                it.detailAddress.isEmpty() -> {
                    showToast("请填写详细地址")
                    return
                }
            }
        }

        //新增0 编辑1
        if (mFrom == 0) {
            // Add path: on success the server's uaid is copied into the current entity, and value
            // is reassigned so observers are notified. The event is then posted without a type
            // argument.
            mViewModel.addAddressSingle
                .autoDisposeDelayedSingleJson(this)
                .subscribe(Consumer {
                    mViewModel.addressLiveData.apply {
                        value = value?.apply {
                            uaid = it.data!!.uaid
                        }
                    }
                    EventBus.getDefault().post(AddressEvent(mViewModel.addressLiveData.value!!))
                    finish()
                }
                    , Consumer {
                        showToast("添加失败")
                    })
        } else {
            // Edit path: the server can still report failure inside a successful response, so
            // isSuccess decides between posting the type-1 event and showing an error.
            mViewModel.editAddressSingle.autoDisposeDelayedSingle(this)
                .subscribe(Consumer {
                    if (it.isSuccess) {
                        showToast("修改成功")
                        EventBus.getDefault().post(AddressEvent(mViewModel.addressLiveData.value!!, 1))
                        finish()
                    } else {
                        showToast("修改失败")
                    }
                }
                    , Consumer {
                        showToast("修改失败")
                    })
        }
    }

    /**
     * 删除
     */
    fun onClickDelete(v: View) {
        mViewModel.deleteAddressSingle.autoDisposeDelayedSingle(this)
            .subscribe(Consumer {
                if (it.isSuccess) {
                    // Type 2 marks a deletion for AddressEvent listeners.
                    EventBus.getDefault().post(AddressEvent(mViewModel.addressLiveData.value!!, 2))
                    finish()
                } else {
                    showToast("删除失败")
                }
            }
                , Consumer {
                    showToast("删除失败")
                })
    }

    /**
     * 保存弹窗
     */
    private fun showSaveDialog() {
        MaterialDialog(this).show {
            message(text = if (mFrom == 1) "是否保存本次编辑" else "是否保存本次添加")
            positiveButton(text = "保存") {
                // The dialog is closed before saving. If validation fails, the activity stays open
                // and shows the toast.
                it.dismiss()
                saveAddress()
            }
            negativeButton(text = "不保存", click = { finish() })
        }
    }

    /**
     * 获取联系人
     */
    fun onClickContact(v: View) {
        requestContactPermission()
    }

    @NeedsPermission(Manifest.permission.READ_CONTACTS)
    fun pickContact() {
        permissionDialog?.dismiss()
        // Request code 0 must match the branch in onActivityResult.
        startActivityForResult(Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), 0)
    }

    /**
     * 读取所选联系人的电话号码
     */
    @SuppressLint("Range")
    fun readPhoneNumber(uri: Uri): String {
        val resolver = contentResolver
        // Reads the _ID of the first row of the picked contact, then queries the Phone table by
        // CONTACT_ID and keeps only the first number found. It returns an empty string when there
        // is no cursor or no number.
        val cursor = resolver.query(uri, null, null, null, null)
        var phoneNum = ""
        if (cursor != null) {
            cursor.moveToFirst()
            val contactID = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
            val phone = resolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contactID, null, null
            )
            if (phone != null) {
                // 联系人可能没有电话号码
                if (phone.moveToFirst()) {
                    phoneNum = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                }
                phone.close()
            }
            cursor.close()
        }
        // Removes dashes here; the caller also removes spaces. For example, "138-0000 0000"
        // becomes "13800000000".
        return phoneNum.replace("-", "")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            0 -> {
                // resultCode is not checked. A cancelled pick returns here only when no Intent
                // comes back.
                if (data == null) return
                val uriContact = data.data
                uriContact?.apply {
                    val phoneNum = readPhoneNumber(this).replace(" ", "")
                    mViewModel.addressLiveData.apply {
                        // value is reassigned rather than mutated in place, so observers bound to
                        // the live data see the new phone number.
                        value = value?.apply {
                            this.phoneNum = phoneNum
                        }
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    @OnPermissionDenied(Manifest.permission.READ_CONTACTS)
    fun showPermissionDeniedToast() {
        permissionDialog?.dismiss()
        showToast("请授予本应用相关权限！")
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result to the permission handler, which then calls pickContact or
        // showPermissionDeniedToast.
        onContactPermissionResult(requestCode, grantResults)
    }

    @OnShowRationale(Manifest.permission.READ_CONTACTS)
    fun showContactsRationale(request: PermissionRequest) {
        // The explanation dialog is created once and reused. pickContact and the denial handler
        // both dismiss it.
        if (permissionDialog == null) {
            permissionDialog = DialogView(this, "示例应用需要获取通讯录权限", "使用通讯录权限才能让您选择联系方式，以便快递联系")
        }
        permissionDialog!!.show()
        // Proceeds at once, so the system permission prompt appears while the explanation dialog
        // is still showing.
        request.proceed()
    }

    fun doClickAddressSelect(v: View) {
        // The dialog gets the current entity and the view model's area list. It calls back with
        // the chosen region.
        AddressShopDialog(this, object : OnAddressSelectedListener {
            override fun onAddressSelected(address: AddressShopEntity) {
                mViewModel.addressLiveData.apply {
                    value = value?.apply {
                        province = address.province
                        city = address.city
                        area = address.area
                        town = address.town
                        addressCode = address.addressCode
                        // A selection without a detail address keeps what the user has already
                        // typed.
                        if (address.detailAddress.isNotEmpty()) detailAddress = address.detailAddress
                    }
                }
            }

        }, mViewModel.addressLiveData.value, mViewModel.getAreaList(), this).create().show()
    }

    override fun getLayoutId(): Int = R.layout.address_edit_activity

    /**
     * 始终先显示权限说明弹窗
     */
    override fun shouldShowRequestPermissionRationale(permission: String): Boolean = true

}
