package com.galdalor.android.identity

/**
 * Settings saved through [SuspendRequestService.saveSettings], built with SettingsDataKt.settingsData,
 * which runs its block on a fresh [Builder]; ComposeMessageSender fills one to save a new conversation's draft.
 */
class SettingsData private constructor(
    val topicId: String?,
    val subject: String?,
    val body: String?,
    val attachmentIds: List<String>?,
) {

    class Builder {
        var topicId: String? = null
        var subject: String? = null
        var body: String? = null
        var attachmentIds: List<String>? = null

        fun build(): SettingsData = SettingsData(topicId, subject, body, attachmentIds)
    }
}
