/*
 * Holds the single failure reason for the transactions list.
 */
package com.galdalor.android.retail.journey.pockets.details.transactions.list

enum class ErrorReason {
    ReasonGenericFailure
}
