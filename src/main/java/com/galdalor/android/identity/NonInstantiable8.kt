package com.galdalor.android.identity

/**
 * A class that cannot be instantiated
 *
 */
abstract class NonInstantiable8
