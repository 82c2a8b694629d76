package com.galdalor.android.retail.journey.payments.configuration

import android.view.View

import com.galdalor.android.identity.PaymentReviewField

/**
 * Factory creator to initiate AmountReview.Builder.
 */
public fun AmountReview(block: AmountReview.Builder.() -> Unit): AmountReview {
    // The block runs on a fresh builder, so any property it doesn't set keeps the builder default.
    // An empty block, as in Review's default fields, gives an all-default review.
    val builder = AmountReview.Builder()
    builder.block()
    return builder.build()
}

/**
 * Factory creator to initiate PaymentPartyReview.Builder.
 */
public fun PaymentPartyReview(block: PaymentPartyReview.Builder.() -> Unit): PaymentPartyReview {
    val builder = PaymentPartyReview.Builder()
    builder.block()
    return builder.build()
}

/**
 * Factory creator to initiate ScheduleReview.Builder.
 */
public fun ScheduleReview(block: ScheduleReview.Builder.() -> Unit): ScheduleReview {
    val builder = ScheduleReview.Builder()
    builder.block()
    return builder.build()
}

/**
 * Factory creator to initiate PaymentDescriptionReview.Builder.
 */
public fun PaymentDescriptionReview(block: PaymentDescriptionReview.Builder.() -> Unit): PaymentDescriptionReview {
    val builder = PaymentDescriptionReview.Builder()
    builder.block()
    return builder.build()
}

/**
 * Custom factory creator to initiate CustomReview.Builder<T>.
 */
public inline fun <reified T> CustomReview(block: CustomReview.Builder<T>.() -> Unit): CustomReview<T>
        where T : View, T : PaymentReviewField {
    // The function is inline with reified T so that T::class.java can be resolved at the call
    // site. T must be both a View and a PaymentReviewField.
    val builder = CustomReview.Builder(T::class.java)
    builder.block()
    return builder.build()
}

/**
 * Factory creator to initiate SecurityQuestionAnswerReview.Builder.
 */
public fun SecurityQuestionAnswerReview(block: SecurityQuestionAnswerReview.Builder.() -> Unit): SecurityQuestionAnswerReview {
    val builder = SecurityQuestionAnswerReview.Builder()
    builder.block()
    return builder.build()
}

/**
 * Rebuilds this review with [block] applied to a builder based on it.
 */
public fun AmountReview.buildUpon(block: AmountReview.Builder.() -> Unit): AmountReview {
    // The block is applied on top of the builder returned by this review's buildUpon(). Properties
    // the block doesn't touch carry over unchanged into the rebuilt review.
    val builder = buildUpon()
    builder.block()
    return builder.build()
}

/**
 * Rebuilds this review with [block] applied to a builder based on it.
 */
public fun PaymentPartyReview.buildUpon(block: PaymentPartyReview.Builder.() -> Unit): PaymentPartyReview {
    val builder = buildUpon()
    builder.block()
    return builder.build()
}

/**
 * Rebuilds this review with [block] applied to a builder based on it.
 */
public fun ScheduleReview.buildUpon(block: ScheduleReview.Builder.() -> Unit): ScheduleReview {
    val builder = buildUpon()
    builder.block()
    return builder.build()
}

/**
 * Rebuilds this review with [block] applied to a builder based on it.
 */
public fun PaymentDescriptionReview.buildUpon(block: PaymentDescriptionReview.Builder.() -> Unit): PaymentDescriptionReview {
    val builder = buildUpon()
    builder.block()
    return builder.build()
}

/**
 * Rebuilds this review with [block] applied to a builder based on it.
 */
public fun SecurityQuestionAnswerReview.buildUpon(
    block: SecurityQuestionAnswerReview.Builder.() -> Unit,
): SecurityQuestionAnswerReview {
    val builder = buildUpon()
    builder.block()
    return builder.build()
}
