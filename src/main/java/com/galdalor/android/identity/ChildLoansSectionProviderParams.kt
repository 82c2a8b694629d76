/*
 * Packs a loans container and a journey configuration into one immutable value; because the
 * constructor is private, instances come only from the nested Builder, whose two properties are
 * set and then passed to build. Equality, hashing and text form all cover both properties.
 */
package com.galdalor.android.identity

class ChildLoansSectionProviderParams private constructor(
    val childLoansContainer: LoansContainer,
    val journeyConfiguration: AccountsAndTransactionsConfiguration
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChildLoansSectionProviderParams) return false
        if (childLoansContainer != other.childLoansContainer) return false
        if (journeyConfiguration != other.journeyConfiguration) return false
        return true
    }

    override fun hashCode(): Int = childLoansContainer.hashCode() * 31 + journeyConfiguration.hashCode()

    override fun toString(): String =
        "ChildLoansSectionProviderParams(childLoansContainer=$childLoansContainer, journeyConfiguration=$journeyConfiguration)"

    class Builder {
        /**
         * build throws UninitializedPropertyAccessException if either lateinit property is still
         * unassigned.
         */
        lateinit var childLoansContainer: LoansContainer
        lateinit var journeyConfiguration: AccountsAndTransactionsConfiguration
        fun build() = ChildLoansSectionProviderParams(childLoansContainer, journeyConfiguration)
    }
}
