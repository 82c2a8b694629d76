/*
 * Applies the initializer to a new Builder and returns whatever its build() produces.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

public fun buildAbstractSearchAccountsRequest(initializer: AbstractSearchAccountsRequest.Builder.() -> Unit):
    AbstractSearchAccountsRequest {
    return AbstractSearchAccountsRequest.Builder().apply(initializer).build()
}
