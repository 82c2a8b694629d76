package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.deferredresources.DeferredText
import dev.drewhamilton.extracare.DataApi

/**
 * Data classes should not be instantiated directly, one of the types should be used.
 *
 * @property title title in the Payment option, for example "Principal only"
 * @property freeText the string that will be used in the free text field of the payment
 */
@DataApi
public abstract class PaymentTowardsOption(
    public open val title: DeferredText,
    public open val freeText: String,
)

/**
 * Instantiate and initialize the [InterestOnly] using its [InterestOnly.Builder].
 * @param block
 * @return configuration instance
 */
public fun InterestOnly(block: InterestOnly.Builder.() -> Unit): InterestOnly {
    return InterestOnly.Builder().apply(block).build()
}

/**
 * Instantiate and initialize the [PrincipalAndInterest] using its [PrincipalAndInterest.Builder].
 * @param block
 * @return configuration instance
 */
public fun PrincipalAndInterest(block: PrincipalAndInterest.Builder.() -> Unit): PrincipalAndInterest {
    return PrincipalAndInterest.Builder().apply(block).build()
}

/**
 * Defaults come from PrincipalOnly.Builder and the block overrides them, the same pattern as
 * InterestOnly and PrincipalAndInterest.
 */
public fun PrincipalOnly(block: PrincipalOnly.Builder.() -> Unit): PrincipalOnly {
    return PrincipalOnly.Builder().apply(block).build()
}

/**
 * Works on a new builder holding this instance's values, so values not set in the block carry over.
 */
public fun PrincipalOnly.buildUpon(block: PrincipalOnly.Builder.() -> Unit): PrincipalOnly {
    return buildUpon().apply(block).build()
}

/**
 * Rebuild the [InterestOnly] using its [InterestOnly.Builder].
 * @param block
 * @return configuration instance
 */
public fun InterestOnly.buildUpon(block: InterestOnly.Builder.() -> Unit): InterestOnly {
    return buildUpon().apply(block).build()
}

/**
 * Instantiate and initialize the [PrincipalAndInterest] using its [PrincipalAndInterest.Builder].
 * @param block
 * @return configuration instance
 */
public fun PrincipalAndInterest.buildUpon(block: PrincipalAndInterest.Builder.() -> Unit): PrincipalAndInterest {
    return buildUpon().apply(block).build()
}
