/*
 * Applies a selection at position to tcModel, if present, then republishes presenterState.
 */
package com.galdalor.android.identity

private suspend fun TCVendorListRepository.refreshPresenter(position: Int) {
    tcModel?.update(SelectionAction(position))
    updatePresenterState(presenterState)
}
