/*
 * Declares an empty class that no code outside it can instantiate.
 */
package com.galdalor.android.identity

/**
 * The private constructor is the only one, and the class has no members that call it.
 */
class UtilityHolder5 private constructor()
