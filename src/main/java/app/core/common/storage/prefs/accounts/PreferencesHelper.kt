package app.core.common.storage.prefs.accounts

import com.zaldedor.mobile.sdd.domain.model.OwnAccountItem

/**
 * Keeps the own accounts last offered for selection, per source account, for this process.
 */
object PreferencesHelper {
    private val selectableAccounts = mutableMapOf<String?, List<OwnAccountItem>>()

    fun saveSelectableAccounts(sourceAccountId: String?, accounts: List<OwnAccountItem>) {
        selectableAccounts[sourceAccountId] = accounts
    }
}
