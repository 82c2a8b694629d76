package com.galdalor.android.identity

import android.graphics.Bitmap
import java.io.File

/**
 * What the messages journey's attachment preview shows for an attachment that the use case
 * ([SuspendRequestService.getAttachment]) loaded: a PDF file, an image, a file of a format that the
 * screen cannot show, or the failure of the load. A shown state holds the loaded [file], which the
 * preview's share action copies.
 */
sealed class AttachmentPreviewState {
    open val file: File? get() = null

    object Loading : AttachmentPreviewState()

    class Pdf(override val file: File) : AttachmentPreviewState()

    class Image(val bitmap: Bitmap, override val file: File) : AttachmentPreviewState()

    class NotSupported(override val file: File) : AttachmentPreviewState()

    object Error : AttachmentPreviewState()
}
