/*
 * Holds the settings for the Pockets journey as one immutable object that only the nested Builder
 * can create. The Builder starts every field at a default, most of them from the private companion
 * object, and lets the caller override any of them. build() copies the Builder's current values
 * into a new instance and requires currencyInfo to be set. equals, hashCode and toString are
 * written by hand over every field, so they must be updated together whenever a field is added or
 * removed. The two fun interfaces let callers supply their own percentage and currency formatting,
 * with locale-based defaults.
 */
package com.galdalor.android.identity

import androidx.annotation.NavigationRes
import androidx.annotation.RestrictTo
import com.galdalor.android.retail.journey.pockets.R
import com.galdalor.deferredresources.DeferredText
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The constructor is private, so Builder.build() is the only way to get an instance, and the
 * currencyInfo check there always runs first. Every property is a val. The maxFractionDigits
 * getter is restricted to the library group, so outside code can set the value only through the
 * Builder.
 */
public class PocketsJourneyConfiguration private constructor(
    @NavigationRes public val navigationGraphRes: Int,
    public val currencyInfo: CurrencyInfo,
    public val tutorialScreenConfiguration: TutorialScreenConfiguration,
    public val overviewScreenConfiguration: OverviewScreenConfiguration,
    public val createPocketImageAndNameScreenConfiguration: CreatePocketImageAndNameScreenConfiguration,
    public val createPocketGoalScreenConfiguration: CreatePocketGoalScreenConfiguration,
    public val createPocketReviewScreenConfiguration: CreatePocketReviewScreenConfiguration,
    public val createPocketChooseImageScreenConfiguration: CreatePocketChooseImageScreenConfiguration,
    public val defaultPocketItems: List<PocketConfigurationItem>,
    public val createPocketSuccessScreenConfiguration: CreatePocketSuccessScreenConfiguration,
    public val addMoneySuccessScreenConfiguration: AddMoneySuccessScreenConfiguration,
    public val withdrawMoneySuccessScreenConfiguration: WithdrawMoneySuccessScreenConfiguration,
    public val detailsScreenConfiguration: DetailsScreenConfiguration,
    public val addMoneyScreenConfiguration: AddMoneyScreenConfiguration,
    public val withdrawMoneyScreenConfiguration: WithdrawMoneyScreenConfiguration,
    public val formattedDateProvider: TemporalFormatter,
    public val accountSelectorScreenConfiguration: AccountSelectorScreenConfiguration,
    public val loadingFailedTitle: DeferredText,
    public val loadingFailedSubtitle: DeferredText,
    public val loadingFailedImage: IconResource?,
    public val retryButtonTitle: DeferredText,
    public val percentageFormatter: PercentageFormatter,
    public val currencyFormatter: CurrencyFormatter,

    @get:RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public val maxFractionDigits: Int,
) {

    // Mutable holder in which each field except currencyInfo starts with a usable default. It can
    // be changed and built again, and each build() call returns a separate configuration from the
    // values held at that moment.
    public class Builder {

        /**
         * Defaults to the journey's own navigation graph. Any replacement must be a navigation
         * resource id, as the annotation requires.
         */
        @NavigationRes
        public var navigationGraphRes: Int = R.navigation.pockets_journey
        /**
         * This is the only field without a default. It stays null until it is assigned, and
         * build() throws IllegalStateException with the message below if it is still null then.
         */
        public var currencyInfo: CurrencyInfo? = null
        public var tutorialScreenConfiguration: TutorialScreenConfiguration = TutorialScreenConfiguration {}
        public var overviewScreenConfiguration: OverviewScreenConfiguration = OverviewScreenConfiguration {}
        public var createPocketImageAndNameScreenConfiguration: CreatePocketImageAndNameScreenConfiguration =
            CreatePocketImageAndNameScreenConfiguration {}
        public var createPocketGoalScreenConfiguration: CreatePocketGoalScreenConfiguration = CreatePocketGoalScreenConfiguration {}
        public var createPocketReviewScreenConfiguration: CreatePocketReviewScreenConfiguration =
            CreatePocketReviewScreenConfiguration {}
        public var createPocketChooseImageScreenConfiguration: CreatePocketChooseImageScreenConfiguration =
            CreatePocketChooseImageScreenConfiguration {}
        /**
         * Defaults to the thirteen items built once in the companion object, so every Builder that
         * keeps the default shares that same list instance.
         */
        public var defaultPocketItems: List<PocketConfigurationItem> = DefaultPocketItems
        public var createPocketSuccessScreenConfiguration: CreatePocketSuccessScreenConfiguration =
            CreatePocketSuccessScreenConfiguration {}
        public var addMoneySuccessScreenConfiguration: AddMoneySuccessScreenConfiguration = AddMoneySuccessScreenConfiguration {}
        public var withdrawMoneySuccessScreenConfiguration: WithdrawMoneySuccessScreenConfiguration =
            WithdrawMoneySuccessScreenConfiguration {}
        public var detailsScreenConfiguration: DetailsScreenConfiguration = DetailsScreenConfiguration {}
        public var addMoneyScreenConfiguration: AddMoneyScreenConfiguration = AddMoneyScreenConfiguration {}
        public var withdrawMoneyScreenConfiguration: WithdrawMoneyScreenConfiguration = WithdrawMoneyScreenConfiguration {}
        /**
         * The default formats day and month in the current default locale. See
         * DefaultFormattedDateProvider below.
         */
        public var formattedDateProvider: TemporalFormatter = DefaultFormattedDateProvider
        public var accountSelectorScreenConfiguration: AccountSelectorScreenConfiguration = AccountSelectorScreenConfiguration {}
        public var loadingFailedTitle: DeferredText = DeferredText.Resource(R.string.pockets_errors_loadingFailure_title)
        public var loadingFailedSubtitle: DeferredText = DeferredText.Resource(R.string.pockets_errors_loadingFailure_subtitle)
        /**
         * This field is nullable, so a caller may set it to null. hashCode and equals both handle
         * that case.
         */
        public var loadingFailedImage: IconResource? = IconResource.Resource(R.drawable.backbase_pockets_journey_error_asset)
        public var retryButtonTitle: DeferredText = DeferredText.Resource(R.string.pockets_errors_loadingFailure_actionButton_title)
        /**
         * The default shows whole percentages rounded down. See DefaultPercentageFormatter below.
         */
        public var percentageFormatter: PercentageFormatter = DefaultPercentageFormatter

        // Formats amounts with exactly maxFractionDigits fraction digits, read at formatting time.
        public var currencyFormatter: CurrencyFormatter = CurrencyFormatter { decimalAmount, currencyCode ->
            CurrencyFormatter3().apply {
                // The currency code comes from each format call, not from currencyInfo, so one
                // formatter can serve amounts in any currency.
                this.currencyCode = currencyCode
                // this@Builder points at the Builder's field, not the built configuration's copy,
                // because the lambda keeps a reference to the Builder. Changing maxFractionDigits
                // on a Builder after build() therefore still changes what this default formatter
                // prints.
                maxFractionDigits = this@Builder.maxFractionDigits
                // The minimum and maximum get the same value, so the number of fraction digits is
                // fixed rather than a range. With the default of 2, whole and fractional amounts
                // both print two digits.
                minFractionDigits = this@Builder.maxFractionDigits
                // The digits above win over the currency's own fraction digits.
                customFractions = true
            }.format(decimalAmount)
        }

        /**
         * Defaults to 2. build() copies it into the configuration, and the default
         * currencyFormatter above also reads it each time it formats.
         */
        @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
        public var maxFractionDigits: Int = 2

        /**
         * Named arguments map each Builder field to the constructor, so their order here does not
         * need to match the declaration order. The checkNotNull on currencyInfo is the only
         * validation, and nothing else is checked for ranges or emptiness.
         */
        public fun build(): PocketsJourneyConfiguration {
            return PocketsJourneyConfiguration(
                navigationGraphRes = navigationGraphRes,
                currencyInfo = checkNotNull(currencyInfo) {
                    "The Pockets journey requires that you provide a non-null CurrencyInfo instance through " +
                        "the PocketsJourneyConfiguration"
                },
                tutorialScreenConfiguration = tutorialScreenConfiguration,
                overviewScreenConfiguration = overviewScreenConfiguration,
                createPocketImageAndNameScreenConfiguration = createPocketImageAndNameScreenConfiguration,
                createPocketGoalScreenConfiguration = createPocketGoalScreenConfiguration,
                createPocketReviewScreenConfiguration = createPocketReviewScreenConfiguration,
                createPocketChooseImageScreenConfiguration = createPocketChooseImageScreenConfiguration,
                defaultPocketItems = defaultPocketItems,
                createPocketSuccessScreenConfiguration = createPocketSuccessScreenConfiguration,
                addMoneySuccessScreenConfiguration = addMoneySuccessScreenConfiguration,
                withdrawMoneySuccessScreenConfiguration = withdrawMoneySuccessScreenConfiguration,
                detailsScreenConfiguration = detailsScreenConfiguration,
                addMoneyScreenConfiguration = addMoneyScreenConfiguration,
                withdrawMoneyScreenConfiguration = withdrawMoneyScreenConfiguration,
                formattedDateProvider = formattedDateProvider,
                accountSelectorScreenConfiguration = accountSelectorScreenConfiguration,
                loadingFailedTitle = loadingFailedTitle,
                loadingFailedSubtitle = loadingFailedSubtitle,
                loadingFailedImage = loadingFailedImage,
                retryButtonTitle = retryButtonTitle,
                percentageFormatter = percentageFormatter,
                maxFractionDigits = maxFractionDigits,
                currencyFormatter = currencyFormatter
            )
        }
    }

    // Folds every field into the result with the usual multiply-by-31 scheme, in the same order
    // that equals compares them. Int overflow simply wraps, which is harmless for a hash. Any
    // field added to equals must be added here too, or equal objects could hash differently.
    override fun hashCode(): Int {
        var result = navigationGraphRes
        result = 31 * result + currencyInfo.hashCode()
        result = 31 * result + tutorialScreenConfiguration.hashCode()
        result = 31 * result + overviewScreenConfiguration.hashCode()
        result = 31 * result + createPocketImageAndNameScreenConfiguration.hashCode()
        result = 31 * result + createPocketGoalScreenConfiguration.hashCode()
        result = 31 * result + createPocketReviewScreenConfiguration.hashCode()
        result = 31 * result + createPocketChooseImageScreenConfiguration.hashCode()
        result = 31 * result + defaultPocketItems.hashCode()
        result = 31 * result + createPocketSuccessScreenConfiguration.hashCode()
        result = 31 * result + addMoneySuccessScreenConfiguration.hashCode()
        result = 31 * result + withdrawMoneySuccessScreenConfiguration.hashCode()
        result = 31 * result + detailsScreenConfiguration.hashCode()
        result = 31 * result + addMoneyScreenConfiguration.hashCode()
        result = 31 * result + withdrawMoneyScreenConfiguration.hashCode()
        result = 31 * result + formattedDateProvider.hashCode()
        result = 31 * result + accountSelectorScreenConfiguration.hashCode()
        result = 31 * result + loadingFailedTitle.hashCode()
        result = 31 * result + loadingFailedSubtitle.hashCode()
        // A null image adds 0, so two configurations that both have no image still hash the same.
        result = 31 * result + (loadingFailedImage?.hashCode() ?: 0)
        result = 31 * result + retryButtonTitle.hashCode()
        result = 31 * result + percentageFormatter.hashCode()
        result = 31 * result + currencyFormatter.hashCode()
        // For an Int, hashCode is the value itself, so the default of 2 adds exactly 2 at this
        // step.
        result = 31 * result + maxFractionDigits.hashCode()
        return result
    }

    // Returns false at the first field that differs, after an identity shortcut and a type check.
    // Formatter fields are compared with their own equals. The default currencyFormatter is a new
    // lambda per Builder that captures that Builder, so two configurations from different Builders
    // compare unequal on it unless the same formatter instance is set on both.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PocketsJourneyConfiguration) return false

        if (navigationGraphRes != other.navigationGraphRes) return false
        if (currencyInfo != other.currencyInfo) return false
        if (tutorialScreenConfiguration != other.tutorialScreenConfiguration) return false
        if (overviewScreenConfiguration != other.overviewScreenConfiguration) return false
        if (createPocketImageAndNameScreenConfiguration != other.createPocketImageAndNameScreenConfiguration) return false
        if (createPocketGoalScreenConfiguration != other.createPocketGoalScreenConfiguration) return false
        if (createPocketReviewScreenConfiguration != other.createPocketReviewScreenConfiguration) return false
        if (createPocketChooseImageScreenConfiguration != other.createPocketChooseImageScreenConfiguration) return false
        if (defaultPocketItems != other.defaultPocketItems) return false
        if (createPocketSuccessScreenConfiguration != other.createPocketSuccessScreenConfiguration) return false
        if (addMoneySuccessScreenConfiguration != other.addMoneySuccessScreenConfiguration) return false
        if (withdrawMoneySuccessScreenConfiguration != other.withdrawMoneySuccessScreenConfiguration) return false
        if (detailsScreenConfiguration != other.detailsScreenConfiguration) return false
        if (addMoneyScreenConfiguration != other.addMoneyScreenConfiguration) return false
        if (withdrawMoneyScreenConfiguration != other.withdrawMoneyScreenConfiguration) return false
        if (formattedDateProvider != other.formattedDateProvider) return false
        if (accountSelectorScreenConfiguration != other.accountSelectorScreenConfiguration) return false
        if (loadingFailedTitle != other.loadingFailedTitle) return false
        if (loadingFailedSubtitle != other.loadingFailedSubtitle) return false
        // Uses Kotlin's null-safe !=, so two null images count as equal and a null image never
        // equals a non-null one.
        if (loadingFailedImage != other.loadingFailedImage) return false
        if (retryButtonTitle != other.retryButtonTitle) return false
        if (percentageFormatter != other.percentageFormatter) return false
        if (currencyFormatter != other.currencyFormatter) return false
        if (maxFractionDigits != other.maxFractionDigits) return false

        return true
    }

    // Prints every field through its own toString, including the formatter and provider objects,
    // and lists maxFractionDigits last.
    override fun toString(): String {
        return "PocketsJourneyConfiguration(navigationGraphRes=$navigationGraphRes, currencyInfo=$currencyInfo, " +
            "tutorialScreenConfiguration=$tutorialScreenConfiguration, overviewScreenConfiguration=$overviewScreenConfiguration, " +
            "createPocketImageAndNameScreenConfiguration=$createPocketImageAndNameScreenConfiguration, " +
            "createPocketGoalScreenConfiguration=$createPocketGoalScreenConfiguration, " +
            "createPocketReviewScreenConfiguration=$createPocketReviewScreenConfiguration, " +
            "createPocketChooseImageScreenConfiguration=$createPocketChooseImageScreenConfiguration, " +
            "defaultPocketItems=$defaultPocketItems, " +
            "createPocketSuccessScreenConfiguration=$createPocketSuccessScreenConfiguration, " +
            "addMoneySuccessScreenConfiguration=$addMoneySuccessScreenConfiguration, " +
            "withdrawMoneySuccessScreenConfiguration=$withdrawMoneySuccessScreenConfiguration, " +
            "detailsScreenConfiguration=$detailsScreenConfiguration, addMoneyScreenConfiguration=$addMoneyScreenConfiguration, " +
            "withdrawMoneyScreenConfiguration=$withdrawMoneyScreenConfiguration, formattedDateProvider=$formattedDateProvider, " +
            "accountSelectorScreenConfiguration=$accountSelectorScreenConfiguration, " +
            "loadingFailedTitle=$loadingFailedTitle, loadingFailedSubtitle=$loadingFailedSubtitle, " +
            "loadingFailedImage=$loadingFailedImage, retryButtonTitle=$retryButtonTitle, " +
            "percentageFormatter=$percentageFormatter, currencyFormatter=$currencyFormatter, maxFractionDigits=$maxFractionDigits)"
    }

    /** Formats a percentage on a 0-100 scale, e.g. a pocket's progress. */
    public fun interface PercentageFormatter {
        /**
         * Receives the value already multiplied out, so 45.5 means 45.5 percent, not 0.455.
         */
        public fun format(percent: BigDecimal): String
    }

    /** Formats an amount in the given currency. */
    public fun interface CurrencyFormatter {
        /**
         * Receives the raw amount and an ISO-style code as a String. Rounding and the number of
         * fraction digits are left entirely to the implementation.
         */
        public fun format(amount: BigDecimal, currencyCode: String): String
    }

    // Private, so these defaults can be reached only through the Builder's initial field values.
    private companion object {
        /**
         * NumberFormat's percent instance multiplies by 100, so the input is first divided by 100
         * to undo the 0-100 scale. For example, 99.99 becomes 0.9999, and DOWN rounding with no
         * fraction digits prints 99%, never 100%. Dividing by 100 always gives a terminating
         * decimal, so BigDecimal.divide without a MathContext does not throw here.
         */
        private val DefaultPercentageFormatter: PercentageFormatter = PercentageFormatter { percent ->
            NumberFormat.getPercentInstance(Locale.getDefault()).apply {
                // The minimum and maximum are both zero, so output is always a whole number. Input
                // 7 becomes 0.07 and prints as 7% in an English locale.
                minimumFractionDigits = 0
                maximumFractionDigits = 0
                // DOWN truncates toward zero, so the shown value never rounds up past the real
                // progress.
                roundingMode = RoundingMode.DOWN
            }.format(percent.divide(BigDecimal(100)))
        }

        /**
         * The formatter is rebuilt on every call with the default locale, which the app's language
         * handling sets, so it follows runtime locale changes.
         */
        private val DefaultFormattedDateProvider: TemporalFormatter = TemporalFormatter {
            // "dd" prints a two-digit day and "LLL" prints the standalone short month name. In an
            // English locale, the 5th of March prints as "05 Mar". The value passed in must carry
            // day-of-month and month fields, or DateTimeFormatter.format throws.
            val formatter = DateTimeFormatter.ofPattern("dd LLL", Locale.getDefault())

            formatter.format(it)
        }

        /**
         * Thirteen entries, each pairing a string key in imageName with a localized default name
         * and a drawable. The keys are all distinct lowercase words, and the list order is kept as
         * written.
         */
        private val DefaultPocketItems: List<PocketConfigurationItem> = listOf(
            PocketConfigurationItem {
                // imageName is a plain string key that sits alongside the image resource. Changing
                // it changes what any code matching on the key will find.
                imageName = "home"
                name = DeferredText.Resource(
                    R.string.pockets_create_nameAndIcon_labels_name_default_home,
                )
                image = IconResource.Resource(R.drawable.backbase_pockets_journey_img_home)
            },
            PocketConfigurationItem {
                imageName = "travel"
                name = DeferredText.Resource(
                    R.string.pockets_create_nameAndIcon_labels_name_default_travel,
                )
                image = IconResource.Resource(R.drawable.backbase_pockets_journey_img_travel)
            },
            PocketConfigurationItem {
                imageName = "rent"
                name = DeferredText.Resource(
                    R.string.pockets_create_nameAndIcon_labels_name_default_rent,
                )
                image = IconResource.Resource(R.drawable.backbase_pockets_journey_img_rent)
            },
            PocketConfigurationItem {
                imageName = "holidays"
                name = DeferredText.Resource(
                    R.string.pockets_create_nameAndIcon_labels_name_default_holidays,
                )
                image = IconResource.Resource(R.drawable.backbase_pockets_journey_img_holidays)
            },
            PocketConfigurationItem {
                imageName = "savings"
                name = DeferredText.Resource(
                    R.string.pockets_create_nameAndIcon_labels_name_default_savings,
                )
                image = IconResource.Resource(R.drawable.backbase_pockets_journey_img_savings)
            },
            PocketConfigurationItem {
                imageName = "utilities"
                name = DeferredText.Resource(
                    R.string.pockets_create_nameAndIcon_labels_name_default_utilities,
                )
                image = IconResource.Resource(R.drawable.backbase_pockets_journey_img_utilities)
            },
            PocketConfigurationItem {
                // The key uses a hyphen, while the drawable name uses an underscore and the string
                // resource uses camelCase. These three spellings are independent and must each be
                // kept as they are.
                imageName = "new-car"
                name = DeferredText.Resource(
                    R.string.pockets_create_nameAndIcon_labels_name_default_newCar,
                )
                image = IconResource.Resource(R.drawable.backbase_pockets_journey_img_new_car)
            },
            PocketConfigurationItem {
                imageName = "insurance"
                name = DeferredText.Resource(
                    R.string.pockets_create_nameAndIcon_labels_name_default_insurance,
                )
                image = IconResource.Resource(R.drawable.backbase_pockets_journey_img_insurance)
            },
            PocketConfigurationItem {
                // This key follows the same hyphenated pattern as "new-car", and its resources
                // differ from the key in the same way.
                imageName = "new-phone"
                name = DeferredText.Resource(
                    R.string.pockets_create_nameAndIcon_labels_name_default_newPhone,
                )
                image = IconResource.Resource(R.drawable.backbase_pockets_journey_img_new_phone)
            },
            PocketConfigurationItem {
                imageName = "entertainment"
                name = DeferredText.Resource(
                    R.string.pockets_create_nameAndIcon_labels_name_default_entertainment,
                )
                image = IconResource.Resource(R.drawable.backbase_pockets_journey_img_entertainment)
            },
            PocketConfigurationItem {
                imageName = "gift"
                name = DeferredText.Resource(
                    R.string.pockets_create_nameAndIcon_labels_name_default_gift,
                )
                image = IconResource.Resource(R.drawable.backbase_pockets_journey_img_gift)
            },
            PocketConfigurationItem {
                imageName = "business"
                name = DeferredText.Resource(
                    R.string.pockets_create_nameAndIcon_labels_name_default_business,
                )
                image = IconResource.Resource(R.drawable.backbase_pockets_journey_img_business)
            },
            PocketConfigurationItem {
                // "custom" comes last and uses the same shape as the other entries. Nothing here
                // treats it differently from them.
                imageName = "custom"
                name = DeferredText.Resource(
                    R.string.pockets_create_nameAndIcon_labels_name_default_custom,
                )
                image = IconResource.Resource(R.drawable.backbase_pockets_journey_img_custom)
            },
        )
    }
}
