package com.galdalor.android.identity

import com.galdalor.android.retail.journey.app.universal.R

class MoreMenuNavigationAction : suspend () -> ErrorResponse2 {
    /**
     * Always yields the navigation action from the more menu to contacts.
     */
    override suspend fun invoke(): ErrorResponse2 {
        return ErrorResponse2(R.id.action_moreMenu_to_contactsJourney)
    }
}
