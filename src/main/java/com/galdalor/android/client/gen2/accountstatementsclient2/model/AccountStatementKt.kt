package com.galdalor.android.client.gen2.accountstatementsclient2.model

/**
 * Create an instance of AccountStatement. Use apply method to set properties.
 *
 * @param initializer DSL block to set properties
 * @return The created AccountStatement
 */
@JvmSynthetic
public inline fun accountStatement(initializer: (`@receiver`: AccountStatement.Builder) -> Unit): AccountStatement =
    AccountStatement.Builder().apply(initializer).build()
