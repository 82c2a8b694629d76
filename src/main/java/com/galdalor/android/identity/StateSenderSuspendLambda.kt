package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineScope

/**
 * Creates the coroutine block that sends [ExitNavigationEvent.NavigateToNoAddressFound]
 * through the event channel of [owner].
 */
public fun sendNoAddressFound(owner: ScreenEntryViewModel): suspend CoroutineScope.() -> Unit = {
    owner.eventChannel.send(
        ExitNavigationEvent.NavigateToNoAddressFound(ReplaceCardNoAddressFoundExitParamsDslKt.build { builder: ReplaceCardNoAddressFoundExitParams.Builder ->
            builder.card = ScreenEntryViewModel.`access$getEntryParams$p`(owner).card
        })
    )
}
