package com.galdalor.android.identity

/**
 * Abstract: only its subclasses are created.
 */
abstract class ConstructorOnlyBase
