/*
 * Prepares a JourneyPresenter by applying the brand theme and initializing its repository and view
 * with the application context. It then starts observing journey state.
 */
package com.galdalor.android.identity

import com.zaldedor.mobile.common.utils.Brand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun JourneyPresenter.brandSetup(scope: CoroutineScope) {

    themeChangeDispatcher.applyBrand(Brand.ZALDEDOR)

    suspendRepository.initialize(applicationContext)
    view.attachContext(applicationContext)

    // Launched on the main dispatcher, so brandSetup returns without waiting for the observation.
    scope.launch(dispatchers.main) { observeJourneyState() }
}
