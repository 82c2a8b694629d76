/*
 * Defines a suspend action that always completes by navigating from the main screen to the
 * upcoming payments journey through a fixed navigation action id.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.app.universal.R
import com.galdalor.android.retail.journey.more.OnActionComplete

class MainScreenUpcomingPaymentsAction : suspend () -> OnActionComplete {

    override suspend operator fun invoke(): OnActionComplete =
        OnActionComplete.NavigateTo(
            navigationActionId = R.id.action_mainScreen_to_upcomingPaymentsJourney,
        )
}
