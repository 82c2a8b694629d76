/*
 * Logs the requested page and current search query, then loads one transaction page through the
 * view model's use case, using a request set up by TransactionPageRequestConfigurator from the
 * page loader and view model, and returns that result untyped.
 */
package com.galdalor.android.identity

import com.galdalor.android.core.utils.BBLogger
import kotlinx.coroutines.CoroutineScope

class PagingLoadJob(
    private val pageLoader: PageLoader,
    private val viewModel: ContactsJourneyViewModel
) {

    suspend operator fun CoroutineScope.invoke(): Any? {
        BBLogger.debug(
            logTag(this),
            "Requesting page with $pageLoader & query ${viewModel.searchQuery}"
        )

        return viewModel.useCase.loadTransactionPage(
            enhancedRequest(
                TransactionPageRequestConfigurator(
                    pageLoader,
                    viewModel
                )
            )
        )
    }
}
