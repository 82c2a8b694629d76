/*
 * Product categories, each carrying a display title string; for example, LOAN has the title
 * "Loan".
 */
package com.galdalor.android.business.journey.common.util

enum class ProductKind(val title: String) {
    CURRENT_ACCOUNT(title = "Current Account"),
    SAVINGS_ACCOUNT(title = "Savings Account"),
    CREDIT_CARD(title = "Credit Card"),
    INVESTMENT_ACCOUNT(title = "Investment Account"),
    LOAN(title = "Loan"),
    TERM_DEPOSIT(title = "Term Deposit"),
    DEBIT_CARD(title = "Debit Card")
}
