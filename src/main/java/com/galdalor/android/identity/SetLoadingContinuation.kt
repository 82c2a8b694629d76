/*
 * A suspend function object that, when invoked, sets the owning view model's exit parameters to
 * ExitParams(true).
 */
package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineScope

internal class SetLoadingContinuation(private val owner: BudgetEntryViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        owner.setExitParams(ExitParams(true))
    }
}
