package com.galdalor.android.card_management_extension_idemia.ui.csd.details

import com.galdalor.android.identity.logDebug
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits 30 seconds, then sets the content state to loading and navigates back.
 * @param viewModel instance of [CsdDetailsViewModel] where call for navigation back is invoked
 */
internal suspend fun CoroutineScope.navigateBackAfterDelay(viewModel: CsdDetailsViewModel) {
    // The delay can be cancelled, so nothing below runs if the scope ends within the 30000 ms.
    delay(30000L)
    logDebug(CoroutineScope::class.java, "T::class.java.simpleName", "Navigate back")
    // Content switches to Loading before the back navigation is requested.
    viewModel.contentState.value = CsdDetailsViewModel.ContentState.Loading
    viewModel.invokeNavigateBack()
}
