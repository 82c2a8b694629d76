/*
 * Builds a FilterAccountsRequest by applying the lambda to a new Builder, so any field the lambda
 * leaves unset keeps the builder default.
 */
package com.galdalor.android.client.arrangementclient2.model

/**
 * Build [FilterAccountsRequest] using [FilterAccountsRequest.Builder]
 */
fun buildFilterAccountsRequest(initializer: FilterAccountsRequest.Builder.() -> Unit): FilterAccountsRequest {
    return FilterAccountsRequest.Builder().apply(initializer).build()
}
