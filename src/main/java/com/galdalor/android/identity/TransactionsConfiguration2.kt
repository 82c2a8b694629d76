/*
 * Holds the settings for a transactions list: page size, state and sort filters, a title, texts
 * and icons for credit, debit, empty, end-of-list and error cases, icon styling, a row item
 * provider and a state-view flag. The constructor is private, so callers set values on Builder,
 * which has a default for every field, and then call build() to copy them into an instance. All
 * fields are read-only after build except switchToStateView. Equality, hashing and the string form
 * are written by hand over the fields, so a new field must be added to the constructor, Builder,
 * build(), equals, hashCode and toString together.
 */
package com.galdalor.android.identity

import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.galdalor.android.retail.journey.pockets.R
import com.galdalor.deferredresources.DeferredInteger
import com.galdalor.deferredresources.DeferredText

/**
 * Only Builder can call this constructor. transactionsState, transactionsSortDirection and title
 * can be null when a caller sets them so, but noTransactionsImage is never null when built,
 * because Builder's matching var has a non-null type.
 */
public class TransactionsConfiguration2 private constructor(
    public val pageSize: DeferredInteger,
    public val transactionsState: DeferredText?,
    public val transactionsSortDirection: DeferredText?,
    public val title: DeferredText?,
    public val transactionNameTruncated: BooleanValueSource,
    public val noTransactionsImage: IconResource?,
    public val noTransactionsTitle: DeferredText,
    public val noTransactionsSubtitle: DeferredText,
    public val endOfListIcon: IconResource,
    public val endOfListText: DeferredText,
    public val creditTransactionText: DeferredText,
    public val creditTransactionIcon: IconResource,
    public val debitTransactionText: DeferredText,
    public val debitTransactionIcon: IconResource,
    public val genericTransactionErrorTitle: DeferredText,
    public val genericTransactionErrorDescription: DeferredText,
    public val genericTransactionErrorAction: DeferredText,
    public val transactionIconStyle: TransactionIconStyleConfiguration,
    public val transactionRowItemProvider: TransactionRowItemProvider,
    public var switchToStateView: Boolean,
    public val noTransactionsStateViewImage: IconResource,
    public val noTransactionsStateViewTitle: DeferredText,
    public val noTransactionsStateViewDescription: DeferredText,
    public val genericTransactionErrorStateViewTitle: DeferredText,
    public val genericTransactionErrorStateViewDescription: DeferredText,
    public val genericTransactionErrorStateViewAction: DeferredText,
) {
    // Each build() call creates a new instance from the current var values, so one Builder can
    // produce several configurations, and later changes to the Builder do not touch instances
    // already built.
    class Builder {
        /**
         * Copied into a var on the built object, so it can still be changed after build(); equals
         * and hashCode read whatever value it holds at the time of the call.
         */
        public var switchToStateView: Boolean = false
        /**
         * Uses a fixed constant of 10 instead of a resource lookup.
         */
        public var pageSize: DeferredInteger = DeferredInteger.Constant(10)
        /**
         * This and the sort direction below are fixed string constants rather than string
         * resources, and both accept null if a caller wants to drop the default.
         */
        public var transactionsState: DeferredText? = DeferredText.Constant(
            "COMPLETED"
        )
        public var transactionsSortDirection: DeferredText? = DeferredText.Constant(
            "DESC"
        )
        /**
         * Credit and debit rows each pair a string from this module's resources with a drawable
         * from the design library's resources.
         */
        public var creditTransactionText: DeferredText = DeferredText.Resource(
            R.string.pockets_details_transactions_labels_incoming
        )
        public var creditTransactionIcon: IconResource = IconResource.Resource(
            resId = com.galdalor.android.design.R.drawable.backbase_ic_south_west
        )
        public var debitTransactionText: DeferredText = DeferredText.Resource(
            R.string.pockets_details_transactions_labels_outgoing
        )
        public var debitTransactionIcon: IconResource = IconResource.Resource(
            resId = com.galdalor.android.design.R.drawable.backbase_ic_north_east
        )
        /**
         * Nullable, unlike the other texts, so a caller can set it to null and the built
         * configuration then carries no title.
         */
        public var title: DeferredText? = DeferredText.Resource(
            R.string.pockets_details_labels_transactions_title
        )
        /**
         * Wrapped in BooleanValueSource instead of a plain Boolean; the default is a constant
         * true.
         */
        public var transactionNameTruncated: BooleanValueSource = BooleanValueSource.Constant(true)
        public var noTransactionsImage: IconResource = IconResource.Resource(
            resId = R.drawable.backbase_pockets_journey_pocket_details_img_empty_transactions
        )
        public var noTransactionsTitle: DeferredText = DeferredText.Resource(
            R.string.pockets_details_labels_emptyTransactions_title
        )
        public var noTransactionsSubtitle: DeferredText = DeferredText.Resource(
            R.string.pockets_details_labels_emptyTransactions_subtitle
        )
        /**
         * The transformation runs against a Context: it resolves the theme attribute with
         * reference resolution on, then reads typedValue.resourceId. This requires colorSuccess to
         * point to a colour resource, because a theme that sets the attribute to a literal colour
         * leaves resourceId at 0 and ContextCompat.getColor then throws.
         */
        public var endOfListIcon: IconResource = IconResource.Resource(
            resId = R.drawable.backbase_pockets_journey_transactions_ic_success,
            transformations = { context ->
                // Tints the icon with the theme's success colour
                val typedValue = TypedValue()
                context.theme.resolveAttribute(
                    com.galdalor.android.design.R.attr.colorSuccess,
                    typedValue,
                    true
                )
                setTint(
                    ContextCompat.getColor(
                        context,
                        typedValue.resourceId
                    )
                )
            }
        )
        public var endOfListText: DeferredText = DeferredText.Resource(
            R.string.pockets_details_labels_transactions_endOfList
        )
        public var genericTransactionErrorTitle: DeferredText = DeferredText.Resource(
            R.string.pockets_details_labels_transactions_error_generic_title
        )
        public var genericTransactionErrorDescription: DeferredText = DeferredText.Resource(
            R.string.pockets_details_labels_transactions_error_generic_description
        )
        public var genericTransactionErrorAction: DeferredText = DeferredText.Resource(
            R.string.pockets_details_labels_transactions_error_generic_action
        )
        /**
         * The three arguments are passed by position as colorOnSecondary, null and colorSecondary,
         * so their meaning depends on the order of TransactionIconStyleConfiguration's constructor
         * parameters.
         */
        public var transactionIconStyle: TransactionIconStyleConfiguration = TransactionIconStyleConfiguration(
            TextColor.AttributeColor(R.attr.colorOnSecondary),
            null,
            TextColor.AttributeColor(R.attr.colorSecondary),
        )
        /**
         * Defaults to the shared TransactionRowItemProviders.DEFAULT instance; equals compares
         * this field like any other.
         */
        public var transactionRowItemProvider: TransactionRowItemProvider =
            TransactionRowItemProviders.DEFAULT
        /**
         * The state-view image and texts form their own set, kept apart from the noTransactions
         * and genericTransactionError values above, so changing one set leaves the other
         * unchanged.
         */
        public var noTransactionsStateViewImage: IconResource = IconResource.Resource(
            resId = R.drawable.pockets_journey_no_transactions
        )
        public var noTransactionsStateViewTitle: DeferredText = DeferredText.Resource(
            R.string.pockets_details_labels_emptyTransactions_stateview_title
        )
        public var noTransactionsStateViewDescription: DeferredText = DeferredText.Resource(
            R.string.pockets_details_labels_emptyTransactions_stateview_subtitle
        )
        public var genericTransactionErrorStateViewTitle: DeferredText = DeferredText.Resource(
            R.string.pockets_details_labels_transactions_error_stateview_title
        )
        public var genericTransactionErrorStateViewDescription: DeferredText = DeferredText.Resource(
            R.string.pockets_details_labels_transactions_error_stateview_description
        )
        public var genericTransactionErrorStateViewAction: DeferredText = DeferredText.Resource(
            R.string.pockets_details_labels_transactions_error_stateview_action
        )

        /**
         * Arguments are named, so the state-view error fields can appear out of declaration order
         * without being swapped; adding a constructor parameter with no default makes this call
         * fail to compile until it is passed.
         */
        public fun build(): TransactionsConfiguration2 =
            TransactionsConfiguration2(
                pageSize = pageSize,
                transactionsState = transactionsState,
                transactionsSortDirection = transactionsSortDirection,
                title = title,
                transactionNameTruncated = transactionNameTruncated,
                noTransactionsImage = noTransactionsImage,
                noTransactionsTitle = noTransactionsTitle,
                noTransactionsSubtitle = noTransactionsSubtitle,
                endOfListIcon = endOfListIcon,
                endOfListText = endOfListText,
                creditTransactionText = creditTransactionText,
                creditTransactionIcon = creditTransactionIcon,
                debitTransactionText = debitTransactionText,
                debitTransactionIcon = debitTransactionIcon,
                genericTransactionErrorTitle = genericTransactionErrorTitle,
                genericTransactionErrorDescription = genericTransactionErrorDescription,
                genericTransactionErrorAction = genericTransactionErrorAction,
                transactionIconStyle = transactionIconStyle,
                transactionRowItemProvider = transactionRowItemProvider,
                switchToStateView = switchToStateView,
                noTransactionsStateViewImage = noTransactionsStateViewImage,
                noTransactionsStateViewTitle = noTransactionsStateViewTitle,
                noTransactionsStateViewDescription = noTransactionsStateViewDescription,
                genericTransactionErrorStateViewAction = genericTransactionErrorStateViewAction,
                genericTransactionErrorStateViewDescription = genericTransactionErrorStateViewDescription,
                genericTransactionErrorStateViewTitle = genericTransactionErrorStateViewTitle
            )
    }

    // Two configurations are equal only when all 26 fields match. Each field uses its own type's
    // equals, so the icon and provider fields are compared by whatever equality those types
    // define.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so this type check never matches a subclass, and the check stays
        // symmetric.
        if (other !is TransactionsConfiguration2) return false

        if (pageSize != other.pageSize) return false
        if (transactionsState != other.transactionsState) return false
        if (transactionsSortDirection != other.transactionsSortDirection) return false
        if (title != other.title) return false
        if (transactionNameTruncated != other.transactionNameTruncated) return false
        if (noTransactionsImage != other.noTransactionsImage) return false
        if (noTransactionsTitle != other.noTransactionsTitle) return false
        if (noTransactionsSubtitle != other.noTransactionsSubtitle) return false
        if (endOfListIcon != other.endOfListIcon) return false
        if (endOfListText != other.endOfListText) return false
        if (creditTransactionText != other.creditTransactionText) return false
        if (creditTransactionIcon != other.creditTransactionIcon) return false
        if (debitTransactionText != other.debitTransactionText) return false
        if (debitTransactionIcon != other.debitTransactionIcon) return false
        if (genericTransactionErrorTitle != other.genericTransactionErrorTitle) return false
        if (genericTransactionErrorDescription != other.genericTransactionErrorDescription) return false
        if (genericTransactionErrorAction != other.genericTransactionErrorAction) return false
        if (transactionIconStyle != other.transactionIconStyle) return false
        // The row provider takes part in equality, so two configurations with the same texts and
        // icons but different providers are not equal.
        if (transactionRowItemProvider != other.transactionRowItemProvider) return false
        // switchToStateView is mutable, so the result can change when the flag changes on either
        // object.
        if (switchToStateView != other.switchToStateView) return false
        if (noTransactionsStateViewImage != other.noTransactionsStateViewImage) return false
        if (noTransactionsStateViewTitle != other.noTransactionsStateViewTitle) return false
        if (noTransactionsStateViewDescription != other.noTransactionsStateViewDescription) return false
        if (genericTransactionErrorStateViewTitle != other.genericTransactionErrorStateViewTitle) return false
        if (genericTransactionErrorStateViewDescription != other.genericTransactionErrorStateViewDescription) return false
        if (genericTransactionErrorStateViewAction != other.genericTransactionErrorStateViewAction) return false

        return true
    }

    // Combines the same 26 fields as equals with the usual multiply-by-31-and-add scheme, so
    // objects that are equal always give the same hash. Int arithmetic wraps on overflow without
    // error.
    override fun hashCode(): Int {
        // Starts from pageSize because it is the first field; for example, if pageSize hashes to 2
        // and transactionsState is null, the result after the next step is 31 * 2 + 0 = 62.
        var result = pageSize.hashCode()
        // A null nullable field adds 0, so null can still give the same hash as a value whose own
        // hash happens to be 0.
        result = 31 * result + (transactionsState?.hashCode() ?: 0)
        result = 31 * result + (transactionsSortDirection?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + transactionNameTruncated.hashCode()
        // The null branch cannot be reached for a built instance, since Builder always supplies an
        // image.
        result = 31 * result + (noTransactionsImage?.hashCode() ?: 0)
        result = 31 * result + noTransactionsTitle.hashCode()
        result = 31 * result + noTransactionsSubtitle.hashCode()
        result = 31 * result + endOfListIcon.hashCode()
        result = 31 * result + endOfListText.hashCode()
        result = 31 * result + creditTransactionText.hashCode()
        result = 31 * result + creditTransactionIcon.hashCode()
        result = 31 * result + debitTransactionText.hashCode()
        result = 31 * result + debitTransactionIcon.hashCode()
        result = 31 * result + genericTransactionErrorTitle.hashCode()
        result = 31 * result + genericTransactionErrorDescription.hashCode()
        result = 31 * result + genericTransactionErrorAction.hashCode()
        result = 31 * result + transactionIconStyle.hashCode()
        result = 31 * result + transactionRowItemProvider.hashCode()
        // Boolean.hashCode gives 1231 for true and 1237 for false, so flipping this flag changes
        // the hash.
        result = 31 * result + switchToStateView.hashCode()
        result = 31 * result + noTransactionsStateViewImage.hashCode()
        result = 31 * result + noTransactionsStateViewTitle.hashCode()
        result = 31 * result + noTransactionsStateViewDescription.hashCode()
        result = 31 * result + genericTransactionErrorStateViewTitle.hashCode()
        result = 31 * result + genericTransactionErrorStateViewDescription.hashCode()
        result = 31 * result + genericTransactionErrorStateViewAction.hashCode()
        return result
    }

    // Lists every field in the form name=value, each formatted by its own toString, in constructor
    // order.
    override fun toString(): String {
        return "TransactionsConfiguration(" +
                "pageSize=$pageSize, " +
                "transactionsState=$transactionsState, " +
                "transactionsSortDirection=$transactionsSortDirection, " +
                "title=$title, " +
                "transactionNameTruncated=$transactionNameTruncated, " +
                "noTransactionsImage=$noTransactionsImage, " +
                "noTransactionsTitle=$noTransactionsTitle, " +
                "noTransactionsSubtitle=$noTransactionsSubtitle, " +
                "endOfListIcon=$endOfListIcon, " +
                "endOfListText=$endOfListText, " +
                "creditTransactionText=$creditTransactionText, " +
                "creditTransactionIcon=$creditTransactionIcon, " +
                "debitTransactionText=$debitTransactionText, " +
                "debitTransactionIcon=$debitTransactionIcon, " +
                "genericTransactionErrorTitle=$genericTransactionErrorTitle, " +
                "genericTransactionErrorDescription=$genericTransactionErrorDescription, " +
                "genericTransactionErrorAction=$genericTransactionErrorAction, " +
                "transactionIconStyle=$transactionIconStyle, " +
                "transactionRowItemProvider=$transactionRowItemProvider, " +
                "switchToStateView=$switchToStateView, " +
                "noTransactionsStateViewImage=$noTransactionsStateViewImage, " +
                "noTransactionsStateViewTitle=$noTransactionsStateViewTitle, " +
                "noTransactionsStateViewDescription=$noTransactionsStateViewDescription, " +
                "genericTransactionErrorStateViewTitle=$genericTransactionErrorStateViewTitle, " +
                "genericTransactionErrorStateViewDescription=$genericTransactionErrorStateViewDescription, " +
                "genericTransactionErrorStateViewAction=$genericTransactionErrorStateViewAction)"
    }
}
