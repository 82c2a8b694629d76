package com.galdalor.android.client.arrangementclient2.model

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

/**
* Function which gives a handy way to create a [InterestDetails] through its [InterestDetails.Builder]:
* ```
* interestDetails {
*   lastYearAccruedInterest(lastYearAccruedInterest)
*   dividendWithheldYTD(dividendWithheldYTD)
*   annualPercentageYield(annualPercentageYield)
*   cashAdvanceInterestRate(cashAdvanceInterestRate)
*   penaltyInterestRate(penaltyInterestRate)
*   additions(additions)
* }
* ```
*/
@ExperimentalContracts
inline fun interestDetails(initializer: InterestDetails.Builder.() -> Unit): InterestDetails {
  // The contract lets vals assigned in initializer count as initialized; since every property is
  // optional, an empty block yields an all-null instance.
  contract {
    callsInPlace(initializer, InvocationKind.EXACTLY_ONCE)
  }
  return InterestDetails.Builder().apply { initializer() }.build()
}
