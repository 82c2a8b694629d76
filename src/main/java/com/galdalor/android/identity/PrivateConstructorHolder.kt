package com.galdalor.android.identity

/**
 * Base type whose constructor is only reachable from within its own declaration.
 */
public abstract class PrivateConstructorHolder private constructor()
