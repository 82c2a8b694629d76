/*
 * Closed set of exit navigation events: back and close carry no data, while no-address-found and
 * success carry their own exit params.
 */
package com.galdalor.android.identity

sealed class ExitNavigationEvent {
    object NavigateBackEvent : ExitNavigationEvent()
    data class NavigateToNoAddressFound(val exitParams: ReplaceCardNoAddressFoundExitParams) :
        ExitNavigationEvent()

    data class NavigateToSuccess(val exitParams: ReplaceCardSuccessExitParams) :
        ExitNavigationEvent()
    object NavigateCloseEvent : ExitNavigationEvent()
}
