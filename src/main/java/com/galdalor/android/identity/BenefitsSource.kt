package com.galdalor.android.identity

/**
 * The benefits use case (BenefitsRepository): loads the user's benefits and tells whether there are any
 * to show.
 */
interface BenefitsSource {
    /** BenefitsContent with the benefits, EmptyBenefits when there are none, EmptyState27 on failure. */
    suspend fun load(): SealedBase8

    suspend fun hasBenefits(): Boolean
}
