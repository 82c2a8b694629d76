package com.galdalor.android.client.accesscontrolclient2.model

/**
 * Creates an instance of [GetServiceAgreementAllOf] by applying values from the [initializer].
 */
public inline fun GetServiceAgreementAllOf(initializer: GetServiceAgreementAllOf.Builder.() -> Unit):
    GetServiceAgreementAllOf = GetServiceAgreementAllOf.Builder().apply(initializer).build()
