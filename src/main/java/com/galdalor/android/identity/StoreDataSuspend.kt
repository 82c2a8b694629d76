/*
 * Holds a key, value and attributes so a later invoke saves them through SettingsRepository.
 */
package com.galdalor.android.identity

class StoreDataSuspend(
    private val store: SettingsRepository,
    private val key: String,
    private val value: String,
    private val attributes: Map<String, String>,
) {
    suspend operator fun invoke() = store.save(key, value, attributes)
}
