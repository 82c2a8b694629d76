/*
 * Builds the detail sections for a loan account out of per-field item factories. Each
 * SectionFactory in Builder calls create on a fixed list of params.loanItems entries, drops the
 * null results with listOfNotNull, and yields null when nothing remains, so a section with no
 * available fields is left out instead of shown empty. Collaterals and documents derive child
 * params with loanInfoParams, setting the incoming params as parent plus one collateral or
 * document, and map over the account's lists. Builder properties are var defaults that the
 * initializer function may replace before build copies them into the immutable class. equals and
 * hashCode then compare those twelve factory objects field by field.
 */
package com.galdalor.android.identity

/**
 * The constructor is private, so instances come only from Builder.build, which the top-level
 * AccountLoanInfoSections function wraps.
 */
class AccountLoanInfoSections private constructor(
    val main: SectionFactory,
    val general: SectionFactory,
    val lineOfCreditStatus: SectionFactory,
    val mortgageAndTermLoanStatus: SectionFactory,
    val mortgagePaymentAndInterestDetails: SectionFactory,
    val termLoanFinancialDetails: SectionFactory,
    val lineOfCreditFinancialDetails: SectionFactory,
    val commitmentStatus: SectionFactory,
    val commitmentFinancialDetails: SectionFactory,
    val escrow: SectionFactory,
    val collaterals: Resolver2,
    val documents: SectionFactory,
) {

    /**
     * Every property starts as a default lambda and can be reassigned one at a time. build reads
     * the current values, so a change made after build does not affect an instance already built.
     */
    class Builder {

        /**
         * Seven account-level fields, all created from the same params; the item order in the list
         * follows the order of these calls.
         */
        var general: SectionFactory = SectionFactory { params ->
            val items = listOfNotNull(
                params.loanItems.accountNumber.create(params),
                params.loanItems.productName.create(params),
                params.loanItems.accountHolderNames.create(params),
                params.loanItems.accountType.create(params),
                params.loanItems.startDate.create(params),
                params.loanItems.currency.create(params),
                params.loanItems.lastUpdateDate.create(params),
            )
            // Example: if all seven create calls return null, items is empty and the section is
            // null; with only accountNumber and currency present it holds those two items.
            if (items.isEmpty()) null else loanInfoSection {
                this.params = params
                this.items = items
            }
        }

        /**
         * The list holds at most two items: alias or name, then balance. Example: alias null, name
         * present, balance present gives [name, balance]; all three null gives null.
         */
        var main: SectionFactory = SectionFactory { params ->
            val items = listOfNotNull(
                // The alias heads the section when the loan has one, else the name.
                params.loanItems.accountAlias.create(params) ?: params.loanItems.accountName.create(params),
                params.loanItems.balance.create(params),
            )
            // Unlike the other factories in this builder, this one assigns only items to the
            // section and not params.
            if (items.isEmpty()) null else loanInfoSection {
                this.items = items
            }
        }

        /**
         * The ?. makes the result null, not an empty list, when the account has no collateral
         * list. Collaterals whose four items all come back null are skipped by mapNotNull.
         * Example: three collaterals where the second yields no items give two sections.
         */
        var collaterals: Resolver2 = Resolver2 { params ->
            // One section for each collateral of the loan.
            params.loanAccount.collateral?.mapNotNull { collateral ->
                val items = listOfNotNull(
                    params.loanItems.collateralType.create(
                        loanInfoParams {
                            // Each of the four item calls gets its own fresh child params built
                            // from the loan's params plus this one collateral, so the item factory
                            // receives the collateral alongside the parent.
                            parent = params
                            this.collateral = collateral
                        },
                    ),
                    params.loanItems.collateralDescription.create(
                        loanInfoParams {
                            parent = params
                            this.collateral = collateral
                        },
                    ),
                    params.loanItems.collateralValue.create(
                        loanInfoParams {
                            parent = params
                            this.collateral = collateral
                        },
                    ),
                    params.loanItems.collateralValuationDate.create(
                        loanInfoParams {
                            parent = params
                            this.collateral = collateral
                        },
                    ),
                )
                // The section carries the outer loan params, not the per-collateral child params
                // built above.
                if (items.isEmpty()) null else loanInfoSection {
                    this.params = params
                    this.items = items
                }
            }
        }

        /**
         * All documents share one section, one item per document, unlike collaterals, which get a
         * section each. A null documents list becomes emptyList and so a null section. Example:
         * four documents where one create returns null give one section with three items.
         */
        var documents: SectionFactory = SectionFactory { params ->
            val items = params.loanAccount.documents?.mapNotNull { document ->
                params.loanItems.document.create(
                    loanInfoParams {
                        // Child params carry the current document along with the parent.
                        parent = params
                        this.document = document
                    },
                )
            } ?: emptyList()
            // Empty covers both a missing documents list and documents that all produced null
            // items.
            if (items.isEmpty()) null else loanInfoSection {
                this.params = params
                this.items = items
            }
        }

        /**
         * Six escrow-related fields, each created from the account-level params.
         */
        var escrow: SectionFactory = SectionFactory { params ->
            val items = listOfNotNull(
                params.loanItems.escrowBalance.create(params),
                params.loanItems.escrowPaymentAmount.create(params),
                params.loanItems.propertyTaxes.create(params),
                params.loanItems.homeownersInsurance.create(params),
                params.loanItems.mortgageInsurance.create(params),
                params.loanItems.escrowShortage.create(params),
            )
            if (items.isEmpty()) null else loanInfoSection {
                this.params = params
                this.items = items
            }
        }

        /**
         * Status, reason and days past due; mortgageAndTermLoanStatus below uses the same three
         * item factories and adds maturity date and term, so replacing one of those item factories
         * in loanItems changes both sections.
         */
        var lineOfCreditStatus: SectionFactory = SectionFactory { params ->
            val items = listOfNotNull(
                params.loanItems.status.create(params),
                params.loanItems.statusReason.create(params),
                params.loanItems.daysPastDue.create(params),
            )
            if (items.isEmpty()) null else loanInfoSection {
                this.params = params
                this.items = items
            }
        }

        /**
         * Five items: the three shared status items, then maturityDate and term.
         */
        var mortgageAndTermLoanStatus: SectionFactory = SectionFactory { params ->
            val items = listOfNotNull(
                params.loanItems.status.create(params),
                params.loanItems.statusReason.create(params),
                params.loanItems.daysPastDue.create(params),
                params.loanItems.maturityDate.create(params),
                params.loanItems.term.create(params),
            )
            if (items.isEmpty()) null else loanInfoSection {
                this.params = params
                this.items = items
            }
        }

        /**
         * Shares eight item factories with termLoanFinancialDetails; only
         * principalAndInterestPayment and interestPaidYearToDate here differ from originalAmount
         * and accruedInterest there. Both sections hold up to ten items.
         */
        var mortgagePaymentAndInterestDetails: SectionFactory = SectionFactory { params ->
            val items = listOfNotNull(
                params.loanItems.outstandingBalance.create(params),
                params.loanItems.principalAmount.create(params),
                params.loanItems.payoffAmount.create(params),
                params.loanItems.principalAndInterestPayment.create(params),
                params.loanItems.paymentFrequency.create(params),
                params.loanItems.interestRate.create(params),
                params.loanItems.interestPaidYearToDate.create(params),
                params.loanItems.nextPaymentAmount.create(params),
                params.loanItems.nextPaymentDate.create(params),
                params.loanItems.lastPaymentDate.create(params),
            )
            if (items.isEmpty()) null else loanInfoSection {
                this.params = params
                this.items = items
            }
        }

        /**
         * Same shape as the mortgage details above, with originalAmount in fourth place and
         * accruedInterest in seventh.
         */
        var termLoanFinancialDetails: SectionFactory = SectionFactory { params ->
            val items = listOfNotNull(
                params.loanItems.outstandingBalance.create(params),
                params.loanItems.principalAmount.create(params),
                params.loanItems.payoffAmount.create(params),
                params.loanItems.originalAmount.create(params),
                params.loanItems.paymentFrequency.create(params),
                params.loanItems.interestRate.create(params),
                params.loanItems.accruedInterest.create(params),
                params.loanItems.nextPaymentAmount.create(params),
                params.loanItems.nextPaymentDate.create(params),
                params.loanItems.lastPaymentDate.create(params),
            )
            if (items.isEmpty()) null else loanInfoSection {
                this.params = params
                this.items = items
            }
        }

        /**
         * Drops principalAmount, payoffAmount and paymentFrequency from the term-loan set and
         * appends availableCredit, creditLimit and usedCredit, for up to ten items.
         */
        var lineOfCreditFinancialDetails: SectionFactory = SectionFactory { params ->
            val items = listOfNotNull(
                params.loanItems.outstandingBalance.create(params),
                params.loanItems.originalAmount.create(params),
                params.loanItems.interestRate.create(params),
                params.loanItems.accruedInterest.create(params),
                params.loanItems.nextPaymentAmount.create(params),
                params.loanItems.nextPaymentDate.create(params),
                params.loanItems.lastPaymentDate.create(params),
                params.loanItems.availableCredit.create(params),
                params.loanItems.creditLimit.create(params),
                params.loanItems.usedCredit.create(params),
            )
            if (items.isEmpty()) null else loanInfoSection {
                this.params = params
                this.items = items
            }
        }

        /**
         * Eight items: status and reason as in the other status sections, then commitment type and
         * the maturity, term, expiration, renewal and draw-period dates.
         */
        var commitmentStatus: SectionFactory = SectionFactory { params ->
            val items = listOfNotNull(
                params.loanItems.status.create(params),
                params.loanItems.statusReason.create(params),
                params.loanItems.commitmentType.create(params),
                params.loanItems.maturityDate.create(params),
                params.loanItems.term.create(params),
                params.loanItems.expirationDate.create(params),
                params.loanItems.renewalDate.create(params),
                params.loanItems.drawPeriodEndDate.create(params),
            )
            if (items.isEmpty()) null else loanInfoSection {
                this.params = params
                this.items = items
            }
        }

        /**
         * Uses the same three credit items as lineOfCreditFinancialDetails, but with creditLimit
         * first rather than availableCredit first, followed by five commitment amount and fee
         * items.
         */
        var commitmentFinancialDetails: SectionFactory = SectionFactory { params ->
            val items = listOfNotNull(
                params.loanItems.creditLimit.create(params),
                params.loanItems.usedCredit.create(params),
                params.loanItems.availableCredit.create(params),
                params.loanItems.commitmentAmount.create(params),
                params.loanItems.drawnAmount.create(params),
                params.loanItems.undrawnAmount.create(params),
                params.loanItems.feeAmount.create(params),
                params.loanItems.feeRate.create(params),
            )
            if (items.isEmpty()) null else loanInfoSection {
                this.params = params
                this.items = items
            }
        }

        /**
         * Named arguments let this list run in a different order from the constructor. Calling
         * build twice gives two instances that hold the same factory objects.
         */
        fun build(): AccountLoanInfoSections {
            return AccountLoanInfoSections(
                general = general,
                main = main,
                collaterals = collaterals,
                documents = documents,
                escrow = escrow,
                commitmentFinancialDetails = commitmentFinancialDetails,
                commitmentStatus = commitmentStatus,
                lineOfCreditFinancialDetails = lineOfCreditFinancialDetails,
                lineOfCreditStatus = lineOfCreditStatus,
                mortgageAndTermLoanStatus = mortgageAndTermLoanStatus,
                mortgagePaymentAndInterestDetails = mortgagePaymentAndInterestDetails,
                termLoanFinancialDetails = termLoanFinancialDetails,
            )
        }
    }

    /**
     * Two instances are equal only when all twelve properties compare equal. The result therefore
     * depends on how SectionFactory and Resolver2 define equals.
     */
    override fun equals(other: Any?): Boolean {
        // The identity check returns early before the twelve property comparisons.
        if (this === other) return true
        if (other !is AccountLoanInfoSections) return false

        if (main != other.main) return false
        if (general != other.general) return false
        if (lineOfCreditStatus != other.lineOfCreditStatus) return false
        if (mortgageAndTermLoanStatus != other.mortgageAndTermLoanStatus) return false
        if (mortgagePaymentAndInterestDetails != other.mortgagePaymentAndInterestDetails) return false
        if (termLoanFinancialDetails != other.termLoanFinancialDetails) return false
        if (lineOfCreditFinancialDetails != other.lineOfCreditFinancialDetails) return false
        if (commitmentStatus != other.commitmentStatus) return false
        if (commitmentFinancialDetails != other.commitmentFinancialDetails) return false
        if (escrow != other.escrow) return false
        if (collaterals != other.collaterals) return false
        if (documents != other.documents) return false

        return true
    }

    /**
     * Combines the same twelve properties with the 31 multiplier, so instances that equals accepts
     * also get equal hash codes.
     */
    override fun hashCode(): Int {
        var result = main.hashCode()
        result = 31 * result + general.hashCode()
        result = 31 * result + lineOfCreditStatus.hashCode()
        result = 31 * result + mortgageAndTermLoanStatus.hashCode()
        result = 31 * result + mortgagePaymentAndInterestDetails.hashCode()
        result = 31 * result + termLoanFinancialDetails.hashCode()
        result = 31 * result + lineOfCreditFinancialDetails.hashCode()
        result = 31 * result + commitmentStatus.hashCode()
        result = 31 * result + commitmentFinancialDetails.hashCode()
        result = 31 * result + escrow.hashCode()
        result = 31 * result + collaterals.hashCode()
        result = 31 * result + documents.hashCode()
        return result
    }

    /**
     * Each property is rendered through its own toString.
     */
    override fun toString(): String {
        return "AccountDetailsExtraLoanInfoSectionsUiDataMapper(main=$main, general=$general, lineOfCreditStatus=$lineOfCreditStatus, mortgageAndTermLoanStatus=$mortgageAndTermLoanStatus, mortgagePaymentAndInterestDetails=$mortgagePaymentAndInterestDetails, termLoanFinancialDetails=$termLoanFinancialDetails, lineOfCreditFinancialDetails=$lineOfCreditFinancialDetails, commitmentStatus=$commitmentStatus, commitmentFinancialDetails=$commitmentFinancialDetails, escrow=$escrow, collaterals=$collaterals, documents=$documents)"
    }
}

/**
 * Builds an [AccountLoanInfoSections] from the defaults, changed by [initializer].
 */
internal fun AccountLoanInfoSections(initializer: AccountLoanInfoSections.Builder.() -> Unit): AccountLoanInfoSections =
    AccountLoanInfoSections.Builder().apply(initializer).build()
