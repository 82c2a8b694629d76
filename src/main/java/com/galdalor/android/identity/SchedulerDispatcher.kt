package com.galdalor.android.identity

import java.util.concurrent.Executor

import kotlinx.coroutines.scheduling.CoroutineScheduler

/**
 * @property corePoolSize number of core threads
 * @property maxPoolSize max number of threads
 * @property idleWorkerKeepAliveNs keep alive time of idle threads
 * @property schedulerName name passed to the scheduler
 */
public open class SchedulerDispatcher(
    private val corePoolSize: Int = CORE_POOL_SIZE,
    private val maxPoolSize: Int = MAX_POOL_SIZE,
    private val idleWorkerKeepAliveNs: Long = IDLE_WORKER_KEEP_ALIVE_NS,
    private val schedulerName: String = "CoroutineScheduler"
) : ExecutorDispatcher() {

    /**
     * Every scheduler is created with the same constructor values, so a restarted scheduler
     * matches the first one.
     */
    private fun createScheduler() = CoroutineScheduler(
        corePoolSize,
        maxPoolSize,
        idleWorkerKeepAliveNs,
        schedulerName
    )
    /**
     * Created eagerly when the dispatcher is constructed, then replaced only by restartScheduler.
     */
    private var scheduler: CoroutineScheduler = createScheduler()

    override fun close() {
        scheduler.close()
    }
    override fun dispatch(context: ss4, runnable: Runnable) {
        CoroutineScheduler.k(scheduler, runnable, null, false, 6, null)
    }

    override fun dispatchYield(context: ss4, runnable: Runnable) {
        // Identical to dispatch apart from the fourth argument, which is true here, and the flags
        // value.
        CoroutineScheduler.k(scheduler, runnable, null, true, 2, null)
    }

    /**
     * Returns whichever scheduler is current when it is read, so a reference held across a restart
     * still points to the old scheduler.
     */
    override val executor: Executor
        get() = scheduler

    public fun submitTask(runnable: Runnable, taskContext: ikh, fair: Boolean) {
        scheduler.j(runnable, taskContext, fair)
    }

    /**
     * Close the current scheduler and startup the new one
     */
    public fun restart() {
        // Delegates to restartScheduler so the restart runs under its lock.
        restartScheduler()
    }

    @Synchronized
    public fun shutdownScheduler(timeout: Long) {
        scheduler.v(timeout)
    }

    @Synchronized
    public fun restartScheduler() {
        // The old scheduler is given a timeout of 1000 before the new one replaces it.
        scheduler.v(1000)
        scheduler = createScheduler()
    }
}
