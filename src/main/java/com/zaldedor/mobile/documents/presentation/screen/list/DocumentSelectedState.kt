/*
 * Navigation event that carries the document the user tapped in the list.
 */
package com.zaldedor.mobile.documents.presentation.screen.list

import com.galdalor.android.identity.DocumentItem

class DocumentSelectedState(val document: DocumentItem) : DocumentsListViewModel.Navigation()
