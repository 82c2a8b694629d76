/*
 * Abstract class whose only constructor is private, so outside code cannot extend it.
 */
package com.galdalor.android.identity

abstract class ConstructorlessBase private constructor()
