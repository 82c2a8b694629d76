/*
 * Runs the stored flow's collect with the stored collector when invoked.
 */
package com.galdalor.android.identity

class FlowCollector(private val flow: Flow, private val collector: Collector) : suspend (LaunchScope) -> Unit {

    override suspend fun invoke(scope: LaunchScope) {
        flow.collect(collector)
    }
}
