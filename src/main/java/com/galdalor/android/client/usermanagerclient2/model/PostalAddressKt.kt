/*
 * Builds a PostalAddress by running initializer on a fresh Builder and then calling build().
 */
@file:JvmName("PostalAddressKt")

package com.galdalor.android.client.usermanagerclient2.model

fun buildPostalAddress(initializer: PostalAddress.Builder.() -> Unit): PostalAddress =
    PostalAddress.Builder().apply(initializer).build()
