/*
 * The last page to finish wins: every call overwrites both the in-memory and the saved lastUrl,
 * and Launcher.start reads the saved one back on the next start.
 */
package app.launcher

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The web screen's client: once a page has finished, the WebView shows in place of the loading
 * views, and the page's URL is kept as Launcher.lastUrl for the next start.
 */
class PageLoadClient(private val activity: Activity) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        view.visibility = View.VISIBLE
        // The activity's layout must contain both textViewLoadingXML2 and progressBar, since they
        // are looked up again on every finished page.
        val loadingText = activity.findViewById<View>(R.id.textViewLoadingXML2)
        loadingText.clearAnimation()
        loadingText.visibility = View.GONE
        activity.findViewById<View>(R.id.progressBar).visibility = View.GONE
        Launcher.lastUrl = url
        activity.getSharedPreferences("setting", 0).edit().putString("lastUrl", url).apply()
    }
}
