package com.galdalor.android.identity

/**
 * An abstract class with no members; only its subclasses are instantiated.
 */
abstract class ConfigBase
