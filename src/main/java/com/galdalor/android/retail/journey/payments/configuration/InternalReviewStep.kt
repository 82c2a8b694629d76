/*
 * Leaves any Review builder for internal transfers unchanged, setting nothing.
 */
package com.galdalor.android.retail.journey.payments.configuration

object InternalReviewStep : (Review.Builder) -> Unit {
    override fun invoke(builder: Review.Builder) { }
}
