/*
 * Emits Loading, then resolves one attachment to a file named by its id inside the given
 * directory: an existing file is emitted at once; otherwise the content is fetched through the
 * view model's messages use case, written to that file and emitted, and a fetch failure is emitted
 * with its error.
 */
package com.galdalor.android.identity

import androidx.lifecycle.LiveDataScope
import java.io.File

internal class FileCacheLiveData(
    private val cache: AttachmentViewModel,
    private val cacheFile: File,
    private val fileNameProvider: Attachment
) {

    suspend operator fun invoke(emittedValue: LiveDataScope<ActionResult>) {
        emittedValue.emit(ActionResult.Loading)
        cache.attachmentFile = File(cacheFile, fileNameProvider.id)
        if (cache.attachmentFile.exists()) {
            emittedValue.emit(ActionResult.Success(cache.attachmentFile))
        } else {
            when (
                val result = cache.messagesUseCaseOf().getAttachmentContent(fileNameProvider.id)
            ) {
                is ActionResult.Success -> {
                    // The cast throws if a success result carries anything other than a ByteArray.
                    cache.writeBytes(cache.attachmentFile, result.data as ByteArray)
                    emittedValue.emit(ActionResult.Success(cache.attachmentFile))
                }
                is ActionResult.Failure -> {
                    emittedValue.emit(ActionResult.Failure(result.error))
                }
                else -> {}
            }
        }
    }
}
