package com.galdalor.android.identity

/**
 * Configuration of the messages journey's attachment preview screen: what it shows for a file whose format it
 * cannot show.
 */
public class AttachmentPreviewConfiguration private constructor(
    public val fileFormatNotSupported: FileFormatNotSupportedConfiguration,
) {
    public class Builder {
        public var fileFormatNotSupported: FileFormatNotSupportedConfiguration = FileFormatNotSupportedConfiguration()

        public fun build(): AttachmentPreviewConfiguration = AttachmentPreviewConfiguration(fileFormatNotSupported)
    }

    override fun equals(other: Any?): Boolean =
        other is AttachmentPreviewConfiguration && other.fileFormatNotSupported == fileFormatNotSupported

    override fun hashCode(): Int = fileFormatNotSupported.hashCode()

    override fun toString(): String = "AttachmentPreviewConfiguration(fileFormatNotSupported=$fileFormatNotSupported)"
}

/**
 * Builds an [AttachmentPreviewConfiguration], changed by [initializer].
 */
public fun AttachmentPreviewConfiguration(
    initializer: AttachmentPreviewConfiguration.Builder.() -> Unit,
): AttachmentPreviewConfiguration = AttachmentPreviewConfiguration.Builder().apply(initializer).build()
