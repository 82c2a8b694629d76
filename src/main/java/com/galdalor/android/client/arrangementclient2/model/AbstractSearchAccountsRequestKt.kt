/*
 * Builds an AbstractSearchAccountsRequest by applying the initializer to a new Builder and then
 * calling build().
 */
package com.galdalor.android.client.arrangementclient2.model

fun abstractSearchAccountsRequest(initializer: AbstractSearchAccountsRequest.Builder.() -> Unit):
        AbstractSearchAccountsRequest = AbstractSearchAccountsRequest.Builder().apply(initializer).build()
