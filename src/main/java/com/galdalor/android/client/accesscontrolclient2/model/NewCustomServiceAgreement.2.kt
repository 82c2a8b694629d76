package com.galdalor.android.client.accesscontrolclient2.model

/**
 * Builds a [NewCustomServiceAgreement] by applying [initializer] to a fresh builder.
 */
public fun newCustomServiceAgreement(
    initializer: NewCustomServiceAgreement.Builder.() -> Unit
): NewCustomServiceAgreement {
    // A fresh builder per call, so nothing set by one initializer leaks into another result.
    val builder = NewCustomServiceAgreement.Builder()
    builder.initializer()
    return builder.build()
}
