/*
 * Sealed root for identifiers; every subclass must supply a string value.
 */
package com.galdalor.android.identity

sealed class BaseIdentifier {

    abstract val value: String

}
