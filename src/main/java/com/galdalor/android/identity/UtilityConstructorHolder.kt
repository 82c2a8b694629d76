/*
 * Empty final class whose private constructor blocks any instantiation from outside.
 */
package com.galdalor.android.identity

class UtilityConstructorHolder
private constructor()
