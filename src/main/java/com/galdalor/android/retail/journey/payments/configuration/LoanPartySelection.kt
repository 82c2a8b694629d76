package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.identity.IconResource
import com.galdalor.android.retail.journey.payments.PaymentJourneyConfiguration
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.checkBuilderNotNull
import com.galdalor.android.retail.journey.payments.form.model.PaymentData
import com.galdalor.android.retail.journey.payments.model.PaymentPartyRole
import com.galdalor.deferredresources.DeferredText
import dev.drewhamilton.extracare.DataApi

/**
 * Customize the LoanPartySelection step, allowing the user to select a party from a list of party accounts
 */
@DataApi
public class LoanPartySelection private constructor(

    /**
     * Label text for the LoanPartySelection, provided as a [DeferredText].
     * By default references the string resource for this configuration identified by id: R.string.retail_payments_loan_party_selector_header
     */
    public val title: DeferredText,

    /**
     * Label text for the bottom action of the LoanPartySelection, provided as a [DeferredText].
     * By default references the string resource for this configuration identified by id: R.string.retail_payments_loan_party_selector_bottom_action_text
     */
    public val bottomActionText: DeferredText,

    /**
     * Label text for the account selection error message of the LoanPartySelection, provided as a [DeferredText].
     * By default references the string resource for this configuration identified by id: R.string.retail_payments_loan_party_selector_error
     */
    public val accountSelectionErrorText: DeferredText,

    /**
     * Customize the Error (screen) which is displayed depending on the incoming throwable.
     */
    public val errorConfiguration: ErrorConfiguration,

    /**
     * End of list text, provided as a [DeferredText].
     * By default references the string resource for this configuration identified by id: R.string.retail_payments_loan_party_selector_list_end_reached_hint
     */
    public val endOfListText: DeferredText,

    /**
     * The [IconResource] for the end of list icon.
     * By default references the drawable resource s identified by id: R.drawable.ic_party_list_end_icon
     */
    public val endOfListIcon: IconResource,

    /**
     * The required amount of loans to load per page.
     * By default loads 10 loans per page.
     */
    public val listPageSize: Int,

    /**
     *  The role in the party selection.
     */
    public val role: PaymentPartyRole
) : Step {

    private var builder: Builder? = null

    /**
     * Returns a new builder holding this instance's values, to build a modified LoanPartySelection.
     */
    public fun buildUpon(): Builder {
        checkBuilderNotNull(builder)
        return Builder().setTitle(title).setBottomActionText(bottomActionText)
            .setAccountSelectionErrorText(accountSelectionErrorText).setErrorConfiguration(errorConfiguration)
            .setEndOfListText(endOfListText).setEndOfListIcon(endOfListIcon).setListPageSize(listPageSize)
            .setRole(role)
    }

    /**
     * Builder class of [LoanPartySelection].
     */
    public class Builder {

        /**
         * Label text for the LoanPartySelection, provided as a [DeferredText].
         * By default references the string resource R.string.retail_payments_loan_party_selector_header
         */
        public var title: DeferredText =
            DeferredText.Resource(R.string.retail_payments_loan_party_selector_header)

        /**
         * Label text for the bottom action, provided as a [DeferredText].
         * By default references the string resource R.string.retail_payments_loan_party_selector_bottom_action_text
         */
        public var bottomActionText: DeferredText =
            DeferredText.Resource(R.string.retail_payments_loan_party_selector_bottom_action_text)

        /**
         * Label text for the account selection error message of the LoanPartySelection, provided as a [DeferredText].
         * By default references the string resource R.string.retail_payments_loan_party_selector_error
         */
        public var accountSelectionErrorText: DeferredText =
            DeferredText.Resource(R.string.retail_payments_loan_party_selector_error)

        /**
         * Customize the Error (screen) which is displayed depending on the incoming throwable.
         */
        public var errorConfiguration: ErrorConfiguration = ErrorConfiguration {}

        /**
         * End of list text, provided as a [DeferredText].
         * By default references the string resource R.string.retail_payments_loan_party_selector_list_end_reached_hint
         */
        public var endOfListText: DeferredText =
            DeferredText.Resource(R.string.retail_payments_loan_party_selector_list_end_reached_hint)

        /**
         * The [IconResource] for the end of list icon.
         * By default references the drawable resource s identified by id: R.drawable.ic_party_list_end_icon
         */
        public var endOfListIcon: IconResource =
            IconResource.Resource(R.drawable.ic_party_list_end_icon)

        /**
         * The required amount of loans to load per page.
         * By default loads 10 loans per page.
         */
        public var listPageSize: Int = 10

        /**
         * Specify which role of the loan party in the selection. [PaymentPartyRole.Debitor] for selection of a debitor [PaymentPartyRole.Creditor] for selection of a creditorLoan.
         * By default references debitor role.
         */
        public var role: PaymentPartyRole =
            PaymentPartyRole.Debitor

        /**
         * Sets [accountSelectionErrorText] and returns this builder.
         */
        public fun setAccountSelectionErrorText(accountSelectionErrorText: DeferredText): Builder =
            apply { this.accountSelectionErrorText = accountSelectionErrorText }

        /**
         * Sets [bottomActionText] and returns this builder.
         */
        public fun setBottomActionText(bottomActionText: DeferredText): Builder =
            apply { this.bottomActionText = bottomActionText }

        /**
         * Sets [endOfListIcon] and returns this builder.
         */
        public fun setEndOfListIcon(endOfListIcon: IconResource): Builder =
            apply { this.endOfListIcon = endOfListIcon }

        /**
         * Sets [endOfListText] and returns this builder.
         */
        public fun setEndOfListText(endOfListText: DeferredText): Builder =
            apply { this.endOfListText = endOfListText }

        /**
         * Sets [errorConfiguration] and returns this builder.
         */
        public fun setErrorConfiguration(errorConfiguration: ErrorConfiguration): Builder =
            apply { this.errorConfiguration = errorConfiguration }

        /**
         * Sets [listPageSize] and returns this builder.
         */
        public fun setListPageSize(listPageSize: Int): Builder =
            apply { this.listPageSize = listPageSize }

        /**
         * Sets [role] and returns this builder.
         */
        public fun setRole(role: PaymentPartyRole): Builder =
            apply { this.role = role }

        /**
         * Sets [title] and returns this builder.
         */
        public fun setTitle(title: DeferredText): Builder =
            apply { this.title = title }

        /**
         * Creates a LoanPartySelection instance with properties configured by this builder.
         */
        public fun build(): LoanPartySelection = LoanPartySelection(
            title,
            bottomActionText,
            accountSelectionErrorText,
            errorConfiguration,
            endOfListText,
            endOfListIcon,
            listPageSize,
            role
        ).also { it.builder = this }
    }
}
