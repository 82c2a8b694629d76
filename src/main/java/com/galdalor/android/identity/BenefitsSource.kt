package com.galdalor.android.identity

/**
 * The benefits use case (BenefitsRepository): whether the user has any benefits to show.
 */
interface BenefitsSource {
    suspend fun hasBenefits(): Boolean
}
