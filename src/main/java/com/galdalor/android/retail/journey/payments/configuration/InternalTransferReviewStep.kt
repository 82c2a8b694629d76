/*
 * Returns an empty block, leaving every review-step builder setting untouched.
 */
package com.galdalor.android.retail.journey.payments.configuration

@Suppress("FunctionName")
internal fun InternalTransferReviewStep(): Review.Builder.() -> Unit = {

}
