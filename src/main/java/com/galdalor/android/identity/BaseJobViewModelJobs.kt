package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Kotlin entry to [BaseJobViewModel.launchJob]: takes a suspend block, and the state defaults to
 * the idle state when none is passed.
 */
@Suppress("UNCHECKED_CAST")
fun <S, E> BaseJobViewModel<S, E>.launchJob(newState: S = idleState(), block: suspend CoroutineScope.() -> Unit) =
    launchJob(newState, block as Function2<CoroutineScope, Continuation<Unit>, Any?>)
