package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.field_editor.AccountDetailsFieldEditorScreen

/** The complete screen's entry args after a save: the key under which the account details screen awaits the result. */
internal class FieldEditorSuccessAction(private val screen: AccountDetailsFieldEditorScreen) : (ParcelableText.Builder) -> Unit {
    override fun invoke(builder: ParcelableText.Builder) {
        builder.text = AccountDetailsFieldEditorScreen.getViewModelOf(screen).completeCallbackKey
    }
}
