/*
 * Builds a PresentationServiceAgreement by applying the initializer to a new Builder and calling
 * build.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

inline fun PresentationServiceAgreement(
    initializer: PresentationServiceAgreement.Builder.() -> Unit,
): PresentationServiceAgreement {
    return PresentationServiceAgreement.Builder().apply(initializer).build()
}
