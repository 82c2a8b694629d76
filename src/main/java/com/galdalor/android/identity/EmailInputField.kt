/*
 * Wraps a typed address as an EmailField, with an empty key, the given type and required flag, and
 * the text copied to a String once at construction.
 */
package com.galdalor.android.identity

internal class EmailInputField(
    value: CharSequence,
    override val type: String,
    override val isRequired: Boolean
) : EmailField {

    private val value: String = value.toString()

    override fun getKey(): String = ""

    override fun getValue(): String = value
}
