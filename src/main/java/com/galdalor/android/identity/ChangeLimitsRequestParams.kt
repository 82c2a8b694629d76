package com.galdalor.android.identity

/**
 * Request parameters for changing card limits.
 * @property cardId card id, it is required.
 * @property limits list of limits to update
 */
data class ChangeLimitsRequestParams private constructor(
    val cardId: String,
    val limits: List<Limit>
) {

    /**
     * A builder for [ChangeLimitsRequestParams]
     */
    class Builder {
        /**
         * This is nullable only in the builder, so build() can throw IllegalArgumentException
         * while it is unset. An empty string is accepted.
         */
        var cardId: String? = null
        /**
         * This defaults to an empty list, which build() accepts.
         */
        var limits: List<Limit> = listOf()

        fun build(): ChangeLimitsRequestParams {
            return ChangeLimitsRequestParams(
                cardId = cardId
                    ?: throw IllegalArgumentException("ChangeLimitsRequestParams.cardId cannot be null"),
                limits = limits
            )
        }
    }
}
