package com.galdalor.android.identity

/**
 * Configuration of the messages journey's attachment preview screen. It has no settings yet; the
 * builder keeps the place for them in [com.galdalor.engagementchannels.messages.MessagesConfiguration].
 */
public class AttachmentPreviewConfiguration private constructor() {
    public class Builder {
        public fun build(): AttachmentPreviewConfiguration = AttachmentPreviewConfiguration()
    }

    override fun equals(other: Any?): Boolean = other is AttachmentPreviewConfiguration

    override fun hashCode(): Int = 0

    override fun toString(): String = "AttachmentPreviewConfiguration()"
}

/**
 * Builds an [AttachmentPreviewConfiguration], changed by [initializer].
 */
public fun AttachmentPreviewConfiguration(
    initializer: AttachmentPreviewConfiguration.Builder.() -> Unit,
): AttachmentPreviewConfiguration = AttachmentPreviewConfiguration.Builder().apply(initializer).build()
