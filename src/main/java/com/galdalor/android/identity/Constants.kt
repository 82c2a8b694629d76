package com.galdalor.android.identity

/**
 * The private constructor stops any other code from creating instances of this empty class.
 */
internal class Constants private constructor()
