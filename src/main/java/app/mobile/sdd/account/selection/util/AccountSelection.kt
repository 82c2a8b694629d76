package app.mobile.sdd.account.selection.util

import com.zaldedor.mobile.sdd.domain.model.OwnAccountItem

/**
 * Marks the account with [ownAccountId] as the selected one; every other account is unselected.
 */
fun onAccountSelected(ownAccountId: String, accounts: List<OwnAccountItem>) {
    accounts.forEach { it.selected = it.ownAccountId == ownAccountId }
}
