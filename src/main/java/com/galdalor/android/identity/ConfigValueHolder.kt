/*
 * Exposes ConfigValueStore's default value, fetched anew on every read and never cached.
 */
package com.galdalor.android.identity

internal class ConfigValueHolder {
    val defaultValue: Int
        get() = ConfigValueStore.getDefaultValue()
}
