/*
 * Builds a fresh NavigateToAction that targets action_moreMenu_to_financialInsightsJourney.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.app.universal.R

internal fun financialInsightsJourney(
): NavigateToAction {
  return NavigateToAction(navigationActionId = R.id.action_moreMenu_to_financialInsightsJourney)
}
