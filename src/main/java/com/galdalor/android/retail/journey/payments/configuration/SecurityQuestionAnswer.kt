package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.checkBuilderNotNull
import com.galdalor.deferredresources.DeferredText

import dev.drewhamilton.extracare.DataApi

/**
 * Specifies the security question and answer step in a payment journey.
 *
 * @param title The title of the step.
 * @param informationText The information text of the step.
 * @param questionFieldTitle The title of the question field.
 * @param questionFieldHint The hint of the question field.
 * @param answerFieldTitle The title of the answer field.
 * @param answerFieldHint The hint of the answer field.
 * @param skipActionText The text of the step's 'Skip' action.
 * @param bottomActionText The text of the step's bottom action.
 * @param questionValidationError A validation error for when the question value is not valid.
 * @param answerValidationError A validation error for when the answer value is not valid.
 */
@DataApi
public class SecurityQuestionAnswer private constructor(
    public val title: DeferredText,
    public val informationText: DeferredText,
    public val questionFieldTitle: DeferredText,
    public val questionFieldHint: DeferredText,
    public val answerFieldTitle: DeferredText,
    public val answerFieldHint: DeferredText,
    public val skipActionText: DeferredText,
    public val bottomActionText: DeferredText,
    public val questionValidationError: DeferredText,
    public val answerValidationError: DeferredText,
) : Step {

    /**
     * Set only by Builder.build(), right after construction. The constructor is private, so every
     * instance passes through build(), and this is non-null once build() has returned.
     */
    private var builder: Builder? = null

    /**
     * Returns a new builder holding this instance's values.
     */
    public fun buildUpon(): Builder {
        checkBuilderNotNull(builder)
        return Builder().also {
            it.title = title
            it.informationText = informationText
            it.questionFieldTitle = questionFieldTitle
            it.questionFieldHint = questionFieldHint
            it.answerFieldTitle = answerFieldTitle
            it.answerFieldHint = answerFieldHint
            it.skipActionText = skipActionText
            it.bottomActionText = bottomActionText
            it.questionValidationError = questionValidationError
            it.answerValidationError = answerValidationError
        }
    }

    /**
     * Every field defaults to a string resource, so build() with no setters already yields a
     * complete step. Setters override single texts and return this builder for chaining.
     */
    public class Builder {
        public var title: DeferredText = DeferredText.Resource(R.string.retail_payments_sqa_step_title)
        public var informationText: DeferredText = DeferredText.Resource(R.string.retail_payments_sqa_step_hint)
        public var questionFieldTitle: DeferredText =
            DeferredText.Resource(R.string.retail_payments_sqa_question_field_title)
        public var questionFieldHint: DeferredText =
            DeferredText.Resource(R.string.retail_payments_sqa_question_field_hint)
        public var answerFieldTitle: DeferredText =
            DeferredText.Resource(R.string.retail_payments_sqa_answer_field_title)
        public var answerFieldHint: DeferredText =
            DeferredText.Resource(R.string.retail_payments_sqa_answer_field_hint)
        public var skipActionText: DeferredText =
            DeferredText.Resource(R.string.retail_payments_sqa_step_skip_action)
        public var bottomActionText: DeferredText =
            DeferredText.Resource(R.string.retail_payments_sqa_step_proceed_action)
        public var questionValidationError: DeferredText =
            DeferredText.Resource(R.string.retail_payments_sqa_question_field_validation_error)
        public var answerValidationError: DeferredText =
            DeferredText.Resource(R.string.retail_payments_sqa_answer_field_validation_error)

        public fun setTitle(title: DeferredText): Builder = apply {
            this.title = title
        }

        public fun setInformationText(informationText: DeferredText): Builder = apply {
            this.informationText = informationText
        }

        public fun setQuestionFieldTitle(questionFieldTitle: DeferredText): Builder = apply {
            this.questionFieldTitle = questionFieldTitle
        }

        public fun setQuestionFieldHint(questionFieldHint: DeferredText): Builder = apply {
            this.questionFieldHint = questionFieldHint
        }

        public fun setAnswerFieldTitle(answerFieldTitle: DeferredText): Builder = apply {
            this.answerFieldTitle = answerFieldTitle
        }

        public fun setAnswerFieldHint(answerFieldHint: DeferredText): Builder = apply {
            this.answerFieldHint = answerFieldHint
        }

        public fun setSkipActionText(skipActionText: DeferredText): Builder = apply {
            this.skipActionText = skipActionText
        }

        public fun setBottomActionText(bottomActionText: DeferredText): Builder = apply {
            this.bottomActionText = bottomActionText
        }

        public fun setQuestionValidationError(questionValidationError: DeferredText): Builder = apply {
            this.questionValidationError = questionValidationError
        }

        public fun setAnswerValidationError(answerValidationError: DeferredText): Builder = apply {
            this.answerValidationError = answerValidationError
        }

        // Each call creates a new instance from the values held at that moment. Replacing a field
        // on this builder later does not alter instances already built.
        public fun build(): SecurityQuestionAnswer {
            return SecurityQuestionAnswer(
                title = title,
                informationText = informationText,
                questionFieldTitle = questionFieldTitle,
                questionFieldHint = questionFieldHint,
                answerFieldTitle = answerFieldTitle,
                answerFieldHint = answerFieldHint,
                skipActionText = skipActionText,
                bottomActionText = bottomActionText,
                questionValidationError = questionValidationError,
                answerValidationError = answerValidationError
            ).apply {
                // Inside apply, `this` is the new instance, so the label is needed to reach the
                // builder. buildUpon() hands back a new builder holding this instance's values, so
                // edits made through it do not reach this builder or other instances.
                builder = this@Builder
            }
        }
    }
}
