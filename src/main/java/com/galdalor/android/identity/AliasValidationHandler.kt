package com.galdalor.android.identity

import androidx.lifecycle.Observer
import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.field_editor.AccountDetailsFieldEditorScreen

/** An alias over the limit shows the field's counter and its limit-exceeded error; one within it hides them. */
internal class AliasValidationHandler(private val screen: AccountDetailsFieldEditorScreen) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        AccountDetailsFieldEditorScreen.setFieldEnabledOf(screen, value)
    }
}
