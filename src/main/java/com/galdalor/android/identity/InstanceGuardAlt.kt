package com.galdalor.android.identity

/**
 * Cannot be instantiated: it is abstract, with a protected constructor.
 */
abstract class InstanceGuardAlt protected constructor()
