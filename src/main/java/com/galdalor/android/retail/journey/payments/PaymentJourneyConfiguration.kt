/*
 * Holds the settings that shape a payment journey's screens and defaults. They are built through a
 * mutable Builder in which every property has a default except the currency. Callers either start
 * from a currency with the top-level factory, or derive a variant from an existing configuration
 * with buildUpon. buildUpon seeds a fresh Builder with all seventeen current values, so the block
 * only changes what it assigns. build copies the Builder's fields by position into the private
 * constructor and returns a new instance whose public properties are read-only. Several settings
 * are functions of PaymentData rather than fixed values, so their result is worked out for each
 * payment when they are called.
 */
package com.galdalor.android.retail.journey.payments

import java.util.Currency
import com.galdalor.android.identity.IconResource
import com.galdalor.android.identity.PaymentDefaults
import com.galdalor.android.retail.journey.payments.configuration.BalanceConfiguration
import com.galdalor.android.retail.journey.payments.configuration.FrequencyOption
import com.galdalor.android.retail.journey.payments.configuration.Form
import com.galdalor.android.retail.journey.payments.configuration.PaymentOptionConfiguration
import com.galdalor.android.retail.journey.payments.configuration.PaymentStatusCheckConfiguration
import com.galdalor.android.retail.journey.payments.configuration.Step
import com.galdalor.android.retail.journey.payments.configuration.UneditablePaymentDialogConfiguration
import com.galdalor.android.retail.journey.payments.form.model.PaymentData
import com.galdalor.android.retail.journey.payments.model.PaymentSchedule
import dev.drewhamilton.extracare.DataApi
import java.time.LocalDate

/**
 * Instantiate a [PaymentJourneyConfiguration] class with a [PaymentJourneyConfiguration.Builder].
 *
 * @param currency The default [Currency].
 * @param block The [PaymentJourneyConfiguration.Builder] to instantiate a [PaymentJourneyConfiguration] with.
 * @return An instance of [PaymentJourneyConfiguration].
 */
@Suppress("BuilderSetStyle")
public fun PaymentJourneyConfiguration(
    currency: Currency,
    block: PaymentJourneyConfiguration.Builder.() -> Unit,
): PaymentJourneyConfiguration {
    // The currency is required up front because Builder has no default for it; every other
    // property keeps its default unless the block assigns it.
    return PaymentJourneyConfiguration.Builder(currency).apply(block).build()
}

/**
 * Builds upon the existing receiver [PaymentJourneyConfiguration] instance, by copying and replacing the properties with those from the supplied [block].
 *
 * @param block The [PaymentJourneyConfiguration.Builder] to build upon the receiver [PaymentJourneyConfiguration] instance with.
 * @return A newly instantiated [PaymentJourneyConfiguration] object.
 */
@Suppress("BuilderSetStyle")
public inline fun PaymentJourneyConfiguration.buildUpon(
    block: PaymentJourneyConfiguration.Builder.() -> Unit,
): PaymentJourneyConfiguration {
    // The receiver is left unchanged because all its public properties are val; the block edits a
    // copy-seeded Builder and build returns a separate instance, though lists and lambdas are the
    // same object references as in the receiver.
    return buildUpon().apply(block).build()
}

@DataApi
class PaymentJourneyConfiguration private constructor(
    val defaultCurrency: Currency,
    val paymentType: String,
    val defaultAccountIcon: IconResource?,
    val balanceConfiguration: BalanceConfiguration,
    val hideBackExitNavigationIcon: Boolean,
    val steps: List<Step>,
    val expandTitle: Boolean,
    val filteredFrequencyOptions: (PaymentData) -> Set<FrequencyOption>,
    val paymentStatusCheckConfiguration: PaymentStatusCheckConfiguration,
    val filteredRecurringEndingOptions: (PaymentData) -> Set<PaymentSchedule.Recurring.Ending>,
    val paymentOptionConfiguration: PaymentOptionConfiguration,
    val uneditablePaymentDialogConfiguration: UneditablePaymentDialogConfiguration,
    val recurringEndingOccurrenceLimits: IntRange,
    val businessFunction: (PaymentData) -> String,
    val showRawDates: Boolean,
    val backNavigationIcon: IconResource,
    val dismissModalNavigationIcon: IconResource,
) {
    /**
     * Assigned by Builder.build to the Builder that produced this instance, so that Builder stays
     * referenced for the configuration's lifetime.
     */
    private var builder: Builder? = null
    /**
     * Every constructor property must be carried over here: currency through the Builder
     * constructor and the other sixteen through setters. A property added to the class but not
     * copied here would silently fall back to its Builder default whenever buildUpon is used.
     */
    fun buildUpon(): Builder = Builder(defaultCurrency)
        .setPaymentType(paymentType)
        .setDefaultAccountIcon(defaultAccountIcon)
        .setBalanceConfiguration(balanceConfiguration)
        .setHideBackExitNavigationIcon(hideBackExitNavigationIcon)
        .setSteps(steps)
        .setExpandTitle(expandTitle)
        .setFilteredFrequencyOptions(filteredFrequencyOptions)
        .setPaymentStatusCheckConfiguration(paymentStatusCheckConfiguration)
        .setFilteredRecurringEndingOptions(filteredRecurringEndingOptions)
        .setPaymentOptionConfiguration(paymentOptionConfiguration)
        .setUneditablePaymentDialogConfiguration(uneditablePaymentDialogConfiguration)
        .setRecurringEndingOccurrenceLimits(recurringEndingOccurrenceLimits)
        .setBusinessFunction(businessFunction)
        .setShowRawDates(showRawDates)
        .setBackNavigationIcon(backNavigationIcon)
        .setDismissModalNavigationIcon(dismissModalNavigationIcon)

    class Builder(
        @set:JvmSynthetic
        var defaultCurrency: Currency,
    ) {
        @set:JvmSynthetic
        var paymentType: String = ""
        // Nullable, unlike the other icons, so null can be passed to mean no default account icon.
        @set:JvmSynthetic
        var defaultAccountIcon: IconResource? =
            IconResource.Resource(R.drawable.backbase_ic_account_balance_wallet)
        @set:JvmSynthetic
        var balanceConfiguration: BalanceConfiguration = BalanceConfiguration { }
        @set:JvmSynthetic
        var hideBackExitNavigationIcon: Boolean = false
        // By default the journey has a single Form step with that step's own default
        // configuration.
        @set:JvmSynthetic
        var steps: List<Step> = listOf(Form { })
        @set:JvmSynthetic
        var expandTitle: Boolean = false

        // Default offers six frequencies with Daily preselected; the filter receives the current
        // PaymentData each time it is called, so the options can differ per payment.
        @set:JvmSynthetic
        var filteredFrequencyOptions: (PaymentData) -> Set<FrequencyOption> =
            PaymentDefaults.frequencyOptionsFilter(
                setOf(
                    FrequencyOption.Daily(defaultSelected = true),
                    FrequencyOption.Weekly(),
                    FrequencyOption.Biweekly(),
                    FrequencyOption.Monthly(),
                    FrequencyOption.Quarterly(),
                    FrequencyOption.Yearly(),
                )
            )
        @set:JvmSynthetic
        var paymentStatusCheckConfiguration: PaymentStatusCheckConfiguration = PaymentStatusCheckConfiguration { }
        // LocalDate.now() is read once, when this Builder is created, not when the filter runs. A
        // Builder made on March 1 offers an On ending of March 8. A configuration copied with
        // buildUpon keeps that earlier date because the lambda itself is copied.
        @set:JvmSynthetic
        var filteredRecurringEndingOptions: (PaymentData) -> Set<PaymentSchedule.Recurring.Ending> =
            PaymentDefaults.recurringEndingOptionsFilter(
                setOf(
                    PaymentSchedule.Recurring.Ending.Never,
                    PaymentSchedule.Recurring.Ending.On(LocalDate.now().plusWeeks(1)),
                    PaymentSchedule.Recurring.Ending.After(2),
                )
            )

        @set:JvmSynthetic
        var paymentOptionConfiguration: PaymentOptionConfiguration = PaymentOptionConfiguration { }
        @set:JvmSynthetic
        var uneditablePaymentDialogConfiguration: UneditablePaymentDialogConfiguration =
            UneditablePaymentDialogConfiguration { }
        // Inclusive on both ends, so the default allows 2 through 200 occurrences, 199 values in
        // total; the default After(2) ending sits exactly on the lower bound.
        @set:JvmSynthetic
        var recurringEndingOccurrenceLimits: IntRange = 2..200
        // Wrapped in a lambda so that a replacement can be any function from PaymentData to String
        // with the same shape.
        @set:JvmSynthetic
        var businessFunction: (PaymentData) -> String = { PaymentDefaults.defaultBusinessFunction(it) }

        @set:JvmSynthetic
        var showRawDates: Boolean = false
        @set:JvmSynthetic
        var backNavigationIcon: IconResource =
            IconResource.Attribute(R.attr.homeAsUpIndicator)
        @set:JvmSynthetic
        var dismissModalNavigationIcon: IconResource =
            IconResource.Resource(R.drawable.ic_baseline_close_24)

        // Each setter only assigns and returns this for chaining; none validates its argument, and
        // later calls overwrite earlier ones.
        fun setDefaultCurrency(defaultCurrency: Currency): Builder {
            this.defaultCurrency = defaultCurrency
            return this
        }

        fun setPaymentType(paymentType: String): Builder {
            this.paymentType = paymentType
            return this
        }

        fun setDefaultAccountIcon(defaultAccountIcon: IconResource?): Builder {
            this.defaultAccountIcon = defaultAccountIcon
            return this
        }

        fun setBalanceConfiguration(balanceConfiguration: BalanceConfiguration): Builder {
            this.balanceConfiguration = balanceConfiguration
            return this
        }

        fun setHideBackExitNavigationIcon(hideBackExitNavigationIcon: Boolean): Builder {
            this.hideBackExitNavigationIcon = hideBackExitNavigationIcon
            return this
        }

        fun setSteps(steps: List<Step>): Builder {
            this.steps = steps
            return this
        }

        fun setFilteredFrequencyOptions(filteredFrequencyOptions: (PaymentData) -> Set<FrequencyOption>): Builder {
            this.filteredFrequencyOptions = filteredFrequencyOptions
            return this
        }

        fun setPaymentStatusCheckConfiguration(paymentStatusCheckConfiguration: PaymentStatusCheckConfiguration): Builder {
            this.paymentStatusCheckConfiguration = paymentStatusCheckConfiguration
            return this
        }

        fun setFilteredRecurringEndingOptions(
            filteredRecurringEndingOptions: (PaymentData) -> Set<PaymentSchedule.Recurring.Ending>
        ): Builder {
            this.filteredRecurringEndingOptions = filteredRecurringEndingOptions
            return this
        }

        fun setPaymentOptionConfiguration(paymentOptionConfiguration: PaymentOptionConfiguration): Builder {
            this.paymentOptionConfiguration = paymentOptionConfiguration
            return this
        }

        fun setUneditablePaymentDialogConfiguration(uneditablePaymentDialogConfiguration: UneditablePaymentDialogConfiguration): Builder {
            this.uneditablePaymentDialogConfiguration = uneditablePaymentDialogConfiguration
            return this
        }

        fun setRecurringEndingOccurrenceLimits(recurringEndingOccurrenceLimits: IntRange): Builder {
            this.recurringEndingOccurrenceLimits = recurringEndingOccurrenceLimits
            return this
        }

        fun setBusinessFunction(businessFunction: (PaymentData) -> String): Builder {
            this.businessFunction = businessFunction
            return this
        }

        fun setShowRawDates(showRawDates: Boolean): Builder {
            this.showRawDates = showRawDates
            return this
        }

        fun setBackNavigationIcon(backNavigationIcon: IconResource): Builder {
            this.backNavigationIcon = backNavigationIcon
            return this
        }

        fun setDismissModalNavigationIcon(dismissModalNavigationIcon: IconResource): Builder {
            this.dismissModalNavigationIcon = dismissModalNavigationIcon
            return this
        }

        /**
         * Decides if the payment journey title is expanded or not
         */
        fun setExpandTitle(expandTitle: Boolean): Builder {
            this.expandTitle = expandTitle
            return this
        }

        // No checks are made here, so build never rejects a combination of settings; it can be
        // called repeatedly, and each call yields a new configuration from the Builder's values at
        // that moment.
        fun build(): PaymentJourneyConfiguration {
            // Arguments are positional and must follow the constructor's order. Several share a
            // type (three Booleans, two non-null IconResources, two PaymentData lambdas), so
            // swapping any of them would still compile but change behaviour.
            return PaymentJourneyConfiguration(
                defaultCurrency,
                paymentType,
                defaultAccountIcon,
                balanceConfiguration,
                hideBackExitNavigationIcon,
                steps,
                expandTitle,
                filteredFrequencyOptions,
                paymentStatusCheckConfiguration,
                filteredRecurringEndingOptions,
                paymentOptionConfiguration,
                uneditablePaymentDialogConfiguration,
                recurringEndingOccurrenceLimits,
                businessFunction,
                showRawDates,
                backNavigationIcon,
                dismissModalNavigationIcon,
            ).apply {
                // Inside apply, this is the new configuration, so the label is needed to reach the
                // enclosing Builder.
                builder = this@Builder
            }
        }
    }
}
