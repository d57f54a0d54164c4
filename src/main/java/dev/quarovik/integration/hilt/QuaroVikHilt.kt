/*
 * Builds QuaroVik sync managers and WorkManager configurations for Hilt wiring; the lambda
 * overload wraps its lambda and forwards to the provider overload, which defers fetching the
 * SyncManager into a lambda.
 */
package dev.quarovik.integration.hilt

import android.content.Context
import androidx.work.Configuration
import dev.quarovik.AndroidQuaroVikDsl
import dev.quarovik.QuaroVik
import dev.quarovik.QuaroVikAndroid
import dev.quarovik.android
import dev.quarovik.sync.SyncManager

/**
 * Convenience helpers for wiring QuaroVik into Hilt-managed Android components.
 */
public object QuaroVikHilt {
    /**
     * Hands on the application context instead of the given one.
     */
    public fun createSyncManager(
        context: Context,
        configure: AndroidQuaroVikDsl.() -> Unit,
    ): SyncManager = QuaroVik.android(context.applicationContext, configure)

    /**
     * Wraps the lambda via the fun interface's constructor.
     */
    public fun workManagerConfiguration(
        syncManagerProvider: () -> SyncManager,
    ): Configuration = workManagerConfiguration(SyncManagerProvider(syncManagerProvider))

    /**
     * The provider is not queried here; get() runs only when QuaroVikAndroid invokes the lambda.
     */
    public fun workManagerConfiguration(
        syncManagerProvider: SyncManagerProvider,
    ): Configuration = QuaroVikAndroid.workManagerConfiguration { syncManagerProvider.get() }
}
