package com.galdalor.android.client.accesscontrolclient2.model

/**
 * Creates an instance of [GetServiceAgreement] by applying values from the [initializer].
 */
public inline fun GetServiceAgreement(initializer: GetServiceAgreement.Builder.() -> Unit):
    GetServiceAgreement = GetServiceAgreement.Builder().apply(initializer).build()
