package com.galdalor.android.retail.journey.payments.configuration

import android.view.View
import com.galdalor.android.identity.PaymentReviewField
import dev.drewhamilton.extracare.DataApi

/**
 * Custom review field displaying the given [view].
 *
 * @property view view to be displayed in the review.
 */
@DataApi
public class CustomReview<T> private constructor(
    public val view: Class<out T>,
) : ReviewField() where T : View, T : PaymentReviewField {

    /**
     * Builder class [CustomReview] instances.
     *
     * @property view view to be displayed in the review.
     */
    public class Builder<T>(
        private val view: Class<out T>,
    ) where T : View, T : PaymentReviewField {

        /**
         * No builder is kept here, so CustomReview has no buildUpon. The class must be a View that
         * also implements PaymentReviewField.
         */
        public fun build(): CustomReview<T> = CustomReview(view)
    }
}
