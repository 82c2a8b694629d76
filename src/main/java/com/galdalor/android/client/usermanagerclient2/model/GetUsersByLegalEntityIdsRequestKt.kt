/*
 * Runs the initializer on a fresh Builder, then builds the request; leaving legalEntityIds unset
 * throws.
 */
package com.galdalor.android.client.usermanagerclient2.model

public fun getUsersByLegalEntityIdsRequest(initializer: GetUsersByLegalEntityIdsRequest.Builder.()
    -> Unit): GetUsersByLegalEntityIdsRequest =
        GetUsersByLegalEntityIdsRequest.Builder().apply(initializer).build()
