package dev.quarovik

import android.content.Context
import androidx.work.Configuration
import androidx.work.Worker
import androidx.work.WorkerFactory
import dev.quarovik.sync.SyncManager

public object QuaroVik

public class AndroidQuaroVikDsl {
    /**
     * The work that each sync runs.
     */
    public var onSync: (Context) -> Unit = {}
}

public fun QuaroVik.android(
    context: Context,
    configure: AndroidQuaroVikDsl.() -> Unit,
): SyncManager = SyncManager(context, AndroidQuaroVikDsl().apply(configure).onSync)

public object QuaroVikAndroid {
    /**
     * Each worker syncs through the manager that [syncManager] gives when the worker is created.
     */
    public fun workManagerConfiguration(
        syncManager: () -> SyncManager,
    ): Configuration = Configuration(WorkerFactory {
        val manager = syncManager()
        Worker { manager.sync() }
    })
}
