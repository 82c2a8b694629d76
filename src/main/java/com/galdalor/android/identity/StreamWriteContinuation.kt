package com.galdalor.android.identity

import android.os.ParcelFileDescriptor

/**
 * Write the given [bytes] to the given [stream].
 */
internal suspend fun StreamWriteContinuation(
    stream: ParcelFileDescriptor.AutoCloseOutputStream,
    bytes: ByteArray,
    viewModel: DocumentViewModel
) {
    // Runs the write on the view model's IO dispatcher instead of the caller's context.
    stream.writeBytes(bytes, dispatcher = viewModel.ioDispatcher.dispatcher)
}
