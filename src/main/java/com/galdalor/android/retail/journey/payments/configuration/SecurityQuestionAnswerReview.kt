package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.form.model.PaymentData
import com.galdalor.deferredresources.DeferredText

import dev.drewhamilton.extracare.DataApi

/**
 * Specifies the security question and answer view on the Review screen of the payment journey.
 *
 * @param title The title of the item.
 * @param securityQuestionAnswer A callback for generating the security question answer review string
 * from PaymentData.
 */
@DataApi
public class SecurityQuestionAnswerReview(
    public val title: DeferredText,
    public val securityQuestionAnswer: (paymentData: PaymentData) -> DeferredText?,
) : ReviewField() {

    /**
     * Set only by Builder.build(). The constructor is public, so an instance created directly
     * keeps this null; buildUpon() does not read it and makes a builder from this instance's values.
     */
    private var builder: Builder? = null

    /**
     * Returns a new builder holding this instance's values.
     */
    public fun buildUpon(): Builder = Builder()
        .setTitle(title)
        .setSecurityQuestionAnswer(securityQuestionAnswer)

    public class Builder {
        public var title: DeferredText = DeferredText.Resource(R.string.retail_payments_sqa_overview_title)
        // Returns null when the payment data has no security question. For example, question
        // "Favourite colour?" and answer "Blue" give "Favourite colour?\n\nBlue", with one blank
        // line between them.
        public var securityQuestionAnswer: (paymentData: PaymentData) -> DeferredText? = { paymentData ->
            paymentData.securityQuestion?.let {
                // Format the security question and answer as:
                // '[question]
                //
                // [answer]'
                DeferredText.Constant("${it.question}\n\n${it.answer}")
            }
        }

        public fun setTitle(title: DeferredText): Builder = apply {
            this.title = title
        }

        public fun setSecurityQuestionAnswer(
            securityQuestionAnswer: (paymentData: PaymentData) -> DeferredText?,
        ): Builder = apply {
            this.securityQuestionAnswer = securityQuestionAnswer
        }

        public fun build(): SecurityQuestionAnswerReview {
            return SecurityQuestionAnswerReview(
                title = title,
                securityQuestionAnswer = securityQuestionAnswer
            ).apply {
                builder = this@Builder
            }
        }
    }
}
