package com.zaldedor.mobile.sdd.screen

import androidx.recyclerview.widget.RecyclerView
import com.zaldedor.mobile.common.ui.list.GenericListUtils.addBinder
import com.zaldedor.mobile.common.ui.list.ModelItemViewHolderBinder
import com.zaldedor.mobile.sdd.screen.ownaccount.router.SddOwnAccountsRouter
import com.zaldedor.mobile.sdd.screen.ownaccount.viewholder.SddOwnAccountListActionItemViewBinder
import com.zaldedor.mobile.sdd.screen.ownaccount.viewholder.SddOwnAccountListItemViewBinder
import com.zaldedor.mobile.sdd.screen.ownaccount.viewholder.SddOwnAccountListSubtitleItemViewBinder
import com.zaldedor.mobile.sdd.screen.setup.router.SddSetupRouter
import com.zaldedor.mobile.sdd.screen.setup.viewholder.SddSetupActiveListItemViewBinder

/**
 * Utils class for creating
 * the binders for the adapters of the SddOwnAccounts and SddSetup
 * flows
 *
 */
object SddListsUtils {

    /**
     * Map of ModelItemViewHolderBinder for the SDD Own Account flow.
     * Contains the viewBinders: SddOwnAccountListSubtitleItemViewBinder, SddOwnAccountListItemViewBinder,
     * SddOwnAccountListActionItemViewBinder.
     *
     * @param router an SddOwnAccountsRouter.
     *
     * @return a map of ModelItemViewHolderBinders for every ViewTypes for the SDD Own Account flow.
     */
    fun createOwnAccountBinders(router: SddOwnAccountsRouter): MutableMap<Class<out Any>, ModelItemViewHolderBinder<Any, RecyclerView.ViewHolder>> {
        // A new map is built on every call, so adapters never share or mutate each other's
        // binders.
        val binders = mutableMapOf<Class<out Any>, ModelItemViewHolderBinder<Any, RecyclerView.ViewHolder>>()
        // Clicks on account items and on the action item go to the router passed in, so the map
        // stays tied to that router and must be rebuilt if the router changes.
        listOf(
            SddOwnAccountListSubtitleItemViewBinder(),
            SddOwnAccountListItemViewBinder { router.openAccountDetails(it) },
            SddOwnAccountListActionItemViewBinder { router.openNewAccount() })
            .forEach { binders.addBinder(it as ModelItemViewHolderBinder<Any, RecyclerView.ViewHolder>) }
        return binders
    }

    /**
     * Map of ModelItemViewHolderBinder for the SDD Setup flow.
     * Contains the viewBinders: SddSetupActiveListItemViewBinder.
     *
     * @param router an SddSetupRouter.
     *
     * @return a map of ModelItemViewHolderBinders for every ViewTypes for the SDD Setup flow.
     */
    fun createSetupBinders(router: SddSetupRouter): MutableMap<Class<out Any>, ModelItemViewHolderBinder<Any, RecyclerView.ViewHolder>> {
        val binders = mutableMapOf<Class<out Any>, ModelItemViewHolderBinder<Any, RecyclerView.ViewHolder>>()
        // The item and its action type both go to the router unchanged.
        listOf(
            SddSetupActiveListItemViewBinder { item, type -> router.onItemAction(item, type) }
        )
            .forEach { binders.addBinder(it as ModelItemViewHolderBinder<Any, RecyclerView.ViewHolder>) }
        // The map holds only the active item binder; other item types in the setup list have no
        // binder here.
        return binders
    }

}
