package com.galdalor.android.identity

/**
 * With a protected constructor, only subclasses can create instances.
 */
abstract class ConstructorGuardBase protected constructor()
