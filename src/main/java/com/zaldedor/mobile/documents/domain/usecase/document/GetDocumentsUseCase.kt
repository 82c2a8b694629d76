/*
 * Defines the suspending contract for loading user documents. Its sealed result separates found
 * documents, no documents, an unauthorized call and other failures.
 */
package com.zaldedor.mobile.documents.domain.usecase.document

import com.zaldedor.mobile.documents.domain.model.DocumentItem

/**
 * Represents use case to retrieve user documents.
 */
interface GetDocumentsUseCase {

    suspend fun getDocuments(): GetDocumentsResult

    sealed class GetDocumentsResult {

        class Success(
            val documents: List<DocumentItem>,
        ) : GetDocumentsResult()

        object Empty : GetDocumentsResult()

        object Unauthorized : GetDocumentsResult()

        object ServerError : GetDocumentsResult()
    }
}
