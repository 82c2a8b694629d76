/*
 * Builds an ExistingCustomServiceAgreement from Builder property assignments in a lambda; build
 * throws if either stays unset.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

inline fun ExistingCustomServiceAgreement(initializer: ExistingCustomServiceAgreement.Builder.() -> Unit): ExistingCustomServiceAgreement {
    return ExistingCustomServiceAgreement.Builder().apply(initializer).build()
}
