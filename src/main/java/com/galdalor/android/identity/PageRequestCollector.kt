/*
 * Logs the page loader under a tag derived from the given scope, then returns whatever the view
 * model's navigator yields for that loader.
 */
package com.galdalor.android.identity

import com.galdalor.android.core.utils.BBLogger
import kotlinx.coroutines.CoroutineScope

class PageRequestCollector(
    private val pageLoader: PageLoader,
    private val viewModel: ContactsViewModel,
) {
    suspend fun collect(scope: CoroutineScope): Any? {
        BBLogger.debug(
            tag(scope),
            "Requesting page with $pageLoader"
        )
        return viewModel.navigator.request(pageLoader)
    }
}
