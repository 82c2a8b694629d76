/*
 * Defines a suspend lambda that returns a navigation action for the places journey id.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.app.universal.R

internal val MoreMenuToPlacesAction = suspend {
    NavigateToAction(navigationActionId = R.id.action_moreMenu_to_placesJourney)
}
