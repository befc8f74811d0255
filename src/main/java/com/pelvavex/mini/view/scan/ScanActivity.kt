package com.pelvavex.mini.view.scan

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.ScanActivityBinding
import com.pelvavex.mini.helper.extens.openWebPage
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.model.remote.APP_DOMAIN
import com.pelvavex.mini.scanbar.ZXingView
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.scan.viewmodel.ScanViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import permissions.dispatcher.PermissionRequest

/**
 * Scans a QR code with the camera (books, courses). Opened with "intent_extra_from" = "intent_extra_from_1" and the
 * lesson's id in "intent_extra_normal" it also shows the tip for watching the lesson on a computer.
 */
class ScanActivity : BaseActivity<ScanActivityBinding>(), ZXingView.Delegate {

    private val mViewModel: ScanViewModel by viewModel()

    override fun getLayoutId() = R.layout.scan_activity

    override fun initView() {
        binding.viewModel = mViewModel
        mViewModel.mPcTipVisible.set(getIntentExtra("intent_extra_from", "") == "intent_extra_from_1")
        binding.linkText.text = APP_DOMAIN
        binding.zxingView.setDelegate(this)
        binding.flashText.setOnClickListener {
            if (mViewModel.flashState.get()) binding.zxingView.closeFlashlight() else binding.zxingView.openFlashlight()
            mViewModel.flashState.set(!mViewModel.flashState.get())
        }
        binding.copyText.setOnClickListener {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("link", binding.linkText.text))
            showToast("复制成功")
        }
    }

    override fun refreshData(isRefresh: Boolean) {}

    override fun onStart() {
        super.onStart()
        requestStartSpotPermission()
    }

    override fun onStop() {
        binding.zxingView.stopCamera()
        super.onStop()
    }

    override fun onDestroy() {
        binding.zxingView.onDestroy()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onStartSpotPermissionResult(requestCode, grantResults)
    }

    fun startSpotAndShowRect() {
        binding.zxingView.startCamera()
        binding.zxingView.startSpotAndShowRect()
    }

    fun onCameraDenied() {
        showToast("请在设置中打开相机权限")
        finish()
    }

    fun showRationaleForCamera(request: PermissionRequest) {
        request.proceed()
    }

    /** A link opens as a web page; other text is shown. */
    override fun onScanQRCodeSuccess(result: String) {
        if (result.startsWith("http")) openWebPage(result) else showToast(result)
        finish()
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
        mViewModel.flashVisibleState.set(isDark || mViewModel.flashState.get())
    }

    override fun onScanQRCodeOpenCameraError() {
        showToast("打开相机出错")
    }
}

