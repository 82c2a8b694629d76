/*
 * Builds the bottom navigation configuration, where each tab pairs a title, an icon and the
 * navigation graph it hosts. createBottomMenuConfiguration reads setupCompleteHandler on each
 * call, so the tab set follows isSddOption at that moment.
 */
package com.zaldedor.mobile.utils

import com.zaldedor.mobile.R
import com.zaldedor.mobile.common.utils.SetupCompleteHandler
import com.galdalor.android.identity.BottomMenuConfiguration
import com.galdalor.android.identity.BottomMenuItem
import com.galdalor.android.identity.IconResource
import com.galdalor.deferredresources.DeferredText

object BottomMenuUtils {

    /** One tab: its title, icon and the navigation graph it hosts. */
    private fun item(title: Int, icon: Int, graph: Int): BottomMenuItem =
        BottomMenuItem.BottomMenuItemBuilder()
            .title(DeferredText.Resource(title))
            .icon(IconResource.Resource(icon))
            .navigationResId(graph)
            .build()

    /**
     * List order is tab order: when isSddOption is true the result is dashboard, direct debit,
     * transfers, more (four items); otherwise it is the three fixed tabs.
     */
    private fun buildBottomMenuItems(setupCompleteHandler: SetupCompleteHandler): List<BottomMenuItem> {
        // Mutable so the direct debit tab can be inserted at index 1, which moves transfers and
        // more one place to the right.
        val bottomMenuItems = mutableListOf<BottomMenuItem>(
            item(R.string.bottom_menu_dashboard, R.drawable.ic_bottom_dashboard, R.navigation.app_accounts_tab),
            item(R.string.bottom_menu_transfers, R.drawable.ic_bottom_transfers, R.navigation.app_transfers_tab),
            item(R.string.bottom_menu_more, R.drawable.ic_bottom_more, R.navigation.app_more_tab)
        )
        // Direct debit goes second, right after the dashboard
        if (setupCompleteHandler.isSddOption()) bottomMenuItems.add(
            1,
            item(R.string.bottom_menu_direct_debit, R.drawable.ic_bottom_direct_debit, R.navigation.app_direct_debit_tab),
        )
        return bottomMenuItems
    }

    fun createBottomMenuConfiguration(setupCompleteHandler: SetupCompleteHandler): BottomMenuConfiguration =
        BottomMenuConfiguration.Builder().withItems(buildBottomMenuItems(setupCompleteHandler)).build()
}
