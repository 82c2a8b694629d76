/*
 * Two constants, IBAN and BBAN, with no attached value.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.accounts

public enum class AccountNumberType {
    IBAN, BBAN
}
