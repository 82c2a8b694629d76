/*
 * Builds a ServiceAgreementUsersGetResponseBody by running the given block on a fresh Builder,
 * then calling build.
 */
@file:JvmName("ServiceAgreementUsersGetResponseBodyKt")

package com.galdalor.android.client.accesscontrolclient2.model

    fun ServiceAgreementUsersGetResponseBody(
        initializer: (ServiceAgreementUsersGetResponseBody.Builder).() -> Unit
    ): ServiceAgreementUsersGetResponseBody {
        return ServiceAgreementUsersGetResponseBody.Builder().apply(initializer).build()
    }
