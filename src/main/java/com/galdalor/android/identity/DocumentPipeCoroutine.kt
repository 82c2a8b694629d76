package com.galdalor.android.identity

import android.os.ParcelFileDescriptor
import kotlinx.coroutines.withContext

suspend fun documentPipe(
    documentContext: DocumentViewModel,
    documentBytes: ByteArray,
): LoanDocument {
    val ioDispatcher = documentContext.ioDispatcher.dispatcher

    // The pipe is created on the dispatcher; its read side backs the returned document.
    val pipe = withContext(ioDispatcher) { ParcelFileDescriptor.createPipe() }
    // Index 0 is the read end of the pipe. The returned document reads from it, while PipeWriter
    // receives the whole pipe.
    val inputStream = pipe[0]

    return LoanDocument(
        documentContext.args.fileName,
        PipeWriter(pipe, documentContext, inputStream, documentBytes),
        documentContext.args.contentType,
        documentBytes.size,
    )
}
