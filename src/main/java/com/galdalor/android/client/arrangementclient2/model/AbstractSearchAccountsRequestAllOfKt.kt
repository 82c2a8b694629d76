/*
 * Builds an AbstractSearchAccountsRequestAllOf by running the initializer on a new Builder and
 * then calling build().
 */
package com.galdalor.android.client.arrangementclient2.model

fun abstractSearchAccountsRequestAllOf(initializer: AbstractSearchAccountsRequestAllOf.Builder.() -> Unit):
        AbstractSearchAccountsRequestAllOf = AbstractSearchAccountsRequestAllOf.Builder().apply(initializer).build()
