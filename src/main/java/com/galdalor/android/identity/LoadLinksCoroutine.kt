package com.galdalor.android.identity

import com.zaldedor.mobile.ppi.presentation.screen.optin.PpiOptInViewModel
import com.galdalor.android.core.utils.BBLogger

/**
 * Loads the links and notifies the view model about the result.
 */
suspend fun PpiOptInViewModel.loadLinks() {
    BBLogger.debug(TAG, "Trying to get links")

    // Only Empty reports failure and only PpiLinksState delivers links. Any other result leaves
    // the view model unchanged.
    when (val result = getLinksUseCase()) {
        GetLinksUseCase.Result.Empty -> notifyLinksFailed()

        is PpiLinksState -> notifyLinksReceived(result.links)

        else -> {} // ignored
    }
}

private val PpiOptInViewModel.TAG
    get() = PpiOptInViewModel::class.java.simpleName
