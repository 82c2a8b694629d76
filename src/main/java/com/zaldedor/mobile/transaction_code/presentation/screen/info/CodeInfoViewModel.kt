/*
 * Turns the screen's button and up-arrow actions into Navigation events published through the base
 * class, and maps the base state hooks to three view states.
 */
package com.zaldedor.mobile.transaction_code.presentation.screen.info

import com.galdalor.android.identity.BaseJobViewModel

class CodeInfoViewModel : BaseJobViewModel<CodeInfoViewModel.ViewState, CodeInfoViewModel.Navigation>() {

    /**
     * Set by the screen from its navigation arguments and read only when building
     * NavigateToCodeSetup.
     */
    var arrangementId: String = ""

    override fun initialState(): ViewState = ViewState.Idle

    override fun loadingState(): ViewState = ViewState.Loaded

    override fun idleState(): ViewState = ViewState.Failed

    fun navigateBack() {
        publishValue(CodeInfoViewModel.Navigation.NavigateBack)
    }

    fun navigateToCodeSetup() {
        publishValue(CodeInfoViewModel.Navigation.NavigateToCodeSetup(arrangementId))
    }

    sealed class ViewState {
        object Idle : ViewState()
        object Loaded : ViewState()
        object Failed : ViewState()
    }

    sealed class Navigation {
        object NavigateBack : Navigation()
        data class NavigateToCodeSetup(val arrangementId: String) : Navigation()
    }
}
