package com.galdalor.android.identity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.QualifierValue

/**
 * Identifies one launch of the accounts-and-transactions journey. It travels in the journey's
 * arguments and qualifies the journey's Koin definitions, so two launches keep separate instances.
 */
sealed class AccountDetailsState : Parcelable, Qualifier {

    /**
     * No instance id was passed: the journey's unqualified definitions are used.
     */
    @Parcelize
    object EmptyState : AccountDetailsState() {
        override val value: QualifierValue
            get() = "EmptyState"
    }

    /**
     * An instance id named after the place that opened the journey.
     */
    @Parcelize
    data class Origin(val name: String) : AccountDetailsState() {
        override val value: QualifierValue
            get() = name
    }
}
