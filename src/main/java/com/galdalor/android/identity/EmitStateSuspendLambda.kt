package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that emits the current state of [owner] as an event.
 */
fun emitStateSuspendLambda(owner: BudgetEntryViewModel): suspend CoroutineScope.() -> Unit = {
    owner.eventFlow.emit(BudgetEntryViewModel.Event.StateUpdated(owner.state))
}
