/*
 * Runs a sign-in screen where the user can log in with phone and verification code, as a visitor,
 * through a password screen, or through QQ or WeChat via UMShareAPI. Each server call starts
 * loading on the view model and subscribes to a stream bound to this activity with bindLifecycle.
 * On success it stops loading, dismisses the shared loading dialog and hands the returned data to
 * AccountUtils. On failure it posts -1 to loadingStatus, whose observer closes the dialog.
 * Third-party results reach the view model's authListener, and an authStatus of 1 then triggers
 * thirdPartyLogin here.
 */
package com.pelvavex.mini.view.login

import com.pelvavex.mini.model.remote.PROTOCOL_HOST
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.Observer
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.SingleClick
import com.pelvavex.mini.databinding.LoginActivityBinding
import com.pelvavex.mini.helper.extens.bindLifecycle
import com.pelvavex.mini.helper.extens.getLiveValue
import com.pelvavex.mini.helper.extens.openWebPage
import com.pelvavex.mini.helper.extens.postLiveValue
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.extens.startActivityTo
import com.pelvavex.mini.helper.extens.startActivityWithBundle
import com.pelvavex.mini.helper.utils.AccountUtils
import com.pelvavex.mini.helper.utils.CheckUpdateUtil
import com.pelvavex.mini.helper.utils.LoadingDialogHelper
import com.pelvavex.mini.helper.utils.SP_AGREE_ENTER
import com.pelvavex.mini.helper.utils.SpHelper
import com.pelvavex.mini.model.data.LoginInfo
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.login.viewmodel.LoginViewModel
import com.pelvavex.mini.view.main.MainActivity
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import config.Constants
import event.DataChangedEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 登录通过ViewModel+LiveData 绑定
 */
class LoginActivity : BaseActivity<LoginActivityBinding>() {

    /**
     * Koin's viewModel() is lazy, and mViewModel only reads viewModelLazy.value, so both names
     * reach the same instance.
     */
    private val viewModelLazy: Lazy<LoginViewModel> = viewModel()
    private val mViewModel: LoginViewModel
        get() = viewModelLazy.value

    override fun getLayoutId() = R.layout.login_activity

    override fun initView() {
        binding.viewModel = mViewModel

        // Per onUpdateStateChanged, 0 shows the loading dialog and any other value, null included,
        // dismisses it.
        mViewModel.loadingStatus.observe(this, Observer { code ->
            onUpdateStateChanged(code)
        })
        // The agreement box is the user's consent to enter the app: it is kept for the start-up
        // tasks that wait for it (TaskScheduler.start at the app's start).
        mViewModel.agreed.observe(this, Observer { agreed ->
            if (agreed == true) SpHelper.put(SP_AGREE_ENTER, true)
        })
        // Prefills the phone field only when AccountUtils holds a non-empty saved phone.
        if (AccountUtils.getPhone().isNotEmpty()) {
            mViewModel.phone.set(AccountUtils.getPhone())
        }
    }

    override fun refreshData(isRefresh: Boolean) {
        // Each authStatus change from the third-party listener goes to onAuthStatusChanged, which
        // may start a server login.
        mViewModel.authStatus.observe(this, Observer { code ->
            onAuthStatusChanged(code)
        })
        // The update check runs only when this screen is the start page.
        if (Constants.isStartPage()) {
            checkUpdate()
        }
    }

    @SingleClick
    fun onClickCode(view: View) {
        fetchCode(view)
    }

    private fun fetchCode(view: View) {
        // Focus moves to the code field before the request, so the user can type the code as soon
        // as it arrives.
        binding.codeEdit.requestFocus()
        mViewModel.startLoading()
        mViewModel.sendCode().bindLifecycle(this).subscribe({
            mViewModel.stopLoading()
            LoadingDialogHelper.dialogHelper.dismiss()
            // Success posts 1, which onUpdateStateChanged also treats as "dismiss".
            mViewModel.loadingStatus.postLiveValue(1)
        }) {
            mViewModel.loadingStatus.postLiveValue(-1)
            // A refused send (its msg) is told to the user.
            it.message?.let { msg -> showToast(msg) }
        }
    }

    @SingleClick
    fun onClickLogin(view: View) {
        performLogin(view)
    }

    private fun performLogin(view: View) {
        // Nothing is sent until the agreement box is checked.
        if (!checkAgreed()) return
        mViewModel.startLoading()
        mViewModel.login().bindLifecycle(this).subscribe({ result ->
            mViewModel.stopLoading()
            LoadingDialogHelper.dialogHelper.dismiss()
            // data is asserted non-null; cashTokenInfo opens the main page if needed and stores
            // the tokens.
            cashTokenInfo(result.data!!)
        }) {
            mViewModel.loadingStatus.postLiveValue(-1)
            it.message?.let { msg -> showToast(msg) }
        }
    }

    /**
     * 返回时若主页未打开则先打开主页
     */
    fun onBack(v: View) {
        if (AccountUtils.mainPageCount() == 0) {
            val bundle = Bundle()
            // This is the same "intent_extra_from" = EXTRA_LOGIN bundle that cashTokenInfo and
            // onLoginEvent build.
            bundle.putString("intent_extra_from", EXTRA_LOGIN)
            startActivityWithBundle(MainActivity::class.java, bundle)
            finish()
        } else {
            finish()
        }
    }

    fun onAgree(v: View) {
        browseAgreeProtocol()
    }

    fun onPrivate(v: View) {
        browsePrivateProtocol()
    }

    /**
     * Visitor login skips checkAgreed. It stores user info with saveUserInfo, opens MainActivity
     * unconditionally and posts DataChangedEvent, which onLoginEvent here also receives to finish
     * this screen. A failure only posts -1 and shows no toast.
     */
    fun goVisitor(view: View) {
        mViewModel.startLoading()
        viewModelLazy.value.visitorLogin().bindLifecycle(this).subscribe(
            { result ->
                viewModelLazy.value.stopLoading()
                LoadingDialogHelper.dialogHelper.dismiss()
                AccountUtils.saveUserInfo(result.data!!)
                startActivityTo(MainActivity::class.java)
                EventBus.getDefault().post(DataChangedEvent())
            }
        ) {
            mViewModel.loadingStatus.postLiveValue(-1)
        }
    }

    @SingleClick
    fun doQQ(v: View) {
        loginWithQQ(v)
    }

    @SingleClick
    fun doWechat(v: View) {
        loginWithWechat(v)
    }

    @SingleClick
    fun doWeibo(v: View) {
        showComingSoon(v)
    }

    /**
     * 密码登录
     */
    fun doSwitchPwd(v: View) {
        val intent = Intent(this, PwdLoginActivity::class.java)
        intent.putExtra("intent_extra_normal", viewModelLazy.value.phone.get())
        // Request code 250 ties this launch to onActivityResult. The phone typed so far goes out
        // under "intent_extra_normal" and is read back under the same key.
        startActivityForResult(intent, 250)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 250) {
            if (data != null) {
                binding.phoneEdit.setText(data.getStringExtra("intent_extra_normal"))
                val phone = binding.phoneEdit.text.toString()
                // 手机号已填好时焦点移到验证码输入框
                if (phone.isNotEmpty() && phone.length >= 11) {
                    binding.codeEdit.requestFocus()
                    binding.codeEdit.setSelection(binding.codeEdit.text.toString().length)
                } else {
                    binding.phoneEdit.requestFocus()
                    binding.phoneEdit.setSelection(if (phone.isNotEmpty()) phone.length else 0)
                }
            }
        } else {
            // Other request codes are passed to UMShareAPI so its QQ or WeChat authorization can
            // report back to authListener.
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun loginWithQQ(view: View) {
        if (!checkAgreed()) return
        // 借用第三方的框
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, viewModelLazy.value.authListener)
    }

    private fun loginWithWechat(view: View) {
        if (!checkAgreed()) return
        // WeChat uses the same authListener as QQ, so both feed the same authStatus.
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, viewModelLazy.value.authListener)
    }

    private fun showComingSoon(view: View) {
        // Weibo only shows a not-yet-open toast, and only after the agreement box is checked.
        if (!checkAgreed()) return
        showToast("暂未开放！请耐心等待～")
    }

    /**
     * 可以跟观察者一样进行事件订阅
     *
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: DataChangedEvent) {
        // The main page is opened only when this screen was the start page, but the screen
        // finishes in every case.
        if (Constants.isStartPage()) {
            val bundle = Bundle()
            bundle.putString("intent_extra_from", EXTRA_LOGIN)
            startActivityWithBundle(MainActivity::class.java, bundle)
        }
        finish()
    }

    companion object {
        /**
         * Stored under "intent_extra_from" whenever this screen opens MainActivity.
         */
        val EXTRA_LOGIN = "login"
    }

    /**
     * 参加升级
     */
    private fun checkUpdate() {
        CheckUpdateUtil.checkUpdate(this, this)
    }

    private fun checkAgreed(): Boolean {
        // When the box is unchecked, this shows a toast, shakes bottomLayout with R.anim.shake and
        // returns false so the caller stops.
        return if (!viewModelLazy.value.agreed.value!!) {
            showToast("请先阅读并同意用户与隐私协议！")
            // 底部震动
            val animation = AnimationUtils.loadAnimation(this, R.anim.shake)
            binding.bottomLayout.startAnimation(animation)
            false
        } else true
    }

    private fun browseAgreeProtocol() {
        // The path is joined straight onto PROTOCOL_HOST with no separator added.
        openWebPage(url = "${PROTOCOL_HOST}teacher/protocol/agreement_web.html", title = "用户协议")
    }

    private fun browsePrivateProtocol() {
        openWebPage(url = "${PROTOCOL_HOST}teacher/protocol/private_web.html", title = "隐私协议")
    }


    /**
     * 加载状态：0 显示加载框，其余关闭
     */
    private fun onUpdateStateChanged(code: Int?) {
        // Because null != 0, a null code also dismisses the dialog.
        if( code != 0) {
            LoadingDialogHelper.dialogHelper.dismiss()
        }else{
            LoadingDialogHelper.dialogHelper.show(this)
        }
    }

    /**
     * 提示授权状态，授权成功后进行第三方登录
     */
    private fun onAuthStatusChanged(status: Int?) {
        var text: String? = null
        // Any status without a case here, 0 included, shows no toast.
        when (status) {
            -2 -> text = "取消授权"
            -1 -> text = "授权失败"
            1 -> text = "授权成功"
            2 -> text = "开始授权"
            3 -> text = "正在登录"
            else -> {
            }
        }
        if (text != null) {
            showToast(text)
        }
        // The decision reads the current authStatus value rather than the parameter. Only 1
        // (authorization success) starts thirdPartyLogin, after its toast has shown.
        val dataStatus: Int? = mViewModel.authStatus.getLiveValue()
        if (dataStatus == 1){
            mViewModel.startLoading()
            mViewModel.thirdPartyLogin().bindLifecycle(this).subscribe({ result ->
                mViewModel.stopLoading()
                LoadingDialogHelper.dialogHelper.dismiss()
                cashTokenInfo(result.data!!)
            }) {
                // A sign-in the server refuses says why.
                showToast("${it.message}")
                // Posting -1 closes the loading dialog through the loadingStatus observer.
                mViewModel.loadingStatus.postLiveValue(-1)
            }
        }
    }

    private fun cashTokenInfo(info: LoginInfo){
        // MainActivity is opened only when no main page is counted. The login info is then saved
        // either way, and this method does not finish the activity.
        if (AccountUtils.mainPageCount() == 0) {
            val bundle = Bundle()
            bundle.putString("intent_extra_from", EXTRA_LOGIN)
            startActivityWithBundle(MainActivity::class.java, bundle)
        }
        AccountUtils.saveLoginInfo(info)
    }


}
