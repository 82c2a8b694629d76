/*
 * Carries the texts and icons for one list tab: its title, the empty-state view, the no-internet
 * and loading-failure views with a retry label, and the end-of-list marker. Only the nested
 * builder can create it, because the constructor is private. Each builder property starts with a
 * resource-backed default, so building without any changes still fills every slot. build also
 * hands the builder to the new instance, and requireBuilder exposes it later. Equality, hashing
 * and toString cover all thirteen displayed values but not that stored builder.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.payment.upcoming.R
import com.galdalor.deferredresources.DeferredText

/**
 * All thirteen properties are non-null vals fixed at construction. The seven marked deprecated are
 * still required constructor arguments, so build keeps filling them from the builder even when
 * callers never touch them.
 */
public class PaymentActivityScreenTabConfiguration private constructor(
    public val tabTitle: DeferredText,
    public val emptyStateIcon: IconResource,
    public val emptyStateTitle: DeferredText,
    public val emptyStateSubTitle: DeferredText,
    @Deprecated(
        "This configuration will be removed. " +
                "Enable [useMDSStateView](UpcomingPaymentsAppConfiguration.useMDSStateView) " +
                "to use StateView from `design-system` instead."
    )
    public val noInternetIcon: IconResource,
    @Deprecated(
        "This configuration will be removed. " +
                "Enable [useMDSStateView](UpcomingPaymentsAppConfiguration.useMDSStateView) " +
                "to use StateView from `design-system` instead."
    )
    public val noInternetTitle: DeferredText,
    @Deprecated(
        "This configuration will be removed. " +
                "Enable [useMDSStateView](UpcomingPaymentsAppConfiguration.useMDSStateView) " +
                "to use StateView from `design-system` instead."
    )
    public val noInternetSubTitle: DeferredText,
    @Deprecated(
        "This configuration will be removed. " +
                "Enable [useMDSStateView](UpcomingPaymentsAppConfiguration.useMDSStateView) " +
                "to use StateView from `design-system` instead."
    )
    public val loadingFailureIcon: IconResource,
    @Deprecated(
        "This configuration will be removed. " +
                "Enable [useMDSStateView](UpcomingPaymentsAppConfiguration.useMDSStateView) " +
                "to use StateView from `design-system` instead."
    )
    public val loadingFailureTitle: DeferredText,
    @Deprecated(
        "This configuration will be removed. " +
                "Enable [useMDSStateView](UpcomingPaymentsAppConfiguration.useMDSStateView) " +
                "to use StateView from `design-system` instead."
    )
    public val loadingFailureSubTitle: DeferredText,
    @Deprecated(
        "This configuration will be removed. " +
                "Enable [useMDSStateView](UpcomingPaymentsAppConfiguration.useMDSStateView) " +
                "to use StateView from `design-system` instead."
    )
    public val retryActionTitle: DeferredText,
    public val endOfListIcon: IconResource,
    public val endOfListText: DeferredText
) {

    // Points to the builder that produced this instance, and only build assigns it, right after
    // construction. It is left out of equals, hashCode and toString, so two configurations with
    // equal values compare equal even when they came from different builders.
    private var builder: PaymentActivityScreenTabConfigurationBuilder? = null

    // Returns the result of BuilderUtils.requireBuilder on the stored builder. That builder is the
    // same live object build ran on, not a copy. Setting its properties afterwards leaves this
    // configuration's values unchanged, but it does change what any later build call on it
    // produces.
    public fun requireBuilder(): PaymentActivityScreenTabConfigurationBuilder {
        return BuilderUtils.requireBuilder(builder)
    }

    // Compares the thirteen values one by one and stops at the first difference. The identity
    // check comes first, so an instance equals itself without walking the fields.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentActivityScreenTabConfiguration) return false

        if (tabTitle != other.tabTitle) return false
        if (emptyStateIcon != other.emptyStateIcon) return false
        if (emptyStateTitle != other.emptyStateTitle) return false
        if (emptyStateSubTitle != other.emptyStateSubTitle) return false
        if (noInternetIcon != other.noInternetIcon) return false
        if (noInternetTitle != other.noInternetTitle) return false
        if (noInternetSubTitle != other.noInternetSubTitle) return false
        if (loadingFailureIcon != other.loadingFailureIcon) return false
        if (loadingFailureTitle != other.loadingFailureTitle) return false
        if (loadingFailureSubTitle != other.loadingFailureSubTitle) return false
        if (retryActionTitle != other.retryActionTitle) return false
        if (endOfListIcon != other.endOfListIcon) return false
        return endOfListText == other.endOfListText
    }

    // The fields are non-null, so none needs a null guard. The 31-multiplier fold makes position
    // count, so swapping two same-typed texts such as emptyStateTitle and emptyStateSubTitle
    // generally gives a different hash.
    override fun hashCode(): Int {
        var result = tabTitle.hashCode()
        result = 31 * result + emptyStateIcon.hashCode()
        result = 31 * result + emptyStateTitle.hashCode()
        result = 31 * result + emptyStateSubTitle.hashCode()
        result = 31 * result + noInternetIcon.hashCode()
        result = 31 * result + noInternetTitle.hashCode()
        result = 31 * result + noInternetSubTitle.hashCode()
        result = 31 * result + loadingFailureIcon.hashCode()
        result = 31 * result + loadingFailureTitle.hashCode()
        result = 31 * result + loadingFailureSubTitle.hashCode()
        result = 31 * result + retryActionTitle.hashCode()
        result = 31 * result + endOfListIcon.hashCode()
        result = 31 * result + endOfListText.hashCode()
        return result
    }

    // Lists every displayed value in declaration order, using each DeferredText's and
    // IconResource's own toString, and leaves out the stored builder.
    override fun toString(): String {
        return "PaymentActivityScreenTabConfiguration(" +
                "tabTitle=$tabTitle, " +
                "emptyStateIcon=$emptyStateIcon, " +
                "emptyStateTitle=$emptyStateTitle, " +
                "emptyStateSubTitle=$emptyStateSubTitle, " +
                "noInternetIcon=$noInternetIcon, " +
                "noInternetTitle=$noInternetTitle, " +
                "noInternetSubTitle=$noInternetSubTitle, " +
                "loadingFailureIcon=$loadingFailureIcon, " +
                "loadingFailureTitle=$loadingFailureTitle, " +
                "loadingFailureSubTitle=$loadingFailureSubTitle, " +
                "retryActionTitle=$retryActionTitle, " +
                "endOfListIcon=$endOfListIcon, " +
                "endOfListText=$endOfListText)"
    }

    // Mutable holder of the values for one configuration. Callers assign any subset of the
    // properties and then call build. Unassigned properties keep the defaults below, each a
    // resource id wrapped in DeferredText.Resource or IconResource.Resource rather than resolved
    // text or a drawable.
    public class PaymentActivityScreenTabConfigurationBuilder {

        /**
         * Set the title for the tab.
         */
        public var tabTitle: DeferredText = DeferredText.Resource(
            R.string.upcoming_payments_tab_history
        )

        /**
         * Set the icon to display when there are no entries to display.
         */
        public var emptyStateIcon: IconResource = IconResource.Resource(
            R.drawable.ic_upcoming_payments_history_empty_state
        )

        /**
         * Set the title to display when there are no entries to display.
         */
        public var emptyStateTitle: DeferredText = DeferredText.Resource(
            R.string.upcoming_payments_errors_history_empty_state_title
        )

        /**
         * Set the subtitle to display when there are no entries to display.
         */
        public var emptyStateSubTitle: DeferredText = DeferredText.Resource(
            R.string.upcoming_payments_errors_history_empty_state_subtitle
        )

        /**
         * Set the icon to display when there is no internet connection.
         */
        @Deprecated(
            "This configuration will be removed. " +
                    "Enable [useMDSStateView](UpcomingPaymentsAppConfiguration.useMDSStateView) " +
                    "to use StateView from `design-system` instead."
        )
        /**
         * Still passed into every built configuration, so a value set here reaches the instance's
         * noInternetIcon even though reading or writing it raises a deprecation warning.
         */
        public var noInternetIcon: IconResource = IconResource.Resource(
            R.drawable.ic_upcoming_payments_no_internet
        )

        /**
         * Set the title to display when there is no internet connection.
         */
        @Deprecated(
            "This configuration will be removed. " +
                    "Enable [useMDSStateView](UpcomingPaymentsAppConfiguration.useMDSStateView) " +
                    "to use StateView from `design-system` instead."
        )
        public var noInternetTitle: DeferredText = DeferredText.Resource(
            R.string.upcoming_payments_errors_no_Internet_title
        )

        /**
         * Set the subtitle to display when there is no internet connection.
         */
        @Deprecated(
            "This configuration will be removed. " +
                    "Enable [useMDSStateView](UpcomingPaymentsAppConfiguration.useMDSStateView) " +
                    "to use StateView from `design-system` instead."
        )
        public var noInternetSubTitle: DeferredText = DeferredText.Resource(
            R.string.upcoming_payments_errors_no_internet_subtitle
        )

        /**
         * Set the icon to display when loading upcoming payments fails.
         */
        @Deprecated(
            "This configuration will be removed. " +
                    "Enable [useMDSStateView](UpcomingPaymentsAppConfiguration.useMDSStateView) " +
                    "to use StateView from `design-system` instead."
        )
        public var loadingFailureIcon: IconResource = IconResource.Resource(
            R.drawable.ic_upcoming_payments_loading_failed
        )

        /**
         * Set the title to display when loading upcoming payments fails.
         */
        @Deprecated(
            "This configuration will be removed. " +
                    "Enable [useMDSStateView](UpcomingPaymentsAppConfiguration.useMDSStateView) " +
                    "to use StateView from `design-system` instead."
        )
        public var loadingFailureTitle: DeferredText = DeferredText.Resource(
            R.string.upcoming_payments_errors_loading_failure_title
        )

        /**
         * Set the subtitle to display when loading upcoming payments fails.
         */
        @Deprecated(
            "This configuration will be removed. " +
                    "Enable [useMDSStateView](UpcomingPaymentsAppConfiguration.useMDSStateView) " +
                    "to use StateView from `design-system` instead."
        )
        public var loadingFailureSubTitle: DeferredText = DeferredText.Resource(
            R.string.upcoming_payments_errors_loading_failure_subtitle
        )

        /**
         * Set the retry title to display when loading fails.
         */
        @Deprecated(
            "This configuration will be removed. " +
                    "Enable [useMDSStateView](UpcomingPaymentsAppConfiguration.useMDSStateView) " +
                    "to use StateView from `design-system` instead."
        )
        /**
         * This single label is the only retry text in the configuration, and its default resource
         * is the one named for the no-internet action.
         */
        public var retryActionTitle: DeferredText = DeferredText.Resource(
            R.string.upcoming_payments_errors_no_internet_action_title
        )

        /**
         * Set the icon to display at the end of the list.
         */
        public var endOfListIcon: IconResource = IconResource.Resource(
            R.drawable.backbase_ic_check_circle
        )

        /**
         * Set the text to display at the end of the list.
         */
        public var endOfListText: DeferredText = DeferredText.Resource(
            R.string.upcoming_payments_list_end_information
        )

        /**
         * Creates the configuration from the builder's current values in constructor order. The
         * arguments are positional, and most neighbours share the DeferredText type, so any added
         * or reordered constructor parameter must be matched here or a value lands silently in the
         * wrong slot.
         */
        public fun build(): PaymentActivityScreenTabConfiguration {
            val configuration = PaymentActivityScreenTabConfiguration(
                tabTitle,
                emptyStateIcon,
                emptyStateTitle,
                emptyStateSubTitle,
                noInternetIcon,
                noInternetTitle,
                noInternetSubTitle,
                loadingFailureIcon,
                loadingFailureTitle,
                loadingFailureSubTitle,
                retryActionTitle,
                endOfListIcon,
                endOfListText
            )
            // Done after construction because the builder is not a constructor parameter. The
            // nested class may set the private property, and this link is what requireBuilder
            // later hands back.
            configuration.builder = this
            return configuration
        }
    }
}
