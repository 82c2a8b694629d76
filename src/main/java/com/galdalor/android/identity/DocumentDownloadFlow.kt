/*
 * Downloads a document through the repository API and emits exactly one result: FileResult when
 * non-empty bytes were written, Failed2 on a 401 error, and Cancelled2 for every other outcome.
 */
package com.galdalor.android.identity

import com.galdalor.android.commonclient.model.DocumentSource
import com.galdalor.android.utils.net.response.Response
import java.io.File
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<DocumentUploader.UploadResult>.downloadDocument(
    repository: DocumentRepository,
    documentId: String,
    documentSource: DocumentSource,
    documentFile: File
) {
    val result = repository.getApi()
        .download(
            documentId = documentId,
            documentSource = documentSource
        ).awaitCallbackResult()

    emit(
        when (result) {
            is ApiResult.Success -> {
                result.data.byteResponse?.let { byteArray ->
                    try {
                        // Resolve the file extension from the response
                        val extension = repository.getFileNameResolver().resolve(result.data)
                        // A non-null resolved value names a sibling of documentFile in the same
                        // directory; a null one keeps documentFile.
                        val file = extension?.let { documentFile.resolveSibling(it) ?: documentFile } ?: documentFile
                        repository.writeBytes(file, byteArray)
                        // An empty body written as 0 bytes gives a zero-length file, which counts
                        // as Cancelled2.
                        if (file.length() != 0L) FileResult(file = file) else DocumentUploader.UploadResult.Cancelled2
                    } catch (e: Throwable) {
                        // Any error while resolving or writing is reported as Cancelled2 rather
                        // than thrown.
                        DocumentUploader.UploadResult.Cancelled2
                    }
                } ?: DocumentUploader.UploadResult.Cancelled2
            }
            is ApiResult.Error -> {
                // Only code 401 maps to Failed2; any other code, such as 500, falls to Cancelled2.
                if (result.errorResponse.responseCode == 401) {
                    DocumentUploader.UploadResult.Failed2
                } else {
                    DocumentUploader.UploadResult.Cancelled2
                }
            }
            else -> {
                DocumentUploader.UploadResult.Cancelled2
            }
        }
    )
}
