package com.galdalor.android.identity

/**
 * The private constructor and lack of any factory keep this class uninstantiable.
 */
internal class NonInstantiable private constructor ()
