/*
 * Two failure reasons: missing internet or a generic failure.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list

enum class ErrorReason {
    ReasonNoInternet,
    ReasonGenericFailure,
}
