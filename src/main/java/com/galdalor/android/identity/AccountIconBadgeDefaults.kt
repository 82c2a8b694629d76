/*
 * Holds fixed badge values: three drawable icons and three theme colour attributes, which match up
 * by name (inactive with warning, closed with danger, favourite with primary).
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.R

/**
 * Default badge icons and badge background colours for inactive, closed and favourite accounts.
 */
object AccountIconBadgeDefaults {
    val inactiveBadge: IconResource = IconResource.Resource(R.drawable.accounts_transactions_journey_ic_badge_inactive)
    val closedBadge: IconResource = IconResource.Resource(R.drawable.accounts_transactions_journey_ic_badge_closed)
    val favoriteBadge: IconResource = IconResource.Resource(R.drawable.accounts_transaction_journey_ic_star)
    /**
     * The colours refer to theme attributes rather than fixed colour values, so the colour comes
     * from whichever theme they are resolved in.
     */
    val inactiveBadgeBackgroundColor: TextColor = TextColor.AttributeColor(R.attr.colorWarning)
    val closedBadgeBackgroundColor: TextColor = TextColor.AttributeColor(R.attr.colorDanger)
    val favoriteBadgeBackgroundColor: TextColor = TextColor.AttributeColor(R.attr.colorPrimary)
}
