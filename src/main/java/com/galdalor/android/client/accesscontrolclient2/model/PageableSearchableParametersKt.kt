/*
 * Builds PageableSearchableParameters by running the initializer on a fresh Builder; unset fields
 * stay null.
 */
package com.galdalor.android.client.accesscontrolclient2.model

public fun buildPageableSearchableParameters(initializer: PageableSearchableParameters.Builder.() -> Unit): PageableSearchableParameters = PageableSearchableParameters.Builder().apply(initializer).build()
