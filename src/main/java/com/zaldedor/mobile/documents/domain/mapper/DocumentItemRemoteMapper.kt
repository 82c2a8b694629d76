/*
 * Converts a remote document response into the domain DocumentItem by copying its id and type
 * fields one to one.
 */
package com.zaldedor.mobile.documents.domain.mapper

import com.zaldedor.mobile.documents.domain.model.DocumentItem
import com.galdalor.android.commonclient.model.response.DocumentItemRemote

class DocumentItemRemoteMapper {

    fun map(remote: DocumentItemRemote): DocumentItem {
        return DocumentItem(
            documentId = remote.documentId,
            documentType = remote.documentType
        )
    }
}
