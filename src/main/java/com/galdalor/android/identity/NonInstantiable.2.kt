package com.galdalor.android.identity

/**
 * Nothing here calls the private constructor, so no instance can exist.
 */
public class NonInstantiable private constructor()
