/*
 * Builds an immutable PushOptions holding one PushConfiguration. The private constructor leaves
 * Builder as the only way to create it, and the builder starts from a default-built configuration.
 */
package com.galdalor.android.identity

class PushOptions private constructor(val pushConfiguration: PushConfiguration) {
    class Builder {
        var pushConfiguration: PushConfiguration = PushConfiguration.Builder().build()
            private set
        fun setPushConfiguration(pushConfiguration: PushConfiguration): Builder {
            this.pushConfiguration = pushConfiguration
            return this
        }

        fun build(): PushOptions {
            return PushOptions(pushConfiguration)
        }
    }
}
