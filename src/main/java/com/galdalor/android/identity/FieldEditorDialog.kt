package com.galdalor.android.identity

import android.content.Context
import android.app.Dialog
import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.field_editor.AccountDetailsFieldEditorScreen

/** The field editor's dialog: back takes the screen's own path (it asks before dropping a changed alias). */
internal class FieldEditorDialog(
    private val screen: AccountDetailsFieldEditorScreen,
    context: Context,
    theme: Int,
) : Dialog(context, theme) {
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        AccountDetailsFieldEditorScreen.handleBackPressOf(screen)
    }
}
