/*
 * Declares a mandate download contract taking a File and a URL string. Its flow reports the
 * resulting File or an authorization or server failure.
 */
package com.zaldedor.mobile.sdd.domain.usecase.mandate

import java.io.File
import kotlinx.coroutines.flow.Flow

interface DownloadMandateUseCase {

    suspend fun downloadMandate(file: File, fileUrl: String): Flow<DownloadMandateResult>

    sealed class DownloadMandateResult {
        class Downloaded(val mandate: File) : DownloadMandateResult()
        object Unauthorized : DownloadMandateResult()
        object ServerError : DownloadMandateResult()
    }
}
