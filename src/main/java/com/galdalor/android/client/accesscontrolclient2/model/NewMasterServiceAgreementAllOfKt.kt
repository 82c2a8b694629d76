@file:JvmName("NewMasterServiceAgreementAllOfKt")

package com.galdalor.android.client.accesscontrolclient2.model

/**
 * A builder for [NewMasterServiceAgreementAllOf]
 */
public inline fun createNewMasterServiceAgreementAllOf(initializer: NewMasterServiceAgreementAllOf.Builder.() -> Unit): NewMasterServiceAgreementAllOf =
    NewMasterServiceAgreementAllOf.Builder().apply(initializer).build()
