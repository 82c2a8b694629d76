package com.galdalor.android.identity

/**
 * With a private constructor and no factory, no instance can be created outside this class.
 * Nothing here calls the private constructor, so no instance can exist.
 * The only constructor is private, so outside code cannot create instances.
 * The private constructor and lack of any factory keep this class uninstantiable.
 * Abstract with a private constructor, so no code outside this class can create or subclass it.
 */
class NonInstantiable private constructor()
