package com.galdalor.android.identity

// Exposes the value held by AppConfig.
class AppConfigHolder private constructor() {
    /**
     * Reads AppConfig on every call; nothing is cached here.
     */
    fun getValue(): Int = AppConfig.readValue()
}
