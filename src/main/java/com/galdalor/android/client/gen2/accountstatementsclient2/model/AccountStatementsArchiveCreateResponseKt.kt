/*
 * Kotlin builder entry point: applies the initializer to a fresh Builder and returns its build()
 * result.
 */
package com.galdalor.android.client.gen2.accountstatementsclient2.model

public inline fun buildArchiveCreateResponse(initializer: AccountStatementsArchiveCreateResponse.Builder.() -> Unit):  AccountStatementsArchiveCreateResponse
  = AccountStatementsArchiveCreateResponse.Builder().apply(initializer).build()
