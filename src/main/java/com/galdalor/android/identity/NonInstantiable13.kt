package com.galdalor.android.identity

/**
 * Abstract, so this cannot be constructed directly.
 */
public abstract class NonInstantiable13
