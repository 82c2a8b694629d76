/*
 * Holds the texts, icon, flag and helper objects that a transaction-details screen is configured
 * with, as one immutable value produced by a mutable Builder. Callers either chain the
 * with-methods on Builder and call build(), or use the transactionDetailsScreenConfiguration
 * function, which makes a fresh Builder, runs the caller's block on it and then calls build().
 * Every Builder property starts with a default, so a caller sets only what it wants to change.
 * Because the constructor is private, instances come from build(). equals, hashCode and toString
 * all cover the same 28 properties in declaration order.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.R
import com.galdalor.deferredresources.DeferredText

/**
 * Every property is a val fixed at construction, so a built configuration cannot be changed
 * afterwards. Value semantics are written out by hand below rather than coming from a data class,
 * so adding a property means updating the constructor, equals, hashCode, toString, the Builder and
 * build() together.
 */
class TransactionDetailsScreenConfiguration private constructor(
    val closeIcon: IconResource,
    val typeTitle: DeferredText,
    val currencyExchangeTitle: DeferredText,
    val instructedAmountTitle: DeferredText,
    val counterpartyAccountNumberTitle: DeferredText,
    val descriptionTitle: DeferredText,
    val runningBalanceTitle: DeferredText,
    val locationSectionTitle: DeferredText,
    val openInMapsTitle: DeferredText,
    val openInMapsMessage: DeferredText,
    val cancelOpenInMapsTitle: DeferredText,
    val approveOpenInMapsTitle: DeferredText,
    val showCheckImage: BooleanValueSource,
    val checkImagesTitle: DeferredText,
    val checkImageHelpButtonTitle: DeferredText,
    val checkImageFrontContentDescription: DeferredText,
    val checkImageBackContentDescription: DeferredText,
    val checkImageFrontTitle: DeferredText,
    val checkImageBackTitle: DeferredText,
    val checkImageParsingErrorMessage: DeferredText,
    val checkImageLoadingErrorTitle: DeferredText,
    val checkImageLoadingErrorMessage: DeferredText,
    val summaryUiDataMapper: TransactionSummaryUiDataMapper,
    val sectionsProvider: ItemFactory2,
    val transactionsStyleConfigurationsContainer: TransactionsStyleConfigurationsContainer,
    val quickActionsProvider: TransactionQuickActionsProvider,
    val moreQuickAction: TransactionDetailsMoreQabConfiguration,
    val quickActionBottomSheetTitle: DeferredText
) {

    /**
     * Compares property by property in declaration order and returns false at the first mismatch,
     * so two configurations are equal only if all 28 properties are equal under their own equals.
     * For the mapper, provider and container properties, the outcome therefore depends on how
     * those types define equality. A property left out here would let two configurations that
     * differ only in it compare equal.
     */
    override fun equals(other: Any?): Boolean {
        // The same reference short-circuits without comparing any properties.
        if (this === other) return true
        // The is check also rejects null, so equals(null) returns false, and the smart cast lets
        // the lines below read other's properties directly.
        if (other !is TransactionDetailsScreenConfiguration) return false
        if (closeIcon != other.closeIcon) return false
        if (typeTitle != other.typeTitle) return false
        if (currencyExchangeTitle != other.currencyExchangeTitle) return false
        if (instructedAmountTitle != other.instructedAmountTitle) return false
        if (counterpartyAccountNumberTitle != other.counterpartyAccountNumberTitle) return false
        if (descriptionTitle != other.descriptionTitle) return false
        if (runningBalanceTitle != other.runningBalanceTitle) return false
        if (locationSectionTitle != other.locationSectionTitle) return false
        if (openInMapsTitle != other.openInMapsTitle) return false
        if (openInMapsMessage != other.openInMapsMessage) return false
        if (cancelOpenInMapsTitle != other.cancelOpenInMapsTitle) return false
        if (approveOpenInMapsTitle != other.approveOpenInMapsTitle) return false
        if (showCheckImage != other.showCheckImage) return false
        if (checkImagesTitle != other.checkImagesTitle) return false
        if (checkImageHelpButtonTitle != other.checkImageHelpButtonTitle) return false
        if (checkImageFrontContentDescription != other.checkImageFrontContentDescription) return false
        if (checkImageBackContentDescription != other.checkImageBackContentDescription) return false
        if (checkImageFrontTitle != other.checkImageFrontTitle) return false
        if (checkImageBackTitle != other.checkImageBackTitle) return false
        if (checkImageParsingErrorMessage != other.checkImageParsingErrorMessage) return false
        if (checkImageLoadingErrorTitle != other.checkImageLoadingErrorTitle) return false
        if (checkImageLoadingErrorMessage != other.checkImageLoadingErrorMessage) return false
        if (summaryUiDataMapper != other.summaryUiDataMapper) return false
        if (sectionsProvider != other.sectionsProvider) return false
        if (transactionsStyleConfigurationsContainer != other.transactionsStyleConfigurationsContainer) return false
        if (quickActionsProvider != other.quickActionsProvider) return false
        if (moreQuickAction != other.moreQuickAction) return false
        if (quickActionBottomSheetTitle != other.quickActionBottomSheetTitle) return false
        return true
    }

    /**
     * Folds each property's hash into the running result with the usual multiply-by-31 step, using
     * exactly the properties that equals compares, so equal configurations always produce equal
     * hashes. As an example, if closeIcon hashes to 1 and typeTitle hashes to 2, result becomes 31
     * * 1 + 2 = 33 after the second step, and each later property multiplies by 31 again before it
     * adds its own hash. Int overflow wraps silently here, which is harmless for a hash.
     */
    override fun hashCode(): Int {
        var result = closeIcon.hashCode()
        result = 31 * result + typeTitle.hashCode()
        result = 31 * result + currencyExchangeTitle.hashCode()
        result = 31 * result + instructedAmountTitle.hashCode()
        result = 31 * result + counterpartyAccountNumberTitle.hashCode()
        result = 31 * result + descriptionTitle.hashCode()
        result = 31 * result + runningBalanceTitle.hashCode()
        result = 31 * result + locationSectionTitle.hashCode()
        result = 31 * result + openInMapsTitle.hashCode()
        result = 31 * result + openInMapsMessage.hashCode()
        result = 31 * result + cancelOpenInMapsTitle.hashCode()
        result = 31 * result + approveOpenInMapsTitle.hashCode()
        result = 31 * result + showCheckImage.hashCode()
        result = 31 * result + checkImagesTitle.hashCode()
        result = 31 * result + checkImageHelpButtonTitle.hashCode()
        result = 31 * result + checkImageFrontContentDescription.hashCode()
        result = 31 * result + checkImageBackContentDescription.hashCode()
        result = 31 * result + checkImageFrontTitle.hashCode()
        result = 31 * result + checkImageBackTitle.hashCode()
        result = 31 * result + checkImageParsingErrorMessage.hashCode()
        result = 31 * result + checkImageLoadingErrorTitle.hashCode()
        result = 31 * result + checkImageLoadingErrorMessage.hashCode()
        result = 31 * result + summaryUiDataMapper.hashCode()
        result = 31 * result + sectionsProvider.hashCode()
        result = 31 * result + transactionsStyleConfigurationsContainer.hashCode()
        result = 31 * result + quickActionsProvider.hashCode()
        result = 31 * result + moreQuickAction.hashCode()
        result = 31 * result + quickActionBottomSheetTitle.hashCode()
        return result
    }

    /**
     * Lists every property by name, using each value's own toString, so how the resource-backed
     * texts appear depends on DeferredText and IconResource.
     */
    override fun toString(): String {
        return "TransactionDetailsScreenConfiguration(closeIcon=$closeIcon, typeTitle=$typeTitle, " +
            "currencyExchangeTitle=$currencyExchangeTitle, instructedAmountTitle=$instructedAmountTitle, " +
            "counterpartyAccountNumberTitle=$counterpartyAccountNumberTitle, descriptionTitle=$descriptionTitle, " +
            "runningBalanceTitle=$runningBalanceTitle, locationSectionTitle=$locationSectionTitle, " +
            "openInMapsTitle=$openInMapsTitle, openInMapsMessage=$openInMapsMessage, " +
            "cancelOpenInMapsTitle=$cancelOpenInMapsTitle, approveOpenInMapsTitle=$approveOpenInMapsTitle, " +
            "showCheckImage=$showCheckImage, checkImagesTitle=$checkImagesTitle, " +
            "checkImageHelpButtonTitle=$checkImageHelpButtonTitle, " +
            "checkImageFrontContentDescription=$checkImageFrontContentDescription, " +
            "checkImageBackContentDescription=$checkImageBackContentDescription, " +
            "checkImageFrontTitle=$checkImageFrontTitle, checkImageBackTitle=$checkImageBackTitle, " +
            "checkImageParsingErrorMessage=$checkImageParsingErrorMessage, " +
            "checkImageLoadingErrorTitle=$checkImageLoadingErrorTitle, " +
            "checkImageLoadingErrorMessage=$checkImageLoadingErrorMessage, " +
            "summaryUiDataMapper=$summaryUiDataMapper, sectionsProvider=$sectionsProvider, " +
            "transactionsStyleConfigurationsContainer=$transactionsStyleConfigurationsContainer, " +
            "quickActionsProvider=$quickActionsProvider, moreQuickAction=$moreQuickAction, " +
            "quickActionBottomSheetTitle=$quickActionBottomSheetTitle)"
    }

    /**
     * Builder for creating a [TransactionDetailsScreenConfiguration] instance.
     */
    class Builder {

        /**
         * The Builder's initialisers run when the Builder is constructed, so each Builder holds
         * its own default values until a caller replaces them.
         */
        var closeIcon: IconResource = IconResource.Resource(
            R.drawable.accounts_transactions_journey_ic_baseline_close
        )
        var typeTitle: DeferredText = DeferredText.Resource(
            R.string.accountsAndTransactions_transactions_details_labels_typeTitle
        )
        var currencyExchangeTitle: DeferredText = DeferredText.Resource(
            R.string.accountsAndTransactions_transactions_details_labels_currencyExchange
        )
        var instructedAmountTitle: DeferredText = DeferredText.Resource(
            R.string.accountsAndTransactions_transactions_details_labels_instructedAmount
        )
        var counterpartyAccountNumberTitle: DeferredText = DeferredText.Resource(
            R.string.accountsAndTransactions_transactions_details_labels_counterpartyAccountNumber
        )
        var descriptionTitle: DeferredText = DeferredText.Resource(
            R.string.accountsAndTransactions_transactions_details_labels_description
        )
        var runningBalanceTitle: DeferredText = DeferredText.Resource(
            R.string.accountsAndTransactions_transactions_details_labels_runningBalance
        )
        var locationSectionTitle: DeferredText = DeferredText.Resource(
            R.string.accountsAndTransactions_transactions_details_labels_section_title_location,
        )
        var openInMapsTitle: DeferredText = DeferredText.Resource(
            R.string.accountsAndTransactions_transactions_details_openInMaps_title
        )
        var openInMapsMessage: DeferredText = DeferredText.Resource(
            R.string.accountsAndTransactions_transactions_details_openInMaps_message
        )
        /**
         * Uses the framework's android.R.string.cancel rather than a string from this module, so
         * its wording comes from the platform.
         */
        var cancelOpenInMapsTitle: DeferredText = DeferredText.Resource(
            android.R.string.cancel
        )
        /**
         * Uses the framework's android.R.string.ok, which is supplied by the platform in the same
         * way as the cancel title.
         */
        var approveOpenInMapsTitle: DeferredText = DeferredText.Resource(
            android.R.string.ok
        )
        /**
         * Defaults to a constant false, wrapped in BooleanValueSource to match the property's
         * type.
         */
        var showCheckImage: BooleanValueSource = BooleanValueSource.Constant(false)
        var checkImagesTitle: DeferredText = DeferredText.Resource(
            R.string.accountsAndTransactions_transactions_details_labels_section_check_title
        )
        /**
         * This property has no with-method, so a caller changes it by assigning the property
         * directly, for example inside the transactionDetailsScreenConfiguration block.
         */
        var checkImageHelpButtonTitle: DeferredText = DeferredText.Resource(
            R.string.accountsAndTransactions_transactions_details_labels_section_check_title_help
        )
        var checkImageFrontContentDescription: DeferredText = DeferredText.Resource(
            R.string.accountsAndTransactions_transactions_details_labels_section_check_front_contentDescription
        )
        var checkImageBackContentDescription: DeferredText = DeferredText.Resource(
            R.string.accountsAndTransactions_transactions_details_labels_section_check_back_contentDescription
        )
        var checkImageFrontTitle: DeferredText = DeferredText.Resource(
            R.string.accountsAndTransactions_transactions_details_labels_section_check_front
        )
        var checkImageBackTitle: DeferredText = DeferredText.Resource(
            R.string.accountsAndTransactions_transactions_details_labels_section_check_back
        )
        var checkImageParsingErrorMessage: DeferredText = DeferredText.Resource(
            R.string.accountsAndTransactions_transactions_details_labels_section_check_error_server
        )
        var checkImageLoadingErrorTitle: DeferredText = DeferredText.Resource(
            R.string.accountsAndTransactions_errors_loadingFailure_title
        )
        var checkImageLoadingErrorMessage: DeferredText = DeferredText.Resource(
            R.string.accountsAndTransactions_transactions_details_labels_section_check_error_unknown
        )
        /**
         * The default mapper is a lambda with an empty body, so invoking it does no work.
         */
        var summaryUiDataMapper: TransactionSummaryUiDataMapper =
            TransactionSummaryUiDataMapper { }

        /**
         * A new TransactionDetailsMapper is created for each Builder rather than shared between
         * builders.
         */
        var sectionsProvider: ItemFactory2 = TransactionDetailsMapper()

        /**
         * As with sectionsProvider, each Builder builds its own container (TransactionsStyleConfigurer).
         */
        var transactionsStyleConfigurationsContainer: TransactionsStyleConfigurationsContainer =
            BlockBuilderDslKt.block(TransactionsStyleConfigurer.INSTANCE)

        // By default no quick actions are shown
        var quickActionsProvider: TransactionQuickActionsProvider = NoTransactionQuickActions

        var moreQuickAction: TransactionDetailsMoreQabConfiguration =
            TransactionDetailsMoreQabConfiguration { }

        var quickActionBottomSheetTitle: DeferredText = DeferredText.Resource(
            R.string.accountsAndTransactions_transactions_bottomSheet_title
        )

        /**
         * Like every with-method below, this assigns one property and returns the same Builder so
         * that calls can be chained. Assigning the property directly has the same effect, and the
         * last assignment before build() wins.
         */
        fun withShowCheckImage(showCheckImage: BooleanValueSource): Builder {
            this.showCheckImage = showCheckImage
            return this
        }

        fun withSummaryUiDataMapper(summaryUiDataMapper: TransactionSummaryUiDataMapper): Builder {
            this.summaryUiDataMapper = summaryUiDataMapper
            return this
        }

        fun withApproveOpenInMapsTitle(approveOpenInMapsTitle: DeferredText): Builder {
            this.approveOpenInMapsTitle = approveOpenInMapsTitle
            return this
        }

        /**
         * Replaces the container that the Builder created by default, so that default instance is
         * not used in the built configuration.
         */
        fun withTransactionsStyleConfigurationsContainer(
            transactionsStyleConfigurationsContainer: TransactionsStyleConfigurationsContainer
        ): Builder {
            this.transactionsStyleConfigurationsContainer = transactionsStyleConfigurationsContainer
            return this
        }

        fun withCancelOpenInMapsTitle(cancelOpenInMapsTitle: DeferredText): Builder {
            this.cancelOpenInMapsTitle = cancelOpenInMapsTitle
            return this
        }

        fun withTypeTitle(typeTitle: DeferredText): Builder {
            this.typeTitle = typeTitle
            return this
        }

        fun withCheckImageBackContentDescription(checkImageBackContentDescription: DeferredText): Builder {
            this.checkImageBackContentDescription = checkImageBackContentDescription
            return this
        }

        fun withCheckImageBackTitle(checkImageBackTitle: DeferredText): Builder {
            this.checkImageBackTitle = checkImageBackTitle
            return this
        }

        fun withCheckImageFrontContentDescription(checkImageFrontContentDescription: DeferredText): Builder {
            this.checkImageFrontContentDescription = checkImageFrontContentDescription
            return this
        }

        fun withCheckImageFrontTitle(checkImageFrontTitle: DeferredText): Builder {
            this.checkImageFrontTitle = checkImageFrontTitle
            return this
        }

        fun withCheckImageLoadingErrorMessage(checkImageLoadingErrorMessage: DeferredText): Builder {
            this.checkImageLoadingErrorMessage = checkImageLoadingErrorMessage
            return this
        }

        fun withCheckImageLoadingErrorTitle(checkImageLoadingErrorTitle: DeferredText): Builder {
            this.checkImageLoadingErrorTitle = checkImageLoadingErrorTitle
            return this
        }

        fun withCheckImageParsingErrorMessage(checkImageParsingErrorMessage: DeferredText): Builder {
            this.checkImageParsingErrorMessage = checkImageParsingErrorMessage
            return this
        }

        fun withCheckImagesTitle(checkImagesTitle: DeferredText): Builder {
            this.checkImagesTitle = checkImagesTitle
            return this
        }

        fun withCloseIcon(closeIcon: IconResource): Builder {
            this.closeIcon = closeIcon
            return this
        }

        /**
         * The parameter and method capitalise Party differently from the property they set, which
         * is counterpartyAccountNumberTitle.
         */
        fun withCounterPartyAccountNumberTitle(counterPartyAccountNumberTitle: DeferredText): Builder {
            this.counterpartyAccountNumberTitle = counterPartyAccountNumberTitle
            return this
        }

        fun withCurrencyExchangeTitle(currencyExchangeTitle: DeferredText): Builder {
            this.currencyExchangeTitle = currencyExchangeTitle
            return this
        }

        fun withDescriptionTitle(descriptionTitle: DeferredText): Builder {
            this.descriptionTitle = descriptionTitle
            return this
        }

        fun withInstructedAmountTitle(instructedAmountTitle: DeferredText): Builder {
            this.instructedAmountTitle = instructedAmountTitle
            return this
        }

        fun withLocationSectionTitle(locationSectionTitle: DeferredText): Builder {
            this.locationSectionTitle = locationSectionTitle
            return this
        }

        /**
         * Replaces the default value, which is created from an empty lambda.
         */
        fun withMoreQuickAction(moreQuickAction: TransactionDetailsMoreQabConfiguration): Builder {
            this.moreQuickAction = moreQuickAction
            return this
        }

        fun withOpenInMapsMessage(openInMapsMessage: DeferredText): Builder {
            this.openInMapsMessage = openInMapsMessage
            return this
        }

        fun withOpenInMapsTitle(openInMapsTitle: DeferredText): Builder {
            this.openInMapsTitle = openInMapsTitle
            return this
        }

        fun withQuickActionBottomSheetTitle(quickActionBottomSheetTitle: DeferredText): Builder {
            this.quickActionBottomSheetTitle = quickActionBottomSheetTitle
            return this
        }

        /**
         * Replaces NoTransactionQuickActions, the default provider.
         */
        fun withQuickActionsProvider(quickActionsProvider: TransactionQuickActionsProvider): Builder {
            this.quickActionsProvider = quickActionsProvider
            return this
        }

        fun withRunningBalanceTitle(runningBalanceTitle: DeferredText): Builder {
            this.runningBalanceTitle = runningBalanceTitle
            return this
        }

        /**
         * Replaces the default TransactionDetailsMapper instance with the caller's factory.
         */
        fun withSectionsProvider(sectionsProvider: ItemFactory2
        ): Builder {
            this.sectionsProvider = sectionsProvider
            return this
        }

        /**
         * Copies the Builder's current values into a new configuration. The Builder stays usable
         * afterwards, and the built instance keeps the same object references, so reassigning a
         * Builder property later does not change an instance that has already been built. Calling
         * build() twice without changes gives two separate instances that compare equal, because
         * equals is property-based.
         */
        fun build(): TransactionDetailsScreenConfiguration {
            // Named arguments keep each value bound to the right parameter regardless of order,
            // which matters because almost every parameter has the same DeferredText type and a
            // positional swap would still compile.
            return TransactionDetailsScreenConfiguration(
                closeIcon = closeIcon,
                typeTitle = typeTitle,
                currencyExchangeTitle = currencyExchangeTitle,
                instructedAmountTitle = instructedAmountTitle,
                counterpartyAccountNumberTitle = counterpartyAccountNumberTitle,
                descriptionTitle = descriptionTitle,
                runningBalanceTitle = runningBalanceTitle,
                locationSectionTitle = locationSectionTitle,
                openInMapsTitle = openInMapsTitle,
                openInMapsMessage = openInMapsMessage,
                cancelOpenInMapsTitle = cancelOpenInMapsTitle,
                approveOpenInMapsTitle = approveOpenInMapsTitle,
                showCheckImage = showCheckImage,
                checkImagesTitle = checkImagesTitle,
                checkImageHelpButtonTitle = checkImageHelpButtonTitle,
                checkImageFrontContentDescription = checkImageFrontContentDescription,
                checkImageBackContentDescription = checkImageBackContentDescription,
                checkImageFrontTitle = checkImageFrontTitle,
                checkImageBackTitle = checkImageBackTitle,
                checkImageParsingErrorMessage = checkImageParsingErrorMessage,
                checkImageLoadingErrorTitle = checkImageLoadingErrorTitle,
                checkImageLoadingErrorMessage = checkImageLoadingErrorMessage,
                summaryUiDataMapper = summaryUiDataMapper,
                sectionsProvider = sectionsProvider,
                transactionsStyleConfigurationsContainer = transactionsStyleConfigurationsContainer,
                quickActionsProvider = quickActionsProvider,
                moreQuickAction = moreQuickAction,
                quickActionBottomSheetTitle = quickActionBottomSheetTitle,
            )
        }
    }
}

/**
 * Each call starts from a new Builder, so defaults never carry over between calls. The block runs
 * with the Builder as its receiver, so it can assign properties directly, for example typeTitle =
 * someText, or call the with-methods. Everything set inside the block is applied before build()
 * runs, and the result cannot be changed afterwards.
 */
public fun transactionDetailsScreenConfiguration(
    block: TransactionDetailsScreenConfiguration.Builder.() -> Unit,
): TransactionDetailsScreenConfiguration = TransactionDetailsScreenConfiguration.Builder().apply(block).build()
