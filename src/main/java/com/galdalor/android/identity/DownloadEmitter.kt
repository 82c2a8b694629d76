/*
 * Fetches the bytes for remoteKey through the owner's API as a blocking call, writes them to a
 * file and emits exactly one DownloadResult. A 401 error gives Unauthorized; any other error, a
 * null body, an empty written file or an exception thrown while writing gives Failure.
 */
package com.galdalor.android.identity

import com.galdalor.android.clients.common.CallResult
import com.galdalor.android.utils.net.response.Response
import core.network.call.coroutines.extensions.executeSync
import kotlinx.coroutines.flow.FlowCollector
import java.io.File

internal suspend fun FlowCollector<DocumentSaver.DownloadResult>.emitDownload(
    owner: CommonClientFileSaver,
    remoteKey: String,
    fileName: String?,
    targetFile: File,
) {
    val result: DocumentSaver.DownloadResult = when (val response = owner.commonClientApi.downloadBytes(remoteKey).executeSync()) {
        is CallResult.Success -> {
            val byteArray = (response.data as Response).byteResponse
            if (byteArray == null) {
                DocumentSaver.DownloadResult.Failure
            } else {
                runCatching {
                    // A given file name places the download next to the target file.
                    val outputFile = fileName?.let { name ->
                        targetFile.resolveSibling(name).also {
                            // A name such as "../x" resolves outside the target's folder, so
                            // require throws and runCatching turns that into Failure.
                            require(it.canonicalFile.parentFile == targetFile.canonicalFile.parentFile)
                        }
                    } ?: targetFile
                    owner.writeFile(outputFile, byteArray)
                    // A file of zero length after writing counts as a failed download.
                    if (outputFile.length() == 0L) {
                        DocumentSaver.DownloadResult.Failure
                    } else {
                        DownloadedFile(outputFile)
                    }
                }.getOrDefault(DocumentSaver.DownloadResult.Failure)
            }
        }

        is CallResult.Error -> when (response.errorResponse.responseCode) {
            // Only 401 is reported apart; every other error code becomes Failure.
            401 -> DocumentSaver.DownloadResult.Unauthorized
            else -> DocumentSaver.DownloadResult.Failure
        }

        else -> DocumentSaver.DownloadResult.Failure
    }
    emit(result)
}
