/*
 * Submits an edited value for the current loan account and reports the outcome through LiveData:
 * success posts saveCompleted and a Success state, any other result posts Error.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.field_editor.AccountDetailsFieldEditorState

internal suspend fun AccountDetailsFieldEditorViewModel.submitFieldEditor(value: String) {
    val loanSource = getLoanSource()
    loanSource.submit(buildConfig {
        this.loanId = accountId
        this.newValue = value
    }).apply {
        if (this is ApiSuccess) {
            // postValue lets this run off the main thread; observers receive the values later on
            // the main thread.
            saveCompleted.postValue(Unit)
            fieldEditorState.postValue(AccountDetailsFieldEditorState.Success)
        } else {
            fieldEditorState.postValue(AccountDetailsFieldEditorState.Error)
        }
    }
}
