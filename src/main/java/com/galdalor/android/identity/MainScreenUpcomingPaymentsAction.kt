package com.galdalor.android.identity

import com.galdalor.android.retail.journey.app.universal.R

/**
 * Only builds the action for the main screen to upcoming payments route; navigation happens
 * wherever it is handled.
 */
internal suspend fun upcomingPaymentsNavigation(): NavigateToAction =
    NavigateToAction(
        navigationActionId = R.id.action_mainScreen_to_upcomingPaymentsJourney,
    )
