/*
 * Suspends while collecting the presenter's details state, passing each value to a
 * PlaceDetailsCollector built from this scope, screen and view.
 */
package com.galdalor.android.identity

import android.view.View
import com.galdalor.android.retail.journey.places.details.PlaceDetailsScreen
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.collectPlaceDetailsState(screen: PlaceDetailsScreen, view: View) {
    accessPresenter(screen).detailsState().collect(PlaceDetailsCollector(this, screen, view))
}
