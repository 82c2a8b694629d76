package com.galdalor.android.identity

import com.zaldedor.mobile.documents.presentation.screen.preview.DocumentPreviewEventHandler
import com.zaldedor.mobile.documents.presentation.screen.preview.DocumentPreviewViewModel
import com.galdalor.android.commonclient.model.DocumentSource

/**
 * Loads the document preview for a single document. Collects the document flow events
 * and delegates UI state updates to [DocumentPreviewEventHandler].
 * @see DocumentPreviewEventHandler
 */
internal class DocumentPreviewLoader(
    private val presenter: DocumentPreviewViewModel,
    private val documentId: String
) {

    /**
     * Collect [GetDocumentUseCase] flow events and update the preview UI.
     */
    suspend operator fun invoke() {
        val documentUploader = presenter.getDocumentUseCase()
        val file = presenter.document
        // Uploads the view model's document under this id with the account source.
        val flow = documentUploader.upload(file, documentId, DocumentSource.ACCOUNT)
        // Suspends until the flow completes; every event goes to the handler, which updates the
        // view model.
        flow.collect(DocumentPreviewEventHandler(presenter))
    }
}
