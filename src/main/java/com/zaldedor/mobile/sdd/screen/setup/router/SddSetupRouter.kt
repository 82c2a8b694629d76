/*
 * Navigation callbacks for a setup screen: going back, and editing, deleting or downloading a
 * mandate for an item.
 */
package com.zaldedor.mobile.sdd.screen.setup.router

import com.zaldedor.mobile.sdd.domain.model.SddSetupItem

interface SddSetupRouter {

    fun navigateBack()

    fun onItemAction(item: SddSetupItem, actionType: ItemActionType)

    enum class ItemActionType {
        EDIT,
        DELETE,
        DOWNLOAD_MANDATE
    }
}
