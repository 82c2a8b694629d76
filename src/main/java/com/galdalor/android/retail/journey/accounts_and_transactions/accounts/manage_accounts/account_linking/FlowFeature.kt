package com.galdalor.android.retail.journey.accounts_and_transactions.accounts.manage_accounts.account_linking

/**
 * Names the two account-linking flow kinds, aggregation and verification.
 */
enum class FlowFeature {
    AGGREGATION,
    VERIFICATION
}
