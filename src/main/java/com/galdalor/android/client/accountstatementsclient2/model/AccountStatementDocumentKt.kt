@file:JvmName("AccountStatementDocumentKt")

package com.galdalor.android.client.accountstatementsclient2.model


/**
 * Kotlin friendly function accessor for [AccountStatementDocument.Builder]
 *
 * @param initializer block that configures the builder
 * @return AccountStatementDocument
 */
public fun accountStatementDocument(initializer: AccountStatementDocument.Builder.() -> Unit): AccountStatementDocument {
    // A fresh builder per call, so nothing set by one initializer carries into another result.
    val builder = AccountStatementDocument.Builder()
    initializer.invoke(builder)
    return builder.build()
}
