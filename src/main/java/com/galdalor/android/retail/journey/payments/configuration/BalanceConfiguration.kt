/*
 * Holds the balance type chosen for each kind of account (current, credit card, general, savings,
 * term deposit and loan) as an immutable value that only its Builder can create. Callers set
 * fields on a Builder, either directly in Kotlin or through the chaining setters, and then call
 * build. If no loan account type was set, build derives it from the deprecated loan balance type.
 * build also keeps a private copy of the builder on the new instance, and buildUpon hands out a
 * further copy of that, so editing the returned builder never changes the instance or its stored
 * copy.
 */
package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.checkBuilderNotNull
import dev.drewhamilton.extracare.DataApi

/**
 * The constructor is private, so instances come from Builder.build, and the builder copy stored
 * there is what buildUpon reads.
 */
@DataApi
public data class BalanceConfiguration private constructor(
    public val currentAccountBalanceType: CurrentAccountBalanceType,
    public val creditCardBalanceType: CreditCardBalanceType,
    public val generalAccountBalanceType: GeneralAccountBalanceType,
    public val savingsAccountBalanceType: SavingsAccountBalanceType,
    @Deprecated(
        message = "This sealed class of loan type will be removed. Use interface version of loan account type.",
        replaceWith = ReplaceWith("LoanAccountBalanceType")
    )
    public val loanBalanceType: LoanBalanceType,
    public val termDepositBalanceType: TermDepositBalanceType,
    public val loanAccountBalanceType: LoanAccountBalanceType,
) {

    /**
     * A copy of the builder taken when build made this instance. buildUpon returns a fresh copy of
     * it, so later edits to any builder do not carry over. Declared in the body, it is left out of
     * equals, hashCode and toString.
     */
    private var builder: Builder? = null

    /**
     * A mutable builder for constructing configuration details for a [BalanceConfiguration] instance.
     *
     * @see BalanceConfiguration
     */
    public class Builder {

        /**
         * see [BalanceConfiguration.currentAccountBalanceType]
         */
        @set:JvmSynthetic
        public var currentAccountBalanceType: CurrentAccountBalanceType =
            CurrentAccountBalanceType.AvailableBalance()

        /**
         * see [BalanceConfiguration.creditCardBalanceType]
         */
        @set:JvmSynthetic
        public var creditCardBalanceType: CreditCardBalanceType = CreditCardBalanceType.RemainingCredit()

        /**
         * see [BalanceConfiguration.generalAccountBalanceType]
         */
        @set:JvmSynthetic
        public var generalAccountBalanceType: GeneralAccountBalanceType =
            GeneralAccountBalanceType.BookedBalance()

        /**
         * see [BalanceConfiguration.savingsAccountBalanceType]
         */
        @set:JvmSynthetic
        public var savingsAccountBalanceType: SavingsAccountBalanceType =
            SavingsAccountBalanceType.BookedBalance()

        /**
         * The default is BookedBalance with no arguments. build reads this only while
         * loanAccountBalanceType is unset; once that is set, changes here still update
         * loanBalanceType but no longer affect loanAccountBalanceType.
         */
        @Deprecated(
            message = "This sealed class of loan type will be removed. Use interface version of loan account type.",
            replaceWith = ReplaceWith("LoanAccountBalanceType")
        )
        /**
         * JvmSynthetic on the setter hides it from Java, so Java callers must use the chaining
         * setX methods, while Kotlin code can assign the property directly.
         */
        @set:JvmSynthetic
        public var loanBalanceType: LoanBalanceType = LoanBalanceType.BookedBalance()

        /**
         * see [BalanceConfiguration.loanAccountBalanceType]
         */
        @set:JvmSynthetic
        public lateinit var loanAccountBalanceType: LoanAccountBalanceType

        /**
         * see [BalanceConfiguration.loanAccountBalanceType]
         */
        public fun setLoanAccountBalanceType(loanAccountBalanceType: LoanAccountBalanceType): Builder {
            // This assignment is what makes isInitialized true, so build and copy switch from the
            // derived value to this one.
            this.loanAccountBalanceType = loanAccountBalanceType
            // Returns this same builder so setter calls can be chained before build.
            return this
        }

        /**
         * see [BalanceConfiguration.termDepositBalanceType]
         */
        @set:JvmSynthetic
        public var termDepositBalanceType: TermDepositBalanceType =
            TermDepositBalanceType.BookedBalance()

        /**
         * Build a new [BalanceConfiguration] instance.
         *
         * @return A new [BalanceConfiguration] instance.
         */
        public fun build(): BalanceConfiguration = BalanceConfiguration(
            currentAccountBalanceType = currentAccountBalanceType,
            creditCardBalanceType = creditCardBalanceType,
            generalAccountBalanceType = generalAccountBalanceType,
            savingsAccountBalanceType = savingsAccountBalanceType,
            loanBalanceType = loanBalanceType,
            termDepositBalanceType = termDepositBalanceType,
            // Without an explicit loan account type, derive it from the deprecated loan balance type
            loanAccountBalanceType = if (::loanAccountBalanceType.isInitialized) {
                // An explicitly set loan account type wins, whatever loanBalanceType holds.
                loanAccountBalanceType
            } else {
                // The property is read into a local val so the when can smart-cast it and read
                // bookedBalanceText. For example, a builder left at its defaults yields
                // LoanAccountBalanceType.BookedBalance carrying the text of
                // LoanBalanceType.BookedBalance().
                when (val loanBalanceType = loanBalanceType) {
                    is LoanBalanceType.BookedBalance -> LoanAccountBalanceType.BookedBalance(
                        loanBalanceType.bookedBalanceText
                    )

                    is LoanBalanceType.None -> LoanAccountBalanceType.None
                }
            },
        ).also { it.builder = copy() }

        /**
         * Makes a new Builder holding the same field values; the balance-type objects are shared
         * by reference, not duplicated. build stores one copy and buildUpon returns another.
         */
        internal fun copy(): Builder = Builder().also {
            it.currentAccountBalanceType = currentAccountBalanceType
            it.creditCardBalanceType = creditCardBalanceType
            it.generalAccountBalanceType = generalAccountBalanceType
            it.savingsAccountBalanceType = savingsAccountBalanceType
            it.loanBalanceType = loanBalanceType
            // Reading an unset lateinit property throws, so this guard is needed. Leaving the
            // field unset in the copy keeps a later build deriving it from loanBalanceType.
            if (::loanAccountBalanceType.isInitialized) it.loanAccountBalanceType = loanAccountBalanceType
            it.termDepositBalanceType = termDepositBalanceType
        }

        /** @see [BalanceConfiguration.currentAccountBalanceType] */
        public fun setCurrentAccountBalanceType(currentAccountBalance: CurrentAccountBalanceType): Builder {
            this.currentAccountBalanceType = currentAccountBalance
            return this
        }

        /** @see [BalanceConfiguration.creditCardBalanceType] */
        public fun setCreditCardBalanceType(creditCardBalanceType: CreditCardBalanceType): Builder {
            this.creditCardBalanceType = creditCardBalanceType
            return this
        }

        /** @see [BalanceConfiguration.generalAccountBalanceType] */
        public fun setGeneralAccountBalanceType(generalAccountBalance: GeneralAccountBalanceType): Builder {
            this.generalAccountBalanceType = generalAccountBalance
            return this
        }

        /** @see [BalanceConfiguration.savingsAccountBalanceType] */
        public fun setSavingsAccountBalanceType(savingsAccountBalance: SavingsAccountBalanceType): Builder {
            this.savingsAccountBalanceType = savingsAccountBalance
            return this
        }

        /**
         * Changes only loanBalanceType. If setLoanAccountBalanceType was already called on this
         * builder, build ignores the value set here when choosing loanAccountBalanceType.
         */
        @Deprecated(
            message = "This sealed class of loan type will be removed. Use interface version of loan account type.",
            replaceWith = ReplaceWith("LoanAccountBalanceType")
        )
        /** @see [BalanceConfiguration.loanBalanceType] */
        public fun setLoanBalanceType(loanBalance: LoanBalanceType): Builder {
            this.loanBalanceType = loanBalance
            return this
        }

        /** @see [BalanceConfiguration.termDepositBalanceType] */
        public fun setTermDepositBalanceType(termDepositBalance: TermDepositBalanceType): Builder {
            this.termDepositBalanceType = termDepositBalance
            return this
        }
    }

    /**
     * Return a new builder with this [BalanceConfiguration]'s configuration details already entered.
     *
     * @return A new [Builder] with this [BalanceConfiguration]'s configuration details already entered.
     */
    public fun buildUpon(): Builder = builder.checkBuilderNotNull().copy()
}
