/*
 * Provides a builder-block factory, so callers assign properties inside braces and build validates
 * nothing; JvmName fixes the class name that Java callers see.
 */
@file:JvmName("ServiceAgreementUsersGetResponseBodyAllOfKt")

package com.galdalor.android.client.accesscontrolclient2.model

/**
 * Properties: [id]  [externalId]  [legalEntityId]  [fullName]  [legalEntityName]
 */
inline fun ServiceAgreementUsersGetResponseBodyAllOf(
    initializer: ServiceAgreementUsersGetResponseBodyAllOf.Builder.() -> Unit
): ServiceAgreementUsersGetResponseBodyAllOf {
    return ServiceAgreementUsersGetResponseBodyAllOf.Builder().apply(initializer).build()
}
