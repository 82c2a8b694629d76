package com.galdalor.android.identity

import java.io.File

internal interface DocumentSaver {
    suspend fun saveDocument(source: File, name: String, extension: String?): DocumentUploader.UploadResult

    /**
     * Closed set of download outcomes; only these two objects extend it.
     */
    sealed class DownloadResult {
        internal object Failure : DownloadResult()
        internal object Unauthorized : DownloadResult()
    }
}
