/*
 * Declares a suspending write of text to a file that reports Written or WriteFailed.
 */
package com.galdalor.android.identity

import java.io.File

interface FileWriter {

    sealed class WriteResult {
        object Written : WriteResult()
        object WriteFailed : WriteResult()
    }

    suspend fun writeFile(file: File, content: String): WriteResult
}
