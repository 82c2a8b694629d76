package com.galdalor.android.identity

import com.galdalor.android.retail.journey.app.universal.R

/**
 * Navigation action that opens the messages journey from the more menu.
 */
val messagesJourneyNavigation: suspend () -> NavigateToAction = {
    NavigateToAction(navigationActionId = R.id.action_moreMenu__to_messagesJourney)
}
