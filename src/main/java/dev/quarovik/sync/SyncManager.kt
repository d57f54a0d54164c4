package dev.quarovik.sync

import android.content.Context

/**
 * Runs the app's sync work with the context the manager was built on.
 */
public class SyncManager(
    private val context: Context,
    private val onSync: (Context) -> Unit,
) {
    public fun sync(): Unit = onSync(context)
}
