/*
 * Holds nothing, and its private constructor stops other code from creating instances.
 */
package com.galdalor.android.identity

class NonInstantiableHolder private constructor()
