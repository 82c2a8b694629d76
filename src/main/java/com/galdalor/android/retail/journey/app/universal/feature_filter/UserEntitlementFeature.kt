package com.galdalor.android.retail.journey.app.universal.feature_filter

/**
 * Represents features that an entitled user has access to.
 */
public enum class UserEntitlementFeature {
    /**
     * Ordinals follow declaration order, so inserting entries shifts later ordinals.
     */
    ACCOUNTS_TRANSACTIONS,
    CARDS,
    CONTACTS,
    FINANCIAL_INSIGHTS,
    MAKE_TRANSFER,
    MESSAGES,
    MOVE_MONEY,
    NOTIFICATIONS,
    POCKETS,
    REAL_TIME_COMMUNICATIONS,
    SCHEDULED_TRANSFER,
    EXTERNAL_ACCOUNT,
}
