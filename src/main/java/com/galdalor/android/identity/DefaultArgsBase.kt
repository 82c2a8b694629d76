/*
 * A sealed subtype of Configuration.BaseConfiguration, so its subclasses stay in this module and
 * package.
 */
package com.galdalor.android.identity

sealed class DefaultArgsBase : Configuration.BaseConfiguration()
