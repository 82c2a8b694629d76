/*
 * Builds a PresentationServiceAgreement by running initializer on a fresh Builder, then calling
 * build.
 */
package com.galdalor.android.client.accesscontrolclient2.model

public fun buildPresentationServiceAgreement(initializer: (PresentationServiceAgreement.Builder) -> Unit):
        PresentationServiceAgreement = PresentationServiceAgreement.Builder().apply(initializer).build()
