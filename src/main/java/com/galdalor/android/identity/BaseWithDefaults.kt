/*
 * Declares a sealed subtype of Configuration.BaseConfiguration, so its direct subclasses must
 * share this package and module.
 */
package com.galdalor.android.identity

sealed class BaseWithDefaults : Configuration.BaseConfiguration()
