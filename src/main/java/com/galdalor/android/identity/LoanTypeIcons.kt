package com.galdalor.android.identity

/**
 * Loan type icons model.
 *
 * @property lineOfCredit Used for the ``LineOfCredit`` loan type.
 * @property mortgage     Used for the ``Mortgage`` loan type.
 * @property commitment   Used for the ``Commitment`` loan type.
 * @property termLoan     Used for the ``TermLoan`` loan type.
 */
public class LoanTypeIcons private constructor(
    public val lineOfCredit: Icon,
    public val mortgage: Icon,
    public val commitment: Icon,
    public val termLoan: Icon
) {
    /**
     * Any of these properties can be replaced before build(). Properties that are never assigned
     * keep the defaults below, so "mortgage" and "MORTGAGE" both match the mortgage icon.
     */
    public class Builder {

        // Each default matches loans whose type equals the loan type name, ignoring case.
        public var lineOfCredit: Icon = Icon { params ->
            params.extraLoanInfo.type.equals("LineOfCredit", ignoreCase = true)
        }

        public var mortgage: Icon = Icon { params ->
            params.extraLoanInfo.type.equals("Mortgage", ignoreCase = true)
        }

        public var commitment: Icon = Icon { params ->
            params.extraLoanInfo.type.equals("Commitment", ignoreCase = true)
        }

        public var termLoan: Icon = Icon { params ->
            params.extraLoanInfo.type.equals("TermLoan", ignoreCase = true)
        }

        /**
         * The builder's values are read at call time, so changing the builder afterwards has no
         * effect on a LoanTypeIcons that was already built.
         */
        public fun build(): LoanTypeIcons {
            return LoanTypeIcons(
                lineOfCredit = lineOfCredit,
                mortgage = mortgage,
                commitment = commitment,
                termLoan = termLoan,
            )
        }
    }
}
