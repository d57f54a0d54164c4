/*
 * Registers a Koin singleton SyncManager built by QuaroVik.android, and builds a WorkManager
 * configuration whose SyncManager comes from a provider that defaults to that singleton.
 */
package dev.quarovik.integration.koin

import androidx.work.Configuration

import dev.quarovik.AndroidQuaroVikDsl
import dev.quarovik.QuaroVik
import dev.quarovik.QuaroVikAndroid
import dev.quarovik.android
import dev.quarovik.sync.SyncManager

import org.koin.core.context.GlobalContext
import org.koin.core.module.Module
import org.koin.dsl.module

fun quaroVikModule(
    configure: AndroidQuaroVikDsl.() -> Unit
): Module = module {
    single<SyncManager> {
        // get() resolves the Context from Koin, so the Koin setup must supply one.
        QuaroVik.android(
            context = get(),
            configure = configure
        )
    }
}

fun quaroVikWorkManagerConfiguration(
    syncManagerProvider: SyncManagerProvider = SyncManagerProvider {
        // This needs Koin already started with quaroVikModule loaded whenever it runs.
        GlobalContext.get().get<SyncManager>()
    }
): Configuration = QuaroVikAndroid.workManagerConfiguration {
    syncManagerProvider.get()
}
