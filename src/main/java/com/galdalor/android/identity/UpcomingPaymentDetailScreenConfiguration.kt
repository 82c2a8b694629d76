/*
 * Holds the texts, formatters and callbacks that the upcoming payment detail screen reads, as one
 * immutable value built through a nested builder. Every builder property starts from a default:
 * most are string resources, two are configurations built with empty initializers, and three are
 * functions. The top-level function at the end creates a fresh builder, runs the caller's
 * initializer on it and calls build, so callers only override what they need. Equality, hashing
 * and the string form are written by hand and cover all fifteen fields, including the two
 * deprecated ones.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.payment.upcoming.R
import com.galdalor.deferredresources.DeferredText
import com.galdalor.deferredresources.DeferredText.Resource

/**
 * The constructor is private, so instances come only from the builder's build; all fields are
 * vals, so a built configuration never changes afterwards.
 */
public class UpcomingPaymentDetailScreenConfiguration private constructor(
    internal val headersTo: FormatText,
    internal val headerScheduledFor: FormatText,
    internal val schedule: DeferredText,
    internal val deleteTitle: DeferredText,
    internal val editActionTitle: DeferredText,
    internal val amountConfiguration: AmountConfiguration,
    @Deprecated("Use UpcomingPaymentsAppConfiguration.paymentStatusBadgeTitle instead.")
    internal val inProcessStatusInfo: DeferredText,
    @Deprecated("Use UpcomingPaymentsAppConfiguration.paymentStatusBadgeTitle instead.")
    internal val pendingStatusBadge: DeferredText,
    internal val p2pPendingPaymentUneditableMessage: DeferredText,
    internal val p2pAcceptedPaymentUneditableMessage: DeferredText,
    internal val paymentDetailItems: Function2<PaymentOrderViewData, List<DescriptionItem>, List<DescriptionItem>>,
    internal val externalA2aInProcessPaymentUneditableMessage: DeferredText,
    internal val showPaymentStatusBadge: Function1<PaymentOrderViewData, Boolean>,
    internal val accessibilityLabels: UpcomingPaymentsDetailAccessibilityLabels,
    internal val amountTypeMapper: Function1<String, DeferredText>,
) {
    /**
     * Each property here is a mutable var with a default, and each withX setter assigns it and
     * returns this; setting the property directly in the initializer block and calling the setter
     * have the same effect.
     */
    public class UpcomingPaymentDetailScreenConfigurationBuilder {
        public var headersTo: FormatText = FormatText.ResourceText(
            R.string.upcoming_payments_detail_headers_to
        )

        public var headerScheduledFor: FormatText = FormatText.ResourceText(
            R.string.upcoming_payments_detail_scheduled_for
        )

        public var schedule: DeferredText = Resource(
            R.string.upcoming_payments_detail_schedule
        )

        public var deleteTitle: DeferredText = Resource(
            R.string.upcoming_payments_detail_headers_action_delete_title
        )

        public var editActionTitle: DeferredText = Resource(
            R.string.upcoming_payments_detail_headers_action_edit_title
        )

        /**
         * Built with an empty initializer, so the amount settings are whatever that configuration
         * type uses as its own defaults.
         */
        public var amountConfiguration: AmountConfiguration =
            UpcomingPaymentsDetailsAmountConfiguration {}

        /**
         * Still copied into the built configuration and still part of equals and hashCode, so
         * setting it keeps having an effect on equality.
         */
        @Deprecated("Use UpcomingPaymentsAppConfiguration.paymentStatusBadgeTitle instead.")
        public var inProcessStatusInfo: DeferredText = Resource(
            R.string.upcoming_payments_status_in_process_old
        )

        @Deprecated("Use UpcomingPaymentsAppConfiguration.paymentStatusBadgeTitle instead.")
        public var pendingStatusBadge: DeferredText = Resource(
            R.string.upcoming_payments_status_pending
        )

        public var p2pPendingPaymentUneditableMessage: DeferredText = Resource(
            R.string.upcoming_payments_detail_p2p_pending_non_editable_payment_message
        )

        public var p2pAcceptedPaymentUneditableMessage: DeferredText = Resource(
            R.string.upcoming_payments_detail_p2p_accepted_non_editable_payment_message
        )

        public var externalA2aInProcessPaymentUneditableMessage: DeferredText = Resource(
            R.string.upcoming_payments_detail_external_a2a_in_process_non_editable_payment_message
        )

        /**
         * The default returns the second argument unchanged, so the screen shows the detail rows
         * it assembled itself; a replacement receives the payment's view data and can add, drop or
         * reorder rows, e.g. returning an empty list hides them all.
         */
        public var paymentDetailItems:
            Function2<PaymentOrderViewData, List<DescriptionItem>, List<DescriptionItem>> =
                { _, paymentDetailItems -> paymentDetailItems }

        /**
         * Decides per payment whether the status badge is shown; the default is the shared
         * predicate from PaymentStatusFilters, and replacing it changes only this screen's choice.
         */
        public var showPaymentStatusBadge: Function1<PaymentOrderViewData, Boolean> =
            PaymentStatusFilters.converter

        /**
         * Like amountConfiguration, an empty initializer leaves every accessibility label at that
         * type's default.
         */
        public var accessibilityLabels: UpcomingPaymentsDetailAccessibilityLabels =
            UpcomingPaymentsDetailAccessibilityLabels {}

        // Known amount option types get their own label; any other type is shown as given.
        public var amountTypeMapper: Function1<String, DeferredText> = { type ->
            when (type) {
                "nextRepaymentAmount" -> amountDueResource
                "inArrearsAmount" -> pastDueResource
                "customAmount" -> otherAmountResource
                "outstandingAmount" -> payOffAmountResource
                else -> DeferredText.Constant(type)
            }
        }

        /**
         * Returning the builder lets calls chain, e.g.
         * builder.withHeadersTo(a).withSchedule(b).build().
         */
        public fun withHeadersTo(headersTo: FormatText):
            UpcomingPaymentDetailScreenConfigurationBuilder {
            this.headersTo = headersTo
            return this
        }

        public fun withHeaderScheduledFor(headerScheduledFor: FormatText):
            UpcomingPaymentDetailScreenConfigurationBuilder {
            this.headerScheduledFor = headerScheduledFor
            return this
        }

        public fun withSchedule(schedule: DeferredText):
            UpcomingPaymentDetailScreenConfigurationBuilder {
            this.schedule = schedule
            return this
        }

        public fun withDeleteTitle(deleteTitle: DeferredText):
            UpcomingPaymentDetailScreenConfigurationBuilder {
            this.deleteTitle = deleteTitle
            return this
        }

        public fun withEditActionTitle(editActionTitle: DeferredText):
            UpcomingPaymentDetailScreenConfigurationBuilder {
            this.editActionTitle = editActionTitle
            return this
        }

        public fun withAmountConfiguration(amountConfiguration: AmountConfiguration):
            UpcomingPaymentDetailScreenConfigurationBuilder {
            this.amountConfiguration = amountConfiguration
            return this
        }

        /**
         * The deprecation only warns at compile time; the call still assigns the field, and build
         * passes it on.
         */
        @Deprecated(
            message = "Use UpcomingPaymentsAppConfiguration.paymentStatusBadgeTitle instead.",
            replaceWith = ReplaceWith(
                expression = "UpcomingPaymentsAppConfiguration.paymentStatusBadgeTitle",
                imports = []
            )
        )
        public fun withInProcessStatusInfo(inProcessStatusInfo: DeferredText):
            UpcomingPaymentDetailScreenConfigurationBuilder {
            this.inProcessStatusInfo = inProcessStatusInfo
            return this
        }

        @Deprecated(
            message = "Use UpcomingPaymentsAppConfiguration.paymentStatusBadgeTitle instead.",
            replaceWith = ReplaceWith(
                expression = "UpcomingPaymentsAppConfiguration.paymentStatusBadgeTitle",
                imports = []
            )
        )
        public fun withPendingStatusBadge(pendingStatusBadge: DeferredText):
            UpcomingPaymentDetailScreenConfigurationBuilder {
            this.pendingStatusBadge = pendingStatusBadge
            return this
        }

        public fun withP2pPendingPaymentUneditableMessage(p2pPendingPaymentUneditableMessage: DeferredText):
            UpcomingPaymentDetailScreenConfigurationBuilder {
            this.p2pPendingPaymentUneditableMessage = p2pPendingPaymentUneditableMessage
            return this
        }

        public fun withP2pAcceptedPaymentUneditableMessage(
            p2pAcceptedPaymentUneditableMessage: DeferredText
        ):
            UpcomingPaymentDetailScreenConfigurationBuilder {
            this.p2pAcceptedPaymentUneditableMessage = p2pAcceptedPaymentUneditableMessage
            return this
        }

        public fun withPaymentDetailItems(
            paymentDetailItems:
                Function2<PaymentOrderViewData, List<DescriptionItem>, List<DescriptionItem>>
        ): UpcomingPaymentDetailScreenConfigurationBuilder {
            this.paymentDetailItems = paymentDetailItems
            return this
        }

        public fun withExternalA2aInProcessPaymentUneditableMessage(
            externalA2aInProcessPaymentUneditableMessage: DeferredText
        ):
            UpcomingPaymentDetailScreenConfigurationBuilder {
            this.externalA2aInProcessPaymentUneditableMessage =
                externalA2aInProcessPaymentUneditableMessage
            return this
        }

        public fun withShowPaymentStatusBadge(
            showPaymentStatusBadge: Function1<PaymentOrderViewData, Boolean>
        ): UpcomingPaymentDetailScreenConfigurationBuilder {
            this.showPaymentStatusBadge = showPaymentStatusBadge
            return this
        }

        public fun withAccessibilityLabels(
            accessibilityLabels: UpcomingPaymentsDetailAccessibilityLabels
        ): UpcomingPaymentDetailScreenConfigurationBuilder {
            this.accessibilityLabels = accessibilityLabels
            return this
        }

        public fun withAmountTypeMapper(amountTypeMapper: Function1<String, DeferredText>):
            UpcomingPaymentDetailScreenConfigurationBuilder {
            this.amountTypeMapper = amountTypeMapper
            return this
        }

        /**
         * Arguments are positional and must follow the constructor's parameter order; several
         * neighbouring parameters are all DeferredText, so swapping two would still compile but
         * would put the wrong text on screen. The builder can be reused: each call copies the
         * current values into new vals, so later changes to the builder do not alter
         * configurations already built.
         */
        public fun build(): UpcomingPaymentDetailScreenConfiguration =
            UpcomingPaymentDetailScreenConfiguration(
                headersTo,
                headerScheduledFor,
                schedule,
                deleteTitle,
                editActionTitle,
                amountConfiguration,
                inProcessStatusInfo,
                pendingStatusBadge,
                p2pPendingPaymentUneditableMessage,
                p2pAcceptedPaymentUneditableMessage,
                paymentDetailItems,
                externalA2aInProcessPaymentUneditableMessage,
                showPaymentStatusBadge,
                accessibilityLabels,
                amountTypeMapper
            )

        /**
         * These resources are the labels the default amountTypeMapper returns, and the type names
         * it matches do not follow the resource names: "nextRepaymentAmount" yields
         * amountDueResource, "inArrearsAmount" pastDueResource, "customAmount" otherAmountResource
         * and "outstandingAmount" payOffAmountResource. Matching is exact and case-sensitive, so
         * "InArrearsAmount" falls to the else branch and is shown as the constant text
         * "InArrearsAmount". They are public, so a custom mapper can reuse them for the known
         * types.
         */
        public companion object {
            public val pastDueResource: DeferredText.Resource = Resource(
                R.string.upcoming_payments_detail_amount_option_pastDue
            )

            public val amountDueResource: DeferredText.Resource = Resource(
                R.string.upcoming_payments_detail_amount_option_amountDue
            )

            public val payOffAmountResource: DeferredText.Resource = Resource(
                R.string.upcoming_payments_detail_amount_option_payOff_amount
            )

            public val otherAmountResource: DeferredText.Resource = Resource(
                R.string.upcoming_payments_detail_amount_option_other_amount
            )
        }
    }

    /**
     * Compares the fields one by one in declaration order and returns false at the first
     * difference; equals and hashCode must keep covering the same fields, or equal configurations
     * could land in different hash buckets.
     */
    override fun equals(other: Any?): Boolean {
        // Same instance: nothing else needs comparing.
        if (this === other) {
            return true
        }

        // Also rejects null, since null is never an instance of this class.
        if (other !is UpcomingPaymentDetailScreenConfiguration) {
            return false
        }

        if (headersTo != other.headersTo) {
            return false
        }

        if (headerScheduledFor != other.headerScheduledFor) {
            return false
        }

        if (schedule != other.schedule) {
            return false
        }

        if (deleteTitle != other.deleteTitle) {
            return false
        }

        if (editActionTitle != other.editActionTitle) {
            return false
        }

        if (amountConfiguration != other.amountConfiguration) {
            return false
        }

        if (inProcessStatusInfo != other.inProcessStatusInfo) {
            return false
        }

        if (pendingStatusBadge != other.pendingStatusBadge) {
            return false
        }

        if (p2pPendingPaymentUneditableMessage != other.p2pPendingPaymentUneditableMessage) {
            return false
        }

        if (p2pAcceptedPaymentUneditableMessage != other.p2pAcceptedPaymentUneditableMessage) {
            return false
        }

        // The three function-typed fields compare with the function objects' own equals; lambdas
        // do not override it, so they count as equal only when they are the same object. Two
        // configurations given separately written lambdas that behave the same are therefore
        // unequal.
        if (paymentDetailItems != other.paymentDetailItems) {
            return false
        }

        if (externalA2aInProcessPaymentUneditableMessage !=
            other.externalA2aInProcessPaymentUneditableMessage
        ) {
            return false
        }

        if (showPaymentStatusBadge != other.showPaymentStatusBadge) {
            return false
        }

        if (accessibilityLabels != other.accessibilityLabels) {
            return false
        }

        if (amountTypeMapper != other.amountTypeMapper) {
            return false
        }

        return true
    }

    /**
     * Folds each field's hash in the same order as equals, multiplying the running value by 31
     * before adding the next one; for two fields hashing to 3 and 5 that gives 31 * 3 + 5 = 98.
     * The Int arithmetic may overflow and wrap around, which is harmless for a hash.
     */
    override fun hashCode(): Int {
        var result = headersTo.hashCode()
        result = 31 * result + headerScheduledFor.hashCode()
        result = 31 * result + schedule.hashCode()
        result = 31 * result + deleteTitle.hashCode()
        result = 31 * result + editActionTitle.hashCode()
        result = 31 * result + amountConfiguration.hashCode()
        result = 31 * result + inProcessStatusInfo.hashCode()
        result = 31 * result + pendingStatusBadge.hashCode()
        result = 31 * result + p2pPendingPaymentUneditableMessage.hashCode()
        result = 31 * result + p2pAcceptedPaymentUneditableMessage.hashCode()
        result = 31 * result + paymentDetailItems.hashCode()
        result = 31 * result + externalA2aInProcessPaymentUneditableMessage.hashCode()
        result = 31 * result + showPaymentStatusBadge.hashCode()
        result = 31 * result + accessibilityLabels.hashCode()
        result = 31 * result + amountTypeMapper.hashCode()
        return result
    }

    /**
     * Lists every field, deprecated ones included, each printed through its own toString;
     * function-typed fields therefore print as whatever their function objects produce, not as
     * their behaviour.
     */
    override fun toString(): String {
        return "UpcomingPaymentDetailScreenConfiguration(" +
            "headersTo=$headersTo, " +
            "headerScheduledFor=$headerScheduledFor, " +
            "schedule=$schedule, " +
            "deleteTitle=$deleteTitle, " +
            "editActionTitle=$editActionTitle, " +
            "amountConfiguration=$amountConfiguration, " +
            "inProcessStatusInfo=$inProcessStatusInfo, " +
            "pendingStatusBadge=$pendingStatusBadge, " +
            "p2pPendingPaymentUneditableMessage=$p2pPendingPaymentUneditableMessage, " +
            "p2pAcceptedPaymentUneditableMessage=$p2pAcceptedPaymentUneditableMessage, " +
            "paymentDetailItems=$paymentDetailItems, " +
            "externalA2aInProcessPaymentUneditableMessage=$externalA2aInProcessPaymentUneditableMessage, " + // ktlint-disable max-line-length
            "showPaymentStatusBadge=$showPaymentStatusBadge, " +
            "accessibilityLabels=$accessibilityLabels, " +
            "amountTypeMapper=$amountTypeMapper" +
            ")"
    }
}

/**
 * Shares the class name so that a call reads like a constructor, e.g.
 * UpcomingPaymentDetailScreenConfiguration { schedule = myText }. An empty block yields a
 * configuration made entirely of defaults. Each call uses a new builder, so nothing carries over
 * from one call to the next.
 */
public fun UpcomingPaymentDetailScreenConfiguration(
    initializer: UpcomingPaymentDetailScreenConfiguration.UpcomingPaymentDetailScreenConfigurationBuilder.() -> Unit,
): UpcomingPaymentDetailScreenConfiguration =
    UpcomingPaymentDetailScreenConfiguration.UpcomingPaymentDetailScreenConfigurationBuilder().apply(initializer).build()
