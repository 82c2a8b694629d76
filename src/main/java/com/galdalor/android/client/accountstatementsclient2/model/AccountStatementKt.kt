@file:JvmName("AccountStatementKt")

package com.galdalor.android.client.accountstatementsclient2.model


/**
 * Kotlin friendly function accessor for [AccountStatement.Builder]
 *
 * @param initializer block that configures the builder
 * @return AccountStatement
 */
public fun accountStatement(initializer: AccountStatement.Builder.() -> Unit): AccountStatement {
    // A fresh builder per call; build() runs only after the initializer returns, so it sees every
    // value set.
    val builder = AccountStatement.Builder()
    initializer.invoke(builder)
    return builder.build()
}
