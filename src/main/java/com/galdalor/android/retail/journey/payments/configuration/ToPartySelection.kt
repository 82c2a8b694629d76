package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.identity.IconResource
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.checkBuilderNotNull
import com.galdalor.android.retail.journey.payments.form.model.PaymentData
import com.galdalor.android.retail.journey.payments.model.PaymentParty
import com.galdalor.deferredresources.DeferredText
import dev.drewhamilton.extracare.DataApi

/**
 * Configures the party selection step.
 *
 * @property title The title of the selection.
 * @property internalAccountsHeader The header for the internal accounts tab.
 * @property externalAccountsHeader The header for the external accounts tab.
 * @property errorConfiguration Configures the errors of this step.
 * @property filterSelectedAccount Whether the selected account is filtered out of the list.
 * @property bottomActionText The text for the bottom action.
 * @property creditCardConfiguration Configures the credit card parties.
 * @property accountSelectionErrorText The text displayed when not selecting an account.
 * @property endOfListIcon The icon shown when the end of the list is reached.
 * @property endOfListText The text displayed when the end of the list is reached.
 * @property listPageSize Size of the list page for the party list. This is the number of items in
 * a page when paging the party list. The default value is 10.
 * @property paymentDataOnPartySelected The block of code invoked when there is a new party selection. By
 * default it returns the result payment data unchanged.
 */
@DataApi
public class ToPartySelection private constructor(
    public val title: DeferredText,
    public val internalAccountsHeader: DeferredText,
    public val externalAccountsHeader: DeferredText,
    public val errorConfiguration: ErrorConfiguration,
    internal val filterSelectedAccount: Boolean,
    public val bottomActionText: DeferredText,
    public val creditCardConfiguration: ToPartySelectionCreditCardConfiguration,
    public val accountSelectionErrorText: DeferredText,
    public val endOfListIcon: IconResource,
    public val endOfListText: DeferredText,
    public val listPageSize: Int,
    public val paymentDataOnPartySelected: (
        newParty: PaymentParty,
        fromParty: PaymentParty?,
        resultPaymentData: PaymentData
    ) -> PaymentData
) : Step {

    // The builder this instance was built from, used by buildUpon().
    private var builder: Builder? = null

    /**
     * The constructor is private, so instances come only from Builder.build, which always stores a
     * builder here before returning.
     */
    public fun buildUpon(): Builder {
        checkBuilderNotNull(builder)
        return Builder().also {
            it.title = title
            it.internalAccountsHeader = internalAccountsHeader
            it.externalAccountsHeader = externalAccountsHeader
            it.errorConfiguration = errorConfiguration
            it.filterSelectedAccount = filterSelectedAccount
            it.bottomActionText = bottomActionText
            it.creditCardConfiguration = creditCardConfiguration
            it.accountSelectionErrorText = accountSelectionErrorText
            it.endOfListIcon = endOfListIcon
            it.endOfListText = endOfListText
            it.listPageSize = listPageSize
            it.paymentDataOnPartySelected = paymentDataOnPartySelected
        }
    }

    public class Builder {
        @set:JvmSynthetic
        public var title: DeferredText =
            DeferredText.Resource(resId = R.string.retail_payments_to_party_selector_header)
        @set:JvmSynthetic
        public var internalAccountsHeader: DeferredText =
            DeferredText.Resource(resId = R.string.retail_payments_party_step_tab_internal_accounts)
        @set:JvmSynthetic
        public var externalAccountsHeader: DeferredText =
            DeferredText.Resource(resId = R.string.retail_payments_party_step_tab_external_accounts)
        // Each Builder gets its own default ErrorConfiguration, built from an empty block.
        @set:JvmSynthetic
        public var errorConfiguration: ErrorConfiguration = ErrorConfiguration {}
        // Defaults to true. The property itself is public, but setFilterSelectedAccount is
        // internal, so callers outside the module can change it only by assigning the property.
        public var filterSelectedAccount: Boolean = true
        @set:JvmSynthetic
        public var bottomActionText: DeferredText =
            DeferredText.Resource(resId = R.string.retail_payments_party_selection_bottom_action_text)
        @set:JvmSynthetic
        public var creditCardConfiguration: ToPartySelectionCreditCardConfiguration =
            ToPartySelectionCreditCardConfiguration {}
        @set:JvmSynthetic
        public var accountSelectionErrorText: DeferredText =
            DeferredText.Resource(resId = R.string.retail_payments_to_party_step_error_text)

        @set:JvmSynthetic
        public var endOfListIcon: IconResource = IconResource.Resource(
            R.drawable.ic_party_list_end_icon,
        )

        @set:JvmSynthetic
        public var endOfListText: DeferredText =
            DeferredText.Resource(resId = R.string.retail_payments_party_list_end_reached_hint)
        // The page size is not checked, so zero or a negative value reaches the instance
        // unchanged.
        @set:JvmSynthetic
        public var listPageSize: Int = 10
        // fromParty is nullable, so any replacement block must handle the case with no source
        // party. The default block ignores both parties and returns resultPaymentData as given.
        @set:JvmSynthetic
        public var paymentDataOnPartySelected:
            (
            newParty: PaymentParty,
            fromParty: PaymentParty?,
            resultPaymentData: PaymentData
        ) -> PaymentData =
            { _, _, resultPaymentData -> resultPaymentData }

        // Reads the builder's current values each time it runs. Calling build again after changing
        // a property gives a new instance, and both instances then point at this same builder.
        public fun build(): ToPartySelection = ToPartySelection(
            title = title,
            internalAccountsHeader = internalAccountsHeader,
            externalAccountsHeader = externalAccountsHeader,
            errorConfiguration = errorConfiguration,
            filterSelectedAccount = filterSelectedAccount,
            bottomActionText = bottomActionText,
            creditCardConfiguration = creditCardConfiguration,
            accountSelectionErrorText = accountSelectionErrorText,
            endOfListIcon = endOfListIcon,
            endOfListText = endOfListText,
            listPageSize = listPageSize,
            paymentDataOnPartySelected = paymentDataOnPartySelected
        ).apply {
            // The built instance keeps a reference to this builder, not a copy of its values.
            // buildUpon hands back a new builder holding the instance's own values, so changing
            // this builder later changes neither what buildUpon returns nor instances already built.
            this.builder = this@Builder
        }

        // Each setter assigns the matching property and returns this same builder, so calls can be
        // chained. Calling a setter has the same effect as assigning the property directly.
        public fun setTitle(title: DeferredText): Builder = apply {
            this.title = title
        }

        public fun setInternalAccountsHeader(internalAccountsHeader: DeferredText): Builder = apply {
            this.internalAccountsHeader = internalAccountsHeader
        }

        public fun setExternalAccountsHeader(externalAccountsHeader: DeferredText): Builder = apply {
            this.externalAccountsHeader = externalAccountsHeader
        }

        public fun setErrorConfiguration(errorConfiguration: ErrorConfiguration): Builder = apply {
            this.errorConfiguration = errorConfiguration
        }

        internal fun setFilterSelectedAccount(filterSelectedAccount: Boolean): Builder = apply {
            this.filterSelectedAccount = filterSelectedAccount
        }

        public fun setBottomActionText(bottomActionText: DeferredText): Builder = apply {
            this.bottomActionText = bottomActionText
        }

        public fun setCreditCardConfiguration(
            creditCardConfiguration: ToPartySelectionCreditCardConfiguration
        ): Builder = apply {
            this.creditCardConfiguration = creditCardConfiguration
        }

        public fun setAccountSelectionErrorText(accountSelectionErrorText: DeferredText): Builder = apply {
            this.accountSelectionErrorText = accountSelectionErrorText
        }

        public fun setEndOfListIcon(endOfListIcon: IconResource): Builder = apply {
            this.endOfListIcon = endOfListIcon
        }

        public fun setEndOfListText(endOfListText: DeferredText): Builder = apply {
            this.endOfListText = endOfListText
        }

        public fun setListPageSize(listPageSize: Int): Builder = apply {
            this.listPageSize = listPageSize
        }

        public fun setPaymentDataOnPartySelected(
            paymentDataOnPartySelected: (
                newParty: PaymentParty,
                fromParty: PaymentParty?,
                resultPaymentData: PaymentData
            ) -> PaymentData
        ): Builder = apply {
            this.paymentDataOnPartySelected = paymentDataOnPartySelected
        }
    }
}
