/*
 * Holds the texts, icons, colours, visibility rules and nested configurations for an
 * upcoming-payments screen, fixed once built. Callers fill a mutable Builder, whose properties all
 * start from resource-backed or constant defaults, either through chained with* setters or through
 * the top-level function that runs a block on a fresh Builder. build() then copies each property
 * into the read-only instance through the private constructor. The one rule that links two fields
 * lives in build(): emptyStateTitle falls back to emtyStateTitle while it still equals the shared
 * default resource. equals, hashCode and toString are written out by hand over the same full field
 * list, so any field added to the constructor must also be added to all three and to build().
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.payment.upcoming.R
import com.galdalor.deferredresources.DeferredText

/**
 * The constructor is private, so instances come only from Builder.build(), which the top-level
 * factory function also calls. Every property is a val, so the references chosen at build time
 * cannot be reassigned afterwards. Deprecated properties are still stored and still take part in
 * equals, hashCode and toString.
 */
class UpcomingPaymentScreenConfiguration private constructor(
    val scheduleDateRecurringUntil: FormatText,
    val scheduleRecurringUntil: FormatText,
    val scheduleDateRecurring: FormatText,
    val scheduleRecurring: FormatText,
    val scheduledEmptyStateIcon: IconResource,
    @Deprecated(
        message = "Typo in the field name, replaced with the correct spelling `emptyStateTitle`",
        replaceWith = ReplaceWith("emptyStateTitle")
    )
    val emtyStateTitle: DeferredText,
    val emptyStateTitle: DeferredText,
    val emptyStateSubTitle: DeferredText,
    @Deprecated(
        message = "This configuration will be removed. Enable [useMDSStateView](UpcomingPaymentsAppConfiguration.useMDSStateView) to use StateView from `design-system` instead."
    )
    val scheduledNoInternetIcon: IconResource,
    @Deprecated(
        message = "This configuration will be removed. Enable [useMDSStateView](UpcomingPaymentsAppConfiguration.useMDSStateView) to use StateView from `design-system` instead."
    )
    val noInternetTitle: DeferredText,
    @Deprecated(
        message = "This configuration will be removed. Enable [useMDSStateView](UpcomingPaymentsAppConfiguration.useMDSStateView) to use StateView from `design-system` instead."
    )
    val noInternetSubTitle: DeferredText,
    @Deprecated(
        message = "This configuration will be removed. Enable [useMDSStateView](UpcomingPaymentsAppConfiguration.useMDSStateView) to use StateView from `design-system` instead."
    )
    val scheduledLoadingFailureIcon: IconResource,
    @Deprecated(
        message = "This configuration will be removed. Enable [useMDSStateView](UpcomingPaymentsAppConfiguration.useMDSStateView) to use StateView from `design-system` instead."
    )
    val loadingFailureTitle: DeferredText,
    @Deprecated(
        message = "This configuration will be removed. Enable [useMDSStateView](UpcomingPaymentsAppConfiguration.useMDSStateView) to use StateView from `design-system` instead."
    )
    val loadingFailureSubTitle: DeferredText,
    @Deprecated(
        message = "This configuration will be removed. Enable [useMDSStateView](UpcomingPaymentsAppConfiguration.useMDSStateView) to use StateView from `design-system` instead."
    )
    val noInternetActionTitle: DeferredText,
    val amountConfiguration: UpcomingPaymentsAmountConfiguration,
    val scheduledTabText: DeferredText,
    val scheduledListEndReachedIcon: IconResource,
    val scheduledListEndReachedHint: DeferredText,
    val cancelPaymentConfirmationIcon: IconResource,
    val cancelPaymentConfirmationAction: DeferredText,
    @Deprecated(
        message = "Use UpcomingPaymentsAppConfiguration.paymentStatusBadgeTitle instead."
    )
    val pendingStatusBadge: DeferredText,
    val paymentIconVisible: BooleanValueSource,
    val singlePaymentIcon: IconResource,
    val recurringPaymentIcon: IconResource,
    val singlePaymentIconBgColor: TextColor,
    val recurringPaymentIconBgColor: TextColor,
    val singlePaymentIconColor: TextColor,
    val recurringPaymentIconColor: TextColor,
    val historyTabConfiguration: PaymentActivityScreenTabConfiguration,
    val showPaymentStatusBadge: (PaymentOrderViewData) -> Boolean,
) {
    /**
     * Builder class to create an instance of [UpcomingPaymentScreenConfiguration].
     */
    class Builder {
        /**
         * The four schedule texts are FormatText rather than DeferredText, and each defaults to a
         * string resource wrapped in FormatText.ResourceText. They change only through their with*
         * setter or through direct assignment, since all Builder vars are public.
         */
        var scheduleDateRecurringUntil: FormatText =
            FormatText.ResourceText(R.string.upcoming_payments_list_schedule_date_recurring_until)
        var scheduleRecurringUntil: FormatText =
            FormatText.ResourceText(R.string.upcoming_payments_list_schedule_recurring_until)
        var scheduleDateRecurring: FormatText =
            FormatText.ResourceText(R.string.upcoming_payments_list_schedule_date_recurring)
        var scheduleRecurring: FormatText =
            FormatText.ResourceText(R.string.upcoming_payments_list_schedule_recurring)
        /**
         * The default empty-state icon is a drawable resource. Replacing it with any other
         * IconResource needs no further change, because build() passes it through untouched.
         */
        var scheduledEmptyStateIcon: IconResource =
            IconResource.Resource(R.drawable.ic_upcoming_payments_empty_state)

        @Deprecated(
            message = "Typo in the field name, replaced with the correct spelling `emptyStateTitle`",
            replaceWith = ReplaceWith("emptyStateTitle")
        )
        /**
         * The default is the shared companion value emptyStateTitleResource, not a fresh
         * DeferredText. build() reads this var only while emptyStateTitle still equals that same
         * resource. In that case, whatever was assigned here becomes the built emptyStateTitle.
         */
        var emtyStateTitle: DeferredText = emptyStateTitleResource

        /**
         * Property initialisers run in declaration order, so this copies the value emtyStateTitle
         * has at Builder construction, which is emptyStateTitleResource. Later assignments to
         * emtyStateTitle do not flow into this var, which is why build() resolves the two fields
         * itself. The Suppress annotation silences the warning raised by reading the deprecated
         * property.
         */
        @Suppress("DEPRECATION")
        var emptyStateTitle: DeferredText = emtyStateTitle
        /**
         * The subtitle has no deprecated twin, so its value reaches the built object unchanged.
         */
        var emptyStateSubTitle: DeferredText =
            DeferredText.Resource(R.string.upcoming_payments_errors_empty_state_subtitle)

        @Deprecated(
            message = "This configuration will be removed. Enable [useMDSStateView](UpcomingPaymentsAppConfiguration.useMDSStateView) to use StateView from `design-system` instead."
        )
        /**
         * This and the following deprecated state-view vars still carry resource defaults, and
         * build() passes each one into the constructor. Leaving them alone therefore still yields
         * a non-empty value on the built configuration.
         */
        var scheduledNoInternetIcon: IconResource =
            IconResource.Resource(R.drawable.ic_upcoming_payments_no_internet)

        @Deprecated(
            message = "This configuration will be removed. Enable [useMDSStateView](UpcomingPaymentsAppConfiguration.useMDSStateView) to use StateView from `design-system` instead."
        )
        /**
         * The default no-internet title is a string resource. Overrides go through
         * withNoInternetTitle or direct assignment.
         */
        var noInternetTitle: DeferredText =
            DeferredText.Resource(R.string.upcoming_payments_errors_no_Internet_title)

        @Deprecated(
            message = "This configuration will be removed. Enable [useMDSStateView](UpcomingPaymentsAppConfiguration.useMDSStateView) to use StateView from `design-system` instead."
        )
        var noInternetSubTitle: DeferredText =
            DeferredText.Resource(R.string.upcoming_payments_errors_no_internet_subtitle)

        @Deprecated(
            message = "This configuration will be removed. Enable [useMDSStateView](UpcomingPaymentsAppConfiguration.useMDSStateView) to use StateView from `design-system` instead."
        )
        var scheduledLoadingFailureIcon: IconResource =
            IconResource.Resource(R.drawable.ic_upcoming_payments_loading_failed)

        @Deprecated(
            message = "This configuration will be removed. Enable [useMDSStateView](UpcomingPaymentsAppConfiguration.useMDSStateView) to use StateView from `design-system` instead."
        )
        /**
         * Like the other deprecated loading-failure values, this default is a string resource
         * resolved later through DeferredText.
         */
        var loadingFailureTitle: DeferredText =
            DeferredText.Resource(R.string.upcoming_payments_errors_loading_failure_title)

        @Deprecated(
            message = "This configuration will be removed. Enable [useMDSStateView](UpcomingPaymentsAppConfiguration.useMDSStateView) to use StateView from `design-system` instead."
        )
        var loadingFailureSubTitle: DeferredText =
            DeferredText.Resource(R.string.upcoming_payments_errors_loading_failure_subtitle)

        @Deprecated(
            message = "This configuration will be removed. Enable [useMDSStateView](UpcomingPaymentsAppConfiguration.useMDSStateView) to use StateView from `design-system` instead."
        )
        /**
         * The no-internet action text is kept separately from the loading-failure texts, even
         * though withNoInternetActionTitle's ReplaceWith points at a loading-failure attribute.
         */
        var noInternetActionTitle: DeferredText =
            DeferredText.Resource(R.string.upcoming_payments_errors_no_internet_action_title)
        /**
         * Each Builder calls UpcomingPaymentsAmountConfiguration with an empty block, so the
         * amount settings are whatever that factory yields with no overrides. Builders do not
         * share one object here.
         */
        var amountConfiguration: UpcomingPaymentsAmountConfiguration = UpcomingPaymentsAmountConfiguration {}
        /**
         * The scheduled-tab label defaults to a string resource.
         */
        var scheduledTabText: DeferredText =
            DeferredText.Resource(R.string.upcoming_payments_tab_scheduled)
        /**
         * The icon shown when the scheduled list has reached its end defaults to a drawable
         * resource. Its hint text follows on the next property.
         */
        var scheduledListEndReachedIcon: IconResource =
            IconResource.Resource(R.drawable.backbase_ic_check_circle)
        var scheduledListEndReachedHint: DeferredText =
            DeferredText.Resource(R.string.upcoming_payments_list_end_information)

        /**
         * The icon and action text for the cancel-payment confirmation are configured
         * independently, so replacing one keeps the other's default.
         */
        var cancelPaymentConfirmationIcon: IconResource =
            IconResource.Resource(R.drawable.ic_upcoming_payments_cancel_payment)
        var cancelPaymentConfirmationAction: DeferredText =
            DeferredText.Resource(R.string.upcoming_payments_cancel_payment_action)

        @Deprecated(
            message = "Use UpcomingPaymentsAppConfiguration.paymentStatusBadgeTitle instead."
        )
        /**
         * The deprecated pending badge text still defaults to a resource and is still copied by
         * build().
         */
        var pendingStatusBadge: DeferredText =
            DeferredText.Resource(R.string.upcoming_payments_status_pending)
        /**
         * BooleanValueSource.Constant(true) makes the payment icon visible unless a different
         * source is supplied.
         */
        var paymentIconVisible: BooleanValueSource = BooleanValueSource.Constant(true)
        /**
         * Single and recurring payments each have their own icon, icon colour and background
         * colour. Changing one kind leaves the other kind's three values at their defaults.
         */
        var singlePaymentIcon: IconResource =
            IconResource.Resource(R.drawable.ic_call_made)
        var recurringPaymentIcon: IconResource =
            IconResource.Resource(R.drawable.ic_repeat)
        /**
         * The single-payment background refers to the theme attribute R.attr.colorTextDisabled
         * rather than a fixed colour. Its resolved colour therefore follows the active theme.
         */
        var singlePaymentIconBgColor: TextColor =
            TextColor.AttributeColor(R.attr.colorTextDisabled)
        var recurringPaymentIconBgColor: TextColor =
            TextColor.AttributeColor(R.attr.colorSecondary)
        /**
         * Of the four icon colours, only this one is a colour resource (R.color.white). The other
         * three are theme attributes.
         */
        var singlePaymentIconColor: TextColor =
            TextColor.ColorResource(R.color.white)
        var recurringPaymentIconColor: TextColor =
            TextColor.AttributeColor(R.attr.colorSurface)
        /**
         * The default is whatever PaymentStatusTexts.statusMapper yields when the Builder instance
         * is created.
         */
        var historyTabConfiguration: PaymentActivityScreenTabConfiguration =
            PaymentStatusTexts.statusMapper
        /**
         * The default filter is passed through unchanged. It decides per PaymentOrderViewData
         * whether the status badge is drawn.
         */
        var showPaymentStatusBadge: (PaymentOrderViewData) -> Boolean = PaymentStatusFilters2.defaultContext

        /**
         * Sets the customising schedule & recurring details
         */
        fun withScheduleDateRecurringUntil(
            scheduleDateRecurringUntil: FormatText,
        ) = apply {
            // apply returns this same Builder, so setters chain. Calling one setter twice keeps
            // the last value, and no setter validates its argument.
            this.scheduleDateRecurringUntil = scheduleDateRecurringUntil
        }

        /**
         * Sets the customising schedule & recurring details
         */
        fun withScheduleRecurringUntil(scheduleRecurringUntil: FormatText) =
            apply {
                // This sets only the recurring-until text that has no date.
                // scheduleDateRecurringUntil has its own setter.
                this.scheduleRecurringUntil = scheduleRecurringUntil
            }

        /**
         * Sets the customising schedule & recurring details
         */
        fun withScheduleDateRecurring(scheduleDateRecurring: FormatText) = apply {
            this.scheduleDateRecurring = scheduleDateRecurring
        }

        /**
         * Sets the customising schedule & recurring details
         */
        fun withScheduleRecurring(scheduleRecurring: FormatText) = apply {
            // It sets only the plain recurring text. The three other schedule texts keep their
            // current values.
            this.scheduleRecurring = scheduleRecurring
        }

        /**
         * Sets the customising Empty state Icon
         */
        fun withScheduledEmptyStateIcon(scheduledEmptyStateIcon: IconResource) = apply {
            this.scheduledEmptyStateIcon = scheduledEmptyStateIcon
        }

        /**
         * Sets the customising Empty state title (misspelled variant)
         */
        @Deprecated(
            message = "Typo in the field name, replaced with the correct spelling `emptyStateTitle`",
            replaceWith = ReplaceWith("emptyStateTitle")
        )
        fun withEmtyStateTitle(emtyStateTitle: DeferredText) = apply {
            // A value set here reaches the built emptyStateTitle only if emptyStateTitle still
            // equals emptyStateTitleResource at build(). For example, withEmtyStateTitle(B) alone
            // builds with emptyStateTitle = B and emtyStateTitle = B.
            this.emtyStateTitle = emtyStateTitle
        }

        /**
         * Sets the customising Empty state title
         */
        fun withEmptyStateTitle(emptyStateTitle: DeferredText) = apply {
            // A value that is not equal to emptyStateTitleResource wins over emtyStateTitle,
            // whatever the call order. For example, withEmtyStateTitle(B).withEmptyStateTitle(A)
            // builds with emptyStateTitle = A and emtyStateTitle = B. Passing a value equal to the
            // default resource makes build() fall back to emtyStateTitle.
            this.emptyStateTitle = emptyStateTitle
        }

        /**
         * Sets the customising Empty state sub title
         */
        fun withEmptyStateSubTitle(emptyStateSubTitle: DeferredText) = apply {
            // It has no fallback logic, unlike the title.
            this.emptyStateSubTitle = emptyStateSubTitle
        }

        /**
         * Sets the customising no internet Icon
         */
        @Deprecated(
            message = "This configuration will be removed. Enable [useMDSStateView](UpcomingPaymentsAppConfiguration.useMDSStateView) to use StateView from `design-system` instead.",
            replaceWith = ReplaceWith("DeferredDrawable.Attribute(R.attr.iconNoWifi)")
        )
        fun withScheduledNoInternetIcon(scheduledNoInternetIcon: IconResource) = apply {
            // Even though it is deprecated, the setter still stores the icon, and build() copies
            // it into the configuration.
            this.scheduledNoInternetIcon = scheduledNoInternetIcon
        }

        /**
         * Sets the customising no internet title
         */
        @Deprecated(
            message = "This configuration will be removed. Enable [useMDSStateView](UpcomingPaymentsAppConfiguration.useMDSStateView) to use StateView from `design-system` instead.",
            replaceWith = ReplaceWith("R.attr.stateViewNoInternetConnectionTitle")
        )
        fun withNoInternetTitle(noInternetTitle: DeferredText) = apply {
            // The value is stored as given and copied by build(), like every other deprecated
            // setter here.
            this.noInternetTitle = noInternetTitle
        }

        /**
         * Sets the customising no internet sub title
         */
        @Deprecated(
            message = "This configuration will be removed. Enable [useMDSStateView](UpcomingPaymentsAppConfiguration.useMDSStateView) to use StateView from `design-system` instead.",
            replaceWith = ReplaceWith("R.attr.stateViewNoInternetConnectionMessage")
        )
        fun withNoInternetSubTitle(noInternetSubTitle: DeferredText) = apply {
            // It stores the subtitle without touching noInternetTitle.
            this.noInternetSubTitle = noInternetSubTitle
        }

        /**
         * Sets the custom Icon for loading failed
         */
        @Deprecated(
            message = "This configuration will be removed. Enable [useMDSStateView](UpcomingPaymentsAppConfiguration.useMDSStateView) to use StateView from `design-system` instead.",
            replaceWith = ReplaceWith("DeferredDrawable.Attribute(R.attr.iconLoadingFailed)")
        )
        fun withScheduledLoadingFailureIcon(scheduledLoadingFailureIcon: IconResource) = apply {
            // It replaces only the loading-failure icon. The no-internet icon is a separate field.
            this.scheduledLoadingFailureIcon = scheduledLoadingFailureIcon
        }

        /**
         * Sets the customising loading failed title
         */
        @Deprecated(
            message = "This configuration will be removed. Enable [useMDSStateView](UpcomingPaymentsAppConfiguration.useMDSStateView) to use StateView from `design-system` instead.",
            replaceWith = ReplaceWith("R.attr.stateViewLoadingFailedTitle")
        )
        fun withLoadingFailureTitle(loadingFailureTitle: DeferredText) = apply {
            // It stores the title as given. The loading-failure subtitle keeps its own value.
            this.loadingFailureTitle = loadingFailureTitle
        }

        /**
         * Sets the customising loading failed subtitle
         */
        @Deprecated(
            message = "This configuration will be removed. Enable [useMDSStateView](UpcomingPaymentsAppConfiguration.useMDSStateView) to use StateView from `design-system` instead.",
            replaceWith = ReplaceWith("R.attr.stateViewLoadingFailedMessage")
        )
        fun withLoadingFailureSubTitle(loadingFailureSubTitle: DeferredText) = apply {
            // It stores the subtitle as given, with no dependency on the title.
            this.loadingFailureSubTitle = loadingFailureSubTitle
        }

        /**
         * Sets the customising no internet action title
         */
        @Deprecated(
            message = "This configuration will be removed. Enable [useMDSStateView](UpcomingPaymentsAppConfiguration.useMDSStateView) to use StateView from `design-system` instead.",
            replaceWith = ReplaceWith("R.attr.stateViewLoadingFailedPrimaryAction")
        )
        fun withNoInternetActionTitle(noInternetActionTitle: DeferredText) = apply {
            // It stores the action text used alongside the no-internet texts.
            this.noInternetActionTitle = noInternetActionTitle
        }

        /**
         * Sets the customising amount in the list separately
         */
        fun withAmountConfiguration(amountConfiguration: UpcomingPaymentsAmountConfiguration) =
            apply {
                // The whole amount configuration is replaced, not merged. Any Builder default for
                // it is discarded.
                this.amountConfiguration = amountConfiguration
            }

        /**
         * Sets the custom title for upcoming payment scheduled tab
         */
        fun withScheduledTabText(scheduledTabText: DeferredText) = apply {
            // It replaces the scheduled tab's label only. The history tab is configured through
            // historyTabConfiguration.
            this.scheduledTabText = scheduledTabText
        }

        /**
         * Sets the custom Icon for scheduled recurring/single payments list end reached
         */
        fun withScheduledListEndReachedIcon(scheduledListEndReachedIcon: IconResource) = apply {
            // It stores the end-of-list icon. The hint text is set separately.
            this.scheduledListEndReachedIcon = scheduledListEndReachedIcon
        }

        /**
         * Sets the custom hint title for scheduled recurring/single payments list end reached
         */
        fun withScheduledListEndReachedHint(scheduledListEndReachedHint: DeferredText) = apply {
            // It stores the end-of-list hint independently of its icon.
            this.scheduledListEndReachedHint = scheduledListEndReachedHint
        }

        /**
         * Sets the custom Icon for scheduled recurring/single payments cancel payment confirmation
         */
        fun withCancelPaymentConfirmationIcon(cancelPaymentConfirmationIcon: IconResource) =
            apply {
                // It replaces the confirmation icon only.
                this.cancelPaymentConfirmationIcon = cancelPaymentConfirmationIcon
            }

        /**
         * Sets the custom title for scheduled recurring/single payments cancel payment confirmation
         */
        fun withCancelPaymentConfirmationAction(
            cancelPaymentConfirmationAction: DeferredText,
        ) = apply {
            // It replaces the confirmation action text only.
            this.cancelPaymentConfirmationAction = cancelPaymentConfirmationAction
        }

        /**
         * Sets the custom title for pending upcoming payment status badge
         */
        @Deprecated(
            message = "Use UpcomingPaymentsAppConfiguration.paymentStatusBadgeTitle instead.",
            replaceWith = ReplaceWith("UpcomingPaymentsAppConfiguration.paymentStatusBadgeTitle")
        )
        fun withPendingStatusBadge(pendingStatusBadge: DeferredText) = apply {
            // It still sets the deprecated field, which build() copies and equals compares.
            this.pendingStatusBadge = pendingStatusBadge
        }

        /**
         * Sets the custom visibility evaluator for payment icon
         */
        fun withPaymentIconVisible(paymentIconVisible: BooleanValueSource) = apply {
            // Any BooleanValueSource replaces the Constant(true) default.
            this.paymentIconVisible = paymentIconVisible
        }

        /**
         * Sets the custom Icon for scheduled single payment
         */
        fun withSinglePaymentIcon(singlePaymentIcon: IconResource) = apply {
            // It sets the icon for single payments only. The recurring icon is separate.
            this.singlePaymentIcon = singlePaymentIcon
        }

        /**
         * Sets the custom Icon for scheduled recurring payment
         */
        fun withRecurringPaymentIcon(recurringPaymentIcon: IconResource) = apply {
            // It sets the icon for recurring payments only.
            this.recurringPaymentIcon = recurringPaymentIcon
        }

        /**
         * Sets the custom background color for scheduled single payment icon container
         */
        fun withSinglePaymentIconBgColor(singlePaymentIconBgColor: TextColor) = apply {
            // It replaces the theme-attribute default with any TextColor, including a fixed colour
            // resource.
            this.singlePaymentIconBgColor = singlePaymentIconBgColor
        }

        /**
         * Sets the custom background color for scheduled recurring payment icon container
         */
        fun withRecurringPaymentIconBgColor(recurringPaymentIconBgColor: TextColor) = apply {
            // It replaces only the recurring icon's background colour.
            this.recurringPaymentIconBgColor = recurringPaymentIconBgColor
        }

        /**
         * Sets the custom color for scheduled single payment icon
         */
        fun withSinglePaymentIconColor(singlePaymentIconColor: TextColor) = apply {
            // It replaces only the single icon's foreground colour.
            this.singlePaymentIconColor = singlePaymentIconColor
        }

        /**
         * Sets the custom color for scheduled recurring payment icon
         */
        fun withRecurringPaymentIconColor(recurringPaymentIconColor: TextColor) = apply {
            // It replaces only the recurring icon's foreground colour.
            this.recurringPaymentIconColor = recurringPaymentIconColor
        }

        /**
         * Sets the custom history tab configuration
         */
        fun withHistoryTabConfiguration(historyTabConfiguration: PaymentActivityScreenTabConfiguration) =
            apply {
                // The whole tab configuration object is replaced, not merged with statusMapper.
                this.historyTabConfiguration = historyTabConfiguration
            }

        /**
         * Sets the custom evaluator for payment status badge visibility
         */
        fun withShowPaymentStatusBadge(
            showPaymentStatusBadge: (PaymentOrderViewData) -> Boolean,
        ) = apply {
            // The function is stored as given, with no wrapping. build() passes this same
            // reference on, and equals and hashCode then use it.
            this.showPaymentStatusBadge = showPaymentStatusBadge
        }

        /**
         * Builds a new instance of [UpcomingPaymentScreenConfiguration]
         */
        fun build(): UpcomingPaymentScreenConfiguration {
            // The Suppress annotation covers the reads of the deprecated emtyStateTitle in the
            // when below.
            @Suppress("DEPRECATION")
            val actualEmptyStateTitle = when (emptyStateTitle) {
                // when compares with ==, so DeferredText's equals decides this branch. For
                // example, emptyStateTitle = Resource(default) selects emtyStateTitle, while
                // emptyStateTitle = Resource(other) keeps itself.
                emptyStateTitleResource -> emtyStateTitle
                else -> emptyStateTitle
            }
            // Every Builder var is passed once, by name. Reassigning a Builder var after build()
            // leaves an already built configuration unchanged, and each build() call returns a new
            // instance.
            return UpcomingPaymentScreenConfiguration(
                scheduleDateRecurringUntil = this.scheduleDateRecurringUntil,
                scheduleRecurringUntil = this.scheduleRecurringUntil,
                scheduleDateRecurring = this.scheduleDateRecurring,
                scheduleRecurring = this.scheduleRecurring,
                scheduledEmptyStateIcon = this.scheduledEmptyStateIcon,
                emtyStateTitle = this.emtyStateTitle,
                emptyStateTitle = actualEmptyStateTitle,
                emptyStateSubTitle = this.emptyStateSubTitle,
                scheduledNoInternetIcon = this.scheduledNoInternetIcon,
                noInternetTitle = this.noInternetTitle,
                noInternetSubTitle = this.noInternetSubTitle,
                scheduledLoadingFailureIcon = this.scheduledLoadingFailureIcon,
                loadingFailureTitle = this.loadingFailureTitle,
                loadingFailureSubTitle = this.loadingFailureSubTitle,
                noInternetActionTitle = this.noInternetActionTitle,
                amountConfiguration = this.amountConfiguration,
                scheduledTabText = this.scheduledTabText,
                scheduledListEndReachedIcon = this.scheduledListEndReachedIcon,
                scheduledListEndReachedHint = this.scheduledListEndReachedHint,
                cancelPaymentConfirmationIcon = this.cancelPaymentConfirmationIcon,
                cancelPaymentConfirmationAction = this.cancelPaymentConfirmationAction,
                pendingStatusBadge = this.pendingStatusBadge,
                paymentIconVisible = this.paymentIconVisible,
                singlePaymentIcon = this.singlePaymentIcon,
                recurringPaymentIcon = this.recurringPaymentIcon,
                singlePaymentIconBgColor = this.singlePaymentIconBgColor,
                recurringPaymentIconBgColor = this.recurringPaymentIconBgColor,
                singlePaymentIconColor = this.singlePaymentIconColor,
                recurringPaymentIconColor = this.recurringPaymentIconColor,
                historyTabConfiguration = this.historyTabConfiguration,
                showPaymentStatusBadge = this.showPaymentStatusBadge,
            )
        }

        companion object {
            /**
             * This single value serves both as the default for emtyStateTitle and as the marker
             * build() compares against. Changing it changes both behaviours.
             */
            val emptyStateTitleResource =
                DeferredText.Resource(R.string.upcoming_payments_errors_empty_state_title)
        }
    }

    // The check returns true at once for the same reference and false for other types. It then
    // compares every constructor property in declaration order and returns false at the first
    // mismatch.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpcomingPaymentScreenConfiguration) return false

        // Each != delegates to that property type's equals, so the result is only as fine-grained
        // as those implementations.
        if (scheduleDateRecurringUntil != other.scheduleDateRecurringUntil) return false
        if (scheduleRecurringUntil != other.scheduleRecurringUntil) return false
        if (scheduleDateRecurring != other.scheduleDateRecurring) return false
        if (scheduleRecurring != other.scheduleRecurring) return false
        if (scheduledEmptyStateIcon != other.scheduledEmptyStateIcon) return false
        // emtyStateTitle is compared on its own. Two configurations with equal emptyStateTitle can
        // still differ here.
        if (emtyStateTitle != other.emtyStateTitle) return false
        if (emptyStateTitle != other.emptyStateTitle) return false
        if (emptyStateSubTitle != other.emptyStateSubTitle) return false
        if (scheduledNoInternetIcon != other.scheduledNoInternetIcon) return false
        if (noInternetTitle != other.noInternetTitle) return false
        if (noInternetSubTitle != other.noInternetSubTitle) return false
        if (scheduledLoadingFailureIcon != other.scheduledLoadingFailureIcon) return false
        if (loadingFailureTitle != other.loadingFailureTitle) return false
        if (loadingFailureSubTitle != other.loadingFailureSubTitle) return false
        if (noInternetActionTitle != other.noInternetActionTitle) return false
        // Equality of the nested amount configuration depends on
        // UpcomingPaymentsAmountConfiguration's own equals.
        if (amountConfiguration != other.amountConfiguration) return false
        if (scheduledTabText != other.scheduledTabText) return false
        if (scheduledListEndReachedIcon != other.scheduledListEndReachedIcon) return false
        if (scheduledListEndReachedHint != other.scheduledListEndReachedHint) return false
        if (cancelPaymentConfirmationIcon != other.cancelPaymentConfirmationIcon) return false
        if (cancelPaymentConfirmationAction != other.cancelPaymentConfirmationAction) return false
        if (pendingStatusBadge != other.pendingStatusBadge) return false
        if (paymentIconVisible != other.paymentIconVisible) return false
        if (singlePaymentIcon != other.singlePaymentIcon) return false
        if (recurringPaymentIcon != other.recurringPaymentIcon) return false
        if (singlePaymentIconBgColor != other.singlePaymentIconBgColor) return false
        if (recurringPaymentIconBgColor != other.recurringPaymentIconBgColor) return false
        if (singlePaymentIconColor != other.singlePaymentIconColor) return false
        if (recurringPaymentIconColor != other.recurringPaymentIconColor) return false
        // historyTabConfiguration is compared through its own equals as well.
        if (historyTabConfiguration != other.historyTabConfiguration) return false
        // Kotlin lambdas and function references do not override equals. Configurations built with
        // separately created functions therefore compare unequal even if they behave the same,
        // while two Builders left at the default share PaymentStatusFilters2.defaultContext and
        // compare equal on this field.
        if (showPaymentStatusBadge != other.showPaymentStatusBadge) return false

        // Reaching this point means all listed properties matched.
        return true
    }

    // It combines the same properties as equals, in the same order, using result = 31 * result +
    // next. For example, field hashes 1 then 2 give 31 * 1 + 2 = 33. Int arithmetic wraps on
    // overflow without error.
    override fun hashCode(): Int {
        var result = scheduleDateRecurringUntil.hashCode()
        result = 31 * result + scheduleRecurringUntil.hashCode()
        result = 31 * result + scheduleDateRecurring.hashCode()
        result = 31 * result + scheduleRecurring.hashCode()
        result = 31 * result + scheduledEmptyStateIcon.hashCode()
        // The deprecated title is hashed as well, matching its separate comparison in equals.
        result = 31 * result + emtyStateTitle.hashCode()
        result = 31 * result + emptyStateTitle.hashCode()
        result = 31 * result + emptyStateSubTitle.hashCode()
        result = 31 * result + scheduledNoInternetIcon.hashCode()
        result = 31 * result + noInternetTitle.hashCode()
        result = 31 * result + noInternetSubTitle.hashCode()
        result = 31 * result + scheduledLoadingFailureIcon.hashCode()
        result = 31 * result + loadingFailureTitle.hashCode()
        result = 31 * result + loadingFailureSubTitle.hashCode()
        result = 31 * result + noInternetActionTitle.hashCode()
        result = 31 * result + amountConfiguration.hashCode()
        result = 31 * result + scheduledTabText.hashCode()
        result = 31 * result + scheduledListEndReachedIcon.hashCode()
        result = 31 * result + scheduledListEndReachedHint.hashCode()
        result = 31 * result + cancelPaymentConfirmationIcon.hashCode()
        result = 31 * result + cancelPaymentConfirmationAction.hashCode()
        result = 31 * result + pendingStatusBadge.hashCode()
        result = 31 * result + paymentIconVisible.hashCode()
        result = 31 * result + singlePaymentIcon.hashCode()
        result = 31 * result + recurringPaymentIcon.hashCode()
        result = 31 * result + singlePaymentIconBgColor.hashCode()
        result = 31 * result + recurringPaymentIconBgColor.hashCode()
        result = 31 * result + singlePaymentIconColor.hashCode()
        result = 31 * result + recurringPaymentIconColor.hashCode()
        result = 31 * result + historyTabConfiguration.hashCode()
        // The function object's hashCode is used, which keeps hashCode consistent with the !=
        // check on this property in equals.
        result = 31 * result + showPaymentStatusBadge.hashCode()
        return result
    }

    // The string lists every property, deprecated ones included, in constructor order. Each value
    // is formatted by its own toString, including the showPaymentStatusBadge function.
    override fun toString(): String {
        return "UpcomingPaymentScreenConfiguration(" +
            "scheduleDateRecurringUntil=$scheduleDateRecurringUntil, " +
            "scheduleRecurringUntil=$scheduleRecurringUntil, " +
            "scheduleDateRecurring=$scheduleDateRecurring, " +
            "scheduleRecurring=$scheduleRecurring, " +
            "scheduledEmptyStateIcon=$scheduledEmptyStateIcon, " +
            "emtyStateTitle=$emtyStateTitle, " +
            "emptyStateTitle=$emptyStateTitle, " +
            "emptyStateSubTitle=$emptyStateSubTitle, " +
            "scheduledNoInternetIcon=$scheduledNoInternetIcon, " +
            "noInternetTitle=$noInternetTitle, " +
            "noInternetSubTitle=$noInternetSubTitle, " +
            "scheduledLoadingFailureIcon=$scheduledLoadingFailureIcon, " +
            "loadingFailureTitle=$loadingFailureTitle, " +
            "loadingFailureSubTitle=$loadingFailureSubTitle, " +
            "noInternetActionTitle=$noInternetActionTitle, " +
            "amountConfiguration=$amountConfiguration, " +
            "scheduledTabText=$scheduledTabText, " +
            "scheduledListEndReachedIcon=$scheduledListEndReachedIcon, " +
            "scheduledListEndReachedHint=$scheduledListEndReachedHint, " +
            "cancelPaymentConfirmationIcon=$cancelPaymentConfirmationIcon, " +
            "cancelPaymentConfirmationAction=$cancelPaymentConfirmationAction, " +
            "pendingStatusBadge=$pendingStatusBadge, " +
            "paymentIconVisible=$paymentIconVisible, " +
            "singlePaymentIcon=$singlePaymentIcon, " +
            "recurringPaymentIcon=$recurringPaymentIcon, " +
            "singlePaymentIconBgColor=$singlePaymentIconBgColor, " +
            "recurringPaymentIconBgColor=$recurringPaymentIconBgColor, " +
            "singlePaymentIconColor=$singlePaymentIconColor, " +
            "recurringPaymentIconColor=$recurringPaymentIconColor, " +
            "historyTabConfiguration=$historyTabConfiguration, " +
            "showPaymentStatusBadge=$showPaymentStatusBadge" +
            ")"
    }
}

/**
 * Sharing the class name lets callers write UpcomingPaymentScreenConfiguration { emptyStateTitle =
 * x } as if calling a constructor. Each call creates a fresh Builder, runs the block with that
 * Builder as receiver, and returns build(), so the emptyStateTitle fallback applies here too.
 */
fun UpcomingPaymentScreenConfiguration(initializer: UpcomingPaymentScreenConfiguration.Builder.() -> Unit): UpcomingPaymentScreenConfiguration =
    UpcomingPaymentScreenConfiguration.Builder().apply(initializer).build()
