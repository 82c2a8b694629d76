package com.galdalor.android.identity

/**
 * For each element of [flow], sends everything from the flow produced by [transform] to this channel.
 */
suspend
fun SendingChannel<Any>.forEachCollect(
    flow: EventFlow,
    transform: suspend Any.() -> EventFlow
) {
    // The next item is transformed only after the previous sendAllTo returns.
    for (item in flow) {
        val derivedFlow = item.transform()
        derivedFlow.sendAllTo(this)
    }
}
