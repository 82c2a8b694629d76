/*
 * Builds a PresentationServiceAgreementAllOf by running the given lambda against a new Builder,
 * then calling build().
 */
package com.galdalor.android.client.accesscontrolclient2.model

inline fun buildPresentationServiceAgreementAllOf(initializer: @kotlin.ExtensionFunctionType PresentationServiceAgreementAllOf.Builder.() -> Unit): PresentationServiceAgreementAllOf = PresentationServiceAgreementAllOf.Builder().apply(initializer).build()
