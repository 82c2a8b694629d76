package com.galdalor.android.identity

/**
 * A communication channel and whether it is enabled.
 *
 * @property channel The communication channel.
 * @property enabled Whether the channel is enabled.
 */
data class ChannelRequest private constructor(
    val channel: String,
    val enabled: Boolean,
) {
    class ChannelRequestBuilder {

        var channel: String? = null

        var enabled: Boolean? = null

        /**
         * @returns The built [ChannelRequest] object.
         * @throws IllegalArgumentException if a required property is not set.
         */
        fun build(): ChannelRequest {
            // requireNotNull throws IllegalArgumentException if either property was never set;
            // enabled = false counts as set.
            return ChannelRequest(
                channel = requireNotNull(channel),
                enabled = requireNotNull(enabled)
            )
        }
    }
}
