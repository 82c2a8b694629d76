/*
 * Fetches a document through the common client API and turns the outcome into one
 * DownloadDocumentResult, emitted by a cold flow. On a successful call, saveFile writes the
 * response bytes into downloadToDirectory. The file name comes from the response headers via
 * HeadersLogic when there is one; otherwise downloadToDirectory itself is the target. A non-empty
 * written file gives Downloaded, while missing bytes, an empty file or any thrown error give
 * ServerError. A failed call gives Unauthorized for HTTP 401 and ServerError for everything else.
 */
package com.zaldedor.mobile.common.domain.usecase

import app.shared.extensions.common.file.childFile
import com.zaldedor.mobile.common.domain.usecase.document.GetDocumentUseCase
import com.zaldedor.mobile.common.domain.usecase.document.GetDocumentUseCase.DownloadDocumentResult
import com.zaldedor.mobile.common.utils.HeadersLogic
import com.galdalor.android.clients.common.CallResult
import com.galdalor.android.commonclient.api.CommonClientApi
import com.galdalor.android.commonclient.model.DocumentSource
import java.io.File
import java.io.FileOutputStream
import core.network.call.coroutines.extensions.executeSync
import java.net.HttpURLConnection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetDocumentUseCaseImpl(
    private val commonClientApi: CommonClientApi,
    private val headersLogic: HeadersLogic
) : GetDocumentUseCase {

    override suspend fun downloadDocument(
        downloadToDirectory: File,
        filename: String,
        documentSource: DocumentSource
    ): Flow<DownloadDocumentResult> =
        flow {
            // The call runs only when the flow is collected, and each collection emits exactly one
            // value.
            emit(

                when (val callResult = commonClientApi.getDocument(filename, documentSource).executeSync()) {
                    is CallResult.Success -> {
                        // A null byteResponse falls through to the elvis below and becomes
                        // ServerError.
                        callResult.data.byteResponse?.let { byteArray ->
                            try {
                                val filenameFromHeader =
                                    headersLogic.getFilenameFromHeaders(callResult.data)
                                val targetFile = if (filenameFromHeader != null) {
                                    // When childFile returns null, the directory itself stays the
                                    // target.
                                    downloadToDirectory.childFile(filenameFromHeader) ?: downloadToDirectory
                                } else {
                                    downloadToDirectory
                                }
                                saveFile(targetFile, byteArray)
                                // an empty file counts as a failed download
                                if (targetFile.length() != 0.toLong()) {
                                    DownloadDocumentResult.Downloaded(targetFile)
                                } else {
                                    DownloadDocumentResult.ServerError
                                }
                            } catch (e: Throwable) {
                                DownloadDocumentResult.ServerError
                            }
                        } ?: DownloadDocumentResult.ServerError
                    }

                    is CallResult.Error -> {
                        val responseCode = callResult.errorResponse.responseCode
                        // Only 401 maps to Unauthorized; a 403 or 500, for example, becomes
                        // ServerError.
                        if (responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            DownloadDocumentResult.Unauthorized
                        } else {
                            DownloadDocumentResult.ServerError
                        }
                    }

                    else -> {
                        DownloadDocumentResult.ServerError
                    }
                }
            )
        }

    /**
     * FileOutputStream truncates any existing content, and use closes the stream even when write
     * throws.
     */
    private fun saveFile(targetFile: File, byteArray: ByteArray) {
        if (!targetFile.exists()) {
            targetFile.createNewFile()
        }
        val outputStream = FileOutputStream(targetFile)
        outputStream.use {
            it.write(byteArray)
            it.flush()
        }
    }
}
