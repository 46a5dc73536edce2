/*
 * Building a holder replaces the one static callback for every reader; until the first holder is
 * built, the callers' ?. calls do nothing.
 */
package app.launcher

import android.content.Context

/**
 * Holds the context for the install-referrer check, and keeps the callback where the launcher
 * and the check reach it.
 */
class ListenerHolder(val context: Context, callback: StatusCallback) {
    init {
        ListenerHolder.callback = callback
    }

    companion object {
        var callback: StatusCallback? = null
    }
}
