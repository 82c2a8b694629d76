/*
 * Exposes ConfigValueHolder.configValue, reading it again on each call.
 */
package com.galdalor.android.identity

internal object ConfigValueProvider {
    fun configValue(): Int = ConfigValueHolder.configValue
}
