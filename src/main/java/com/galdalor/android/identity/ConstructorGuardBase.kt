package com.galdalor.android.identity

/**
 * With a private constructor, only nested classes can subclass this.
 */
abstract class ConstructorGuardBase private constructor()
