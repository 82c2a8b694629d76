/*
 * Names the account attributes that can be masked, each paired with a string equal to its own
 * constant name.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.account_details

enum class MaskableAttribute(val attributeName: String) {
    IBAN("IBAN"), BBAN("BBAN"), Number("Number")
}
