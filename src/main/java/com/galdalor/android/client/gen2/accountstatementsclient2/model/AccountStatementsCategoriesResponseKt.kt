/*
 * Creates an AccountStatementsCategoriesResponse from a Builder configured by the initializer;
 * build() fails if categories stays unset.
 */
package com.galdalor.android.client.gen2.accountstatementsclient2.model

public inline fun buildCategoriesResponse(initializer: AccountStatementsCategoriesResponse.Builder.() -> Unit):  AccountStatementsCategoriesResponse
  = AccountStatementsCategoriesResponse.Builder().apply(initializer).build()
