package com.galdalor.android.identity

/**
 * True when the unwrapped type is a FlexibleType; check this before calling asFlexibleType.
 */
internal fun ClassifierRef.isFlexible(): Boolean =
    unwrap() is FlexibleType

/**
 * Unchecked cast that throws ClassCastException when the unwrapped type is not flexible.
 */
internal fun ClassifierRef.asFlexibleType(): FlexibleType =
    unwrap() as FlexibleType

// Lower bound of a flexible type, otherwise the type itself.
internal fun ClassifierRef.lowerBound(): KotlinType =
    when (val unwrapped = this.unwrap()) {
        is FlexibleType -> {
            unwrapped.lowerBound
        }
        is KotlinType -> {
            unwrapped
        }
    }

// Upper bound of a flexible type, otherwise the type itself.
internal fun ClassifierRef.upperBound(): KotlinType =
    when (val unwrapped = this.unwrap()) {
        is FlexibleType -> {
            unwrapped.upperBound
        }
        is KotlinType -> {
            unwrapped
        }
    }
