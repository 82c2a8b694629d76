package com.galdalor.android.identity

/**
 * The only constructor is private, so outside code cannot create instances.
 */
class NonInstantiable private constructor()
