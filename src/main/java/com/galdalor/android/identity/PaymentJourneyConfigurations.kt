package com.galdalor.android.identity

import com.zaldedor.mobile.common.utils.Brand
import com.galdalor.android.retail.journey.payments.PaymentJourneyConfiguration
import com.galdalor.android.retail.journey.payments.configuration.AmountInput
import com.galdalor.android.retail.journey.payments.configuration.Completion
import com.galdalor.android.retail.journey.payments.configuration.CreditCardValidationConfiguration
import com.galdalor.android.retail.journey.payments.configuration.Form
import com.galdalor.android.retail.journey.payments.configuration.MinimumPaymentOption
import com.galdalor.android.retail.journey.payments.configuration.PaymentOptionConfiguration
import com.galdalor.android.retail.journey.payments.configuration.Review
import com.galdalor.android.retail.journey.payments.configuration.InternalTransferJourneyConfiguration
import com.galdalor.android.retail.journey.payments.USD

/**
 * Every configuration built here shares the same form, amount input and card-validation instances.
 */
internal object PaymentJourneyConfigurations {

    val creditCardValidationConfiguration = CreditCardValidationConfiguration {
        CreditCardValidationInitializer.INSTANCE.invoke(this)
    }

    val amountInput = AmountInput {
        AmountInputConfigurator.INSTANCE.invoke(this)
    }

    // No brand-free form block exists (only PaymentFormConfigurator(brand)): the default form step
    // keeps the Form defaults; create(brand) replaces the steps with the brand's own form.
    private val form = Form { }

    // The out-of-the-box internal payments configuration (form variant): USD, INTERNAL_TRANSFER, form/review/completion.
    private fun internalPaymentsConfiguration(): PaymentJourneyConfiguration =
        PaymentJourneyConfiguration(USD, InternalTransferJourneyConfiguration())

    fun createPaymentJourneyConfiguration(
        initializer: PaymentJourneyConfiguration.Builder.() -> Unit =
            { internalPaymentsConfiguration() }
    ) : PaymentJourneyConfiguration {
        val defaults = internalPaymentsConfiguration()
        // Defaults are applied first; the initializer runs on the builder afterwards, so it can
        // override currency-independent fields like payment type, options and steps.
        return PaymentJourneyConfiguration.Builder(defaults.defaultCurrency).apply {

            paymentType = defaults.paymentType
            paymentOptionConfiguration =
                PaymentOptionConfiguration {
                    paymentOptions = listOf(
                        MinimumPaymentOption { }
                    )
                }

            // Steps run in this order: form, then review, then completion.
            steps = listOf(
                form,
                Review { },
                Completion{ }
            )

        }.also(initializer).build()
    }

    /**
     * The payment journey configuration of a brand: the shared defaults above, then the brand's
     * own settings from PaymentJourneyConfigurator.
     */
    fun create(brand: Brand): PaymentJourneyConfiguration =
        createPaymentJourneyConfiguration { PaymentJourneyConfigurator(brand).invoke(this) }
}
