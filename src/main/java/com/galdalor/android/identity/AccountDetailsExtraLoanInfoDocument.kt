/*
 * Immutable pair of loan info and document metadata that can only be created through the nested
 * Builder, because the constructor is private; equality and hashing use both fields.
 */
package com.galdalor.android.identity

internal class AccountDetailsExtraLoanInfoDocument private constructor(
    val extraLoanInfo: LoanInfo,
    val documentMetadata: DocumentMetadata
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountDetailsExtraLoanInfoDocument) return false
        if (extraLoanInfo != other.extraLoanInfo) return false
        if (documentMetadata != other.documentMetadata) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the two field hashes with the usual 31 multiplier, so objects that are equal
        // under equals also get equal hash codes.
        return extraLoanInfo.hashCode() * 31 + documentMetadata.hashCode()
    }

    override fun toString(): String {
        return "AccountDetailsExtraLoanInfoDocument(extraLoanInfo=" + extraLoanInfo +
            ", documentMetadata=" + documentMetadata + ")"
    }

    class Builder {
        lateinit var extraLoanInfo: LoanInfo
        lateinit var documentMetadata: DocumentMetadata

        /**
         * Both lateinit properties must be set before calling build, or reading them throws
         * UninitializedPropertyAccessException.
         */
        fun build(): AccountDetailsExtraLoanInfoDocument {
            return AccountDetailsExtraLoanInfoDocument(
                extraLoanInfo = extraLoanInfo,
                documentMetadata = documentMetadata,
            )
        }
    }
}
