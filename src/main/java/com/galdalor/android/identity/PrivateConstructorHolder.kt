package com.galdalor.android.identity

/**
 * Base type whose constructor is only reachable from its subclasses.
 */
public abstract class PrivateConstructorHolder protected constructor()
