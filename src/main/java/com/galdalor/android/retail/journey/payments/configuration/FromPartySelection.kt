package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.identity.IconResource
import com.galdalor.android.retail.journey.payments.PaymentJourneyConfiguration
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.checkBuilderNotNull
import com.galdalor.android.retail.journey.payments.form.model.PaymentData
import com.galdalor.android.retail.journey.payments.model.PaymentParty
import com.galdalor.deferredresources.DeferredText
import dev.drewhamilton.extracare.DataApi

/**
 * Configuration object for the account selection step.
 *
 * @param title set the screen title
 * @param internalAccountsHeader define the text for the internal account header
 * @param externalAccountsHeader define the text for the external accounts header
 * @param errorConfiguration define the configuration for displaying errors when the account lists are empty
 * @param filterSelectedAccount enables filtering of the previously selected account from the account list
 * @param listPageSize define the size of pages for list pagination
 * @param accountSelectionErrorText define the error text that will show when the account was not selected and the user clicked continue
 * @param endOfListIcon define the icon that will be displayed at the end of list after tha last item
 * @param endOfListText define the text that will be displayed at the end of list after the last item
 * @param bottomActionText define the bottom text string in the Bottom continue button
 */
@DataApi
public data class FromPartySelection private constructor(
    public val title: DeferredText,
    public val internalAccountsHeader: DeferredText,
    public val externalAccountsHeader: DeferredText,
    public val errorConfiguration: ErrorConfiguration,
    internal val filterSelectedAccount: Boolean,
    public val bottomActionText: DeferredText,
    public val accountSelectionErrorText: DeferredText,
    public val endOfListIcon: IconResource,
    public val endOfListText: DeferredText,
    public val listPageSize: Int,
    public val paymentDataOnPartySelected: (
        newValue: PaymentParty,
        oldValue: PaymentParty?,
        resultPaymentData: PaymentData
    ) -> PaymentData
) : Step {
    /**
     * Set only by build(), so a copy made any other way has no builder. It is not a constructor
     * property, so equals, hashCode and toString ignore it.
     */
    private var builder: Builder? = null

    /**
     * Returns a new Builder holding this instance's values. Changes made through it never show up
     * in later buildUpon() calls on this instance, and never alter this instance's values.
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
            it.accountSelectionErrorText = accountSelectionErrorText
            it.endOfListIcon = endOfListIcon
            it.endOfListText = endOfListText
            it.listPageSize = listPageSize
            it.paymentDataOnPartySelected = paymentDataOnPartySelected
        }
    }

    override fun launchCondition(
        data: PaymentData,
        configuration: PaymentJourneyConfiguration
    ): Boolean {
        return super.launchCondition(data, configuration)
    }

    /**
     * Every property has a default, so build() succeeds with no setter called.
     */
    public class Builder{
        /**
         * DeferredText.Resource keeps only the resource id. The text is looked up later, when it
         * is shown, not at build time.
         */
        @set:JvmSynthetic
        public var title:DeferredText = DeferredText.Resource(R.string.retail_payments_from_party_selector_header)
        @set:JvmSynthetic
        public var internalAccountsHeader: DeferredText = DeferredText.Resource(R.string.retail_payments_party_step_tab_internal_accounts)
        @set:JvmSynthetic
        public var externalAccountsHeader: DeferredText = DeferredText.Resource(R.string.retail_payments_party_step_tab_external_accounts)
        /**
         * An empty block means ErrorConfiguration is built without any overrides.
         */
        @set:JvmSynthetic
        public var errorConfiguration:ErrorConfiguration = ErrorConfiguration {}
        /**
         * Defaults to true. The setter is internal, so callers outside this module can only keep
         * the default or assign the property directly.
         */
        public var filterSelectedAccount:Boolean = true
        @set:JvmSynthetic
        public var bottomActionText:DeferredText = DeferredText.Resource(R.string.retail_payments_party_selection_bottom_action_text)
        @set:JvmSynthetic
        public var accountSelectionErrorText:DeferredText = DeferredText.Resource(R.string.retail_payments_from_party_step_error_text)
        @set:JvmSynthetic
        public var endOfListIcon:IconResource = IconResource.Resource(R.drawable.ic_party_list_end_icon)
        @set:JvmSynthetic
        public var endOfListText:DeferredText = DeferredText.Resource(R.string.retail_payments_party_list_end_reached_hint)
        /**
         * Defaults to 10 items per page. build() passes the value on as given, so zero or a
         * negative value reaches the list unchanged.
         */
        @set:JvmSynthetic
        public var listPageSize:Int = 10
        /**
         * Called with the newly selected party, the previous one (null allowed), and the current
         * PaymentData. Its return value replaces that data. The default ignores both parties and
         * returns the data unchanged.
         */
        @set:JvmSynthetic
        public var paymentDataOnPartySelected:(
            newValue: PaymentParty,
            oldValue: PaymentParty?,
            resultPaymentData: PaymentData
        ) -> PaymentData = { _, _, resultPaymentData -> resultPaymentData }

        /**
         * Each call creates a new instance and points its builder at this Builder. Two instances
         * built from one Builder therefore share it.
         */
        public fun build(): FromPartySelection {
            return FromPartySelection(
                title = title,
                internalAccountsHeader = internalAccountsHeader,
                externalAccountsHeader = externalAccountsHeader,
                errorConfiguration = errorConfiguration,
                filterSelectedAccount = filterSelectedAccount,
                bottomActionText = bottomActionText,
                accountSelectionErrorText = accountSelectionErrorText,
                endOfListIcon = endOfListIcon,
                endOfListText = endOfListText,
                listPageSize = listPageSize,
                paymentDataOnPartySelected = paymentDataOnPartySelected,
            ).also { it.builder = this }
        }

        /**
         * Define the error text that will show when the account was not selected and the user clicked continue
         *
         * @see accountSelectionErrorText
         */
        public fun setAccountSelectionErrorText(accountSelectionErrorText: DeferredText): Builder = apply { this.accountSelectionErrorText = accountSelectionErrorText }

        /**
         * String resource for the bottom continue button text
         *
         * @see bottomActionText
         */
        public fun setBottomActionText(bottomActionText: DeferredText): Builder = apply { this.bottomActionText = bottomActionText }

        /**
         * Define the icon that will be displayed at the end of list after tha last item
         *
         * @see endOfListIcon
         */
        public fun setEndOfListIcon(endOfListIcon: IconResource): Builder = apply { this.endOfListIcon = endOfListIcon }

        /**
         * Define the text that will be displayed at the end of list after the last item
         *
         * @see endOfListText
         */
        public fun setEndOfListText(endOfListText: DeferredText): Builder = apply { this.endOfListText = endOfListText }

        /**
         * Define the configuration for displaying errors when the account lists are empty
         *
         * @see errorConfiguration
         */
        public fun setErrorConfiguration(errorConfiguration: ErrorConfiguration): Builder = apply { this.errorConfiguration = errorConfiguration }

        /**
         * Define the text for the external accounts header
         *
         * @see externalAccountsHeader
         */
        public fun setExternalAccountsHeader(externalAccountsHeader: DeferredText): Builder = apply { this.externalAccountsHeader = externalAccountsHeader }

        /**
         * Enables filtering of the previously selected account from the account list
         *
         * @see filterSelectedAccount
         */
        internal fun setFilterSelectedAccount(filterSelectedAccount: Boolean): Builder = apply { this.filterSelectedAccount = filterSelectedAccount }

        /**
         * Define the text for the internal account header
         *
         * @see internalAccountsHeader
         */
        public fun setInternalAccountsHeader(internalAccountsHeader: DeferredText): Builder = apply { this.internalAccountsHeader = internalAccountsHeader }

        /**
         * Define the size of pages for list pagination
         *
         * @see listPageSize
         */
        public fun setListPageSize(listPageSize: Int): Builder = apply { this.listPageSize = listPageSize }

        /**
         * Callback when a [PaymentData] object is returned from one step
         * Used to parse the data object and modify it before proceeding to the next step
         *
         * @see paymentDataOnPartySelected
         */
        public fun setPaymentDataOnPartySelected(paymentDataOnPartySelected: (
            newValue: PaymentParty,
            oldValue: PaymentParty?,
            resultPaymentData: PaymentData
        ) -> PaymentData): Builder = apply { this.paymentDataOnPartySelected = paymentDataOnPartySelected }

        /**
         * Set the screen title
         *
         * @see title
         */
        public fun setTitle(title: DeferredText): Builder = apply { this.title = title }
    }
}
