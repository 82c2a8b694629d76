/*
 * Builds a DataGroupItemAllOf by configuring a fresh Builder through a lambda.
 */
package com.galdalor.android.client.accesscontrolclient2.model

public fun dataGroupItemAllOf(initializer: DataGroupItemAllOf.Builder.() -> Unit): DataGroupItemAllOf =
    DataGroupItemAllOf.Builder().apply(initializer).build()
