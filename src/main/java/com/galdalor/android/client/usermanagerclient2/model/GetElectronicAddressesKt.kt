/*
 * Builds a GetElectronicAddresses by running the block on a fresh Builder and then calling build.
 */
@file:JvmName("GetElectronicAddressesKt")

package com.galdalor.android.client.usermanagerclient2.model

public inline fun buildGetElectronicAddresses(initializer: GetElectronicAddresses.Builder.() ->
    Unit): GetElectronicAddresses = GetElectronicAddresses.Builder().apply(initializer).build()
