/*
 * Builds a FilterAccountsRequest by applying the initializer to a fresh Builder, then calling
 * build.
 */
@file:JvmName("FilterAccountsRequestKt")

package com.galdalor.android.client.gen2.arrangementclient2.model

fun buildFilterAccountsRequest(initializer: (FilterAccountsRequest.Builder).() -> Unit): FilterAccountsRequest {
    return FilterAccountsRequest.Builder().apply(initializer).build()
}
