/*
 * No body and a private constructor, so it never has instances.
 */
package com.galdalor.android.identity

public sealed class NonInstantiable5 private constructor()
