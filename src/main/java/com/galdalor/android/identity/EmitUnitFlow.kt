/*
 * Suspending shorthand for a Unit flow collector to emit Unit.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Unit>.emitUnit() {
    emit(Unit)
}
