/*
 * Fills a toolbar menu item builder with the manage-account id, a title string resource and an
 * icon drawable resource.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.R
import com.galdalor.deferredresources.DeferredText

object ManageAccountToolbarMenuItem {
    /**
     * Sets the same three fields, with the same values, as ManageAccountToolbarMenuItemConfig
     * does.
     */
    fun configure(builder: ToolbarMenuItem.ToolbarMenuItemBuilder) {
        builder.id = R.id.manageAccount
        builder.title = DeferredText.Resource(R.string.accountsAndTransactions_accounts_toolbar_manageAccount_title)
        builder.icon = IconResource.Resource(R.drawable.accounts_transactions_journey_ic_manage_account)
    }
}
