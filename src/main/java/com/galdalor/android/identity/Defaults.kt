/*
 * Declares a class whose private constructor blocks instantiation from outside.
 */
package com.galdalor.android.identity

class Defaults private constructor()
