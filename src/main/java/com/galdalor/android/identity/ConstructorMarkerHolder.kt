/*
 * Declares an abstract class with no members that only subclasses can construct.
 */
package com.galdalor.android.identity

abstract class ConstructorMarkerHolder protected constructor()
