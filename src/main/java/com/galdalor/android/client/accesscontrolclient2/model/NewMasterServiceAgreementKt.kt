@file:JvmName("NewMasterServiceAgreementKt")

package com.galdalor.android.client.accesscontrolclient2.model

/**
 * A builder for [NewMasterServiceAgreement]
 */
public inline fun createNewMasterServiceAgreement(initializer: NewMasterServiceAgreement.Builder.() -> Unit): NewMasterServiceAgreement =
    NewMasterServiceAgreement.Builder().apply(initializer).build()
