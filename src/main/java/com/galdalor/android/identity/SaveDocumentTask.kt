package com.galdalor.android.identity

import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The body of the flow that CommonClientFileSaver.saveDocument returns: downloads remoteKey and
 * emits one DownloadResult (see emitDownload). The last argument is unused.
 */
internal class SaveDocumentTask(
    private val owner: CommonClientFileSaver,
    private val remoteKey: String,
    private val fileName: String?,
    private val targetFile: File,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<DocumentSaver.DownloadResult>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<DocumentSaver.DownloadResult>) {
        collector.emitDownload(owner, remoteKey, fileName, targetFile)
    }
}
