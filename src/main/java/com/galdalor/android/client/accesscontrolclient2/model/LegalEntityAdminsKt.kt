/*
 * Builds a LegalEntityAdmins by running the given lambda on a new Builder, then calling build().
 */
@file:JvmName("LegalEntityAdminsKt")

package com.galdalor.android.client.accesscontrolclient2.model

public inline fun LegalEntityAdmins(initializer: LegalEntityAdmins.Builder.() -> Unit):
        LegalEntityAdmins =
    LegalEntityAdmins.Builder().apply(initializer).build()
