/*
 * Holds a loan product and an accounts-and-transactions configuration, with value equality over
 * both fields. Instances are created only through Builder.
 */
package com.galdalor.android.identity

public class LoanTypeProviderParams private constructor(
    public val loanProduct: DescriptionSource,
    public val journeyConfig: AccountsAndTransactionsConfiguration
) {
    /**
     * Two instances are equal only when both loanProduct and journeyConfig are equal, which keeps
     * equals consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoanTypeProviderParams) return false

        if (loanProduct != other.loanProduct) return false
        if (journeyConfig != other.journeyConfig) return false

        return true
    }

    /**
     * Combines the two field hashes as 31 * loanProduct hash + journeyConfig hash, so equal
     * instances hash alike.
     */
    override fun hashCode(): Int {
        var result = loanProduct.hashCode()
        result = 31 * result + journeyConfig.hashCode()
        return result
    }

    override fun toString(): String {
        return "LoanTypeProviderParams(loanProduct=$loanProduct, journeyConfig=$journeyConfig)"
    }

    public class Builder {
        public lateinit var loanProduct: DescriptionSource
        public lateinit var journeyConfig: AccountsAndTransactionsConfiguration

        /**
         * Throws UninitializedPropertyAccessException if either lateinit property was not assigned
         * first.
         */
        public fun build(): LoanTypeProviderParams {
            return LoanTypeProviderParams(
                loanProduct,
                journeyConfig,
            )
        }
    }
}
