/*
 * Builds an AccountStatementsCategoriesResponse by running a configuration block on a new Builder
 * and then calling build.
 */
@file:JvmName("AccountStatementsCategoriesResponseKt")

package com.galdalor.android.client.accountstatementsclient2.model

/**
 * A builder for [AccountStatementsCategoriesResponse]
 */
public inline fun buildAccountStatementsCategoriesResponse(initializer:
    AccountStatementsCategoriesResponse.Builder.() -> Unit):
    AccountStatementsCategoriesResponse {
  return AccountStatementsCategoriesResponse.Builder().apply(initializer).build()
}
