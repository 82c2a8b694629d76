/*
 * Declares an empty abstract class, which cannot be instantiated directly.
 */
package com.galdalor.android.identity

abstract class NonInstantiableHolderA
