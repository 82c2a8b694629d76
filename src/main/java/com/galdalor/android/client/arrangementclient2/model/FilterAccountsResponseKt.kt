/*
 * Builds a FilterAccountsResponse by running a Builder block, then build().
 */
package com.galdalor.android.client.arrangementclient2.model

fun FilterAccountsResponse(initializer: FilterAccountsResponse.Builder.() -> Unit) =
    FilterAccountsResponse.Builder()
        .apply(initializer)
        .build()
