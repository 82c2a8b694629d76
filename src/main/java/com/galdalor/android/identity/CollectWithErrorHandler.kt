/*
 * Collects the flow into a ValueCollector built from a new ObjectHolder, the scope and the job. If
 * collecting throws, the job is cancelled with that throwable before it is rethrown.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class CollectWithErrorHandler {
    private val flow: Flow<Any?>
    private val job: CancellableJob
    public constructor(flow: Flow<Any?>, job: CancellableJob) {
        this.flow = flow
        this.job = job
    }

    public suspend operator fun invoke(scope: CoroutineScope) {
        try {
            flow.collect(ValueCollector(ObjectHolder(), scope, job))
        } catch (e: Throwable) {
            job.cancelWithCause(e)
            throw e
        }
    }
}
