/*
 * Filters menu sections by the user's entitlements. For each gated feature absent from the given
 * collection, items whose invoked result is an ErrorResponse2 carrying that feature's navigation
 * action id are dropped; sections left empty are removed, and the rest are wrapped and returned.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.app.universal.R
import com.galdalor.android.retail.journey.app.universal.feature_filter.UserEntitlementFeature

class EntitlementMenuProvider(
    private val configuration: com.galdalor.android.retail.journey.more.b
) : CollectionProcessor {
    /**
     * Only these three features gate items; an entitlement missing from this map never hides
     * anything.
     */
    private val featureActionIds = mapOf(
        UserEntitlementFeature.CONTACTS to R.id.action_moreMenu_to_contactsJourney,
        UserEntitlementFeature.FINANCIAL_INSIGHTS to R.id.action_moreMenu_to_financialInsightsJourney,
        UserEntitlementFeature.REAL_TIME_COMMUNICATIONS to R.id.action_mainScreen_to_rtcJourney,
    )

    override suspend fun process(
        collection: Collection<UserEntitlementFeature>
    ): com.galdalor.android.retail.journey.more.b {
        val filteredSections = configuration.h().mapNotNull { section ->
            var sectionItems = section.items.toList()
            for (feature in featureActionIds.keys) {
                if (feature !in collection) {
                    // Hide items that navigate to a feature the user is not entitled to.
                    sectionItems = sectionItems.filterNot {
                        // Runs once per missing feature, so a user lacking CONTACTS and
                        // FINANCIAL_INSIGHTS has each remaining item invoked up to twice.
                        val response = it.a().invoke()
                        response is ErrorResponse2 && featureActionIds[feature] == response.navigationActionId
                    }.toList()
                }
            }
            // Returning null makes mapNotNull drop sections with no items left.
            if (sectionItems.isNotEmpty()) {
                MenuSection2 { section.copy(items = sectionItems) }
            } else {
                null
            }
        }
        return com.galdalor.android.retail.journey.more.c.a(
            MenuItemsCallback { filteredSections }
        )
    }
}
