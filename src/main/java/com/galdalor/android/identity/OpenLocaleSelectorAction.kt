/*
 * Produces a navigation request for R.id.action_moreMenu_to_localeSelectorJourney, with a bundle
 * that sets LocaleSelectorJourney.MODE to CHANGE. Each invocation builds a new request and never
 * actually suspends.
 */
package com.galdalor.android.identity

import androidx.core.os.bundleOf
import com.galdalor.android.retail.journey.app.universal.R
import com.galdalor.android.retail.journey.locale_selector.LocaleSelectorJourney

/**
 * Opens the Locale Selector Journey in change-locale mode.
 */
public class OpenLocaleSelectorAction : suspend () -> NavigateToAction {

    public override suspend fun invoke(): NavigateToAction = NavigateToAction(
        R.id.action_moreMenu_to_localeSelectorJourney,
        bundleOf(
            LocaleSelectorJourney.MODE to LocaleSelectorJourney.Mode.CHANGE
        ),
    )
}
