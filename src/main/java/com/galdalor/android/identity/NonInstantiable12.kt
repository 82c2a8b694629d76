/*
 * Declares an internal sealed class with no body, which cannot be instantiated directly.
 */
package com.galdalor.android.identity

internal sealed class NonInstantiable12
