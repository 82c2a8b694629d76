/*
 * Builds a request in DSL style: the lambda configures a new Builder, then build() produces the
 * result.
 */
@file:JvmName("AccountStatementsPreferencesBulkUpdateRequestKt")

package com.galdalor.android.client.gen2.accountstatementsclient2.model

public inline fun buildAccountStatementsPreferencesBulkUpdateRequest(initializer: AccountStatementsPreferencesBulkUpdateRequest.Builder.() -> Unit): AccountStatementsPreferencesBulkUpdateRequest =
    AccountStatementsPreferencesBulkUpdateRequest.Builder().apply(initializer).build()
