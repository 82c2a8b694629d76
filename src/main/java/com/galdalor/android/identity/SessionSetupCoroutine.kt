/*
 * Saves settings name, version name and current value through the repository's usercentrics store,
 * then loads and returns the stored data.
 */
package com.galdalor.android.identity

class SessionSetupCoroutine(
    private val repository: LegalBasisRepository,
    private val settingsName: String,
    private val versionName: String,
    private val current: String,
) {
    suspend fun run(): UsercentricsSettingsData {
        repository.usercentrics.save(
            settingsName = settingsName,
            versionName = versionName,
            current = current,
        )

        // Throws if load returns null.
        val result: UsercentricsSettingsData = repository.usercentrics.load()!!

        return result
    }
}
