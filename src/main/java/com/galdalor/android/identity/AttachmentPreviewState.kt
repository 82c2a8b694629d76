package com.galdalor.android.identity

import android.graphics.Bitmap
import java.io.File

/**
 * What the messages journey's attachment preview shows for an attachment that the use case
 * ([SuspendRequestService.getAttachment]) loaded: a PDF file, an image, a file of a format that the
 * screen cannot show, or the failure of the load.
 */
sealed class AttachmentPreviewState {
    object Loading : AttachmentPreviewState()

    class Pdf(val file: File) : AttachmentPreviewState()

    class Image(val bitmap: Bitmap) : AttachmentPreviewState()

    object NotSupported : AttachmentPreviewState()

    object Error : AttachmentPreviewState()
}
