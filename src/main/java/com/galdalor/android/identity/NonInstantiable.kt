package com.galdalor.android.identity

/**
 * With a private constructor and no factory, no instance can be created outside this class.
 */
class NonInstantiable private constructor()
