package com.galdalor.android.client.usermanagerclient2.model

/**
 * Runs the initializer on a fresh Builder, then builds.
 */
fun buildIdentity(initializer: GetIdentity.Builder.() -> Unit) =
    GetIdentity.Builder().apply(initializer).build()
