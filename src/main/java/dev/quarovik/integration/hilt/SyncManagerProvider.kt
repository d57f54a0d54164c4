package dev.quarovik.integration.hilt

import dev.quarovik.sync.SyncManager

/**
 * Supplies a [SyncManager] on demand.
 */
public fun interface SyncManagerProvider {
    /**
     * A fun interface, so a Kotlin lambda can implement it directly.
     */
    public fun get(): SyncManager
}
