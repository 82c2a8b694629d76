package com.galdalor.android.identity

import com.galdalor.android.commonclient.model.DocumentSource
import java.io.File

/**
 * Uploads a file under a given name. Callers branch on the Completed or Failed result.
 */
interface DocumentUploader {

    /**
     * Holds the result of a document upload process.
     */
    sealed class UploadResult {

        /**
         * Upload has been completed successfully.
         */
        object Completed : UploadResult()

        /**
         * Upload has failed.
         */
        object Failed : UploadResult()
    }

    /**
     * Uploads a document with the given name and source.
     */
    suspend fun upload(file: File, fileName: String, source: DocumentSource): UploadResult
}
