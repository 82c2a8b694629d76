/*
 * Empty internal class; its private constructor blocks creation from outside.
 */
package com.galdalor.android.identity

internal class UtilityHolder private constructor()
