/*
 * Runs the initializer against a fresh Builder and returns the result of its build().
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

public fun buildAbstractSearchAccountsRequestAllOf(initializer: AbstractSearchAccountsRequestAllOf.Builder.() -> Unit):
    AbstractSearchAccountsRequestAllOf {
    return AbstractSearchAccountsRequestAllOf.Builder().apply(initializer).build()
}
