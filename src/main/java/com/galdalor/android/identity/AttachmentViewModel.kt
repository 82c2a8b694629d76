/*
 * Loads an attachment through messagesUseCase as LiveData on the given coroutine context, keeps
 * the file that comes back, and can later copy that file's bytes into a named file in a chosen
 * directory. The order of calls matters: a loadAttachment state with a file must be emitted before
 * saveAttachment runs, because attachmentFile is lateinit and reading it earlier throws.
 * saveAttachment checks the target's canonical path, then writes through writeBytes and
 * openOutputStream.
 */
package com.galdalor.android.identity

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.galdalor.android.core.utils.BBLogger
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.CoroutineContext

internal class AttachmentViewModel(
    private val messagesUseCase: ConfigProvider,
    private val coroutineContext: CoroutineContext = DispatcherHolder3.dispatcher
) : ViewModel() {

    /**
     * Set only when a loaded state carries a file, so a state without one keeps the previous
     * value.
     */
    lateinit var attachmentFile: File

    fun loadAttachment(attachment: Attachment, attachmentDirectory: File?) = liveData(coroutineContext) {
        val state = messagesUseCase.getAttachment(attachment, attachmentDirectory)
        // The shown file is the one the share action copies (saveAttachment).
        state.file?.let { attachmentFile = it }
        emit(state)
    }

    fun saveAttachment(attachment: Attachment, attachmentDirectory: File?): File {
        val targetFile = resolveInside(attachmentDirectory, attachment.filename)
        writeBytes(targetFile, attachmentFile.readBytes())
        return targetFile
    }

    private fun resolveInside(directory: File?, fileName: String): File {
        val target = File(directory, fileName)
        // A null directory falls back to the canonical working directory, which matches where
        // File(null, name) resolves.
        val basePath = (directory ?: File("")).canonicalPath
        val targetPath = target.canonicalPath
        // The separator is added so a sibling such as "/data/att2" doesn't pass for "/data/att".
        // For example, "../x" in "/data/att" resolves to "/data/x" and fails the check. A name
        // that resolves to the directory itself also fails.
        val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
        require(targetPath.startsWith(prefix)) { "Attachment file name resolves outside of its directory" }
        return target
    }

    private companion object {
        @JvmStatic
        @VisibleForTesting
        fun resetTestHooks() {

        }
    }

    @VisibleForTesting
    fun writeBytes(attachmentFile: File, bytes: ByteArray) {
        if (!attachmentFile.exists()) {
            attachmentFile.createNewFile()
        }

        val stream = openOutputStream(attachmentFile)
        // Write errors are logged and rethrown; flush and close still run.
        try {
            stream.write(bytes)
        } catch (e: Exception) {
            BBLogger.error(AttachmentViewModel::class.java.simpleName, e)
            throw e
        } finally {
            try {
                stream.flush()
            } finally {
                stream.close()
            }
        }
    }

    @VisibleForTesting
    fun openOutputStream(file: File): BufferedOutputStream = BufferedOutputStream(FileOutputStream(file))
}
