/*
 * A Key2 implementation whose private constructor means it can only be instantiated from inside
 * the class.
 */
package com.galdalor.android.identity

internal class UtilityBinding private constructor() : Key2
