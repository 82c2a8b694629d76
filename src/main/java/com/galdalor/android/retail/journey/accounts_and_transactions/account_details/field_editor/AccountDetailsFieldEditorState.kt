/*
 * Lists the six states the field editor can be in: success, loading, idle and three error cases,
 * including no internet and an empty alias.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.account_details.field_editor

internal enum class AccountDetailsFieldEditorState {
    Success, Loading, Error, NoInternet, EmptyAliasError, Idle
}
