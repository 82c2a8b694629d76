/*
 * Configures a toolbar menu item builder for managing an account by setting its id, title text
 * resource and icon resource.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.R
import com.galdalor.deferredresources.DeferredText

public object ManageAccountToolbarMenuItemConfig {
    /**
     * Assigns the same three builder fields, with identical values, as
     * ManageAccountToolbarMenuItem does.
     */
    public fun configure(builder: ToolbarMenuItem.ToolbarMenuItemBuilder) {
        builder.id = R.id.manageAccount
        builder.title = DeferredText.Resource(R.string.accountsAndTransactions_accounts_toolbar_manageAccount_title)
        builder.icon = IconResource.Resource(R.drawable.accounts_transactions_journey_ic_manage_account)
    }
}
