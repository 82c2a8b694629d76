/*
 * Converts document items between the domain model and the parcelable view model, copying id and
 * type unchanged.
 */
package com.zaldedor.mobile.documents.presentation.mapper

import com.zaldedor.mobile.documents.domain.model.DocumentItem
import com.zaldedor.mobile.documents.presentation.model.DocumentItemViewItem

class DocumentItemViewMapper {
    fun toDomain(view: DocumentItemViewItem): DocumentItem =
        DocumentItem(
            documentId = view.documentId,
            documentType = view.documentType,
        )

    fun toViewItem(domain: DocumentItem): DocumentItemViewItem =
        DocumentItemViewItem(
            documentId = domain.documentId,
            documentType = domain.documentType,
        )
}
