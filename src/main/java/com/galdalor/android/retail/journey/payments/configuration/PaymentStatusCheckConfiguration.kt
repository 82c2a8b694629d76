package com.galdalor.android.retail.journey.payments.configuration

/**
 * @property delayMillisecondsBetweenPaymentStatusChecks Delay between payment status checks in milliseconds.
 * @property paymentStatusCheckTimeoutMilliseconds Overall timeout while checking payment status, in milliseconds.
 */
public class PaymentStatusCheckConfiguration private constructor(
    public val delayMillisecondsBetweenPaymentStatusChecks: Long,
    public val paymentStatusCheckTimeoutMilliseconds: Long,
) {
    public class Builder {
        /**
         * Floors for both setters below. The defaults equal these floors, so an untouched builder
         * gives 5000 ms and 30000 ms.
         */
        private val minDelay = 5000L
        private val minTimeout = 30000L

        /**
         * @property delayMillisecondsBetweenPaymentStatusChecks Delay in milliseconds between payment status checks.
         *      Minimum allowed is 5000ms, smaller values will fall back to the default of 5000ms.
         */
        var delayMillisecondsBetweenPaymentStatusChecks = 5000L
            set(value) {
                // Clamps rather than rejects: 1000 or a negative value becomes 5000, while 8000 is
                // kept as given.
                field = if (value < minDelay) {
                    minDelay
                } else {
                    value
                }
            }

        /**
         * @property paymentStatusCheckTimeoutMilliseconds The overall timeout in milliseconds to give up checking
         *      payment status. Minimum allowed is 30000ms, uses the default of 30000ms if not set or set to a
         *      lower value.
         */
        var paymentStatusCheckTimeoutMilliseconds = 30000L
            set(value) {
                // Same clamp for the timeout: 10000 becomes 30000. Nothing ties the two values
                // together, so a delay longer than the timeout is still accepted.
                field = if (value < minTimeout) {
                    minTimeout
                } else {
                    value
                }
            }

        /**
         * Build the instance using previously set the properties [delayMillisecondsBetweenPaymentStatusChecks] and
         * [paymentStatusCheckTimeoutMilliseconds]
         */
        fun build(): PaymentStatusCheckConfiguration = PaymentStatusCheckConfiguration(
            delayMillisecondsBetweenPaymentStatusChecks = delayMillisecondsBetweenPaymentStatusChecks,
            paymentStatusCheckTimeoutMilliseconds = paymentStatusCheckTimeoutMilliseconds,
        )
    }
}

/**
 * Instantiate and initialize the [PaymentStatusCheckConfiguration] using its [PaymentStatusCheckConfiguration.Builder].
 * @param block
 * @return configuration instance
 */
public fun PaymentStatusCheckConfiguration(
    block: PaymentStatusCheckConfiguration.Builder.() -> Unit
): PaymentStatusCheckConfiguration = PaymentStatusCheckConfiguration.Builder()
    .apply(block)
    .build()
