/*
 * Builds an EnumValuesByAttributeNameGetResponseBody by running the given block on a fresh Builder
 * and then calling build, so the block must set `value`.
 */
package com.galdalor.android.client.transactionclient2.model

inline fun enumValuesByAttributeNameGetResponseBody(initializer: EnumValuesByAttributeNameGetResponseBody.Builder.() -> kotlin.Unit): EnumValuesByAttributeNameGetResponseBody =
        EnumValuesByAttributeNameGetResponseBody
                .Builder()
                .apply {
                    initializer()
                }.build()
