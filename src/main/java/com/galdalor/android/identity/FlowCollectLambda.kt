/*
 * Collects every value of the flow into the channel through a SendingCollector, suspending until
 * the flow ends.
 */
package com.galdalor.android.identity

suspend fun collectFlow(producerScope: SendingChannel<Any?>, flow: Flow<Any?>) {


    flow.collect(SendingCollector(producerScope))
}
