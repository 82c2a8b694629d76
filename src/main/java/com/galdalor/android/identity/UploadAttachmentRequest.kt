package com.galdalor.android.identity

/**
 * A message attachment to upload ([SuspendRequestService.createEntry]). UploadAttachmentConfigurator
 * fills [Builder] from the composed attachment: its bytes, file name and description as content type.
 */
class UploadAttachmentRequest private constructor(
    val data: ByteArray,
    val filename: String,
    val contentType: String?
) {

    class Builder {
        var data: ByteArray? = null
        var filename: String? = null
        var contentType: String? = null

        /** Throws IllegalArgumentException when the data or the file name is unset. */
        fun build(): UploadAttachmentRequest = UploadAttachmentRequest(
            requireNotNull(data) { "data == null" },
            requireNotNull(filename) { "filename == null" },
            contentType
        )
    }
}
