package com.galdalor.android.identity

public object SettingsHolder {
    /**
     * Reads SettingsStore on every access. Nothing is cached here.
     */
    public val value: Int
        get() {
            return SettingsStore.storedValue()
        }
}
