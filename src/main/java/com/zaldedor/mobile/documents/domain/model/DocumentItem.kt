package com.zaldedor.mobile.documents.domain.model

/**
 * Represents document item.
 */
data class DocumentItem(
    val documentId: String,
    val documentType: String,
)
