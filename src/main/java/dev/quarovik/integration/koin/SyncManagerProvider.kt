/*
 * Supplies a SyncManager on demand, replacing the default global Koin lookup when passed in.
 */
package dev.quarovik.integration.koin

import dev.quarovik.sync.SyncManager

fun interface SyncManagerProvider {
    fun get(): SyncManager
}
