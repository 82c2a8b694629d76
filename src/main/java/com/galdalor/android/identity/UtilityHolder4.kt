/*
 * Declares a memberless class whose private constructor blocks instances from outside it.
 */
package com.galdalor.android.identity

internal class UtilityHolder4 private constructor()
