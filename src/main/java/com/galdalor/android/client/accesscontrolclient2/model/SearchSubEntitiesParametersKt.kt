/*
 * Creates a SearchSubEntitiesParameters.Builder, applies the given block to it, and returns the
 * built instance.
 */
package com.galdalor.android.client.accesscontrolclient2.model

public inline fun buildSearchSubEntitiesParameters(initializer: SearchSubEntitiesParameters.Builder.() -> Unit): SearchSubEntitiesParameters {
    val builder = SearchSubEntitiesParameters.Builder()
    return builder.apply(initializer).build()
}
