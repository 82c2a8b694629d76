/*
 * View state that carries the mapped document items the screen submits to the adapter.
 */
package com.zaldedor.mobile.documents.presentation.screen.list

import com.galdalor.android.identity.DocumentItem

class DocumentsLoadedState(val documents: List<DocumentItem>) : DocumentsListViewModel.ViewState()
