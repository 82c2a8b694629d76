/*
 * Builds a GetElectronicAddress by running the given block on a fresh Builder and then calling
 * build.
 */
@file:JvmName("GetElectronicAddressKt")

package com.galdalor.android.client.usermanagerclient2.model

public inline fun buildGetElectronicAddress(initializer: GetElectronicAddress.Builder.() -> Unit):
    GetElectronicAddress = GetElectronicAddress.Builder().apply(initializer).build()
