package com.galdalor.android.identity

/**
 * Settings saved through [SuspendRequestService.saveSettings], built with SettingsDataKt.settingsData,
 * which runs its block on a fresh [Builder]. No block in the tree sets a field yet.
 */
class SettingsData private constructor() {

    class Builder {
        fun build(): SettingsData = SettingsData()
    }
}
