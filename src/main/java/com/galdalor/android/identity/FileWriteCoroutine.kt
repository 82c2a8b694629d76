/*
 * Turns an AuthInput into write results: EmptyInputError downloads the document using its value,
 * Empty emits one Empty result, and anything else emits one Failure.
 */
package com.galdalor.android.identity

import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

private suspend fun SddDocumentRepository.invokeWithResult(
    file: File,
    baseResize: AccountOverviewUseCase.AuthInput,
    intent: String,
): Flow<FileWriter.WriteResult> = when (baseResize) {
    is EmptyInputError -> downloadDocument(file, baseResize.value(), intent)
    AccountOverviewUseCase.AuthInput.Empty -> flowOf(FileWriter.WriteResult.Empty)
    else -> flowOf(FileWriter.WriteResult.Failure)
}
