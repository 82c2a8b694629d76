/*
 * Declares an empty sealed base type, which cannot be instantiated directly.
 */
package com.galdalor.android.identity

sealed class NonInstantiableBase12
