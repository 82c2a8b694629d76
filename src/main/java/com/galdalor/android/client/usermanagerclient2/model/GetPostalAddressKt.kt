/*
 * Builds a GetPostalAddress by running the lambda on a fresh Builder, then calling build.
 */
@file:JvmName("GetPostalAddressKt")

package com.galdalor.android.client.usermanagerclient2.model

inline fun buildPostalAddress(
    initializer: GetPostalAddress.Builder.() -> Unit,
): GetPostalAddress {
    val builder = GetPostalAddress.Builder()
    initializer(builder)
    return builder.build()
}
