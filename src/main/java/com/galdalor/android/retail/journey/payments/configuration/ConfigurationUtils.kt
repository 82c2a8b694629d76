package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.PaymentJourneyConfiguration

/**
 * A convenience method to update the occurrence at [index] of a [FormField] of type [T].
 *
 * @param index The index of the [FormField] to update.
 * @param block A function that receives a form field of type [T] instance and should return modified copy.
 */
inline fun <reified T : FormField> Form.Builder.replaceField(index: Int = 0, block: (T) -> T) {
    // The bound is the size of the whole list, but the position is counted only among fields of
    // type T, so an index inside the list can still fail below.
    require(index in fields.indices) {
        "Requires the index of an existing form field in this configuration."
    }
    // Index counts only fields of type T. For [A, B1, C, B2], replaceField<B>(1) picks B2, which
    // sits at list position 3.
    val field = fields.filterIsInstance<T>().getOrNull(index) ?: throw IllegalArgumentException(
        "Requires an existing form field of type ${T::class.java.simpleName}"
    )

    val newField = block(field)
    // Returning the same instance from block leaves the list untouched. Otherwise a modified copy
    // replaces the original's slot and is assigned back, so the old list is not mutated.
    if (newField !== field) {
        fields = fields.toMutableList().also {
            it[fields.indices.filter { i -> fields[i] is T }[index]] = newField
        }
    }
}

/**
 * A convenience method to update the occurrence at [index] of a [ReviewField] of type [T].
 *
 * @param index The index of the [ReviewField] to update.
 * @param block A function that receives a review field of type [T] instance and should return modified copy.
 */
inline fun <reified T : ReviewField> Review.Builder.replaceField(index: Int = 0, block: (T) -> T) {
    require(index in fields.indices) {
        "Requires the index of an existing review field in this configuration."
    }
    // Index counts only review fields of type T, not the whole list.
    val field = fields.filterIsInstance<T>().getOrNull(index) ?: throw IllegalArgumentException(
        "Requires an existing review field of type ${T::class.java.simpleName}"
    )

    val newField = block(field)
    if (newField !== field) {
        fields = fields.toMutableList().also {
            it[fields.indices.filter { i -> fields[i] is T }[index]] = newField
        }
    }
}

/**
 * A convenience method to update the occurrence at [index] of a [Step] of type [T].
 *
 * @param index The index of the [Step] to update.
 * @param block A function that receives a step of type [T] instance and should return modified copy.
 */
inline fun <reified T : Step> PaymentJourneyConfiguration.Builder.replaceStep(index: Int = 0, block: (T) -> T) {
    require(index in steps.indices) {
        "Requires the index of an existing step in this configuration."
    }
    // Index counts only steps of type T, not the whole list.
    val field = steps.filterIsInstance<T>().getOrNull(index) ?: throw IllegalArgumentException(
        "Requires an existing step of type ${T::class.java.simpleName}"
    )

    val newField = block(field)
    if (newField !== field) {
        steps = steps.toMutableList().also {
            it[steps.indices.filter { i -> steps[i] is T }[index]] = newField
        }
    }
}
