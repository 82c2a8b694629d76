/*
 * Runs initializer on a new Builder and then calls build, which throws if any required field is
 * still null.
 */
@file:JvmName("LegalEntityItemBaseKt")

package com.galdalor.android.client.accesscontrolclient2.model

public inline fun buildLegalEntityItemBase(initializer: LegalEntityItemBase.Builder.() -> Unit):
        LegalEntityItemBase = LegalEntityItemBase.Builder().apply(initializer).build()
