package com.app.test

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import app.launcher.Launcher
import app.launcher.PageLoadClient
import app.launcher.R

class TestMy : Activity() {
    var enabled = true
    lateinit var textViewLoading1: TextView
    var webView: WebView? = null
    lateinit var animation: ObjectAnimator
    public override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val orientation = resources.configuration.orientation
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.requestFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.activity_test)


        textViewLoading1 = findViewById<View>(R.id.textViewLoadingXML2) as TextView
        val progressBar = findViewById<View>(R.id.progressBar) as ProgressBar

        CookieManager.getInstance().setAcceptCookie(true)
        webView = findViewById<View>(R.id.wv) as WebView

        webView!!.setVisibility(View.INVISIBLE)

        val webSettings: WebSettings = webView!!.getSettings()
        webSettings.setJavaScriptEnabled(true)
        webView!!.getSettings().setDomStorageEnabled(true)

        webView!!.getSettings().setAppCacheEnabled(true)
        webView!!.getSettings().setJavaScriptCanOpenWindowsAutomatically(true)
        webView!!.setWebViewClient(PageLoadClient(this))
        webView!!.loadUrl(Launcher.lastUrl)

        val zoomAnimation: Animation = AnimationUtils.loadAnimation(
                this,
                R.anim.zoom)
        textViewLoading1.startAnimation(zoomAnimation)

        val interpolator = LinearInterpolator()
        val progressMax = 100
        animation = ObjectAnimator.ofInt(findViewById<ProgressBar>(R.id.progressBar), "progress", 0, progressMax)
        animation.setInterpolator(interpolator)
        animation.setDuration(25000)
        animation.setRepeatCount(100)
        animation.start()
    }

    public override fun onDestroy() {
        animation.cancel()
        super.onDestroy()
    }

    public override fun onKeyDown(keyCode: Int, keyEvent: KeyEvent): Boolean {
        // The back key walks the WebView history before leaving the activity
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView!!.canGoBack()) {
                webView!!.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, keyEvent)
    }

    public override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        webView!!.saveState(bundle)
    }

    public override fun onRestoreInstanceState(bundle: Bundle) {
        super.onRestoreInstanceState(bundle)
        webView!!.restoreState(bundle)
    }
}
