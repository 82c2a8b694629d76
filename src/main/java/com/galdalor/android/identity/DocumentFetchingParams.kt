/*
 * Holds the loan, document and inline flag for one document fetch; build throws unless loanId and
 * documentId were set, while inline defaults to true.
 */
package com.galdalor.android.identity

/**
 * Used for fetching single loan document
 */
internal data class DocumentFetchingParams private constructor(
    val loanId: String,
    val documentId: String,
    val inline: Boolean
) {

    class Builder {
        lateinit var loanId: String
        lateinit var documentId: String
        var inline: Boolean = true

        fun build(): DocumentFetchingParams {
            return DocumentFetchingParams(loanId, documentId, inline)
        }
    }
}
