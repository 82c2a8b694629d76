/*
 * Creates a SearchSubEntitiesParameters by applying the initializer to a new Builder, whose from
 * and size start at 0 and 10.
 */
@file:JvmName("SearchSubEntitiesParametersKt")

package com.galdalor.android.client.gen2.accesscontrolclient3.model

public fun buildSearchSubEntitiesParameters(initializer: SearchSubEntitiesParameters.Builder.() ->
    Unit): SearchSubEntitiesParameters = SearchSubEntitiesParameters.Builder().apply(initializer).build()
