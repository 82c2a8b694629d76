/*
 * Runs the flow to completion, discarding every value it emits.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

internal suspend fun collectFlow(flow: Flow<*>) {
    flow.collect()
}
