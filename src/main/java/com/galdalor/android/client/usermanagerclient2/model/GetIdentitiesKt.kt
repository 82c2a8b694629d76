/*
 * Configures a fresh Builder with the block and then builds; any unset field makes build throw.
 */
@file:JvmName("GetIdentitiesKt")

package com.galdalor.android.client.usermanagerclient2.model

public inline fun buildGetIdentities(initializer: GetIdentities.Builder.() -> Unit): GetIdentities =
    GetIdentities.Builder().apply(initializer).build()
