/*
 * Downloads a document into a timestamped PDF file in a given cache directory and reports it to
 * the preview screen as view states, keeping the file in documentFile so later calls reuse it.
 * prepareDocument must run first: shareDocument only emits a share event once documentFile points
 * to an existing, non-empty file.
 */
package com.zaldedor.mobile.documents.presentation.screen.preview

import com.zaldedor.mobile.common.domain.usecase.document.GetDocumentUseCase
import com.zaldedor.mobile.common.domain.usecase.document.GetDocumentUseCase.DownloadDocumentResult
import com.galdalor.android.commonclient.model.DocumentSource
import com.galdalor.android.identity.BaseJobViewModel
import com.galdalor.android.identity.launchJob
import kotlinx.coroutines.flow.first
import java.io.File
import java.util.Calendar

internal class DocumentPreviewViewModel (private val documentUseCase: GetDocumentUseCase) : BaseJobViewModel<DocumentPreviewViewModel.ViewState, DocumentPreviewViewModel.Navigation>() {
    override fun initialState(): ViewState {
        // A failed download also returns here through resetState(initialState()), so this state
        // drives the screen's error view.
        return ViewState.ErrorState
    }

    // The base shows idleState as a job starts and loadingState after each resetState while it runs (its resting
    // state), as the app's other view models pair them: the progress, then nothing that covers the document.
    override fun idleState(): ViewState {
        return ViewState.LoadingState
    }

    override fun loadingState(): ViewState {
        return ViewState.IdleState
    }

    /**
     * Lives as long as the view model, so it outlasts fragment view recreation; null until the
     * first prepareDocument with a cache directory.
     */
    private var documentFile: File? = null

    fun prepareDocument(cacheDir: File?, documentId: String) {
        // A previously downloaded, non-empty file is reused; otherwise a new one is fetched.
        if (cacheDir != null) {
            val cachedFile = documentFile
            if (cachedFile == null || !cachedFile.exists() || cachedFile.length() == 0L) {
                // Named from the current time, e.g. a time of 1234567 ms gives 1234567.pdf, so
                // each new download gets its own file.
                documentFile = File(cacheDir, Calendar.getInstance().timeInMillis.toString() + ".pdf")

                downloadDocument(documentId)
            } else {
                resetState(PreviewDocumentReady(cachedFile))
            }
        } else {
            resetState(ViewState.ErrorState)
        }
    }

    private fun downloadDocument(documentId: String) {
        launchJob {
            val document = documentFile ?: return@launchJob
            // Only the first result the use case's flow emits is used; later emissions are
            // ignored.
            val result = documentUseCase.downloadDocument(document, documentId, DocumentSource.ACCOUNT).first()
            if (result is DownloadDocumentResult.Downloaded) {
                // Stores the file the result carries, which shareDocument and later
                // prepareDocument calls then check.
                documentFile = result.mandate
                resetState(PreviewDocumentReady(result.mandate))
            } else {
                resetState(initialState())
            }
        }
    }

    fun navigateUp() {
        publishValue(Navigation.NavigateUp)
    }

    fun shareDocument() {

        // Does nothing when no file is ready, so an early share tap is ignored.
        documentFile.takeIf { it != null && it.exists() && it.length() != 0L }?.let { document ->
            publishValue(PreviewDocumentLoaded(document))
        }
    }

    sealed class ViewState {
        object IdleState : ViewState()
        object LoadingState : ViewState()
        object ErrorState : ViewState()
    }

    sealed class Navigation {
        object NavigateUp : Navigation()
    }
}

internal class PreviewDocumentReady(val document: File) : DocumentPreviewViewModel.ViewState()

internal class PreviewDocumentLoaded(val document: File) : DocumentPreviewViewModel.Navigation()
