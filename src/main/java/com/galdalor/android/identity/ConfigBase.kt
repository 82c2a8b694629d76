package com.galdalor.android.identity

/**
 * As a sealed class with no members, it cannot be subclassed outside its own module.
 */
sealed class ConfigBase
