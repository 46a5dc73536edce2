/*
 * Launcher reports progress 100; InstallReferrerHandler reports its setup response code as the
 * error.
 */
package app.launcher

/**
 * What the loading screen hears back: progress once the web screen is open, an error code when
 * the user goes on to sign up.
 */
interface StatusCallback {
    fun reportProgress(progress: Int)
    fun reportError(code: Int)
}
