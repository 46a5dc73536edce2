/*
 * Runs as the listener of an InstallReferrerClient connection: once setup ends it reads the
 * referrer at most once, closes the connection, saves the outcome, and then hands control either
 * to sign-up through the held callback or to Launcher.
 */
package app.launcher

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener

/**
 * Decides on first launch where the user goes: an organic install (Play gives it a referrer with
 * utm_medium=organic), or a referrer that cannot be reached, goes on to sign up through the
 * callback's reportError; any other referrer opens the web screen. The outcome is saved in the
 * "setting" preferences, so the referrer is asked once.
 */
class InstallReferrerHandler(
    private val listener: ListenerHolder,
    private val client: InstallReferrerClient
) : InstallReferrerStateListener {

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        // The || reads the referrer only when setup returned OK, because any other code means
        // there is no connection to read through; a failed setup therefore counts as organic.
        val organic = responseCode != InstallReferrerClient.InstallReferrerResponse.OK ||
            client.installReferrer.installReferrer.contains("utm_medium=organic")
        client.endConnection()
        listener.context.getSharedPreferences("setting", 0).edit()
            .putBoolean("first", false)
            .putBoolean("Organic", organic)
            .apply()
        if (organic) {
            // The setup's own response code is passed on, so an organic referrer read over a
            // working connection reports the OK code itself.
            ListenerHolder.callback?.reportError(responseCode)
        } else {
            Launcher.start(listener.context)
        }
    }

    override fun onInstallReferrerServiceDisconnected() {
    }
}
