/*
 * Declares the contract for downloading a document into a directory, which GetDocumentUseCaseImpl
 * implements. Downloaded holds the written file in its mandate field, while Unauthorized and
 * ServerError report failures.
 */
package com.zaldedor.mobile.common.domain.usecase.document

import com.galdalor.android.commonclient.model.DocumentSource
import java.io.File
import kotlinx.coroutines.flow.Flow

interface GetDocumentUseCase {

    suspend fun downloadDocument(
        downloadToDirectory: File,
        filename: String,
        documentSource: DocumentSource
    ): Flow<DownloadDocumentResult>

    sealed class DownloadDocumentResult {
        class Downloaded(val mandate: File) : DownloadDocumentResult()
        object Unauthorized : DownloadDocumentResult()
        object ServerError : DownloadDocumentResult()
    }
}
