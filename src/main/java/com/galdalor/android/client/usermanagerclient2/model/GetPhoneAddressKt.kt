/*
 * Applies the initializer to a new Builder and builds, so key, type and number must be set.
 */
@file:JvmName("GetPhoneAddressKt")

package com.galdalor.android.client.usermanagerclient2.model

public fun buildGetPhoneAddress(initializer: GetPhoneAddress.Builder.() -> Unit): GetPhoneAddress =
    GetPhoneAddress.Builder().apply(initializer).build()
