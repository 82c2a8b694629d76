package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.PaymentJourneyConfiguration
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.checkBuilderNotNull
import com.galdalor.android.retail.journey.payments.form.model.PaymentData
import com.galdalor.deferredresources.DeferredText
import dev.drewhamilton.extracare.DataApi

/**
 * Form step should be used to configure custom step which will be added to the payment journey.
 *
 * @property title title which is shown on the top of Form step in New Payment mode.
 * @property editModeTitle title which is shown on the top of Form step in Edit mode.
 * If is not set the [title] is shown also in Edit mode.
 * @property fields form fields of this step.
 * @property bottomActionText text of the bottom action.
 * @property errorConfiguration error configuration.
 * @property createPaymentOnComplete whether the payment is created when this step is completed.
 */
@DataApi
public class Form private constructor(
    public val title: DeferredText,
    public val editModeTitle: DeferredText,
    public val fields: List<FormField>,
    public val errorConfiguration: ErrorConfiguration,
    public val bottomActionText: DeferredText,
    public val createPaymentOnComplete: Boolean,
) : Step {

    private var builder: Builder? = null

    public fun buildUpon(): Builder = checkBuilderNotNull(builder)

    /**
     * Builder class for creating [Form] instance.
     *
     * @property title title which is shown on the top of Form step in New Payment mode.
     * @property editModeTitle title which is shown on the top of Form step in Edit mode.
     * If is not set the title is shown also in Edit mode.
     * @property fields form fields of this step.
     * @property bottomActionText text of the bottom action.
     * @property errorConfiguration error configuration.
     * @property createPaymentOnComplete whether the payment is created when this step is completed.
     */
    public class Builder {

        // Placeholder title used when none is set.
        @set:JvmSynthetic
        public var title: DeferredText = DeferredText.Constant("Title")
        // If never set, build() falls back to title; once set, it cannot be returned to unset.
        @set:JvmSynthetic
        public lateinit var editModeTitle: DeferredText
        @set:JvmSynthetic
        public var fields: List<FormField> = emptyList()
        // Each Builder gets its own ErrorConfiguration made from the default builder settings.
        @set:JvmSynthetic
        public var errorConfiguration: ErrorConfiguration = ErrorConfiguration { }
        @set:JvmSynthetic
        public var bottomActionText: DeferredText =
            DeferredText.Resource(R.string.retail_payments_form_step_bottom_action)
        @set:JvmSynthetic
        public var createPaymentOnComplete: Boolean = false

        /**
         * Returns `Form` instance based on the builder configuration.
         */
        public fun build(): Form {
            // The fallback is taken at each build. With editModeTitle unset, calling
            // buildUpon().setTitle(x).build() on a built Form gives x for both titles.
            return Form(
                title, if (this::editModeTitle.isInitialized) editModeTitle else title, fields, errorConfiguration, 
                bottomActionText, createPaymentOnComplete
            ).apply {
                // Same Builder object, not a copy: changes made through buildUpon() also show in
                // later buildUpon() calls on Forms built earlier.
                builder = this@Builder
            }
        }

        /**
         * Sets the value for [title].
         */
        public fun setTitle(title: DeferredText): Builder = apply { this.title = title }

        /**
         * Sets the value for [editModeTitle].
         */
        public fun setEditModeTitle(editModeTitle: DeferredText): Builder = apply {
            this.editModeTitle = editModeTitle
        }

        /**
         * Sets the value for [fields].
         */
        public fun setFields(fields: List<FormField>): Builder = apply { this.fields = fields }

        /**
         * Sets the value for [errorConfiguration].
         */
        public fun setErrorConfiguration(errorConfiguration: ErrorConfiguration): Builder = apply {
            this.errorConfiguration = errorConfiguration
        }

        /**
         * Sets the value for [bottomActionText].
         */
        public fun setBottomActionText(bottomActionText: DeferredText): Builder = apply {
            this.bottomActionText = bottomActionText
        }

        /**
         * Sets the value for [createPaymentOnComplete].
         */
        public fun setCreatePaymentOnComplete(createPaymentOnComplete: Boolean): Builder = apply {
            this.createPaymentOnComplete = createPaymentOnComplete
        }
    }

    public override fun launchCondition(paymentData: PaymentData, configuration: PaymentJourneyConfiguration): Boolean {
        super.launchCondition(paymentData, configuration)
        // A Form with no fields always passes its launch condition.
        if (fields.isEmpty()) return true
        // Otherwise it passes only if at least one field displays. For example, three fields that
        // all return false give false. FormField.displayCondition defaults to true, so any field
        // that doesn't override it makes this true.
        return fields.any { it.displayCondition(paymentData, configuration) }
    }
}
