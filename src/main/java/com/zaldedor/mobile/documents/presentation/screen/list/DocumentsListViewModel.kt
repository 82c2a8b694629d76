/*
 * Loads documents through GetDocumentsUseCase inside a launched job and keeps the mapped list in
 * memory, so later showDocuments calls reuse it instead of fetching again. Each result becomes a
 * view state through resetState. Back presses and item taps are published as navigation values
 * that the screen handles.
 */
package com.zaldedor.mobile.documents.presentation.screen.list

import com.galdalor.android.identity.BaseJobViewModel
import com.galdalor.android.identity.DocumentItem
import com.galdalor.android.identity.launchJob
import com.zaldedor.mobile.documents.domain.usecase.document.GetDocumentsUseCase
import com.zaldedor.mobile.documents.domain.usecase.document.GetDocumentsUseCase.GetDocumentsResult

class DocumentsListViewModel(
    private val getDocumentsUseCase: GetDocumentsUseCase
) : BaseJobViewModel<DocumentsListViewModel.ViewState, DocumentsListViewModel.Navigation>() {

    /**
     * null means nothing is cached yet, and an empty list means the last load returned Empty.
     * Unauthorized and failure results leave this unset, so a retry fetches again.
     */
    private var documents: List<DocumentItem>? = null

    override fun initialState(): ViewState = ViewState.Error

    override fun loadingState(): ViewState = ViewState.Idle

    override fun idleState(): ViewState = ViewState.Loading

    // Fetches the documents, caches them and publishes the matching state
    private fun loadDocuments() = launchJob {
        when (val documentList = getDocumentsUseCase.getDocuments()) {
            is GetDocumentsResult.Success -> {
                // Each result is reduced to its id and type, which is all the list and the preview
                // navigation use.
                val items = documentList.documents.map { DocumentItem(it.documentId, it.documentType) }
                documents = items
                resetState(DocumentsLoadedState(items))
            }
            GetDocumentsResult.Empty -> {
                documents = listOf()
                resetState(ViewState.Empty)
            }
            GetDocumentsResult.Unauthorized -> {
                // Falls back to the base class's initial state and leaves the cache unset.
                initState()
            }
            else -> {
                resetState(ViewState.Error)
            }
        }
    }

    fun showDocuments() {
        val docs = documents
        when {
            // For example, after an Empty result docs is an empty list, so Empty is shown again.
            // After a Success with three items, the same three are published again. Before any
            // Success or Empty result, a load starts.
            docs?.isEmpty() == true ->
                resetState(ViewState.Empty)
            documents != null -> resetState(DocumentsLoadedState(documents.orEmpty()))
            else -> loadDocuments()
        }
    }

    fun onBackClicked() {
        publishValue(Navigation.Back)
    }

    fun onDocumentClicked(document: DocumentItem) {
        publishValue(DocumentSelectedState(document))
    }

    sealed class ViewState {
        object Idle : ViewState()
        object Loading : ViewState()
        object Empty : ViewState()
        object Error : ViewState()
    }

    sealed class Navigation {
        object Back : Navigation()
    }
}
