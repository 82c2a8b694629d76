/*
 * Declares an empty public abstract class, which cannot be instantiated directly.
 */
package com.galdalor.android.identity

public abstract class NonInstantiableBase14
