/*
 * Applies the initializer to a new Builder and builds; leaving the list unset yields null.
 */
@file:JvmName("GetPhoneAddressesKt")

package com.galdalor.android.client.usermanagerclient2.model

public fun buildGetPhoneAddresses(initializer: GetPhoneAddresses.Builder.() -> Unit): GetPhoneAddresses =
    GetPhoneAddresses.Builder().apply(initializer).build()
