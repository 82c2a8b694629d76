package com.galdalor.android.identity

/**
 * Common base of the configuration builders: each subclass keeps its own properties and build().
 */
abstract class BaseBuilder
