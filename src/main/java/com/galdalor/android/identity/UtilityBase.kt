package com.galdalor.android.identity

/**
 * Abstract: only its subclasses are instantiated.
 */
abstract class UtilityBase
