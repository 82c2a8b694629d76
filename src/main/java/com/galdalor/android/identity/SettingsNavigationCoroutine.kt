/*
 * Builds a NavigateToAction for action_moreMenu_to_settingsMoreJourney, with a bundle that maps
 * MoreJourney.INSTANCE_ID to the settings screen key.
 */
package com.galdalor.android.identity

import androidx.core.os.bundleOf
import com.galdalor.android.retail.journey.app.universal.R
import com.galdalor.android.retail.journey.more.MoreJourney

suspend fun settingsNavigation(): NavigateToAction {
    return NavigateToAction(
        navigationActionId = R.id.action_moreMenu_to_settingsMoreJourney,
        args = bundleOf(MoreJourney.INSTANCE_ID to MoreMenuKt.getSettingsScreenKey())
    )
}
