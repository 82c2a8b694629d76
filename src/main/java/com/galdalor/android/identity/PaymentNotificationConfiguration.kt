/*
 * Holds the configurations for payment authorization, for completed authorization and for SCA
 * notifications. The constructor is private, so an instance can only come from the nested Builder.
 * The Builder starts each value from that type's own default builder. Each setter replaces one
 * value and returns the Builder for chaining.
 */
package com.galdalor.android.identity

class PaymentNotificationConfiguration private constructor(
    val paymentAuthorizationConfiguration: ScreenConfig,
    val paymentAuthorizationCompletedConfiguration: ItemConfig,
    val scaNotificationsConfiguration: PaymentScreenConfig
) {

    @Suppress("UndocumentedPublicClass")
    class Builder {

        /**
         * Defaults are built when the Builder is created, so a getter returns a usable value
         * before any setter runs.
         */
        private var paymentAuthorizationConfiguration = ScreenConfig.Builder().build()
        private var paymentAuthorizationCompletedConfiguration = ItemConfig.Builder().build()
        private var scaNotificationsConfiguration = PaymentScreenConfig.Builder().build()

        fun getPaymentAuthorizationConfiguration() = paymentAuthorizationConfiguration

        fun setPaymentAuthorizationConfiguration(paymentAuthorizationConfiguration: ScreenConfig) =
            apply { this.paymentAuthorizationConfiguration = paymentAuthorizationConfiguration }

        fun getPaymentAuthorizationCompletedConfiguration() =
            paymentAuthorizationCompletedConfiguration

        fun setPaymentAuthorizationCompletedConfiguration(paymentAuthorizationCompletedConfiguration: ItemConfig) =
            apply { this.paymentAuthorizationCompletedConfiguration = paymentAuthorizationCompletedConfiguration }

        fun getScaNotificationsConfiguration() = scaNotificationsConfiguration

        fun setScaNotificationsConfiguration(scaNotificationsConfiguration: PaymentScreenConfig) =
            apply { this.scaNotificationsConfiguration = scaNotificationsConfiguration }

        /**
         * Can be called more than once, and each call takes the values set at that moment.
         */
        fun build() = PaymentNotificationConfiguration(
            paymentAuthorizationConfiguration,
            paymentAuthorizationCompletedConfiguration,
            scaNotificationsConfiguration
        )
    }
}
