/*
 * Builds a Serviceagreementpartialitem by applying the block to a new Builder and then calling
 * build().
 */
package com.galdalor.android.client.accesscontrolclient2.model

public inline fun serviceagreementpartialitem(initializer: Serviceagreementpartialitem.Builder.() -> Unit): Serviceagreementpartialitem
    = Serviceagreementpartialitem.Builder().apply(initializer).build()
