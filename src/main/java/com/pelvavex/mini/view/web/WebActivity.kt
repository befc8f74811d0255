/*
 * Shows a web page, inline HTML or a downloadable document in one screen, picking the mode from
 * the launching intent's extras. initView reads the URL's ending and sets the view model's file
 * mode, which refreshData, the title bar, back handling and sharing all check later. In page mode
 * a custom client sends every navigation through handleUrl, which hands non-web schemes to other
 * apps. In file mode the document is downloaded to a cache file, opened in the file reader or
 * shared, and deleted when the screen is destroyed.
 */
package com.pelvavex.mini.view.web

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadSampleListener
import com.liulishuo.filedownloader.FileDownloader
import com.dueeeke.videoplayer.exo.StorageUtils
import com.pelvavex.mini.App
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.WebActivityBinding
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.utils.FileOpenUtils
import com.pelvavex.mini.helper.utils.IntentKeys
import com.pelvavex.mini.helper.utils.LoadingDialogHelper
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.web.viewmodel.WebViewModel
import com.pelvavex.mini.view.widget.CommonTitleBar
import com.pelvavex.mini.view.widget.SelectDialog
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.QbFileReader
import com.tencent.smtt.sdk.WebView
import com.ycbjie.webviewlib.BridgeWebView
import com.ycbjie.webviewlib.InterWebListener
import com.ycbjie.webviewlib.X5WebChromeClient
import com.ycbjie.webviewlib.X5WebViewClient
import org.koin.androidx.viewmodel.ext.android.viewModel
import share.ShareDialog2
import java.io.File

class WebActivity : BaseActivity<WebActivityBinding>(), InterWebListener {

    private val mFrom by lazy {
        getIntentExtra("intent_extra_from", "") as String
    }

    override fun getLayoutId(): Int {
        return R.layout.web_activity
    }

    private val mUrl by lazy {
        getIntentExtra("intent_extra_normal", "") as String
    }

    private val mTitle by lazy {
        getIntentExtra(IntentKeys.extraTitle, "") as String
    }

    private val mContent by lazy {
        getIntentExtra(IntentKeys.extraContent, "") as String
    }
    private val mViewModel: WebViewModel by viewModel()

    /**
     * Every branch returns true, so the WebView never loads a URL on its own; plain http(s) links
     * are loaded again here through loadUrl. A null url throws at the first check.
     */
    fun handleUrl(url: String?): Boolean {
        when {
            url!!.startsWith("tel:") -> {
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
                return true
            }
            url.startsWith("sms:") || url.startsWith("smsto:") ||
                    url.startsWith("mms:") || url.startsWith("mmsto:") -> {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                return true
            }
            url.startsWith("mailto:") -> {
                startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(url)))
                return true
            }
            // Payment links open only if an app resolves the alipays scheme; otherwise a toast is
            // shown and the page does not move.
            url.contains("alipays://platformapi") -> {
                if (isAlipayInstalled()) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                } else {
                    showToast("未安装支付宝")
                }
                return true
            }
            else -> {
                // The intent starts in a fresh task and this screen finishes. Any exception from
                // startActivity is caught and ignored, so the page just stays.
                if (url.contains("work.weixin")) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        }
                        startActivity(intent)
                        finish()
                    } catch (e: Exception) {
                    }
                } else if (url.startsWith("http")) {
                    binding.webView.loadUrl(url)
                } else {
                    try {
                        Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(this)
                        }
                    } catch (e: Exception) {
                    }
                }
                return true
            }
        }
    }

    /**
     * Relies on initView having already set isFileMode. An empty URL extra means the content extra
     * is rendered as HTML with no base URL.
     */
    override fun refreshData(isRefresh: Boolean) {
        binding.webView.webViewClient = WebClient(binding.webView, this)

        binding.titleBar.setTitleText(mTitle)

        if (TextUtils.isEmpty(mUrl)) {
            binding.webView.loadDataWithBaseURL(null, mContent, "text/html", "UTF-8", null)
        } else {
            if (mViewModel.isFileMode) {
                // File mode hides the WebView and shows the file view, so these settings only
                // affect a WebView the user cannot see.
                binding.webView.settings.apply {
                    setAllowFileAccessFromFileURLs(true)
                    setAllowUniversalAccessFromFileURLs(true)
                    javaScriptEnabled = false
                }
                binding.webView.visibility = View.GONE
                binding.fileView.visibility = View.VISIBLE
                downloadFile()
            } else {
                // A URL containing this substring gets a millisecond timestamp query, so each open
                // asks for a new URL.
                if (mUrl.contains("downloads.example")) {
                    binding.webView.loadUrl(mUrl + "?time=" + System.currentTimeMillis())
                } else {
                    binding.webView.loadUrl(mUrl)
                }
            }
        }
    }

    override fun initView() {

        binding.viewModel = mViewModel

        binding.progressView.setColor(resources.getColor(R.color.color_theme))

        // File access starts off here. File mode later turns on file-URL access for the hidden
        // WebView.
        binding.webView.settings.savePassword = false
        binding.webView.settings.allowFileAccess = false

        binding.webView.x5WebChromeClient.setWebListener(this)
        binding.webView.x5WebViewClient.setWebListener(this)
        binding.titleBar.setDelegate(object : CommonTitleBar.ClickDelegate {
            override fun onLeftClick() {
                onBackPressed()
            }

            override fun onTitleClick() {
            }

            // In file mode the right button offers sharing (position 0 or 1, passed to
            // downloadFile); in page mode it closes the screen.
            override fun onRightClick() {
                if (mViewModel.isFileMode) {
                    SelectDialog(this@WebActivity, { _, _, position, _ ->
                        showToast("正在下载文件准备分享，请稍候～")
                        downloadFile(position)
                    }, listOf("微信", "QQ")).show()
                } else {
                    finish()
                }
            }

            override fun onRightSecondaryClick() {
                ShareDialog2(this@WebActivity, mUrl, mTitle).show()
            }
        })

        // Only URLs ending in pdf, doc or docx switch to file mode and show the share icon. The
        // check is case-sensitive and looks at the very end, so a URL with a query string after
        // ".pdf" stays in page mode.
        if (mUrl.endsWith("pdf") || mUrl.endsWith("doc") || mUrl.endsWith("docx")) {
            binding.titleBar.setRightDrawable(resources.getDrawable(R.drawable.ic_top_share))
            mViewModel.isFileMode = true
        }

        // When the from extra equals this value, the secondary share button is removed.
        if (mFrom == "kuaidi100") {
            binding.titleBar.setRightSecondaryDrawable(null)
        }
    }

    /**
     * The page's own title is used only when no title extra was given.
     */
    override fun showTitle(title: String?) {
        if (TextUtils.isEmpty(mTitle)) {
            binding.titleBar.setTitleText(title)
        }
    }

    override fun startProgress(newProgress: Int) {
        binding.progressView.setWebProgress(newProgress)
    }

    override fun hindProgressBar() {
        binding.progressView.hide()
    }

    override fun showErrorView(type: Int) {
    }

    /**
     * Request codes come from the chrome client's file chooser; the chosen result goes back
     * through the matching pre- or post-Android 5 callback.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        when {
            requestCode == X5WebChromeClient.FILE_CHOOSER_RESULT_CODE -> {
                binding.webView.x5WebChromeClient.uploadMessage(intent, resultCode)
            }
            requestCode == X5WebChromeClient.FILE_CHOOSER_RESULT_CODE_5 -> {
                binding.webView.x5WebChromeClient.uploadMessageForAndroid5(intent, resultCode)
            }
        }
    }

    override fun onBackPressed() {
        // In file mode back always leaves the screen, because the hidden WebView's history does
        // not matter.
        if (binding.webView.canGoBack() && !mViewModel.isFileMode) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // An id of 0 means no download was ever created.
        if (mDownloadId != 0) {
            FileDownloader.getImpl().pause(mDownloadId)
        }
        if (binding.webView != null) {
            binding.webView.apply {
                clearHistory()
                (parent as ViewGroup).removeView(this)
                destroy()
            }
        }
        if (binding.fileView != null) {
            binding.fileView.onStopDisplay()
        }
        // Removes both the downloaded file and its .temp companion, so no copy stays in the cache.
        if (mFilePath.isNotEmpty()) {
            File(mFilePath).apply {
                if (exists()) delete()
            }
            File("$mFilePath.temp").apply {
                if (exists()) delete()
            }
        }
        super.onDestroy()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onResume() {
        super.onResume()
        // JavaScript is on only while the screen is resumed and is turned off again in onStop.
        // This also re-enables it after file mode turned it off.
        binding.webView?.apply {
            settings.javaScriptEnabled = true
        }
    }

    override fun onStop() {
        super.onStop()
        binding.webView?.apply {
            settings.javaScriptEnabled = false
        }
    }

    // 判断支付宝客户端是否已安装
    @Suppress("DEPRECATION")
    fun isAlipayInstalled(): Boolean {
        // Checks whether any installed activity resolves an alipays URI. A null ComponentName
        // means none does.
        val uri = Uri.parse("alipays://platformapi/startApp")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val componentName = intent.resolveActivity(packageManager)
        return componentName != null
    }

    /**
     * Set by downloadFile and read by onDestroy to delete the file. Empty means nothing was
     * downloaded.
     */
    private var mFilePath: String = ""

    private var mDownloadId: Int = 0

    // position: 0 shares to WeChat, 1 shares to QQ, -1 opens the file in the reader
    private fun downloadFile(position: Int = -1) {
        // The suffix comes from the last '.' in the URL, or from the title's last dot-part if the
        // URL has no dot. The name comes from the title's first dot-part. Example: URL
        // ".../report.pdf" with title "Plan.v2" gives "<cache>/file/Plan.pdf".
        FileDownloader.setup(App.context)
        val folder = StorageUtils.getIndividualCacheDirectory(this, "file")
        var index = mUrl.lastIndexOf('.')
        val titleSplit = mTitle.split(".")
        val suffix = if (index >= 0) mUrl.substring(index) else if (titleSplit.size > 1) titleSplit.last() else ""
        mFilePath = "${folder.path}/${titleSplit[0] + suffix}"
        // Each call starts a new download to the same path and overwrites mDownloadId, so
        // onDestroy pauses only the latest one.
        mDownloadId = FileDownloader.getImpl().create(mUrl)
                .setPath(mFilePath)
                .setListener(object : FileDownloadSampleListener() {
                    // On completion the position picks what happens: 0 shares to WeChat, 1 shares
                    // to QQ, and -1 opens the file in the reader. Other values do nothing.
                    override fun completed(task: BaseDownloadTask?) {
                        LoadingDialogHelper.dismiss()
                        when (position) {
                            0 -> FileOpenUtils.shareToWeChat(context, File(mFilePath))
                            1 -> FileOpenUtils.shareToQQ(context, File(mFilePath))
                            -1 -> QbFileReader.openFileReader(this@WebActivity,
                                    mFilePath, null) {
                            }
                        }
                    }

                    override fun error(task: BaseDownloadTask?, e: Throwable?) {
                        LoadingDialogHelper.dismiss()
                        showToast("文件下载失败")
                    }

                    // The loading dialog appears when the transfer starts and is dismissed on
                    // completion or error.
                    override fun started(task: BaseDownloadTask?) {
                        super.started(task)
                        LoadingDialogHelper.show(this@WebActivity)
                    }
                }).start()
    }

    inner class WebClient(webView: BridgeWebView, context: Context) : X5WebViewClient(webView, context) {

        /**
         * Both overloads route to handleUrl, so older and newer WebView callbacks follow the same
         * rules.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return handleUrl(url)
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val url = request.url.toString()
            return handleUrl(url)
        }

        /**
         * Any certificate error cancels the request, so pages with an invalid certificate are not
         * loaded.
         */
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            handler?.cancel()
        }

    }
}
