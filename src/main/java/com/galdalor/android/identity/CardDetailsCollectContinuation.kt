/*
 * Runs the view model's ContentLoader on the dispatcher that the view model supplies.
 */
package com.galdalor.android.identity

import com.galdalor.android.card_management_extension_idemia.ui.csd.details.CsdDetailsViewModel
import com.galdalor.android.card_management_extension_idemia.ui.csd.details.ContentLoader
import kotlinx.coroutines.withContext

internal class CardDetailsCollectContinuation(private val viewModel: CsdDetailsViewModel) {

    suspend operator fun invoke() {
        // withContext suspends the caller until ContentLoader finishes, so invoke returns only
        // after loading completes.
        withContext(CsdDetailsViewModel.getDispatchers(viewModel).dispatcher(), ContentLoader(viewModel, null))
    }
}
