/*
 * Declares a non-instantiable class whose only member is an empty companion.
 */
package com.galdalor.android.identity

class PrivateUtilityHolder private constructor() {
    companion object
}
