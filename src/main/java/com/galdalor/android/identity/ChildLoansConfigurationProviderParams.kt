/*
 * Holds an optional parent loan and a required app configuration as an immutable value that can
 * only be made through the nested Builder, since the constructor is private. equals and hashCode
 * both use the two fields, so instances with equal fields compare equal and hash alike.
 */
package com.galdalor.android.identity

public class ChildLoansConfigurationProviderParams
private constructor(
    public val parentLoan: LoanInfo?,
    public val journeyConfiguration: AppConfiguration
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChildLoansConfigurationProviderParams) return false
        if (parentLoan != other.parentLoan) return false
        if (journeyConfiguration != other.journeyConfiguration) return false
        return true
    }

    override fun hashCode(): Int {
        // A null parentLoan counts as 0 in the hash.
        var result = parentLoan?.hashCode() ?: 0
        result = 31 * result + journeyConfiguration.hashCode()
        return result
    }

    override fun toString(): String =
        "ChildLoansConfigurationProviderParams(parentLoan=$parentLoan, journeyConfiguration=$journeyConfiguration)"

    public class Builder {
        public var parentLoan: LoanInfo? = null
        public lateinit var journeyConfiguration: AppConfiguration

        /**
         * Throws UninitializedPropertyAccessException if journeyConfiguration was never set;
         * parentLoan may stay null.
         */
        public fun build(): ChildLoansConfigurationProviderParams = ChildLoansConfigurationProviderParams(
            parentLoan = parentLoan,
            journeyConfiguration = journeyConfiguration
        )
    }
}
