package com.galdalor.android.identity

/**
 * The account details screen's section provider slots, one per product type. Nothing reads them yet, so they
 * carry no members; a provider left at its default adds no sections of its own.
 */
interface CurrentAccountDetailsSectionsProvider

interface SavingsAccountDetailsSectionsProvider

interface CreditCardDetailsSectionsProvider

interface DebitCardDetailsSectionsProvider

interface LoanDetailsSectionsProvider

interface ExtraLoanInfoDetailsSectionsProvider

interface TermDepositDetailsSectionsProvider

interface InvestmentAccountDetailsSectionsProvider

interface GeneralAccountDetailsSectionsProvider

fun defaultCurrentAccountDetailsSectionsProvider(): CurrentAccountDetailsSectionsProvider =
    object : CurrentAccountDetailsSectionsProvider {}

fun defaultSavingsAccountDetailsSectionsProvider(): SavingsAccountDetailsSectionsProvider =
    object : SavingsAccountDetailsSectionsProvider {}

fun defaultCreditCardDetailsSectionsProvider(): CreditCardDetailsSectionsProvider =
    object : CreditCardDetailsSectionsProvider {}

object DefaultExtraLoanInfoDetailsSectionsProvider : ExtraLoanInfoDetailsSectionsProvider
