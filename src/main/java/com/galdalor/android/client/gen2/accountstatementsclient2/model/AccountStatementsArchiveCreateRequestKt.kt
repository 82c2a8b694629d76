@file:JvmName("AccountStatementsArchiveCreateRequestKt")

package com.galdalor.android.client.gen2.accountstatementsclient2.model

/** Builds an [AccountStatementsArchiveCreateRequest] from a [AccountStatementsArchiveCreateRequest.Builder] set up by [initializer]. **/
public inline fun buildAccountStatementsArchiveCreateRequest(initializer:
        AccountStatementsArchiveCreateRequest.Builder.() -> Unit): AccountStatementsArchiveCreateRequest {
    // build() throws NullPointerException if the initializer never sets items.
    return AccountStatementsArchiveCreateRequest.Builder().apply(initializer).build()
}
