package com.galdalor.engagementchannels.notifications

/**
 * Controls whether listed accounts stay in one list or are split by account type.
 */
enum class AccountsGrouping {
    /** All accounts mixed together, ungrouped. */
    NONE,

    /** Accounts grouped by account type. */
    ACCOUNT_TYPE,
}
