/*
 * Builds a LegalEntityItem by configuring its Builder in a lambda.
 */
@file:JvmName("LegalEntityItemKt")

package com.galdalor.android.client.accesscontrolclient2.model

fun buildLegalEntityItem(initializer: LegalEntityItem.Builder.() -> Unit): LegalEntityItem =
        LegalEntityItem.Builder().apply(initializer).build()
