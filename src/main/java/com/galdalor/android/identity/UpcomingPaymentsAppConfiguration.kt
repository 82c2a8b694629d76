/*
 * Holds the texts, mappers, flags and screen settings for the upcoming payments journey as one
 * immutable value, whose private constructor is called from Builder.build. Each Builder property
 * starts from a default, mostly a string resource or a shared mapper. Callers override any subset,
 * either by direct assignment in Kotlin or through the chained withX methods, then call build,
 * which copies the current values positionally into the constructor. The Builder can be reused:
 * later changes affect only configurations built afterwards.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.payment.upcoming.R
import com.galdalor.deferredresources.DeferredText

/**
 * All seventeen properties are vals, so a built instance's fields are never reassigned. The
 * generated equals, hashCode and copy cover every one of them, including the two
 * String-to-DeferredText functions, so equality of two configurations also depends on how those
 * function objects compare.
 */
public data class UpcomingPaymentsAppConfiguration private constructor(
    val upcomingPaymentDetailScreen: UpcomingPaymentDetailScreenConfiguration,
    val upcomingPaymentScreen: UpcomingPaymentScreenConfiguration,
    val title: DeferredText,
    val today: DeferredText,
    val tomorrow: DeferredText,
    val yesterday: DeferredText,
    val deletePaymentTitle: DeferredText,
    val deletePaymentMessage: DeferredText,
    val deletePaymentErrorMessage: DeferredText,
    val deleteTitle: DeferredText,
    val deleteCancelTitle: DeferredText,
    val cancelTransferSuccessfulMessage: DeferredText,
    val noInternetErrorMessage: DeferredText,
    val paymentStatusBadgeTitle: (String) -> DeferredText,
    val frequencyText: (String) -> DeferredText,
    val showRawDates: Boolean,
    @Deprecated(
        message = "MDS State Views will eventually become the de-factor error view. This flag will be removed in a future major release.",
    )
    val useMDSStateView: Boolean,
) {
    /**
     * Every property is public, mutable and has a non-null default, so build succeeds without any
     * setup and unset properties keep the defaults below. Because the types are non-null, a Kotlin
     * caller cannot assign null, and a null passed from Java to a withX method fails at the call
     * through Kotlin's parameter null check.
     */
    public class Builder {
        @set:JvmSynthetic
        public var upcomingPaymentScreenConfiguration: UpcomingPaymentScreenConfiguration = UpcomingPaymentScreenConfiguration {}
        /**
         * Both screen defaults come from an empty configuration block, so nothing in them is
         * overridden here.
         */
        @set:JvmSynthetic
        public var upcomingPaymentDetailScreenConfiguration: UpcomingPaymentDetailScreenConfiguration = UpcomingPaymentDetailScreenConfiguration {}
        /**
         * The text defaults wrap string resource ids from the upcoming payments module's R class;
         * replacing one with any other DeferredText changes only that label.
         */
        @set:JvmSynthetic
        public var title: DeferredText = DeferredText.Resource(R.string.upcoming_payments_list_navigation_title)
        @set:JvmSynthetic
        public var today: DeferredText = DeferredText.Resource(R.string.upcoming_payments_date_text_today)
        @set:JvmSynthetic
        public var tomorrow: DeferredText = DeferredText.Resource(R.string.upcoming_payments_date_text_tomorrow)
        @set:JvmSynthetic
        public var yesterday: DeferredText = DeferredText.Resource(R.string.upcoming_payments_date_text_yesterday)
        @set:JvmSynthetic
        public var deletePaymentTitle: DeferredText = DeferredText.Resource(R.string.upcoming_payments_alerts_delete_payment_title)
        @set:JvmSynthetic
        public var deletePaymentMessage: DeferredText = DeferredText.Resource(R.string.upcoming_payments_alerts_delete_payment_message)
        @set:JvmSynthetic
        public var deletePaymentErrorMessage: DeferredText = DeferredText.Resource(R.string.upcoming_payments_alerts_delete_payment_error_message)
        @set:JvmSynthetic
        public var deleteTitle: DeferredText = DeferredText.Resource(R.string.upcoming_payments_alerts_delete_payment_options_delete_title)
        @set:JvmSynthetic
        public var deleteCancelTitle: DeferredText = DeferredText.Resource(R.string.upcoming_payments_alerts_delete_payment_options_cancel_title)
        @set:JvmSynthetic
        public var cancelTransferSuccessfulMessage: DeferredText = DeferredText.Resource(R.string.upcoming_payments_cancel_payment_successful_message)
        @set:JvmSynthetic
        public var noInternetErrorMessage: DeferredText = DeferredText.Resource(R.string.upcoming_payments_errors_no_internet_snackbar_message)
        /**
         * Called with a String to get the badge text. The default is
         * PaymentStatusTexts.externalMapper, and any replacement must return a non-null
         * DeferredText for each input.
         */
        @set:JvmSynthetic
        public var paymentStatusBadgeTitle: (String) -> DeferredText = PaymentStatusTexts.externalMapper
        /**
         * Defaults to PaymentStatusTexts.p2PMapper, a different mapper from the badge default, so
         * the two functions can be replaced independently.
         */
        @set:JvmSynthetic
        public var frequencyText: (String) -> DeferredText = PaymentStatusTexts.p2PMapper
        @set:JvmSynthetic
        public var showRawDates: Boolean = false
        /**
         * Deprecated along with withUseMDSStateView. Setting it from Kotlin raises a deprecation
         * warning, but the value still reaches build, which passes it as the last constructor
         * argument.
         */
        @set:JvmSynthetic
        @Deprecated(
            message = "MDS State Views will eventually become the de-factor error view. This flag will be removed in a future major release.",
        )
        public var useMDSStateView: Boolean = false

        /**
         * Returns an instance of UpcomingPaymentsAppConfiguration with the modified values from the Builder.
         *
         * @return UpcomingPaymentsAppConfiguration instance.
         */
        public fun build(): UpcomingPaymentsAppConfiguration {
            // Arguments are positional and must follow the constructor order, which lists the
            // detail screen before the list screen, the reverse of the Builder's property order.
            // Most text arguments share the DeferredText type, so swapping two of them, say today
            // and tomorrow, would still compile and silently swap the labels.
            return UpcomingPaymentsAppConfiguration(
                upcomingPaymentDetailScreenConfiguration,
                upcomingPaymentScreenConfiguration,
                title,
                today,
                tomorrow,
                yesterday,
                deletePaymentTitle,
                deletePaymentMessage,
                deletePaymentErrorMessage,
                deleteTitle,
                deleteCancelTitle,
                cancelTransferSuccessfulMessage,
                noInternetErrorMessage,
                paymentStatusBadgeTitle,
                frequencyText,
                showRawDates,
                useMDSStateView,
            )
        }

        /**
         * Set the [upcomingPaymentDetailScreenConfiguration]
         *
         * @param upcomingPaymentDetailScreenConfiguration
         *
         */
        public fun withUpcomingPaymentDetailScreen(
            upcomingPaymentDetailScreenConfiguration: UpcomingPaymentDetailScreenConfiguration,
        ): Builder = apply {
            // Stored under the Builder name upcomingPaymentDetailScreenConfiguration, which build
            // passes as the upcomingPaymentDetailScreen property. Like every withX method, it
            // returns this builder so calls chain, and a later call overwrites an earlier one.
            this.upcomingPaymentDetailScreenConfiguration = upcomingPaymentDetailScreenConfiguration
        }

        /**
         * Set the [upcomingPaymentScreenConfiguration]
         *
         * @param upcomingPaymentScreenConfiguration
         *
         */
        public fun withUpcomingPaymentScreen(
            upcomingPaymentScreenConfiguration: UpcomingPaymentScreenConfiguration,
        ): Builder = apply {
            // Ends up in the upcomingPaymentScreen property, the second constructor argument.
            this.upcomingPaymentScreenConfiguration = upcomingPaymentScreenConfiguration
        }

        /**
         * Set the [title]
         *
         * @param title
         *
         */
        public fun withTitle(title: DeferredText): Builder = apply { this.title = title }

        /**
         * Set the [today]
         *
         * @param today
         *
         */
        public fun withToday(today: DeferredText): Builder = apply { this.today = today }

        /**
         * Set the [tomorrow]
         *
         * @param tomorrow
         *
         */
        public fun withTomorrow(tomorrow: DeferredText): Builder = apply { this.tomorrow = tomorrow }

        /**
         * Set the [yesterday]
         *
         * @param yesterday
         *
         */
        public fun withYesterday(yesterday: DeferredText): Builder = apply { this.yesterday = yesterday }

        /**
         * Set the [deletePaymentTitle]
         *
         * @param deletePaymentTitle
         *
         */
        public fun withDeletePaymentTitle(deletePaymentTitle: DeferredText): Builder = apply { this.deletePaymentTitle = deletePaymentTitle }

        /**
         * Set the [deletePaymentMessage]
         *
         * @param deletePaymentMessage
         *
         */
        public fun withDeletePaymentMessage(deletePaymentMessage: DeferredText): Builder = apply { this.deletePaymentMessage = deletePaymentMessage }

        /**
         * Set the [deletePaymentErrorMessage]
         *
         * @param deletePaymentErrorMessage
         *
         */
        public fun withDeletePaymentErrorMessage(deletePaymentErrorMessage: DeferredText): Builder = apply { this.deletePaymentErrorMessage = deletePaymentErrorMessage }

        /**
         * Set the [deleteTitle]
         *
         * @param deleteTitle
         *
         */
        public fun withDeleteTitle(deleteTitle: DeferredText): Builder = apply { this.deleteTitle = deleteTitle }

        /**
         * Set the [deleteCancelTitle]
         *
         * @param deleteCancelTitle
         *
         */
        public fun withDeleteCancelTitle(deleteCancelTitle: DeferredText): Builder = apply { this.deleteCancelTitle = deleteCancelTitle }

        /**
         * Set the [cancelTransferSuccessfulMessage]
         *
         * @param cancelTransferSuccessfulMessage
         *
         */
        public fun withCancelTransferSuccessfulMessage(cancelTransferSuccessfulMessage: DeferredText): Builder = apply { this.cancelTransferSuccessfulMessage = cancelTransferSuccessfulMessage }

        /**
         * Set the [noInternetErrorMessage]
         *
         * @param noInternetErrorMessage
         *
         */
        public fun withNoInternetErrorMessage(noInternetErrorMessage: DeferredText): Builder = apply { this.noInternetErrorMessage = noInternetErrorMessage }

        /**
         * Set the [paymentStatusBadgeTitle]
         *
         * @param paymentStatusBadgeTitle
         *
         */
        public fun withPaymentStatusBadgeTitle(paymentStatusBadgeTitle: (String) -> DeferredText): Builder = apply { this.paymentStatusBadgeTitle = paymentStatusBadgeTitle }

        /**
         * Set the [frequencyText]
         *
         * @param frequencyText
         *
         */
        public fun withFrequencyText(frequencyText: (String) -> DeferredText): Builder = apply { this.frequencyText = frequencyText }

        /**
         * Set the [showRawDates]
         *
         * @param showRawDates
         *
         */
        public fun withShowRawDates(showRawDates: Boolean): Builder = apply { this.showRawDates = showRawDates }

        /**
         * Set the [useMDSStateView]
         *
         * @param useMDSStateView
         *
         */
        @Deprecated(
            message = "MDS State Views will eventually become the de-factor error view. This flag will be removed in a future major release.",
            replaceWith = ReplaceWith("Nothing, will be removed."),
        )
        /**
         * Kept for callers that still set the deprecated flag; it writes the same property as
         * direct assignment and returns the builder like the other setters.
         */
        public fun withUseMDSStateView(useMDSStateView: Boolean): Builder = apply { this.useMDSStateView = useMDSStateView }
    }
}
