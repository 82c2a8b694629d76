package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.checkBuilderNotNull
import com.galdalor.deferredresources.DeferredText
import dev.drewhamilton.extracare.DataApi

/**
 * Configuration for the 'From' and 'To' party selectors.
 *
 * @property fromPartySelector Configuration for the 'From' party selector step of Payments.
 * @property toPartySelector Configuration for the 'To' party selector step of Payments.
 * @property fromHeader Header of the 'From' party selector.
 * @property toHeader Header of the 'To' party selector.
 * @property fromPlaceholder Placeholder of the 'From' party selector.
 * @property toPlaceholder Placeholder of the 'To' party selector.
 * @property accountSelectionError The error message shown for the account selection.
 * @property showSeparatorAndArrow Indicates whether the separator and arrow between 'From'
 * and 'To' inputs should be visible or not.
 * @property creditCardConfiguration The credit card configuration of the party selector.
 */
@DataApi
class PaymentPartySelector(
    val fromPartySelector: Step,
    val toPartySelector: Step,
    val fromHeader: DeferredText,
    val toHeader: DeferredText,
    val fromPlaceholder: DeferredText,
    val toPlaceholder: DeferredText,
    val accountSelectionError: DeferredText,
    val showSeparatorAndArrow: Boolean,
    val creditCardConfiguration: PaymentPartySelectorCreditCardConfiguration,
) : FormField {

    /**
     * Each build() sets exactly one of these three fields, matching the builder that ran; the
     * other two stay null, so only the matching buildUpon method can return a builder.
     */
    private var builder: Builder? = null
    private var fromSelectorBuilder: FromPartySelectorBuilder? = null
    private var toSelectorBuilder: ToPartySelectorBuilder? = null

    /**
     * Only the three builders' build() methods assign this, so an instance made directly through
     * the constructor has no selector type, and reading it then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var selectorType: SelectorType

    /**
     * Returns the [Builder] this [PaymentPartySelector] was built with.
     */
    public fun buildUpon(): Builder = checkBuilderNotNull(builder)

    /**
     * Returns the [FromPartySelectorBuilder] this [PaymentPartySelector] was built with.
     */
    public fun buildUponFromSelector(): FromPartySelectorBuilder = checkBuilderNotNull(fromSelectorBuilder)

    /**
     * Returns the [ToPartySelectorBuilder] this [PaymentPartySelector] was built with.
     */
    public fun buildUponToSelector(): ToPartySelectorBuilder = checkBuilderNotNull(toSelectorBuilder)

    /**
     * Builder class for [PaymentPartySelector].
     */
    class Builder internal constructor() {

        // Java callers use the chaining setters below.
        @set:JvmSynthetic
        var fromPartySelector: Step = FromPartySelection {}

        @set:JvmSynthetic
        var toPartySelector: Step = ToPartySelection {}

        @set:JvmSynthetic
        var fromHeader: DeferredText = DeferredText.Resource(R.string.retail_payments_from_party_selector_header)

        @set:JvmSynthetic
        var toHeader: DeferredText = DeferredText.Resource(R.string.retail_payments_to_party_selector_header)

        @set:JvmSynthetic
        var fromPlaceholder: DeferredText =
            DeferredText.Resource(R.string.retail_payments_from_party_selector_placeholder)

        @set:JvmSynthetic
        var toPlaceholder: DeferredText =
            DeferredText.Resource(R.string.retail_payments_to_party_selector_placeholder)

        @set:JvmSynthetic
        var accountSelectionError: DeferredText =
            DeferredText.Resource(R.string.retail_payments_from_party_selector_error)

        // The default is true only in this builder; the single-side builders always build with
        // false.
        @set:JvmSynthetic
        var showSeparatorAndArrow: Boolean = true

        @set:JvmSynthetic
        var creditCardConfiguration: PaymentPartySelectorCreditCardConfiguration =
            PaymentPartySelectorCreditCardConfiguration {}

        // apply returns this builder, so calls can be chained.
        fun setFromPartySelector(fromPartySelector: Step): Builder = apply {
            this.fromPartySelector = fromPartySelector
        }

        fun setToPartySelector(toPartySelector: Step): Builder = apply {
            this.toPartySelector = toPartySelector
        }

        fun setFromHeader(fromHeader: DeferredText): Builder = apply {
            this.fromHeader = fromHeader
        }

        fun setToHeader(toHeader: DeferredText): Builder = apply {
            this.toHeader = toHeader
        }

        fun setFromPlaceholder(fromPlaceholder: DeferredText): Builder = apply {
            this.fromPlaceholder = fromPlaceholder
        }

        fun setToPlaceholder(toPlaceholder: DeferredText): Builder = apply {
            this.toPlaceholder = toPlaceholder
        }

        fun setAccountSelectionError(accountSelectionError: DeferredText): Builder = apply {
            this.accountSelectionError = accountSelectionError
        }

        fun setShowSeparatorAndArrow(showSeparatorAndArrow: Boolean): Builder = apply {
            this.showSeparatorAndArrow = showSeparatorAndArrow
        }

        fun setCreditCardConfiguration(creditCardConfiguration: PaymentPartySelectorCreditCardConfiguration): Builder =
            apply {
                this.creditCardConfiguration = creditCardConfiguration
            }

        /**
         * Builds a new [PaymentPartySelector] object.
         *
         * @return The created [PaymentPartySelector].
         */
        fun build(): PaymentPartySelector {
            // Every property already has a default, so build() succeeds even if no setter was
            // called.
            return PaymentPartySelector(
                fromPartySelector = fromPartySelector,
                toPartySelector = toPartySelector,
                fromHeader = fromHeader,
                toHeader = toHeader,
                fromPlaceholder = fromPlaceholder,
                toPlaceholder = toPlaceholder,
                accountSelectionError = accountSelectionError,
                showSeparatorAndArrow = showSeparatorAndArrow,
                creditCardConfiguration = creditCardConfiguration,
            ).apply {
                selectorType = SelectorType.FromAndTo
                // This stores the same builder instance, not a copy. Changes made through
                // buildUpon() do not alter this object's values, but they do carry into that
                // builder's next build().
                this.builder = this@Builder
            }
        }
    }

    /**
     * Builder class for a [PaymentPartySelector] with only the 'From' party selector.
     */
    class FromPartySelectorBuilder internal constructor() {

        /**
         * Setters are hidden from Java here too, so Java callers use the chaining setters below.
         */
        @set:JvmSynthetic
        var fromPartySelector: Step = FromPartySelection {}

        @set:JvmSynthetic
        var fromHeader: DeferredText = DeferredText.Resource(R.string.retail_payments_from_party_selector_header)

        @set:JvmSynthetic
        var fromPlaceholder: DeferredText =
            DeferredText.Resource(R.string.retail_payments_from_party_selector_placeholder)

        @set:JvmSynthetic
        var accountSelectionError: DeferredText =
            DeferredText.Resource(R.string.retail_payments_from_party_selector_error)

        fun setFromPartySelector(fromPartySelector: Step): FromPartySelectorBuilder = apply {
            this.fromPartySelector = fromPartySelector
        }

        fun setFromHeader(fromHeader: DeferredText): FromPartySelectorBuilder = apply {
            this.fromHeader = fromHeader
        }

        fun setFromPlaceholder(fromPlaceholder: DeferredText): FromPartySelectorBuilder = apply {
            this.fromPlaceholder = fromPlaceholder
        }

        fun setAccountSelectionError(accountSelectionError: DeferredText): FromPartySelectorBuilder = apply {
            this.accountSelectionError = accountSelectionError
        }

        /**
         * Builds a new [PaymentPartySelector] object with only the 'From' party selector.
         *
         * @return The created [PaymentPartySelector].
         */
        fun build(): PaymentPartySelector {
            // The 'To' fields are not settable on this builder, so fixed values fill them. The
            // separator and arrow are always off, and the credit card configuration is always the
            // default.
            return PaymentPartySelector(
                fromPartySelector = fromPartySelector,
                toPartySelector = ToPartySelection {},
                fromHeader = fromHeader,
                toHeader = DeferredText.Constant(""),
                fromPlaceholder = fromPlaceholder,
                toPlaceholder = DeferredText.Constant(""),
                accountSelectionError = accountSelectionError,
                showSeparatorAndArrow = false,
                creditCardConfiguration = PaymentPartySelectorCreditCardConfiguration {},
            ).apply {
                // This type is what distinguishes a 'From'-only selector from one built with both
                // sides, since the unused side still holds filler values.
                selectorType = SelectorType.From
                this.fromSelectorBuilder = this@FromPartySelectorBuilder
            }
        }
    }

    /**
     * Builder class for a [PaymentPartySelector] with only the 'To' party selector.
     */
    class ToPartySelectorBuilder internal constructor() {

        /**
         * Setters are hidden from Java here too, so Java callers use the chaining setters below.
         */
        @set:JvmSynthetic
        var toPartySelector: Step = ToPartySelection {}

        @set:JvmSynthetic
        var toHeader: DeferredText = DeferredText.Resource(R.string.retail_payments_to_party_selector_header)

        @set:JvmSynthetic
        var toPlaceholder: DeferredText =
            DeferredText.Resource(R.string.retail_payments_to_party_selector_placeholder)

        /**
         * This uses the same default error resource as the other two builders, including for the
         * 'To' side.
         */
        @set:JvmSynthetic
        var accountSelectionError: DeferredText =
            DeferredText.Resource(R.string.retail_payments_from_party_selector_error)

        @set:JvmSynthetic
        var creditCardConfiguration: PaymentPartySelectorCreditCardConfiguration =
            PaymentPartySelectorCreditCardConfiguration {}

        fun setToPartySelector(toPartySelector: Step): ToPartySelectorBuilder = apply {
            this.toPartySelector = toPartySelector
        }

        fun setToHeader(toHeader: DeferredText): ToPartySelectorBuilder = apply {
            this.toHeader = toHeader
        }

        fun setToPlaceholder(toPlaceholder: DeferredText): ToPartySelectorBuilder = apply {
            this.toPlaceholder = toPlaceholder
        }

        fun setAccountSelectionError(accountSelectionError: DeferredText): ToPartySelectorBuilder = apply {
            this.accountSelectionError = accountSelectionError
        }

        fun setCreditCardConfiguration(
            creditCardConfiguration: PaymentPartySelectorCreditCardConfiguration
        ): ToPartySelectorBuilder =
            apply {
                this.creditCardConfiguration = creditCardConfiguration
            }

        /**
         * Builds a new [PaymentPartySelector] object with only the 'To' party selector.
         *
         * @return The created [PaymentPartySelector].
         */
        fun build(): PaymentPartySelector {
            // The 'From' fields are fixed here as well. Unlike the 'From'-only builder, the credit
            // card configuration set on this builder is passed through.
            return PaymentPartySelector(
                fromPartySelector = FromPartySelection {},
                toPartySelector = toPartySelector,
                fromHeader = DeferredText.Constant(""),
                toHeader = toHeader,
                fromPlaceholder = DeferredText.Constant(""),
                toPlaceholder = toPlaceholder,
                accountSelectionError = accountSelectionError,
                showSeparatorAndArrow = false,
                creditCardConfiguration = creditCardConfiguration,
            ).apply {
                // This type marks the 'From' fields as filler values rather than configured ones.
                selectorType = SelectorType.To
                this.toSelectorBuilder = this@ToPartySelectorBuilder
            }
        }
    }

    /**
     * Class describing the type of selectors added in the builder.
     */
    sealed class SelectorType {
        /**
         * These are singleton objects with no state, so instances can be compared by identity.
         */
        object From : SelectorType()
        object To : SelectorType()
        object FromAndTo : SelectorType()
    }
}
