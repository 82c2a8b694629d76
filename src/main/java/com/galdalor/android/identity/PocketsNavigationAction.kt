package com.galdalor.android.identity

import com.galdalor.android.retail.journey.app.universal.R

/**
 * Navigates from the More menu to the Pockets journey.
 */
internal val pocketsNavigationAction: suspend () -> NavigateToAction = {
    NavigateToAction(
        navigationActionId = R.id.action_moreMenu_to_pocketsJourney
    )
}
