/*
 * Picks the web screen's first page, opens TestMy, and then tells the held callback that loading
 * is complete.
 */
package app.launcher

import android.content.Context
import android.content.Intent
import com.app.test.TestMy

/**
 * Opens the web screen on lastUrl: the last page shown, kept in the "setting" preferences, or at
 * first the start_url setting.
 */
object Launcher {
    var lastUrl = ""

    fun start(context: Context) {
        lastUrl = context.getSharedPreferences("setting", 0).getString("lastUrl", null)
            ?: context.getString(R.string.start_url)
        // FLAG_ACTIVITY_NEW_TASK lets the start work from a context that is not an activity, such
        // as the one InstallReferrerHandler passes.
        context.startActivity(Intent(context, TestMy::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        ListenerHolder.callback?.reportProgress(100)
    }
}
