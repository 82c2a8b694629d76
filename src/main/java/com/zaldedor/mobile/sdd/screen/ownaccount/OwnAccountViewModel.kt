/*
 * Caches the user's own accounts and turns the selected one into a mandate request. loadAccounts
 * either replays the cached list or clears it and fetches again through getOwnAccountsUseCase
 * inside setupJob. selectAccount and createMandate read that cache, so while a fetch runs they see
 * no rows. createMandate passes the selected row, as a SelectedAccount, to createMandateUseCase
 * and emits the result as a ConfigurationState event.
 */
package com.zaldedor.mobile.sdd.screen.ownaccount

import com.zaldedor.mobile.sdd.domain.model.OwnAccountItem
import com.galdalor.android.identity.AccountCacheWriter
import com.galdalor.android.identity.ActionInvoker
import com.galdalor.android.identity.BaseJobViewModel
import com.galdalor.android.identity.KeyLookup
import com.galdalor.android.identity.SelectedAccount

class OwnAccountViewModel(
    private val getOwnAccountsUseCase: KeyLookup,
    private val createMandateUseCase: ActionInvoker
) : BaseJobViewModel<OwnAccountViewModel.AccountsResult, OwnAccountViewModel.AccountsResult, OwnAccountViewModel.ContentState>() {

    /**
     * Mixed list of rows, of which only OwnAccountItem entries count as accounts; null means
     * nothing is loaded yet or a reload is running.
     */
    private var accounts: List<Any>? = null

    // Shows the cached accounts when [silent] is false; otherwise drops the cache and loads them again.
    fun loadAccounts(silent: Boolean = false, currentAccountId: String?) {
        accounts?.let {
            if (!silent) {
                resetState(AccountsLoadedState(it))
                return
            }
        }
        accounts = null
        collectAccounts(currentAccountId)
    }

    private fun collectAccounts(currentAccountId: String?) {
        setupJob {
            val ownAccounts = getOwnAccountsUseCase(currentAccountId)
            accounts = ownAccounts
            resetState(AccountsLoadedState(ownAccounts))
        }
    }

    /**
     * The position is taken in the full mixed list, so with [header, A, B] and B selected it is
     * "2"; with no selected row the result is an empty id and IBAN with position "0".
     */
    private fun selectedAccount(): SelectedAccount {
        return accounts?.filterIsInstance(OwnAccountItem::class.java)
            ?.firstOrNull(OwnAccountItem::selected)
            ?.let {
                SelectedAccount(
                    it.ownAccountId.orEmpty(),
                    (accounts?.indexOf(it) ?: 1).toString(),
                    it.iban.orEmpty()
                )
            } ?: SelectedAccount(
            "",
            0.toString(),
            ""
        )
    }

    fun selectAccount(currentAccountId: String) {
        AccountCacheWriter.markSelected(
            currentAccountId,
            accounts?.filterIsInstance(OwnAccountItem::class.java).orEmpty()
        )
        // Re-emits the same cached list so the screen redraws the changed selection.
        resetState(AccountsLoadedState(accounts))
    }

    fun createMandate() {
        setupJob(AccountsResult.LoadingState) {
            emitEvent(ConfigurationState(createMandateUseCase(selectedAccount())))
        }
    }

    /**
     * The base class gets fixed singleton objects for its error, loaded and refreshing results.
     */
    override fun errorState(): AccountsResult.ErrorState = AccountsResult.ErrorState

    override fun loadedState(): AccountsResult.LoadedState = AccountsResult.LoadedState

    override fun refreshingState(): AccountsResult.RefreshingState = AccountsResult.RefreshingState

    fun showNoAccounts() {
        emitEvent(NoAccountsState(false))
    }

    // Navigation events sent to the screen
    sealed class ContentState

    sealed class AccountsResult {
        object LoadingState : AccountsResult()
        object LoadingResult : AccountsResult()
        object RefreshingState : AccountsResult()
        object LoadedState : AccountsResult()
        object ErrorState : AccountsResult()
    }
}
