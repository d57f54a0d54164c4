/*
 * Checks that the Hilt and Koin WorkManager configurations send each worker's sync to the
 * configured onSync, which records the context it gets in synced. The Hilt test counts manager
 * lookups per created worker, and the Koin test builds its configuration before startKoin runs.
 */
package dev.quarovik.integration

import android.content.Context
import android.content.ContextWrapper
import dev.quarovik.integration.hilt.QuaroVikHilt
import dev.quarovik.integration.koin.quaroVikModule
import dev.quarovik.integration.koin.quaroVikWorkManagerConfiguration
import dev.quarovik.sync.SyncManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

class QuaroVikIntegrationTest {
    private var synced: Context? = null

    /**
     * Clears the global Koin context after each test so the next startKoin does not find one
     * already running.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun hiltWorkerSyncsWithApplicationContextThroughManagerGotWhenCreated() {
        // ContextWrapper(app) hands getApplicationContext on to app, so the test can expect
        // exactly app here.
        val app = object : ContextWrapper(null) {
            override fun getApplicationContext(): Context = this
        }
        var calls = 0
        val configuration = QuaroVikHilt.workManagerConfiguration {
            calls++
            QuaroVikHilt.createSyncManager(ContextWrapper(app)) { onSync = { synced = it } }
        }
        assertEquals(0, calls)
        // This worker never runs doWork but still adds a call, so the lookup happens when the
        // worker is created.
        configuration.workerFactory.createWorker()
        configuration.workerFactory.createWorker().doWork()
        assertEquals(2, calls)
        assertSame(app, synced)
    }

    @Test
    fun koinConfigurationBuiltBeforeStartSyncsThroughItsOneManager() {
        val configuration = quaroVikWorkManagerConfiguration()
        val app = ContextWrapper(null)
        val koin = startKoin {
            modules(module { single<Context> { app } }, quaroVikModule { onSync = { synced = it } })
        }.koin
        configuration.workerFactory.createWorker().doWork()
        assertSame(app, synced)
        // Two lookups giving the same instance show the manager is a single.
        assertSame(koin.get<SyncManager>(), koin.get<SyncManager>())
    }
}
