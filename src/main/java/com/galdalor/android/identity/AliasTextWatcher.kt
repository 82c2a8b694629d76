/*
 * Hooks the alias field's edits to the field editor screen's view model, which checks the text
 * against a limit read from the screen's input layout.
 */
package com.galdalor.android.identity

import android.text.Editable
import android.text.TextWatcher
import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.field_editor.AccountDetailsFieldEditorScreen

/** Checks each typed alias against the field's character limit (the view model posts the outcome). */
internal class AliasTextWatcher(private val screen: AccountDetailsFieldEditorScreen) : TextWatcher {
    override fun afterTextChanged(editable: Editable) {
        // The limit is read again on each edit, so a changed counterMaxLength applies from the
        // next keystroke.
        AccountDetailsFieldEditorScreen.getViewModelOf(screen)
            .isAliasTooLong(editable, AccountDetailsFieldEditorScreen.getAliasInputLayoutOf(screen).counterMaxLength)
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
