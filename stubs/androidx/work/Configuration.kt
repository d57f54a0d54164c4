// A stand-in for WorkManager, which no registry here serves: only what the QuaroVik core calls or implements.
package androidx.work

public class Configuration(public val workerFactory: WorkerFactory)

public fun interface WorkerFactory {
    public fun createWorker(): Worker
}

public fun interface Worker {
    public fun doWork()
}
