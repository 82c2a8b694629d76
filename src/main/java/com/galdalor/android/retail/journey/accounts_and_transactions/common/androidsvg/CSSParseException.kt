/*
 * Exception that carries only a nullable message, with no cause attached.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.common.androidsvg

/**
 * Lets the one-line constructor and supertype declaration stay on one line.
 */
@Suppress("MaxLineLength")
class CSSParseException(msg: String?) : Exception(msg)
