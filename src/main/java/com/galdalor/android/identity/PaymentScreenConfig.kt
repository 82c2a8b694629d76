/*
 * Holds the push setup and texts for a payment screen. The Builder starts from placeholder
 * defaults, and each setter replaces one value and returns the same Builder for chaining. build()
 * copies the current values into an immutable config, so later setter calls do not change configs
 * already built.
 */
package com.galdalor.android.identity

import android.content.Context
import com.zaldedor.mobile.sca.R
import com.galdalor.deferredresources.DeferredText

class PaymentScreenConfig private constructor(
    val pushConfiguration: PushConfiguration,
    val title: DeferredText,
    val message: (Context, String, String) -> String,
    val multiplePaymentsMessage: DeferredText,
    val provider: (String, String) -> String
) {

    @Suppress("MemberVisibilityCanBePrivate")
    class Builder {
        /**
         * The setters are private, so outside code can read these values but change them only
         * through the setX methods below.
         */
        var pushConfiguration: PushConfiguration = PushConfiguration.Builder().build()
            private set
        var title: DeferredText =
            DeferredText.Resource(R.string.dummy_text)
            private set
        /**
         * Until they are replaced by setMessage or setProvider, the placeholder lambdas ignore all
         * their arguments and return fixed text.
         */
        var message: (Context, String, String) -> String = { _, _, _ -> "Lorem Ipsum" }
            private set
        var multiplePaymentsMessage: DeferredText =
            DeferredText.Resource(R.string.dummy_text)
            private set
        var provider: (String, String) -> String = { _, _ -> "Lorem Ipsum" }
            private set

        fun build(): PaymentScreenConfig {
            return PaymentScreenConfig(
                pushConfiguration,
                title,
                message,
                multiplePaymentsMessage,
                provider
            )
        }

        fun setProvider(provider: (String, String) -> String): Builder {
            // The value returned by apply is discarded; it only performs the assignment, and the
            // method returns this explicitly.
            apply { this.provider = provider }
            return this
        }

        fun setMessage(message: (Context, String, String) -> String): Builder {
            apply { this.message = message }
            return this
        }

        fun setMultiplePaymentsMessage(multiplePaymentsMessage: DeferredText): Builder {
            apply { this.multiplePaymentsMessage = multiplePaymentsMessage }
            return this
        }

        fun setPushConfiguration(pushConfiguration: PushConfiguration): Builder {
            apply { this.pushConfiguration = pushConfiguration }
            return this
        }

        fun setTitle(title: DeferredText): Builder {
            apply { this.title = title }
            return this
        }
    }
}
