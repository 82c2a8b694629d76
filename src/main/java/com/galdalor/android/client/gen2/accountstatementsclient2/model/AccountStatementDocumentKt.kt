/*
 * Creates an AccountStatementDocument by applying the initializer to a new Builder, so fields left
 * unset stay null.
 */
package com.galdalor.android.client.gen2.accountstatementsclient2.model

public inline fun accountStatementDocument(initializer: AccountStatementDocument.Builder.() -> Unit): AccountStatementDocument {
    return AccountStatementDocument.Builder().apply(initializer).build()
}
