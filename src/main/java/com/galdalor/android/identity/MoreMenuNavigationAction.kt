/*
 * Produces, on each call, a navigation request for the action from the more menu to the contacts
 * journey.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.app.universal.R

class MoreMenuNavigationAction : suspend () -> NavigateToAction {
    override suspend fun invoke(): NavigateToAction {
        return NavigateToAction(R.id.action_moreMenu_to_contactsJourney)
    }
}
