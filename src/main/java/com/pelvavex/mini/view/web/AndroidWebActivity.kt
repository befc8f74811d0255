package com.pelvavex.mini.view.web

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.pelvavex.mini.helper.utils.IntentKeys

/** Shows a page (the user agreement and privacy pages) in the system WebView, titled by the caller. */
class AndroidWebActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra(IntentKeys.extraTitle)
        val webView = WebView(this)
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        webView.loadUrl(intent.getStringExtra("intent_extra_normal") ?: "")
    }
}
