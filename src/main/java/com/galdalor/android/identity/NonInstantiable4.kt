/*
 * Abstract class with no members, so it cannot be instantiated directly.
 */
package com.galdalor.android.identity

abstract class NonInstantiable4
