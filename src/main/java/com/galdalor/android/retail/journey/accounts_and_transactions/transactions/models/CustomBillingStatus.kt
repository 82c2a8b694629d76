/*
 * Six billing statuses, with UNKNOWN as an explicit fallback value.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models

enum class CustomBillingStatus {
    APPROVED, DECLINED, PENDING, CHARGEBACK, DISPUTED, UNKNOWN
}
