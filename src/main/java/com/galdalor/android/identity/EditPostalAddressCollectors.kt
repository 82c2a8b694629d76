package com.galdalor.android.identity

import com.galdalor.android.identity.journey.userprofile.address.edit.EditPostalAddressScreen
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Hands each state of the edit postal address screen's view model to the screen to show. */
internal class ObserveCompletionCoroutine(
    private val screen: EditPostalAddressScreen,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        EditPostalAddressScreen.getViewModel(screen).uiState.collect { EditPostalAddressScreen.renderOf(screen, it) }
    }
}

/** Shows the subdivision the view model holds (the loaded address's, or the one picked) in its field. */
internal class EffectsCoroutine(
    private val screen: EditPostalAddressScreen,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        EditPostalAddressScreen.getViewModel(screen).selectedSubdivision.collect { EditPostalAddressScreen.showSubdivisionOf(screen, it) }
    }
}

/** Goes on to the personal information screen on each of the view model's events. */
internal class NavigationEventsCoroutine(
    private val screen: EditPostalAddressScreen,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (event in EditPostalAddressScreen.getViewModel(screen).events) {
            EditPostalAddressScreen.navigateToPersonalInformationOf(screen)
        }
    }
}
