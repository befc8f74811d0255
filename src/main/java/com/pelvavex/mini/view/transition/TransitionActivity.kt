/*
 * Picks the login path when this screen opens. It first prefetches the device's mobile number
 * through the QuickLogin SDK. On success it opens the SDK's one-tap authorization page, styled by
 * buildUnifyUiConfig; if the prefetch fails it falls back to LoginActivity. The token from that
 * page goes to oneKeyLogin, which sends it through TransitionViewModel and, on success, saves the
 * login info and finishes. The SDK callbacks and lifecycle methods share two fields: isPrefetching
 * decides whether a prefetch result may open the page, and currentTime dates the last successful
 * prefetch for handleNetworkError's two-minute rule.
 */
package com.pelvavex.mini.view.transition

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.gson.JsonObject
import com.netease.nis.quicklogin.QuickLogin
import com.netease.nis.quicklogin.helper.UnifyUiConfig
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener
import com.pelvavex.mini.App
import com.pelvavex.mini.BusinessConfig
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.SingleClick
import com.pelvavex.mini.databinding.TransitionActivityBinding
import com.pelvavex.mini.helper.extens.autoDisposeDelayedSingle
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.extens.startActivityTo
import com.pelvavex.mini.helper.extens.startActivityWithBundle
import com.pelvavex.mini.helper.utils.AccountUtils
import com.pelvavex.mini.helper.utils.DensityUtils
import com.pelvavex.mini.helper.utils.LoadingDialogHelper
import com.pelvavex.mini.model.data.LoginInfo
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.login.LoginActivity
import com.pelvavex.mini.view.main.MainActivity
import com.pelvavex.mini.view.transition.viewmodel.TransitionViewModel
import event.FinishEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class TransitionActivity : BaseActivity<TransitionActivityBinding>() {

    private val mViewModel by viewModel<TransitionViewModel>()

    //预取号成功时的系统时间
    var currentTime = 0L

    //是否正在拉取号码
    @Volatile
    var isPrefetching:Boolean = false

    //统一登录SDK 实例
    private lateinit var login: QuickLogin


    override fun initView() {
        binding.viewModel = mViewModel
        window.setBackgroundDrawableResource(R.color.white)
        // The timeout and UI config must be set on the instance before prefetchNumber runs,
        // because the success path opens the authorization page that uses them.
        login = QuickLogin.getInstance(applicationContext,BusinessConfig.BUSINESS_ID)
        // 设置预取号超时时间
        login.setPrefetchNumberTimeout(10)
        //设置授权页 UI
        login.setUnifyUiConfig(buildUnifyUiConfig())
        // 预取号码
        prefetchNumber()
    }


    override fun onDestroy() {
        // Clearing the flag here stops a prefetch success that arrives after destruction from
        // calling requestOnePass.
        isPrefetching = false
        super.onDestroy()
    }


    override fun onResume() {
        super.onResume()
        // Shows the loading dialog again when the user returns while a prefetch is still running.
        if(isPrefetching){
            LoadingDialogHelper.showLoading(this)
        }
    }

    override fun onStart() {
        super.onStart()
        // The blur layout runs only while the activity is started and is stopped in onStop,
        // pairing with the lifecycle.
        binding.blurLayout.apply {
            start()
            resume()
        }
    }

    override fun onStop() {
        super.onStop()
        binding.blurLayout.apply {
            stop()
        }
    }


    //拼接 ui 配置
    private fun buildUnifyUiConfig(): UnifyUiConfig? {
        val close = ImageView(this)
        close.setImageResource(R.drawable.ic_onepass_close)
        close.scaleType = ImageView.ScaleType.FIT_XY
        close.setBackgroundColor(Color.TRANSPARENT)
        // The close icon is 20×20 dp, left-aligned with a 34 dp margin and vertically centred; it
        // is added below as the SDK's close button.
        val closeLayoutParam = RelativeLayout.LayoutParams(
            DensityUtils.toPx(this, 20f),
            DensityUtils.toPx(this, 20f)
        )
        closeLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        closeLayoutParam.addRule(RelativeLayout.CENTER_VERTICAL)
        closeLayoutParam.leftMargin = DensityUtils.toPx(this, 34f)
        close.layoutParams = closeLayoutParam
        val otherLoginView =
            LayoutInflater.from(this).inflate(R.layout.other_login_layout, null) as RelativeLayout
        val mLayoutParams =
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Pushes the "other login" row 320 dp down, below the login button placed at a 250 dp top
        // offset.
        mLayoutParams.setMargins(0, DensityUtils.toPx(this, 320f), 0, 0)
        mLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        otherLoginView.layoutParams = mLayoutParams
        //其他方式登录
        val otherLogin =
            otherLoginView.findViewById<TextView>(R.id.text_otherLogin)
        // Opens LoginActivity, then closes the SDK page with quitActivity and finishes this screen
        // so neither stays behind it.
        otherLogin.setOnClickListener {
            //使用其他方式登录
            startActivityTo(LoginActivity::class.java)
            login.quitActivity()
            finish()
        }

        val config = UnifyUiConfig.Builder()
            .setStatusBarColor(Color.WHITE)
            .setStatusBarDarkColor(true)
            .setHideNavigation(true)
            // logo
            .setLogoIconName("ic_logo_login")
            .setLogoWidth(60)
            .setLogoHeight(60)
            .setLogoXOffset(0)
            .setLogoTopYOffset(60)
            .setHideLogo(false)
            //号码
            .setMaskNumberColor(Color.parseColor("#252525"))
            .setMaskNumberDpSize(22)
            .setMaskNumberXOffset(0)
            .setMaskNumberTopYOffset(170)
            .setMaskNumberBottomYOffset(0)
            //slogan
            .setSloganDpSize(12)
            .setSloganColor(Color.parseColor("#B2B2B2"))
            .setSloganXOffset(0)
            .setSloganTopYOffset(200)
            .setSloganBottomYOffset(0)
            //登录按钮
            .setLoginBtnText("本机号码一键登录")
            .setLoginBtnTextColor(Color.WHITE)
            .setLoginBtnBackgroundRes("shape_onepass_login_bg")
            .setLoginBtnWidth(305)
            .setLoginBtnHeight(48)
            .setLoginBtnTextDpSize(16)
            .setLoginBtnXOffset(0)
            .setLoginBtnTopYOffset(250)
            .setLoginBtnBottomYOffset(0)
            //协议
            .setPrivacyTextStart("请先阅读同意后勾选")
            .setProtocolText("《用户协议》")
            .setProtocolLink("https://static.example/teacher/protocol/agreement_web.html")
            .setProtocol2Text("《隐私条款》")
            .setProtocol2Link("https://static.example/teacher/protocol/private_web.html")
            .setPrivacyTextColor(Color.parseColor("#888888"))
            .setPrivacyProtocolColor(Color.parseColor("#0055F7"))
            .setHidePrivacyCheckBox(false)
            .setPrivacyState(false)
            .setPrivacyXOffset(30)
            .setPrivacyMarginRight(30)
            .setPrivacyDpSize(12)
            .setPrivacyBottomYOffset(30)
            .setPrivacyTextGravityCenter(true)
            .setProtocolPageNavTitle(
                "中国移动认证服务条款",
                "中国联通认证服务条款",
                "天翼账号服务协议与隐私政策",
                "用户协议",
                "隐私条款"
            )
            .setProtocolPageNavColor(Color.WHITE)
            .setProtocolPageNavHeight(50)
            .setProtocolPageNavTitleColor(Color.BLACK)
            .setProtocolPageNavTitleDpSize(18)
            .setCheckedImageDrawable(getDrawable(R.drawable.ic_select_yes))
            .setUnCheckedImageDrawable(getDrawable(R.drawable.ic_select_no))
            //其他 view
            .addCustomView(otherLoginView, "relative", 0, null)
            //自定义关闭按钮
            .addCustomView(close, "close_btn", 0){_, _ ->
                login.quitActivity()
                finish()
            }
            .setClickEventListener { i, i1 ->
                if(i == 4 && i1 ==1){
                    //该点击事件时显示加载框
                    LoadingDialogHelper.showLoading(App.instance.currentActivity)
                }
            }
            .build(this)
        return config
    }

    //预取号码
    private fun prefetchNumber() {
        // Set before the request so onResume and the success callback see a prefetch in progress.
        isPrefetching = true
        login.prefetchMobileNumber(object : QuickLoginPreMobileListener{

            override fun onGetMobileNumberSuccess(ydToken: String?, mobileNumber: String?) {
                LoadingDialogHelper.dismissLoading()
                currentTime = System.currentTimeMillis()
                // Only the first success while the flag is set opens the authorization page; the
                // flag is cleared first so a repeated callback does nothing.
                if(isPrefetching){
                    isPrefetching = false
                    requestOnePass()
                }
            }

            override fun onGetMobileNumberError(ydToken: String?, msg: String?) {
                isPrefetching = false
                LoadingDialogHelper.dismissLoading()
                // Any prefetch failure skips one-tap login entirely and goes straight to
                // LoginActivity with no transition animation.
                binding.blurLayout.visibility = View.GONE
                startActivityTo(LoginActivity::class.java)
                overridePendingTransition(0, 0)
                finish()
            }

        })
    }

    //请求一键登录
    private fun requestOnePass() {
        login.onePass(object: QuickLoginTokenListener{
            override fun onGetTokenSuccess(ydToken: String?, accessCode: String?) {
                oneKeyLogin(ydToken, accessCode)
            }

            override fun onGetTokenError(ydToken: String?, msg: String?) {
                // handleNetworkError returns true when it has already started a new prefetch; only
                // otherwise does the user get the LoginActivity fallback.
                if(!handleNetworkError()){
                    showToast("登录异常，请重新尝试或者使用验证码登录！")
                    LoadingDialogHelper.dismissLoading()
                    binding.blurLayout.visibility = View.GONE
                    startActivityTo(LoginActivity::class.java)
                    overridePendingTransition(0, 0)
                    login.quitActivity()
                    finish()
                }
            }

        })
    }

    //一键登录
    @SingleClick
    private fun oneKeyLogin(token: String?,accessCode: String?){
        // If two minutes have passed since the prefetch, the token is not sent and a fresh
        // prefetch starts instead.
        if(handleNetworkError()) return
        val mJpaParam = JsonObject()
        // The server receives the SDK's ydToken under "token" and the access code under
        // "accessToken".
        mJpaParam.addProperty("token", token)
        mJpaParam.addProperty("accessToken", accessCode)
        mViewModel.oneKeyLogin(mJpaParam).autoDisposeDelayedSingle(this, 0L).subscribe({ baseJson ->
            if(baseJson.isSuccess()){
                LoadingDialogHelper.dismissLoading()
                showToast("登录成功！")
                // Navigation and saving happen only when the response carries data; either way the
                // activity is finished.
                baseJson.data?.let {
                    handleLoginSuccess(it)
                    login.quitActivity()
                    finish()
                }
                finish()
            }else{
                when(baseJson.code){
                    // Code 450 and any thrown error both force a new prefetch, because
                    // handleNetworkError(true) skips the time check.
                    450 -> handleNetworkError(true)
                    else ->{
                        LoadingDialogHelper.dismissLoading()
                        showToast("登录失败:${baseJson.msg}")
                    }
                }
            }
        },{
            handleNetworkError(true)
        })
    }

    //处理网络异常：要求重试或距上次取号已满两分钟时重新取号
    private fun handleNetworkError(isRetry: Boolean = false):Boolean{
        // Example: prefetch succeeded at currentTime = 1,000,000 ms and a token error arrives at
        // 1,130,000 ms; 130,000 ≥ 120,000, so the page is closed, prefetchNumber runs again and
        // true is returned. At 1,060,000 ms the check fails and false is returned.
        if(isRetry || System.currentTimeMillis() - currentTime >= 1000*120){
            login.quitActivity()
            binding.blurLayout.visibility = View.GONE
            prefetchNumber()
            showToast("网络异常，请再试一次！")
            return true
        }
        return false
    }

    //处理登录成功相关业务
    private fun handleLoginSuccess(info: LoginInfo){
        // MainActivity is started only when AccountUtils reports login state 0. The info is saved
        // after startActivityWithBundle is called, and the extra tells the target that it was
        // opened from a login.
        if(AccountUtils.loginState() == 0){
            startActivityWithBundle(MainActivity::class.java, Bundle().apply {
                putString("intent_extra_from", LoginActivity.EXTRA_LOGIN)
            })
        }
        AccountUtils.saveLoginInfo(info)
    }

    override fun getLayoutId(): Int = R.layout.transition_activity

    override fun refreshData(isRefresh: Boolean) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventQuickBack(event: FinishEvent){
        finish()
    }

}
