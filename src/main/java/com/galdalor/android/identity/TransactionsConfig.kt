/*
 * Holds the settings for the transactions screens, made in two steps: a mutable Builder collects
 * values, most defaulting to string, drawable or theme-attribute resources, and build() passes
 * them positionally into the private constructor. Each result keeps its builder, and configure()
 * fills a fresh builder from the result's values plus four read back from that builder, runs the
 * caller's block and builds again. The companion owns the shared category icon and name maps that
 * builder fields point at by default. equals, hashCode and toString cover all 88 constructor
 * properties but not the stored builder.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.AmountFilterOptionKt.amountFilterOption
import com.galdalor.android.identity.IconResource.Resource as ResourceIcon
import com.galdalor.android.retail.journey.accounts_and_transactions.R
import com.galdalor.deferredresources.DeferredDimension
import com.galdalor.deferredresources.DeferredText
import com.galdalor.deferredresources.DeferredText.Resource

/**
 * Every property is a val except sectionHeaderToday and sectionHeaderYesterday, which can be
 * reassigned after building. The private constructor leaves Builder.build() as its only caller
 * here, so each instance gets a builder attached before it is returned. Values are held by
 * reference: maps, providers and mappers given to the builder are the same objects the config
 * exposes, and a MutableMap passed in can still be changed by whoever else holds it.
 */
public class TransactionsConfig private constructor(
    public val pageSize: Int,
    public val pendingPageSize: Int,
    public val pendingTransactionText: DeferredText,
    public val pendingTransactionIcon: IconResource,
    public val transactionNameTruncated: Boolean,
    public val creditTransactionText: DeferredText,
    public val creditTransactionIcon: IconResource,
    public val debitTransactionText: DeferredText,
    public val debitTransactionIcon: IconResource,
    public val transactionsScreenSearchIcon: IconResource,
    public val searchRequestDelay: Int,
    public val searchResultUpdatedAccessibilityTitle: DeferredText,
    public val noSearchResultsTitle: DeferredText,
    public val noSearchResultsSubtitle: DeferredText,
    public val noSearchResultsImage: IconResource?,
    public val noTransactionsTitle: DeferredText,
    public val noTransactionsSubtitle: DeferredText,
    public val noTransactionsImage: IconResource?,
    public val endOfListIcon: IconResource,
    public val endOfListText: DeferredText,
    public val transactionsStyleConfigurationsContainer: TransactionsStyleConfigurationsContainer,
    public val transactionDetailsScreen: TransactionDetailsScreenConfiguration,
    public val showPendingTransactionsOnTop: Boolean,
    public val pendingTransactionsHeaderTitle: DeferredText,
    public val pendingTransactionsErrorTitle: DeferredText,
    public val pendingTransactionsErrorSubtitle: DeferredText,
    public val completedTransactionsHeaderTitle: DeferredText,
    public val completedTransactionsErrorTitle: DeferredText,
    public val completedTransactionsErrorSubtitle: DeferredText,
    public val transactionCategoryIcon: Map<String, IconResource>,
    public val transactionTypeIcon: Map<String, IconResource>,
    public val merchantIconShimmeringDelay: Long,
    public val loadMoreButtonTitle: DeferredText,
    public val pendingTransactionsNextPageError: DeferredText,
    public val completedTransactionsNextPageError: DeferredText,
    public val combinedTransactionsNextPageError: DeferredText,
    public val transactionCategoryName: Map<String, DeferredText>,
    public val transactionTypeName: Map<String, DeferredText>,
    public val showRunningBalance: Boolean,
    public val transactionCheckImagesScreenConfiguration: TransactionCheckImagesScreenConfiguration,
    public val useArrangementIdCallForRetrievingHeader: Boolean,
    public val accountSummaryProvider: AccountSummaryStackProvider,
    public val transactionSummaryProvider: ItemProvider3,
    public val transactionsScreenHomeUpIcon: IconResource?,
    public val transactionsSearchScreenHomeUpIcon: IconResource?,
    public val transactionsSearchScreenClearSearchQueryButtonContentDescription: DeferredText,
    public val headerButtonTitle: DeferredText,
    public val headerButtonIcon: IconResource,
    public val headerButtonTitle2: DeferredText?,
    public val headerButtonIcon2: IconResource,
    public val quickActionButtons: QuickActionButtons,
    public val productActionMapper: ProductActionMapper,
    public val accountUsageRepresentationUiDataMapper: AccountUsageRepresentationUiDataMapper,
    public val transactionRowItemProvider: ModelFactory,
    public val filterOptionsProvider: FilterOptionsProvider,
    public val searchResultsUpdatedAnnouncement: DeferredText,
    public val transactionsUiDataMapper: TransactionsUiDataMapper,
    public val selectedFilterChipStrokeWidth: DeferredDimension,
    public val selectedFilterChipStrokeColor: TextColor,
    public val selectedFilterChipBackgroundColor: TextColor,
    public val selectedFilterChipTextAppearance: TextAppearance,
    public val selectedFilterChipTextColor: TextColor,
    public val unSelectedFilterChipStrokeWidth: DeferredDimension,
    public val unSelectedFilterChipStrokeColor: TextColor,
    public val unSelectedFilterChipBackgroundColor: TextColor,
    public val unSelectedFilterChipTextAppearance: TextAppearance,
    public val unSelectedFilterChipTextColor: TextColor,
    public val filterChipCloseIcon: IconResource,
    public val transactionAmountFilterScreenConfiguration: TransactionAmountFilterScreenConfiguration,
    public val transactionBookingDateFilterScreenConfiguration: TransactionBookingDateFilterScreenConfiguration,
    public val transactionCreditDebitFilterScreenConfiguration: TransactionCreditDebitFilterScreenConfiguration,
    public val headerTextStyle: TextAppearance,
    public val headerTextColor: TextColor,
    public val headerTextAllCaps: Boolean,
    public var sectionHeaderToday: DeferredText,
    public var sectionHeaderYesterday: DeferredText,
    public val isLoanPaymentActionsEnabled: Boolean,
    public val loanInfoErrorMessage: DeferredText,
    public val loanInfoErrorActionTitle: DeferredText,
    public val accountFavoriteIcon: IconResource,
    public val accountUnFavoriteIcon: IconResource,
    public val showExternalAccountStatusAlert: Boolean,
    public val externalAccountActionRequiredAlertTitleLabel: DeferredText,
    public val externalAccountActionRequiredAlertSubtitleLabel: DeferredText,
    public val externalAccountActionRequiredButtonLabel: DeferredText,
    public val externalAccountInProgressAlertTitleLabel: DeferredText,
    public val externalAccountInProgressAlertSubtitleLabel: DeferredText,
    public val externalAccountActionRequiredUriProvider: UriProvider,
) {

    // The builder that produced this configuration; configure() reads four of its values from it
    private lateinit var builder: Builder

    // Runs the initializer on a new builder holding this instance's values, then builds a new
    // config from it. The stored builder is not changed, so a later configure() on this same
    // instance starts from the same values. The constructor is private and build() is the only
    // caller, so builder is always set by the time this runs.
    public fun configure(initializer: TransactionsConfig.Builder.() -> Unit): TransactionsConfig = Builder().also {
        // The 84 direct copies below must name every constructor property except the four taken
        // from the builder at the end. A property added to the constructor but left out here would
        // quietly fall back to its Builder default whenever configure() is used. For example,
        // dropping the pageSize line would turn a config built with setPageSize(25) back into 10
        // after any configure { }, even one whose block never touches pageSize.
        it.pageSize = pageSize
        // Copied as stored, so a config still holding the negative
        // PAGE_SIZE_SAME_AS_COMPLETED_AND_COMBINED value (-1) passes it on unchanged; nothing here
        // replaces it with a real size.
        it.pendingPageSize = pendingPageSize
        it.pendingTransactionText = pendingTransactionText
        it.pendingTransactionIcon = pendingTransactionIcon
        it.transactionNameTruncated = transactionNameTruncated
        it.creditTransactionText = creditTransactionText
        it.creditTransactionIcon = creditTransactionIcon
        it.debitTransactionText = debitTransactionText
        it.debitTransactionIcon = debitTransactionIcon
        it.transactionsScreenSearchIcon = transactionsScreenSearchIcon
        // searchRequestDelay is an Int, while merchantIconShimmeringDelay further down is a Long;
        // each copy keeps its own type, and the fluent setters take those same types.
        it.searchRequestDelay = searchRequestDelay
        it.searchResultUpdatedAccessibilityTitle = searchResultUpdatedAccessibilityTitle
        it.noSearchResultsTitle = noSearchResultsTitle
        it.noSearchResultsSubtitle = noSearchResultsSubtitle
        // A null image is copied as null, so a config whose image was cleared keeps it cleared
        // after configure() unless the initializer sets one. The same holds for
        // noTransactionsImage, the two home-up icons and headerButtonTitle2.
        it.noSearchResultsImage = noSearchResultsImage
        it.noTransactionsTitle = noTransactionsTitle
        it.noTransactionsSubtitle = noTransactionsSubtitle
        it.noTransactionsImage = noTransactionsImage
        it.endOfListIcon = endOfListIcon
        it.endOfListText = endOfListText
        it.transactionsStyleConfigurationsContainer = transactionsStyleConfigurationsContainer
        it.transactionDetailsScreen = transactionDetailsScreen
        it.showPendingTransactionsOnTop = showPendingTransactionsOnTop
        it.pendingTransactionsHeaderTitle = pendingTransactionsHeaderTitle
        it.pendingTransactionsErrorTitle = pendingTransactionsErrorTitle
        it.pendingTransactionsErrorSubtitle = pendingTransactionsErrorSubtitle
        it.completedTransactionsHeaderTitle = completedTransactionsHeaderTitle
        it.completedTransactionsErrorTitle = completedTransactionsErrorTitle
        it.completedTransactionsErrorSubtitle = completedTransactionsErrorSubtitle
        // The map reference is copied, not its entries, so the old and new config hold the same
        // map object. transactionCategoryIcon is read from this config, while
        // transactionCategoryName is read from the builder at the end of this block.
        it.transactionCategoryIcon = transactionCategoryIcon
        it.transactionTypeIcon = transactionTypeIcon
        it.merchantIconShimmeringDelay = merchantIconShimmeringDelay
        it.loadMoreButtonTitle = loadMoreButtonTitle
        it.pendingTransactionsNextPageError = pendingTransactionsNextPageError
        it.completedTransactionsNextPageError = completedTransactionsNextPageError
        it.combinedTransactionsNextPageError = combinedTransactionsNextPageError
        it.showRunningBalance = showRunningBalance
        it.transactionCheckImagesScreenConfiguration = transactionCheckImagesScreenConfiguration
        it.useArrangementIdCallForRetrievingHeader = useArrangementIdCallForRetrievingHeader
        // Builder() above already made a fresh AccountSummaryMapper2 default, but this copy
        // replaces it, so the old and new config share one provider instance and whatever state it
        // carries. The same sharing applies to every provider and mapper copied in this block.
        it.accountSummaryProvider = accountSummaryProvider
        it.transactionSummaryProvider = transactionSummaryProvider
        it.transactionsScreenHomeUpIcon = transactionsScreenHomeUpIcon
        it.transactionsSearchScreenHomeUpIcon = transactionsSearchScreenHomeUpIcon
        it.transactionsSearchScreenClearSearchQueryButtonContentDescription = transactionsSearchScreenClearSearchQueryButtonContentDescription
        it.headerButtonTitle = headerButtonTitle
        it.headerButtonIcon = headerButtonIcon
        // headerButtonTitle2 is nullable while headerButtonIcon2 is not, so a cleared second title
        // is copied as null next to an icon that is still present.
        it.headerButtonTitle2 = headerButtonTitle2
        it.headerButtonIcon2 = headerButtonIcon2
        it.accountUsageRepresentationUiDataMapper = accountUsageRepresentationUiDataMapper
        it.transactionRowItemProvider = transactionRowItemProvider
        it.filterOptionsProvider = filterOptionsProvider
        it.searchResultsUpdatedAnnouncement = searchResultsUpdatedAnnouncement
        it.transactionsUiDataMapper = transactionsUiDataMapper
        it.selectedFilterChipStrokeWidth = selectedFilterChipStrokeWidth
        it.selectedFilterChipStrokeColor = selectedFilterChipStrokeColor
        it.selectedFilterChipBackgroundColor = selectedFilterChipBackgroundColor
        it.selectedFilterChipTextAppearance = selectedFilterChipTextAppearance
        it.selectedFilterChipTextColor = selectedFilterChipTextColor
        it.unSelectedFilterChipStrokeWidth = unSelectedFilterChipStrokeWidth
        it.unSelectedFilterChipStrokeColor = unSelectedFilterChipStrokeColor
        it.unSelectedFilterChipBackgroundColor = unSelectedFilterChipBackgroundColor
        it.unSelectedFilterChipTextAppearance = unSelectedFilterChipTextAppearance
        it.unSelectedFilterChipTextColor = unSelectedFilterChipTextColor
        it.filterChipCloseIcon = filterChipCloseIcon
        it.transactionAmountFilterScreenConfiguration = transactionAmountFilterScreenConfiguration
        it.transactionBookingDateFilterScreenConfiguration = transactionBookingDateFilterScreenConfiguration
        it.transactionCreditDebitFilterScreenConfiguration = transactionCreditDebitFilterScreenConfiguration
        it.headerTextStyle = headerTextStyle
        it.headerTextColor = headerTextColor
        it.headerTextAllCaps = headerTextAllCaps
        // sectionHeaderToday and sectionHeaderYesterday are var on the config, so these two copies
        // read whatever was last assigned to this instance, which may differ from what its builder
        // held at build() time.
        it.sectionHeaderToday = sectionHeaderToday
        it.sectionHeaderYesterday = sectionHeaderYesterday
        it.isLoanPaymentActionsEnabled = isLoanPaymentActionsEnabled
        it.loanInfoErrorMessage = loanInfoErrorMessage
        it.loanInfoErrorActionTitle = loanInfoErrorActionTitle
        // accountFavoriteIcon and accountUnFavoriteIcon have no fluent setX method on Builder;
        // configure() still carries them over here, and the initializer can reassign them as
        // Kotlin properties.
        it.accountFavoriteIcon = accountFavoriteIcon
        it.accountUnFavoriteIcon = accountUnFavoriteIcon
        it.showExternalAccountStatusAlert = showExternalAccountStatusAlert
        it.externalAccountActionRequiredAlertTitleLabel = externalAccountActionRequiredAlertTitleLabel
        it.externalAccountActionRequiredAlertSubtitleLabel = externalAccountActionRequiredAlertSubtitleLabel
        it.externalAccountActionRequiredButtonLabel = externalAccountActionRequiredButtonLabel
        it.externalAccountInProgressAlertTitleLabel = externalAccountInProgressAlertTitleLabel
        it.externalAccountInProgressAlertSubtitleLabel = externalAccountInProgressAlertSubtitleLabel
        // Last of the direct copies. apply(initializer) runs only after this whole block, so
        // anything the initializer assigns overrides the copied value.
        it.externalAccountActionRequiredUriProvider = externalAccountActionRequiredUriProvider
        // Taken from the builder: the builder holds these two maps as MutableMap, and leaves these
        // two null when build() is to derive them, the mapper from the buttons.
        it.transactionCategoryName = builder.transactionCategoryName
        // Like the line above, this reads the stored builder rather than this config. build()
        // keeps a reference to that builder, so a caller who goes on changing the original builder
        // after build() will see those later values here, even though the config's own
        // transactionTypeName property still points at the earlier map.
        it.transactionTypeName = builder.transactionTypeName
        // Read back as the builder's possibly-null value, not the resolved object in this config's
        // quickActionButtons. When it is null, the next build() runs quickActionButtons { } again,
        // so the new config holds a newly made default instead of this config's instance.
        it.quickActionButtons = builder.quickActionButtons
        // Taken from the builder so that a mapper the caller never set stays null and is derived
        // again in build() from the new buttons. If the initializer assigns quickActionButtons,
        // the derived mapper follows the new buttons; a mapper set explicitly on the original
        // builder is carried over as is and does not follow them.
        it.productActionMapper = builder.productActionMapper
    }.apply(initializer).build()

    // Mutable holder of every setting, each with a default, plus four category maps that are not
    // passed to the config themselves. Kotlin callers assign the properties directly, for instance
    // inside configure { }; Java callers use the fluent setX methods, each of which sets one
    // property and returns this Builder. build() may be called more than once, and each call makes
    // a new TransactionsConfig from the values at that moment.
    public class Builder {
        // @set:JvmSynthetic hides the compiler-generated void setter from Java, leaving
        // setPageSize(Int): Builder as the Java entry point without a clashing method; most
        // properties below carry the same annotation. The default is 10, and no range check is
        // made here or in setPageSize, so zero or negative values pass through to the config.
        @set:JvmSynthetic
        public var pageSize: Int = 10
        // Defaults to the companion constant PAGE_SIZE_SAME_AS_COMPLETED_AND_COMBINED, which is
        // -1, rather than to a count. Being negative, it cannot be confused with any size of 1 or
        // more given through setPendingPageSize.
        @set:JvmSynthetic
        public var pendingPageSize: Int = PAGE_SIZE_SAME_AS_COMPLETED_AND_COMBINED
        // Text defaults here and below are DeferredText.Resource values wrapping a string resource
        // id from the imported journey R class, rather than ready strings.
        @set:JvmSynthetic
        public var pendingTransactionText: DeferredText =
            Resource(R.string.accountsAndTransactions_transactions_labels_pending)
        // This icon and the credit and debit icons below come from com.galdalor.android.design.R,
        // written out in full because the imported R is the journey module's class; a short
        // R.drawable name here would refer to that other class.
        @set:JvmSynthetic
        public var pendingTransactionIcon: IconResource =
            ResourceIcon(com.galdalor.android.design.R.drawable.backbase_ic_watch_later)
        @set:JvmSynthetic
        public var transactionNameTruncated: Boolean = true
        // Credit and debit each pair a text with an icon: credit uses the incoming label with
        // backbase_ic_north_east, debit the outgoing label with backbase_ic_south_west. Each of
        // the four can be replaced on its own.
        @set:JvmSynthetic
        public var creditTransactionText: DeferredText =
            Resource(R.string.accountsAndTransactions_transactions_labels_incoming)
        @set:JvmSynthetic
        public var creditTransactionIcon: IconResource =
            ResourceIcon(com.galdalor.android.design.R.drawable.backbase_ic_north_east)
        @set:JvmSynthetic
        public var debitTransactionText: DeferredText =
            Resource(R.string.accountsAndTransactions_transactions_labels_outgoing)
        @set:JvmSynthetic
        public var debitTransactionIcon: IconResource =
            ResourceIcon(com.galdalor.android.design.R.drawable.backbase_ic_south_west)
        // Unlike most properties, this one has no @set:JvmSynthetic and no fluent setter, so Java
        // sees only the generated setTransactionsScreenSearchIcon(IconResource), which returns
        // void and cannot be chained.
        public var transactionsScreenSearchIcon: IconResource =
            ResourceIcon(R.drawable.accounts_transactions_journey_ic_search)
        // Default 500, stored as an Int; no lower bound is enforced, so 0 or a negative value
        // reaches the config unchanged.
        @set:JvmSynthetic
        public var searchRequestDelay: Int = 500
        // Defaults to the same string resource, labels_searchResultUpdated, as
        // searchResultsUpdatedAnnouncement further down. The two are separate properties, so
        // changing one leaves the other on the default.
        @set:JvmSynthetic
        public var searchResultUpdatedAccessibilityTitle: DeferredText =
            Resource(R.string.accountsAndTransactions_transactions_labels_searchResultUpdated)
        // The no-results group and the no-transactions group below each have a title, a subtitle
        // and an image; only the two images are nullable.
        @set:JvmSynthetic
        public var noSearchResultsTitle: DeferredText =
            Resource(R.string.accountsAndTransactions_transactions_errors_noResults_title)
        @set:JvmSynthetic
        public var noSearchResultsSubtitle: DeferredText =
            Resource(R.string.accountsAndTransactions_transactions_errors_noResults_subtitle)
        // Nullable: setNoSearchResultsImage accepts null as well, and null is carried through
        // build(), configure() and equals(), and counts as 0 in hashCode().
        @set:JvmSynthetic
        public var noSearchResultsImage: IconResource? = ResourceIcon(R.drawable.accounts_transactions_journey_empty_asset)
        @set:JvmSynthetic
        public var noTransactionsTitle: DeferredText =
            Resource(R.string.accountsAndTransactions_transactions_errors_noTransactions_title)
        @set:JvmSynthetic
        public var noTransactionsSubtitle: DeferredText =
            Resource(R.string.accountsAndTransactions_transactions_errors_noTransactions_subtitle)
        // Same nullable handling as noSearchResultsImage, with its own drawable default.
        @set:JvmSynthetic
        public var noTransactionsImage: IconResource? =
            ResourceIcon(R.drawable.accounts_transactions_journey_no_transaction_asset)
        // Set from the private top-level defaultEndOfListIcon() declared after the class, which
        // makes a new ResourceIcon on each call, so each Builder gets its own instance of the same
        // drawable.
        @set:JvmSynthetic
        public var endOfListIcon: IconResource = defaultEndOfListIcon()
        // BlockBuilderDslKt.block is called with TransactionsStyleConfigurer.INSTANCE each time a
        // Builder is created, including the Builder inside configure(), whose result the copied
        // container then overwrites.
        @set:JvmSynthetic
        public var transactionsStyleConfigurationsContainer: TransactionsStyleConfigurationsContainer =
            BlockBuilderDslKt.block(TransactionsStyleConfigurer.INSTANCE)

        // Declared after the style container though it goes with endOfListIcon; no initializer in
        // this group reads another property, so their order has no effect.
        @set:JvmSynthetic
        public var endOfListText: DeferredText =
            Resource(R.string.accountsAndTransactions_transactions_labels_endOfList)

        // transactionDetailsScreenConfiguration { } is called with an empty block, giving that
        // builder's own defaults; a new one is made for every Builder, including the one inside
        // configure(), before the copied value replaces it.
        @set:JvmSynthetic
        public var transactionDetailsScreen: TransactionDetailsScreenConfiguration =
            transactionDetailsScreenConfiguration { }
        // Default false; stored and copied like the rest, with no effect on any other field inside
        // this class.
        @set:JvmSynthetic
        public var showPendingTransactionsOnTop: Boolean = false
        // Pending and completed transactions each get a header title plus an error title and
        // subtitle, six texts in all, each replaceable on its own.
        @set:JvmSynthetic
        public var pendingTransactionsHeaderTitle: DeferredText =
            Resource(R.string.accountsAndTransactions_transactions_labels_pending_header)
        @set:JvmSynthetic
        public var pendingTransactionsErrorTitle: DeferredText =
            Resource(R.string.accountsAndTransactions_transactions_errors_pending_title)
        @set:JvmSynthetic
        public var pendingTransactionsErrorSubtitle: DeferredText =
            Resource(R.string.accountsAndTransactions_transactions_errors_pending_subtitle)
        @set:JvmSynthetic
        public var completedTransactionsHeaderTitle: DeferredText =
            Resource(R.string.accountsAndTransactions_transactions_labels_completed_header)
        @set:JvmSynthetic
        public var completedTransactionsErrorTitle: DeferredText =
            Resource(R.string.accountsAndTransactions_transactions_errors_completed_title)
        @set:JvmSynthetic
        public var completedTransactionsErrorSubtitle: DeferredText =
            Resource(R.string.accountsAndTransactions_transactions_errors_completed_subtitle)
        // A Long defaulting to 100L, unlike searchRequestDelay, which is an Int; this class fixes
        // no unit for either.
        @set:JvmSynthetic
        public var merchantIconShimmeringDelay: Long = 100L
        @set:JvmSynthetic
        public var loadMoreButtonTitle: DeferredText =
            Resource(R.string.accountsAndTransactions_transactions_labels_loadMoreButton)
        // Three next-page error texts, for pending, completed and combined lists, each defaulting
        // to its own errors_*_nextPage string.
        @set:JvmSynthetic
        public var pendingTransactionsNextPageError: DeferredText =
            Resource(R.string.accountsAndTransactions_transactions_errors_pending_nextPage)
        @set:JvmSynthetic
        public var completedTransactionsNextPageError: DeferredText =
            Resource(R.string.accountsAndTransactions_transactions_errors_completed_nextPage)
        @set:JvmSynthetic
        public var combinedTransactionsNextPageError: DeferredText =
            Resource(R.string.accountsAndTransactions_transactions_errors_combined_nextPage)

        // Map of detailed category names to icons
        public val detailedCategoryIcons: Map<String, IconResource> = detailedCategoryIconsMap

        // Defaults to the detailed icon set. Property initializers run top to bottom and this one
        // reads detailedCategoryIcons declared just above, so it must stay below that declaration.
        // Icon and name maps are set separately: switching this to defaultCategoryIcons while
        // transactionCategoryName stays detailed leaves six keys in common, Education,
        // Entertainment, Personal Care, Travel, Taxes and Uncategorized.
        @set:JvmSynthetic
        public var transactionCategoryIcon: Map<String, IconResource> = detailedCategoryIcons

        // Map of default category names to DeferredTexts
        public var defaultCategoryNames: MutableMap<String, DeferredText> = defaultCategoryNamesMap

        // Map of default category names to icons
        public val defaultCategoryIcons: Map<String, IconResource> = defaultCategoryIconsMap

        // Map of detailed category names to DeferredTexts
        public val detailedCategoryNames: MutableMap<String, DeferredText> = detailedCategoryNamesMap

        // Map of transaction types to icons
        @set:JvmSynthetic
        public var transactionTypeIcon: Map<String, IconResource> = mapOf(
            "ATM" to ResourceIcon(R.drawable.backbase_ic_atm),
            "ACH" to ResourceIcon(R.drawable.backbase_ic_phonelink),
            "Bill Payment" to ResourceIcon(R.drawable.backbase_ic_description),
            "Cash" to ResourceIcon(R.drawable.backbase_ic_attach_money),
            "Fee" to ResourceIcon(R.drawable.backbase_ic_monetization_on),
            "Deposit" to ResourceIcon(R.drawable.backbase_ic_money),
            "Withdrawal" to ResourceIcon(R.drawable.backbase_ic_local_atm),
            "Cheques" to ResourceIcon(R.drawable.backbase_ic_featured_play_list),
            "POS" to ResourceIcon(R.drawable.backbase_ic_local_offer),
            "Credit/Debit Card" to ResourceIcon(R.drawable.backbase_ic_payment),
            "Default" to ResourceIcon(R.drawable.backbase_ic_swap_horiz),
        )

        // Map of category names to DeferredTexts
        @set:JvmSynthetic
        public var transactionCategoryName: MutableMap<String, DeferredText> = detailedCategoryNames

        // Map of transaction type to DeferredTexts
        @set:JvmSynthetic
        public var transactionTypeName: MutableMap<String, DeferredText> = mutableMapOf(
            "ATM" to Resource(R.string.accountsAndTransactions_transactions_type_atm),
            "ACH" to Resource(R.string.accountsAndTransactions_transactions_type_ach),
            "Bill Payment" to Resource(R.string.accountsAndTransactions_transactions_type_billPayment),
            "Cash" to Resource(R.string.accountsAndTransactions_transactions_type_cash),
            "Fee" to Resource(R.string.accountsAndTransactions_transactions_type_fee),
            "Deposit" to Resource(R.string.accountsAndTransactions_transactions_type_deposit),
            "Withdrawal" to Resource(R.string.accountsAndTransactions_transactions_type_withdrawal),
            "Cheques" to Resource(R.string.accountsAndTransactions_transactions_type_cheques),
            "POS" to Resource(R.string.accountsAndTransactions_transactions_type_pos),
            "Credit/Debit Card" to Resource(R.string.accountsAndTransactions_transactions_type_creditOrDebitCard),
            "Default" to Resource(R.string.accountsAndTransactions_transactions_type_default),
        )

        // Defaults to true, as do transactionNameTruncated and headerTextAllCaps, while
        // showPendingTransactionsOnTop, useArrangementIdCallForRetrievingHeader,
        // isLoanPaymentActionsEnabled and showExternalAccountStatusAlert default to false.
        @set:JvmSynthetic
        public var showRunningBalance: Boolean = true

        // Made from an empty transactionCheckImagesScreenConfiguration { } block, so it holds that
        // builder's own defaults.
        @set:JvmSynthetic
        public var transactionCheckImagesScreenConfiguration: TransactionCheckImagesScreenConfiguration =
            transactionCheckImagesScreenConfiguration { }
        @set:JvmSynthetic
        public var useArrangementIdCallForRetrievingHeader: Boolean = false
        // A new AccountSummaryMapper2 is made per Builder; every config built from one builder
        // gets that same instance, and configure() passes it on, so it is shared along the whole
        // chain.
        @set:JvmSynthetic
        public var accountSummaryProvider: AccountSummaryStackProvider = AccountSummaryMapper2()
        // Same sharing as accountSummaryProvider, with a TransactionSummaryMapper made per
        // Builder.
        @set:JvmSynthetic
        public var transactionSummaryProvider: ItemProvider3 = TransactionSummaryMapper()
        // Both home-up icons default to the platform theme attribute
        // android.R.attr.homeAsUpIndicator rather than a fixed drawable id. Both are nullable, and
        // their setters accept null.
        @set:JvmSynthetic
        public var transactionsScreenHomeUpIcon: IconResource? =
            IconResource.Attribute(android.R.attr.homeAsUpIndicator, true) { }
        @set:JvmSynthetic
        public var transactionsSearchScreenHomeUpIcon: IconResource? =
            IconResource.Attribute(android.R.attr.homeAsUpIndicator, true) { }
        // Same string source as the other texts; kept separate from
        // transactionsSearchScreenHomeUpIcon so each can be changed alone.
        @set:JvmSynthetic
        public var transactionsSearchScreenClearSearchQueryButtonContentDescription: DeferredText =
            Resource(R.string.accountsAndTransactions_transactions_search_searchBar_clearButton_contentDescription)
        // The first header button defaults to the statements label and icon, the second to the
        // details label and icon; only the second title is nullable, its icon is not.
        @set:JvmSynthetic
        public var headerButtonTitle: DeferredText =
            Resource(R.string.accountsAndTransactions_transactions_labels_statements)
        @set:JvmSynthetic
        public var headerButtonIcon: IconResource =
            ResourceIcon(R.drawable.accounts_transactions_journey_ic_account_statements)
        // Nullable, so setHeaderButtonTitle2(null) is accepted and null is carried into the config
        // and through configure().
        @set:JvmSynthetic
        public var headerButtonTitle2: DeferredText? =
            Resource(R.string.accountsAndTransactions_transactions_labels_details)
        @set:JvmSynthetic
        public var headerButtonIcon2: IconResource =
            ResourceIcon(R.drawable.accounts_transactions_journey_ic_account_details)
        // Null means build() supplies one. setQuickActionButtons takes a non-null value, so
        // putting null back is possible only by assigning this property from Kotlin.
        @set:JvmSynthetic
        public var quickActionButtons: QuickActionButtons? = null
        // Null here means build() derives a mapper from the resolved quick action buttons; once
        // set, the mapper is used as given and is not matched against quickActionButtons.
        @set:JvmSynthetic
        public var productActionMapper: ProductActionMapper? = null
        // Made from an empty block each time a Builder is created.
        @set:JvmSynthetic
        public var accountUsageRepresentationUiDataMapper: AccountUsageRepresentationUiDataMapper =
            AccountUsageRepresentationUiDataMapper { }
        // A new ItemRendererFactory per Builder, shared by every config built from it.
        @set:JvmSynthetic
        public var transactionRowItemProvider: ModelFactory = ItemRendererFactory()
        // The default provider's block lists three options in a fixed order: amount, booking date,
        // then credit/debit. The three filter-screen configurations near the end of the builder
        // are separate properties; replacing this provider does not change them.
        @set:JvmSynthetic
        public var filterOptionsProvider: FilterOptionsProvider = FilterOptionsProvider {
            // listOf keeps this order. A different order, fewer options or a fourth option
            // requires a provider of your own through setFilterOptionsProvider.
            listOf(
                amountFilterOption { },
                bookingDateFilterOption { },
                CreditDebitFilterOptionKt.build { },
            )
        }

        // Shares the labels_searchResultUpdated string with searchResultUpdatedAccessibilityTitle,
        // but is a property of its own.
        @set:JvmSynthetic
        public var searchResultsUpdatedAnnouncement: DeferredText =
            Resource(R.string.accountsAndTransactions_transactions_labels_searchResultUpdated)
        // Made from an empty transactionsUiDataMapper { } block per Builder.
        @set:JvmSynthetic
        public var transactionsUiDataMapper: TransactionsUiDataMapper =
            transactionsUiDataMapper { }
        // Selected and unselected chips default to the same stroke-width dimension resource, so by
        // default their strokes differ in color only.
        @set:JvmSynthetic
        public var selectedFilterChipStrokeWidth: DeferredDimension =
            DeferredDimension.Resource(R.dimen.accountsTransactionsJourney_transactionsSearchFilter_chipStrokeWidth)
        // CheckedStateColor takes two theme attributes here. The selected stroke uses colorPrimary
        // with colorSurfaceSecondary, while the selected text and both unselected stroke and text
        // use colorPrimary with colorNeutral_00.
        @set:JvmSynthetic
        public var selectedFilterChipStrokeColor: TextColor =
            CheckedStateColor(R.attr.colorPrimary, R.attr.colorSurfaceSecondary)
        // 0.15 × 255 = 38.25, truncated to the Int 38, which maps back to 38 / 255 ≈ 0.149. Only
        // the first color gets this alpha; the surface color is passed unchanged.
        @set:JvmSynthetic
        public var selectedFilterChipBackgroundColor: TextColor =
            CheckedStateColor(
                TextColorAlpha.withAlpha(TextColor.AttributeColor(R.attr.colorPrimary), 38), // 0.15 * 255
                TextColor.AttributeColor(R.attr.colorSurfaceSecondary),
            )
        // Selected and unselected text appearances share the default textAppearanceBody1; together
        // with the equal stroke widths, the defaults for the two chip states differ only in their
        // color values.
        @set:JvmSynthetic
        public var selectedFilterChipTextAppearance: TextAppearance =
            TextAppearance.Attribute(R.attr.textAppearanceBody1)
        // Same CheckedStateColor pair as the unselected stroke and text colors.
        @set:JvmSynthetic
        public var selectedFilterChipTextColor: TextColor =
            CheckedStateColor(R.attr.colorPrimary, R.attr.colorNeutral_00)
        // Same dimension resource as selectedFilterChipStrokeWidth; the two are independent
        // properties.
        @set:JvmSynthetic
        public var unSelectedFilterChipStrokeWidth: DeferredDimension =
            DeferredDimension.Resource(R.dimen.accountsTransactionsJourney_transactionsSearchFilter_chipStrokeWidth)
        // Same attribute pair as selectedFilterChipTextColor.
        @set:JvmSynthetic
        public var unSelectedFilterChipStrokeColor: TextColor =
            CheckedStateColor(R.attr.colorPrimary, R.attr.colorNeutral_00)
        // The one chip color given as a plain color rather than CheckedStateColor, read from the
        // platform's android.R.attr.colorBackground instead of the app's R.attr set used by the
        // others.
        @set:JvmSynthetic
        public var unSelectedFilterChipBackgroundColor: TextColor =
            TextColor.AttributeColor(android.R.attr.colorBackground)
        // Same default as selectedFilterChipTextAppearance.
        @set:JvmSynthetic
        public var unSelectedFilterChipTextAppearance: TextAppearance =
            TextAppearance.Attribute(R.attr.textAppearanceBody1)
        // Same attribute pair as selectedFilterChipTextColor and unSelectedFilterChipStrokeColor.
        @set:JvmSynthetic
        public var unSelectedFilterChipTextColor: TextColor =
            CheckedStateColor(R.attr.colorPrimary, R.attr.colorNeutral_00)
        // IconResource.Resource is the type imported above as ResourceIcon; here it is called with
        // a second argument true and a trailing empty block, like the home-up attribute icons.
        @set:JvmSynthetic
        public var filterChipCloseIcon: IconResource = IconResource.Resource(
            R.drawable.accounts_transactions_journey_ic_baseline_close,
            true,
        ) { }
        // These three filter-screen configurations correspond by name to the three options in the
        // default filterOptionsProvider, amount, booking date and credit/debit, and each is made
        // from an empty block per Builder.
        @set:JvmSynthetic
        public var transactionAmountFilterScreenConfiguration: TransactionAmountFilterScreenConfiguration =
            transactionAmountFilterScreenConfiguration { }
        @set:JvmSynthetic
        public var transactionBookingDateFilterScreenConfiguration: TransactionBookingDateFilterScreenConfiguration =
            transactionBookingDateFilterScreenConfiguration { }
        @set:JvmSynthetic
        public var transactionCreditDebitFilterScreenConfiguration: TransactionCreditDebitFilterScreenConfiguration =
            transactionCreditDebitFilterScreenConfiguration { }
        // Section header text defaults to the caption appearance, a color from the design module's
        // colorTextSupport attribute and all caps.
        @set:JvmSynthetic
        public var headerTextStyle: TextAppearance = TextAppearance.Attribute(R.attr.textAppearanceCaption)
        // Uses the fully qualified design R, since colorTextSupport is read from that class rather
        // than the imported journey R.
        @set:JvmSynthetic
        public var headerTextColor: TextColor = TextColor.AttributeColor(com.galdalor.android.design.R.attr.colorTextSupport)
        @set:JvmSynthetic
        public var headerTextAllCaps: Boolean = true
        // Stored as var on the built config, so these two section headers, unlike the rest, can be
        // reassigned on a TransactionsConfig after build().
        @set:JvmSynthetic
        public var sectionHeaderToday: DeferredText = Resource(R.string.accountsAndTransactions_transactions_labels_today)
        @set:JvmSynthetic
        public var sectionHeaderYesterday: DeferredText = Resource(R.string.accountsAndTransactions_transactions_labels_yesterday)
        // Default false; the two loan error texts below are kept whatever this flag holds.
        @set:JvmSynthetic
        public var isLoanPaymentActionsEnabled: Boolean = false
        @set:JvmSynthetic
        public var loanInfoErrorMessage: DeferredText =
            Resource(R.string.accountsAndTransactions_transactions_errors_loanInfo_message)
        @set:JvmSynthetic
        public var loanInfoErrorActionTitle: DeferredText =
            Resource(R.string.accountsAndTransactions_transactions_errors_loanInfo_actionButton_title)
        // Like transactionsScreenSearchIcon, this and accountUnFavoriteIcon have no
        // @set:JvmSynthetic and no fluent setter, so Java gets only the generated void setters.
        public var accountFavoriteIcon: IconResource =
            ResourceIcon(R.drawable.backbase_ic_star_purple500)
        public var accountUnFavoriteIcon: IconResource =
            ResourceIcon(R.drawable.backbase_ic_star_outline)
        // Default false; the five alert labels and the URI provider below are stored whatever this
        // flag holds.
        @set:JvmSynthetic
        public var showExternalAccountStatusAlert: Boolean = false
        // The labels form two groups: an action-required alert with title, subtitle and button
        // label, and an in-progress alert with title and subtitle only.
        @set:JvmSynthetic
        public var externalAccountActionRequiredAlertTitleLabel: DeferredText =
            Resource(R.string.accountsAndTransactions_transactions_labels_alert_title_unableToUpdateExternalAccount)
        @set:JvmSynthetic
        public var externalAccountActionRequiredAlertSubtitleLabel: DeferredText =
            Resource(R.string.accountsAndTransactions_transactions_labels_alert_subtitle_unableToUpdateExternalAccount)
        @set:JvmSynthetic
        public var externalAccountActionRequiredButtonLabel: DeferredText =
            Resource(R.string.accountsAndTransactions_transactions_labels_alert_button_unableToUpdateExternalAccount)
        @set:JvmSynthetic
        public var externalAccountInProgressAlertTitleLabel: DeferredText =
            Resource(R.string.accountsAndTransactions_transactions_labels_alert_title_refreshInProgressForExternalAccount)
        @set:JvmSynthetic
        public var externalAccountInProgressAlertSubtitleLabel: DeferredText =
            Resource(R.string.accountsAndTransactions_transactions_labels_alert_subtitle_refreshInProgressForExternalAccount)
        // WebRedirectUriProvider.INSTANCE is one shared object, so every Builder that keeps this
        // default hands the same provider to its config.
        @set:JvmSynthetic
        public var externalAccountActionRequiredUriProvider: UriProvider = WebRedirectUriProvider.INSTANCE

        // Every setX method below follows this form: apply assigns the property and returns this
        // same Builder, so calls can be chained and the last assignment to a property wins. None
        // of them validate or copy the value given.
        public fun setPageSize(pageSize: Int): Builder = apply { this.pageSize = pageSize }

        public fun setPendingPageSize(pendingPageSize: Int): Builder =
            apply { this.pendingPageSize = pendingPageSize }

        public fun setPendingTransactionText(pendingTransactionText: DeferredText): Builder =
            apply { this.pendingTransactionText = pendingTransactionText }

        public fun setPendingTransactionIcon(pendingTransactionIcon: IconResource): Builder =
            apply { this.pendingTransactionIcon = pendingTransactionIcon }

        public fun setTransactionNameTruncated(transactionNameTruncated: Boolean): Builder =
            apply { this.transactionNameTruncated = transactionNameTruncated }

        public fun setCreditTransactionText(creditTransactionText: DeferredText): Builder =
            apply { this.creditTransactionText = creditTransactionText }

        public fun setCreditTransactionIcon(creditTransactionIcon: IconResource): Builder =
            apply { this.creditTransactionIcon = creditTransactionIcon }

        public fun setDebitTransactionText(debitTransactionText: DeferredText): Builder =
            apply { this.debitTransactionText = debitTransactionText }

        public fun setDebitTransactionIcon(debitTransactionIcon: IconResource): Builder =
            apply { this.debitTransactionIcon = debitTransactionIcon }

        // Takes an Int to match the property; a value outside Int range cannot be passed.
        public fun setSearchRequestDelay(searchRequestDelay: Int): Builder =
            apply { this.searchRequestDelay = searchRequestDelay }

        public fun setSearchResultUpdatedAccessibilityTitle(searchResultUpdatedAccessibilityTitle: DeferredText): Builder =
            apply { this.searchResultUpdatedAccessibilityTitle = searchResultUpdatedAccessibilityTitle }

        public fun setNoSearchResultsTitle(noSearchResultsTitle: DeferredText): Builder =
            apply { this.noSearchResultsTitle = noSearchResultsTitle }

        public fun setNoSearchResultsSubtitle(noSearchResultsSubtitle: DeferredText): Builder =
            apply { this.noSearchResultsSubtitle = noSearchResultsSubtitle }

        // Accepts null, unlike most setters; the nullable ones are this, setNoTransactionsImage,
        // the two home-up icon setters and setHeaderButtonTitle2.
        public fun setNoSearchResultsImage(noSearchResultsImage: IconResource?): Builder =
            apply { this.noSearchResultsImage = noSearchResultsImage }

        public fun setNoTransactionsTitle(noTransactionsTitle: DeferredText): Builder =
            apply { this.noTransactionsTitle = noTransactionsTitle }

        public fun setNoTransactionsSubtitle(noTransactionsSubtitle: DeferredText): Builder =
            apply { this.noTransactionsSubtitle = noTransactionsSubtitle }

        public fun setNoTransactionsImage(noTransactionsImage: IconResource?): Builder =
            apply { this.noTransactionsImage = noTransactionsImage }

        public fun setEndOfListIcon(endOfListIcon: IconResource): Builder =
            apply { this.endOfListIcon = endOfListIcon }

        public fun setTransactionsStyleConfigurationsContainer(
            transactionsStyleConfigurationsContainer: TransactionsStyleConfigurationsContainer,
        ): Builder = apply { this.transactionsStyleConfigurationsContainer = transactionsStyleConfigurationsContainer }

        public fun setEndOfListText(endOfListText: DeferredText): Builder =
            apply { this.endOfListText = endOfListText }

        public fun setTransactionDetailsScreen(transactionDetailsScreen: TransactionDetailsScreenConfiguration): Builder =
            apply { this.transactionDetailsScreen = transactionDetailsScreen }

        public fun setShowPendingTransactionsOnTop(showPendingTransactionsOnTop: Boolean): Builder =
            apply { this.showPendingTransactionsOnTop = showPendingTransactionsOnTop }

        public fun setPendingTransactionsHeaderTitle(pendingTransactionsHeaderTitle: DeferredText): Builder =
            apply { this.pendingTransactionsHeaderTitle = pendingTransactionsHeaderTitle }

        public fun setPendingTransactionsErrorTitle(pendingTransactionsErrorTitle: DeferredText): Builder =
            apply { this.pendingTransactionsErrorTitle = pendingTransactionsErrorTitle }

        public fun setPendingTransactionsErrorSubtitle(pendingTransactionsErrorSubtitle: DeferredText): Builder =
            apply { this.pendingTransactionsErrorSubtitle = pendingTransactionsErrorSubtitle }

        public fun setCompletedTransactionsHeaderTitle(completedTransactionsHeaderTitle: DeferredText): Builder =
            apply { this.completedTransactionsHeaderTitle = completedTransactionsHeaderTitle }

        public fun setCompletedTransactionsErrorTitle(completedTransactionsErrorTitle: DeferredText): Builder =
            apply { this.completedTransactionsErrorTitle = completedTransactionsErrorTitle }

        public fun setCompletedTransactionsErrorSubtitle(completedTransactionsErrorSubtitle: DeferredText): Builder =
            apply { this.completedTransactionsErrorSubtitle = completedTransactionsErrorSubtitle }

        // Takes a Long, unlike setSearchRequestDelay, which takes an Int.
        public fun setMerchantIconShimmeringDelay(merchantIconShimmeringDelay: Long): Builder =
            apply { this.merchantIconShimmeringDelay = merchantIconShimmeringDelay }

        public fun setLoadMoreButtonTitle(loadMoreButtonTitle: DeferredText): Builder =
            apply { this.loadMoreButtonTitle = loadMoreButtonTitle }

        public fun setPendingTransactionsNextPageError(pendingTransactionsNextPageError: DeferredText): Builder =
            apply { this.pendingTransactionsNextPageError = pendingTransactionsNextPageError }

        public fun setCompletedTransactionsNextPageError(completedTransactionsNextPageError: DeferredText): Builder =
            apply { this.completedTransactionsNextPageError = completedTransactionsNextPageError }

        public fun setCombinedTransactionsNextPageError(combinedTransactionsNextPageError: DeferredText): Builder =
            apply { this.combinedTransactionsNextPageError = combinedTransactionsNextPageError }

        // Stores the caller's Map reference as given; nothing here checks that its keys line up
        // with those in transactionCategoryName.
        public fun setTransactionCategoryIcon(transactionCategoryIcon: Map<String, IconResource>): Builder =
            apply { this.transactionCategoryIcon = transactionCategoryIcon }

        public fun setTransactionTypeIcon(transactionTypeIcon: Map<String, IconResource>): Builder =
            apply { this.transactionTypeIcon = transactionTypeIcon }

        // Stores the caller's MutableMap itself, not a copy. Entries the caller adds later show up
        // in this builder, in every config already built from it and, since configure() reads this
        // map back from the builder, in configs derived from those too.
        public fun setTransactionCategoryName(transactionCategoryName: MutableMap<String, DeferredText>): Builder =
            apply { this.transactionCategoryName = transactionCategoryName }

        // Same by-reference storage as setTransactionCategoryName, for the type names.
        public fun setTransactionTypeName(transactionTypeName: MutableMap<String, DeferredText>): Builder =
            apply { this.transactionTypeName = transactionTypeName }

        public fun setShowRunningBalance(showRunningBalance: Boolean): Builder =
            apply { this.showRunningBalance = showRunningBalance }

        public fun setTransactionCheckImagesScreenConfiguration(
            transactionCheckImagesScreenConfiguration: TransactionCheckImagesScreenConfiguration,
        ): Builder = apply { this.transactionCheckImagesScreenConfiguration = transactionCheckImagesScreenConfiguration }

        public fun setUseArrangementIdCallForRetrievingHeader(useArrangementIdCallForRetrievingHeader: Boolean): Builder =
            apply { this.useArrangementIdCallForRetrievingHeader = useArrangementIdCallForRetrievingHeader }

        // The parameter is named accountSummaryStackProvider but sets accountSummaryProvider.
        public fun setAccountSummaryProvider(accountSummaryStackProvider: AccountSummaryStackProvider): Builder =
            apply { this.accountSummaryProvider = accountSummaryStackProvider }

        public fun setTransactionSummaryProvider(transactionSummaryProvider: ItemProvider3): Builder =
            apply { this.transactionSummaryProvider = transactionSummaryProvider }

        // Accepts null, as does setTransactionsSearchScreenHomeUpIcon.
        public fun setTransactionsScreenHomeUpIcon(transactionsScreenHomeUpIcon: IconResource?): Builder =
            apply { this.transactionsScreenHomeUpIcon = transactionsScreenHomeUpIcon }

        public fun setTransactionsSearchScreenHomeUpIcon(transactionsSearchScreenHomeUpIcon: IconResource?): Builder =
            apply { this.transactionsSearchScreenHomeUpIcon = transactionsSearchScreenHomeUpIcon }

        public fun setTransactionsSearchScreenClearSearchQueryButtonContentDescription(
            transactionsSearchScreenClearSearchQueryButtonContentDescription: DeferredText,
        ): Builder = apply {
            this.transactionsSearchScreenClearSearchQueryButtonContentDescription =
                transactionsSearchScreenClearSearchQueryButtonContentDescription
        }

        public fun setHeaderButtonTitle(headerButtonTitle: DeferredText): Builder =
            apply { this.headerButtonTitle = headerButtonTitle }

        public fun setHeaderButtonIcon(headerButtonIcon: IconResource): Builder =
            apply { this.headerButtonIcon = headerButtonIcon }

        // Accepts null, while setHeaderButtonIcon2 below does not.
        public fun setHeaderButtonTitle2(headerButtonTitle2: DeferredText?): Builder =
            apply { this.headerButtonTitle2 = headerButtonTitle2 }

        // The parameter is named headerButtonIcon, but this sets headerButtonIcon2;
        // headerButtonIcon is left unchanged.
        public fun setHeaderButtonIcon2(headerButtonIcon: IconResource): Builder =
            apply { this.headerButtonIcon2 = headerButtonIcon }

        // Takes a non-null value; after this call build() uses it as given instead of making a
        // default.
        public fun setQuickActionButtons(quickActionButtons: QuickActionButtons): Builder =
            apply { this.quickActionButtons = quickActionButtons }

        // Takes a non-null value; once set, build() no longer derives a mapper from the quick
        // action buttons, even if those buttons are replaced afterwards.
        public fun setProductActionMapper(productActionMapper: ProductActionMapper): Builder =
            apply { this.productActionMapper = productActionMapper }

        public fun setAccountUsageRepresentationUiDataMapper(
            accountUsageRepresentationUiDataMapper: AccountUsageRepresentationUiDataMapper,
        ): Builder = apply { this.accountUsageRepresentationUiDataMapper = accountUsageRepresentationUiDataMapper }

        public fun setTransactionRowItemProvider(transactionRowItemProvider: ModelFactory): Builder =
            apply { this.transactionRowItemProvider = transactionRowItemProvider }

        // Replaces the whole default provider, including its three-option list.
        public fun setFilterOptionsProvider(filterOptionsProvider: FilterOptionsProvider): Builder =
            apply { this.filterOptionsProvider = filterOptionsProvider }

        public fun setSearchResultsUpdatedAnnouncement(searchResultsUpdatedAnnouncement: DeferredText): Builder =
            apply { this.searchResultsUpdatedAnnouncement = searchResultsUpdatedAnnouncement }

        public fun setTransactionsUiDataMapper(transactionsUiDataMapper: TransactionsUiDataMapper): Builder =
            apply { this.transactionsUiDataMapper = transactionsUiDataMapper }

        public fun setSelectedFilterChipStrokeWidth(selectedFilterChipStrokeWidth: DeferredDimension): Builder =
            apply { this.selectedFilterChipStrokeWidth = selectedFilterChipStrokeWidth }

        public fun setSelectedFilterChipStrokeColor(selectedFilterChipStrokeColor: TextColor): Builder =
            apply { this.selectedFilterChipStrokeColor = selectedFilterChipStrokeColor }

        public fun setSelectedFilterChipBackgroundColor(selectedFilterChipBackgroundColor: TextColor): Builder =
            apply { this.selectedFilterChipBackgroundColor = selectedFilterChipBackgroundColor }

        public fun setSelectedFilterChipTextAppearance(selectedFilterChipTextAppearance: TextAppearance): Builder =
            apply { this.selectedFilterChipTextAppearance = selectedFilterChipTextAppearance }

        public fun setSelectedFilterChipTextColor(selectedFilterChipTextColor: TextColor): Builder =
            apply { this.selectedFilterChipTextColor = selectedFilterChipTextColor }

        public fun setUnSelectedFilterChipStrokeWidth(unSelectedFilterChipStrokeWidth: DeferredDimension): Builder =
            apply { this.unSelectedFilterChipStrokeWidth = unSelectedFilterChipStrokeWidth }

        public fun setUnSelectedFilterChipStrokeColor(unSelectedFilterChipStrokeColor: TextColor): Builder =
            apply { this.unSelectedFilterChipStrokeColor = unSelectedFilterChipStrokeColor }

        public fun setUnSelectedFilterChipBackgroundColor(unSelectedFilterChipBackgroundColor: TextColor): Builder =
            apply { this.unSelectedFilterChipBackgroundColor = unSelectedFilterChipBackgroundColor }

        public fun setUnSelectedFilterChipTextAppearance(unSelectedFilterChipTextAppearance: TextAppearance): Builder =
            apply { this.unSelectedFilterChipTextAppearance = unSelectedFilterChipTextAppearance }

        public fun setUnSelectedFilterChipTextColor(unSelectedFilterChipTextColor: TextColor): Builder =
            apply { this.unSelectedFilterChipTextColor = unSelectedFilterChipTextColor }

        public fun setFilterChipCloseIcon(filterChipCloseIcon: IconResource): Builder =
            apply { this.filterChipCloseIcon = filterChipCloseIcon }

        public fun setTransactionAmountFilterScreenConfiguration(
            transactionAmountFilterScreenConfiguration: TransactionAmountFilterScreenConfiguration,
        ): Builder = apply { this.transactionAmountFilterScreenConfiguration = transactionAmountFilterScreenConfiguration }

        public fun setTransactionBookingDateFilterScreenConfiguration(
            transactionBookingDateFilterScreenConfiguration: TransactionBookingDateFilterScreenConfiguration,
        ): Builder = apply {
            this.transactionBookingDateFilterScreenConfiguration = transactionBookingDateFilterScreenConfiguration
        }

        public fun setTransactionCreditDebitFilterScreenConfiguration(
            transactionCreditDebitFilterScreenConfiguration: TransactionCreditDebitFilterScreenConfiguration,
        ): Builder = apply {
            this.transactionCreditDebitFilterScreenConfiguration = transactionCreditDebitFilterScreenConfiguration
        }

        public fun setHeaderTextStyle(headerTextStyle: TextAppearance): Builder =
            apply { this.headerTextStyle = headerTextStyle }

        public fun setHeaderTextColor(headerTextColor: TextColor): Builder =
            apply { this.headerTextColor = headerTextColor }

        public fun setHeaderTextAllCaps(headerTextAllCaps: Boolean): Builder =
            apply { this.headerTextAllCaps = headerTextAllCaps }

        public fun setSectionHeaderToday(sectionHeaderToday: DeferredText): Builder =
            apply { this.sectionHeaderToday = sectionHeaderToday }

        public fun setSectionHeaderYesterday(sectionHeaderYesterday: DeferredText): Builder =
            apply { this.sectionHeaderYesterday = sectionHeaderYesterday }

        // Named without the is prefix of the property it sets, isLoanPaymentActionsEnabled.
        public fun setLoanPaymentActionsEnabled(isLoanPaymentActionsEnabled: Boolean): Builder =
            apply { this.isLoanPaymentActionsEnabled = isLoanPaymentActionsEnabled }

        public fun setLoanInfoErrorMessage(loanInfoErrorMessage: DeferredText): Builder =
            apply { this.loanInfoErrorMessage = loanInfoErrorMessage }

        public fun setLoanInfoErrorActionTitle(loanInfoErrorActionTitle: DeferredText): Builder =
            apply { this.loanInfoErrorActionTitle = loanInfoErrorActionTitle }

        public fun setShowExternalAccountStatusAlert(showExternalAccountStatusAlert: Boolean): Builder =
            apply { this.showExternalAccountStatusAlert = showExternalAccountStatusAlert }

        public fun setExternalAccountActionRequiredAlertTitleLabel(
            externalAccountActionRequiredAlertTitleLabel: DeferredText,
        ): Builder = apply { this.externalAccountActionRequiredAlertTitleLabel = externalAccountActionRequiredAlertTitleLabel }

        public fun setExternalAccountActionRequiredAlertSubtitleLabel(
            externalAccountActionRequiredAlertSubtitleLabel: DeferredText,
        ): Builder = apply {
            this.externalAccountActionRequiredAlertSubtitleLabel = externalAccountActionRequiredAlertSubtitleLabel
        }

        public fun setExternalAccountActionRequiredButtonLabel(externalAccountActionRequiredButtonLabel: DeferredText): Builder =
            apply { this.externalAccountActionRequiredButtonLabel = externalAccountActionRequiredButtonLabel }

        public fun setExternalAccountInProgressAlertTitleLabel(externalAccountInProgressAlertTitleLabel: DeferredText): Builder =
            apply { this.externalAccountInProgressAlertTitleLabel = externalAccountInProgressAlertTitleLabel }

        public fun setExternalAccountInProgressAlertSubtitleLabel(
            externalAccountInProgressAlertSubtitleLabel: DeferredText,
        ): Builder = apply { this.externalAccountInProgressAlertSubtitleLabel = externalAccountInProgressAlertSubtitleLabel }

        // Last of the fluent setters; nothing in them runs build(), so a chain must end with an
        // explicit build() call.
        public fun setExternalAccountActionRequiredUriProvider(externalAccountActionRequiredUriProvider: UriProvider): Builder =
            apply { this.externalAccountActionRequiredUriProvider = externalAccountActionRequiredUriProvider }

        // Reads every property at call time, so changes made after this call do not reach the
        // returned config. Mutable maps held by reference are the exception. Several builds from
        // one builder each store that builder; configure() on any of them starts from a new one.
        public fun build(): TransactionsConfig {
            // The builder's own property is not updated, so when it was null it stays null and
            // every build() call makes a new quickActionButtons { } default. Two configs built
            // from one builder then hold two distinct button objects, and whether they are equal
            // depends on how QuickActionButtons defines equality.
            val resolvedQuickActionButtons = quickActionButtons ?: quickActionButtons { }
            // Must follow the line above, since the default mapper's block reads
            // resolvedQuickActionButtons; a mapper already set on the builder skips that block
            // entirely.
            val resolvedProductActionMapper = productActionMapper ?: productActionMapper { quickActionButtons = resolvedQuickActionButtons }
            // Arguments are positional and must follow the constructor's parameter order exactly.
            // Many neighbours share a type, such as the DeferredText titles and subtitles, so a
            // swapped pair still compiles and just puts values in the wrong properties. The also
            // block stores this builder in the new config before build() returns, which
            // configure() relies on later.
            return TransactionsConfig(
                pageSize,
                pendingPageSize,
                pendingTransactionText,
                pendingTransactionIcon,
                transactionNameTruncated,
                creditTransactionText,
                creditTransactionIcon,
                debitTransactionText,
                debitTransactionIcon,
                transactionsScreenSearchIcon,
                searchRequestDelay,
                searchResultUpdatedAccessibilityTitle,
                noSearchResultsTitle,
                noSearchResultsSubtitle,
                noSearchResultsImage,
                noTransactionsTitle,
                noTransactionsSubtitle,
                noTransactionsImage,
                endOfListIcon,
                endOfListText,
                transactionsStyleConfigurationsContainer,
                transactionDetailsScreen,
                showPendingTransactionsOnTop,
                pendingTransactionsHeaderTitle,
                pendingTransactionsErrorTitle,
                pendingTransactionsErrorSubtitle,
                completedTransactionsHeaderTitle,
                completedTransactionsErrorTitle,
                completedTransactionsErrorSubtitle,
                transactionCategoryIcon,
                transactionTypeIcon,
                merchantIconShimmeringDelay,
                loadMoreButtonTitle,
                pendingTransactionsNextPageError,
                completedTransactionsNextPageError,
                combinedTransactionsNextPageError,
                transactionCategoryName,
                transactionTypeName,
                showRunningBalance,
                transactionCheckImagesScreenConfiguration,
                useArrangementIdCallForRetrievingHeader,
                accountSummaryProvider,
                transactionSummaryProvider,
                transactionsScreenHomeUpIcon,
                transactionsSearchScreenHomeUpIcon,
                transactionsSearchScreenClearSearchQueryButtonContentDescription,
                headerButtonTitle,
                headerButtonIcon,
                headerButtonTitle2,
                headerButtonIcon2,
                resolvedQuickActionButtons,
                resolvedProductActionMapper,
                accountUsageRepresentationUiDataMapper,
                transactionRowItemProvider,
                filterOptionsProvider,
                searchResultsUpdatedAnnouncement,
                transactionsUiDataMapper,
                selectedFilterChipStrokeWidth,
                selectedFilterChipStrokeColor,
                selectedFilterChipBackgroundColor,
                selectedFilterChipTextAppearance,
                selectedFilterChipTextColor,
                unSelectedFilterChipStrokeWidth,
                unSelectedFilterChipStrokeColor,
                unSelectedFilterChipBackgroundColor,
                unSelectedFilterChipTextAppearance,
                unSelectedFilterChipTextColor,
                filterChipCloseIcon,
                transactionAmountFilterScreenConfiguration,
                transactionBookingDateFilterScreenConfiguration,
                transactionCreditDebitFilterScreenConfiguration,
                headerTextStyle,
                headerTextColor,
                headerTextAllCaps,
                sectionHeaderToday,
                sectionHeaderYesterday,
                isLoanPaymentActionsEnabled,
                loanInfoErrorMessage,
                loanInfoErrorActionTitle,
                accountFavoriteIcon,
                accountUnFavoriteIcon,
                showExternalAccountStatusAlert,
                externalAccountActionRequiredAlertTitleLabel,
                externalAccountActionRequiredAlertSubtitleLabel,
                externalAccountActionRequiredButtonLabel,
                externalAccountInProgressAlertTitleLabel,
                externalAccountInProgressAlertSubtitleLabel,
                externalAccountActionRequiredUriProvider,
            ).also { it.builder = this }
        }

        // Holds the maps that every Builder's category fields point at by default. Each is created
        // once for the class, not per Builder, so the two MutableMaps are single instances shared
        // by all builders and configs that keep the default; an entry put in through one builder's
        // transactionCategoryName or defaultCategoryNames is seen by all of them.
        public companion object {

            /**
             * Equal to -1; within this class it serves only as pendingPageSize's default.
             */
            public const val PAGE_SIZE_SAME_AS_COMPLETED_AND_COMBINED: Int = -1

            /**
             * Returns the shared 21-entry default-set icon map itself, not a copy.
             */
            public fun defaultCategoryIcons(): Map<String, IconResource> = defaultCategoryIconsMap

            /**
             * 21 keys, the same as defaultCategoryNamesMap, compared by exact string equality, so
             * 'Transfer' and 'Pets' here are different keys from 'Transfers' and 'Pets/Pet Care'
             * in the detailed set. mapOf with several pairs keeps insertion order, so iterating
             * yields this order.
             */
            private val defaultCategoryIconsMap: Map<String, IconResource> = mapOf(
                "Auto & Transport" to ResourceIcon(R.drawable.backbase_ic_commute),
                "Bills & Utilities" to ResourceIcon(R.drawable.backbase_ic_receipt),
                "Business Services" to ResourceIcon(R.drawable.backbase_ic_business_center),
                "Education" to ResourceIcon(R.drawable.backbase_ic_school),
                "Entertainment" to ResourceIcon(R.drawable.backbase_ic_local_activity),
                "Food & Dining" to ResourceIcon(R.drawable.backbase_ic_fastfood),
                "Fees & Charges" to ResourceIcon(R.drawable.backbase_ic_money),
                "Financial" to ResourceIcon(R.drawable.backbase_ic_attach_money),
                "Gifts & Donations" to ResourceIcon(R.drawable.backbase_ic_card_giftcard),
                "Health & Fitness" to ResourceIcon(R.drawable.backbase_ic_favorite_border),
                "Home" to ResourceIcon(R.drawable.backbase_ic_home),
                "Income" to ResourceIcon(R.drawable.backbase_ic_add_box),
                "Kids" to ResourceIcon(R.drawable.backbase_ic_child_care),
                "Investments" to ResourceIcon(R.drawable.backbase_ic_local_florist),
                "Personal Care" to ResourceIcon(R.drawable.backbase_ic_hot_tub),
                "Pets" to ResourceIcon(R.drawable.backbase_ic_pets),
                "Travel" to ResourceIcon(R.drawable.backbase_ic_flight),
                "Shopping" to ResourceIcon(R.drawable.backbase_ic_shopping_cart),
                "Taxes" to ResourceIcon(R.drawable.backbase_ic_monetization_on),
                "Transfer" to ResourceIcon(R.drawable.backbase_ic_swap_horiz),
                "Uncategorized" to ResourceIcon(R.drawable.backbase_ic_help_outline),
            )

            /**
             * Returns the shared 59-entry detailed icon map, the same instance
             * transactionCategoryIcon defaults to.
             */
            public fun detailedCategoryIcons(): Map<String, IconResource> = detailedCategoryIconsMap

            /**
             * 59 keys, the same set and order as detailedCategoryNamesMap; six of them also appear
             * in the default set. Some drawables serve different keys across the two sets, such as
             * backbase_ic_home for 'Rent' here and for 'Home' in the default set.
             */
            private val detailedCategoryIconsMap: Map<String, IconResource> = mapOf(
                "Advertising" to ResourceIcon(R.drawable.backbase_ic_campaign),
                "ATM/Cash Withdrawals" to ResourceIcon(R.drawable.backbase_ic_atm),
                "Automotive Expenses" to ResourceIcon(R.drawable.backbase_ic_commute),
                "Business Miscellaneous" to ResourceIcon(R.drawable.backbase_ic_work_outline),
                "Cable/Satellite Services" to ResourceIcon(R.drawable.backbase_ic_online_prediction),
                "Charitable Giving" to ResourceIcon(R.drawable.backbase_ic_favorite_border),
                "Checks" to ResourceIcon(R.drawable.backbase_ic_featured_play_list),
                "Child/Dependent Expenses" to ResourceIcon(R.drawable.backbase_ic_escalator_warning),
                "Clothing/Shoes" to ResourceIcon(R.drawable.backbase_ic_checkroom),
                "Dues and Subscriptions" to ResourceIcon(R.drawable.backbase_ic_repeat),
                "Education" to ResourceIcon(R.drawable.backbase_ic_school),
                "Electronics" to ResourceIcon(R.drawable.backbase_ic_devices),
                "Entertainment" to ResourceIcon(R.drawable.backbase_ic_local_activity),
                "Gasoline/Fuel" to ResourceIcon(R.drawable.backbase_ic_invert_colors),
                "General Merchandise" to ResourceIcon(R.drawable.backbase_ic_storefront),
                "Gifts" to ResourceIcon(R.drawable.backbase_ic_card_giftcard),
                "Groceries" to ResourceIcon(R.drawable.backbase_ic_shopping_basket),
                "Healthcare/Medical" to ResourceIcon(R.drawable.backbase_ic_medical_services),
                "Hobbies" to ResourceIcon(R.drawable.backbase_ic_tag_faces),
                "Home Improvement" to ResourceIcon(R.drawable.backbase_ic_format_paint),
                "Home Maintenance" to ResourceIcon(R.drawable.backbase_ic_handyman),
                "Insurance" to ResourceIcon(R.drawable.backbase_ic_verified_user),
                "Loans" to ResourceIcon(R.drawable.backbase_ic_hourglass_empty),
                "Mortgages" to ResourceIcon(R.drawable.backbase_ic_account_balance),
                "Office Maintenance" to ResourceIcon(R.drawable.backbase_ic_build),
                "Office Supplies" to ResourceIcon(R.drawable.backbase_ic_file_copy),
                "Online Services" to ResourceIcon(R.drawable.backbase_ic_router),
                "Other Bills" to ResourceIcon(R.drawable.backbase_ic_text_snippet),
                "Other Expenses" to ResourceIcon(R.drawable.backbase_ic_payments),
                "Personal Care" to ResourceIcon(R.drawable.backbase_ic_spa),
                "Pets/Pet Care" to ResourceIcon(R.drawable.backbase_ic_pets),
                "Postage and Shipping" to ResourceIcon(R.drawable.backbase_ic_local_post_office),
                "Printing" to ResourceIcon(R.drawable.backbase_ic_print),
                "Rent" to ResourceIcon(R.drawable.backbase_ic_home),
                "Restaurants/Dining" to ResourceIcon(R.drawable.backbase_ic_restaurant),
                "Service Charges/Fees" to ResourceIcon(R.drawable.backbase_ic_control_point_duplicate),
                "Taxes" to ResourceIcon(R.drawable.backbase_ic_request_quote),
                "Telephone Services" to ResourceIcon(R.drawable.backbase_ic_phone),
                "Travel" to ResourceIcon(R.drawable.backbase_ic_flight),
                "Utilities" to ResourceIcon(R.drawable.backbase_ic_receipt),
                "Wages Paid" to ResourceIcon(R.drawable.backbase_ic_unarchive),
                "Credit Card Payments" to ResourceIcon(R.drawable.backbase_ic_credit_card),
                "Savings" to ResourceIcon(R.drawable.backbase_ic_monetization_on),
                "Securities Trades" to ResourceIcon(R.drawable.backbase_ic_stacked_line_chart),
                "Transfers" to ResourceIcon(R.drawable.backbase_ic_swap_horiz),
                "Uncategorized" to ResourceIcon(R.drawable.backbase_ic_help_outline),
                "Consulting" to ResourceIcon(R.drawable.backbase_ic_portrait),
                "Deposits" to ResourceIcon(R.drawable.backbase_ic_download),
                "Expense Reimbursement" to ResourceIcon(R.drawable.backbase_ic_rotate_left),
                "Interest" to ResourceIcon(R.drawable.backbase_ic_all_inclusive),
                "Investment Income" to ResourceIcon(R.drawable.backbase_ic_grass),
                "Other Income" to ResourceIcon(R.drawable.backbase_ic_bubble_chart),
                "Paychecks/Salary" to ResourceIcon(R.drawable.backbase_ic_attach_money),
                "Refunds/Adjustments" to ResourceIcon(R.drawable.backbase_ic_system_update_alt),
                "Retirement Income" to ResourceIcon(R.drawable.backbase_ic_beach_access),
                "Rewards" to ResourceIcon(R.drawable.backbase_ic_star_purple500),
                "Sales" to ResourceIcon(R.drawable.backbase_ic_record_voice_over),
                "Services" to ResourceIcon(R.drawable.backbase_ic_miscellaneous_services),
                "Retirement Contributions" to ResourceIcon(R.drawable.backbase_ic_support),
            )

            /**
             * Declared as Map, but returns the MutableMap instance that
             * Builder.detailedCategoryNames and the default transactionCategoryName hold, so its
             * entries can change through those properties.
             */
            public fun detailedCategoryNames(): Map<String, DeferredText> = detailedCategoryNamesMap

            /**
             * mutableMapOf keeps insertion order. Being shared, this instance is what
             * transactionCategoryName defaults to; an entry added there under a new key, say
             * 'Crypto', shows up here and in every builder and config still on the default.
             */
            private val detailedCategoryNamesMap: MutableMap<String, DeferredText> = mutableMapOf(
                "Advertising" to Resource(R.string.accountsAndTransactions_transactions_category_advertising),
                "ATM/Cash Withdrawals" to Resource(R.string.accountsAndTransactions_transactions_category_atmOrCashWithdrawals),
                "Automotive Expenses" to Resource(R.string.accountsAndTransactions_transactions_category_automotiveExpenses),
                "Business Miscellaneous" to Resource(R.string.accountsAndTransactions_transactions_category_officeMiscellaneous),
                "Cable/Satellite Services" to Resource(R.string.accountsAndTransactions_transactions_category_cableOrSatelliteServices),
                "Charitable Giving" to Resource(R.string.accountsAndTransactions_transactions_category_charitableGiving),
                "Checks" to Resource(R.string.accountsAndTransactions_transactions_category_checks),
                "Child/Dependent Expenses" to Resource(R.string.accountsAndTransactions_transactions_category_childOrDependentExpenses),
                "Clothing/Shoes" to Resource(R.string.accountsAndTransactions_transactions_category_clothingOrShoes),
                "Dues and Subscriptions" to Resource(R.string.accountsAndTransactions_transactions_category_duesAndSubscriptions),
                "Education" to Resource(R.string.accountsAndTransactions_transactions_category_education),
                "Electronics" to Resource(R.string.accountsAndTransactions_transactions_category_electronics),
                "Entertainment" to Resource(R.string.accountsAndTransactions_transactions_category_entertainment),
                "Gasoline/Fuel" to Resource(R.string.accountsAndTransactions_transactions_category_gasolineFuel),
                "General Merchandise" to Resource(R.string.accountsAndTransactions_transactions_category_generalMerchandise),
                "Gifts" to Resource(R.string.accountsAndTransactions_transactions_category_gifts),
                "Groceries" to Resource(R.string.accountsAndTransactions_transactions_category_groceries),
                "Healthcare/Medical" to Resource(R.string.accountsAndTransactions_transactions_category_healthcareOrMedical),
                "Hobbies" to Resource(R.string.accountsAndTransactions_transactions_category_hobbies),
                "Home Improvement" to Resource(R.string.accountsAndTransactions_transactions_category_homeImprovement),
                "Home Maintenance" to Resource(R.string.accountsAndTransactions_transactions_category_homeMaintenance),
                "Insurance" to Resource(R.string.accountsAndTransactions_transactions_category_insurance),
                "Loans" to Resource(R.string.accountsAndTransactions_transactions_category_loans),
                "Mortgages" to Resource(R.string.accountsAndTransactions_transactions_category_mortgages),
                "Office Maintenance" to Resource(R.string.accountsAndTransactions_transactions_category_officeMaintenance),
                "Office Supplies" to Resource(R.string.accountsAndTransactions_transactions_category_officeSupplies),
                "Online Services" to Resource(R.string.accountsAndTransactions_transactions_category_onlineServices),
                "Other Bills" to Resource(R.string.accountsAndTransactions_transactions_category_otherBills),
                "Other Expenses" to Resource(R.string.accountsAndTransactions_transactions_category_otherExpenses),
                "Personal Care" to Resource(R.string.accountsAndTransactions_transactions_category_personalCare),
                "Pets/Pet Care" to Resource(R.string.accountsAndTransactions_transactions_category_petsOrPetCare),
                "Postage and Shipping" to Resource(R.string.accountsAndTransactions_transactions_category_postageAndShipping),
                "Printing" to Resource(R.string.accountsAndTransactions_transactions_category_printing),
                "Rent" to Resource(R.string.accountsAndTransactions_transactions_category_rent),
                "Restaurants/Dining" to Resource(R.string.accountsAndTransactions_transactions_category_restaurantsOrDining),
                "Service Charges/Fees" to Resource(R.string.accountsAndTransactions_transactions_category_serviceChargesOrFees),
                "Taxes" to Resource(R.string.accountsAndTransactions_transactions_category_taxes),
                "Telephone Services" to Resource(R.string.accountsAndTransactions_transactions_category_telephoneServices),
                "Travel" to Resource(R.string.accountsAndTransactions_transactions_category_travel),
                "Utilities" to Resource(R.string.accountsAndTransactions_transactions_category_utilities),
                "Wages Paid" to Resource(R.string.accountsAndTransactions_transactions_category_wagesPaid),
                "Credit Card Payments" to Resource(R.string.accountsAndTransactions_transactions_category_creditCardPayments),
                "Savings" to Resource(R.string.accountsAndTransactions_transactions_category_savings),
                "Securities Trades" to Resource(R.string.accountsAndTransactions_transactions_category_securitiesTrades),
                "Transfers" to Resource(R.string.accountsAndTransactions_transactions_category_transfers),
                "Uncategorized" to Resource(R.string.accountsAndTransactions_transactions_category_uncategorized),
                "Consulting" to Resource(R.string.accountsAndTransactions_transactions_category_consulting),
                "Deposits" to Resource(R.string.accountsAndTransactions_transactions_category_deposits),
                "Expense Reimbursement" to Resource(R.string.accountsAndTransactions_transactions_category_expenseReimbursement),
                "Interest" to Resource(R.string.accountsAndTransactions_transactions_category_interest),
                "Investment Income" to Resource(R.string.accountsAndTransactions_transactions_category_investmentIncome),
                "Other Income" to Resource(R.string.accountsAndTransactions_transactions_category_otherIncome),
                "Paychecks/Salary" to Resource(R.string.accountsAndTransactions_transactions_category_paychecksOrSalary),
                "Refunds/Adjustments" to Resource(R.string.accountsAndTransactions_transactions_category_refundsOrAdjustments),
                "Retirement Income" to Resource(R.string.accountsAndTransactions_transactions_category_retirementIncome),
                "Rewards" to Resource(R.string.accountsAndTransactions_transactions_category_rewards),
                "Sales" to Resource(R.string.accountsAndTransactions_transactions_category_sales),
                "Services" to Resource(R.string.accountsAndTransactions_transactions_category_services),
                "Retirement Contributions" to Resource(R.string.accountsAndTransactions_transactions_category_retirementContributions),
            )

            /**
             * Like detailedCategoryNames(), returns the shared MutableMap behind a read-only Map
             * type; Builder.defaultCategoryNames is a var holding the same instance.
             */
            public fun defaultCategoryNames(): Map<String, DeferredText> = defaultCategoryNamesMap

            /**
             * 21 entries keyed like defaultCategoryIconsMap. Nothing in this class assigns it to
             * transactionCategoryName; to use the default set, both it and defaultCategoryIcons
             * have to be assigned so the name and icon keys match.
             */
            private val defaultCategoryNamesMap: MutableMap<String, DeferredText> = mutableMapOf(
                "Auto & Transport" to Resource(R.string.accountsAndTransactions_transactions_category_autoAndTransport),
                "Bills & Utilities" to Resource(R.string.accountsAndTransactions_transactions_category_billsAndUtilities),
                "Business Services" to Resource(R.string.accountsAndTransactions_transactions_category_businessServices),
                "Education" to Resource(R.string.accountsAndTransactions_transactions_category_education),
                "Entertainment" to Resource(R.string.accountsAndTransactions_transactions_category_entertainment),
                "Food & Dining" to Resource(R.string.accountsAndTransactions_transactions_category_foodAndDining),
                "Fees & Charges" to Resource(R.string.accountsAndTransactions_transactions_category_feesAndCharges),
                "Financial" to Resource(R.string.accountsAndTransactions_transactions_category_financial),
                "Gifts & Donations" to Resource(R.string.accountsAndTransactions_transactions_category_giftsAndDonations),
                "Health & Fitness" to Resource(R.string.accountsAndTransactions_transactions_category_healthAndFitness),
                "Home" to Resource(R.string.accountsAndTransactions_transactions_category_home),
                "Income" to Resource(R.string.accountsAndTransactions_transactions_category_income),
                "Kids" to Resource(R.string.accountsAndTransactions_transactions_category_kids),
                "Investments" to Resource(R.string.accountsAndTransactions_transactions_category_investments),
                "Personal Care" to Resource(R.string.accountsAndTransactions_transactions_category_personalCare),
                "Pets" to Resource(R.string.accountsAndTransactions_transactions_category_pets),
                "Travel" to Resource(R.string.accountsAndTransactions_transactions_category_travel),
                "Shopping" to Resource(R.string.accountsAndTransactions_transactions_category_shopping),
                "Taxes" to Resource(R.string.accountsAndTransactions_transactions_category_taxes),
                "Transfer" to Resource(R.string.accountsAndTransactions_transactions_category_transfer),
                "Uncategorized" to Resource(R.string.accountsAndTransactions_transactions_category_uncategorized),
            )
        }
    }

    // Value equality over all 88 constructor properties, checked in declaration order and stopping
    // at the first difference. The stored builder is not compared, so configs from different
    // builders with equal values are equal. Each property uses its own equals(): maps compare by
    // entries, while providers and mappers compare however their classes define it.
    @Suppress("LongMethod")
    override fun equals(other: Any?): Boolean {
        // Same reference: equal without checking any property.
        if (this === other) return true
        // Also covers null, since null is not a TransactionsConfig.
        if (other !is TransactionsConfig) return false

        if (pageSize != other.pageSize) return false
        if (pendingPageSize != other.pendingPageSize) return false
        if (pendingTransactionText != other.pendingTransactionText) return false
        if (pendingTransactionIcon != other.pendingTransactionIcon) return false
        if (transactionNameTruncated != other.transactionNameTruncated) return false
        if (creditTransactionText != other.creditTransactionText) return false
        if (creditTransactionIcon != other.creditTransactionIcon) return false
        if (debitTransactionText != other.debitTransactionText) return false
        if (debitTransactionIcon != other.debitTransactionIcon) return false
        if (transactionsScreenSearchIcon != other.transactionsScreenSearchIcon) return false
        if (searchRequestDelay != other.searchRequestDelay) return false
        if (searchResultUpdatedAccessibilityTitle != other.searchResultUpdatedAccessibilityTitle) return false
        if (noSearchResultsTitle != other.noSearchResultsTitle) return false
        if (noSearchResultsSubtitle != other.noSearchResultsSubtitle) return false
        if (noSearchResultsImage != other.noSearchResultsImage) return false
        if (noTransactionsTitle != other.noTransactionsTitle) return false
        if (noTransactionsSubtitle != other.noTransactionsSubtitle) return false
        if (noTransactionsImage != other.noTransactionsImage) return false
        if (endOfListIcon != other.endOfListIcon) return false
        if (endOfListText != other.endOfListText) return false
        if (transactionsStyleConfigurationsContainer != other.transactionsStyleConfigurationsContainer) return false
        if (transactionDetailsScreen != other.transactionDetailsScreen) return false
        if (showPendingTransactionsOnTop != other.showPendingTransactionsOnTop) return false
        if (pendingTransactionsHeaderTitle != other.pendingTransactionsHeaderTitle) return false
        if (pendingTransactionsErrorTitle != other.pendingTransactionsErrorTitle) return false
        if (pendingTransactionsErrorSubtitle != other.pendingTransactionsErrorSubtitle) return false
        if (completedTransactionsHeaderTitle != other.completedTransactionsHeaderTitle) return false
        if (completedTransactionsErrorTitle != other.completedTransactionsErrorTitle) return false
        if (completedTransactionsErrorSubtitle != other.completedTransactionsErrorSubtitle) return false
        // Map equality compares entries, so two distinct maps with the same keys and values pass
        // and key order plays no part.
        if (transactionCategoryIcon != other.transactionCategoryIcon) return false
        if (transactionTypeIcon != other.transactionTypeIcon) return false
        if (merchantIconShimmeringDelay != other.merchantIconShimmeringDelay) return false
        if (loadMoreButtonTitle != other.loadMoreButtonTitle) return false
        if (pendingTransactionsNextPageError != other.pendingTransactionsNextPageError) return false
        if (completedTransactionsNextPageError != other.completedTransactionsNextPageError) return false
        if (combinedTransactionsNextPageError != other.combinedTransactionsNextPageError) return false
        // transactionCategoryName may be a MutableMap shared with other configs; if its entries
        // change after this config is used as a key in a hash-based collection, equals() and
        // hashCode() change with them.
        if (transactionCategoryName != other.transactionCategoryName) return false
        if (transactionTypeName != other.transactionTypeName) return false
        if (showRunningBalance != other.showRunningBalance) return false
        if (transactionCheckImagesScreenConfiguration != other.transactionCheckImagesScreenConfiguration) return false
        if (useArrangementIdCallForRetrievingHeader != other.useArrangementIdCallForRetrievingHeader) return false
        if (accountSummaryProvider != other.accountSummaryProvider) return false
        if (transactionSummaryProvider != other.transactionSummaryProvider) return false
        if (transactionsScreenHomeUpIcon != other.transactionsScreenHomeUpIcon) return false
        if (transactionsSearchScreenHomeUpIcon != other.transactionsSearchScreenHomeUpIcon) return false
        if (transactionsSearchScreenClearSearchQueryButtonContentDescription != other.transactionsSearchScreenClearSearchQueryButtonContentDescription) return false
        if (headerButtonTitle != other.headerButtonTitle) return false
        if (headerButtonIcon != other.headerButtonIcon) return false
        if (headerButtonTitle2 != other.headerButtonTitle2) return false
        if (headerButtonIcon2 != other.headerButtonIcon2) return false
        // quickActionButtons and productActionMapper are compared as resolved by build(), so
        // neither side is ever null here.
        if (quickActionButtons != other.quickActionButtons) return false
        if (productActionMapper != other.productActionMapper) return false
        if (accountUsageRepresentationUiDataMapper != other.accountUsageRepresentationUiDataMapper) return false
        if (transactionRowItemProvider != other.transactionRowItemProvider) return false
        if (filterOptionsProvider != other.filterOptionsProvider) return false
        if (searchResultsUpdatedAnnouncement != other.searchResultsUpdatedAnnouncement) return false
        if (transactionsUiDataMapper != other.transactionsUiDataMapper) return false
        if (selectedFilterChipStrokeWidth != other.selectedFilterChipStrokeWidth) return false
        if (selectedFilterChipStrokeColor != other.selectedFilterChipStrokeColor) return false
        if (selectedFilterChipBackgroundColor != other.selectedFilterChipBackgroundColor) return false
        if (selectedFilterChipTextAppearance != other.selectedFilterChipTextAppearance) return false
        if (selectedFilterChipTextColor != other.selectedFilterChipTextColor) return false
        if (unSelectedFilterChipStrokeWidth != other.unSelectedFilterChipStrokeWidth) return false
        if (unSelectedFilterChipStrokeColor != other.unSelectedFilterChipStrokeColor) return false
        if (unSelectedFilterChipBackgroundColor != other.unSelectedFilterChipBackgroundColor) return false
        if (unSelectedFilterChipTextAppearance != other.unSelectedFilterChipTextAppearance) return false
        if (unSelectedFilterChipTextColor != other.unSelectedFilterChipTextColor) return false
        if (filterChipCloseIcon != other.filterChipCloseIcon) return false
        if (transactionAmountFilterScreenConfiguration != other.transactionAmountFilterScreenConfiguration) return false
        if (transactionBookingDateFilterScreenConfiguration != other.transactionBookingDateFilterScreenConfiguration) return false
        if (transactionCreditDebitFilterScreenConfiguration != other.transactionCreditDebitFilterScreenConfiguration) return false
        if (headerTextStyle != other.headerTextStyle) return false
        if (headerTextColor != other.headerTextColor) return false
        if (headerTextAllCaps != other.headerTextAllCaps) return false
        // sectionHeaderToday and sectionHeaderYesterday are var, so the result can change if
        // either is reassigned after two configs were compared.
        if (sectionHeaderToday != other.sectionHeaderToday) return false
        if (sectionHeaderYesterday != other.sectionHeaderYesterday) return false
        if (isLoanPaymentActionsEnabled != other.isLoanPaymentActionsEnabled) return false
        if (loanInfoErrorMessage != other.loanInfoErrorMessage) return false
        if (loanInfoErrorActionTitle != other.loanInfoErrorActionTitle) return false
        if (accountFavoriteIcon != other.accountFavoriteIcon) return false
        if (accountUnFavoriteIcon != other.accountUnFavoriteIcon) return false
        if (showExternalAccountStatusAlert != other.showExternalAccountStatusAlert) return false
        if (externalAccountActionRequiredAlertTitleLabel != other.externalAccountActionRequiredAlertTitleLabel) return false
        if (externalAccountActionRequiredAlertSubtitleLabel != other.externalAccountActionRequiredAlertSubtitleLabel) return false
        if (externalAccountActionRequiredButtonLabel != other.externalAccountActionRequiredButtonLabel) return false
        if (externalAccountInProgressAlertTitleLabel != other.externalAccountInProgressAlertTitleLabel) return false
        if (externalAccountInProgressAlertSubtitleLabel != other.externalAccountInProgressAlertSubtitleLabel) return false
        // Last property. A property added to the constructor also needs a line here, in
        // hashCode(), in toString(), in configure() and in build().
        if (externalAccountActionRequiredUriProvider != other.externalAccountActionRequiredUriProvider) return false

        // Reached only when all 88 properties matched.
        return true
    }

    // A 31-multiplier fold over the same 88 properties as equals(), in the same order, so equal
    // configs give equal hashes. Int arithmetic wraps on overflow without error, and nullable
    // properties add 0 when null.
    @Suppress("LongMethod", "MagicNumber")
    override fun hashCode(): Int {
        // Int.hashCode() is the value itself, so the default pageSize of 10 starts the fold at 10.
        var result = pageSize.hashCode()
        // With the default pendingPageSize of -1: 31 × 10 + (-1) = 309.
        result = 31 * result + pendingPageSize.hashCode()
        result = 31 * result + pendingTransactionText.hashCode()
        result = 31 * result + pendingTransactionIcon.hashCode()
        // Boolean.hashCode() gives 1231 for true and 1237 for false, so each flag shifts the hash
        // by a large amount despite holding one bit.
        result = 31 * result + transactionNameTruncated.hashCode()
        result = 31 * result + creditTransactionText.hashCode()
        result = 31 * result + creditTransactionIcon.hashCode()
        result = 31 * result + debitTransactionText.hashCode()
        result = 31 * result + debitTransactionIcon.hashCode()
        result = 31 * result + transactionsScreenSearchIcon.hashCode()
        result = 31 * result + searchRequestDelay.hashCode()
        result = 31 * result + searchResultUpdatedAccessibilityTitle.hashCode()
        result = 31 * result + noSearchResultsTitle.hashCode()
        result = 31 * result + noSearchResultsSubtitle.hashCode()
        // Null adds 0 rather than throwing, as for the other nullable properties.
        result = 31 * result + (noSearchResultsImage?.hashCode() ?: 0)
        result = 31 * result + noTransactionsTitle.hashCode()
        result = 31 * result + noTransactionsSubtitle.hashCode()
        result = 31 * result + (noTransactionsImage?.hashCode() ?: 0)
        result = 31 * result + endOfListIcon.hashCode()
        result = 31 * result + endOfListText.hashCode()
        result = 31 * result + transactionsStyleConfigurationsContainer.hashCode()
        result = 31 * result + transactionDetailsScreen.hashCode()
        result = 31 * result + showPendingTransactionsOnTop.hashCode()
        result = 31 * result + pendingTransactionsHeaderTitle.hashCode()
        result = 31 * result + pendingTransactionsErrorTitle.hashCode()
        result = 31 * result + pendingTransactionsErrorSubtitle.hashCode()
        result = 31 * result + completedTransactionsHeaderTitle.hashCode()
        result = 31 * result + completedTransactionsErrorTitle.hashCode()
        result = 31 * result + completedTransactionsErrorSubtitle.hashCode()
        result = 31 * result + transactionCategoryIcon.hashCode()
        result = 31 * result + transactionTypeIcon.hashCode()
        // Long.hashCode() folds the high 32 bits into the low ones; for the default 100L the high
        // bits are 0, so it adds 100.
        result = 31 * result + merchantIconShimmeringDelay.hashCode()
        result = 31 * result + loadMoreButtonTitle.hashCode()
        result = 31 * result + pendingTransactionsNextPageError.hashCode()
        result = 31 * result + completedTransactionsNextPageError.hashCode()
        result = 31 * result + combinedTransactionsNextPageError.hashCode()
        result = 31 * result + transactionCategoryName.hashCode()
        result = 31 * result + transactionTypeName.hashCode()
        result = 31 * result + showRunningBalance.hashCode()
        result = 31 * result + transactionCheckImagesScreenConfiguration.hashCode()
        result = 31 * result + useArrangementIdCallForRetrievingHeader.hashCode()
        result = 31 * result + accountSummaryProvider.hashCode()
        result = 31 * result + transactionSummaryProvider.hashCode()
        result = 31 * result + (transactionsScreenHomeUpIcon?.hashCode() ?: 0)
        result = 31 * result + (transactionsSearchScreenHomeUpIcon?.hashCode() ?: 0)
        result = 31 * result + transactionsSearchScreenClearSearchQueryButtonContentDescription.hashCode()
        result = 31 * result + headerButtonTitle.hashCode()
        result = 31 * result + headerButtonIcon.hashCode()
        result = 31 * result + (headerButtonTitle2?.hashCode() ?: 0)
        result = 31 * result + headerButtonIcon2.hashCode()
        // quickActionButtons and productActionMapper are non-null on the config, so no null guard
        // is used for them.
        result = 31 * result + quickActionButtons.hashCode()
        result = 31 * result + productActionMapper.hashCode()
        result = 31 * result + accountUsageRepresentationUiDataMapper.hashCode()
        result = 31 * result + transactionRowItemProvider.hashCode()
        result = 31 * result + filterOptionsProvider.hashCode()
        result = 31 * result + searchResultsUpdatedAnnouncement.hashCode()
        result = 31 * result + transactionsUiDataMapper.hashCode()
        result = 31 * result + selectedFilterChipStrokeWidth.hashCode()
        result = 31 * result + selectedFilterChipStrokeColor.hashCode()
        result = 31 * result + selectedFilterChipBackgroundColor.hashCode()
        result = 31 * result + selectedFilterChipTextAppearance.hashCode()
        result = 31 * result + selectedFilterChipTextColor.hashCode()
        result = 31 * result + unSelectedFilterChipStrokeWidth.hashCode()
        result = 31 * result + unSelectedFilterChipStrokeColor.hashCode()
        result = 31 * result + unSelectedFilterChipBackgroundColor.hashCode()
        result = 31 * result + unSelectedFilterChipTextAppearance.hashCode()
        result = 31 * result + unSelectedFilterChipTextColor.hashCode()
        result = 31 * result + filterChipCloseIcon.hashCode()
        result = 31 * result + transactionAmountFilterScreenConfiguration.hashCode()
        result = 31 * result + transactionBookingDateFilterScreenConfiguration.hashCode()
        result = 31 * result + transactionCreditDebitFilterScreenConfiguration.hashCode()
        result = 31 * result + headerTextStyle.hashCode()
        result = 31 * result + headerTextColor.hashCode()
        result = 31 * result + headerTextAllCaps.hashCode()
        // The two var section headers feed the hash, so reassigning either on a config already
        // used as a hash key changes its hash.
        result = 31 * result + sectionHeaderToday.hashCode()
        result = 31 * result + sectionHeaderYesterday.hashCode()
        result = 31 * result + isLoanPaymentActionsEnabled.hashCode()
        result = 31 * result + loanInfoErrorMessage.hashCode()
        result = 31 * result + loanInfoErrorActionTitle.hashCode()
        result = 31 * result + accountFavoriteIcon.hashCode()
        result = 31 * result + accountUnFavoriteIcon.hashCode()
        result = 31 * result + showExternalAccountStatusAlert.hashCode()
        result = 31 * result + externalAccountActionRequiredAlertTitleLabel.hashCode()
        result = 31 * result + externalAccountActionRequiredAlertSubtitleLabel.hashCode()
        result = 31 * result + externalAccountActionRequiredButtonLabel.hashCode()
        result = 31 * result + externalAccountInProgressAlertTitleLabel.hashCode()
        result = 31 * result + externalAccountInProgressAlertSubtitleLabel.hashCode()
        result = 31 * result + externalAccountActionRequiredUriProvider.hashCode()
        // The final wrapped Int after all 88 steps.
        return result
    }

    // Lists all 88 properties as name=value pairs in declaration order and leaves out the stored
    // builder. The prefix reads TransactionsConfiguration, not the class name TransactionsConfig.
    @Suppress("LongMethod", "MagicNumber")
    override fun toString(): String {
        // Nested values print through their own toString(), so the maps print every entry, which
        // makes this string long with the default 59-entry category maps.
        return "TransactionsConfiguration(" +
            "pageSize=$pageSize, " +
            "pendingPageSize=$pendingPageSize, " +
            "pendingTransactionText=$pendingTransactionText, " +
            "pendingTransactionIcon=$pendingTransactionIcon, " +
            "transactionNameTruncated=$transactionNameTruncated, " +
            "creditTransactionText=$creditTransactionText, " +
            "creditTransactionIcon=$creditTransactionIcon, " +
            "debitTransactionText=$debitTransactionText, " +
            "debitTransactionIcon=$debitTransactionIcon, " +
            "transactionsScreenSearchIcon=$transactionsScreenSearchIcon, " +
            "searchRequestDelay=$searchRequestDelay, " +
            "searchResultUpdatedAccessibilityTitle=$searchResultUpdatedAccessibilityTitle, " +
            "noSearchResultsTitle=$noSearchResultsTitle, " +
            "noSearchResultsSubtitle=$noSearchResultsSubtitle, " +
            "noSearchResultsImage=$noSearchResultsImage, " +
            "noTransactionsTitle=$noTransactionsTitle, " +
            "noTransactionsSubtitle=$noTransactionsSubtitle, " +
            "noTransactionsImage=$noTransactionsImage, " +
            "endOfListIcon=$endOfListIcon, " +
            "endOfListText=$endOfListText, " +
            "transactionsStyleConfigurationsContainer=$transactionsStyleConfigurationsContainer, " +
            "transactionDetailsScreen=$transactionDetailsScreen, " +
            "showPendingTransactionsOnTop=$showPendingTransactionsOnTop, " +
            "pendingTransactionsHeaderTitle=$pendingTransactionsHeaderTitle, " +
            "pendingTransactionsErrorTitle=$pendingTransactionsErrorTitle, " +
            "pendingTransactionsErrorSubtitle=$pendingTransactionsErrorSubtitle, " +
            "completedTransactionsHeaderTitle=$completedTransactionsHeaderTitle, " +
            "completedTransactionsErrorTitle=$completedTransactionsErrorTitle, " +
            "completedTransactionsErrorSubtitle=$completedTransactionsErrorSubtitle, " +
            "transactionCategoryIcon=$transactionCategoryIcon, " +
            "transactionTypeIcon=$transactionTypeIcon, " +
            "merchantIconShimmeringDelay=$merchantIconShimmeringDelay, " +
            "loadMoreButtonTitle=$loadMoreButtonTitle, " +
            "pendingTransactionsNextPageError=$pendingTransactionsNextPageError, " +
            "completedTransactionsNextPageError=$completedTransactionsNextPageError, " +
            "combinedTransactionsNextPageError=$combinedTransactionsNextPageError, " +
            "transactionCategoryName=$transactionCategoryName, " +
            "transactionTypeName=$transactionTypeName, " +
            "showRunningBalance=$showRunningBalance, " +
            "transactionCheckImagesScreenConfiguration=$transactionCheckImagesScreenConfiguration, " +
            "useArrangementIdCallForRetrievingHeader=$useArrangementIdCallForRetrievingHeader, " +
            "accountSummaryProvider=$accountSummaryProvider, " +
            "transactionSummaryProvider=$transactionSummaryProvider, " +
            "transactionsScreenHomeUpIcon=$transactionsScreenHomeUpIcon, " +
            "transactionsSearchScreenHomeUpIcon=$transactionsSearchScreenHomeUpIcon, " +
            "transactionsSearchScreenClearSearchQueryButtonContentDescription=$transactionsSearchScreenClearSearchQueryButtonContentDescription, " +
            "headerButtonTitle=$headerButtonTitle, " +
            "headerButtonIcon=$headerButtonIcon, " +
            "headerButtonTitle2=$headerButtonTitle2, " +
            "headerButtonIcon2=$headerButtonIcon2, " +
            "quickActionButtons=$quickActionButtons, " +
            "productActionMapper=$productActionMapper, " +
            "accountUsageRepresentationUiDataMapper=$accountUsageRepresentationUiDataMapper, " +
            "transactionRowItemProvider=$transactionRowItemProvider, " +
            "filterOptionsProvider=$filterOptionsProvider, " +
            "searchResultsUpdatedAnnouncement=$searchResultsUpdatedAnnouncement, " +
            "transactionsUiDataMapper=$transactionsUiDataMapper, " +
            "selectedFilterChipStrokeWidth=$selectedFilterChipStrokeWidth, " +
            "selectedFilterChipStrokeColor=$selectedFilterChipStrokeColor, " +
            "selectedFilterChipBackgroundColor=$selectedFilterChipBackgroundColor, " +
            "selectedFilterChipTextAppearance=$selectedFilterChipTextAppearance, " +
            "selectedFilterChipTextColor=$selectedFilterChipTextColor, " +
            "unSelectedFilterChipStrokeWidth=$unSelectedFilterChipStrokeWidth, " +
            "unSelectedFilterChipStrokeColor=$unSelectedFilterChipStrokeColor, " +
            "unSelectedFilterChipBackgroundColor=$unSelectedFilterChipBackgroundColor, " +
            "unSelectedFilterChipTextAppearance=$unSelectedFilterChipTextAppearance, " +
            "unSelectedFilterChipTextColor=$unSelectedFilterChipTextColor, " +
            "filterChipCloseIcon=$filterChipCloseIcon, " +
            "transactionAmountFilterScreenConfiguration=$transactionAmountFilterScreenConfiguration, " +
            "transactionBookingDateFilterScreenConfiguration=$transactionBookingDateFilterScreenConfiguration, " +
            "transactionCreditDebitFilterScreenConfiguration=$transactionCreditDebitFilterScreenConfiguration, " +
            "headerTextStyle=$headerTextStyle, " +
            "headerTextColor=$headerTextColor, " +
            "headerTextAllCaps=$headerTextAllCaps, " +
            "sectionHeaderToday=$sectionHeaderToday, " +
            "sectionHeaderYesterday=$sectionHeaderYesterday, " +
            "isLoanPaymentActionsEnabled=$isLoanPaymentActionsEnabled, " +
            "loanInfoErrorMessage=$loanInfoErrorMessage, " +
            "loanInfoErrorActionTitle=$loanInfoErrorActionTitle, " +
            "accountFavoriteIcon=$accountFavoriteIcon, " +
            "accountUnFavoriteIcon=$accountUnFavoriteIcon, " +
            "showExternalAccountStatusAlert=$showExternalAccountStatusAlert, " +
            "externalAccountActionRequiredAlertTitleLabel=$externalAccountActionRequiredAlertTitleLabel, " +
            "externalAccountActionRequiredAlertSubtitleLabel=$externalAccountActionRequiredAlertSubtitleLabel, " +
            "externalAccountActionRequiredButtonLabel=$externalAccountActionRequiredButtonLabel, " +
            "externalAccountInProgressAlertTitleLabel=$externalAccountInProgressAlertTitleLabel, " +
            "externalAccountInProgressAlertSubtitleLabel=$externalAccountInProgressAlertSubtitleLabel, " +
            "externalAccountActionRequiredUriProvider=$externalAccountActionRequiredUriProvider)"
    }
}

// The check-circle icon shown under the last transaction.
private fun defaultEndOfListIcon(): IconResource = ResourceIcon(R.drawable.backbase_ic_check_circle)
