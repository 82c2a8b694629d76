/*
 * Loads the details screen content in the caller's coroutine scope. It sets the state to Loading,
 * unlocks closing and starts the card-image load at once. It uses a cached data image if one
 * exists and otherwise awaits a lazy load. Closing is then locked, the card front and data image
 * are published as Content, and navigate-back is scheduled.
 */
package com.galdalor.android.card_management_extension_idemia.ui.csd.details

import com.galdalor.android.card_management_extension_idemia.ui.csd.details.CsdDetailsViewModel.CloseState
import com.galdalor.android.card_management_extension_idemia.ui.csd.details.CsdDetailsViewModel.ContentState
import com.galdalor.android.core.utils.BBLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.yield

internal suspend fun CoroutineScope.loadContent(viewModel: CsdDetailsViewModel) {
    viewModel.mutableContentState.value = ContentState.Loading
    viewModel.setCloseState(CloseState.Unlocked)

    BBLogger.debug(CoroutineScope::class.java.simpleName, "Load screen content")

    val csdCardImages = async { viewModel.cardDetailsLoad() }
    // Only started when no data image is cached yet
    val cardDataImage = async(start = CoroutineStart.LAZY) { viewModel.cardDataImageLoad() }

    // Awaiting the lazy deferred is what starts it. If neither source gives an image, the function
    // returns early, leaving the state Loading and closing Unlocked.
    val dataImage = viewModel.cardDataImage ?: cardDataImage.await() ?: return
    viewModel.setCloseState(CloseState.Locked)
    val cardImages = csdCardImages.await()

    // Yielding throws if the scope was cancelled, so no Content is published after cancellation.
    yield()
    BBLogger.debug(CoroutineScope::class.java.simpleName, "Content loaded")
    viewModel.mutableContentState.value = ContentState.Content(cardImages.front, dataImage)
    viewModel.dispatchScheduleNavigateBack()
}
