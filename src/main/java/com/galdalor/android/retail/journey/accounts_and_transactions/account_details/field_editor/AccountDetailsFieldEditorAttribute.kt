/*
 * Names the single editable account attribute, Alias, paired with its string name.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.account_details.field_editor

internal enum class AccountDetailsFieldEditorAttribute(val attributeName: String) {
    Alias("Alias")
}
