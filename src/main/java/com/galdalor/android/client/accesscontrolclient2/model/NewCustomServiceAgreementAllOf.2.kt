package com.galdalor.android.client.accesscontrolclient2.model

/**
 * Builds a [NewCustomServiceAgreementAllOf] by applying [initializer] to a fresh builder.
 */
public fun newCustomServiceAgreementAllOf(
    initializer: NewCustomServiceAgreementAllOf.Builder.() -> Unit
): NewCustomServiceAgreementAllOf {
    // A fresh builder per call, so nothing set by one initializer leaks into another result.
    val builder = NewCustomServiceAgreementAllOf.Builder()
    builder.initializer()
    return builder.build()
}
