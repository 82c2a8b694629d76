/*
 * Contract for saving a source file under a given name and optional extension, reporting outcomes
 * as a DownloadResult flow.
 */
package com.galdalor.android.identity

import java.io.File
import kotlinx.coroutines.flow.Flow

internal interface DocumentSaver {
    suspend fun saveDocument(source: File, name: String, extension: String?): Flow<DownloadResult>

    sealed class DownloadResult {
        internal object Failure : DownloadResult()
        internal object Unauthorized : DownloadResult()
    }
}
