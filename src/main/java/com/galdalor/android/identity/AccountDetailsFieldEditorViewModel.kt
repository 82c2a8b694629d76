package com.galdalor.android.identity

import android.text.Editable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galdalor.android.retail.journey.accounts_and_transactions.R
import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.field_editor.AccountDetailsFieldEditorAttribute
import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.field_editor.AccountDetailsFieldEditorState
import kotlinx.coroutines.launch

/**
 * The account field editor's view model (AccountDetailsFieldEditorScreen): the edited product's alias, its checks,
 * and the save through the arrangements use case ([submitFieldEditor]). [completeCallbackKey] is the key under which
 * the completion reports back to the account details screen.
 */
internal class AccountDetailsFieldEditorViewModel(
    private val product: ParcelableMarker2,
    private val editableField: AccountDetailsFieldEditorAttribute,
    val completeCallbackKey: String?,
    private val loanSource: LoanSource?,
) : ViewModel() {

    val fieldEditorState = MutableLiveData(AccountDetailsFieldEditorState.Idle)

    /** Whether the typed alias is over the character limit. */
    private val aliasTooLong = MutableLiveData(false)

    /** Posted once the new alias is saved. */
    val saveCompleted = MutableLiveData<Unit>()

    /** The arrangement whose alias is edited. */
    val accountId: String = requireNotNull(AccountIdResolver.idOf(product))

    fun state(): LiveData<AccountDetailsFieldEditorState> = fieldEditorState

    fun validation(): LiveData<Boolean> = aliasTooLong

    fun getLoanSource(): LoanSource = loanSource ?: UseCaseRegistry.getSuspendingDataSource()

    fun buildConfig(initializer: FieldUpdateParams.Builder.() -> Unit): FieldUpdateParams =
        FieldUpdateParams.Builder().apply(initializer).build()

    fun aliasIcon(): IconResource = IconResource.Resource(R.drawable.accounts_transactions_journey_ic_outline_edit)

    /** The product's own name. */
    fun aliasHint(): String? = when (product) {
        is SavingsAccount2 -> product.name
        is CreditCard2 -> product.name
        else -> null
    }

    /** The name shown now: the alias, else the product's name. */
    fun aliasText(): String? = when (product) {
        is SavingsAccount2 -> product.displayName
        is CreditCard2 -> product.displayName
        else -> null
    } ?: aliasHint()

    fun isAliasTooLong(alias: Editable, limit: Int): Boolean = (alias.length > limit).also { aliasTooLong.value = it }

    fun isAliasChanged(alias: String): Boolean = alias != aliasText().orEmpty()

    /** A typed alias clears an empty-alias error; the field's limit check (posted just before) stands. */
    fun updateValue(value: String) {
        if (fieldEditorState.value == AccountDetailsFieldEditorState.EmptyAliasError && value.isNotBlank()) {
            fieldEditorState.value = AccountDetailsFieldEditorState.Idle
            aliasTooLong.value = aliasTooLong.value
        }
    }

    fun saveAlias(alias: String) {
        if (alias.isBlank()) {
            fieldEditorState.value = AccountDetailsFieldEditorState.EmptyAliasError
            return
        }
        fieldEditorState.value = AccountDetailsFieldEditorState.Loading
        viewModelScope.launch { submitFieldEditor(alias) }
    }
}
