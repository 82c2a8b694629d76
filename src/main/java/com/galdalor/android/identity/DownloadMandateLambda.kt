/*
 * Fetches a mandate document for the given id and key, writes any returned bytes to the file, and
 * emits exactly one WriteResult for the outcome. Only a 401 error yields WriteFailed. Missing
 * bytes, other errors and any other result all become Written.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.flow.FlowCollector

import com.galdalor.android.identity.CallResult.Error
import com.galdalor.android.identity.CallResult.Success
import com.galdalor.android.identity.MandateDownloader.WriteResult
import com.galdalor.android.sddclient.model.request.DownloadSddMandateRequest
import java.io.File

internal class DownloadMandateLambda(
    private val service: SddDocumentRepository,
    private val mandateId: String,
    private val mandateKey: String,
    private val file: File
) {

    suspend operator fun invoke(collector: FlowCollector<WriteResult>) {
        collector.emit(
            when (val result = service.sddClient.getDownloadDocument(DownloadSddMandateRequest(mandateId, mandateKey)).awaitResult()) {
                is Success -> {
                    result.data.byteResponse?.let { response ->
                        runCatching {
                            service.writeDocument(file, response)
                            // A non-empty file is wrapped as DownloadedFile2. An empty write, or
                            // any exception thrown while writing, falls back to Written.
                            if (file.length() != 0L) DownloadedFile2(file) else WriteResult.Written
                        }
                            .getOrDefault(WriteResult.Written)
                    } ?: WriteResult.Written
                }

                is Error -> {
                    if (result.response.responseCode == 401) WriteResult.WriteFailed else WriteResult.Written
                }

                else -> WriteResult.Written
            }
        )
    }
}
