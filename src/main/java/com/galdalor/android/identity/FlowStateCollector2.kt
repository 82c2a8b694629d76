/*
 * Emits the stored view state into the view model's passcodeEvents when invoked.
 */
package com.galdalor.android.identity

internal class FlowStateCollector2(private val flow: CreatePasscodeViewModel, private val item: CreatePasscodeViewModel.ViewState) {
    suspend operator fun invoke() = flow.passcodeEvents.emit(item)
}
