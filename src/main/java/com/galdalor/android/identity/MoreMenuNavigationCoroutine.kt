package com.galdalor.android.identity

import com.galdalor.android.retail.journey.app.universal.R

private fun financialInsightsJourney(
): NavigateToAction {
  // Takes no arguments; the target is fixed by the resource id.
  return NavigateToAction(actionId = R.id.action_moreMenu_to_financialInsightsJourney)
}
