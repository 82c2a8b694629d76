/*
 * Runs a configuration block on a new Builder and returns what build produces. Fields the block
 * leaves unset keep the Builder's defaults.
 */
@file:JvmName("AccountStatementsPostRequestKt")

package com.galdalor.android.client.accountstatementsclient2.model

/**
 * A builder for [AccountStatementsPostRequest]
 */
public inline fun buildAccountStatementsPostRequest(initializer: AccountStatementsPostRequest.Builder.() -> Unit): AccountStatementsPostRequest {
  return AccountStatementsPostRequest.Builder().apply(initializer).build()
}
